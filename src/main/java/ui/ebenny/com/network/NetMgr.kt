/*
 * Builds a new OkHttpClient and Retrofit on every call, with one timeout for connect, read and
 * write, Gson body conversion and RxJava2 call adapters.
 */
package ui.ebenny.com.network

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetMgr {

    /**
     * Because the defaulted timeout sits before context, Kotlin callers must pass context by name
     * to keep the 30-second default. Retrofit requires baseUrl to end in a slash.
     */
    fun getRetrofit(baseUrl: String, timeoutSeconds: Long = 30, context: Context): Retrofit {
        val client = OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
