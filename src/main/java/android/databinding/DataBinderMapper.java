/*
 * Maps layout ids and layout tag strings to data binding objects, and binding variable ids back to
 * their names. getLayoutId turns a tag of the form "layout/<name>_0" into an R.layout constant, or
 * 0 when the tag is null or unknown. getDataBinder takes such a constant plus a View and calls the
 * static bind method of the binding class for that layout, or returns null for an id it does not
 * list. convertBrIdToString uses a variable id as an index into a fixed name array held in a
 * nested class. The class has no instance state, so each lookup depends only on its arguments and
 * static data.
 */
package android.databinding;

import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.databinding.ActivityAccountSecurityBinding;
import com.eb.socialfinance.databinding.ActivityAddContactsBinding;
import com.eb.socialfinance.databinding.ActivityAddFriendBinding;
import com.eb.socialfinance.databinding.ActivityBindingEmailBinding;
import com.eb.socialfinance.databinding.ActivityBindingPhoneBinding;
import com.eb.socialfinance.databinding.ActivityChatBinding;
import com.eb.socialfinance.databinding.ActivityCheckNearbyPeopleBinding;
import com.eb.socialfinance.databinding.ActivityChoosePayeeBinding;
import com.eb.socialfinance.databinding.ActivityCreateGroupChatBinding;
import com.eb.socialfinance.databinding.ActivityEditGroupInfoBinding;
import com.eb.socialfinance.databinding.ActivityFeedbackBinding;
import com.eb.socialfinance.databinding.ActivityForgetPasswordBinding;
import com.eb.socialfinance.databinding.ActivityFriendApplyBinding;
import com.eb.socialfinance.databinding.ActivityFriendInformationBinding;
import com.eb.socialfinance.databinding.ActivityFriendSettingBinding;
import com.eb.socialfinance.databinding.ActivityGroupInfoBinding;
import com.eb.socialfinance.databinding.ActivityGroupManagementBinding;
import com.eb.socialfinance.databinding.ActivityGroupNotifyBinding;
import com.eb.socialfinance.databinding.ActivityGuideBinding;
import com.eb.socialfinance.databinding.ActivityHomeBinding;
import com.eb.socialfinance.databinding.ActivityInvestorCertificationBinding;
import com.eb.socialfinance.databinding.ActivityInvitingPeopleIntoGroupChatBinding;
import com.eb.socialfinance.databinding.ActivityLocalRecommendedBinding;
import com.eb.socialfinance.databinding.ActivityLoginBinding;
import com.eb.socialfinance.databinding.ActivityMemberListBinding;
import com.eb.socialfinance.databinding.ActivityModifyLoginPasswordBinding;
import com.eb.socialfinance.databinding.ActivityModifyPayPasswordBinding;
import com.eb.socialfinance.databinding.ActivityMyCollectionBinding;
import com.eb.socialfinance.databinding.ActivityMyInvestmentBinding;
import com.eb.socialfinance.databinding.ActivityMyReceiptBinding;
import com.eb.socialfinance.databinding.ActivityMyRewardBinding;
import com.eb.socialfinance.databinding.ActivityMyWalletBinding;
import com.eb.socialfinance.databinding.ActivityNetAcceptBinding;
import com.eb.socialfinance.databinding.ActivityNetChequeBinding;
import com.eb.socialfinance.databinding.ActivityNetChequeTransactionDetailsBinding;
import com.eb.socialfinance.databinding.ActivityNewFriendBinding;
import com.eb.socialfinance.databinding.ActivityNewsInfoCommentListBinding;
import com.eb.socialfinance.databinding.ActivityNewsInfoDetailsBinding;
import com.eb.socialfinance.databinding.ActivityPeopleInformationBinding;
import com.eb.socialfinance.databinding.ActivityPeopleInformationMoreBinding;
import com.eb.socialfinance.databinding.ActivityPersonalCenterBinding;
import com.eb.socialfinance.databinding.ActivityPersonalDataBinding;
import com.eb.socialfinance.databinding.ActivityPublishInfosBinding;
import com.eb.socialfinance.databinding.ActivityPublishRewardBinding;
import com.eb.socialfinance.databinding.ActivityPublishSpaceBinding;
import com.eb.socialfinance.databinding.ActivityPutForwardBinding;
import com.eb.socialfinance.databinding.ActivityQuestionAndAnswerDetailsBinding;
import com.eb.socialfinance.databinding.ActivityQuestionAndAnswerDetailsCommentBinding;
import com.eb.socialfinance.databinding.ActivityQuestionAndAnswerReplyBinding;
import com.eb.socialfinance.databinding.ActivityReceiptComplainBinding;
import com.eb.socialfinance.databinding.ActivityRechargeBinding;
import com.eb.socialfinance.databinding.ActivityRegisterBinding;
import com.eb.socialfinance.databinding.ActivityRewardDetailBinding;
import com.eb.socialfinance.databinding.ActivityRewardHunterListBinding;
import com.eb.socialfinance.databinding.ActivityRewardInvestmentBinding;
import com.eb.socialfinance.databinding.ActivityRewardMsgBinding;
import com.eb.socialfinance.databinding.ActivityRewardsRankingListBinding;
import com.eb.socialfinance.databinding.ActivitySearchBinding;
import com.eb.socialfinance.databinding.ActivitySearchContactsBinding;
import com.eb.socialfinance.databinding.ActivitySearchFindFriendBinding;
import com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding;
import com.eb.socialfinance.databinding.ActivitySearchInfoBinding;
import com.eb.socialfinance.databinding.ActivitySearchNewFriendBinding;
import com.eb.socialfinance.databinding.ActivitySearchRewardBinding;
import com.eb.socialfinance.databinding.ActivitySelectNewTypeBinding;
import com.eb.socialfinance.databinding.ActivitySeniorCertificationBinding;
import com.eb.socialfinance.databinding.ActivityTransactionDetailsBinding;
import com.eb.socialfinance.databinding.ActivityWebBinding;
import com.eb.socialfinance.databinding.AdapterCgcGroupChatBinding;
import com.eb.socialfinance.databinding.AdapterCheckNearbyPeopleBinding;
import com.eb.socialfinance.databinding.AdapterCircleContactsFriendBinding;
import com.eb.socialfinance.databinding.AdapterCircleContactsGroupChatBinding;
import com.eb.socialfinance.databinding.AdapterCircleSpaceBinding;
import com.eb.socialfinance.databinding.AdapterCircleSpaceReplyBinding;
import com.eb.socialfinance.databinding.AdapterCollectionNewBinding;
import com.eb.socialfinance.databinding.AdapterCollectionQuestionAndAnswerBinding;
import com.eb.socialfinance.databinding.AdapterGroupInfoMemberBinding;
import com.eb.socialfinance.databinding.AdapterGroupManagementBinding;
import com.eb.socialfinance.databinding.AdapterGroupNotifyBinding;
import com.eb.socialfinance.databinding.AdapterImageBinding;
import com.eb.socialfinance.databinding.AdapterInfosNewBinding;
import com.eb.socialfinance.databinding.AdapterInfosNewDetailCommentBinding;
import com.eb.socialfinance.databinding.AdapterInfosNewDetailReportBinding;
import com.eb.socialfinance.databinding.AdapterInfosNewTextBinding;
import com.eb.socialfinance.databinding.AdapterInfosNewsQuestionAndAnswerBinding;
import com.eb.socialfinance.databinding.AdapterInfosQuestionAndAnswerBinding;
import com.eb.socialfinance.databinding.AdapterInfosQuestionAndAnswerDetailBinding;
import com.eb.socialfinance.databinding.AdapterInfosQuestionAndAnswerDetailCommentBinding;
import com.eb.socialfinance.databinding.AdapterInfosRecommendBinding;
import com.eb.socialfinance.databinding.AdapterLocalRecommendedBinding;
import com.eb.socialfinance.databinding.AdapterMyInvestmentAuditedBinding;
import com.eb.socialfinance.databinding.AdapterMyInvestmentAuditedFailureBinding;
import com.eb.socialfinance.databinding.AdapterMyInvestmentCompletedBinding;
import com.eb.socialfinance.databinding.AdapterMyInvestmentToBeAuditedBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptComplaintFailureBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptComplaintSuccessBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptHaveBeenExposedBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptInTheComplaintBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptNotAdoptedBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptReceiptRefuseBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptReceiptRefusedBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptRewardorConfirmBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptRewardorRefusedBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptRewardorWaitConfirmBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptToBeCompletedBinding;
import com.eb.socialfinance.databinding.AdapterMyReceiptToBeExecutedBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardAuditedFailureBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardCompletedBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardHunterAppealsBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardHunterAppealsFailureBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardHunterAppealsSuccessBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardReceiptRefuseBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardRefusedBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardToBeAdoptedBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardToBeAuditedBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardToBeCompletedBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardToBeConfirmedBinding;
import com.eb.socialfinance.databinding.AdapterMyRewardToBeExecutedBinding;
import com.eb.socialfinance.databinding.AdapterNetChequeTransactionDetailsBinding;
import com.eb.socialfinance.databinding.AdapterNewFriendBinding;
import com.eb.socialfinance.databinding.AdapterNewTypeBinding;
import com.eb.socialfinance.databinding.AdapterNewsInfoDetailReplyBinding;
import com.eb.socialfinance.databinding.AdapterNewsQuestionAndAnswerDetailReplyBinding;
import com.eb.socialfinance.databinding.AdapterPeopleInfoDyImageBinding;
import com.eb.socialfinance.databinding.AdapterRewardDetailHunterInformationBinding;
import com.eb.socialfinance.databinding.AdapterRewardListBinding;
import com.eb.socialfinance.databinding.AdapterRewardMsgBinding;
import com.eb.socialfinance.databinding.AdapterSearchContactsHistoryBinding;
import com.eb.socialfinance.databinding.AdapterSearchContactsResultBinding;
import com.eb.socialfinance.databinding.AdapterSearchFindFriendBinding;
import com.eb.socialfinance.databinding.AdapterSearchFindGroupBinding;
import com.eb.socialfinance.databinding.AdapterSelectNewTypeBinding;
import com.eb.socialfinance.databinding.AdapterTransactionDetailsBinding;
import com.eb.socialfinance.databinding.FragmentCircleBinding;
import com.eb.socialfinance.databinding.FragmentCircleContactsBinding;
import com.eb.socialfinance.databinding.FragmentCircleContactsFriendBinding;
import com.eb.socialfinance.databinding.FragmentCircleContactsGroupCahtBinding;
import com.eb.socialfinance.databinding.FragmentCircleRecentContactsBinding;
import com.eb.socialfinance.databinding.FragmentCircleSpaceBinding;
import com.eb.socialfinance.databinding.FragmentInfosBinding;
import com.eb.socialfinance.databinding.FragmentInfosNewBinding;
import com.eb.socialfinance.databinding.FragmentInfosQuestionAndAnswerBinding;
import com.eb.socialfinance.databinding.FragmentMineBinding;
import com.eb.socialfinance.databinding.FragmentMyInvestmentBinding;
import com.eb.socialfinance.databinding.FragmentMyReceiptBinding;
import com.eb.socialfinance.databinding.FragmentMyRewardBinding;
import com.eb.socialfinance.databinding.FragmentPublishNewBinding;
import com.eb.socialfinance.databinding.FragmentPublishQuestionAndAnswerBinding;
import com.eb.socialfinance.databinding.FragmentPublishSmallVideoBinding;
import com.eb.socialfinance.databinding.FragmentRankingListBinding;
import com.eb.socialfinance.databinding.FragmentRewardBinding;
import com.eb.socialfinance.databinding.FragmentRewardListBinding;
import com.eb.socialfinance.databinding.LayoutAccusationBlackBinding;
import com.eb.socialfinance.databinding.LayoutFilterPriceBinding;
import com.eb.socialfinance.databinding.LayoutFilterSortBinding;
import com.eb.socialfinance.databinding.LayoutNewTypeBinding;
import com.eb.socialfinance.databinding.LayoutPublishContentTypeBinding;
import com.eb.socialfinance.databinding.LayoutRewardFilterBinding;
import com.eb.socialfinance.databinding.LayoutRewardHeaderBinding;

