/*
 * Keeps one signed-in user in a local table through UserDao and mirrors the user id and a login
 * flag into SharedPrefManager. Writes and deletes run on the IO dispatcher in coroutines that
 * callers do not wait for.
 */
package com.braderix.data.repository

import com.braderix.data.model.User
import com.braderix.persistance.UserDao
import com.telsadex.util.SharedPrefManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomRepository @Inject constructor(
    private val userDao: UserDao,
    private val sharedPrefManager: SharedPrefManager
) {

    var user: User? = null


    /**
     * Returns at once. The table is cleared before the insert, so afterwards it holds only this
     * user.
     */
    fun insertUser(user: User) {
        CoroutineScope(Dispatchers.IO).launch {
            userDao.nukeTable()
            saveUserId(user.userId)
            // checkInfo must be non-null. When it is true, ringtoneVisibility is flipped: false
            // becomes true with closed_ringtone, and true becomes false with opened_ringtone.
            if (!user.checkInfo!!) user.tutorAvailability = "update_info"
            else if (!user.ringtoneVisibility) {

                user.ringtoneVisibility = true
                user.tutorAvailability = "closed_ringtone"
            } else {

                user.ringtoneVisibility = false
                user.tutorAvailability = "opened_ringtone"

            }
            userDao.insertAll(user)
            saveLogin()
        }
    }

    suspend fun getUserData() : User? {
        // join waits for the read, so the value returned is the one just loaded into user.
        CoroutineScope(Dispatchers.IO).launch {
            user = userDao.getAll()
        }.join()
        return user
    }

    fun saveUserId(userID: String) {
        sharedPrefManager.saveUserID(userID)
    }


    private fun saveLogin() {
        sharedPrefManager.saveLogin(true)
    }

    fun deleteData() {
        CoroutineScope(Dispatchers.IO).launch {
            userDao.nukeTable()
        }
        sharedPrefManager.clear()
    }
}
