/*
 * Extends BaseBean with a Data payload that declares no fields.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 申请加入人脉
 */
class AddCircleRelationBean(val data: Data) :BaseBean() {
    class Data

}
