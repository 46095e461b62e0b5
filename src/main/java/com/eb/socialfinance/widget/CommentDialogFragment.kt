/*
 * Bottom-anchored comment input dialog that reads and writes its text through a
 * DialogFragmentDataCallback set by the caller. Building the dialog fills the hint from the
 * callback's commentText, focuses the field and shows the soft keyboard once layout allows it. A
 * text watcher enables the send button only while the field has text. Tapping send hides the
 * keyboard and dismisses, dismissal writes the typed text back to the callback and clears the
 * field, and cancellation also writes it back and toggles the keyboard. setDataCallback must be
 * called before the dialog is created, or fillEditText throws.
 */
package com.eb.socialfinance.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.widget.assist.DialogFragmentDataCallback

class CommentDialogFragment : android.support.v4.app.DialogFragment(), View.OnClickListener {

    private var commentEditText: EditText? = null
    private var sendButton: TextView? = null

    // DialogFragmentDataCallback
    private var dataCallback: DialogFragmentDataCallback? = null

    private var inputMethodManager: InputMethodManager? = null

    fun setDataCallback(dataCallback: DialogFragmentDataCallback?) {
        this.dataCallback = dataCallback
    }

    // 获取关联
    fun getDataCallback(): DialogFragmentDataCallback? {
        return dataCallback
    }

    /**
     * Views are looked up on the dialog itself, so commentEditText and sendButton stay null until
     * this runs; fillEditText and setSoftKeyboard rely on being called after those lookups.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val mDialog = Dialog(activity, R.style.BottomDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_fragment_comment_layout)
        mDialog.setCanceledOnTouchOutside(true)
        // 设置宽度为屏宽, 靠近屏幕底部。
        val window = mDialog.getWindow()
        if (window != null) {
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度持平
            window.attributes = lp
        }

        // 初始化界面控件
        commentEditText = mDialog.findViewById<View>(R.id.edit_reply) as EditText
        sendButton = mDialog.findViewById<View>(R.id.text_send) as TextView

        fillEditText()
        setSoftKeyboard()

        // 基层监听
        commentEditText!!.addTextChangedListener(mTextWatcher)
        sendButton!!.setOnClickListener(this)
        return mDialog
    }

    /**
     * Example: typing one character enables the send button and switches it to color_007aff, and
     * deleting back to length 0 disables it and switches it to color_99.
     */
    private val mTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (s.length > 0) {
                sendButton!!.isEnabled = true
                sendButton!!.isClickable = true
                sendButton!!.setTextColor(ContextCompat.getColor(activity!!, R.color.color_007aff))
            } else {
                sendButton!!.isEnabled = false
                sendButton!!.setTextColor(ContextCompat.getColor(activity!!, R.color.color_99))
            }
        }
    }

    private fun fillEditText() {
        if (dataCallback == null) {
            throw IllegalStateException("DialogFragment 必须实现 DialogFragmentDataCallback 接口")
        }
        // The stored commentText becomes the hint, not the field's text, so a previously kept
        // comment appears only as a placeholder.
        commentEditText!!.hint = dataCallback!!.commentText

        if (dataCallback!!.commentText.length == 0) {
            sendButton!!.isEnabled = false
            sendButton!!.setTextColor(ContextCompat.getColor(activity!!, R.color.color_99))
        }
    }

    private fun setSoftKeyboard() {
        commentEditText!!.isFocusable = true
        commentEditText!!.isFocusableInTouchMode = true
        commentEditText!!.requestFocus()
        // The listener fires on each layout pass and removes itself only once showSoftInput
        // reports success, so it keeps retrying until the keyboard can be shown.
        commentEditText!!.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        inputMethodManager =
                                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethodManager != null) {
                            if (inputMethodManager!!.showSoftInput(commentEditText, 0)) {
                                commentEditText!!.viewTreeObserver
                                        .removeOnGlobalLayoutListener(this)
                            }
                        }
                    }
                })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.text_send -> {
                // The keyboard is hidden before dismiss so it does not stay up once the dialog's
                // window is gone.
                inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager != null) {
                    // 收起软键盘
                    inputMethodManager!!.hideSoftInputFromWindow(commentEditText?.windowToken, 0)
                }
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // 回调评论显示
        dataCallback!!.commentText = commentEditText!!.text.toString()
        commentEditText!!.setText("")
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        dataCallback!!.commentText = commentEditText!!.text.toString()
        inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager != null) {
            // 收起软键盘
            inputMethodManager!!.toggleSoftInput(0, 0);
        }
        super.onCancel(dialog)
    }
}
