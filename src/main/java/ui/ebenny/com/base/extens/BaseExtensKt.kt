/*
 * Kotlin extension helpers shared across screens: showing typed Toasty messages and turning
 * request errors into them, converting dimensions, opening the picture-viewer dialog from adapters
 * or activities, reshaping a TabLayout's indicator, loading images through Picasso or Glide,
 * formatting numbers, and gating actions behind a stored login check. The functions are
 * independent of each other and keep no state, and the login check reads the stored userId afresh
 * on each call.
 */
@file:JvmName("BaseExtensKt")

package ui.ebenny.com.base.extens

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.support.annotation.DimenRes
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.bumptech.glide.Glide
import com.eb.socialfinance.App
import com.eb.socialfinance.R
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.annotation.ToastType
import com.eb.socialfinance.lib.transitions.CircleTransform
import com.eb.socialfinance.model.remote.exception.EmptyException
import com.eb.socialfinance.view.base.ImageAdapter
import com.eb.socialfinance.view.infos.adapter.ImageForActAdapter
import com.eb.socialfinance.view.login.LoginActivity
import com.eb.socialfinance.widget.PicturesPlusDialog
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.lang.reflect.Field
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.util.ArrayList

import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

/** -----------------------------------------------------------------------
 *  Activity 的 Ext
 *  -----------------------------------------------------------------------
 */
/**
 *  显示 Toast
 *  type: -2 错误, -1 警告, 0 信息, 1 成功
 */
fun Activity.toast(msg : CharSequence,
                   duration: Int = Toast.LENGTH_SHORT, @ToastType type : Int = 0) {
    // Any type other than -2, -1, 0 or 1 shows nothing. Only the info style is drawn without an
    // icon, and every toast uses the application context rather than this activity.
    when (type){
        -2 -> Toasty.error(App.instance(), msg, duration, true).show()
        -1 -> Toasty.warning(App.instance(), msg, duration, true).show()
        0 -> Toasty.info(App.instance(), msg, duration, false).show()
        1 -> Toasty.success(App.instance(), msg, duration, true).show()
    }
}
/**
 *  Dispatch 失败请求
 */
fun Activity.dispatchFailure(error : Throwable?){
    // A null error is ignored, and an EmptyException ends handling silently.
    error?.let {
        if (it is EmptyException)
            return
        if(it is SocketTimeoutException){
            // The fixed timeout text is shown only when the exception carries a non-null message.
            // The same holds for the not-connected text below and for the raw-message fallback.
            it.message?.let {
                toast("网络连接超时", type = -2)
            }
        }else if (it is UnknownHostException || it is ConnectException){
            it.message?.let {
                toast("网络未连接", type = -2)
            }
        }else
            it.message?.let { toast(it, type = -2) }
    }
}

/**
 * Returns whole pixels, truncated by getDimensionPixelOffset, so 10.6px becomes 10.
 */
fun Activity.dpToPx(@DimenRes resID : Int) = this.resources.getDimensionPixelOffset(resID)

fun ImageAdapter.picturesPlueDialog(context: Context, fragment: RxFragment?, imageList: ArrayList<String>, position: Int) {
    //imageList 是已经封装好的图片加载地址集合
    val picturesPlusDialog = PicturesPlusDialog(context, imageList, position);
    // With a fragment, the dialog goes into that fragment's child fragment manager. Otherwise the
    // context must be an RxAppCompatActivity, or the cast throws ClassCastException.
    if (!picturesPlusDialog.isAdded) {
        //此处为显示dialog
        if (fragment != null) {
            val fm = fragment.childFragmentManager
            val ft = fm.beginTransaction()
            ft.add(picturesPlusDialog, "picturesPlusDialog")
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, at the cost of the dialog not being restored.
            ft.commitAllowingStateLoss()
        } else {
            val fm = (context as RxAppCompatActivity).supportFragmentManager
            val ft = fm.beginTransaction()
            ft.add(picturesPlusDialog, "picturesPlusDialog")
            ft.commitAllowingStateLoss()
        }
    }
}

fun ImageForActAdapter.picturesPlueDialog(context: Context,imageList: ArrayList<String>,position: Int){
    //imageList 是已经封装好的图片加载地址集合
    val picturesPlusDialog = PicturesPlusDialog(context, imageList, position);
    if (!picturesPlusDialog.isAdded) {
        //此处为显示dialog
            val fm = (context as RxAppCompatActivity).supportFragmentManager
            val ft = fm.beginTransaction()
            ft.add(picturesPlusDialog, "picturesPlusDialog")
            ft.commitAllowingStateLoss()
    }
}

