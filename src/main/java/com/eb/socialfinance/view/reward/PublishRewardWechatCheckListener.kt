/*
 * When the watched button becomes checked, checkWachat is checked and checkBanlance and
 * checkAliPay are cleared, leaving one payment box selected. An uncheck event changes nothing. The
 * boxes are read from the Ref holders when the event fires.
 */
package com.eb.socialfinance.view.reward

import android.widget.CheckBox
import android.widget.CompoundButton

import kotlin.jvm.internal.Ref

class PublishRewardWechatCheckListener(
    private val checkBanlance: Ref.ObjectRef<CheckBox>,
    private val checkWachat: Ref.ObjectRef<CheckBox>,
    private val checkAliPay: Ref.ObjectRef<CheckBox>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            checkBanlance.element.isChecked = false
            checkWachat.element.isChecked = true
            checkAliPay.element.isChecked = false
        }
    }
}
