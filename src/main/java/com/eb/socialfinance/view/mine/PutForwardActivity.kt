/*
 * Withdrawal screen that checks the amount, real name and bank card number typed into the bound
 * layout, then submits them through PutForwardViewModel and closes once the server accepts.
 * loadData injects the view model and sets the binding's presenter and vm, so it must run before
 * any click reaches onClick. onClick runs its checks in a fixed order and stops at the first one
 * that fails, showing a toast. putForward shows a loading dialog when it subscribes and hides it
 * on both result and error.
 */
package com.eb.socialfinance.view.mine

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityPutForwardBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.PutForwardViewModel
import javax.inject.Inject

/**
 * 提现
 */

@ActivityScope
class PutForwardActivity : BaseActivity<ActivityPutForwardBinding>() {

    /**
     * Filled by getComponent().inject in loadData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: PutForwardViewModel

    override fun setLayoutId(): Int {
        return R.layout.activity_put_forward
    }

    override fun initData() {
    }

    override fun loadData(isRefresh: Boolean) {
        getComponent().inject(this)
        mBinding.presenter = this
        initBarClick()
        mBinding.vm = viewModel
        findViewById<TextView>(R.id.textTitle).setText("提现")
        initBarClick()
    }

    private fun initBarClick(){
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.tv_put_forward) {
            if (TextUtils.isEmpty(mBinding.editPutForwardMoney.text.toString())){
                toastFailureByString("请输入金额")
            }else if((mBinding.editPutForwardMoney.text.toString().toDoubleOrNull() ?: 0.0) <= 0){
                toastFailureByString("请输入金额")
            }else if(TextUtils.isEmpty(mBinding.editRealName.text.toString())){
                toastFailureByString("请输入真实姓名")
            }else if(TextUtils.isEmpty(mBinding.editBankCardNumber.text.toString())){
                toastFailureByString("请输入银行卡号")
            }else if(mBinding.editBankCardNumber.text.toString().length < 19){
                toastFailureByString("请输入正确的银行卡号")
            }else{
                putForward()
            }
        }
    }

    private fun putForward(){
        // The user id falls back to "0" when no value is stored; the amount, card number and name
        // are sent as the raw field text.
        viewModel.putForward(PreferenceUtils.getValue("userId", "0"),4,mBinding.editPutForwardMoney.text.toString(),mBinding.editBankCardNumber.text.toString(),mBinding.editRealName.text.toString())
            .compose(bindToLifecycle())
            .doOnSubscribe { startLoadingDialog2() }
            .subscribe({
                stopLoadingDialog2()

                // Only code 200 closes the screen; any other code shows the server message and
                // keeps the inputs for correction.
                if (it.code == 200){
                    toastSuccess(it.message)
                    activityFinish()
                }else{
                    toastFailureByString(it.message)
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }
}
