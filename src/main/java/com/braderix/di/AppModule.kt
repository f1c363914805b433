/*
 * Dagger module that builds the Retrofit service interfaces and app-wide helpers from the
 * Application. The API providers are unscoped, so retrofit.create runs on each injection, while
 * the three helpers are @Singleton and shared within the component. MainApi and AuthApi use the
 * "app-retrofit" instance, and MapsApi uses "map-retrofit", which has its own base URL and Moshi
 * converter.
 */
package com.braderix.di

import android.app.Application
import com.braderix.data.api.AuthApi
import com.braderix.data.api.MainApi
import com.braderix.data.api.MapsApi
import com.braderix.util.SpinnerUtil
import com.braderix.util.file.FilePath
import com.telsadex.util.SharedPrefManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AppModule {

    @Provides
    fun providesMainApi(@Named("app-retrofit") retrofit: Retrofit): MainApi =
        retrofit.create(MainApi::class.java)

    @Provides
    fun providesAuthApi(@Named("app-retrofit") retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    @Provides
    fun providesMapsApi(@Named("map-retrofit") retrofit: Retrofit): MapsApi =
        retrofit.create(MapsApi::class.java)

    @Provides
    @Singleton
    fun providersFilePath(application: Application): FilePath = FilePath(application)

    @Provides
    @Singleton
    fun providersSharedPrefManager(application: Application): SharedPrefManager =
        SharedPrefManager(application)

    @Provides
    @Singleton
    fun providersSpinnerUtil(application: Application): SpinnerUtil =
        SpinnerUtil(application)

}
