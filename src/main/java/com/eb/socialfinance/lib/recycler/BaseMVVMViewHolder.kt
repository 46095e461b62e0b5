/*
 * View holder that keeps its data binding and uses the binding's root as its item view.
 */
package com.eb.socialfinance.lib.recycler

import android.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder

class BaseMVVMViewHolder<out T : ViewDataBinding>(val binding: T) : BaseViewHolder(binding.root) {

}
