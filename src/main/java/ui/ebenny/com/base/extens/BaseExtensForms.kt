/*
 * Each function here forwards its arguments unchanged to the matching extension function on its
 * first argument and returns that result, so both call styles behave the same.
 */
package ui.ebenny.com.base.extens

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.widget.Toast
import com.eb.socialfinance.view.base.ImageAdapter
import com.trello.rxlifecycle2.components.support.RxFragment
import java.util.ArrayList

/** The BaseExtensKt extensions in the forms the app also calls them: receiver as first argument, or from a Fragment. */
fun toast(activity: Activity, msg: CharSequence) = activity.toast(msg)

/**
 * Shows nothing when the fragment has no activity, as before attach or after detach; duration and
 * type pass through.
 */
fun Fragment.toast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT, type: Int = 0) {
    activity?.toast(msg, duration, type)
}

fun dispatchFailure(activity: Activity, error: Throwable?) = activity.dispatchFailure(error)

fun fetchBySync(activity: Activity, url: String, target: IBitmapCallback) = activity.fetchBySync(url, target)

fun double_(s: String) = s.double_()

fun picturesPlueDialog(adapter: ImageAdapter, context: Context, fragment: RxFragment?, imageList: ArrayList<String>, position: Int) =
        adapter.picturesPlueDialog(context, fragment, imageList, position)

fun picturesPlueDialog(activity: Activity, context: Context, imageList: ArrayList<String>, position: Int) =
        activity.picturesPlueDialog(context, imageList, position)
