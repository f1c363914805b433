/*
 * Robolectric tests of start-up routing: each test launches SplashActivity, waits until it is
 * finishing, then takes the activity it started and checks that activity's type and the fragment
 * it comes to show. The last test checks that a splash left by back press starts nothing and a
 * recreated splash starts exactly one screen.
 */
package com.braderix.jobs

import androidx.fragment.app.FragmentActivity
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.activity.SplashActivity
import com.braderix.frameworks.presentation.auth.LoginFragment
import com.braderix.frameworks.presentation.bottom_nav.HomeContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 1: the launcher starts SplashActivity, which hands over to log-in or to the main screen. */
class StartJobTest : AppTest() {

    @Test
    fun aFreshInstallLandsOnTheLogInScreen() {
        val splash = launch(SplashActivity::class.java)
        until("the splash to hand over") { splash.isFinishing }
        val next = follow(splash) as FragmentActivity
        assertTrue(next is AuthActivity)
        until { shown(next) is LoginFragment }
    }

    @Test
    fun aStoredLoginLandsOnTheMainScreen() {
        // Runs before the launch, so its effect is already in place when the splash picks the next
        // screen.
        signedIn()
        val splash = launch(SplashActivity::class.java)
        until("the splash to hand over") { splash.isFinishing }
        val next = follow(splash) as FragmentActivity
        assertTrue(next is MainActivity)
        until { shown(next) is HomeContainerFragment }
    }

    @Test
    fun aSplashLeftOrRecreatedBeforeTheSpringEndsOpensOneScreenAtMost() {
        val left = launch(SplashActivity::class.java)
        // A back press must finish the splash with no later start, even after the clock has been
        // idled.
        left.onBackPressed()
        assertTrue(left.isFinishing)
        idle(5000)
        assertNull(shadowOf(app).nextStartedActivity)

        // Recreate destroys and rebuilds the splash while it is still waiting, so the started list
        // must hold one AuthActivity, not one start per instance.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        until("the splash to hand over") { splash.isFinishing }
        idle(5000)
        // Each nextStartedActivity call removes the intent it returns, so the sequence drains
        // every start until it gets null. mapNotNull drops intents that have no component.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }
        assertEquals(listOf(AuthActivity::class.java.name), started.toList())
    }
}
