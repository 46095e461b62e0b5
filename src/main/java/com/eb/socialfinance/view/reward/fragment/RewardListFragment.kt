/*
 * Reward list screen fragment that binds the reward list layout and leaves its view setup and data
 * loading empty.
 */
package com.eb.socialfinance.view.reward.fragment

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentRewardListBinding
import com.eb.socialfinance.view.base.BaseFragment

class RewardListFragment : BaseFragment<FragmentRewardListBinding>() {

    override fun setLayoutId(): Int = R.layout.fragment_reward_list

    override fun initView() {
    }


    override fun loadData(isRefresh: Boolean) {
    }

}
