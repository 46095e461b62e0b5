/*
 * Gives Dagger a fragment together with its context and its child fragment manager, both read from
 * the fragment when they are requested.
 */
package com.eb.socialfinance.lib.di.module

import android.content.Context
import android.support.v4.app.FragmentManager

import com.trello.rxlifecycle2.components.support.RxFragment

import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: RxFragment) {

    @Provides
    fun provideFragment(): RxFragment {
        return fragment
    }

    /**
     * The fragment must be attached, otherwise its context is null and !! throws.
     */
    @Provides
    fun provideContext(): Context {
        return fragment.context!!
    }

    @Provides
    fun provideFragmentManager():FragmentManager{
        return fragment.childFragmentManager
    }
}
