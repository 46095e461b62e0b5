/*
 * Handles the raw response body for PublishRewardActivity and picks the parser by type. "1" parses
 * a BaseBean, "2" a WechatPayBean and "3" an AliPayBean. Any other type only closes the loading
 * dialog. On code 200, type "1" shows a success toast and then either finishes the activity or
 * shows a contact dialog first. Types "2" and "3" pass the parsed result to weCharPay or aliPay.
 * Any other code shows the server message as a failure toast.
 */
package com.eb.socialfinance.view.reward

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.model.data.AliPayBean
import com.eb.socialfinance.model.data.WechatPayBean
import com.google.gson.Gson

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

class PublishRewardResponseConsumer<T>(private val activity: PublishRewardActivity, private val type: String) :
    Consumer<ResponseBody> {
    override fun accept(response: ResponseBody) {
        // Stopped first, so the loading dialog closes whichever branch runs.
        activity.stopLoadingDialog2()
        if (type == "1") {
            // An OkHttp body can be read with string() only once, so each branch reads it exactly
            // once.
            val json = Gson().fromJson(response.string(), BaseBean::class.java)
            if (json.code == 200) {
                activity.toastSuccess(json.message)
                // The price is read again from the et_task_price field. For example, 50000 or
                // 60000 shows the contact dialog, while 49999.5 finishes the activity at once.
                if (activity.findViewById<EditText>(R.id.et_task_price).text.toString().toDouble() >= 50000) {
                    // The dialog is kept in activity.isAbandonEditDialog so both button handlers
                    // can dismiss it. With cancel and outside-touch cancel turned off, only those
                    // two buttons close it.
                    activity.isAbandonEditDialog = CustomDialog.Builder(activity)
                        .style(R.style.Dialog)
                        .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .cancel(false)
                        .cancelTouchout(false)
                        .gravity(Gravity.CENTER)
                        .view(R.layout.dialog_tb_tip)
                        .setText(R.id.text_content, "悬赏金额大于5万,请联系客服进行支付")
                        .setText(R.id.text_right, "联系客服")
                        .addViewOnclick(R.id.text_right, View.OnClickListener {
                            activity.isAbandonEditDialog.dismiss()
                            activity.activityFinish()
                            IntentUtil.intentActionDial(activity, AppDataConfig.CONTACT_US_SHOW_CALL)
                        })
                        .addViewOnclick(R.id.text_left, View.OnClickListener {
                            activity.isAbandonEditDialog.dismiss()
                            activity.activityFinish()
                        })
                        .build()
                    activity.isAbandonEditDialog.show()
                } else {
                    activity.activityFinish()
                }
            } else {
                activity.toastFailureByString(json.message)
            }
        } else if (type == "2") {
            val json = Gson().fromJson(response.string(), WechatPayBean::class.java)
            if (json.code == 200) {
                activity.weCharPay(json.data)
            } else {
                activity.toastFailureByString(json.message)
            }
        } else if (type == "3") {
            val json = Gson().fromJson(response.string(), AliPayBean::class.java)
            if (json.code == 200) {
                activity.aliPay(json)
            } else {
                activity.toastFailureByString(json.message)
            }
        }
    }
}
