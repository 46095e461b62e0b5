/*
 * Supplies app-wide bindings from the Application it is built with: the Application itself, a
 * Retrofit client aimed at AppDataConfig.HOST_API, the remote API services created from Retrofit,
 * and the DAOs taken from AppDatabase.getInstance. The DAO providers get the Application through
 * Dagger from provideApp, so the module must be built with the app before anything is injected.
 * @Singleton makes Dagger keep the first result of each provider for the life of its component.
 */
package com.eb.socialfinance.lib.di.module

import android.app.Application

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.model.local.AppDatabase
import com.eb.socialfinance.model.local.dao.ImDao
import com.eb.socialfinance.model.local.dao.SearchHistoryDao
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao
import com.eb.socialfinance.model.local.dao.UserDao
import com.eb.socialfinance.model.remote.api.ImService
import com.eb.socialfinance.model.remote.api.InfosService
import com.eb.socialfinance.model.remote.api.RewardService
import com.eb.socialfinance.model.remote.api.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import ui.ebenny.com.network.NetMgr

@Module
class AppModule(val app: Application) {

    @Provides
    @Singleton
    fun provideApp(): Application {
        return app;
    }


    /**
     * The base URL comes from AppDataConfig.HOST_API, and the Application is passed by name as the
     * network helper's context.
     */
    @Provides
    @Singleton
    fun provideRemoteClient(): Retrofit {
        // the second parameter keeps its default value
        return NetMgr.getRetrofit(AppDataConfig.HOST_API, context = app)
    }

    /**
     * Retrofit.create turns the annotated service interface into a proxy that issues the HTTP
     * calls; the other service providers follow the same pattern.
     */
    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService {
        return provideRemoteClient().create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideRewardService(retrofit: Retrofit): RewardService {
        return provideRemoteClient().create(RewardService::class.java)
    }

    @Provides
    @Singleton
    fun provideImService(retrofit: Retrofit): ImService {
        return provideRemoteClient().create(ImService::class.java)
    }

    /**
     * All five DAO providers take their DAO from the database that AppDatabase.getInstance returns
     * for the injected Application.
     */
    @Provides
    @Singleton
    fun provideUserDao(context: Application): UserDao {
        return AppDatabase.getInstance(context).userDao()
    }

    @Provides
    @Singleton
    fun provideSearchHistoryDao(context: Application): SearchHistoryDao {
        return AppDatabase.getInstance(context).searchHistoryDao()
    }

    @Provides
    @Singleton
    fun provideSearchImDao(context: Application): ImDao {
        return AppDatabase.getInstance(context).imDao()
    }

    @Provides
    @Singleton
    fun provideSearchInfoDao(context: Application): SearchHistoryInfoDao {
        return AppDatabase.getInstance(context).searchHistoryInfoDao()
    }

    @Provides
    @Singleton
    fun provideSearchRewardDao(context: Application): SearchHistoryRewardDao {
        return AppDatabase.getInstance(context).searchHistoryRewardDao()
    }

    @Provides
    @Singleton
    fun provideInfosService(retrofit: Retrofit): InfosService {
        return provideRemoteClient().create(InfosService::class.java)
    }

}
