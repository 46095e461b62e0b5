/*
 * Contract for a list presenter that exposes its StateModel, loads data with or without a refresh,
 * and handles clicks.
 */
package com.eb.socialfinance.lib.presenter

import android.view.View

import com.eb.socialfinance.viewmodel.base.StateModel

interface ListPresenter : View.OnClickListener {

    fun getState(): StateModel//UI状态变化
    fun loadData(isRefresh: Boolean)
    override fun onClick(v: View?)
}
