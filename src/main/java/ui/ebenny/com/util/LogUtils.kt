/*
 * Passes each message straight to Log.d at debug level.
 */
package ui.ebenny.com.util

import android.util.Log

object LogUtils {

    fun s(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