/**
 * Supporting one more layout takes three edits in this class: an import of its binding class, a
 * case in getDataBinder that calls its bind, and a case in getLayoutId that maps its tag string to
 * the same layout constant. A layout present in one switch but missing from the other resolves in
 * one direction only, so the other lookup gives null or 0 for it. Supporting one more binding
 * variable name means placing it in InnerBrLookup.sKeys, which moves the id of every name stored
 * after it.
 */
class DataBinderMapper {
  /**
   * Compile-time constant that is static and package-private, so other classes in
   * android.databinding can read it without creating a DataBinderMapper. Java copies the value of
   * a static final primitive with a constant initializer into each class that reads it, so
   * changing the number here also requires recompiling those readers. No method in this class
   * reads it.
   */
  final static int TARGET_MIN_SDK = 21;
  /**
   * Sets up nothing, because the class keeps no per-instance state; every method below works from
   * its arguments and static data alone, so separate instances give identical answers and one
   * instance can be shared.
   */
  public DataBinderMapper() {
  }
  /**
   * Resolves a layout id to the binding object for that layout with a single switch. The matching
   * case hands the view and bindingComponent, unchanged, to that layout's binding class and
   * returns whatever its static bind method produces. The method never inspects the view, so the
   * caller must pass a view built from the layout that layoutId names; a view from another layout
   * is not detected here and would reach the wrong bind method. An id with no case returns null,
   * so callers need a null check before using the result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Switching on an int requires every case label to be a compile-time constant, so each
    // R.layout field used below must be a static final int with a constant initializer; if those
    // fields stopped being constants, this switch would fail to compile. Two labels with the same
    // value would also fail to compile, so no layout id can reach two different bind calls. Every
    // case ends in return, so control never falls through from one case into the next.
    switch(layoutId) {
        // Cases from here up to activity_web cover the layout names that start with activity_.
        // Each return widens the concrete binding type that bind produces to ViewDataBinding. A
        // caller that needs the fields of a specific layout must therefore cast the result to the
        // class named in the case, for example ActivityAccountSecurityBinding for this id, and a
        // cast to the wrong class throws ClassCastException.
        case R.layout.activity_account_security:
          return ActivityAccountSecurityBinding.bind(view, bindingComponent);
        case R.layout.activity_add_contacts:
          return ActivityAddContactsBinding.bind(view, bindingComponent);
        case R.layout.activity_add_friend:
          return ActivityAddFriendBinding.bind(view, bindingComponent);
        case R.layout.activity_binding_email:
          return ActivityBindingEmailBinding.bind(view, bindingComponent);
        case R.layout.activity_binding_phone:
          return ActivityBindingPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_chat:
          return ActivityChatBinding.bind(view, bindingComponent);
        case R.layout.activity_check_nearby_people:
          return ActivityCheckNearbyPeopleBinding.bind(view, bindingComponent);
        case R.layout.activity_choose_payee:
          return ActivityChoosePayeeBinding.bind(view, bindingComponent);
        case R.layout.activity_create_group_chat:
          return ActivityCreateGroupChatBinding.bind(view, bindingComponent);
        case R.layout.activity_edit_group_info:
          return ActivityEditGroupInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_feedback:
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        case R.layout.activity_forget_password:
          return ActivityForgetPasswordBinding.bind(view, bindingComponent);
        case R.layout.activity_friend_apply:
          return ActivityFriendApplyBinding.bind(view, bindingComponent);
        case R.layout.activity_friend_information:
          return ActivityFriendInformationBinding.bind(view, bindingComponent);
        case R.layout.activity_friend_setting:
          return ActivityFriendSettingBinding.bind(view, bindingComponent);
        case R.layout.activity_group_info:
          return ActivityGroupInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_group_management:
          return ActivityGroupManagementBinding.bind(view, bindingComponent);
        case R.layout.activity_group_notify:
          return ActivityGroupNotifyBinding.bind(view, bindingComponent);
        case R.layout.activity_guide:
          return ActivityGuideBinding.bind(view, bindingComponent);
        case R.layout.activity_home:
          return ActivityHomeBinding.bind(view, bindingComponent);
        case R.layout.activity_investor_certification:
          return ActivityInvestorCertificationBinding.bind(view, bindingComponent);
        case R.layout.activity_inviting_people_into_group_chat:
          return ActivityInvitingPeopleIntoGroupChatBinding.bind(view, bindingComponent);
        case R.layout.activity_local_recommended:
          return ActivityLocalRecommendedBinding.bind(view, bindingComponent);
        case R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_member_list:
          return ActivityMemberListBinding.bind(view, bindingComponent);
        case R.layout.activity_modify_login_password:
          return ActivityModifyLoginPasswordBinding.bind(view, bindingComponent);
        case R.layout.activity_modify_pay_password:
          return ActivityModifyPayPasswordBinding.bind(view, bindingComponent);
        case R.layout.activity_my_collection:
          return ActivityMyCollectionBinding.bind(view, bindingComponent);
        case R.layout.activity_my_investment:
          return ActivityMyInvestmentBinding.bind(view, bindingComponent);
        case R.layout.activity_my_receipt:
          return ActivityMyReceiptBinding.bind(view, bindingComponent);
        case R.layout.activity_my_reward:
          return ActivityMyRewardBinding.bind(view, bindingComponent);
        case R.layout.activity_my_wallet:
          return ActivityMyWalletBinding.bind(view, bindingComponent);
        case R.layout.activity_net_accept:
          return ActivityNetAcceptBinding.bind(view, bindingComponent);
        case R.layout.activity_net_cheque:
          return ActivityNetChequeBinding.bind(view, bindingComponent);
        // activity_net_cheque_transaction_details here and adapter_net_cheque_transaction_details
        // further down are separate constants with separate binding classes. Matching is by exact
        // id, so the shared suffix has no effect, and a view from one of the two layouts must not
        // be passed together with the other's id.
        case R.layout.activity_net_cheque_transaction_details:
          return ActivityNetChequeTransactionDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_new_friend:
          return ActivityNewFriendBinding.bind(view, bindingComponent);
        case R.layout.activity_news_info_comment_list:
          return ActivityNewsInfoCommentListBinding.bind(view, bindingComponent);
        case R.layout.activity_news_info_details:
          return ActivityNewsInfoDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_people_information:
          return ActivityPeopleInformationBinding.bind(view, bindingComponent);
        case R.layout.activity_people_information_more:
          return ActivityPeopleInformationMoreBinding.bind(view, bindingComponent);
        case R.layout.activity_personal_center:
          return ActivityPersonalCenterBinding.bind(view, bindingComponent);
        case R.layout.activity_personal_data:
          return ActivityPersonalDataBinding.bind(view, bindingComponent);
        case R.layout.activity_publish_infos:
          return ActivityPublishInfosBinding.bind(view, bindingComponent);
        case R.layout.activity_publish_reward:
          return ActivityPublishRewardBinding.bind(view, bindingComponent);
        case R.layout.activity_publish_space:
          return ActivityPublishSpaceBinding.bind(view, bindingComponent);
        case R.layout.activity_put_forward:
          return ActivityPutForwardBinding.bind(view, bindingComponent);
        case R.layout.activity_question_and_answer_details:
          return ActivityQuestionAndAnswerDetailsBinding.bind(view, bindingComponent);
        // activity_question_and_answer_details and activity_question_and_answer_details_comment in
        // the next case are matched as whole ids. The longer name is not treated as part of the
        // shorter one, and each returns its own binding class, so a comment view passed with the
        // details id would reach ActivityQuestionAndAnswerDetailsBinding.bind instead.
        case R.layout.activity_question_and_answer_details_comment:
          return ActivityQuestionAndAnswerDetailsCommentBinding.bind(view, bindingComponent);
        case R.layout.activity_question_and_answer_reply:
          return ActivityQuestionAndAnswerReplyBinding.bind(view, bindingComponent);
        case R.layout.activity_receipt_complain:
          return ActivityReceiptComplainBinding.bind(view, bindingComponent);
        case R.layout.activity_recharge:
          return ActivityRechargeBinding.bind(view, bindingComponent);
        case R.layout.activity_register:
          return ActivityRegisterBinding.bind(view, bindingComponent);
        case R.layout.activity_reward_detail:
          return ActivityRewardDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_reward_hunter_list:
          return ActivityRewardHunterListBinding.bind(view, bindingComponent);
        case R.layout.activity_reward_investment:
          return ActivityRewardInvestmentBinding.bind(view, bindingComponent);
        case R.layout.activity_reward_msg:
          return ActivityRewardMsgBinding.bind(view, bindingComponent);
        case R.layout.activity_rewards_ranking_list:
          return ActivityRewardsRankingListBinding.bind(view, bindingComponent);
        // activity_search is matched only by its own id. The activity_search_contacts,
        // activity_search_find_friend and other activity_search_ cases that follow are distinct
        // constants, because a switch compares whole int values and has no notion of name
        // prefixes.
        case R.layout.activity_search:
          return ActivitySearchBinding.bind(view, bindingComponent);
        case R.layout.activity_search_contacts:
          return ActivitySearchContactsBinding.bind(view, bindingComponent);
        case R.layout.activity_search_find_friend:
          return ActivitySearchFindFriendBinding.bind(view, bindingComponent);
        case R.layout.activity_search_find_group:
          return ActivitySearchFindGroupBinding.bind(view, bindingComponent);
        case R.layout.activity_search_info:
          return ActivitySearchInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_search_new_friend:
          return ActivitySearchNewFriendBinding.bind(view, bindingComponent);
        case R.layout.activity_search_reward:
          return ActivitySearchRewardBinding.bind(view, bindingComponent);
        case R.layout.activity_select_new_type:
          return ActivitySelectNewTypeBinding.bind(view, bindingComponent);
        case R.layout.activity_senior_certification:
          return ActivitySeniorCertificationBinding.bind(view, bindingComponent);
        case R.layout.activity_transaction_details:
          return ActivityTransactionDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_web:
          return ActivityWebBinding.bind(view, bindingComponent);
        // Cases from here up to adapter_transaction_details cover the adapter_ layouts. The switch
        // treats them exactly like the activity_ cases above: the prefix of the layout name plays
        // no part in dispatch, only the numeric id does, so moving a case between groups changes
        // nothing at run time.
        case R.layout.adapter_cgc_group_chat:
          return AdapterCgcGroupChatBinding.bind(view, bindingComponent);
        case R.layout.adapter_check_nearby_people:
          return AdapterCheckNearbyPeopleBinding.bind(view, bindingComponent);
        case R.layout.adapter_circle_contacts_friend:
          return AdapterCircleContactsFriendBinding.bind(view, bindingComponent);
        case R.layout.adapter_circle_contacts_group_chat:
          return AdapterCircleContactsGroupChatBinding.bind(view, bindingComponent);
        case R.layout.adapter_circle_space:
          return AdapterCircleSpaceBinding.bind(view, bindingComponent);
        case R.layout.adapter_circle_space_reply:
          return AdapterCircleSpaceReplyBinding.bind(view, bindingComponent);
        case R.layout.adapter_collection_new:
          return AdapterCollectionNewBinding.bind(view, bindingComponent);
        case R.layout.adapter_collection_question_and_answer:
          return AdapterCollectionQuestionAndAnswerBinding.bind(view, bindingComponent);
        case R.layout.adapter_group_info_member:
          return AdapterGroupInfoMemberBinding.bind(view, bindingComponent);
        case R.layout.adapter_group_management:
          return AdapterGroupManagementBinding.bind(view, bindingComponent);
        case R.layout.adapter_group_notify:
          return AdapterGroupNotifyBinding.bind(view, bindingComponent);
        case R.layout.adapter_image:
          return AdapterImageBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_new:
          return AdapterInfosNewBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_new_detail_comment:
          return AdapterInfosNewDetailCommentBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_new_detail_report:
          return AdapterInfosNewDetailReportBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_new_text:
          return AdapterInfosNewTextBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_news_question_and_answer:
          return AdapterInfosNewsQuestionAndAnswerBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_question_and_answer:
          return AdapterInfosQuestionAndAnswerBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_question_and_answer_detail:
          return AdapterInfosQuestionAndAnswerDetailBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_question_and_answer_detail_comment:
          return AdapterInfosQuestionAndAnswerDetailCommentBinding.bind(view, bindingComponent);
        case R.layout.adapter_infos_recommend:
          return AdapterInfosRecommendBinding.bind(view, bindingComponent);
        case R.layout.adapter_local_recommended:
          return AdapterLocalRecommendedBinding.bind(view, bindingComponent);
        // The adapter_my_investment_ layouts each get their own case and binding class, with no
        // shared fallback for the family. A new status variant of this layout needs its own case
        // here, or getDataBinder returns null for its id.
        case R.layout.adapter_my_investment_audited:
          return AdapterMyInvestmentAuditedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_investment_audited_failure:
          return AdapterMyInvestmentAuditedFailureBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_investment_completed:
          return AdapterMyInvestmentCompletedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_investment_to_be_audited:
          return AdapterMyInvestmentToBeAuditedBinding.bind(view, bindingComponent);
        // This is the first of the adapter_my_receipt_ cases, which continue through
        // adapter_my_receipt_to_be_executed. As with the investment family above, every variant is
        // spelled out separately and none is handled by a catch-all, so the list must be kept
        // complete by hand.
        case R.layout.adapter_my_receipt_complaint_failure:
          return AdapterMyReceiptComplaintFailureBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_complaint_success:
          return AdapterMyReceiptComplaintSuccessBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_have_been_exposed:
          return AdapterMyReceiptHaveBeenExposedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_in_the_complaint:
          return AdapterMyReceiptInTheComplaintBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_not_adopted:
          return AdapterMyReceiptNotAdoptedBinding.bind(view, bindingComponent);
        // adapter_my_receipt_receipt_refuse and adapter_my_receipt_receipt_refused in the next
        // case differ by one letter but are different ids bound by different classes. If a view
        // built from one is passed with the other's id, it is handed to the wrong bind method,
        // because nothing here compares the view with the id.
        case R.layout.adapter_my_receipt_receipt_refuse:
          return AdapterMyReceiptReceiptRefuseBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_receipt_refused:
          return AdapterMyReceiptReceiptRefusedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_rewardor_confirm:
          return AdapterMyReceiptRewardorConfirmBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_rewardor_refused:
          return AdapterMyReceiptRewardorRefusedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_rewardor_wait_confirm:
          return AdapterMyReceiptRewardorWaitConfirmBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_to_be_completed:
          return AdapterMyReceiptToBeCompletedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_receipt_to_be_executed:
          return AdapterMyReceiptToBeExecutedBinding.bind(view, bindingComponent);
        // The adapter_my_reward_ cases begin here and end at adapter_my_reward_to_be_executed.
        // hunter_appeals and its _failure and _success variants are separate ids, so a match on
        // one never covers the other two, and each needs its own entry in getLayoutId as well.
        case R.layout.adapter_my_reward_audited_failure:
          return AdapterMyRewardAuditedFailureBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_completed:
          return AdapterMyRewardCompletedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_hunter_appeals:
          return AdapterMyRewardHunterAppealsBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_hunter_appeals_failure:
          return AdapterMyRewardHunterAppealsFailureBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_hunter_appeals_success:
          return AdapterMyRewardHunterAppealsSuccessBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_receipt_refuse:
          return AdapterMyRewardReceiptRefuseBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_refused:
          return AdapterMyRewardRefusedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_to_be_adopted:
          return AdapterMyRewardToBeAdoptedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_to_be_audited:
          return AdapterMyRewardToBeAuditedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_to_be_completed:
          return AdapterMyRewardToBeCompletedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_to_be_confirmed:
          return AdapterMyRewardToBeConfirmedBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_reward_to_be_executed:
          return AdapterMyRewardToBeExecutedBinding.bind(view, bindingComponent);
        case R.layout.adapter_net_cheque_transaction_details:
          return AdapterNetChequeTransactionDetailsBinding.bind(view, bindingComponent);
        case R.layout.adapter_new_friend:
          return AdapterNewFriendBinding.bind(view, bindingComponent);
        // adapter_new_type here, layout_new_type near the end, activity_select_new_type and
        // adapter_select_new_type are four separate layouts with four binding classes. Similar
        // names do not make them interchangeable in this switch or in the tag lookup below.
        case R.layout.adapter_new_type:
          return AdapterNewTypeBinding.bind(view, bindingComponent);
        case R.layout.adapter_news_info_detail_reply:
          return AdapterNewsInfoDetailReplyBinding.bind(view, bindingComponent);
        case R.layout.adapter_news_question_and_answer_detail_reply:
          return AdapterNewsQuestionAndAnswerDetailReplyBinding.bind(view, bindingComponent);
        case R.layout.adapter_people_info_dy_image:
          return AdapterPeopleInfoDyImageBinding.bind(view, bindingComponent);
        case R.layout.adapter_reward_detail_hunter_information:
          return AdapterRewardDetailHunterInformationBinding.bind(view, bindingComponent);
        case R.layout.adapter_reward_list:
          return AdapterRewardListBinding.bind(view, bindingComponent);
        case R.layout.adapter_reward_msg:
          return AdapterRewardMsgBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_contacts_history:
          return AdapterSearchContactsHistoryBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_contacts_result:
          return AdapterSearchContactsResultBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_find_friend:
          return AdapterSearchFindFriendBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_find_group:
          return AdapterSearchFindGroupBinding.bind(view, bindingComponent);
        case R.layout.adapter_select_new_type:
          return AdapterSelectNewTypeBinding.bind(view, bindingComponent);
        case R.layout.adapter_transaction_details:
          return AdapterTransactionDetailsBinding.bind(view, bindingComponent);
        // Cases from here through fragment_reward_list cover the fragment_ layouts.
        // fragment_circle and the fragment_circle_ cases after it are independent exact matches,
        // like the activity_search group, so none of them stands in for another.
        case R.layout.fragment_circle:
          return FragmentCircleBinding.bind(view, bindingComponent);
        case R.layout.fragment_circle_contacts:
          return FragmentCircleContactsBinding.bind(view, bindingComponent);
        case R.layout.fragment_circle_contacts_friend:
          return FragmentCircleContactsFriendBinding.bind(view, bindingComponent);
        // The constant name here, the class FragmentCircleContactsGroupCahtBinding and the tag
        // string in getLayoutId all share the spelling group_caht. Renaming any one of them on its
        // own would either stop this case from compiling or make the tag lookup return 0 for this
        // layout.
        case R.layout.fragment_circle_contacts_group_caht:
          return FragmentCircleContactsGroupCahtBinding.bind(view, bindingComponent);
        case R.layout.fragment_circle_recent_contacts:
          return FragmentCircleRecentContactsBinding.bind(view, bindingComponent);
        case R.layout.fragment_circle_space:
          return FragmentCircleSpaceBinding.bind(view, bindingComponent);
        // fragment_infos and the fragment_infos_ layouts sit beside adapter_infos_ layouts with
        // similar names further up. The fragment_ and adapter_ versions are different ids with
        // different binding classes, so a fragment view passed with an adapter id would go to the
        // wrong bind method without any check here.
        case R.layout.fragment_infos:
          return FragmentInfosBinding.bind(view, bindingComponent);
        case R.layout.fragment_infos_new:
          return FragmentInfosNewBinding.bind(view, bindingComponent);
        case R.layout.fragment_infos_question_and_answer:
          return FragmentInfosQuestionAndAnswerBinding.bind(view, bindingComponent);
        case R.layout.fragment_mine:
          return FragmentMineBinding.bind(view, bindingComponent);
        case R.layout.fragment_my_investment:
          return FragmentMyInvestmentBinding.bind(view, bindingComponent);
        case R.layout.fragment_my_receipt:
          return FragmentMyReceiptBinding.bind(view, bindingComponent);
        case R.layout.fragment_my_reward:
          return FragmentMyRewardBinding.bind(view, bindingComponent);
        case R.layout.fragment_publish_new:
          return FragmentPublishNewBinding.bind(view, bindingComponent);
        case R.layout.fragment_publish_question_and_answer:
          return FragmentPublishQuestionAndAnswerBinding.bind(view, bindingComponent);
        case R.layout.fragment_publish_small_video:
          return FragmentPublishSmallVideoBinding.bind(view, bindingComponent);
        case R.layout.fragment_ranking_list:
          return FragmentRankingListBinding.bind(view, bindingComponent);
        case R.layout.fragment_reward:
          return FragmentRewardBinding.bind(view, bindingComponent);
        case R.layout.fragment_reward_list:
          return FragmentRewardListBinding.bind(view, bindingComponent);
        // Cases from here to the end of the switch cover the layout_ names, the last prefix group.
        // After layout_reward_header, an id that matched nothing leaves the switch and reaches the
        // null return below.
        case R.layout.layout_accusation_black:
          return LayoutAccusationBlackBinding.bind(view, bindingComponent);
        case R.layout.layout_filter_price:
          return LayoutFilterPriceBinding.bind(view, bindingComponent);
        case R.layout.layout_filter_sort:
          return LayoutFilterSortBinding.bind(view, bindingComponent);
        case R.layout.layout_new_type:
          return LayoutNewTypeBinding.bind(view, bindingComponent);
        case R.layout.layout_publish_content_type:
          return LayoutPublishContentTypeBinding.bind(view, bindingComponent);
        case R.layout.layout_reward_filter:
          return LayoutRewardFilterBinding.bind(view, bindingComponent);
        case R.layout.layout_reward_header:
          return LayoutRewardHeaderBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched, because every case returns. For example, the id of a
    // layout not listed above skips the whole switch and yields null rather than an exception, so
    // the failure shows up later, at whichever caller first uses the result.
    return null;
  }
  /**
   * Overload for several root views instead of one. It reads none of its arguments and returns
   * null for every input, even for the layout ids listed in the other overload, so in this class
   * only the single-View getDataBinder produces bindings.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // There is no supported layout with this name. The code should not be reachable
    return null;
  }
  /**
   * Converts a view tag string into the layout id that getDataBinder switches on. It hashes the
   * tag once, uses the hash to jump to at most one candidate case, and confirms that candidate
   * with equals. The cost is one pass over the tag's characters plus at most one full string
   * comparison, instead of a comparison against every known tag. The result is the layout constant
   * on an exact match and 0 otherwise, so 0 serves as the not-found value.
   */
  int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw NullPointerException on a null tag. A view
    // without a tag therefore maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters of the string, so equal tags produce the same
    // code and the lookup gives the same answer on every run. Distinct tags may still share a
    // code, which is why every case checks the full text with equals before returning.
    final int code = tag.hashCode();
    // The case labels below are spread sparsely over the whole int range and appear in ascending
    // numeric order. The order has no effect on which case is chosen, since a switch selects by
    // value, but keeping it ascending makes a repeated label easy to spot, and a repeated label
    // would not compile.
    switch(code) {
        // Each case follows one pattern: compare the full tag with one expected string, return the
        // layout constant if they are equal, and otherwise break out of the switch. The equals
        // call is what makes the result correct. Without it, any other string whose hashCode
        // equals this label would be reported as adapter_select_new_type.
        case -2117430408: {
          // Tags compared here have the form "layout/" + layout name + "_0". equals is exact and
          // case-sensitive, so "layout/adapter_select_new_type_1",
          // "Layout/adapter_select_new_type_0" and "adapter_select_new_type_0" either fail this
          // check or never reach this case, and each lookup ends in 0.
          if(tag.equals("layout/adapter_select_new_type_0")) {
                return R.layout.adapter_select_new_type;
          }
          // This break leaves the switch, not the method. A hash match whose text differs
          // therefore drops to the return 0 at the end instead of trying other cases; no other
          // case could match anyway, since a switch runs at most one case for a given value.
          break;
        }
        case -2067739293: {
          if(tag.equals("layout/activity_recharge_0")) {
                return R.layout.activity_recharge;
          }
          break;
        }
        case -2037378968: {
          if(tag.equals("layout/adapter_circle_space_reply_0")) {
                return R.layout.adapter_circle_space_reply;
          }
          break;
        }
        case -2026855454: {
          if(tag.equals("layout/activity_select_new_type_0")) {
                return R.layout.activity_select_new_type;
          }
          break;
        }
        case -2024667205: {
          if(tag.equals("layout/adapter_circle_contacts_group_chat_0")) {
                return R.layout.adapter_circle_contacts_group_chat;
          }
          break;
        }
        case -2004217367: {
          if(tag.equals("layout/adapter_group_management_0")) {
                return R.layout.adapter_group_management;
          }
          break;
        }
        // The longest tags cost the most to hash and compare, yet they still take one hashCode
        // pass and at most one equals. Any other tag that lands on this case, such as one that
        // differs only in its suffix, fails equals, breaks out and gets 0.
        case -1985409948: {
          if(tag.equals("layout/adapter_news_question_and_answer_detail_reply_0")) {
                return R.layout.adapter_news_question_and_answer_detail_reply;
          }
          break;
        }
        case -1927398966: {
          if(tag.equals("layout/adapter_reward_list_0")) {
                return R.layout.adapter_reward_list;
          }
          break;
        }
        case -1921770794: {
          if(tag.equals("layout/adapter_my_reward_to_be_adopted_0")) {
                return R.layout.adapter_my_reward_to_be_adopted;
          }
          break;
        }
        case -1911978815: {
          if(tag.equals("layout/adapter_circle_contacts_friend_0")) {
                return R.layout.adapter_circle_contacts_friend;
          }
          break;
        }
        case -1910091545: {
          if(tag.equals("layout/activity_reward_detail_0")) {
                return R.layout.activity_reward_detail;
          }
          break;
        }
        case -1897204585: {
          if(tag.equals("layout/activity_my_collection_0")) {
                return R.layout.activity_my_collection;
          }
          break;
        }
        case -1858447959: {
          if(tag.equals("layout/layout_reward_filter_0")) {
                return R.layout.layout_reward_filter;
          }
          break;
        }
        case -1854433423: {
          if(tag.equals("layout/adapter_infos_question_and_answer_detail_comment_0")) {
                return R.layout.adapter_infos_question_and_answer_detail_comment;
          }
          break;
        }
        case -1838088947: {
          if(tag.equals("layout/activity_local_recommended_0")) {
                return R.layout.activity_local_recommended;
          }
          break;
        }
        case -1767144673: {
          if(tag.equals("layout/adapter_my_receipt_to_be_completed_0")) {
                return R.layout.adapter_my_receipt_to_be_completed;
          }
          break;
        }
        case -1758724222: {
          // The tag string must use the same spelling, group_caht, as the layout name. A tag
          // spelled any other way fails equals here, and the lookup yields 0.
          if(tag.equals("layout/fragment_circle_contacts_group_caht_0")) {
                return R.layout.fragment_circle_contacts_group_caht;
          }
          break;
        }
        case -1754104369: {
          if(tag.equals("layout/activity_personal_data_0")) {
                return R.layout.activity_personal_data;
          }
          break;
        }
        case -1747358915: {
          if(tag.equals("layout/adapter_my_receipt_to_be_executed_0")) {
                return R.layout.adapter_my_receipt_to_be_executed;
          }
          break;
        }
        case -1646895269: {
          if(tag.equals("layout/activity_put_forward_0")) {
                return R.layout.activity_put_forward;
          }
          break;
        }
        case -1639551398: {
          // Trace for the tag "layout/activity_web_0": the null check passes, the switch jumps to
          // the case whose body holds that exact string, equals returns true, and the method
          // returns R.layout.activity_web. Passed to getDataBinder, that value selects
          // ActivityWebBinding.bind.
          if(tag.equals("layout/activity_web_0")) {
                return R.layout.activity_web;
          }
          break;
        }
        case -1601224944: {
          if(tag.equals("layout/activity_search_contacts_0")) {
                return R.layout.activity_search_contacts;
          }
          break;
        }
        case -1587747577: {
          if(tag.equals("layout/activity_friend_information_0")) {
                return R.layout.activity_friend_information;
          }
          break;
        }
        case -1481873527: {
          if(tag.equals("layout/activity_edit_group_info_0")) {
                return R.layout.activity_edit_group_info;
          }
          break;
        }
        case -1414707091: {
          // Only "layout/fragment_infos_new_0" returns here. The tag for adapter_infos_new differs
          // only in its prefix and has its own case, so the part before the layout name counts as
          // much as the name itself.
          if(tag.equals("layout/fragment_infos_new_0")) {
                return R.layout.fragment_infos_new;
          }
          break;
        }
        case -1354961015: {
          if(tag.equals("layout/adapter_my_receipt_rewardor_confirm_0")) {
                return R.layout.adapter_my_receipt_rewardor_confirm;
          }
          break;
        }
        case -1286516328: {
          if(tag.equals("layout/adapter_people_info_dy_image_0")) {
                return R.layout.adapter_people_info_dy_image;
          }
          break;
        }
        case -1229100564: {
          if(tag.equals("layout/activity_search_reward_0")) {
                return R.layout.activity_search_reward;
          }
          break;
        }
        case -1211688102: {
          if(tag.equals("layout/activity_search_new_friend_0")) {
                return R.layout.activity_search_new_friend;
          }
          break;
        }
        case -1176394840: {
          if(tag.equals("layout/activity_question_and_answer_details_0")) {
                return R.layout.activity_question_and_answer_details;
          }
          break;
        }
        case -1162817366: {
          if(tag.equals("layout/activity_group_info_0")) {
                return R.layout.activity_group_info;
          }
          break;
        }
        case -1155584675: {
          if(tag.equals("layout/adapter_my_investment_audited_0")) {
                return R.layout.adapter_my_investment_audited;
          }
          break;
        }
        case -1154435261: {
          if(tag.equals("layout/adapter_new_friend_0")) {
                return R.layout.adapter_new_friend;
          }
          break;
        }
        case -1025994167: {
          if(tag.equals("layout/activity_friend_apply_0")) {
                return R.layout.activity_friend_apply;
          }
          break;
        }
        case -1017026663: {
          if(tag.equals("layout/adapter_my_receipt_rewardor_refused_0")) {
                return R.layout.adapter_my_receipt_rewardor_refused;
          }
          break;
        }
        case -978359506: {
          if(tag.equals("layout/fragment_mine_0")) {
                return R.layout.fragment_mine;
          }
          break;
        }
        case -977062551: {
          if(tag.equals("layout/activity_member_list_0")) {
                return R.layout.activity_member_list;
          }
          break;
        }
        case -951571428: {
          if(tag.equals("layout/activity_modify_login_password_0")) {
                return R.layout.activity_modify_login_password;
          }
          break;
        }
        case -921097509: {
          if(tag.equals("layout/activity_publish_infos_0")) {
                return R.layout.activity_publish_infos;
          }
          break;
        }
        case -915630146: {
          if(tag.equals("layout/activity_people_information_more_0")) {
                return R.layout.activity_people_information_more;
          }
          break;
        }
        case -895533172: {
          if(tag.equals("layout/activity_my_investment_0")) {
                return R.layout.activity_my_investment;
          }
          break;
        }
        case -884380468: {
          if(tag.equals("layout/adapter_search_find_group_0")) {
                return R.layout.adapter_search_find_group;
          }
          break;
        }
        case -884044695: {
          if(tag.equals("layout/activity_reward_hunter_list_0")) {
                return R.layout.activity_reward_hunter_list;
          }
          break;
        }
        case -879119446: {
          if(tag.equals("layout/adapter_my_reward_to_be_executed_0")) {
                return R.layout.adapter_my_reward_to_be_executed;
          }
          break;
        }
        case -788862171: {
          if(tag.equals("layout/adapter_infos_new_detail_report_0")) {
                return R.layout.adapter_infos_new_detail_report;
          }
          break;
        }
        case -699171354: {
          if(tag.equals("layout/layout_filter_sort_0")) {
                return R.layout.layout_filter_sort;
          }
          break;
        }
        case -679145660: {
          if(tag.equals("layout/adapter_my_reward_audited_failure_0")) {
                return R.layout.adapter_my_reward_audited_failure;
          }
          break;
        }
        case -679042970: {
          if(tag.equals("layout/adapter_my_reward_to_be_confirmed_0")) {
                return R.layout.adapter_my_reward_to_be_confirmed;
          }
          break;
        }
        case -634726168: {
          if(tag.equals("layout/activity_my_reward_0")) {
                return R.layout.activity_my_reward;
          }
          break;
        }
        case -621524910: {
          if(tag.equals("layout/adapter_my_reward_to_be_completed_0")) {
                return R.layout.adapter_my_reward_to_be_completed;
          }
          break;
        }
        case -599315985: {
          if(tag.equals("layout/adapter_group_notify_0")) {
                return R.layout.adapter_group_notify;
          }
          break;
        }
        case -583725540: {
          if(tag.equals("layout/activity_publish_space_0")) {
                return R.layout.activity_publish_space;
          }
          break;
        }
        case -571967369: {
          if(tag.equals("layout/adapter_image_0")) {
                return R.layout.adapter_image;
          }
          break;
        }
        case -562121731: {
          if(tag.equals("layout/activity_modify_pay_password_0")) {
                return R.layout.activity_modify_pay_password;
          }
          break;
        }
        case -553844209: {
          if(tag.equals("layout/adapter_my_receipt_rewardor_wait_confirm_0")) {
                return R.layout.adapter_my_receipt_rewardor_wait_confirm;
          }
          break;
        }
        case -548965263: {
          if(tag.equals("layout/adapter_reward_detail_hunter_information_0")) {
                return R.layout.adapter_reward_detail_hunter_information;
          }
          break;
        }
        case -535147514: {
          if(tag.equals("layout/activity_inviting_people_into_group_chat_0")) {
                return R.layout.activity_inviting_people_into_group_chat;
          }
          break;
        }
        case -445131976: {
          if(tag.equals("layout/activity_people_information_0")) {
                return R.layout.activity_people_information;
          }
          break;
        }
        case -413897030: {
          if(tag.equals("layout/activity_personal_center_0")) {
                return R.layout.activity_personal_center;
          }
          break;
        }
        case -365212633: {
          if(tag.equals("layout/adapter_group_info_member_0")) {
                return R.layout.adapter_group_info_member;
          }
          break;
        }
        case -338170199: {
          if(tag.equals("layout/fragment_my_reward_0")) {
                return R.layout.fragment_my_reward;
          }
          break;
        }
        case -338059625: {
          if(tag.equals("layout/adapter_reward_msg_0")) {
                return R.layout.adapter_reward_msg;
          }
          break;
        }
        case -329467799: {
          if(tag.equals("layout/activity_reward_investment_0")) {
                return R.layout.activity_reward_investment;
          }
          break;
        }
        case -304696130: {
          if(tag.equals("layout/adapter_cgc_group_chat_0")) {
                return R.layout.adapter_cgc_group_chat;
          }
          break;
        }
        case -271875523: {
          if(tag.equals("layout/adapter_circle_space_0")) {
                return R.layout.adapter_circle_space;
          }
          break;
        }
        case -237232145: {
          if(tag.equals("layout/activity_login_0")) {
                return R.layout.activity_login;
          }
          break;
        }
        case -206318910: {
          if(tag.equals("layout/activity_guide_0")) {
                return R.layout.activity_guide;
          }
          break;
        }
        case -155406622: {
          if(tag.equals("layout/fragment_ranking_list_0")) {
                return R.layout.fragment_ranking_list;
          }
          break;
        }
        case -148495734: {
          if(tag.equals("layout/adapter_my_reward_completed_0")) {
                return R.layout.adapter_my_reward_completed;
          }
          break;
        }
        case -142390273: {
          if(tag.equals("layout/activity_net_cheque_0")) {
                return R.layout.activity_net_cheque;
          }
          break;
        }
        case -126275857: {
          if(tag.equals("layout/adapter_my_receipt_not_adopted_0")) {
                return R.layout.adapter_my_receipt_not_adopted;
          }
          break;
        }
        case -70790350: {
          if(tag.equals("layout/activity_my_wallet_0")) {
                return R.layout.activity_my_wallet;
          }
          break;
        }
        case -64655772: {
          if(tag.equals("layout/adapter_collection_question_and_answer_0")) {
                return R.layout.adapter_collection_question_and_answer;
          }
          break;
        }
        case -63546241: {
          if(tag.equals("layout/activity_news_info_comment_list_0")) {
                return R.layout.activity_news_info_comment_list;
          }
          break;
        }
        case -26514589: {
          if(tag.equals("layout/fragment_circle_recent_contacts_0")) {
                return R.layout.fragment_circle_recent_contacts;
          }
          break;
        }
        case -15352497: {
          if(tag.equals("layout/adapter_my_reward_refused_0")) {
                return R.layout.adapter_my_reward_refused;
          }
          break;
        }
        case -9545535: {
          if(tag.equals("layout/activity_create_group_chat_0")) {
                return R.layout.activity_create_group_chat;
          }
          break;
        }
        case -8155789: {
          if(tag.equals("layout/adapter_my_reward_hunter_appeals_failure_0")) {
                return R.layout.adapter_my_reward_hunter_appeals_failure;
          }
          break;
        }
        case 3044610: {
          if(tag.equals("layout/adapter_my_receipt_complaint_failure_0")) {
                return R.layout.adapter_my_receipt_complaint_failure;
          }
          break;
        }
        case 41195431: {
          if(tag.equals("layout/activity_transaction_details_0")) {
                return R.layout.activity_transaction_details;
          }
          break;
        }
        case 42371528: {
          if(tag.equals("layout/activity_question_and_answer_details_comment_0")) {
                return R.layout.activity_question_and_answer_details_comment;
          }
          break;
        }
        case 101625572: {
          // Only the exact tag "layout/activity_search_0" returns here.
          // "layout/activity_search_contacts_0" starts with the same characters but is a different
          // string with its own case, and equals never matches prefixes, so the two tags cannot be
          // confused.
          if(tag.equals("layout/activity_search_0")) {
                return R.layout.activity_search;
          }
          break;
        }
        case 111748140: {
          if(tag.equals("layout/fragment_infos_question_and_answer_0")) {
                return R.layout.fragment_infos_question_and_answer;
          }
          break;
        }
        case 125857969: {
          if(tag.equals("layout/layout_publish_content_type_0")) {
                return R.layout.layout_publish_content_type;
          }
          break;
        }
        case 143693652: {
          if(tag.equals("layout/activity_chat_0")) {
                return R.layout.activity_chat;
          }
          break;
        }
        case 147525304: {
          if(tag.equals("layout/activity_add_friend_0")) {
                return R.layout.activity_add_friend;
          }
          break;
        }
        case 167794344: {
          if(tag.equals("layout/activity_binding_email_0")) {
                return R.layout.activity_binding_email;
          }
          break;
        }
        case 173391632: {
          if(tag.equals("layout/adapter_infos_new_detail_comment_0")) {
                return R.layout.adapter_infos_new_detail_comment;
          }
          break;
        }
        case 189540087: {
          if(tag.equals("layout/fragment_publish_new_0")) {
                return R.layout.fragment_publish_new;
          }
          break;
        }
        case 228016083: {
          if(tag.equals("layout/adapter_infos_news_question_and_answer_0")) {
                return R.layout.adapter_infos_news_question_and_answer;
          }
          break;
        }
        case 232219513: {
          if(tag.equals("layout/adapter_my_receipt_in_the_complaint_0")) {
                return R.layout.adapter_my_receipt_in_the_complaint;
          }
          break;
        }
        case 238844609: {
          if(tag.equals("layout/activity_feedback_0")) {
                return R.layout.activity_feedback;
          }
          break;
        }
        case 258804406: {
          if(tag.equals("layout/activity_search_find_group_0")) {
                return R.layout.activity_search_find_group;
          }
          break;
        }
        case 259229163: {
          // fragment_circle is the shortest of the fragment_circle tags. The "_0" suffix is part
          // of the compared string, so "layout/fragment_circle_0" cannot match the start of
          // "layout/fragment_circle_contacts_0" or any other longer name.
          if(tag.equals("layout/fragment_circle_0")) {
                return R.layout.fragment_circle;
          }
          break;
        }
        case 260626981: {
          if(tag.equals("layout/adapter_my_investment_to_be_audited_0")) {
                return R.layout.adapter_my_investment_to_be_audited;
          }
          break;
        }
        case 293647131: {
          if(tag.equals("layout/activity_home_0")) {
                return R.layout.activity_home;
          }
          break;
        }
        case 326141425: {
          // The tag for adapter_my_receipt_receipt_refuse ends in "refuse_0", and the one for
          // adapter_my_receipt_receipt_refused, further down, ends in "refused_0". equals compares
          // every character, so neither tag can satisfy the other's case, even though one name
          // contains the other.
          if(tag.equals("layout/adapter_my_receipt_receipt_refuse_0")) {
                return R.layout.adapter_my_receipt_receipt_refuse;
          }
          break;
        }
        case 414498291: {
          if(tag.equals("layout/activity_forget_password_0")) {
                return R.layout.activity_forget_password;
          }
          break;
        }
        case 455930150: {
          if(tag.equals("layout/activity_net_accept_0")) {
                return R.layout.activity_net_accept;
          }
          break;
        }
        case 529761754: {
          if(tag.equals("layout/fragment_publish_small_video_0")) {
                return R.layout.fragment_publish_small_video;
          }
          break;
        }
        case 563191169: {
          if(tag.equals("layout/adapter_my_reward_to_be_audited_0")) {
                return R.layout.adapter_my_reward_to_be_audited;
          }
          break;
        }
        case 589859993: {
          if(tag.equals("layout/activity_new_friend_0")) {
                return R.layout.activity_new_friend;
          }
          break;
        }
        case 614445800: {
          if(tag.equals("layout/adapter_my_investment_audited_failure_0")) {
                return R.layout.adapter_my_investment_audited_failure;
          }
          break;
        }
        case 616655180: {
          if(tag.equals("layout/fragment_infos_0")) {
                return R.layout.fragment_infos;
          }
          break;
        }
        case 625841692: {
          if(tag.equals("layout/activity_choose_payee_0")) {
                return R.layout.activity_choose_payee;
          }
          break;
        }
        case 631177669: {
          if(tag.equals("layout/activity_group_notify_0")) {
                return R.layout.activity_group_notify;
          }
          break;
        }
        case 689968374: {
          if(tag.equals("layout/fragment_circle_contacts_friend_0")) {
                return R.layout.fragment_circle_contacts_friend;
          }
          break;
        }
        case 704894910: {
          if(tag.equals("layout/activity_rewards_ranking_list_0")) {
                return R.layout.activity_rewards_ranking_list;
          }
          break;
        }
        case 719561715: {
          if(tag.equals("layout/adapter_search_find_friend_0")) {
                return R.layout.adapter_search_find_friend;
          }
          break;
        }
        case 719930256: {
          if(tag.equals("layout/activity_question_and_answer_reply_0")) {
                return R.layout.activity_question_and_answer_reply;
          }
          break;
        }
        case 768115230: {
          if(tag.equals("layout/adapter_infos_recommend_0")) {
                return R.layout.adapter_infos_recommend;
          }
          break;
        }
        case 803606207: {
          if(tag.equals("layout/activity_group_management_0")) {
                return R.layout.activity_group_management;
          }
          break;
        }
        case 867976523: {
          if(tag.equals("layout/adapter_net_cheque_transaction_details_0")) {
                return R.layout.adapter_net_cheque_transaction_details;
          }
          break;
        }
        case 878554806: {
          if(tag.equals("layout/fragment_publish_question_and_answer_0")) {
                return R.layout.fragment_publish_question_and_answer;
          }
          break;
        }
        case 880021983: {
          if(tag.equals("layout/adapter_new_type_0")) {
                return R.layout.adapter_new_type;
          }
          break;
        }
        case 886374583: {
          if(tag.equals("layout/layout_accusation_black_0")) {
                return R.layout.layout_accusation_black;
          }
          break;
        }
        case 909762738: {
          if(tag.equals("layout/fragment_circle_space_0")) {
                return R.layout.fragment_circle_space;
          }
          break;
        }
        case 952159293: {
          if(tag.equals("layout/adapter_transaction_details_0")) {
                return R.layout.adapter_transaction_details;
          }
          break;
        }
        case 1072798849: {
          if(tag.equals("layout/adapter_infos_question_and_answer_0")) {
                return R.layout.adapter_infos_question_and_answer;
          }
          break;
        }
        case 1092316379: {
          if(tag.equals("layout/activity_publish_reward_0")) {
                return R.layout.activity_publish_reward;
          }
          break;
        }
        case 1135501289: {
          if(tag.equals("layout/fragment_circle_contacts_0")) {
                return R.layout.fragment_circle_contacts;
          }
          break;
        }
        case 1144273246: {
          if(tag.equals("layout/activity_check_nearby_people_0")) {
                return R.layout.activity_check_nearby_people;
          }
          break;
        }
        case 1155562060: {
          if(tag.equals("layout/adapter_infos_new_text_0")) {
                return R.layout.adapter_infos_new_text;
          }
          break;
        }
        case 1166404139: {
          if(tag.equals("layout/activity_friend_setting_0")) {
                return R.layout.activity_friend_setting;
          }
          break;
        }
        case 1194380894: {
          if(tag.equals("layout/adapter_my_reward_receipt_refuse_0")) {
                return R.layout.adapter_my_reward_receipt_refuse;
          }
          break;
        }
        case 1197297966: {
          if(tag.equals("layout/adapter_my_investment_completed_0")) {
                return R.layout.adapter_my_investment_completed;
          }
          break;
        }
        case 1210326010: {
          if(tag.equals("layout/activity_binding_phone_0")) {
                return R.layout.activity_binding_phone;
          }
          break;
        }
        case 1280510658: {
          if(tag.equals("layout/adapter_infos_new_0")) {
                return R.layout.adapter_infos_new;
          }
          break;
        }
        case 1313693475: {
          if(tag.equals("layout/adapter_local_recommended_0")) {
                return R.layout.adapter_local_recommended;
          }
          break;
        }
        case 1334704929: {
          if(tag.equals("layout/activity_my_receipt_0")) {
                return R.layout.activity_my_receipt;
          }
          break;
        }
        case 1356256719: {
          if(tag.equals("layout/activity_investor_certification_0")) {
                return R.layout.activity_investor_certification;
          }
          break;
        }
        case 1406235629: {
          if(tag.equals("layout/activity_reward_msg_0")) {
                return R.layout.activity_reward_msg;
          }
          break;
        }
        case 1431549479: {
          if(tag.equals("layout/activity_senior_certification_0")) {
                return R.layout.activity_senior_certification;
          }
          break;
        }
        case 1458758060: {
          if(tag.equals("layout/adapter_my_reward_hunter_appeals_success_0")) {
                return R.layout.adapter_my_reward_hunter_appeals_success;
          }
          break;
        }
        case 1469958459: {
          if(tag.equals("layout/adapter_my_receipt_complaint_success_0")) {
                return R.layout.adapter_my_receipt_complaint_success;
          }
          break;
        }
        case 1510057347: {
          if(tag.equals("layout/layout_filter_price_0")) {
                return R.layout.layout_filter_price;
          }
          break;
        }
        case 1518009482: {
          if(tag.equals("layout/fragment_reward_0")) {
                return R.layout.fragment_reward;
          }
          break;
        }
        case 1520455893: {
          if(tag.equals("layout/adapter_my_receipt_receipt_refused_0")) {
                return R.layout.adapter_my_receipt_receipt_refused;
          }
          break;
        }
        case 1585757324: {
          if(tag.equals("layout/activity_receipt_complain_0")) {
                return R.layout.activity_receipt_complain;
          }
          break;
        }
        case 1614791400: {
          if(tag.equals("layout/adapter_my_reward_hunter_appeals_0")) {
                return R.layout.adapter_my_reward_hunter_appeals;
          }
          break;
        }
        case 1774429710: {
          if(tag.equals("layout/activity_account_security_0")) {
                return R.layout.activity_account_security;
          }
          break;
        }
        case 1786863275: {
          if(tag.equals("layout/activity_search_info_0")) {
                return R.layout.activity_search_info;
          }
          break;
        }
        case 1798554441: {
          if(tag.equals("layout/activity_search_find_friend_0")) {
                return R.layout.activity_search_find_friend;
          }
          break;
        }
        case 1820292027: {
          if(tag.equals("layout/adapter_search_contacts_history_0")) {
                return R.layout.adapter_search_contacts_history;
          }
          break;
        }
        case 1884916941: {
          if(tag.equals("layout/fragment_my_investment_0")) {
                return R.layout.fragment_my_investment;
          }
          break;
        }
        case 1925933649: {
          if(tag.equals("layout/adapter_infos_question_and_answer_detail_0")) {
                return R.layout.adapter_infos_question_and_answer_detail;
          }
          break;
        }
        case 1934193901: {
          if(tag.equals("layout/activity_add_contacts_0")) {
                return R.layout.activity_add_contacts;
          }
          break;
        }
        case 1937135738: {
          if(tag.equals("layout/layout_new_type_0")) {
                return R.layout.layout_new_type;
          }
          break;
        }
        case 1938005376: {
          if(tag.equals("layout/fragment_my_receipt_0")) {
                return R.layout.fragment_my_receipt;
          }
          break;
        }
        case 1988965648: {
          if(tag.equals("layout/adapter_my_receipt_have_been_exposed_0")) {
                return R.layout.adapter_my_receipt_have_been_exposed;
          }
          break;
        }
        case 2013163103: {
          if(tag.equals("layout/activity_register_0")) {
                return R.layout.activity_register;
          }
          break;
        }
        case 2022572376: {
          if(tag.equals("layout/adapter_search_contacts_result_0")) {
                return R.layout.adapter_search_contacts_result;
          }
          break;
        }
        case 2042428286: {
          if(tag.equals("layout/layout_reward_header_0")) {
                return R.layout.layout_reward_header;
          }
          break;
        }
        case 2044335009: {
          if(tag.equals("layout/activity_net_cheque_transaction_details_0")) {
                return R.layout.activity_net_cheque_transaction_details;
          }
          break;
        }
        case 2055237108: {
          if(tag.equals("layout/adapter_check_nearby_people_0")) {
                return R.layout.adapter_check_nearby_people;
          }
          break;
        }
        case 2061287335: {
          if(tag.equals("layout/adapter_news_info_detail_reply_0")) {
                return R.layout.adapter_news_info_detail_reply;
          }
          break;
        }
        case 2114795939: {
          if(tag.equals("layout/activity_news_info_details_0")) {
                return R.layout.activity_news_info_details;
          }
          break;
        }
        case 2125791909: {
          if(tag.equals("layout/adapter_collection_new_0")) {
                return R.layout.adapter_collection_new;
          }
          break;
        }
        // Last and largest label. A tag whose hash is above every label, or falls between two
        // labels, finds no case and goes straight to the return 0 below.
        case 2128591029: {
          if(tag.equals("layout/fragment_reward_list_0")) {
                return R.layout.fragment_reward_list;
          }
          break;
        }
    }
    // Reached when the tag matched no case, or matched a case's hash but failed its equals. 0 is
    // the not-found result and is also what a null tag gets, so the return value cannot tell a
    // caller which of the two happened. For example, "layout/activity_login_1" returns 0 whether
    // or not its hash lands on a case label.
    return 0;
  }
  /**
   * Turns a binding variable id back into its name by using the id as an index into
   * InnerBrLookup.sKeys. Out-of-range ids return null instead of throwing
   * ArrayIndexOutOfBoundsException, so callers need a null check.
   */
  String convertBrIdToString(int id) {
    // The array holds nine names, so valid ids run from 0 to 8. Worked values: 0 gives "_all", 4
    // gives "item", 8 gives "vm", while -1 and 9 both fail this check and return null. The length
    // is read on every call, so the bound follows whatever array sKeys currently holds.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the stored string itself. The check above keeps this index below the array's length
    // and at or above zero.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holder for the name table. As a separate static nested class it is initialized the first time
   * sKeys is accessed, which here happens inside convertBrIdToString, so the array is not built at
   * all if that method is never called. Being private, it can be read only by DataBinderMapper.
   */
  private static class InnerBrLookup {
    /**
     * Array position is the id: the name at index n is the answer for id n. The names after "_all"
     * are kept in sorted order, so inserting one in the middle moves the id of every later name,
     * and an id taken before the change would then resolve to a different string.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"currentStateLabel"
      ,"emptyState"
      ,"insestmentDetail"
      ,"item"
      ,"poepleInfoMoreData"
      ,"presenter"
      ,"rewardDetail"
      ,"vm"};
  }
}
