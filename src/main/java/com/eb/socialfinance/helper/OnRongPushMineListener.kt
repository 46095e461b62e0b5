/*
 * Single-method callback; each call hands over one received text string.
 */
package com.eb.socialfinance.helper

/**
 * Receives chat-room texts for the horn of the mine tab.
 */
interface OnRongPushMineListener {
    fun onRongMinePush(content: String)
}
