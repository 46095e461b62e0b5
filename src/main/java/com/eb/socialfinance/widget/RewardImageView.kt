/*
 * Renders a source bitmap clipped to one of three shapes chosen by the type attribute: a circle, a
 * rounded rectangle, or a hexagon badge with a coloured circle and text. Attributes are read once
 * at construction. onMeasure stores the measured size in mWidth and mHeight, which onDraw and the
 * shape helpers then read, so drawing relies on measurement having run first. Each helper paints a
 * mask into a fresh ARGB_8888 bitmap and composites the source over it with SRC_IN, and onDraw
 * draws the result at the view's origin.
 */
package com.eb.socialfinance.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.support.annotation.RequiresApi
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView

import com.eb.socialfinance.R
import kotlin.math.min

class RewardImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ImageView(context, attrs, defStyleAttr) {

    private var TYPE_CIRCLE = 0
    private val TYPE_ROUND = 1
    private val TYPE_DIAMOND = 2

    /**
     * Current source. For the circle and diamond types, onDraw replaces it with its square-scaled
     * copy, so each later frame scales from that copy rather than from the decoded original.
     */
    private var mSrc: Bitmap? = null
    /**
     * Compared against the TYPE_ constants in onDraw. It is 0 (circle) when the attribute is
     * absent, and any other unmatched value draws nothing.
     */
    private var type: Int = 0
    /**
     * Corner radius in pixels for the rounded type. It stays 0 when borderRadius is not set,
     * because the loop below visits only attributes present in the set.
     */
    private var mRadius: Int = 0
    /**
     * Fill of the diamond's circle. It remains 0, which is fully transparent, if circle_color is
     * absent.
     */
    private var mCircleColor: Int = 0
    private var mCircleNumber: String = ""

    /**
     * Cached by onMeasure and zero until the first measure pass.
     */
    private var mWidth = 0
    private var mHeight = 0

