/*
 * A Singleton-scoped root Dagger component built from AppModule. plus creates an ActivityComponent
 * child that shares its singletons, and inject fills the Application's fields.
 */
package com.eb.socialfinance.lib.di.component

import android.app.Application

import com.eb.socialfinance.lib.di.module.ActivityModule
import com.eb.socialfinance.lib.di.module.AppModule

import dagger.Component

import javax.inject.Singleton

/**
 * Describe: App/Application相关的Component
 *
 * {@link Singleton} 是在全局范围确保依赖都是同一个实例，不然注入到不同的类的依赖都是新的实例，无法保证在这个App内实例是同一个实例
 */

@Singleton
@Component(
        modules = [(AppModule::class)]
)
interface AppComponent {
    fun inject(app: Application)
    fun plus(activityModule: ActivityModule): ActivityComponent
}
