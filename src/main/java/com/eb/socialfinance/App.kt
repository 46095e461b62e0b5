/*
 * At process start it saves itself for instance(), builds the dependency graph from an AppModule
 * holding this Application, and injects its own fields. It then initialises the RongIM client.
 */
package com.eb.socialfinance

import android.app.Application

import com.eb.socialfinance.lib.di.component.AppComponent
import com.eb.socialfinance.lib.di.component.DaggerAppComponent
import com.eb.socialfinance.lib.di.module.AppModule

import io.rong.imkit.RongIM

/**
 * The application: builds the singleton graph once and keeps it for every activity component.
 */
class App : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        app = this
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        appComponent.inject(this)
        RongIM.init(this)
    }

    companion object {
        private lateinit var app: App

        /**
         * Throws if read before onCreate has assigned app.
         */
        fun instance(): App = app
    }
}
