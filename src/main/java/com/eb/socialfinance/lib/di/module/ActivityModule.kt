/*
 * Dagger module that gives the graph the activity it was built with, and declares
 * FragmentComponent as its subcomponent.
 */
package com.eb.socialfinance.lib.di.module

import com.eb.socialfinance.lib.di.component.FragmentComponent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import dagger.Module
import dagger.Provides

@Module(subcomponents = [FragmentComponent::class])
class ActivityModule(private val activity: RxAppCompatActivity) {

    @Provides
    fun provideActivity(): RxAppCompatActivity {
        return activity
    }

}
