/*
 * Shows one reward's investment detail and drives one action button whose role depends on who is
 * viewing. loadData fetches the detail for the bundle's rewardId, then sets btn_contact by
 * comparing insestmentDetail's publishUserId with the stored userId and checking its status.
 * onClick repeats that test: the publisher of a status "3" reward can update its state, after
 * which loadData runs again, while any other user gets a dialog for dialing the publisher's phone.
 */
package com.eb.socialfinance.view.reward

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityRewardInvestmentBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.ProInvestDetailsBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_reward_investment.*
import ui.ebenny.com.base.extens.picturesPlueDialog
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class RewardInvestmentActivity : BaseActivity<ActivityRewardInvestmentBinding>() {

    @Inject
    lateinit var viewModel: RewardInsestmentViewModel

    override fun loadData(isRefresh: Boolean) {
        // The rewardId comes from the launching bundle, defaulting to 0 when absent, and is sent
        // as a string; baseBundle must be non-null or the !! throws.
        viewModel.proInvestDetails(baseBundle!!.getInt("rewardId", 0).toString())
                .compose(bindToLifecycle<ProInvestDetailsBean>())
                .doOnSubscribe(Consumer { startLoadingDialog2() })
                .subscribe(
                        Consumer {
                            stopLoadingDialog2()
                            // Any code other than 200 only shows the server message and leaves the
                            // button as it was.
                            if (it.code != 200) {
                                toastFailureByString(it.message)
                            }else{
                                // Three outcomes: the publisher with status "3" sees the confirm
                                // label, the publisher with any other status has the button
                                // hidden, and anyone else sees the contact label. For example,
                                // status "2", publishUserId 5 and stored userId "5" hide it, while
                                // publishUserId 7 with stored "5" shows the contact label.
                                if(viewModel.insestmentDetail?.status=="3"&&viewModel.insestmentDetail!!.publishUserId.toString()==PreferenceUtils.getValue("userId","0")){
                                    btn_contact.visibility=View.VISIBLE
                                    btn_contact.text="确认完成"
                                }else{
                                    if(viewModel.insestmentDetail!!.publishUserId.toString()==PreferenceUtils.getValue("userId","0")){
                                        btn_contact.visibility=View.GONE
                                    }else{
                                        btn_contact.visibility=View.VISIBLE
                                        if(viewModel.insestmentDetail?.status=="3"&&viewModel.insestmentDetail!!.publishUserId.toString()==PreferenceUtils.getValue("userId","0")){
                                            btn_contact.text="确认完成"
                                        }else{
                                            if(viewModel.insestmentDetail!!.publishUserId.toString()!=PreferenceUtils.getValue("userId","0")){
                                                btn_contact.text="立即联系"
                                            }
                                        }
                                    }

                                }

                            }
                        },
                        Consumer {
                            stopLoadingDialog2()
                            toastFailure(it)
                        }
                )
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_reward_investment

    }

    override fun initData() {
        // Injection comes first because viewModel is lateinit and the binding and banner listener
        // below read it.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        initBarClick()
        // The clicked banner index is passed with the image list, which must really be an
        // ArrayList or the cast throws.
        banner.setOnBannerListener { it ->
            this.picturesPlueDialog(this,viewModel.rewardBannerImageList as ArrayList<String>, it)
        }

    }

    /**
     * Reassigned on every showContactDialog call; the dialog's click handlers read it only when
     * clicked, by then holding the dialog they belong to.
     */
    lateinit var contactUsDialog: CustomDialog

    private fun showContactDialog() {
        // A cancellable, bottom-anchored, full-width dialog whose phone text and dial action both
        // use insestmentDetail.phone; the title, phone and cancel views each dismiss it.
        contactUsDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_contact_us)
                .setText(R.id.text_phone, viewModel.insestmentDetail!!.phone)
                .addViewOnclick(R.id.text_title, View.OnClickListener { _ ->
                    contactUsDialog.dismiss()
                })
                .addViewOnclick(R.id.text_phone, View.OnClickListener { _ ->
                    IntentUtil.intentActionDial(this, viewModel.insestmentDetail!!.phone)
                    contactUsDialog.dismiss()
                })
                .addViewOnclick(R.id.text_cancel, View.OnClickListener { _ ->
                    contactUsDialog.dismiss()
                }).build()
        contactUsDialog.show()
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_contact -> {
                // The button does nothing until a detail has loaded.
                if (viewModel.insestmentDetail != null) {
                    // Same publisher-and-status-"3" test as loadData, so the action matches the
                    // label; a 200 reply reloads the detail, which re-runs the test and updates
                    // the button.
                    if(viewModel.insestmentDetail?.status=="3"&&viewModel.insestmentDetail!!.publishUserId.toString()==PreferenceUtils.getValue("userId","0")){
                        viewModel.updateRewardState(baseBundle!!.getInt("rewardId", 0).toString())
                                .compose(bindToLifecycle<BaseBean>())
                                .doOnSubscribe(Consumer { startLoadingDialog2() })
                                .subscribe(
                                        Consumer {
                                            stopLoadingDialog2()
                                            if (it.code == 200) {
                                                toastSuccess(it.message)
                                                loadData(true)
                                            } else {
                                                toastFailureByString(it.message)
                                            }

                                        },
                                        Consumer {
                                            stopLoadingDialog2()
                                            toastFailure(it)
                                        }
                                )
                    }
                   // This is the opposite of the publisher test above, so at most one action runs
                   // per click; a publisher with another status gets neither, matching the hidden
                   // button.
                   if(viewModel.insestmentDetail!!.publishUserId.toString()!=PreferenceUtils.getValue("userId","0")){
                       showContactDialog()
                   }

                }
            }


        }
    }

    /**
     * 头部标题栏
     */
    private fun initBarClick() {
        textReturn.setOnClickListener { activityFinish() }
        textTitle.text = "项目投资"
    }
}
