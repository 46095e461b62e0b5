/*
 * Receives a clicked list item, with the clicked view defaulting to null.
 */
package com.eb.socialfinance.lib.presenter

import android.view.View

interface ItemClickPresenter<T> {
    fun onItemClick(v: View? = null, item: T)
}
