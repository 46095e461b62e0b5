/*
 * Pairs the observable empty flag with the empty case to show. showEmpty sets both, and hideEmpty
 * puts them back to NORMAL and false.
 */
package com.eb.socialfinance.viewmodel.base

import android.databinding.BaseObservable
import android.databinding.ObservableBoolean

import com.eb.socialfinance.lib.annotation.EmptyState

/**
 * Empty-state of a screen: which empty case applies, and whether the empty view shows.
 */
class StateModel : BaseObservable() {

    val empty = ObservableBoolean(false)

    @EmptyState
    var emptyState = EmptyState.NORMAL
        /**
         * Callers change it only through showEmpty or hideEmpty.
         */
        private set

    fun showEmpty(@EmptyState state: Int) {
        emptyState = state
        empty.set(true)
    }

    fun hideEmpty() {
        emptyState = EmptyState.NORMAL
        empty.set(false)
    }
}
