/*
 * Extends BaseBean with a mutable data property whose Data type declares nothing.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 同意或者拒绝人脉申请
 */
class AgreeOrRefuseRelationBean (var data: Data):BaseBean(){
    class Data(

    )
}
