/*
 * Shows the user's wallet balance and opens the transaction details, withdrawal and recharge
 * screens. initData injects the WalletViewModel and binds this activity as the layout's presenter,
 * so layout clicks reach onClick. onResume then fetches wallet data for the stored user id. It
 * shows a loading dialog while the request runs and writes the balance to tvMoney. The lateinit
 * viewModel must be injected before onResume reads it, or the access throws.
 */
package com.eb.socialfinance.view.mine

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityMyWalletBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.WalletlDataBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.WalletViewModel
import javax.inject.Inject
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class MyWalletActivity : BaseActivity<ActivityMyWalletBinding>() {
    @Inject
    lateinit var viewModel: WalletViewModel

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is reloaded after returning from the recharge or
        // withdrawal screens; "0" is sent when no user id is stored.
        viewModel.getData(PreferenceUtils.getValue("userId", "0"))
            .compose(bindToLifecycle())
            .doOnSubscribe { startLoadingDialog2() }
            .subscribe({ t: WalletlDataBean ->
                stopLoadingDialog2()
                if (t.code == 200) {
                    var bStr = t.data.balance
                    // An empty balance leaves the previous text in place; otherwise a value such
                    // as "12.5" is shown as "12.50".
                    if (!TextUtils.isEmpty(bStr)) {
                        var bF = bStr.toFloat()
                        mBinding.tvMoney.text = String.format("%.2f", bF)
                    }
                } else {
                    // Any code other than 200 shows the server's message.
                    toastFailureByString(t.message)
                }
            }, { e: Throwable ->
                stopLoadingDialog2()
                toastFailure(e)
            })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_wallet
    }

    override fun initData() {
        component.inject(this)
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text = "我的钱包"
        findViewById<TextView>(R.id.textRight).text = "交易明细"
        initBarClick()
        mBinding.vm = viewModel
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            IntentUtil.startActivity(
                this,
                TransactionDetailsActivity::class.java
            )
        }
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only these two ids open a screen; other views get only the base class handling.
        when (v?.id) {
            R.id.tv_put_forward -> {
                IntentUtil.startActivity(this, PutForwardActivity::class.java)
            }
            R.id.tv_recharge -> {
                IntentUtil.startActivity(this, RechargeActivity::class.java)
            }
        }

    }
}
