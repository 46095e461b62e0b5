/*
 * Lists the nearby-people item view models through PagedAdapter with one row layout. All binding
 * is left to the base class, and the constructor's context is also kept in a public field.
 */
package com.eb.socialfinance.view.circle.adapter

import android.content.Context
import android.databinding.ObservableList

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel

class CheckNearbyPeopleAdapter(context: Context, list: ObservableList<CheckNearbyPeopleItemViewModel>) :
        PagedAdapter<CheckNearbyPeopleItemViewModel>(context, R.layout.adapter_check_nearby_people, list) {

    var context:Context = context


}
