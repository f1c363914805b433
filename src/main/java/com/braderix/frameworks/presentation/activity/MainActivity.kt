/*
 * Hosts the app's single fragment container and routes outside events to whichever fragment should
 * react to them. onCreate applies the stored language, inflates the layout, lets the window show
 * over the lock screen, adds the home container and then opens a call or chat screen based on the
 * launch intent's extras. Callbacks from the implemented interfaces and from the document picker
 * each look up a fragment, either by tag or by the container id, and drop the event when that
 * fragment is not of the expected type. The socket exists only after initSocket runs, and
 * addUserToSocket depends on it.
 */
package com.braderix.frameworks.presentation.activity

import android.Manifest
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.initFragment
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.data.model.User
import com.braderix.databinding.ActivityMainBinding
import com.braderix.fcm.SoundPoolManager
import com.braderix.frameworks.interactors.IOnAvailabilityChanged
import com.braderix.frameworks.interactors.IOnCancelReservation
import com.braderix.frameworks.interactors.IOnProfileChanged
import com.braderix.frameworks.presentation.CallFragment
import com.braderix.frameworks.presentation.OpenTokConfig
import com.braderix.frameworks.presentation.VideoChatFragment
import com.braderix.frameworks.presentation.bottom_nav.HomeContainerFragment
import com.braderix.frameworks.presentation.settings.chat.ChatFragment
import com.braderix.frameworks.presentation.settings.profile.ProfileFragment
import com.braderix.frameworks.presentation.settings.profile.UpdateProfileFragment
import com.braderix.util.Constants
import com.braderix.util.MyContextWrapper
import com.braderix.util.SocketClass
import com.braderix.util.file.FileUtils
import com.telsadex.util.SharedPrefManager
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * Fragments reach the host through the implemented interfaces, so the progress bar and the event
 * fan-out live here rather than in each fragment.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ILoadingProgress, IOnAvailabilityChanged,
    IOnProfileChanged, IOnCancelReservation {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var fileUtils: FileUtils

    private var _binding: ActivityMainBinding? = null
    /**
     * Both the getter and the field are nullable, and `_binding` stays null until onCreate
     * inflates the layout. The progress methods use safe calls, so before that point they do
     * nothing and isShown returns false.
     */
    private val binding
        get() = _binding

    /**
     * This value is written back to volumeControlStream in onDestroy.
     */
    private var savedVolumeControlStream: Int = 0
    private var socket: Socket? = null
    var showUserAnimation = true

    companion object {
        var isVideoChatOpen = false

        /**
         * The context is cast directly, so it must be a MainActivity or the call throws
         * ClassCastException. The chat opens on the back stack under the tag "chat_fragment".
         */
        fun openChatFragment(secondId: String, context: Context) {
            val bundle = bundleOf("receiverId" to secondId)
            (context as MainActivity).addFragmentWithBack(ChatFragment(),bundle, "chat_fragment")
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, where the injected field would be set. A manual
        // instance reads the saved language here so the wrapped base context uses it from the
        // start.
        sharedPrefManager = SharedPrefManager(newBase)
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPrefManager.getLanguage()))
    }

    override fun onDestroy() {
        try {
            // Any exception from these releases is swallowed, so super.onDestroy always runs.
            SoundPoolManager.getInstance(applicationContext).release()
            volumeControlStream = savedVolumeControlStream
            SoundPoolManager.getInstance(this).release()
        } catch (exp: Exception) {

        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before inflation so the layout's strings resolve in the stored
        // language.
        Lingver.getInstance().setLocale(this, sharedPrefManager.getLanguage())
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setLanguage(sharedPrefManager.getLanguage())
        // This runs before any fragment is added, so an incoming call screen can appear over the
        // keyguard.
        allowOnLockScreen()
        // After a recreation the restored home container, call and chat screens are already in place.
        if (savedInstanceState == null) initFragment(HomeContainerFragment(), "home_container_fragment")
        requestPermissions()
        // This runs on recreation too. It refills OpenTokConfig from the intent before it decides
        // whether to add a fragment.
        checkIfVideoChat(savedInstanceState)
        if (savedInstanceState == null) checkIfOpenFromNotification()
    }

    private fun checkIfVideoChat(savedInstanceState: Bundle?) {
        if (intent != null) {
            // The apiKey, token and sessionId extras are read with `!!`, so a call intent missing
            // any of them throws. Both screens use the tag "video_chat_fragment", which
            // onBackPressed looks up.
            if (intent.hasExtra("apiKey")) {
                val bundle = Bundle()
                OpenTokConfig.API_KEY = intent.getStringExtra("apiKey")!!
                OpenTokConfig.TOKEN = intent.getStringExtra("token")!!
                OpenTokConfig.SESSION_ID = intent.getStringExtra("sessionId")!!
                bundle.putString("secondId", intent.getStringExtra("secondId"))
                bundle.putString("secondName", intent.getStringExtra("userName"))
                bundle.putString("secondImage", intent.getStringExtra("image"))
                // The credentials are already stored at this point, so a recreated activity keeps
                // them even though it adds no new fragment.
                if (savedInstanceState != null) return
                // In Kotlin, a missing "open" extra gives null.equals("true"), which is false. So
                // only the exact string "true" opens VideoChatFragment, and anything else,
                // including absence, opens CallFragment.
                if (intent.getStringExtra("open").equals("true"))
                    addFragmentWithBack(VideoChatFragment(),bundle, "video_chat_fragment")
                else
                    addFragmentWithBack(CallFragment(),bundle, "video_chat_fragment")
            }
        }
    }

    private fun checkIfOpenFromNotification() {
        // receiverId may be absent, and then the chat opens with a null receiverId.
        if (this.intent.hasExtra("key")) {
            val extras: Bundle? = intent.extras
            val userId = extras?.getString("receiverId")
            val bundle = bundleOf("receiverId" to userId)
                addFragmentWithBack(ChatFragment(),bundle, "chat_fragment")
        }
    }

    private fun requestPermissions() {
        // The dialog shows on every onCreate while overlay permission is missing. Its button opens
        // this package's overlay settings page. Request code 0 is not matched in onActivityResult,
        // so returning from settings triggers nothing here.
        if (!Settings.canDrawOverlays(this@MainActivity)) {
            val intent2 = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName"))
            val dialog = AlertDialog.Builder(this)
                .setTitle("Important...")
                .setMessage("You can't receive any calls if Appear on top permission is not allowed? \nPlease allow it.")
                .setPositiveButton("ok"
                ) { _, _ ->
                    startActivityForResult(intent2, 0)
                }.setIcon(android.R.drawable.ic_dialog_alert).show()
        }
    }

    /**
     * Back does nothing while a VideoChatFragment is the container's current fragment. If another
     * fragment sits above a tagged VideoChatFragment, back first pops that fragment and then calls
     * showPublisherContainer on the video screen beneath.
     */
    override fun onBackPressed() {
        val videoChatFragment: Fragment? = supportFragmentManager.findFragmentByTag("video_chat_fragment")
        if (supportFragmentManager.findFragmentById(R.id.container) !is VideoChatFragment) {
            if (videoChatFragment is VideoChatFragment) {
                super.onBackPressed()
                videoChatFragment.showPublisherContainer()
            } else super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked document's path only reaches UpdateProfileFragment if it is
        // the current fragment.
        if (requestCode == Constants.PICK_DOCUMENT_REQUEST) {
            // The work is launched on the Main dispatcher, so the fragment lookup in
            // sendFileDataToFragment happens on the UI thread. A null result intent or a null URI
            // skips it entirely.
            CoroutineScope(Dispatchers.Main).launch {
                data?.data?.also { uri ->
                    val selectedFilePath = fileUtils.saveFileInStorage(uri)
                    sendFileDataToFragment(selectedFilePath)
                }
            }
        }
    }

    /**
     * Listeners are registered for connect and error events, then the socket connects. socket must
     * be assigned here before addUserToSocket, which dereferences it with `!!`.
     */
    fun initSocket(){
        socket = SocketClass().getSocket()
        socket!!.on("connect", {
        })
        socket!!.on("connect_error", {
        })
        socket!!.on("connect_timeout", {
        })
        socket!!.on("connecting", {
        })
        socket!!.connect()
        socket!!.on("newCall",{

        })
    }

    fun addUserToSocket(secondId: String, time: Int, status: String) {
        // For example, addUserToSocket("42", 30, "s") emits "newCall" with user_id from
        // preferences, secondId "42", minutes 30, status "s", answerTeacher true and deviceType
        // "android".
        val entry = JSONObject()
        entry.put("user_id", sharedPrefManager.getUserId())
        entry.put("secondId", secondId)
        entry.put("minutes", time)
        entry.put("status", status)
        entry.put("answerTeacher", true)
        entry.put("deviceType", "android")
        socket!!.emit("newCall", entry)
    }

    /**
     * These legacy window flags are added on every API level, including devices where
     * allowOnLockScreen already used setShowWhenLocked and setTurnScreenOn.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    private fun allowOnLockScreen() {
        //LOCK SCREEN AND APP ON TOP INSTRUCTIONS:

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The setShowWhenLocked and setTurnScreenOn methods exist from API 27.
        // requestDismissKeyguard gets a null callback, so its outcome is not observed. Older
        // versions rely on the equivalent window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)

            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)

        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * Returns false while the request is pending. The answer arrives in onRequestPermissionsResult
     * with STORAGE_REQUEST, so the caller has to check again. Below API 23 these permissions are
     * granted at install time.
     */
    fun isStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) true else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    Constants.STORAGE_REQUEST
                )
                false
            }
        } else true
    }

    override fun showProgress() {
        binding?.progressBar?.show()
    }

    override fun hideProgress() {
        binding?.progressBar?.remove()
    }

    override fun isShown(): Boolean {
        // The `== true` comparison turns a null binding or progress bar into false.
        return binding?.progressBar?.isVisible == true
    }

    override fun onAvailabilityChanged(status: String?) {
        // Looked up by tag rather than container, so it works even when another fragment is on
        // top. A null status is dropped.
        val fragment = supportFragmentManager.findFragmentByTag("home_container_fragment")
        if (fragment is HomeContainerFragment && status != null) {
            fragment.saveTutorAvailabilityStatus(status)
        }
    }

    override fun onProfileChanged(user: User?) {
        // Only a ProfileFragment currently shown in the container gets the update; otherwise, or
        // with a null user, it is dropped.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is ProfileFragment && user != null) {
            fragment.onProfileDataUpdated(user)
        }
    }

    private fun sendFileDataToFragment(path: String) {
        // Only the fragment currently in the container is checked, not one found by tag.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is UpdateProfileFragment) {
            fragment.selectedFileData(path)
        }
    }

    override fun onCancelReservation() {
        // Unlike onAvailabilityChanged, this refreshes the reservations only when the home
        // container is the fragment currently in the container. If another screen is on top, the
        // event is dropped.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is HomeContainerFragment) {
            fragment.refreshReservations()
        }
    }
}
