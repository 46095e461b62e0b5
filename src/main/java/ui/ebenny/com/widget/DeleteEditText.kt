/*
 * Text changes and focus changes both call updateClearIcon, which shows the clear icon in the
 * right drawable slot only while the field is focused and has text. A tap released over the right
 * padding area clears the text.
 */
package ui.ebenny.com.widget

import android.content.Context
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

/** EditText with a clear button on the right while it has focus and text. */
class DeleteEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = android.R.attr.editTextStyle) :
        AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawables uses the drawable's own bounds, which would
     * otherwise be empty.
     */
    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // totalPaddingRight includes the drawable's width, so the hit zone is the icon plus right
        // padding. Clearing fires afterTextChanged, which removes the icon again.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null && event.x >= width - totalPaddingRight) {
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawables
        val show = hasFocus() && !text.isNullOrEmpty()
        // The other three drawable slots are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }
}
