/*
 * Formats times with one minute-precision pattern: the current time, the time one year ahead, and
 * a relative label for a past time string.
 */
package ui.ebenny.com.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm"

    fun currentTime(): String = SimpleDateFormat(PATTERN, Locale.CHINA).format(Date())

    fun goTimeYear(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 1)
        return SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.time)
    }

    /** "yyyy-MM-dd HH:mm[:ss]" as 刚刚 / N分钟前 / N小时前 / N天前, older as the date; unparsable text is returned as is. */
    fun spaceTime(createTime: String): String {
        // Input longer than the 16-character pattern is parsed with seconds, so a 19-character
        // time takes that branch.
        val pattern = if (createTime.length > PATTERN.length) "$PATTERN:ss" else PATTERN
        val time = try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(createTime)
        } catch (e: ParseException) {
            return createTime
        }
        // Whole minutes, truncated: 150 minutes gives "2小时前" and 3000 gives "2天前". A time in the
        // future gives a negative count and "刚刚".
        val minutes = (System.currentTimeMillis() - time.time) / 60000
        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            minutes < 24 * 60 -> "${minutes / 60}小时前"
            minutes < 7 * 24 * 60 -> "${minutes / (24 * 60)}天前"
            else -> createTime.substring(0, 10)
        }
    }
}
