/*
 * Single-method callback; each call hands over one received text string.
 */
package com.eb.socialfinance.helper

/**
 * Receives chat-room texts for the horn of the circle tab.
 */
interface OnRongPushCircleListener {
    fun onRongCirclePush(content: String)
}
