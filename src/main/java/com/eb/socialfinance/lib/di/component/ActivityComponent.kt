/*
 * A Dagger subcomponent scoped with ActivityScope injects fields into each listed activity, using
 * ActivityModule together with every binding its parent AppComponent exposes. It is created
 * through AppComponent.plus(ActivityModule), so the application component must exist first.
 * FragmentComponent is built from it in turn, which gives a chain of app, activity and fragment
 * scopes. ActivityScope bindings are shared only within one ActivityComponent instance, so
 * activities that each build their own component get separate copies.
 */
package com.eb.socialfinance.lib.di.component

import com.eb.socialfinance.lib.di.module.ActivityModule
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.circle.AddFriendActivity
import com.eb.socialfinance.view.circle.CheckNearbyPeopleActivity
import com.eb.socialfinance.view.circle.CreateGroupChatActivity
import com.eb.socialfinance.view.circle.EditGroupInfoActivity
import com.eb.socialfinance.view.circle.FriendSettingActivity
import com.eb.socialfinance.view.circle.GroupInfoActivity
import com.eb.socialfinance.view.circle.GroupManagementActivity
import com.eb.socialfinance.view.circle.GroupNotifyActivity
import com.eb.socialfinance.view.circle.InvitingPeopleIntoGroupChatActivity
import com.eb.socialfinance.view.circle.LocalRecommendedActivity
import com.eb.socialfinance.view.circle.NewFriendActivity
import com.eb.socialfinance.view.circle.NewFriendApplyActivity
import com.eb.socialfinance.view.circle.PeopleInformationActivity
import com.eb.socialfinance.view.circle.PeopleInformationMoreActivity
import com.eb.socialfinance.view.circle.PublishSpaceActivity
import com.eb.socialfinance.view.common.SearchContactsActivity
import com.eb.socialfinance.view.common.SearchFindFriendActivity
import com.eb.socialfinance.view.common.SearchFindGroupActivity
import com.eb.socialfinance.view.common.SearchInfoActivity
import com.eb.socialfinance.view.common.SearchNewFriendActivity
import com.eb.socialfinance.view.common.SearchRewardActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.view.infos.NewsInfoCommentListActivity
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsCommentActivity
import com.eb.socialfinance.view.infos.QuestionAndAnswerReplyActivity
import com.eb.socialfinance.view.login.ForgetPasswordActivity
import com.eb.socialfinance.view.login.LoginActivity
import com.eb.socialfinance.view.login.RegisterActivity
import com.eb.socialfinance.view.mine.AccountSecurityActivity
import com.eb.socialfinance.view.mine.BindingEmailActivity
import com.eb.socialfinance.view.mine.BindingPhoneActivity
import com.eb.socialfinance.view.mine.ChoosePayeeActivity
import com.eb.socialfinance.view.mine.FeedbackActivity
import com.eb.socialfinance.view.mine.InvestorCertificationActivity
import com.eb.socialfinance.view.mine.ModifyLoginPasswordActivity
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity
import com.eb.socialfinance.view.mine.MyCollectionActivity
import com.eb.socialfinance.view.mine.MyWalletActivity
import com.eb.socialfinance.view.mine.NetChequeActivity
import com.eb.socialfinance.view.mine.NetChequeTransactionDetailsActivity
import com.eb.socialfinance.view.mine.PersonalCenterActivity
import com.eb.socialfinance.view.mine.PersonalDataActivity
import com.eb.socialfinance.view.mine.PutForwardActivity
import com.eb.socialfinance.view.mine.RechargeActivity
import com.eb.socialfinance.view.mine.RewardsRankingListActivity
import com.eb.socialfinance.view.mine.SeniorCertificationActivity
import com.eb.socialfinance.view.mine.TransactionDetailsActivity
import com.eb.socialfinance.view.reward.PublishRewardActivity
import com.eb.socialfinance.view.reward.ReceiptComplainActivity
import com.eb.socialfinance.view.reward.RewardDetailActivity
import com.eb.socialfinance.view.reward.RewardHunterListActivity
import com.eb.socialfinance.view.reward.RewardInvestmentActivity
import com.eb.socialfinance.view.reward.RewardMsgActivity

import dagger.Subcomponent

/**
 * Describe:  与activity相关的Component
 */

@ActivityScope
@Subcomponent(
        modules = [(ActivityModule::class)]
)
interface ActivityComponent {
    /**
     * A fragment subcomponent built from this builder inherits all of this component's bindings,
     * including ActivityScope ones, so fragments built from one ActivityComponent share those
     * instances.
     */
    fun supplyFragmentComponentBuilder(): FragmentComponent.Builder

