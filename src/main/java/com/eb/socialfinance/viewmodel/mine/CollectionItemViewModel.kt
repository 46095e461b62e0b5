/*
 * Wraps a single string for one collection list item and holds no logic.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.viewmodel.base.BaseViewModel

class CollectionItemViewModel (private val bean: String): BaseViewModel() {


}
