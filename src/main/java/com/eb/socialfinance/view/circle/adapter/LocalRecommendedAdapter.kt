/*
 * Declares the paged adapter for local recommendation view models, leaving all binding to
 * PagedAdapter and the adapter_local_recommended layout.
 */
package com.eb.socialfinance.view.circle.adapter

import android.content.Context
import android.databinding.ObservableList

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedItemViewModel

class LocalRecommendedAdapter(context: Context, list: ObservableList<LocalRecommendedItemViewModel>) : PagedAdapter<LocalRecommendedItemViewModel>(context, R.layout.adapter_local_recommended, list) {
    /**
     * Keeps the constructor context as a public mutable property.
     */
    var context: Context = context


}
