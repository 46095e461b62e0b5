/*
 * Shared observable base for view models, each instance holding its own state model.
 */
package com.eb.socialfinance.viewmodel.base

import android.databinding.BaseObservable

/**
 * @desc    BaseViewModel
 */
open class BaseViewModel: BaseObservable() {
    val state = StateModel()
}
