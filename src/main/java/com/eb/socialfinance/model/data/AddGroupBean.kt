/*
 * Pairs BaseBean with a Data payload that has no properties.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class AddGroupBean(val data: Data) :BaseBean(){
    class Data(

    )
}
