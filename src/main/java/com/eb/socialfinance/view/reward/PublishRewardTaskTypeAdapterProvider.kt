/*
 * Each call returns a new TaskTypeAdapter that starts with an empty list.
 */
package com.eb.socialfinance.view.reward

import com.eb.socialfinance.view.reward.adapter.TaskTypeAdapter

object PublishRewardTaskTypeAdapterProvider : () -> TaskTypeAdapter {
    override fun invoke(): TaskTypeAdapter {
        return TaskTypeAdapter(listOf())
    }
}