    //================这个圈子功能===============
    fun inject(addFriendActivity: AddFriendActivity)
    /**
     * The overload is picked by the static type at the call site, so inject(this) inside an
     * activity selects its own entry. An activity with no entry fails at compile time, not at
     * runtime.
     */
    fun inject(checkNearbyPeopleActivity: CheckNearbyPeopleActivity)
    fun inject(createGroupChatActivity: CreateGroupChatActivity)
    fun inject(editGroupInfoActivity: EditGroupInfoActivity)
    fun inject(friendSettingActivity: FriendSettingActivity)
    fun inject(groupInfoActivity: GroupInfoActivity)
    fun inject(groupManagementActivity: GroupManagementActivity)
    fun inject(groupNotifyActivity: GroupNotifyActivity)
    fun inject(invitingPeopleIntoGroupChatActivity: InvitingPeopleIntoGroupChatActivity)
    fun inject(localRecommendedActivity: LocalRecommendedActivity)
    fun inject(newFriendActivity: NewFriendActivity)
    fun inject(newFriendApplyActivity: NewFriendApplyActivity)
    fun inject(peopleInformationActivity: PeopleInformationActivity)
    fun inject(peopleInformationMoreActivity: PeopleInformationMoreActivity)
    fun inject(publishSpaceActivity: PublishSpaceActivity)
    //================end===============



    //================这个通用搜索功能===============
    fun inject(searchContactsActivity: SearchContactsActivity)
    fun inject(searchFindFriendActivity: SearchFindFriendActivity)
    fun inject(searchFindGroupActivity: SearchFindGroupActivity)
    fun inject(searchInfoActivity: SearchInfoActivity)
    fun inject(searchNewFriendActivity: SearchNewFriendActivity)
    fun inject(searchRewardActivity: SearchRewardActivity)
    //================end===============


    fun inject(homeActivity: HomeActivity)

    //================这个资讯功能===============
    fun inject(newsInfoCommentListActivity: NewsInfoCommentListActivity)
    /**
     * Injected fields get no value from Dagger until inject returns, so the call must come before
     * the activity reads them.
     */
    fun inject(newsInfoDetailsActivity: NewsInfoDetailsActivity)
    fun inject(questionAndAnswerDetailsActivity: QuestionAndAnswerDetailsActivity)
    fun inject(questionAndAnswerDetailsCommentActivity: QuestionAndAnswerDetailsCommentActivity)
    fun inject(questionAndAnswerReplyActivity: QuestionAndAnswerReplyActivity)
    //================end===============

    //================这个登录功能===============
    fun inject(forgetPasswordActivity: ForgetPasswordActivity)
    /**
     * Singleton bindings from AppModule reach these activities as the same instances app-wide,
     * while ActivityScope bindings are per component.
     */
    fun inject(loginActivity: LoginActivity)
    fun inject(registerActivity: RegisterActivity)
    //================end===============

    //================这个个人中心===============
    fun inject(accountSecurityActivity: AccountSecurityActivity)
    /**
     * Removing an activity class means removing both its overload and its import here. Dropping
     * the overload while the activity still calls inject(this) breaks compilation.
     */
    fun inject(bindingEmailActivity: BindingEmailActivity)
    fun inject(bindingPhoneActivity: BindingPhoneActivity)
    fun inject(choosePayeeActivity: ChoosePayeeActivity)
    fun inject(feedbackActivity: FeedbackActivity)
    fun inject(investorCertificationActivity: InvestorCertificationActivity)
    fun inject(modifyLoginPasswordActivity: ModifyLoginPasswordActivity)
    fun inject(modifyPayPasswordActivity: ModifyPayPasswordActivity)
    fun inject(myCollectionActivity: MyCollectionActivity)
    fun inject(myWalletActivity: MyWalletActivity)
    fun inject(netChequeActivity: NetChequeActivity)
    fun inject(netChequeTransactionDetailsActivity: NetChequeTransactionDetailsActivity)
    fun inject(personalCenterActivity: PersonalCenterActivity)
    fun inject(personalDataActivity: PersonalDataActivity)
    fun inject(putForwardActivity: PutForwardActivity)
    fun inject(rechargeActivity: RechargeActivity)
    fun inject(rewardsRankingListActivity: RewardsRankingListActivity)
    fun inject(seniorCertificationActivity: SeniorCertificationActivity)
    fun inject(transactionDetailsActivity: TransactionDetailsActivity)
    //================end===============

    //================这个悬赏===============
    fun inject(publishRewardActivity: PublishRewardActivity)
    /**
     * These follow the same per-type rule. An activity that extends another listed one still needs
     * its own entry for its own fields.
     */
    fun inject(receiptComplainActivity: ReceiptComplainActivity)
    fun inject(rewardDetailActivity: RewardDetailActivity)
    fun inject(rewardHunterListActivity: RewardHunterListActivity)
    fun inject(rewardInvestmentActivity: RewardInvestmentActivity)
    fun inject(rewardMsgActivity: RewardMsgActivity)
    //================end===============
}
