/*
 * Holds one detail record under a single data field, extending BaseBean. Every value in it is
 * read-only and declared non-null.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class ProInvestDetailsBean(
    val data: Data
) :BaseBean() {
    /**
     * Price, expiry time and status arrive as strings rather than numbers or dates, so any
     * arithmetic or comparison needs parsing first.
     */
    data class Data(
        val rewardPrice: String,
        val rewardName: String,
        val rewardId: Int,
        val publishNickname: String,
        val depict: String,
        val expireTime: String,
        val genre: Int,
        val browseSize: Int,
        val publishUserId: Int,
        val anonymity: Int,
        val synopsis: String,
        val images: String,
        val portrait: String,
        val phone: String,
        val status: String
    )
}
