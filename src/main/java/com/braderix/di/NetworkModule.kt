/*
 * Builds the networking stack: Gson and Moshi, one shared OkHttpClient, and two named Retrofit
 * instances on top of it. Each request passes first through the logging interceptor, then through
 * one that sets lang and user_id headers and, on HTTP 419, clears stored preferences and restarts
 * at SplashActivity. Both Retrofit instances use that same client, so the headers and the 419
 * handling also apply to map requests.
 */
package com.braderix.di

import android.app.Application
import android.content.Intent
import com.braderix.frameworks.presentation.activity.SplashActivity
import com.braderix.util.Constants
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telsadex.util.SharedPrefManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    /**
     * setLenient lets Gson accept JSON that does not strictly follow the standard, such as
     * unquoted names.
     */
    @Provides
    @Singleton
    fun gson(): Gson = GsonBuilder().setLenient().create()

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection.
     */
    @Provides
    @Singleton
    fun moshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * loggable(false) turns this interceptor's output off, though it still sits first in the
     * client's chain.
     */
    @Provides
    @Singleton
    fun loggingInterceptor(): LoggingInterceptor = LoggingInterceptor.Builder()
        .loggable(false)
        .setLevel(Level.BASIC)
        .log(Platform.INFO)
        .request("Request")
        .response("Response")
        .build()

    @Provides
    @Singleton
    fun cache(cacheFile: File): Cache = Cache(cacheFile, 10L)

    /**
     * The directory lives under the app's cache directory, which the system may clear.
     */
    @Provides
    @Singleton
    fun cacheFile(application: Application): File = File(application.cacheDir, "okhttp_cache")

    @Provides
    @Singleton
    fun okHttpClient(
        sharedPrefManager: SharedPrefManager, loggingInterceptor: LoggingInterceptor,
        application: Application
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain?): Response {
                    // header() replaces any existing value of the same name instead of adding a
                    // second one, and user_id is read from SharedPrefManager on every request.
                    val request = chain!!.request()
                        .newBuilder()
                        .header("lang", "en")
                        .header("user_id", sharedPrefManager.getUserId())
                        .build()

                    // apply returns the same response, so a 419 still reaches the Retrofit caller
                    // after the preferences are cleared and the activity is started.
                    return chain.proceed(request).apply {
                        if (code() == 419) { // Logout
                            sharedPrefManager.clear()

                            val intent =  Intent(application, SplashActivity::class.java)
                            // NEW_TASK is needed to start an activity from the Application
                            // context, and CLEAR_TASK removes the activities already in that task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            application.startActivity(intent)
                        }
                    }
                }
            })
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Used by MainApi and AuthApi, with Gson parsing; the base URL is whatever Constants.server
     * returns for these two strings.
     */
    @Provides
    @Named("app-retrofit")
    @Singleton
    fun appRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(okHttpClient)
        .baseUrl(Constants.server("https://api.teacher-app.example:30009/", "api/provider/"))
        .build()

    /**
     * Used by MapsApi; responses are parsed with Moshi instead of Gson, so map models must suit
     * Moshi's Kotlin reflection adapters.
     */
    @Provides
    @Named("map-retrofit")
    @Singleton
    fun mapRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(okHttpClient)
        .baseUrl(Constants.MAPS_URL)
        .build()
}
