package com.braderix.jobs

import android.app.Activity
import android.app.KeyguardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.braderix.R
import com.braderix.data.model.User
import com.braderix.data.repository.RoomRepository
import com.braderix.di.RoomModule
import com.braderix.util.Constants
import com.telsadex.util.SharedPrefManager
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

/**
 * Base of the job tests: the stand-in servers run on 127.0.0.1 with stubs/server/data.json, the
 * app (its real BaseApplication, Hilt component, NetworkModule and Room) is pointed at them, and
 * the tests drive its screens as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val state: State get() = server.state()
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPrefManager(app)

    @Before
    fun startServer() {
        server = StubServer.start(0, Path.of("stubs/server/data.json"))
        System.setProperty(Constants.SERVER_PROPERTY, server.rootUrl())
        // a locked screen, as when a call arrives: Robolectric's unlocked keyguard would call
        // MainActivity's null dismiss callback, which Android allows
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper, with time for the app's requests, until [done] holds (10 s at most). */
    fun until(what: String = "the screen to settle", done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Runs the main looper for [ms] of the app's clock, letting requests answer meanwhile. */
    fun idle(ms: Long = 300) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /** Opens the next activity the app started, as the system would, and returns it. */
    fun follow(from: Activity): Activity {
        val app = shadowOf(app)
        var next = app.nextStartedActivity
        while (next != null && next.component == null) next = app.nextStartedActivity
        if (next == null) fail("${from.javaClass.simpleName} started no activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** The fragment shown in the activity's `container`. */
    fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    fun click(view: View) {
        view.performClick()
        idle(100)
    }

    fun type(view: View, text: String) = (view as TextView).setText(text)

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A tutor of the data file signed in, with the app holding its login as after a log-in. */
    fun signedIn(userName: String = "mona"): State.Tutor {
        val tutor = state.userByLogin(userName)
        synchronized(state) { tutor.signedIn = true; tutor.activitionStatus = "1" }
        val user = User().apply {
            userId = tutor.user_id; this.userName = tutor.userName; firstName = tutor.firstName
            email = tutor.email; checkInfo = tutor.checkInfo; ringtoneVisibility = tutor.ringtoneVisibility
            referralCode = tutor.referralCode
        }
        val database = RoomModule().provideUserDatabase(app)
        RoomRepository(RoomModule().providesUserDao(database), prefs).insertUser(user)
        until("the login to be stored") { prefs.isLogin() }
        return tutor
    }
}
