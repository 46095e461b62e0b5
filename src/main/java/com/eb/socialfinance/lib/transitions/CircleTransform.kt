/*
 * Cuts the largest centred square out of the image and paints it through a circular shader onto a
 * new bitmap of the same side.
 */
package com.eb.socialfinance.lib.transitions

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Crops a loaded image to a centred circle.
 */
class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // For a 400x300 image, size is 300 and the crop starts at (50, 0). createBitmap may return
        // the source itself, so the source is recycled only when a new bitmap came back.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        if (squared != source) {
            source.recycle()
        }
        // Falls back to ARGB_8888 when the cropped bitmap reports no config.
        val bitmap = Bitmap.createBitmap(size, size, squared.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        Canvas(bitmap).drawCircle(r, r, r, paint)
        squared.recycle()
        return bitmap
    }

    /**
     * Picasso adds this key to its cache key, so circled results are cached separately from plain
     * ones.
     */
    override fun key(): String = "circle"
}
