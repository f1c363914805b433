/*
 * Creates one Room database file named "user" and exposes its UserDao, both scoped @Singleton so
 * injections share a single instance.
 */
package com.braderix.di

import android.app.Application
import androidx.room.Room
import com.braderix.persistance.UserDao
import com.braderix.persistance.UserDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule {

    /**
     * With no migration for a schema version change, Room drops and recreates the tables, losing
     * stored data.
     */
    @Provides
    @Singleton
    fun provideUserDatabase(mApplication: Application?): UserDatabase = Room.databaseBuilder(
        mApplication!!,
        UserDatabase::class.java,
        "user"
    )
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun providesUserDao(roomDatabase: UserDatabase): UserDao = roomDatabase.getUserDao()
}
