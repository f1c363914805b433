/*
 * Checks RoomRepository against a real Room UserDatabase built by RoomModule for the Robolectric
 * application, with SharedPrefManager on that same application. insertUser and deleteData finish
 * on another thread, so results are read by polling: stored waits for getUserData to return the
 * expected id, and the delete test polls the DAO until the table is empty. The tests pin how
 * insertUser derives tutorAvailability from checkInfo and ringtoneVisibility, how it inverts
 * ringtoneVisibility, and how it saves the login. A final test round-trips one value of each
 * column kind through the DAO.
 */
package com.braderix.data.repository

import android.app.Application
import com.braderix.data.model.User
import com.braderix.di.RoomModule
import com.braderix.persistance.UserDatabase
import com.telsadex.util.SharedPrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so every test gets its own database handle, which
     * close releases afterwards.
     */
    private val database: UserDatabase = RoomModule().provideUserDatabase(app)
    private val userDao = RoomModule().providesUserDao(database)
    private val prefs = SharedPrefManager(app)
    private val repository = RoomRepository(userDao, prefs)

    @After
    fun close() = database.close()

    /**
     * Sets only the three fields insertUser reads to choose tutorAvailability and the stored flag.
     */
    private fun user(id: String, checkInfo: Boolean?, ringtoneVisibility: Boolean) = User().apply {
        userId = id
        this.checkInfo = checkInfo
        this.ringtoneVisibility = ringtoneVisibility
    }

    /** Room refuses the main thread, which a Robolectric test runs on. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** insertUser works on another thread: waits until the stored user is [id]. */
    private fun stored(id: String): User {
        // Up to 500 polls 10 ms apart, about 5 s in all; runBlocking lets this plain function call
        // getUserData.
        repeat(500) {
            val user = runBlocking { repository.getUserData() }
            if (user?.userId == id) return user
            Thread.sleep(10)
        }
        throw AssertionError("user $id was not stored")
    }

    @Test
    fun insertUserKeepsOnlyTheLatestUserAndSavesTheLogin() {
        // With checkInfo false the stored tutorAvailability is update_info.
        repository.insertUser(user("7", checkInfo = false, ringtoneVisibility = false))
        assertEquals("update_info", stored("7").tutorAvailability)

        // checkInfo true with ringtoneVisibility false is stored as closed_ringtone, with the flag
        // turned to true, and this id becomes the saved login.
        repository.insertUser(user("8", checkInfo = true, ringtoneVisibility = false))
        val second = stored("8")
        assertEquals("closed_ringtone", second.tutorAvailability)
        assertTrue(second.ringtoneVisibility)
        assertEquals("8", prefs.getUserId())
        assertTrue(prefs.isLogin())

        // Both true gives opened_ringtone, with the flag turned to false.
        repository.insertUser(user("9", checkInfo = true, ringtoneVisibility = true))
        val third = stored("9")
        assertEquals("opened_ringtone", third.tutorAvailability)
        assertFalse(third.ringtoneVisibility)
    }

    @Test
    fun deleteDataClearsTheLogin() {
        repository.insertUser(user("7", checkInfo = true, ringtoneVisibility = true))
        stored("7")
        repository.deleteData()
        assertFalse(prefs.isLogin())
        // The table is emptied asynchronously, so getAll is polled off the main thread until it
        // returns null.
        repeat(500) { if (io { userDao.getAll() } == null) return; Thread.sleep(10) }
        throw AssertionError("the user table was not emptied")
    }

    @Test
    fun userDaoRoundTripsEveryKindOfColumn() {
        // Strings, a Double, a Long beyond Int range, Booleans and a null each check that their
        // column converts both ways.
        val user = User().apply {
            userId = "42"; firstName = "Mona"; email = "mona@example.com"; descriptionAr = "ar"
            notify = "1"; latitude = 30.5; commercialNo = 1234567890123L
            checkInfo = true; hasSubscribe = false; enterInfo = null; ringtoneVisibility = true
            tutorAvailability = "opened_ringtone"
        }
        io { userDao.insertAll(user) }
        val read = io { userDao.getAll() }
        assertEquals("42", read.userId)
        assertEquals("Mona", read.firstName)
        assertEquals("mona@example.com", read.email)
        assertEquals("ar", read.descriptionAr)
        assertEquals("1", read.notify)
        assertEquals(30.5, read.latitude!!, 0.0)
        assertEquals(1234567890123L, read.commercialNo)
        assertEquals(true, read.checkInfo)
        assertEquals(false, read.hasSubscribe)
        assertNull(read.enterInfo)
        assertTrue(read.ringtoneVisibility)
        assertEquals("opened_ringtone", read.tutorAvailability)

        // After nukeTable, getAll returns null for the empty table.
        io { userDao.nukeTable() }
        assertNull(io { userDao.getAll() })
    }
}