fun Activity.picturesPlueDialog(context: Context,imageList: ArrayList<String>,position: Int){
    //imageList 是已经封装好的图片加载地址集合
    val picturesPlusDialog = PicturesPlusDialog(context, imageList, position);
    if (!picturesPlusDialog.isAdded) {
        //此处为显示dialog
        val fm = (context as RxAppCompatActivity).supportFragmentManager
        val ft = fm.beginTransaction()
        ft.add(picturesPlusDialog, "picturesPlusDialog")
        ft.commitAllowingStateLoss()

    }
}

/**
 * Reads TabLayout's private slidingTabIndicator field by reflection, so it depends on the support
 * library keeping that field name.
 */
fun TabLayout.setIndicator(leftDip: Int, rightDip: Int) {
    val tabLayout = this.javaClass
    var tabStrip: Field? = null
    try {
        tabStrip = tabLayout.getDeclaredField("slidingTabIndicator")
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    }

    tabStrip!!.isAccessible = true
    var llTab: LinearLayout? = null
    try {
        llTab = tabStrip.get(this) as LinearLayout
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }

    // Converts dp using the system display metrics, so leftDip 10 at density 2.0 gives 20px
    // margins.
    val left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip.toFloat(), Resources.getSystem().displayMetrics).toInt()
    val right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip.toFloat(), Resources.getSystem().displayMetrics).toInt()

    for (i in 0 until llTab!!.childCount) {
        val child = llTab.getChildAt(i)
        child.setPadding(0, 0, 0, 0)
        // Width 0 with weight 1 splits the strip equally among the tabs, and the margins then
        // shrink each tab's laid-out width by left plus right pixels.
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        params.leftMargin = left
        params.rightMargin = right
        child.layoutParams = params
        child.invalidate()
    }
}

/**
 * An empty url does nothing, and neither callback fires.
 */
fun Activity.fetchBySync(url: String, target: IBitmapCallback) {
    if (url.isNotEmpty()) {
        // get() blocks, so the download runs on a newly created thread, and the callback is then
        // invoked on that background thread rather than the main thread.
        Thread(Runnable {
            var bitmap: Bitmap? = null
            try {
                // Memory and network caches are skipped for both reading and writing, so every
                // call fetches the image afresh.
                bitmap = Picasso.with(this).load(url)
                        .priority(Picasso.Priority.HIGH)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                        .get()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // An IOException leaves bitmap null, which routes the result to onBitmapFailed.
            if (bitmap == null) target.onBitmapFailed() else target.onBitmapLoaded(bitmap)
        }).start()
    }
}

fun String.double_() = if (TextUtils.isEmpty(this)) 0.0 else this.toDouble()
fun ImageView.inPicasso(context: Context, url: String, circle: Boolean = false, tx: Boolean = false) {
    if (url.isNotEmpty())
        // circle takes precedence over tx, and both use the icon_tx placeholder. An empty url
        // leaves the view untouched.
        if (circle)
            Picasso.with(context).load(url)
                    .transform(CircleTransform())
                    .placeholder(R.mipmap.icon_tx).into(this)
        else if (tx)
            Picasso.with(context).load(url)
                    .placeholder(R.mipmap.icon_tx).into(this)
        else
            Picasso.with(context).load(url).into(this)
}

fun ImageView.inGlide(context: Context, url: String) {
    // An empty url skips the load, so the view keeps whatever image it already shows.
    if (url.isNotEmpty())
        Glide.with(context).load(url).into(this)
}

fun Double.toStringIn0_0(): String {
    // Always gives two decimals, no grouping and any number of integer digits: 5.0 gives 5.00 and
    // 3.14159 gives 3.14. The decimal separator follows the default locale.
    val df = DecimalFormat("#####0.00")
    val money = df.format(this)
    return money
}

fun Activity.login(): Boolean {
    // A stored userId of "0", which is also the default when none is saved, counts as logged out.
    if (PreferenceUtils.getValue<String>("userId","0") == "0"){
        //未登录
        val builder = CustomDialog.Builder(this)
        val loginDialog = builder
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT).width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(true).cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(ui.ebenny.com.R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, "您还未登录,请先登录")
                .setText(R.id.text_right, "去登录")
                .addViewOnclick(R.id.text_right, {  })
                .build()
        // The working click handler is attached here after build; it dismisses the dialog before
        // starting LoginActivity.
        builder.getView(R.id.text_right).setOnClickListener {
            loginDialog.dismiss()
            val bundle = Bundle()
            // notCreateHome=true is passed along in the extras for LoginActivity to read.
            bundle.putBoolean("notCreateHome", true)
            IntentUtil.startActivity(this@login, LoginActivity::class.java,bundle)
        }
        loginDialog.show()
        // Returns false at once while the dialog stays open, so callers should stop their action
        // rather than wait for a login result.
        return false
    } else {
        return true
    }
}
