package com.braderix.jobs

import androidx.fragment.app.FragmentActivity
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.activity.SplashActivity
import com.braderix.frameworks.presentation.auth.LoginFragment
import com.braderix.frameworks.presentation.bottom_nav.HomeContainerFragment
import org.junit.Assert.assertTrue
import org.junit.Test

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
        signedIn()
        val splash = launch(SplashActivity::class.java)
        until("the splash to hand over") { splash.isFinishing }
        val next = follow(splash) as FragmentActivity
        assertTrue(next is MainActivity)
        until { shown(next) is HomeContainerFragment }
    }
}
