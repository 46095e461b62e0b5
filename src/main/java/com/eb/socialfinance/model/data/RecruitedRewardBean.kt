/*
 * A BaseBean subclass whose data is an empty Data object.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class RecruitedRewardBean(val data:Data):BaseBean(){

    class Data {
    }

}
