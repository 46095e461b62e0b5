/*
 * Dismisses the dialog in pictureDialog on click; the holder must already hold a dialog, or !!
 * throws.
 */
package com.eb.socialfinance.view.reward

import android.view.View

import kotlin.jvm.internal.Ref

import ui.ebenny.com.widget.CustomDialog

class PublishRewardDismissClickListener(private val pictureDialog: Ref.ObjectRef<CustomDialog?>) : View.OnClickListener {
    override fun onClick(v: View?) {
        pictureDialog.element!!.dismiss()
    }
}
