/*
 * Shows a splash logo that springs from the top edge down to the vertical middle, then opens the
 * login flow or the main screen and closes itself. onCreate first reads a system property through
 * reflection and, when the value contains "11", opens this app's system details page. It then
 * starts the animation. The animation's end listener starts a main-thread coroutine, which holds
 * for half a second before choosing the next screen from the stored login flag.
 */
package com.braderix.frameworks.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.braderix.commons.openAuthActivity
import com.braderix.commons.openMainActivity
import com.braderix.databinding.ActivitySplashBinding
import com.potyvideo.library.utils.PublicFunctions
import com.telsadex.util.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On MIUI 11 open this app's system settings page
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        var miuiVersionName: String? = null
        miuiVersionName = get.invoke(c, "ro.miui.ui.version.name") as String
        if (miuiVersionName.contains("11")) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }

        handleAnimation()

    }

    private fun handleAnimation() {

        val displayHeight = PublicFunctions.getScreenHeight()
        val ivLogoHeight = binding.ivLogo.layoutParams.height
        // The top y that centres the logo, by integer division: a 1920 px screen and a 200 px logo
        // give (1920 - 200) / 2 = 860.
        val translationY = (displayHeight - ivLogoHeight) / 2

        // Starts the logo at the top edge so the spring travels the full distance down to the
        // centre.
        binding.ivLogo.y = 0F
        val springForce = SpringForce()
        springForce.finalPosition = translationY.toFloat()
        springForce.stiffness = SpringForce.STIFFNESS_LOW
        // Low stiffness with high-bouncy damping makes the logo overshoot the centre and oscillate
        // before it settles.
        springForce.dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
        val springAnim = SpringAnimation(binding.ivLogo, SpringAnimation.Y)
        springAnim.spring = springForce
        springAnim.start()
        // Fires once the spring comes to rest. destination runs in a coroutine because it suspends
        // on delay.
        springAnim.addEndListener { _, _, _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                destination()
            }
        }
    }

    private suspend fun destination() {
        // Holds the settled logo on screen for another half second. A splash left with Back, or
        // destroyed to be recreated (the new one goes on), opens nothing.
        delay(500)
        if (isFinishing || isDestroyed) return
        // The stored login flag alone picks the next screen.
        if (!sharedPrefManager.isLogin()) {
            openAuthActivity()
        } else
            openMainActivity()
        // Removes the splash so Back from the next screen does not return to it.
        finish()
    }

}
