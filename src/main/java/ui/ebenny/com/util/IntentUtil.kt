/*
 * Thin wrappers that build explicit or dial Intents, attach an optional Bundle, and start screens
 * or return results through the given Activity or Context.
 */
package ui.ebenny.com.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object IntentUtil {

    fun startActivity(context: Context, cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, cls)
        bundle?.let { intent.putExtras(it) }
        // Starting an activity from a non-Activity Context needs a new task, so Application or
        // Service callers get FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startActivityAfterFinish(activity: Activity, cls: Class<*>, bundle: Bundle? = null) {
        startActivity(activity, cls, bundle)
        // Runs after startActivity so the target is launched before this screen finishes.
        activity.finish()
    }

    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(activity: Activity, cls: Class<*>, bundle: Bundle, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, cls).putExtras(bundle), requestCode)
    }

    fun setResult(activity: Activity, cls: Class<*>, bundle: Bundle, resultCode: Int) {
        activity.setResult(resultCode, Intent(activity, cls).putExtras(bundle))
    }

    fun intentActionDial(context: Context, phone: String) {
        // Opens the dialer with the number filled in; unlike startActivity, no new-task flag is
        // added for non-Activity contexts.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
