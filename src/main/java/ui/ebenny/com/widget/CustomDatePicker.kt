/*
 * Builds a dialog of five NumberPickers for year, month, day, hour and minute, with bounds start
 * and end parsed by the shared format. Changing the year or month recomputes how many days the day
 * picker allows. show seeds the pickers from a time string and opens the dialog. The confirm
 * button dismisses it and passes the picked time to the handler, clamped into the range and
 * formatted the same way. All three date strings must match the format, or parse throws
 * ParseException.
 */
package ui.ebenny.com.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Picks a time between startDate and endDate ("yyyy-MM-dd HH:mm") and hands it to the handler in the same format. */
class CustomDatePicker(context: Context, private val handler: ResultHandler, startDate: String, endDate: String) {

    interface ResultHandler {
        fun handle(time: String)
    }

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val start = Calendar.getInstance().apply { time = format.parse(startDate) }
    private val end = Calendar.getInstance().apply { time = format.parse(endDate) }
    private val year = NumberPicker(context)
    private val month = NumberPicker(context)
    private val day = NumberPicker(context)
    private val hour = NumberPicker(context)
    private val minute = NumberPicker(context)
    private val pickers = listOf(year, month, day, hour, minute)
    private val dialog = Dialog(context)

    init {
        // Only the year is bounded by the range; month, day, hour and minute span their full
        // ranges, and picks out of range are clamped later in selected.
        year.minValue = start.get(Calendar.YEAR)
        year.maxValue = end.get(Calendar.YEAR)
        month.minValue = 1
        month.maxValue = 12
        day.minValue = 1
        hour.minValue = 0
        hour.maxValue = 23
        minute.minValue = 0
        minute.maxValue = 59
        // Runs once so the day picker has a maximum before show sets its value.
        updateDays()
        year.setOnValueChangedListener { _, _, _ -> updateDays() }
        month.setOnValueChangedListener { _, _, _ -> updateDays() }

        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER
        pickers.forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        val cancel = Button(context)
        cancel.text = "取消"
        // This button only dismisses; the handler is not called.
        cancel.setOnClickListener { dialog.dismiss() }
        val ok = Button(context)
        ok.text = "确定"
        ok.setOnClickListener {
            dialog.dismiss()
            handler.handle(format.format(selected().time))
        }
        val buttons = LinearLayout(context)
        buttons.addView(cancel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(ok, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(row)
        root.addView(buttons)
        dialog.setContentView(root)
    }

    fun showSpecificTime(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        hour.visibility = visibility
        minute.visibility = visibility
    }

    fun setIsLoop(isLoop: Boolean) {
        pickers.forEach { it.wrapSelectorWheel = isLoop }
    }

    fun show(time: String) {
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(time)
        year.value = calendar.get(Calendar.YEAR)
        month.value = calendar.get(Calendar.MONTH) + 1
        // Setting values in code fires no change listener, so days are recomputed here. This
        // happens before day is set, so a day such as 31 is not clamped to the previous month's
        // maximum.
        updateDays()
        day.value = calendar.get(Calendar.DAY_OF_MONTH)
        hour.value = calendar.get(Calendar.HOUR_OF_DAY)
        minute.value = calendar.get(Calendar.MINUTE)
        dialog.show()
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year.value, month.value - 1, 1)
        // February of a leap year gives 29, April gives 30.
        day.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun selected(): Calendar {
        val calendar = Calendar.getInstance()
        // Clearing zeroes seconds and milliseconds, so the comparison is at minute precision like
        // the parsed bounds.
        calendar.clear()
        calendar.set(year.value, month.value - 1, day.value, hour.value, minute.value)
        return when {
            // Returns the bound Calendar itself, so any time before start yields exactly start.
            calendar.before(start) -> start
            calendar.after(end) -> end
            else -> calendar
        }
    }
}
