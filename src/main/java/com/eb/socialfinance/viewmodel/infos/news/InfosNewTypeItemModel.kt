/*
 * Wraps a single news type string so it can be bound as a list item.
 */
package com.eb.socialfinance.viewmodel.infos.news

import com.eb.socialfinance.viewmodel.base.BaseViewModel

class InfosNewTypeItemModel(
        val bean: String
) : BaseViewModel() {
}
