/*
 * Builds an Android Dialog from settings gathered on a nested builder. The builder inflates a
 * layout and lets callers set texts and click listeners on views inside it. build() then hands the
 * builder to the private constructor, which applies the content view, the cancel flags and the
 * window's gravity and size. view() must run before setText, addViewOnclick, getView or build,
 * because contentView is lateinit and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package ui.ebenny.com.widget

import android.app.Dialog
import android.content.Context
import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.annotation.StyleRes
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ui.ebenny.com.util.DisplayUtil

/**
 * Reachable only through Builder.build(), so every setting comes from one builder; width and
 * height default to WRAP_CONTENT and gravity to CENTER.
 */
class CustomDialog private constructor(builder: Builder) : Dialog(builder.context, builder.style) {

    init {
        setContentView(builder.contentView)
        setCancelable(builder.cancelable)
        // With cancelTouchout left null the value follows cancelable; for example, cancel(false)
        // alone gives false here too.
        setCanceledOnTouchOutside(builder.cancelTouchout ?: builder.cancelable)
        // The attributes are read, changed and assigned back so the window applies them; a null
        // window skips sizing and gravity.
        window?.let {
            val params = it.attributes
            params.gravity = builder.gravity
            params.width = builder.width
            params.height = builder.height
            it.attributes = params
        }
    }

    class Builder(val context: Context) {
        internal var style = 0
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var height = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var cancelable = true
        // Unset, outside touches follow cancel(): setCanceledOnTouchOutside(true) makes a dialog cancelable again.
        internal var cancelTouchout: Boolean? = null
        internal var gravity = Gravity.CENTER
        internal lateinit var contentView: View

        fun style(@StyleRes resStyle: Int) = apply { style = resStyle }

        fun height(px: Int) = apply { height = px }

        fun width(px: Int) = apply { width = px }

        /**
         * Writes the same field as width(), so whichever of the two is called last wins.
         */
        fun widthdp(dp: Int) = apply { width = DisplayUtil.dip2px(context, dp) }

        fun cancel(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun cancelTouchout(cancelTouchout: Boolean) = apply { this.cancelTouchout = cancelTouchout }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        /**
         * Inflating with a null root drops the layout root's own layout params, so the dialog's
         * size comes only from width and height.
         */
        fun view(@LayoutRes layoutId: Int) = apply { contentView = LayoutInflater.from(context).inflate(layoutId, null) }

        /**
         * Throws ClassCastException if the id names a view that is not a TextView.
         */
        fun setText(@IdRes viewId: Int, text: CharSequence) = apply { (getView(viewId) as TextView).text = text }

        fun addViewOnclick(@IdRes viewId: Int, listener: View.OnClickListener) = apply { getView(viewId).setOnClickListener(listener) }

        /**
         * The !! turns a missing id into a NullPointerException at once rather than a later null.
         */
        fun getView(@IdRes viewId: Int): View = contentView.findViewById<View>(viewId)!!

        fun build() = CustomDialog(this)
    }
}
