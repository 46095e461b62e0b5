/*
 * Extends BaseBean with a data member whose class declares nothing.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class PublishRewordBean(val data:Data):BaseBean(){
    class Data {
    }
}
