/*
 * Room data-access interface for user_table: wipes every row, reads rows back as User, looks one
 * up by id, inserts with replace-on-conflict and deletes single users.
 */
package com.braderix.persistance

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braderix.data.model.User

@Dao
interface UserDao {
    @Query("DELETE FROM user_table")
    fun nukeTable()

    @Query("SELECT * FROM user_table")
    fun getAll(): User

    @Query("SELECT * FROM user_table WHERE id IN (:id)")
    fun loadUser(id: String): User

    /**
     * A row whose primary key already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: User)

    @Delete
    fun delete(user: User)
}
