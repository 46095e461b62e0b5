/*
 * Receives fetchBySync results: exactly one method fires, on a background thread.
 */
package ui.ebenny.com.base.extens

import android.graphics.Bitmap

interface IBitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap)
    fun onBitmapFailed()
}
