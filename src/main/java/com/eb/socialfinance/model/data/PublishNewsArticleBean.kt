/*
 * A BaseBean reply type whose data member is an empty class.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class PublishNewsArticleBean(val data:Data):BaseBean(){

    class Data {
    }
}
