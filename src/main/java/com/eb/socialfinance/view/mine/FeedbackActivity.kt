/*
 * Collects free-text feedback and submits it through MineViewModel.sysInfContact. initData injects
 * the view model, binds it to the layout, then wires the shared title bar, whose right-hand button
 * starts the submission. A loading dialog is shown on subscribe and closed in both the success and
 * error callbacks. A response code of 200 shows the server message and closes the screen; any
 * other code, or a stream error, shows a failure toast and keeps the typed text.
 */
package com.eb.socialfinance.view.mine

import android.widget.EditText
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityFeedbackBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.MineViewModel

import javax.inject.Inject

import ui.ebenny.com.base.extens.toast

@ActivityScope
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    @Inject
    lateinit var viewModel: MineViewModel

    override fun loadData(isRefresh: Boolean) {
        //do nothing
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initData() {
        // Injection must come before the next line, because reading the lateinit viewModel earlier
        // throws UninitializedPropertyAccessException.
        component.inject(this)
        mBinding.vm = viewModel
        initBarClick()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        findViewById<TextView>(R.id.textTitle).text = "意见反馈"
        findViewById<TextView>(R.id.textRight).text = "确认"
        findViewById<TextView>(R.id.textRight).setTextColor(resources.getColor(R.color.color))
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            when {
                // Only a truly empty field is rejected here; whitespace-only input passes because
                // isEmpty is used rather than isBlank.
                findViewById<EditText>(R.id.et_content).text.toString().isEmpty() -> {
                    toast("请输入反馈内容")
                }
                else -> {
                    viewModel.sysInfContact(findViewById<EditText>(R.id.et_content).text.toString())
                        .compose(bindToLifecycle())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe({
                            stopLoadingDialog2()
                            // Only code 200 counts as success; any other code leaves the screen
                            // open so the user can retry.
                            if (it.code == 200) {
                                toastSuccess(it.message)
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

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }
}
