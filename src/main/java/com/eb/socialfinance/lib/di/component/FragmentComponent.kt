/*
 * A Dagger subcomponent under FragmentScope injects the listed fragments, using FragmentModule
 * together with every binding visible from ActivityComponent and AppComponent. It is reached only
 * through ActivityComponent.supplyFragmentComponentBuilder. The caller sets a FragmentModule on
 * the Builder and then builds it. FragmentScope bindings live as long as that one built instance.
 */
package com.eb.socialfinance.lib.di.component

import com.eb.socialfinance.lib.di.module.FragmentModule
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.view.common.fragment.SearchInfosNewFragment
import com.eb.socialfinance.view.common.fragment.SearchInfosQuestionAndAnswerFragment
import com.eb.socialfinance.view.home.fragment.CircleContactsFriendFragment
import com.eb.socialfinance.view.home.fragment.CircleContactsGroupChatFragment
import com.eb.socialfinance.view.home.fragment.CircleFragment
import com.eb.socialfinance.view.home.fragment.CircleSpaceFragment
import com.eb.socialfinance.view.home.fragment.InfosFragment
import com.eb.socialfinance.view.home.fragment.InfosNewFragment
import com.eb.socialfinance.view.home.fragment.InfosQuestionAndAnswerFragment
import com.eb.socialfinance.view.home.fragment.InfosSmallVideoFragment
import com.eb.socialfinance.view.home.fragment.MineFragment
import com.eb.socialfinance.view.home.fragment.RewardFragment
import com.eb.socialfinance.view.infos.fragment.PublishNewFragment
import com.eb.socialfinance.view.infos.fragment.PublishQuestionAndAnswerFragment
import com.eb.socialfinance.view.infos.fragment.PublishSmallVideoFragment
import com.eb.socialfinance.view.mine.fragement.MyInvestmentFragment
import com.eb.socialfinance.view.mine.fragement.MyReceiptFragment
import com.eb.socialfinance.view.mine.fragement.MyRewardFragment
import com.eb.socialfinance.view.mine.fragement.RankingListFragment

import dagger.Subcomponent

/**
 * describe: 与fragment相关的Component
 */

@FragmentScope
@Subcomponent(
        modules = [(FragmentModule::class)]
)
interface FragmentComponent {
    /**
     * Through this builder the parent ActivityComponent creates the child; fragmentModule is
     * called before build.
     */
    @Subcomponent.Builder
    interface Builder {

        /**
         * Returns the same builder so that calls chain; a later call replaces the module passed
         * earlier.
         */
        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun build(): FragmentComponent
    }

    fun inject(searchInfosNewFragment: SearchInfosNewFragment)
    fun inject(searchInfosQuestionAndAnswerFragment: SearchInfosQuestionAndAnswerFragment)
    fun inject(circleContactsFriendFragment: CircleContactsFriendFragment)
    fun inject(circleContactsGroupChatFragment: CircleContactsGroupChatFragment)
    fun inject(circleFragment: CircleFragment)
    fun inject(circleSpaceFragment: CircleSpaceFragment)
    fun inject(infosFragment: InfosFragment)
    fun inject(infosNewFragment: InfosNewFragment)
    fun inject(infosQuestionAndAnswerFragment: InfosQuestionAndAnswerFragment)
    fun inject(infosSmallVideoFragment: InfosSmallVideoFragment)
    fun inject(mineFragment: MineFragment)
    fun inject(rewardFragment: RewardFragment)
    fun inject(publishNewFragment: PublishNewFragment)
    fun inject(publishQuestionAndAnswerFragment: PublishQuestionAndAnswerFragment)
    fun inject(publishSmallVideoFragment: PublishSmallVideoFragment)
    fun inject(myInvestmentFragment: MyInvestmentFragment)
    fun inject(myReceiptFragment: MyReceiptFragment)
    fun inject(myRewardFragment: MyRewardFragment)
    fun inject(rankingListFragment: RankingListFragment)
}
