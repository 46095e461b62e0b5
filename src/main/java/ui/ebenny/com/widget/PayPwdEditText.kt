/*
 * A transparent, cursorless EditText holds the digits, and cellRow, added after it, draws over it.
 * afterTextChanged puts a dot in the first n cells for n typed characters and notifies the
 * listener whenever the text reaches exactly pwdLength. initStyle must run first, because it sets
 * the length limit and builds the cells. Before it runs, pwdLength is 0, no cells exist and the
 * listener never fires.
 */
package ui.ebenny.com.widget

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** Password box: a hidden digit field under a row of cells that show one dot per entered digit. */
class PayPwdEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val editText = EditText(context)
    private val cellRow = LinearLayout(context)
    private val cells = ArrayList<TextView>()
    private var pwdLength = 0
    private var onTextFinishListener: OnTextFinishListener? = null

    init {
        editText.setBackgroundColor(Color.TRANSPARENT)
        editText.setTextColor(Color.TRANSPARENT)
        editText.isCursorVisible = false
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                cells.forEachIndexed { i, cell -> cell.text = if (i < s.length) "●" else "" }
                // The length filter stops input at pwdLength, so this fires each time the text
                // becomes full, including after a deletion and retyping.
                if (pwdLength > 0 && s.length == pwdLength) onTextFinishListener?.onFinish(s.toString())
            }
        })
        addView(editText, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(cellRow, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /** splitLineWidth in dp, pwdSize in sp. */
    fun initStyle(@DrawableRes bgDrawable: Int, pwdLength: Int, splitLineWidth: Float, @ColorRes splitLineColor: Int,
                  @ColorRes pwdColor: Int, pwdSize: Int) {
        this.pwdLength = pwdLength
        // Replaces any earlier filters on the field.
        editText.filters = arrayOf(InputFilter.LengthFilter(pwdLength))
        cellRow.setBackgroundResource(bgDrawable)
        // Rebuilding discards the old cells; the new ones stay blank until the text next changes,
        // even if digits are already entered.
        cellRow.removeAllViews()
        cells.clear()
        // Divider width in pixels, at least 1: 0.5dp at density 1.5 is 0.75px, raised to 1.
        val lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splitLineWidth, resources.displayMetrics)
                .coerceAtLeast(1f).toInt()
        for (i in 0 until pwdLength) {
            // A divider goes before every cell except the first, so n cells get n - 1 dividers.
            if (i > 0) {
                val line = View(context)
                line.setBackgroundColor(ContextCompat.getColor(context, splitLineColor))
                cellRow.addView(line, LinearLayout.LayoutParams(lineWidth, MATCH_PARENT))
            }
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.setTextColor(ContextCompat.getColor(context, pwdColor))
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdSize.toFloat())
            cells.add(cell)
            // Zero width with weight 1 gives each cell an equal share of the width the dividers
            // leave.
            cellRow.addView(cell, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        }
    }

    fun setOnTextFinishListener(listener: OnTextFinishListener) {
        onTextFinishListener = listener
    }

    interface OnTextFinishListener {
        fun onFinish(str: String)
    }
}
