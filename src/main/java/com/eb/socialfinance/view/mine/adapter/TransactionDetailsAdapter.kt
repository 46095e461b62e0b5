/*
 * Shows transaction detail item view models in a paged list, adding nothing but the row layout to
 * the shared paged adapter base.
 */
package com.eb.socialfinance.view.mine.adapter

import android.content.Context
import android.databinding.ObservableArrayList

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.mine.TransactionDetailsItemViewModel

class TransactionDetailsAdapter(context: Context, list: ObservableArrayList<TransactionDetailsItemViewModel>) : PagedAdapter<TransactionDetailsItemViewModel>(context, R.layout.adapter_transaction_details, list)
