/*
 * Minimal presenter contract that is only a view click listener.
 */
package com.eb.socialfinance.lib.presenter

import android.view.View

interface Presenter : View.OnClickListener {
    override fun onClick(v: View?)
}
