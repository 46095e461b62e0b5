/*
 * Looks up the default notification ringtone on each call; when getRingtone returns null, nothing
 * plays.
 */
package com.eb.socialfinance.helper

import android.content.Context
import android.media.RingtoneManager

/**
 * Plays the default notification sound for an incoming message.
 */
class SoundCtrol {
    fun playSound(context: Context) {
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
    }
}
