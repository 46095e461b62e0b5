package com.eb.socialfinance.view.mine.adapter

import android.content.Context
import android.databinding.ObservableList

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.mine.NetChequeItemViewModel

/**
 * @ Description:网商转账交易明细
 */
class NetChequeTransactionDetailsAdapter constructor(var context: Context,
                                                     list: ObservableList<NetChequeItemViewModel>)
    : PagedAdapter<NetChequeItemViewModel>(context, R.layout.adapter_net_cheque_transaction_details, list)
