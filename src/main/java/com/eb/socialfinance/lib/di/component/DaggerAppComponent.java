/*
 * Builds the app's object graph out of javax.inject Provider objects in three nested layers. The
 * outer component turns an AppModule into cached providers for the Application, local DAOs, one
 * Retrofit client and the remote services. Each ActivityComponentImpl made by plus() stacks
 * uncached repository providers and cached view-model providers on those, and binds a
 * MembersInjector per activity type. A FragmentComponentImpl, obtained through
 * supplyFragmentComponentBuilder().build(), adds list and publish view models for fragments.
 * Callers must go through builder().appModule(...).build() first, and each initialize method only
 * reads fields assigned earlier, so assignment order matters.
 */
package com.eb.socialfinance.lib.di.component;

import android.app.Application;

import com.eb.socialfinance.lib.di.module.ActivityModule;
import com.eb.socialfinance.lib.di.module.AppModule;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideAppFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideImServiceFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideInfosServiceFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideRemoteClientFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideRewardServiceFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideSearchHistoryDaoFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideSearchImDaoFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideSearchInfoDaoFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideSearchRewardDaoFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideUserDaoFactory;
import com.eb.socialfinance.lib.di.module.AppModule_ProvideUserServiceFactory;
import com.eb.socialfinance.lib.di.module.FragmentModule;
import com.eb.socialfinance.model.CommonRepository;
import com.eb.socialfinance.model.CommonRepository_Factory;
import com.eb.socialfinance.model.IMRepository;
import com.eb.socialfinance.model.IMRepository_Factory;
import com.eb.socialfinance.model.InfosRepository;
import com.eb.socialfinance.model.InfosRepository_Factory;
import com.eb.socialfinance.model.RewardRepository;
import com.eb.socialfinance.model.RewardRepository_Factory;
import com.eb.socialfinance.model.UserRepository;
import com.eb.socialfinance.model.UserRepository_Factory;
import com.eb.socialfinance.model.local.dao.ImDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao;
import com.eb.socialfinance.model.local.dao.UserDao;
import com.eb.socialfinance.model.remote.api.ImService;
import com.eb.socialfinance.model.remote.api.InfosService;
import com.eb.socialfinance.model.remote.api.RewardService;
import com.eb.socialfinance.model.remote.api.UserService;
import com.eb.socialfinance.view.circle.AddFriendActivity;
import com.eb.socialfinance.view.circle.AddFriendActivity_MembersInjector;
import com.eb.socialfinance.view.circle.CheckNearbyPeopleActivity;
import com.eb.socialfinance.view.circle.CheckNearbyPeopleActivity_MembersInjector;
import com.eb.socialfinance.view.circle.CreateGroupChatActivity;
import com.eb.socialfinance.view.circle.CreateGroupChatActivity_MembersInjector;
import com.eb.socialfinance.view.circle.EditGroupInfoActivity;
import com.eb.socialfinance.view.circle.EditGroupInfoActivity_MembersInjector;
import com.eb.socialfinance.view.circle.FriendSettingActivity;
import com.eb.socialfinance.view.circle.FriendSettingActivity_MembersInjector;
import com.eb.socialfinance.view.circle.GroupInfoActivity;
import com.eb.socialfinance.view.circle.GroupInfoActivity_MembersInjector;
import com.eb.socialfinance.view.circle.GroupManagementActivity;
import com.eb.socialfinance.view.circle.GroupManagementActivity_MembersInjector;
import com.eb.socialfinance.view.circle.GroupNotifyActivity;
import com.eb.socialfinance.view.circle.GroupNotifyActivity_MembersInjector;
import com.eb.socialfinance.view.circle.InvitingPeopleIntoGroupChatActivity;
import com.eb.socialfinance.view.circle.InvitingPeopleIntoGroupChatActivity_MembersInjector;
import com.eb.socialfinance.view.circle.LocalRecommendedActivity;
import com.eb.socialfinance.view.circle.LocalRecommendedActivity_MembersInjector;
import com.eb.socialfinance.view.circle.NewFriendActivity;
import com.eb.socialfinance.view.circle.NewFriendActivity_MembersInjector;
import com.eb.socialfinance.view.circle.NewFriendApplyActivity;
import com.eb.socialfinance.view.circle.NewFriendApplyActivity_MembersInjector;
import com.eb.socialfinance.view.circle.PeopleInformationActivity;
import com.eb.socialfinance.view.circle.PeopleInformationActivity_MembersInjector;
import com.eb.socialfinance.view.circle.PeopleInformationMoreActivity;
import com.eb.socialfinance.view.circle.PeopleInformationMoreActivity_MembersInjector;
import com.eb.socialfinance.view.circle.PublishSpaceActivity;
import com.eb.socialfinance.view.circle.PublishSpaceActivity_MembersInjector;
import com.eb.socialfinance.view.common.SearchContactsActivity;
import com.eb.socialfinance.view.common.SearchContactsActivity_MembersInjector;
import com.eb.socialfinance.view.common.SearchFindFriendActivity;
import com.eb.socialfinance.view.common.SearchFindFriendActivity_MembersInjector;
import com.eb.socialfinance.view.common.SearchFindGroupActivity;
import com.eb.socialfinance.view.common.SearchFindGroupActivity_MembersInjector;
import com.eb.socialfinance.view.common.SearchInfoActivity;
import com.eb.socialfinance.view.common.SearchInfoActivity_MembersInjector;
import com.eb.socialfinance.view.common.SearchNewFriendActivity;
import com.eb.socialfinance.view.common.SearchNewFriendActivity_MembersInjector;
import com.eb.socialfinance.view.common.SearchRewardActivity;
import com.eb.socialfinance.view.common.SearchRewardActivity_MembersInjector;
import com.eb.socialfinance.view.common.fragment.SearchInfosNewFragment;
import com.eb.socialfinance.view.common.fragment.SearchInfosNewFragment_MembersInjector;
import com.eb.socialfinance.view.common.fragment.SearchInfosQuestionAndAnswerFragment;
import com.eb.socialfinance.view.common.fragment.SearchInfosQuestionAndAnswerFragment_MembersInjector;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.home.HomeActivity_MembersInjector;
import com.eb.socialfinance.view.home.fragment.CircleContactsFriendFragment;
import com.eb.socialfinance.view.home.fragment.CircleContactsFriendFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.CircleContactsGroupChatFragment;
import com.eb.socialfinance.view.home.fragment.CircleContactsGroupChatFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.CircleFragment;
import com.eb.socialfinance.view.home.fragment.CircleFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.CircleSpaceFragment;
import com.eb.socialfinance.view.home.fragment.CircleSpaceFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.InfosFragment;
import com.eb.socialfinance.view.home.fragment.InfosFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.InfosNewFragment;
import com.eb.socialfinance.view.home.fragment.InfosNewFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.InfosQuestionAndAnswerFragment;
import com.eb.socialfinance.view.home.fragment.InfosQuestionAndAnswerFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.InfosSmallVideoFragment;
import com.eb.socialfinance.view.home.fragment.InfosSmallVideoFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.MineFragment;
import com.eb.socialfinance.view.home.fragment.MineFragment_MembersInjector;
import com.eb.socialfinance.view.home.fragment.RewardFragment;
import com.eb.socialfinance.view.home.fragment.RewardFragment_MembersInjector;
import com.eb.socialfinance.view.infos.NewsInfoCommentListActivity;
import com.eb.socialfinance.view.infos.NewsInfoCommentListActivity_MembersInjector;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity_MembersInjector;
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity;
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity_MembersInjector;
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsCommentActivity;
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsCommentActivity_MembersInjector;
import com.eb.socialfinance.view.infos.QuestionAndAnswerReplyActivity;
import com.eb.socialfinance.view.infos.QuestionAndAnswerReplyActivity_MembersInjector;
import com.eb.socialfinance.view.infos.fragment.PublishNewFragment;
import com.eb.socialfinance.view.infos.fragment.PublishNewFragment_MembersInjector;
import com.eb.socialfinance.view.infos.fragment.PublishQuestionAndAnswerFragment;
import com.eb.socialfinance.view.infos.fragment.PublishQuestionAndAnswerFragment_MembersInjector;
import com.eb.socialfinance.view.infos.fragment.PublishSmallVideoFragment;
import com.eb.socialfinance.view.infos.fragment.PublishSmallVideoFragment_MembersInjector;
import com.eb.socialfinance.view.login.ForgetPasswordActivity;
import com.eb.socialfinance.view.login.ForgetPasswordActivity_MembersInjector;
import com.eb.socialfinance.view.login.LoginActivity;
import com.eb.socialfinance.view.login.LoginActivity_MembersInjector;
import com.eb.socialfinance.view.login.RegisterActivity;
import com.eb.socialfinance.view.login.RegisterActivity_MembersInjector;
import com.eb.socialfinance.view.mine.AccountSecurityActivity;
import com.eb.socialfinance.view.mine.AccountSecurityActivity_MembersInjector;
import com.eb.socialfinance.view.mine.BindingEmailActivity;
import com.eb.socialfinance.view.mine.BindingEmailActivity_MembersInjector;
import com.eb.socialfinance.view.mine.BindingPhoneActivity;
import com.eb.socialfinance.view.mine.BindingPhoneActivity_MembersInjector;
import com.eb.socialfinance.view.mine.ChoosePayeeActivity;
import com.eb.socialfinance.view.mine.ChoosePayeeActivity_MembersInjector;
import com.eb.socialfinance.view.mine.FeedbackActivity;
import com.eb.socialfinance.view.mine.FeedbackActivity_MembersInjector;
import com.eb.socialfinance.view.mine.InvestorCertificationActivity;
import com.eb.socialfinance.view.mine.InvestorCertificationActivity_MembersInjector;
import com.eb.socialfinance.view.mine.ModifyLoginPasswordActivity;
import com.eb.socialfinance.view.mine.ModifyLoginPasswordActivity_MembersInjector;
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity;
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity_MembersInjector;
import com.eb.socialfinance.view.mine.MyCollectionActivity;
import com.eb.socialfinance.view.mine.MyCollectionActivity_MembersInjector;
import com.eb.socialfinance.view.mine.MyWalletActivity;
import com.eb.socialfinance.view.mine.MyWalletActivity_MembersInjector;
import com.eb.socialfinance.view.mine.NetChequeActivity;
import com.eb.socialfinance.view.mine.NetChequeActivity_MembersInjector;
import com.eb.socialfinance.view.mine.NetChequeTransactionDetailsActivity;
import com.eb.socialfinance.view.mine.NetChequeTransactionDetailsActivity_MembersInjector;
import com.eb.socialfinance.view.mine.PersonalCenterActivity;
import com.eb.socialfinance.view.mine.PersonalCenterActivity_MembersInjector;
import com.eb.socialfinance.view.mine.PersonalDataActivity;
import com.eb.socialfinance.view.mine.PersonalDataActivity_MembersInjector;
import com.eb.socialfinance.view.mine.PutForwardActivity;
import com.eb.socialfinance.view.mine.PutForwardActivity_MembersInjector;
import com.eb.socialfinance.view.mine.RechargeActivity;
import com.eb.socialfinance.view.mine.RechargeActivity_MembersInjector;
import com.eb.socialfinance.view.mine.RewardsRankingListActivity;
import com.eb.socialfinance.view.mine.SeniorCertificationActivity;
import com.eb.socialfinance.view.mine.SeniorCertificationActivity_MembersInjector;
import com.eb.socialfinance.view.mine.TransactionDetailsActivity;
import com.eb.socialfinance.view.mine.TransactionDetailsActivity_MembersInjector;
import com.eb.socialfinance.view.mine.fragement.MyInvestmentFragment;
import com.eb.socialfinance.view.mine.fragement.MyInvestmentFragment_MembersInjector;
import com.eb.socialfinance.view.mine.fragement.MyReceiptFragment;
import com.eb.socialfinance.view.mine.fragement.MyReceiptFragment_MembersInjector;
import com.eb.socialfinance.view.mine.fragement.MyRewardFragment;
import com.eb.socialfinance.view.mine.fragement.MyRewardFragment_MembersInjector;
import com.eb.socialfinance.view.mine.fragement.RankingListFragment;
import com.eb.socialfinance.view.mine.fragement.RankingListFragment_MembersInjector;
import com.eb.socialfinance.view.reward.PublishRewardActivity;
import com.eb.socialfinance.view.reward.PublishRewardActivity_MembersInjector;
import com.eb.socialfinance.view.reward.ReceiptComplainActivity;
import com.eb.socialfinance.view.reward.ReceiptComplainActivity_MembersInjector;
import com.eb.socialfinance.view.reward.RewardDetailActivity;
import com.eb.socialfinance.view.reward.RewardDetailActivity_MembersInjector;
import com.eb.socialfinance.view.reward.RewardHunterListActivity;
import com.eb.socialfinance.view.reward.RewardHunterListActivity_MembersInjector;
import com.eb.socialfinance.view.reward.RewardInvestmentActivity;
import com.eb.socialfinance.view.reward.RewardInvestmentActivity_MembersInjector;
import com.eb.socialfinance.view.reward.RewardMsgActivity;
import com.eb.socialfinance.view.reward.RewardMsgActivity_MembersInjector;
import com.eb.socialfinance.viewmodel.circle.CircleViewModel;
import com.eb.socialfinance.viewmodel.circle.CircleViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.AddFriendViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.AddFriendViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleContactsFriendListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleContactsFriendListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.FriendSettingViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.FriendSettingViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.GroupManagementListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.GroupManagementListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationMoreViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationMoreViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.EditGroupInfoViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.EditGroupInfoViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupNotifyListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupNotifyListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.IPIGCFriendListViewModel;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.IPIGCFriendListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceListViewModel;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceListViewModel_Factory;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel_Factory;
import com.eb.socialfinance.viewmodel.common.HomeViewModel;
import com.eb.socialfinance.viewmodel.common.HomeViewModel_Factory;
import com.eb.socialfinance.viewmodel.common.SearchHistoryInfoViewModel;
import com.eb.socialfinance.viewmodel.common.SearchHistoryInfoViewModel_Factory;
import com.eb.socialfinance.viewmodel.common.SearchHistoryRewardViewModel;
import com.eb.socialfinance.viewmodel.common.SearchHistoryRewardViewModel_Factory;
import com.eb.socialfinance.viewmodel.common.SearchHistoryViewModel;
import com.eb.socialfinance.viewmodel.common.SearchHistoryViewModel_Factory;
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel;
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.InfosViewModel;
import com.eb.socialfinance.viewmodel.infos.InfosViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel;
import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoCommentListViewModel;
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoCommentListViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel;
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.news.PublishNewViewModel;
import com.eb.socialfinance.viewmodel.infos.news.PublishNewViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentViewModel;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerListViewModel;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerListViewModel_Factory;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.PublishQuestionAndAnswerViewModel;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.PublishQuestionAndAnswerViewModel_Factory;
import com.eb.socialfinance.viewmodel.login.ForgetPasswordViewModel;
import com.eb.socialfinance.viewmodel.login.ForgetPasswordViewModel_Factory;
import com.eb.socialfinance.viewmodel.login.LoginViewModel;
import com.eb.socialfinance.viewmodel.login.LoginViewModel_Factory;
import com.eb.socialfinance.viewmodel.login.RegisterViewModel;
import com.eb.socialfinance.viewmodel.login.RegisterViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel;
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.CollectionListViewModel;
import com.eb.socialfinance.viewmodel.mine.CollectionListViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.MineViewModel;
import com.eb.socialfinance.viewmodel.mine.MineViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.MyInvestmentListViewModel;
import com.eb.socialfinance.viewmodel.mine.MyInvestmentListViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.MyReceiptListViewModel;
import com.eb.socialfinance.viewmodel.mine.MyReceiptListViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.MyRewardListViewModel;
import com.eb.socialfinance.viewmodel.mine.MyRewardListViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.NetChequeViewModel;
import com.eb.socialfinance.viewmodel.mine.NetChequeViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel;
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.PutForwardViewModel;
import com.eb.socialfinance.viewmodel.mine.PutForwardViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.RechargeViewModel;
import com.eb.socialfinance.viewmodel.mine.RechargeViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel;
import com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel;
import com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel_Factory;
import com.eb.socialfinance.viewmodel.mine.WalletViewModel;
import com.eb.socialfinance.viewmodel.mine.WalletViewModel_Factory;
import com.eb.socialfinance.viewmodel.reward.PublishRewardViewModel;
import com.eb.socialfinance.viewmodel.reward.PublishRewardViewModel_Factory;
import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel;
import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel_Factory;
import com.eb.socialfinance.viewmodel.reward.RewardHunterListViewModel;
import com.eb.socialfinance.viewmodel.reward.RewardHunterListViewModel_Factory;
import com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel;
import com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel_Factory;
import com.eb.socialfinance.viewmodel.reward.RewardListViewModel;
import com.eb.socialfinance.viewmodel.reward.RewardListViewModel_Factory;
import com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel;
import com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel_Factory;
import com.eb.socialfinance.viewmodel.reward.RewardsRankingViewModel;
import com.eb.socialfinance.viewmodel.reward.RewardsRankingViewModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the graph and the enclosing instance for every ActivityComponentImpl, which reads these
 * provider fields through DaggerAppComponent.this. Every field is assigned exactly once, in
 * initialize, before the constructor returns, and nothing here reassigns them afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached source of the Application. Every DAO provider takes it as an argument, so initialize
   * must assign it before any of them.
   */
  private Provider<Application> provideAppProvider;

  /**
   * Cached ImDao built from the module and the Application provider. Both IMRepository and
   * CommonRepository factories in each activity component are handed this same provider.
   */
  private Provider<ImDao> provideSearchImDaoProvider;

  /**
   * Cached Retrofit client. ImService, UserService, RewardService and InfosService are all handed
   * this one provider, so any Retrofit they obtain from it is the same cached instance for the
   * life of this component.
   */
  private Provider<Retrofit> provideRemoteClientProvider;

  /**
   * Cached ImService built on the shared Retrofit provider. IMRepository and CommonRepository both
   * receive it.
   */
  private Provider<ImService> provideImServiceProvider;

  /**
   * Cached search-history DAO. IMRepository and CommonRepository both take it.
   */
  private Provider<SearchHistoryDao> provideSearchHistoryDaoProvider;

  /**
   * Cached SearchHistoryInfoDao. Like the other DAOs it is created from the Application provider,
   * and only when first requested.
   */
  private Provider<SearchHistoryInfoDao> provideSearchInfoDaoProvider;

  /**
   * Cached SearchHistoryRewardDao, passed to IMRepository and CommonRepository alongside the info
   * DAO.
   */
  private Provider<SearchHistoryRewardDao> provideSearchRewardDaoProvider;

  /**
   * Cached UserService. UserRepository and CommonRepository are its consumers here.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Cached UserDao. UserRepository is the only factory that takes it.
   */
  private Provider<UserDao> provideUserDaoProvider;

  /**
   * Cached RewardService. RewardRepository is its only consumer, so every reward-related view
   * model reaches the network through that repository.
   */
  private Provider<RewardService> provideRewardServiceProvider;

  /**
   * Cached InfosService. InfosRepository is its only consumer.
   */
  private Provider<InfosService> provideInfosServiceProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that an
   * AppModule was supplied.
   */
  private DaggerAppComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled. With them off, a null builder
    // would instead fail with a NullPointerException when initialize reads builder.appModule.
    assert builder != null;
    // All app-level providers exist once this returns. None of them creates its object until its
    // get() is first called.
    initialize(builder);
  }

  /**
   * Entry point for building the component. The returned Builder must receive an AppModule before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the app-level providers in dependency order. Each assignment passes providers set by
   * earlier assignments, so moving one above a provider it reads would hand a null provider to the
   * factory. The builder is read only for its AppModule.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first object the wrapped factory returns and hands it back on every
    // later get(), so the module's Application method runs at most once per component.
    this.provideAppProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppFactory.create(builder.appModule));
    // Needs provideAppProvider, assigned just above. The DAO is created only on the first get(),
    // after which the cached instance is reused.
    this.provideSearchImDaoProvider =
            DoubleCheck.provider(AppModule_ProvideSearchImDaoFactory.create(builder.appModule, provideAppProvider));
    // Depends only on the module, so it needs no other provider. Caching it here is what lets all
    // four service providers below share one Retrofit client.
    this.provideRemoteClientProvider =
            DoubleCheck.provider(AppModule_ProvideRemoteClientFactory.create(builder.appModule));
    // Receives the Retrofit provider, not a Retrofit value. No network client is therefore built
    // until a service is actually requested.
    this.provideImServiceProvider =
            DoubleCheck.provider(AppModule_ProvideImServiceFactory.create(builder.appModule, provideRemoteClientProvider));
    // Same pattern as the ImDao provider: the module plus the Application provider, cached by
    // DoubleCheck.
    this.provideSearchHistoryDaoProvider =
            DoubleCheck.provider(
                AppModule_ProvideSearchHistoryDaoFactory.create(builder.appModule, provideAppProvider));

    // Built from the Application provider like the other DAOs. CommonRepository and IMRepository
    // both read it.
    this.provideSearchInfoDaoProvider =
            DoubleCheck.provider(AppModule_ProvideSearchInfoDaoFactory.create(builder.appModule, provideAppProvider));

    // Last of the search DAOs. Its cached instance is shared by both repositories that take it.
    this.provideSearchRewardDaoProvider =
            DoubleCheck.provider(AppModule_ProvideSearchRewardDaoFactory.create(builder.appModule, provideAppProvider));

    // Second service built on the shared Retrofit provider. It is read by UserRepository and
    // CommonRepository.
    this.provideUserServiceProvider =
            DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(builder.appModule, provideRemoteClientProvider));

    // UserDao comes from the Application provider. UserRepository pairs it with UserService.
    this.provideUserDaoProvider =
            DoubleCheck.provider(AppModule_ProvideUserDaoFactory.create(builder.appModule, provideAppProvider));

    // RewardService from the shared Retrofit provider. It is only passed to RewardRepository.
    this.provideRewardServiceProvider =
            DoubleCheck.provider(AppModule_ProvideRewardServiceFactory.create(builder.appModule, provideRemoteClientProvider));

    // Final assignment. plus() can only be called on a constructed component, and the constructor
    // runs this whole method first, so activity components never see these fields unset.
    this.provideInfosServiceProvider =
            DoubleCheck.provider(AppModule_ProvideInfosServiceFactory.create(builder.appModule, provideRemoteClientProvider));

  }

  /**
   * Fulfils AppComponent's inject(Application) without setting anything. The no-op injector leaves
   * the Application as it is.
   */
  @Override
  public void inject(Application application) {
    MembersInjectors.<Application>noOp().injectMembers(application);
  }

  /**
   * Creates a new ActivityComponentImpl on every call, so view models cached by one activity
   * component are never shared with another. DAOs, services and the Retrofit client stay shared,
   * because every activity component reads this component's cached providers.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the one required AppModule. build() refuses to run without it.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() checks for that.
     */
    private AppModule appModule;

    /**
     * Private, so builders are only obtained through DaggerAppComponent.builder().
     */
    private Builder() {}


    /**
     * Validates and then constructs. Calling build() twice on one builder yields two independent
     * components, each with its own cached Application, DAOs, client and services.
     */
    public AppComponent build() {
      // Missing module example: builder().build() without appModule(...) reaches this check and
      // throws before any provider is created.
      if (appModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. The constructor only reads its appModule field.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so a null module is
     * rejected here rather than at build(). A second call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns the same builder so the call can be chained into build().
      return this;
    }
  }

  /**
   * Activity-level component. As an inner class, each instance is tied to the DaggerAppComponent
   * that created it and reads that component's cached DAO and service providers. It builds
   * repository providers, wraps each view-model factory in DoubleCheck and binds one
   * MembersInjector per activity type. Activities injected through the same instance whose
   * injectors use the same provider therefore receive the same view-model object.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Checked for null and stored. The two initialize passes receive the module as a parameter
     * instead of reading this field.
     */
    private final ActivityModule activityModule;

    /**
     * Not wrapped in DoubleCheck, so IMRepository_Factory serves every request for a repository
     * itself. The DAOs and service it is built from are still the app component's cached ones.
     */
    private Provider<IMRepository> iMRepositoryProvider;

    /**
     * Also uncached. It is built from four DAO providers plus the IM and user services, and is
     * read by the search, group and circle view models.
     */
    private Provider<CommonRepository> commonRepositoryProvider;

    /**
     * Cached per activity component. Only NewFriendActivity's injector reads it.
     */
    private Provider<CircleFriendNewFriendListViewModel> circleFriendNewFriendListViewModelProvider;

    private MembersInjector<NewFriendActivity> newFriendActivityMembersInjector;

    /**
     * Cached SearchHistoryViewModel. SearchContactsActivity is its only consumer.
     */
    private Provider<SearchHistoryViewModel> searchHistoryViewModelProvider;

    private MembersInjector<SearchContactsActivity> searchContactsActivityMembersInjector;

    /**
     * Uncached UserRepository provider. It is read by most account, wallet, login and publish view
     * models, in this component and in the fragment component.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Used only by TransactionDetailsActivity's injector.
     */
    private Provider<TransactionDetailsListViewModel> transactionDetailsListViewModelProvider;

    private MembersInjector<TransactionDetailsActivity> transactionDetailsActivityMembersInjector;

    /**
     * Login, register and forgot-password each have their own cached view model, but all three
     * read the same UserRepository provider.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

    /**
     * Uncached RewardRepository provider built only from RewardService. Reward view models here
     * and in the fragment component read it.
     */
    private Provider<RewardRepository> rewardRepositoryProvider;

    /**
     * Shared by RewardDetailActivity and ReceiptComplainActivity. Both receive the same cached
     * instance when injected through one activity component.
     */
    private Provider<RewardDetailsViewModel> rewardDetailsViewModelProvider;

    private MembersInjector<RewardDetailActivity> rewardDetailActivityMembersInjector;

    /**
     * Cached list view model for LocalRecommendedActivity, built on the IM repository.
     */
    private Provider<LocalRecommendedListViewModel> localRecommendedListViewModelProvider;

    private MembersInjector<LocalRecommendedActivity> localRecommendedActivityMembersInjector;

    /**
     * Cached list view model for CheckNearbyPeopleActivity, also built on the IM repository.
     */
    private Provider<CheckNearbyPeopleListViewModel> checkNearbyPeopleListViewModelProvider;

    private MembersInjector<CheckNearbyPeopleActivity> checkNearbyPeopleActivityMembersInjector;

    /**
     * Read by both CreateGroupChatActivity and ChoosePayeeActivity, so those two screens share one
     * instance per activity component.
     */
    private Provider<CGCFriendListViewModel> cGCFriendListViewModelProvider;

    private MembersInjector<CreateGroupChatActivity> createGroupChatActivityMembersInjector;

    private Provider<GroupManagementListViewModel> groupManagementListViewModelProvider;

    private MembersInjector<GroupManagementActivity> groupManagementActivityMembersInjector;

    /**
     * Cached view model for PublishRewardActivity, combining the reward and user repositories.
     */
    private Provider<PublishRewardViewModel> publishRewardViewModelProvider;

    private MembersInjector<PublishRewardActivity> publishRewardActivityMembersInjector;

    /**
     * Backs MyCollectionActivity only.
     */
    private Provider<CollectionListViewModel> collectionListViewModelProvider;

    private MembersInjector<MyCollectionActivity> myCollectionActivityMembersInjector;

    /**
     * Backs AddFriendActivity only.
     */
    private Provider<AddFriendViewModel> addFriendViewModelProvider;

    private MembersInjector<AddFriendActivity> addFriendActivityMembersInjector;

    /**
     * Backs PeopleInformationActivity. PeopleInformationMoreActivity has a separate view model
     * further down.
     */
    private Provider<PeopleInformationViewModel> peopleInformationViewModelProvider;

    private MembersInjector<PeopleInformationActivity> peopleInformationActivityMembersInjector;

    /**
     * MineViewModel is shared three ways: PersonalCenterActivity, FeedbackActivity and, through
     * the fragment component, MineFragment.
     */
    private Provider<MineViewModel> mineViewModelProvider;

    private MembersInjector<PersonalCenterActivity> personalCenterActivityMembersInjector;

    /**
     * One cached view model behind two injectors: NewFriendApplyActivity and
     * FriendSettingActivity.
     */
    private Provider<FriendSettingViewModel> friendSettingViewModelProvider;

    private MembersInjector<NewFriendApplyActivity> newFriendApplyActivityMembersInjector;

    private MembersInjector<FriendSettingActivity> friendSettingActivityMembersInjector;

    /**
     * Backs SearchNewFriendActivity, SearchFindFriendActivity and SearchFindGroupActivity.
     */
    private Provider<SearchNewFriendListViewModel> searchNewFriendListViewModelProvider;

    private MembersInjector<SearchNewFriendActivity> searchNewFriendActivityMembersInjector;

    private MembersInjector<SearchFindFriendActivity> searchFindFriendActivityMembersInjector;

    /**
     * GroupInfoActivity's view model, built on the IM and common repositories.
     */
    private Provider<GroupInfoViewModel> groupInfoViewModelProvider;

    private MembersInjector<GroupInfoActivity> groupInfoActivityMembersInjector;

    /**
     * EditGroupInfoActivity's view model, built on the IM and user repositories.
     */
    private Provider<EditGroupInfoViewModel> editGroupInfoViewModelProvider;

    private MembersInjector<EditGroupInfoActivity> editGroupInfoActivityMembersInjector;

    private MembersInjector<SearchFindGroupActivity> searchFindGroupActivityMembersInjector;

    /**
     * Backs InvitingPeopleIntoGroupChatActivity only.
     */
    private Provider<IPIGCFriendListViewModel> iPIGCFriendListViewModelProvider;

    private MembersInjector<InvitingPeopleIntoGroupChatActivity>
            invitingPeopleIntoGroupChatActivityMembersInjector;

    /**
     * HomeActivity's view model.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    /**
     * Injected into QuestionAndAnswerReplyActivity as well as PublishSpaceActivity.
     */
    private Provider<CircleSpacePublishViewModel> circleSpacePublishViewModelProvider;

    private MembersInjector<PublishSpaceActivity> publishSpaceActivityMembersInjector;

    /**
     * Backs MyWalletActivity only.
     */
    private Provider<WalletViewModel> walletViewModelProvider;

    private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

    /**
     * Backs PutForwardActivity only.
     */
    private Provider<PutForwardViewModel> putForwardViewModelProvider;

    private MembersInjector<PutForwardActivity> putForwardActivityMembersInjector;

    /**
     * BindDataViewModel serves four screens: the BindingEmail, BindingPhone, ModifyPayPassword and
     * ModifyLoginPassword activities.
     */
    private Provider<BindDataViewModel> bindDataViewModelProvider;

    private MembersInjector<BindingEmailActivity> bindingEmailActivityMembersInjector;

    private MembersInjector<BindingPhoneActivity> bindingPhoneActivityMembersInjector;

    /**
     * Backs SeniorCertificationActivity only.
     */
    private Provider<SeniorCertificationViewModel> seniorCertificationViewModelProvider;

    private MembersInjector<SeniorCertificationActivity> seniorCertificationActivityMembersInjector;

    /**
     * Shared by AccountSecurityActivity, PersonalDataActivity and InvestorCertificationActivity.
     */
    private Provider<PersonalDataViewModel> personalDataViewModelProvider;

    private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;

    private MembersInjector<PersonalDataActivity> personalDataActivityMembersInjector;

    /**
     * Backs PeopleInformationMoreActivity, built on the IM repository alone.
     */
    private Provider<PeopleInformationMoreViewModel> peopleInformationMoreViewModelProvider;

    private MembersInjector<PeopleInformationMoreActivity> peopleInformationMoreActivityMembersInjector;

    /**
     * Backs RewardHunterListActivity, built on the reward repository alone.
     */
    private Provider<RewardHunterListViewModel> rewardHunterListViewModelProvider;

    private MembersInjector<RewardHunterListActivity> rewardHunterListActivityMembersInjector;

    /**
     * Uncached InfosRepository provider. The fragment component reads it too, for the news,
     * question-and-answer and circle space list view models.
     */
    private Provider<InfosRepository> infosRepositoryProvider;

    /**
     * Backs NewsInfoDetailsActivity only.
     */
    private Provider<NewsInfoDetailsViewModel> newsInfoDetailsViewModelProvider;

    private MembersInjector<NewsInfoDetailsActivity> newsInfoDetailsActivityMembersInjector;

    /**
     * Backs QuestionAndAnswerDetailsActivity only.
     */
    private Provider<InfosQuestionAndAnswerDetailsViewModel>
            infosQuestionAndAnswerDetailsViewModelProvider;

    private MembersInjector<QuestionAndAnswerDetailsActivity>
            questionAndAnswerDetailsActivityMembersInjector;

    private MembersInjector<ReceiptComplainActivity> receiptComplainActivityMembersInjector;

    private MembersInjector<ModifyPayPasswordActivity> modifyPayPasswordActivityMembersInjector;

    /**
     * Backs RechargeActivity only.
     */
    private Provider<RechargeViewModel> rechargeViewModelProvider;

    private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

    /**
     * Backs QuestionAndAnswerDetailsCommentActivity only.
     */
    private Provider<InfosQuestionAndAnswerDetailsCommentViewModel>
            infosQuestionAndAnswerDetailsCommentViewModelProvider;

    private MembersInjector<QuestionAndAnswerDetailsCommentActivity>
            questionAndAnswerDetailsCommentActivityMembersInjector;

    private MembersInjector<QuestionAndAnswerReplyActivity> questionAndAnswerReplyActivityMembersInjector;

    private MembersInjector<InvestorCertificationActivity> investorCertificationActivityMembersInjector;

    /**
     * Backs SearchInfoActivity. It reads the common repository for search history.
     */
    private Provider<SearchHistoryInfoViewModel>  searchHistoryInfoViewModelProvider;

    private MembersInjector<SearchInfoActivity>  searchInfoActivityMembersInjector;

    /**
     * Backs SearchRewardActivity. It reads both the common and the reward repositories.
     */
    private Provider<SearchHistoryRewardViewModel> searchHistoryRewardViewModelProvider;

    private MembersInjector<SearchRewardActivity> searchRewardActivityMembersInjector;

    /**
     * Backs GroupNotifyActivity only.
     */
    private Provider<GroupNotifyListViewModel> groupNotifyListViewModelProvider;

    private MembersInjector<GroupNotifyActivity> groupNotifyActivityMembersInjector;

    /**
     * Backs RewardMsgActivity only.
     */
    private Provider<RewardMsgListViewModel> rewardMsgListViewModelProvider;

    private MembersInjector<RewardMsgActivity> rewardMsgActivityMembersInjector;

    private MembersInjector<ModifyLoginPasswordActivity> modifyLoginPasswordActivityMembersInjector;

    private MembersInjector<ChoosePayeeActivity> choosePayeeActivityMembersInjector;

    /**
     * NetChequeActivity and NetChequeTransactionDetailsActivity share this one cached view model.
     */
    private Provider<NetChequeViewModel> netChequeViewModelProvider;

    private MembersInjector<NetChequeActivity> netChequeActivityMembersInjector;

    private MembersInjector<NetChequeTransactionDetailsActivity> netChequeTransactionDetailsActivityMembersInjector;

    /**
     * Backs RewardInvestmentActivity only.
     */
    private Provider<RewardInsestmentViewModel> rewardInsestmentViewModelProvider;

    private MembersInjector<RewardInvestmentActivity> rewardInvestmentActivityMembersInjector;

    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

    /**
     * Backs NewsInfoCommentListActivity only.
     */
    private Provider<NewsInfoCommentListViewModel> newsInfoCommentListViewModelProvider;

    private MembersInjector<NewsInfoCommentListActivity> newsInfoCommentListActivityMembersInjector;

    /**
     * Plain Factory with no caching, so each get() returns a new FragmentComponentBuilder.
     */
    private Provider<FragmentComponent.Builder> fragmentComponentBuilderProvider;

    /**
     * Runs both initialize passes in a fixed order. initialize2 reads userRepositoryProvider,
     * which only initialize assigns.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      // Preconditions.checkNotNull throws a NullPointerException for a null module before any
      // provider is created.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      initialize(activityModuleParam);
      // Must follow initialize. Called first, it would build circleViewModelProvider and
      // infosViewModelProvider from a userRepositoryProvider that is still null.
      initialize2(activityModuleParam);
    }

    /**
     * Builds each repository provider before the first view model that needs it, and each
     * view-model provider before the injector that captures it. An injector created from a field
     * not yet assigned would hold null for the life of this component.
     */
    private void initialize(final ActivityModule activityModuleParam) {

      // Pulls five cached app-level providers. The arguments are positional and must stay in the
      // order IMRepository_Factory.create declares.
      this.iMRepositoryProvider =
              IMRepository_Factory.create(
                      DaggerAppComponent.this.provideSearchImDaoProvider,
                      DaggerAppComponent.this.provideImServiceProvider,
                      DaggerAppComponent.this.provideSearchHistoryDaoProvider,
                      DaggerAppComponent.this.provideSearchInfoDaoProvider,
                      DaggerAppComponent.this.provideSearchRewardDaoProvider);

      // The no-op MembersInjector passed first means no field injection is done on the view model
      // after construction. Its repository is supplied as a factory argument instead.
      this.circleFriendNewFriendListViewModelProvider =
              DoubleCheck.provider(
                      CircleFriendNewFriendListViewModel_Factory.create(
                              MembersInjectors.<CircleFriendNewFriendListViewModel>noOp(), iMRepositoryProvider));
      // Captures the provider, not a view model, so the view model is only created when an
      // activity is injected.
      this.newFriendActivityMembersInjector =
              NewFriendActivity_MembersInjector.create(circleFriendNewFriendListViewModelProvider);

      // The argument order differs from IMRepository's: history DAO, ImDao, reward DAO, info DAO,
      // then the two services. It must match CommonRepository_Factory.create exactly.
      this.commonRepositoryProvider =
              CommonRepository_Factory.create(
                      DaggerAppComponent.this.provideSearchHistoryDaoProvider,
                      DaggerAppComponent.this.provideSearchImDaoProvider,
                      DaggerAppComponent.this.provideSearchRewardDaoProvider,
                      DaggerAppComponent.this.provideSearchInfoDaoProvider,
                      DaggerAppComponent.this.provideImServiceProvider,
                      DaggerAppComponent.this.provideUserServiceProvider);

      // Cached, so every SearchContactsActivity injected through this component receives the same
      // SearchHistoryViewModel.
      this.searchHistoryViewModelProvider =
              DoubleCheck.provider(SearchHistoryViewModel_Factory.create(commonRepositoryProvider));
      // The injector keeps the cached provider. Repeated injections do not build new view models.
      this.searchContactsActivityMembersInjector =
              SearchContactsActivity_MembersInjector.create(searchHistoryViewModelProvider);

      // Assigned just before its first consumer, TransactionDetailsListViewModel. Every later
      // user-related view model, including initialize2's, reads this field.
      this.userRepositoryProvider =
              UserRepository_Factory.create(
                      DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideUserDaoProvider);

      // First user-side view model. It follows the usual shape: the no-op injector, then the
      // repository provider.
      this.transactionDetailsListViewModelProvider =
              DoubleCheck.provider(
                      TransactionDetailsListViewModel_Factory.create(
                              MembersInjectors.<TransactionDetailsListViewModel>noOp(), userRepositoryProvider));
      // Captures the cached provider assigned immediately above.
      this.transactionDetailsActivityMembersInjector =
              TransactionDetailsActivity_MembersInjector.create(transactionDetailsListViewModelProvider);


      // Depends only on the user repository, like the register and forgot-password view models
      // below.
      this.loginViewModelProvider =
              DoubleCheck.provider(
                      LoginViewModel_Factory.create(MembersInjectors.<LoginViewModel>noOp(), userRepositoryProvider));
      // LoginActivity's injector reads the cached LoginViewModel provider.
      this.loginActivityMembersInjector =
              LoginActivity_MembersInjector.create(loginViewModelProvider);

      // A separate cache from the login view model, but the same UserRepository provider.
      this.registerViewModelProvider =
              DoubleCheck.provider(
                      RegisterViewModel_Factory.create(MembersInjectors.<RegisterViewModel>noOp(), userRepositoryProvider));
      this.registerActivityMembersInjector =
              RegisterActivity_MembersInjector.create(registerViewModelProvider);

      // Forgot-password view model, again on the user repository alone.
      this.forgetPasswordViewModelProvider =
              DoubleCheck.provider(
                      ForgetPasswordViewModel_Factory.create(
                              MembersInjectors.<ForgetPasswordViewModel>noOp(), userRepositoryProvider));
      this.forgetPasswordActivityMembersInjector =
              ForgetPasswordActivity_MembersInjector.create(forgetPasswordViewModelProvider);

      // Depends only on RewardService. It is placed here because RewardDetailsViewModel, the next
      // assignment, is its first consumer.
      this.rewardRepositoryProvider =
              RewardRepository_Factory.create(
                      DaggerAppComponent.this.provideRewardServiceProvider);

      // Takes two repository providers, reward first and then user. Swapping them would break the
      // factory call.
      this.rewardDetailsViewModelProvider =
              DoubleCheck.provider(
                      RewardDetailsViewModel_Factory.create(
                              MembersInjectors.<RewardDetailsViewModel>noOp(),
                              rewardRepositoryProvider,
                              userRepositoryProvider));
      // RewardDetailActivity's injector. ReceiptComplainActivity's injector is built later from
      // the same provider.
      this.rewardDetailActivityMembersInjector =
              RewardDetailActivity_MembersInjector.create(rewardDetailsViewModelProvider);


      // Local recommendation list on the IM repository.
      this.localRecommendedListViewModelProvider =
              DoubleCheck.provider(
                      LocalRecommendedListViewModel_Factory.create(
                              MembersInjectors.<LocalRecommendedListViewModel>noOp(), iMRepositoryProvider));
      this.localRecommendedActivityMembersInjector =
              LocalRecommendedActivity_MembersInjector.create(localRecommendedListViewModelProvider);

      // Nearby-people list on the IM repository.
      this.checkNearbyPeopleListViewModelProvider =
              DoubleCheck.provider(
                      CheckNearbyPeopleListViewModel_Factory.create(
                              MembersInjectors.<CheckNearbyPeopleListViewModel>noOp(), iMRepositoryProvider));
      this.checkNearbyPeopleActivityMembersInjector =
              CheckNearbyPeopleActivity_MembersInjector.create(checkNearbyPeopleListViewModelProvider);
      // Combines the IM and common repositories. The same provider is reused for
      // ChoosePayeeActivity further down.
      this.cGCFriendListViewModelProvider =
              DoubleCheck.provider(
                      CGCFriendListViewModel_Factory.create(
                              MembersInjectors.<CGCFriendListViewModel>noOp(),
                              iMRepositoryProvider,
                              commonRepositoryProvider));
      // CreateGroupChatActivity's injector on the shared CGCFriendListViewModel provider.
      this.createGroupChatActivityMembersInjector =
              CreateGroupChatActivity_MembersInjector.create(cGCFriendListViewModelProvider);
      // Group management list on the IM repository.
      this.groupManagementListViewModelProvider =
              DoubleCheck.provider(
                      GroupManagementListViewModel_Factory.create(
                              MembersInjectors.<GroupManagementListViewModel>noOp(), iMRepositoryProvider));
      this.groupManagementActivityMembersInjector =
              GroupManagementActivity_MembersInjector.create(groupManagementListViewModelProvider);
      // Reward publishing takes the reward and then the user repository, the same order as
      // RewardDetailsViewModel.
      this.publishRewardViewModelProvider =
              DoubleCheck.provider(
                      PublishRewardViewModel_Factory.create(
                              MembersInjectors.<PublishRewardViewModel>noOp(),
                              rewardRepositoryProvider,
                              userRepositoryProvider));
      this.publishRewardActivityMembersInjector =
              PublishRewardActivity_MembersInjector.create(publishRewardViewModelProvider);
      // Collection list on the user repository.
      this.collectionListViewModelProvider =
              DoubleCheck.provider(
                      CollectionListViewModel_Factory.create(
                              MembersInjectors.<CollectionListViewModel>noOp(), userRepositoryProvider));
      this.myCollectionActivityMembersInjector =
              MyCollectionActivity_MembersInjector.create(collectionListViewModelProvider);
      // AddFriendViewModel on the IM repository.
      this.addFriendViewModelProvider =
          DoubleCheck.provider(
              AddFriendViewModel_Factory.create(
                  MembersInjectors.<AddFriendViewModel>noOp(), iMRepositoryProvider));
      this.addFriendActivityMembersInjector =
          AddFriendActivity_MembersInjector.create(addFriendViewModelProvider);
      // PeopleInformationViewModel on the IM repository.
      this.peopleInformationViewModelProvider =
          DoubleCheck.provider(
              PeopleInformationViewModel_Factory.create(
                  MembersInjectors.<PeopleInformationViewModel>noOp(), iMRepositoryProvider));
      this.peopleInformationActivityMembersInjector =
          PeopleInformationActivity_MembersInjector.create(peopleInformationViewModelProvider);


      // Needs both iMRepositoryProvider and userRepositoryProvider, which are both already
      // assigned above.
      this.mineViewModelProvider =
              DoubleCheck.provider(
                      MineViewModel_Factory.create(
                              MembersInjectors.<MineViewModel>noOp(),
                              iMRepositoryProvider,
                              userRepositoryProvider));
      // PersonalCenterActivity's injector. FeedbackActivity's and MineFragment's injectors are
      // built later from the same cached provider.
      this.personalCenterActivityMembersInjector =
              PersonalCenterActivity_MembersInjector.create(mineViewModelProvider);

      // One cached view model behind two injectors, so the apply screen and the settings screen
      // see one instance per activity component.
      this.friendSettingViewModelProvider =
              DoubleCheck.provider(
                      FriendSettingViewModel_Factory.create(
                              MembersInjectors.<FriendSettingViewModel>noOp(), iMRepositoryProvider));
      // The friend-apply screen is given FriendSettingViewModel, not a view model of its own.
      this.newFriendApplyActivityMembersInjector =
              NewFriendApplyActivity_MembersInjector.create(friendSettingViewModelProvider);
      // Same provider as the friend-apply injector just above.
      this.friendSettingActivityMembersInjector =
              FriendSettingActivity_MembersInjector.create(friendSettingViewModelProvider);

      // Three search screens share this provider: new friend, find friend and find group.
      this.searchNewFriendListViewModelProvider =
              DoubleCheck.provider(
                      SearchNewFriendListViewModel_Factory.create(
                              MembersInjectors.<SearchNewFriendListViewModel>noOp(), commonRepositoryProvider));
      // Uses the cached view model assigned above.
      this.searchNewFriendActivityMembersInjector =
              SearchNewFriendActivity_MembersInjector.create(searchNewFriendListViewModelProvider);
      // Shares the view model with SearchNewFriendActivity.
      this.searchFindFriendActivityMembersInjector =
              SearchFindFriendActivity_MembersInjector.create(searchNewFriendListViewModelProvider);
      // Group info view model on the IM and common repositories.
      this.groupInfoViewModelProvider =
              DoubleCheck.provider(
                      GroupInfoViewModel_Factory.create(
                              MembersInjectors.<GroupInfoViewModel>noOp(),
                              iMRepositoryProvider,
                              commonRepositoryProvider));
      this.groupInfoActivityMembersInjector =
              GroupInfoActivity_MembersInjector.create(groupInfoViewModelProvider);
      // Group editing takes IM then user repositories, unlike GroupInfoViewModel, which takes IM
      // then common.
      this.editGroupInfoViewModelProvider =
              DoubleCheck.provider(
                      EditGroupInfoViewModel_Factory.create(
                              MembersInjectors.<EditGroupInfoViewModel>noOp(),
                              iMRepositoryProvider,
                              userRepositoryProvider));
      this.editGroupInfoActivityMembersInjector =
              EditGroupInfoActivity_MembersInjector.create(editGroupInfoViewModelProvider);
      // Given the same view model provider as the two friend-search activities.
      this.searchFindGroupActivityMembersInjector =
              SearchFindGroupActivity_MembersInjector.create(searchNewFriendListViewModelProvider);
      // Inviting into a group chat uses the IM and common repositories.
      this.iPIGCFriendListViewModelProvider =
              DoubleCheck.provider(
                      IPIGCFriendListViewModel_Factory.create(
                              MembersInjectors.<IPIGCFriendListViewModel>noOp(),
                              iMRepositoryProvider,
                              commonRepositoryProvider));
      this.invitingPeopleIntoGroupChatActivityMembersInjector =
              InvitingPeopleIntoGroupChatActivity_MembersInjector.create(iPIGCFriendListViewModelProvider);

      // Unlike the other view-model factories here, HomeViewModel_Factory.create takes no
      // MembersInjector argument, only the two repository providers.
      this.homeViewModelProvider =
              DoubleCheck.provider(
                      HomeViewModel_Factory.create(
                              iMRepositoryProvider,
                              commonRepositoryProvider));
      // HomeActivity's injector.
      this.homeActivityMembersInjector =
              HomeActivity_MembersInjector.create(homeViewModelProvider);

      // Circle-space publishing takes the IM and user repositories.
      this.circleSpacePublishViewModelProvider =
              DoubleCheck.provider(
                      CircleSpacePublishViewModel_Factory.create(
                              MembersInjectors.<CircleSpacePublishViewModel>noOp(),
                              iMRepositoryProvider,
                              userRepositoryProvider));

      // PublishSpaceActivity's injector. QuestionAndAnswerReplyActivity's injector later reuses
      // the same provider.
      this.publishSpaceActivityMembersInjector =
              PublishSpaceActivity_MembersInjector.create(circleSpacePublishViewModelProvider);
      // Wallet view model on the user repository.
      this.walletViewModelProvider =
              DoubleCheck.provider(
                      WalletViewModel_Factory.create(
                              MembersInjectors.<WalletViewModel>noOp(),
                              userRepositoryProvider));
      this.myWalletActivityMembersInjector =
              MyWalletActivity_MembersInjector.create(walletViewModelProvider);

      // Withdrawal screen view model on the user repository.
      this.putForwardViewModelProvider =
              DoubleCheck.provider(
                      PutForwardViewModel_Factory.create(
                              MembersInjectors.<PutForwardViewModel>noOp(),
                              userRepositoryProvider));
      this.putForwardActivityMembersInjector =
              PutForwardActivity_MembersInjector.create(putForwardViewModelProvider);

      // A single cached BindDataViewModel, later handed to four activity injectors.
      this.bindDataViewModelProvider =
              DoubleCheck.provider(
                      BindDataViewModel_Factory.create(
                              MembersInjectors.<BindDataViewModel>noOp(),
                              userRepositoryProvider));
      // Email-binding screen on the shared BindDataViewModel.
      this.bindingEmailActivityMembersInjector =
              BindingEmailActivity_MembersInjector.create(bindDataViewModelProvider);
      // Phone-binding screen on the same provider as email binding.
      this.bindingPhoneActivityMembersInjector =
              BindingPhoneActivity_MembersInjector.create(bindDataViewModelProvider);

      // Senior certification view model on the user repository.
      this.seniorCertificationViewModelProvider =
              DoubleCheck.provider(
                      SeniorCertificationViewModel_Factory.create(
                              MembersInjectors.<SeniorCertificationViewModel>noOp(),
                              userRepositoryProvider));

      this.seniorCertificationActivityMembersInjector =
              SeniorCertificationActivity_MembersInjector.create(seniorCertificationViewModelProvider);

      // One cached PersonalDataViewModel for the account security, personal data and investor
      // certification screens.
      this.personalDataViewModelProvider =
              DoubleCheck.provider(
                      PersonalDataViewModel_Factory.create(
                              MembersInjectors.<PersonalDataViewModel>noOp(),
                              userRepositoryProvider));

      // Account security reads the personal data view model.
      this.accountSecurityActivityMembersInjector =
              AccountSecurityActivity_MembersInjector.create(personalDataViewModelProvider);

      // Personal data screen on the same provider.
      this.personalDataActivityMembersInjector =
              PersonalDataActivity_MembersInjector.create(personalDataViewModelProvider);

      // Extra profile details view model on the IM repository.
      this.peopleInformationMoreViewModelProvider =
              DoubleCheck.provider(
                      PeopleInformationMoreViewModel_Factory.create(
                              MembersInjectors.<PeopleInformationMoreViewModel>noOp(),
                              iMRepositoryProvider));
      this.peopleInformationMoreActivityMembersInjector =
              PeopleInformationMoreActivity_MembersInjector.create(peopleInformationMoreViewModelProvider);
      // Reward hunter list on the reward repository.
      this.rewardHunterListViewModelProvider =
              DoubleCheck.provider(
                      RewardHunterListViewModel_Factory.create(
                              MembersInjectors.<RewardHunterListViewModel>noOp(),
                              rewardRepositoryProvider));
      this.rewardHunterListActivityMembersInjector =
              RewardHunterListActivity_MembersInjector.create(rewardHunterListViewModelProvider);


      // Placed here because NewsInfoDetailsViewModel is its first consumer. The fragment component
      // also reads it.
      this.infosRepositoryProvider =
              InfosRepository_Factory.create(
                      DaggerAppComponent.this.provideInfosServiceProvider);

      // News detail view model on the infos repository.
      this.newsInfoDetailsViewModelProvider =
              DoubleCheck.provider(
                      NewsInfoDetailsViewModel_Factory.create(
                              MembersInjectors.<NewsInfoDetailsViewModel>noOp(), infosRepositoryProvider));
      this.newsInfoDetailsActivityMembersInjector =
              NewsInfoDetailsActivity_MembersInjector.create(newsInfoDetailsViewModelProvider);
      // Question-and-answer detail view model on the infos repository.
      this.infosQuestionAndAnswerDetailsViewModelProvider =
              DoubleCheck.provider(
                      InfosQuestionAndAnswerDetailsViewModel_Factory.create(
                              MembersInjectors.<InfosQuestionAndAnswerDetailsViewModel>noOp(),
                                infosRepositoryProvider));
      this.questionAndAnswerDetailsActivityMembersInjector =
                  QuestionAndAnswerDetailsActivity_MembersInjector.create(
                          infosQuestionAndAnswerDetailsViewModelProvider);
      // Reuses rewardDetailsViewModelProvider. A complaint screen and a reward detail screen
      // injected through this component therefore share one instance.
      this.receiptComplainActivityMembersInjector =
              ReceiptComplainActivity_MembersInjector.create(rewardDetailsViewModelProvider);
      // The pay-password screen shares BindDataViewModel with the binding screens.
      this.modifyPayPasswordActivityMembersInjector =
              ModifyPayPasswordActivity_MembersInjector.create(bindDataViewModelProvider);
      // Recharge view model on the user repository.
      this.rechargeViewModelProvider =
              DoubleCheck.provider(
                      RechargeViewModel_Factory.create(
                              MembersInjectors.<RechargeViewModel>noOp(),
                              userRepositoryProvider));
      this.rechargeActivityMembersInjector =
              RechargeActivity_MembersInjector.create(rechargeViewModelProvider);
      // Question-and-answer comment view model on the infos repository.
      this.infosQuestionAndAnswerDetailsCommentViewModelProvider =
              DoubleCheck.provider(
                      InfosQuestionAndAnswerDetailsCommentViewModel_Factory.create(
                              MembersInjectors.<InfosQuestionAndAnswerDetailsCommentViewModel>noOp(),
                              infosRepositoryProvider));
      // QuestionAndAnswerDetailsCommentActivity's injector.
      this.questionAndAnswerDetailsCommentActivityMembersInjector =
              QuestionAndAnswerDetailsCommentActivity_MembersInjector.create(infosQuestionAndAnswerDetailsCommentViewModelProvider);
      // The question-and-answer reply screen is given the circle-space publish view model
      // provider, already assigned above.
      this.questionAndAnswerReplyActivityMembersInjector =
              QuestionAndAnswerReplyActivity_MembersInjector.create(circleSpacePublishViewModelProvider);
      // Investor certification reuses PersonalDataViewModel.
      this.investorCertificationActivityMembersInjector =
              InvestorCertificationActivity_MembersInjector.create(personalDataViewModelProvider);
      // Info search history on the common repository.
      this.searchHistoryInfoViewModelProvider =
              DoubleCheck.provider(
                      SearchHistoryInfoViewModel_Factory.create(
                              MembersInjectors.<SearchHistoryInfoViewModel>noOp(), commonRepositoryProvider));
      this.searchInfoActivityMembersInjector =
              SearchInfoActivity_MembersInjector.create(searchHistoryInfoViewModelProvider);
      // After the no-op injector it takes the common and then the reward repository.
      this.searchHistoryRewardViewModelProvider =
              DoubleCheck.provider(
                      SearchHistoryRewardViewModel_Factory.create(
                              MembersInjectors.<SearchHistoryRewardViewModel>noOp(), commonRepositoryProvider, rewardRepositoryProvider));
      // SearchRewardActivity's injector.
      this.searchRewardActivityMembersInjector =
              SearchRewardActivity_MembersInjector.create(searchHistoryRewardViewModelProvider);

      // Group notification list on the IM repository.
      this.groupNotifyListViewModelProvider =
              DoubleCheck.provider(
                      GroupNotifyListViewModel_Factory.create(
                              MembersInjectors.<GroupNotifyListViewModel>noOp(), iMRepositoryProvider));
      this.groupNotifyActivityMembersInjector =
              GroupNotifyActivity_MembersInjector.create(groupNotifyListViewModelProvider);
      // Reward message list on the reward repository.
      this.rewardMsgListViewModelProvider =
              DoubleCheck.provider(
                      RewardMsgListViewModel_Factory.create(
                              MembersInjectors.<RewardMsgListViewModel>noOp(), rewardRepositoryProvider));
      this.rewardMsgActivityMembersInjector =
              RewardMsgActivity_MembersInjector.create(rewardMsgListViewModelProvider);
      // The login-password screen is the fourth user of BindDataViewModel.
      this.modifyLoginPasswordActivityMembersInjector =
              ModifyLoginPasswordActivity_MembersInjector.create(bindDataViewModelProvider);
      // ChoosePayeeActivity shares CGCFriendListViewModel with CreateGroupChatActivity.
      this.choosePayeeActivityMembersInjector = ChoosePayeeActivity_MembersInjector.create(cGCFriendListViewModelProvider);

      // One cached view model for both net cheque screens.
      this.netChequeViewModelProvider =
              DoubleCheck.provider(
                      NetChequeViewModel_Factory.create(
                              MembersInjectors.<NetChequeViewModel>noOp(),
                              userRepositoryProvider));
      // NetChequeActivity's injector.
      this.netChequeActivityMembersInjector =
              NetChequeActivity_MembersInjector.create(netChequeViewModelProvider);
      // The transaction details screen reads the same cached view model as NetChequeActivity.
      this.netChequeTransactionDetailsActivityMembersInjector =
              NetChequeTransactionDetailsActivity_MembersInjector.create(netChequeViewModelProvider);
      // Investment view model on the reward repository, held in the field spelled
      // rewardInsestmentViewModelProvider.
      this.rewardInsestmentViewModelProvider =
              DoubleCheck.provider(
                      RewardInsestmentViewModel_Factory.create(
                              MembersInjectors.<RewardInsestmentViewModel>noOp(),
                              rewardRepositoryProvider));
      // RewardInvestmentActivity's injector.
      this.rewardInvestmentActivityMembersInjector =
              RewardInvestmentActivity_MembersInjector.create(rewardInsestmentViewModelProvider);
      // FeedbackActivity receives the same cached MineViewModel as PersonalCenterActivity.
      this.feedbackActivityMembersInjector =
              FeedbackActivity_MembersInjector.create(mineViewModelProvider);
      // News comment list on the infos repository.
      this.newsInfoCommentListViewModelProvider =
              DoubleCheck.provider(
                      NewsInfoCommentListViewModel_Factory.create(
                              MembersInjectors.<NewsInfoCommentListViewModel>noOp(),
                                infosRepositoryProvider));
      // Last assignment of the first pass. initialize2 runs after this.
      this.newsInfoCommentListActivityMembersInjector =
              NewsInfoCommentListActivity_MembersInjector.create(
                      newsInfoCommentListViewModelProvider);

    }

    //帖子 circleViewModel
    private Provider<CircleViewModel> circleViewModelProvider;
    //资讯 InfosViewModel
    private Provider<InfosViewModel> infosViewModelProvider;


    /**
     * Second pass. It creates the fragment-builder factory and the two view models used by
     * CircleFragment and InfosFragment, and it must run after initialize because it reads
     * userRepositoryProvider.
     */
    private void initialize2(final ActivityModule activityModuleParam) {
      // An anonymous Factory with no caching. Each supplyFragmentComponentBuilder call therefore
      // starts from a new builder and, after build(), a new FragmentComponentImpl with its own
      // cached fragment view models.
      this.fragmentComponentBuilderProvider =
          new Factory<FragmentComponent.Builder>() {
            @Override
            public FragmentComponent.Builder get() {
              // The builder is an inner class of this activity component, so fragment components
              // built from it read this component's repository and view-model providers.
              return new FragmentComponentBuilder();
            }
          };


      // Kept at activity level although only CircleFragment's injector reads it. Every fragment
      // component built from this activity component therefore shares one CircleViewModel.
      this.circleViewModelProvider =
              DoubleCheck.provider(
                      CircleViewModel_Factory.create(
                              MembersInjectors.<CircleViewModel>noOp(),
                              userRepositoryProvider));

      // Same arrangement as the circle view model: cached here and shared by InfosFragment across
      // all fragment components of this activity component.
      this.infosViewModelProvider =
              DoubleCheck.provider(
                      InfosViewModel_Factory.create(
                              MembersInjectors.<InfosViewModel>noOp(),
                              userRepositoryProvider));
    }

    /**
     * Each activity inject method hands the instance to the injector built for its type in
     * initialize. The view model it receives is the cached instance of its provider in this
     * component, created on the first injection that needs it.
     */
    @Override
    public void inject(NewFriendActivity newFriendActivity) {
      // New friend screen: CircleFriendNewFriendListViewModel.
      newFriendActivityMembersInjector.injectMembers(newFriendActivity);
    }

    @Override
    public void inject(SearchContactsActivity searchContactsActivity) {
      // SearchContactsActivity receives the SearchHistoryViewModel.
      searchContactsActivityMembersInjector.injectMembers(searchContactsActivity);
    }

    @Override
    public void inject(TransactionDetailsActivity transactionDetailsActivity) {
      // TransactionDetailsActivity receives TransactionDetailsListViewModel.
      transactionDetailsActivityMembersInjector.injectMembers(transactionDetailsActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      // LoginActivity receives the cached LoginViewModel.
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      // RegisterActivity receives the cached RegisterViewModel.
      registerActivityMembersInjector.injectMembers(registerActivity);
    }

    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {
      // ForgetPasswordActivity receives ForgetPasswordViewModel.
      forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
    }

    @Override
    public void inject(RewardDetailActivity rewardDetailActivity) {
      // Same RewardDetailsViewModel instance that ReceiptComplainActivity would get from this
      // component.
      rewardDetailActivityMembersInjector.injectMembers(rewardDetailActivity);
    }

    @Override
    public void inject(LocalRecommendedActivity localRecommendedActivity) {
      // LocalRecommendedActivity receives LocalRecommendedListViewModel.
      localRecommendedActivityMembersInjector.injectMembers(localRecommendedActivity);
    }

    @Override
    public void inject(CheckNearbyPeopleActivity checkNearbyPeopleActivity) {
      // CheckNearbyPeopleActivity receives CheckNearbyPeopleListViewModel.
      checkNearbyPeopleActivityMembersInjector.injectMembers(checkNearbyPeopleActivity);
    }

    @Override
    public void inject(CreateGroupChatActivity createGroupChatActivity) {
      // Shares its view model with ChoosePayeeActivity.
      createGroupChatActivityMembersInjector.injectMembers(createGroupChatActivity);
    }

    @Override
    public void inject(GroupManagementActivity groupManagementActivity) {
      // GroupManagementActivity receives GroupManagementListViewModel.
      groupManagementActivityMembersInjector.injectMembers(groupManagementActivity);
    }

    @Override
    public void inject(PublishRewardActivity publishRewardActivity) {
      // PublishRewardActivity receives PublishRewardViewModel.
      publishRewardActivityMembersInjector.injectMembers(publishRewardActivity);
    }

    @Override
    public void inject(MyCollectionActivity myCollectionActivity) {
      // MyCollectionActivity receives CollectionListViewModel.
      myCollectionActivityMembersInjector.injectMembers(myCollectionActivity);
    }

    @Override
    public void inject(AddFriendActivity addFriendActivity) {
      // AddFriendActivity receives AddFriendViewModel.
      addFriendActivityMembersInjector.injectMembers(addFriendActivity);
    }

    @Override
    public void inject(PeopleInformationActivity peopleInformationActivity) {
      // PeopleInformationActivity receives PeopleInformationViewModel.
      peopleInformationActivityMembersInjector.injectMembers(peopleInformationActivity);
    }

    @Override
    public void inject(PersonalCenterActivity personalCenterActivity) {
      // Shares MineViewModel with FeedbackActivity and MineFragment.
      personalCenterActivityMembersInjector.injectMembers(personalCenterActivity);
    }

    @Override
    public void inject(NewFriendApplyActivity newFriendApplyActivity) {
      // Receives FriendSettingViewModel, the same instance FriendSettingActivity would get.
      newFriendApplyActivityMembersInjector.injectMembers(newFriendApplyActivity);
    }

    @Override
    public void inject(FriendSettingActivity friendSettingActivity) {
      // Same cached FriendSettingViewModel as the friend-apply screen.
      friendSettingActivityMembersInjector.injectMembers(friendSettingActivity);
    }

    @Override
    public void inject(SearchNewFriendActivity searchNewFriendActivity) {
      // One of three search screens on SearchNewFriendListViewModel.
      searchNewFriendActivityMembersInjector.injectMembers(searchNewFriendActivity);
    }

    @Override
    public void inject(SearchFindFriendActivity searchFindFriendActivity) {
      // Same view model as SearchNewFriendActivity.
      searchFindFriendActivityMembersInjector.injectMembers(searchFindFriendActivity);
    }

    @Override
    public void inject(GroupInfoActivity groupInfoActivity) {
      // GroupInfoActivity receives GroupInfoViewModel.
      groupInfoActivityMembersInjector.injectMembers(groupInfoActivity);
    }

    @Override
    public void inject(EditGroupInfoActivity editGroupInfoActivity) {
      // EditGroupInfoActivity receives EditGroupInfoViewModel.
      editGroupInfoActivityMembersInjector.injectMembers(editGroupInfoActivity);
    }

    @Override
    public void inject(SearchFindGroupActivity searchFindGroupActivity) {
      // The group search also receives the friend-search view model.
      searchFindGroupActivityMembersInjector.injectMembers(searchFindGroupActivity);
    }

    @Override
    public void inject(InvitingPeopleIntoGroupChatActivity invitingPeopleIntoGroupChatActivity) {
      // InvitingPeopleIntoGroupChatActivity receives IPIGCFriendListViewModel.
      invitingPeopleIntoGroupChatActivityMembersInjector.injectMembers(invitingPeopleIntoGroupChatActivity);
    }


    @Override
    public void inject(HomeActivity homeActivity) {
      // HomeActivity receives HomeViewModel.
      homeActivityMembersInjector.injectMembers(homeActivity);
    }

    @Override
    public void inject(PublishSpaceActivity publishSpaceActivity) {
      // Shares CircleSpacePublishViewModel with QuestionAndAnswerReplyActivity.
      publishSpaceActivityMembersInjector.injectMembers(publishSpaceActivity);
    }

    @Override
    public void inject(MyWalletActivity myWalletActivity) {
      // MyWalletActivity receives WalletViewModel.
      myWalletActivityMembersInjector.injectMembers(myWalletActivity);
    }

    @Override
    public void inject(PutForwardActivity putForwardActivity) {
      // PutForwardActivity receives PutForwardViewModel.
      putForwardActivityMembersInjector.injectMembers(putForwardActivity);
    }

    @Override
    public void inject(BindingEmailActivity bindingEmailActivity) {
      // BindDataViewModel, shared with three other screens.
      bindingEmailActivityMembersInjector.injectMembers(bindingEmailActivity);
    }

    @Override
    public void inject(BindingPhoneActivity bindingPhoneActivity) {
      // Same BindDataViewModel as the email-binding screen.
      bindingPhoneActivityMembersInjector.injectMembers(bindingPhoneActivity);
    }

    @Override
    public void inject(SeniorCertificationActivity seniorCertificationActivity) {
      // SeniorCertificationActivity receives SeniorCertificationViewModel.
      seniorCertificationActivityMembersInjector.injectMembers(seniorCertificationActivity);
    }

    @Override
    public void inject(AccountSecurityActivity accountSecurityActivity) {
      // Receives PersonalDataViewModel.
      accountSecurityActivityMembersInjector.injectMembers(accountSecurityActivity);
    }

    @Override
    public void inject(PersonalDataActivity personalDataActivity) {
      // Same PersonalDataViewModel as account security and investor certification.
      personalDataActivityMembersInjector.injectMembers(personalDataActivity);
    }

    @Override
    public void inject(PeopleInformationMoreActivity peopleInformationMoreActivity) {
      // PeopleInformationMoreActivity receives PeopleInformationMoreViewModel.
      peopleInformationMoreActivityMembersInjector.injectMembers(peopleInformationMoreActivity);
    }

    @Override
    public void inject(RewardHunterListActivity rewardHunterListActivity) {
      // RewardHunterListActivity receives RewardHunterListViewModel.
      rewardHunterListActivityMembersInjector.injectMembers(rewardHunterListActivity);
    }

    @Override
    public void inject(NewsInfoDetailsActivity newsInfoDetailsActivity) {
      // NewsInfoDetailsActivity receives NewsInfoDetailsViewModel.
      newsInfoDetailsActivityMembersInjector.injectMembers(newsInfoDetailsActivity);
    }

    @Override
    public void inject(QuestionAndAnswerDetailsActivity questionAndAnswerDetailsActivity) {
      // QuestionAndAnswerDetailsActivity receives InfosQuestionAndAnswerDetailsViewModel.
      questionAndAnswerDetailsActivityMembersInjector.injectMembers(questionAndAnswerDetailsActivity);
    }

    @Override
    public void inject(ReceiptComplainActivity receiptComplainActivity) {
      // Receives RewardDetailsViewModel, the same instance as RewardDetailActivity.
      receiptComplainActivityMembersInjector.injectMembers(receiptComplainActivity);
    }

    @Override
    public void inject(ModifyPayPasswordActivity modifyPayPasswordActivity) {
      // Pay-password change on the shared BindDataViewModel.
      modifyPayPasswordActivityMembersInjector.injectMembers(modifyPayPasswordActivity);
    }

    @Override
    public void inject(RechargeActivity rechargeActivity) {
      // RechargeActivity receives RechargeViewModel.
      rechargeActivityMembersInjector.injectMembers(rechargeActivity);
    }

    @Override
    public void inject(QuestionAndAnswerDetailsCommentActivity questionAndAnswerDetailsCommentActivity) {
      // QuestionAndAnswerDetailsCommentActivity receives
      // InfosQuestionAndAnswerDetailsCommentViewModel.
      questionAndAnswerDetailsCommentActivityMembersInjector.injectMembers(questionAndAnswerDetailsCommentActivity);
    }

    @Override
    public void inject(QuestionAndAnswerReplyActivity questionAndAnswerReplyActivity) {
      // The reply screen receives CircleSpacePublishViewModel.
      questionAndAnswerReplyActivityMembersInjector.injectMembers(questionAndAnswerReplyActivity);
    }

    @Override
    public void inject(InvestorCertificationActivity investorCertificationActivity) {
      // Investor certification on PersonalDataViewModel.
      investorCertificationActivityMembersInjector.injectMembers(investorCertificationActivity);
    }

    @Override
    public void inject(RewardsRankingListActivity rewardsRankingListActivity) {
      // RewardsRankingListActivity has no injector field. The no-op injector sets nothing, so this
      // component gives the activity no members.
      MembersInjectors.<RewardsRankingListActivity>noOp().injectMembers(rewardsRankingListActivity);
    }

    @Override
    public void inject(SearchInfoActivity searchInfoActivity) {
      // SearchInfoActivity receives SearchHistoryInfoViewModel.
      searchInfoActivityMembersInjector.injectMembers(searchInfoActivity);
    }

    @Override
    public void inject(SearchRewardActivity searchRewardActivity) {
      // SearchRewardActivity receives SearchHistoryRewardViewModel.
      searchRewardActivityMembersInjector.injectMembers(searchRewardActivity);
    }

    @Override
    public void inject(GroupNotifyActivity groupNotifyActivity) {
      // GroupNotifyActivity receives GroupNotifyListViewModel.
      groupNotifyActivityMembersInjector.injectMembers(groupNotifyActivity);
    }

    @Override
    public void inject(RewardMsgActivity rewardMsgActivity) {
      // RewardMsgActivity receives RewardMsgListViewModel.
      rewardMsgActivityMembersInjector.injectMembers(rewardMsgActivity);
    }

    @Override
    public void inject(ModifyLoginPasswordActivity modifyLoginPasswordActivity) {
      // Login-password change on the shared BindDataViewModel.
      modifyLoginPasswordActivityMembersInjector.injectMembers(modifyLoginPasswordActivity);
    }

    @Override
    public void inject(ChoosePayeeActivity choosePayeeActivity) {
      // Shares CGCFriendListViewModel with CreateGroupChatActivity.
      choosePayeeActivityMembersInjector.injectMembers(choosePayeeActivity);
    }

    @Override
    public void inject(NetChequeActivity netChequeActivity) {
      // NetChequeActivity receives NetChequeViewModel.
      netChequeActivityMembersInjector.injectMembers(netChequeActivity);
    }

    @Override
    public void inject(NetChequeTransactionDetailsActivity netChequeTransactionDetailsActivity) {
      // Same NetChequeViewModel instance as NetChequeActivity.
      netChequeTransactionDetailsActivityMembersInjector.injectMembers(netChequeTransactionDetailsActivity);
    }

    @Override
    public void inject(RewardInvestmentActivity rewardInvestmentActivity) {
      // RewardInvestmentActivity receives RewardInsestmentViewModel.
      rewardInvestmentActivityMembersInjector.injectMembers(rewardInvestmentActivity);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      // Receives MineViewModel, shared with the personal center screen and MineFragment.
      feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    @Override
    public void inject(NewsInfoCommentListActivity newsInfoCommentListActivity) {
      // NewsInfoCommentListActivity receives NewsInfoCommentListViewModel.
      newsInfoCommentListActivityMembersInjector.injectMembers(newsInfoCommentListActivity);
    }

    /**
     * Returns a new builder on each call, through the uncached factory set in initialize2.
     */
    @Override
    public FragmentComponent.Builder supplyFragmentComponentBuilder() {
      return fragmentComponentBuilderProvider.get();
    }

    /**
     * Holds no state of its own. build() passes the builder to FragmentComponentImpl, which only
     * asserts it is non-null.
     */
    private final class FragmentComponentBuilder implements FragmentComponent.Builder {
      @Override
      public FragmentComponent build() {
        // Every build() call makes a new fragment component, so two calls give two separate sets
        // of cached fragment view models.
        return new FragmentComponentImpl(this);
      }

      /**
       * The module argument is not stored and the builder returned is unchanged. Passing any
       * module, or never calling this, leads to the same component.
       */
      @Override
      public FragmentComponentBuilder fragmentModule(FragmentModule module) {
        return this;
      }
    }

    /**
     * Fragment-level component, inner to ActivityComponentImpl. It reads that component's
     * repository providers, and for MineFragment, CircleFragment and InfosFragment its cached
     * view-model providers. It also creates its own cached providers for the list and publish view
     * models.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      /**
       * Cached for CircleSpaceFragment. It is the only view model here that reads the common
       * repository.
       */
      private Provider<CircleSpaceListViewModel> circleSpaceListViewModelProvider;

      private MembersInjector<CircleSpaceFragment> circleSpaceFragmentMembersInjector;

      /**
       * Shared by the friend and group-chat contact fragments.
       */
      private Provider<CircleContactsFriendListViewModel> circleContactsFriendListViewModelProvider;

      private MembersInjector<CircleContactsFriendFragment> circleContactsFriendFragmentMembersInjector;

      private MembersInjector<CircleContactsGroupChatFragment> circleContactsGroupChatFragmentMembersInjector;

      /**
       * Read by InfosNewFragment, SearchInfosNewFragment and InfosSmallVideoFragment.
       */
      private Provider<InfosNewListViewModel> infosNewListViewModelProvider;

      private MembersInjector<InfosNewFragment> infosNewFragmentMembersInjector;

      /**
       * Shared by InfosQuestionAndAnswerFragment and SearchInfosQuestionAndAnswerFragment.
       */
      private Provider<InfosQuestionAndAnswerListViewModel>
              infosQuestionAndAnswerListViewModelProvider;

      private MembersInjector<InfosQuestionAndAnswerFragment>
              infosQuestionAndAnswerFragmentMembersInjector;

      /**
       * Backs PublishNewFragment and PublishSmallVideoFragment.
       */
      private Provider<PublishNewViewModel> publishNewViewModelProvider;

      private MembersInjector<PublishNewFragment> publishNewFragmentMembersInjector;

      /**
       * RewardFragment's cached list view model.
       */
      private Provider<RewardListViewModel> rewardListViewModelProvider;

      private MembersInjector<RewardFragment> rewardFragmentMembersInjector;

      /**
       * MyReceiptFragment's cached list view model.
       */
      private Provider<MyReceiptListViewModel> myReceiptListViewModelProvider;

      private MembersInjector<MyReceiptFragment> myReceiptFragmentMembersInjector;

      /**
       * Built from the activity component's mineViewModelProvider, so no separate MineViewModel
       * provider exists here.
       */
      private MembersInjector<MineFragment> mineFragmentMembersInjector;

      /**
       * MyRewardFragment's cached list view model.
       */
      private Provider<MyRewardListViewModel> myRewardListViewModelProvider;

      private MembersInjector<MyRewardFragment> myRewardFragmentMembersInjector;

      /**
       * Backs PublishQuestionAndAnswerFragment only.
       */
      private Provider<PublishQuestionAndAnswerViewModel>
              publishQuestionAndAnswerViewModelProvider;

      private MembersInjector<PublishQuestionAndAnswerFragment>
              publishQuestionAndAnswerFragmentMembersInjector;

      private MembersInjector<SearchInfosNewFragment> searchInfosNewFragmentMembersInjector;

      private MembersInjector<SearchInfosQuestionAndAnswerFragment>
              searchInfosQuestionAndAnswerFragmentMembersInjector;

      /**
       * Reads the activity-level circleViewModelProvider.
       */
      private MembersInjector<CircleFragment> circleFragmentMembersInjector;

      /**
       * Reads the activity-level infosViewModelProvider.
       */
      private MembersInjector<InfosFragment> infosFragmentMembersInjector;

      /**
       * RankingListFragment's cached view model.
       */
      private Provider<RewardsRankingViewModel> rewardsRankingViewModelProvider;

      private MembersInjector<RankingListFragment> rankingListFragmentMembersInjector;

      private MembersInjector<PublishSmallVideoFragment> publishSmallVideoFragmentMembersInjector;

      private MembersInjector<InfosSmallVideoFragment> infosSmallVideoFragmentMembersInjector;

      /**
       * MyInvestmentFragment's cached list view model.
       */
      private Provider<MyInvestmentListViewModel> myInvestmentListViewModelProvider;

      private MembersInjector<MyInvestmentFragment> myInvestmentFragmentMembersInjector;

      /**
       * Reached only from FragmentComponentBuilder.build().
       */
      private FragmentComponentImpl(FragmentComponentBuilder builder) {
        // Only checked when assertions are enabled. The builder carries no data, so nothing
        // further depends on it.
        assert builder != null;
        initialize(builder);
      }

      /**
       * Reads no field of builder. Every provider either comes from the enclosing activity
       * component or is created and cached here.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FragmentComponentBuilder builder) {
        // Takes three repository providers in the order IM, common, infos. All three are uncached
        // activity-level providers, so they are already assigned when any fragment component is
        // built.
        this.circleSpaceListViewModelProvider =
                DoubleCheck.provider(
                        CircleSpaceListViewModel_Factory.create(
                                MembersInjectors.<CircleSpaceListViewModel>noOp(),
                                iMRepositoryProvider,
                                commonRepositoryProvider,
                                infosRepositoryProvider));

        // CircleSpaceFragment's injector on the provider just above.
        this.circleSpaceFragmentMembersInjector =
                CircleSpaceFragment_MembersInjector.create(circleSpaceListViewModelProvider);

        // Friend contact list on the IM repository.
        this.circleContactsFriendListViewModelProvider =
                DoubleCheck.provider(
                        CircleContactsFriendListViewModel_Factory.create(
                                MembersInjectors.<CircleContactsFriendListViewModel>noOp(),
                                iMRepositoryProvider));

        // Friend contact fragment on the shared list view model.
        this.circleContactsFriendFragmentMembersInjector =
                CircleContactsFriendFragment_MembersInjector.create(circleContactsFriendListViewModelProvider);

        // The group-chat fragment is given the friend-list view model provider, so both contact
        // fragments share one instance within this fragment component.
        this.circleContactsGroupChatFragmentMembersInjector =
                CircleContactsGroupChatFragment_MembersInjector.create(circleContactsFriendListViewModelProvider);

        // News list on the infos repository. Three fragment injectors below read this provider.
        this.infosNewListViewModelProvider =
                DoubleCheck.provider(
                        InfosNewListViewModel_Factory.create(
                                MembersInjectors.<InfosNewListViewModel>noOp(), infosRepositoryProvider));

        // InfosNewFragment's injector.
        this.infosNewFragmentMembersInjector =
                InfosNewFragment_MembersInjector.create(infosNewListViewModelProvider);
        // Question-and-answer list on the infos repository.
        this.infosQuestionAndAnswerListViewModelProvider =
                DoubleCheck.provider(
                        InfosQuestionAndAnswerListViewModel_Factory.create(
                                MembersInjectors.<InfosQuestionAndAnswerListViewModel>noOp(),
                                  infosRepositoryProvider));

        // InfosQuestionAndAnswerFragment's injector.
        this.infosQuestionAndAnswerFragmentMembersInjector =
                InfosQuestionAndAnswerFragment_MembersInjector.create(
                        infosQuestionAndAnswerListViewModelProvider);
        // The argument order is infos then user, matching PublishQuestionAndAnswerViewModel below.
        this.publishNewViewModelProvider =
                DoubleCheck.provider(
                        PublishNewViewModel_Factory.create(
                                MembersInjectors.<PublishNewViewModel>noOp(),
                                  infosRepositoryProvider, userRepositoryProvider));

        // PublishNewFragment's injector. The small-video publish fragment reuses the same
        // provider.
        this.publishNewFragmentMembersInjector =
                PublishNewFragment_MembersInjector.create(publishNewViewModelProvider);
        // RewardListViewModel takes reward before user, whereas MyReceipt, MyReward and
        // MyInvestment take user before reward. Each call must match its own factory.
        this.rewardListViewModelProvider =
                DoubleCheck.provider(
                        RewardListViewModel_Factory.create(
                                MembersInjectors.<RewardListViewModel>noOp(),
                                rewardRepositoryProvider,
                                userRepositoryProvider));

        // RewardFragment's injector.
        this.rewardFragmentMembersInjector = RewardFragment_MembersInjector.create(rewardListViewModelProvider);
        // User then reward repository.
        this.myReceiptListViewModelProvider =
                DoubleCheck.provider(
                        MyReceiptListViewModel_Factory.create(
                                MembersInjectors.<MyReceiptListViewModel>noOp(),
                                  userRepositoryProvider, rewardRepositoryProvider));

        // MyReceiptFragment's injector.
        this.myReceiptFragmentMembersInjector = MyReceiptFragment_MembersInjector.create(myReceiptListViewModelProvider);
        // Uses the activity-level mineViewModelProvider. MineFragment, PersonalCenterActivity and
        // FeedbackActivity therefore share a MineViewModel when the fragment component comes from
        // the same activity component.
        this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(mineViewModelProvider);

        // User then reward repository, the same order as the receipt list.
        this.myRewardListViewModelProvider =
                DoubleCheck.provider(
                        MyRewardListViewModel_Factory.create(
                                MembersInjectors.<MyRewardListViewModel>noOp(),
                                  userRepositoryProvider, rewardRepositoryProvider));

        // MyRewardFragment's injector.
        this.myRewardFragmentMembersInjector = MyRewardFragment_MembersInjector.create(myRewardListViewModelProvider);

        // Infos then user repository.
        this.publishQuestionAndAnswerViewModelProvider =
                DoubleCheck.provider(
                        PublishQuestionAndAnswerViewModel_Factory.create(
                                MembersInjectors.<PublishQuestionAndAnswerViewModel>noOp(),
                                  infosRepositoryProvider, userRepositoryProvider));

        // PublishQuestionAndAnswerFragment's injector.
        this.publishQuestionAndAnswerFragmentMembersInjector =
                PublishQuestionAndAnswerFragment_MembersInjector.create(
                        publishQuestionAndAnswerViewModelProvider);
        // The search news fragment reuses the news list provider, so it shares an instance with
        // InfosNewFragment in this fragment component.
        this.searchInfosNewFragmentMembersInjector =
                SearchInfosNewFragment_MembersInjector.create(infosNewListViewModelProvider);
        // The search question-and-answer fragment shares the list view model with
        // InfosQuestionAndAnswerFragment.
        this.searchInfosQuestionAndAnswerFragmentMembersInjector =
                SearchInfosQuestionAndAnswerFragment_MembersInjector.create(
                        infosQuestionAndAnswerListViewModelProvider);
        // The only use of circleViewModelProvider. It is cached at activity level, so all fragment
        // components of one activity component share it.
        this.circleFragmentMembersInjector =
                CircleFragment_MembersInjector.create(circleViewModelProvider);
        // The only use of infosViewModelProvider, which follows the same activity-level caching.
        this.infosFragmentMembersInjector =
                InfosFragment_MembersInjector.create(infosViewModelProvider);
        // Ranking view model on the reward repository.
        this.rewardsRankingViewModelProvider =
                DoubleCheck.provider(
                        RewardsRankingViewModel_Factory.create(
                                MembersInjectors.<RewardsRankingViewModel>noOp(), rewardRepositoryProvider));

        // RankingListFragment's injector.
        this.rankingListFragmentMembersInjector =
                RankingListFragment_MembersInjector.create(rewardsRankingViewModelProvider);
        // The small-video publish fragment shares PublishNewViewModel with PublishNewFragment.
        this.publishSmallVideoFragmentMembersInjector =
                PublishSmallVideoFragment_MembersInjector.create(publishNewViewModelProvider);
        // The small-video list fragment shares InfosNewListViewModel with the news fragments.
        this.infosSmallVideoFragmentMembersInjector =
                InfosSmallVideoFragment_MembersInjector.create(infosNewListViewModelProvider);

        // User then reward repository, like the receipt and reward lists.
        this.myInvestmentListViewModelProvider =
                DoubleCheck.provider(
                        MyInvestmentListViewModel_Factory.create(
                                MembersInjectors.<MyInvestmentListViewModel>noOp(),
                                  userRepositoryProvider, rewardRepositoryProvider));

        // Last assignment. Every fragment inject method can now run.
        this.myInvestmentFragmentMembersInjector = MyInvestmentFragment_MembersInjector.create(myInvestmentListViewModelProvider);

      }

      /**
       * Each fragment inject method delegates to the injector assigned in initialize. The view
       * model is cached by this fragment component, except for MineFragment, CircleFragment and
       * InfosFragment, whose view models are cached by the activity component.
       */
      @Override
      public void inject(CircleSpaceFragment circleSpaceFragment) {
        circleSpaceFragmentMembersInjector.injectMembers(circleSpaceFragment);
      }

      @Override
      public void inject(CircleContactsFriendFragment circleContactsFriendFragment) {
        // CircleContactsFriendFragment shares its view model with the group-chat contact fragment.
        circleContactsFriendFragmentMembersInjector.injectMembers(circleContactsFriendFragment);
      }

      @Override
      public void inject(InfosNewFragment infosNewFragment) {
        // InfosNewFragment shares its view model with the search news and small-video fragments.
        infosNewFragmentMembersInjector.injectMembers(infosNewFragment);
      }

      @Override
      public void inject(InfosQuestionAndAnswerFragment infosQuestionAndAnswerFragment) {
        // InfosQuestionAndAnswerFragment shares its view model with the search question-and-answer
        // fragment.
        infosQuestionAndAnswerFragmentMembersInjector.injectMembers(infosQuestionAndAnswerFragment);
      }

      @Override
      public void inject(PublishNewFragment publishNewFragment) {
        // PublishNewFragment shares its view model with PublishSmallVideoFragment.
        publishNewFragmentMembersInjector.injectMembers(publishNewFragment);
      }

      @Override
      public void inject(RewardFragment rewardFragment) {
        // RewardFragment receives RewardListViewModel.
        rewardFragmentMembersInjector.injectMembers(rewardFragment);
      }

        @Override
        public void inject(MyReceiptFragment myReceiptFragment) {
            // MyReceiptFragment receives MyReceiptListViewModel.
            myReceiptFragmentMembersInjector.injectMembers(myReceiptFragment);
        }

      @Override
      public void inject(CircleContactsGroupChatFragment circleContactsGroupChatFragment) {
        // Receives the friend contact list view model.
        circleContactsGroupChatFragmentMembersInjector.injectMembers(circleContactsGroupChatFragment);
      }

      @Override
      public void inject(MineFragment mineFragment) {
        // Receives the activity component's MineViewModel, not one cached by this fragment
        // component.
        mineFragmentMembersInjector.injectMembers(mineFragment);
      }

      @Override
      public void inject(MyRewardFragment myRewardFragment) {
        // MyRewardFragment receives MyRewardListViewModel.
        myRewardFragmentMembersInjector.injectMembers(myRewardFragment);
      }

      @Override
      public void inject(PublishQuestionAndAnswerFragment publishQuestionAndAnswerFragment) {
        // PublishQuestionAndAnswerFragment receives PublishQuestionAndAnswerViewModel.
        publishQuestionAndAnswerFragmentMembersInjector.injectMembers(publishQuestionAndAnswerFragment);
      }

        @Override
      public void inject(SearchInfosNewFragment searchInfosNewFragment) {
        // Same InfosNewListViewModel instance as InfosNewFragment in this fragment component.
        searchInfosNewFragmentMembersInjector.injectMembers(searchInfosNewFragment);
      }

      @Override
      public void inject(SearchInfosQuestionAndAnswerFragment searchInfosQuestionAndAnswerFragment) {
        // Same question-and-answer list view model as InfosQuestionAndAnswerFragment.
        searchInfosQuestionAndAnswerFragmentMembersInjector.injectMembers(searchInfosQuestionAndAnswerFragment);
      }

      @Override
      public void inject(CircleFragment circleFragment) {
        // CircleViewModel comes from the activity component's cache.
        circleFragmentMembersInjector.injectMembers(circleFragment);
      }

      @Override
      public void inject(InfosFragment infosFragment) {
        // InfosViewModel comes from the activity component's cache.
        infosFragmentMembersInjector.injectMembers(infosFragment);
      }

      @Override
      public void inject(RankingListFragment rankingListFragment) {
        // RankingListFragment receives RewardsRankingViewModel.
        rankingListFragmentMembersInjector.injectMembers(rankingListFragment);
      }

      @Override
      public void inject(PublishSmallVideoFragment publishSmallVideoFragment) {
        // Shares PublishNewViewModel with PublishNewFragment.
        publishSmallVideoFragmentMembersInjector.injectMembers(publishSmallVideoFragment);
      }

      @Override
      public void inject(InfosSmallVideoFragment infosSmallVideoFragment) {
        // Shares InfosNewListViewModel with the news fragments.
        infosSmallVideoFragmentMembersInjector.injectMembers(infosSmallVideoFragment);
      }

      @Override
      public void inject(MyInvestmentFragment myInvestmentFragment) {
        // MyInvestmentFragment receives MyInvestmentListViewModel.
        myInvestmentFragmentMembersInjector.injectMembers(myInvestmentFragment);
      }
    }
  }
}
