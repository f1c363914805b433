/*
 * Room database over the User entity, schema version 1, handing out UserDao.
 */
package com.braderix.persistance

import androidx.room.Database
import androidx.room.RoomDatabase
import com.braderix.data.model.User

@Database(entities = [User::class],version = 1,exportSchema = false)
abstract class UserDatabase: RoomDatabase() {
    abstract fun getUserDao(): UserDao
}