    init {
        val typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RewardImageView, defStyleAttr, 0)
        val n = typeArray.indexCount
        // indexCount and getIndex enumerate only the attributes actually supplied, so each branch
        // runs at most once and unset fields keep their initial values.
        for (i in 0 until n) {
            val attr = typeArray.getIndex(i)
            when (attr) {
                R.styleable.RewardImageView_borderRadius -> {
                    val defaultVal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
                    mRadius = typeArray.getDimensionPixelSize(attr, defaultVal)
                }
                R.styleable.RewardImageView_circle_color -> {
                    mCircleColor = typeArray.getColor(attr, Color.GREEN)
                }
                R.styleable.RewardImageView_circle_number -> {
                    mCircleNumber = typeArray.getString(attr)
                }
                R.styleable.RewardImageView_src -> {
                    // Decoded once here at the resource's full size; onDraw scales it later as
                    // each type needs.
                    mSrc = BitmapFactory.decodeResource(resources, typeArray.getResourceId(attr, 0))
                }
                R.styleable.RewardImageView_type -> {
                    type = typeArray.getInt(attr, 0)
                }
            }
        }
        // Returns the TypedArray to the pool, so it must not be read after this.
        typeArray.recycle()
    }

    /**
     * invalidate only schedules a redraw, so the size measured from the previous bitmap is kept
     * until something else triggers layout.
     */
    fun setSrc(source: Bitmap?) {
        mSrc = source
        invalidate()
    }

    /**
     * For a non-EXACTLY spec the desired size is padding plus bitmap size, so a source bitmap must
     * be set. For example, AT_MOST 500 with padding 10+10 and a 600px-wide bitmap gives min(620,
     * 500) = 500.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var specMode = MeasureSpec.getMode(widthMeasureSpec)
        var specSize = MeasureSpec.getSize(widthMeasureSpec)

        if (specMode == MeasureSpec.EXACTLY)
            mWidth = specSize
        else {
            var desire = paddingLeft + paddingRight + mSrc!!.width
            if (specMode == MeasureSpec.AT_MOST)
                mWidth = desire.coerceAtMost(specSize)
            else
                mWidth = desire
        }

        specMode = MeasureSpec.getMode(heightMeasureSpec)
        specSize = MeasureSpec.getSize(heightMeasureSpec)

        if (specMode == MeasureSpec.EXACTLY)
            mHeight = specSize
        else {
            var desire = paddingTop + paddingBottom + mSrc!!.height
            if (specMode == MeasureSpec.AT_MOST)
                mHeight = desire.coerceAtMost(specSize)
            else
                mHeight = desire
        }

        setMeasuredDimension(mWidth, mHeight)
    }

    /**
     * Path.op, used by the diamond helper, needs API 19, which is why KITKAT is required here.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onDraw(canvas: Canvas) {
        if (type == TYPE_CIRCLE) {
            // Example: a 300x200 view gives min 200, so the source is scaled to 200x200 and masked
            // by a circle of radius 100 centred at (100, 100), leaving the rest of the view empty.
            val min = min(mWidth, mHeight)
            mSrc = Bitmap.createScaledBitmap(mSrc, min, min, false)
            canvas.drawBitmap(createCircleImage(mSrc, min), 0f, 0f, null)
        } else if (type == TYPE_ROUND) {
            // The rounded type leaves the bitmap unscaled here, because the helper stretches it
            // into the full view rectangle.
            canvas.drawBitmap(createRoundConerImage(mSrc), 0f, 0f, null)
        } else if (type == TYPE_DIAMOND) {
            val min = min(mWidth, mHeight)
            mSrc = Bitmap.createScaledBitmap(mSrc, min, min, false)
            canvas.drawBitmap(createDiamondImage(mSrc), 0f, 0f, null)
        }
    }

    /**
     *    画一个园形图片
     */
    private fun createCircleImage(source: Bitmap?, min: Int): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        val target = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        // This opaque disc is the mask, so every pixel outside it stays transparent in the
        // returned bitmap.
        canvas.drawCircle(min / 2.0f, min / 2.0f, min / 2.0f, paint)
        // SRC_IN
        // 取两层绘制交集。显示上层。
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Drawn at the origin, so the source must already be min×min for the disc to be fully
        // covered.
        canvas.drawBitmap(source, 0f, 0f, paint)
        return target
    }

    /**
     *    画一个圆角图片
     *    圆角半径为 mRadius
     */
    private fun createRoundConerImage(source: Bitmap?): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        // Target and mask both use the view size, and the bitmap is scaled to fill it.
        val target = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        val rect = RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat())
        // With mRadius 0 this reduces to a plain rectangular mask.
        canvas.drawRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), paint)
        // SRC_IN
        // 取两层绘制交集。显示上层。
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // A null source rect takes the whole bitmap, and its aspect ratio is not preserved.
        canvas.drawBitmap(source!!, null, rect, paint)
        return target
    }

    /**
     *    画一个钻石图片,以图片的宽度为基础
     *    1. 画一个白底正六边形
     *    2. 画一个绿底正六边形
     *    3. 画一个可选圆园和数字
     *    4. 画原图形
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun createDiamondImage(source: Bitmap?): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        val target = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) //抗锯齿

        // 画外六边形
        val abroadPath = Path()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        // Pointy-top hexagon with circumradius R equal to half the view width, centred at (R, R),
        // where √3·R/2 is its horizontal half-width. With mWidth 200 the vertices run clockwise
        // from (100, 0) through (186.6, 50), (186.6, 150), (100, 200) and (13.4, 150) to (13.4,
        // 50).
        val abroadRadius = mWidth / 2f
        abroadPath.moveTo(abroadRadius, 0f)
        abroadPath.lineTo((Math.sqrt(3.0) * abroadRadius / 2f).toFloat() + abroadRadius, abroadRadius / 2)
        abroadPath.lineTo((Math.sqrt(3.0) * abroadRadius / 2f).toFloat() + abroadRadius, 3 * abroadRadius / 2)
        abroadPath.lineTo(abroadRadius, 2 * abroadRadius)
        abroadPath.lineTo(abroadRadius - (Math.sqrt(3.0) * abroadRadius / 2f).toFloat(), 3 * abroadRadius / 2)
        abroadPath.lineTo(abroadRadius - (Math.sqrt(3.0) * abroadRadius / 2f).toFloat(), abroadRadius / 2f)
        abroadPath.fillType = Path.FillType.WINDING
        abroadPath.close()
        canvas.drawPath(abroadPath, paint)


        // 画内六边形
        val withinPath = Path()
        paint.color = Color.GREEN
        paint.style = Paint.Style.FILL
        // The inner circumradius is 12px smaller and every vertex is shifted down by 12, which
        // keeps the same centre. With R = 100 it spans y 12 to 188, leaving a white border.
        val withinD = 12f
        val withinRadius = mWidth / 2f - withinD
        withinPath.moveTo(abroadRadius, withinD)
        withinPath.lineTo((Math.sqrt(3.0) * withinRadius / 2f).toFloat() + abroadRadius, withinRadius / 2 + withinD)
        withinPath.lineTo((Math.sqrt(3.0) * withinRadius / 2f).toFloat() + abroadRadius, 3 * withinRadius / 2 + withinD)
        withinPath.lineTo(abroadRadius, 2 * withinRadius + withinD)
        withinPath.lineTo(abroadRadius - (Math.sqrt(3.0) * withinRadius / 2f).toFloat(), 3 * withinRadius / 2 + withinD)
        withinPath.lineTo(abroadRadius - (Math.sqrt(3.0) * withinRadius / 2f).toFloat(), withinRadius / 2 + withinD)
        canvas.drawPath(withinPath, paint)


        // 画园形
        val circlePath = Path()
        paint.color = mCircleColor
        paint.style = Paint.Style.FILL
        // Centred on the vertical axis 20px above the bottom vertex, with radius R/3 − 5. For R =
        // 100 that is centre (100, 180) and radius about 28.3, overlapping the inner hexagon's
        // lower tip.
        circlePath.addCircle(abroadRadius, 2 * abroadRadius - 20, abroadRadius / 3f - 5, Path.Direction.CW)
        canvas.drawPath(circlePath, paint)


        // 画数字
        paint.color = Color.BLACK
        // Fixed at 50 pixels and not scaled with the view.
        paint.textSize = 50f
        // getTextBounds(String text, int start, int end, Rect bounds)算出来的是最小矩形高度，而在实际绘制的时候却考虑了descent，descent一般表示字母有尾巴的高度，所以很有可能居中的效果。
        // fontMetrics可以准确的计算出居中位置
        val fontMetrics = paint.fontMetrics
        val top = fontMetrics.top // 为基线到字体上边框的距离
        val bottom = fontMetrics.bottom // 为基线到字体下边框的距离
        // top is negative and bottom positive, so this centres the text box on y 2R − 20. If top
        // were −46 and bottom 12, the baseline would sit 17px below 180.
        val baseLineY = (2 * abroadRadius - 20 - top / 2 - bottom / 2) // 基线中间点的y轴计算公式
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(mCircleNumber, abroadRadius, baseLineY, paint)


        // 使 内六边形 不包含 园形 区域
        withinPath.op(circlePath, Path.Op.DIFFERENCE)

        // 设置画原图形
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.save() // 保存当前画布
        canvas.clipPath(withinPath) // 剪裁画布区域
        // Inside the clip the destination is the opaque green fill, so SRC_IN replaces it with the
        // source while the white rim, circle and text remain.
        canvas.drawBitmap(source, 0f, 0f, paint) // 画原图
        canvas.restore() // 恢复画布

        return target
    }
}
