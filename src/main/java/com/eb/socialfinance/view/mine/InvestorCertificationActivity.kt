/*
 * Lets the user submit a real name and ID number for investor certification through
 * PersonalDataViewModel. loadData fetches the stored profile for the saved userId and prefills
 * whichever of the two fields the server returned. The title bar's right button runs save, which
 * validates the fields in a fixed order and then sends them with the same userId. Both requests
 * show a loading dialog on subscribe and close it in either callback. Code 200 counts as success;
 * other codes show the server message.
 */
package com.eb.socialfinance.view.mine

import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityInvestorCertificationBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel

import javax.inject.Inject

import ui.ebenny.com.util.RegularUtils

@ActivityScope
class InvestorCertificationActivity : BaseActivity<ActivityInvestorCertificationBinding>() {
    @Inject
    lateinit var viewModel: PersonalDataViewModel
    override fun loadData(isRefresh: Boolean) {
        // The userId comes from preferences, falling back to "0" when none is stored; save uses
        // the same lookup, so both requests target the same id.
        viewModel.getData(PreferenceUtils.getValue("userId", "0"))
            .compose(bindToLifecycle())
            .doOnSubscribe { startLoadingDialog2() }
            .subscribe({
                stopLoadingDialog2()
                if (it.code == 200) {
                    // Null or empty fields from the server are skipped, so they never blank out a
                    // field.
                    if (!it.data.realName.isNullOrEmpty()) {
                        mBinding.etNickname.setText(it.data.realName)
                    }
                    if (!it.data.identityNo.isNullOrEmpty()) {
                        mBinding.etIdNumber.setText(it.data.identityNo)
                        // Moves the cursor to the end of the prefilled ID, e.g. an 18-character
                        // number puts it at index 18.
                        mBinding.etIdNumber.setSelection(it.data.identityNo.length)
                    }
                } else toastFailureByString(it.message)
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_investor_certification
    }

    override fun initData() {
        // Running this before inject works because the listeners touch viewModel only when tapped,
        // after initData has finished.
        initBarClick()
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textTitle).text = "投资人认证"
        findViewById<TextView>(R.id.textRight).text = "提交"
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            save()
        }
    }

    private fun save() {
        // Checks run top to bottom and stop at the first failure, e.g. an empty name plus an empty
        // ID shows only the name message.
        when {
            // Names of one character count as missing and are rejected along with empty
            // input. A name needs at least two characters.
            mBinding.etNickname.text.toString().isEmpty() || mBinding.etNickname.text.toString().length < 2 -> {
                toastFailureByString("请输入真实姓名")
            }
            mBinding.etIdNumber.text.toString().isEmpty() -> {
                toastFailureByString("请输入身份证号")
            }
            // Format validation is delegated to RegularUtils.isCard and is reached only once the
            // field is non-empty.
            !RegularUtils.isCard(mBinding.etIdNumber.text.toString()) -> {
                toastFailureByString("请输入有效身份证号")
            }
            else -> {
                // Name and ID are sent exactly as typed, without trimming.
                viewModel.saveInvestorCertification(
                    PreferenceUtils.getValue("userId", "0"),
                    mBinding.etNickname.text.toString(), mBinding.etIdNumber.text.toString())
                    .compose(bindToLifecycle())
                    .doOnSubscribe { startLoadingDialog2() }
                    .subscribe({
                        stopLoadingDialog2()
                        if (it.code == 200) {
                            // On success a fixed message is shown instead of the server's, and the
                            // screen closes.
                            toastSuccess("提交成功")
                            activityFinish()
                        } else toastFailureByString(it.message)
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
            }
        }
    }
}
