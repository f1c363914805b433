/*
 * Runs a one-to-one OpenTok video call with another user whose id, name and picture arrive as
 * fragment arguments. Once the views exist it shows the name, blurs the picture into a backdrop,
 * wires the buttons and starts a 30-second no-answer countdown. It then checks camera and
 * microphone permissions before connecting a session, using either fixed config values or
 * connection data fetched through WebServiceCoordinator. When the session connects it publishes
 * the local camera, stops the countdown, reports "answerCall" over the host activity's socket and
 * starts the call timer. Hang-up, no answer and a dropped remote stream each report "end" with the
 * call length and pop the back stack.
 */
package com.braderix.frameworks.presentation

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.braderix.R
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.databinding.FragmentVideoChatBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.settings.chat.ChatFragment
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.telsadex.util.SharedPrefManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.wasabeef.blurry.Blurry

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class VideoChatFragment() : Hilt_VideoChatFragment(),
    EasyPermissions.PermissionCallbacks,
    WebServiceCoordinator.Listener,
    Session.SessionListener, PublisherKit.PublisherListener,
    SubscriberKit.SubscriberListener {
    /**
     * Set in onCreateView; every view access goes through binding with !!, so any method touching
     * views must run after onCreateView.
     */
    private var _binding: FragmentVideoChatBinding? = null
    private val binding get() = _binding


    /**
     * Built in initializeSession only after permissions and connection data are available, and
     * null before that, hence the null-checked calls in lifecycle and click handlers.
     */
    private var mSession: Session? = null
    private var mPublisher: Publisher? = null
    /**
     * Only one remote stream is shown: onStreamReceived ignores new streams while this is set, and
     * onStreamDropped or onDestroy clear it.
     */
    private var mSubscriber: Subscriber? = null
    private var mWebServiceCoordinator: WebServiceCoordinator? = null
    private var mSubscriberViewContainer: FrameLayout? = null
    private var mPublisherViewContainer: FrameLayout? = null
    /**
     * Taken from the arguments; secondId is the key passed to addUserToSocket on answer and end,
     * and the receiverId handed to the chat screen.
     */
    private var secondId: String? = null
    private var secondName: String? = null
    private var secondImage: String? = null
    /** Held here, as Picasso keeps its targets only weakly. */
    private var bgTarget: Target? = null

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Advanced once a second by handleTimer; getCallTime turns them into started minutes for the
     * socket reports.
     */
    private var seconds = 0
    private var minutes = 0

    /**
     * Holds the call timer, while the second group holds the no-answer countdown, which is
     * disposed once the call is answered so that its later ticks cannot end the call.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val cancellationTimecompositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVideoChatBinding.inflate(inflater, container, false)
        // Static flag on MainActivity that stays true from here until onDestroy.
        MainActivity.isVideoChatOpen = true

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The containers must be assigned before requestPermissions, because a connected session
        // adds the publisher view to mPublisherViewContainer; receiveData must also run before
        // setBg, which loads secondImage.
        mPublisherViewContainer = binding!!.publisherContainer
        mSubscriberViewContainer = binding!!.subscriberContainer
        receiveData()
        setBg()
        handleClicks()
        handleSwitchCamera()
        handleCancellationTime()
        // Connects at once if permissions are already granted; otherwise EasyPermissions asks, and
        // the @AfterPermissionGranted annotation reruns this method after a grant.
        requestPermissions()
        (activity as MainActivity).initSocket()
    }

    /**
     * Clearing both disposables stops the interval ticks, whose callbacks write to the binding and
     * the host activity. Leaving the session ends the camera and microphone stream, however the
     * screen goes.
     */
    override fun onDestroy() {
        // The subscriber is released and its view removed before the session is disconnected.
        if (mSubscriber != null) {
            mSubscriber = null
            mSubscriberViewContainer!!.removeAllViews()
        }
        mSession?.disconnect()

        compositeDisposable.clear()
        cancellationTimecompositeDisposable.clear()
        MainActivity.isVideoChatOpen = false

        super.onDestroy()
    }

    private fun receiveData() {
        // requireArguments throws if no bundle was set, while a missing key simply yields null.
        secondId = requireArguments().getString("secondId")
        secondName = requireArguments().getString("secondName")
        secondImage = requireArguments().getString("secondImage")
        binding!!.tvUserName.text = secondName


    }


    // Ends the call when it is still unanswered after 30 seconds.
    private fun handleCancellationTime() {


        // Local to the closure, so it counts ticks only since this method ran.
        var time = 0
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .map { 1L }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                time += 1
                // Ticks 1 to 29 only count; the 30th tick acts, exactly once.
                if (time == 30) {
                    Log.i(
                        "sdmskdmskdm",
                        "handleCancellationTime: ${cancellationTimecompositeDisposable.isDisposed}"
                    )
                    // A CompositeDisposable reports isDisposed only after dispose(), which
                    // onConnected and the subscriber's onConnected call when the call is answered;
                    // clear() alone would leave this false.
                    if (!cancellationTimecompositeDisposable.isDisposed) {
                        Toast.makeText(activity, getString(R.string.no_answer), Toast.LENGTH_LONG).show()

                        // If the timer never started, seconds and minutes are both 0, so
                        // getCallTime reports 0 for an unanswered call.
                        compositeDisposable.dispose()
                        mSession?.disconnect()

                        (activity as MainActivity).addUserToSocket(
                            secondId!!,
                            getCallTime(),
                            "end"
                        )
                        (activity as MainActivity).supportFragmentManager.popBackStack()
                    }
                }
            }
        cancellationTimecompositeDisposable.add(disposable)

    }

    /**
     * Started only from onConnected, so the shown duration counts from the session connection.
     */
    private fun handleTimer() {
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .map { 1L }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                seconds += 1
                // Seconds roll over into minutes: at 0 min 59 s the next tick gives 1 min 0 s.
                if (seconds == 60) {
                    minutes += 1

                    seconds = 0
                }

                // The text is not zero-padded, so 1 minute 5 seconds shows as "1 : 5".
                binding!!.tvTimer.text = "$minutes : $seconds"
            }
        compositeDisposable.add(disposable)


    }


    private fun handleClicks() {
        // Hang-up follows the same sequence as the no-answer timeout: stop the timer, leave the
        // session, report "end", then leave the screen.
        binding!!.ivCancel.setOnClickListener {
            compositeDisposable.dispose()
            mSession?.disconnect()
            (activity as MainActivity).addUserToSocket(
                secondId!!,
                getCallTime(),
                "end"
            )
            (activity as MainActivity).supportFragmentManager.popBackStack()


        }
        binding!!.ivChat.setOnClickListener {
            // Hides the local preview and detaches its view before the chat screen opens over this
            // one; showPublisherContainer is the public counterpart that puts the view back.
            mPublisherViewContainer!!.remove()
            mPublisherViewContainer!!.removeAllViews()
            val bundle = Bundle()
            bundle.putString("receiverId", secondId)
            (activity as MainActivity).addFragmentWithBack(
                ChatFragment(),
                bundle,
                "chat_fragment"
            )


        }
        binding!!.ivReverse.setOnClickListener {
            // The publisher is null until onConnected, so taps before that do nothing.
            if (mPublisher != null) {
                this.mPublisher?.cycleCamera()
            }
        }
        binding!!.ivMute.setOnClickListener {
            if (mPublisher != null) {


                // The icon follows the audio state: the mute icon while audio is off, the mic icon
                // while it is on.
                if (mPublisher?.publishAudio == true) {
                    mPublisher?.publishAudio = false
                    binding!!.ivMute.setImageDrawable(resources.getDrawable(R.mipmap.mute))
                } else {
                    mPublisher?.publishAudio = true
                    binding!!.ivMute.setImageDrawable(resources.getDrawable(R.mipmap.mic))
                }

            }
        }
        binding!!.ivCam.setOnClickListener {
            if (mPublisher != null) {


                // The icon follows the video state: off while video is not published, on while it
                // is.
                if (mPublisher?.publishVideo == true) {
                    mPublisher?.publishVideo = false
                    binding!!.ivCam.setImageDrawable(resources.getDrawable(R.mipmap.off))
                } else {
                    mPublisher?.publishVideo = true
                    binding!!.ivCam.setImageDrawable(resources.getDrawable(R.mipmap.on))
                }

            }
        }


    }

    // Call length in started minutes: a call on a whole minute counts just its minutes.
    private fun getCallTime(): Int {

        // Worked example: 0 min 12 s gives 1, 1 min 5 s gives 2, and 2 min 0 s gives 2.
        return if (seconds > 0) {
            minutes + 1
        } else {
            minutes
        }
    }

    private fun handleSwitchCamera() {
        // This flips the current publishVideo state and ignores isChecked, so it shares one flag
        // with the ivCam button. Before onConnected has built the publisher it does nothing.
        binding!!.swCamOnOff.setOnCheckedChangeListener { buttonView, isChecked ->
            mPublisher?.let { it.publishVideo = !it.publishVideo }
        }
    }

    /**
     * Loads secondImage and, on success, blurs it with radius 25 and sampling 3 into
     * ivSubscriberUser, the placeholder shown while no remote video is flowing; on failure that
     * view is left unchanged.
     */
    private fun setBg() {

        Picasso.get()
            .load(secondImage)
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    Blurry.with(activity)
                        .radius(25)
                        .sampling(3)

                        .from(bitmap)
                        .into(binding!!.ivSubscriberUser)

                }

                override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {}
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                }

            }.also { bgTarget = it })

    }

    /**
     * Counterpart to the chat button, which removes the publisher view; this shows the container
     * again and re-adds the current publisher's view.
     */
    fun showPublisherContainer() {
        mPublisherViewContainer!!.show()
        mPublisherViewContainer!!.addView(mPublisher?.view)
    }

    /**
     * The session is paused and resumed with the fragment; these are null-checked calls because
     * the session may not exist yet.
     */
    override fun onPause() {
        super.onPause()
        mSession?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mSession?.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        // The settings dialog appears only when a permission was permanently denied; a plain
        // denial leads to nothing further here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(getString(R.string.rationale_ask_again))
                .setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.cancell))
                .setRequestCode(RC_SETTINGS_SCREEN_PERM)
                .build()
                .show()
        }
    }

    @AfterPermissionGranted(RC_VIDEO_APP_PERM)
    private fun requestPermissions() {
        val perms = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            // There are two config modes: with no CHAT_SERVER_URL the fixed key, session and token
            // are used, otherwise they are fetched from SESSION_INFO_ENDPOINT and arrive in
            // onSessionConnectionDataReady or onWebServiceCoordinatorError.
            if (OpenTokConfig.CHAT_SERVER_URL == null) {
                if (OpenTokConfig.areHardCodedConfigsValid()) {
                    initializeSession(
                        OpenTokConfig.API_KEY,
                        OpenTokConfig.SESSION_ID,
                        OpenTokConfig.TOKEN
                    )
                } else {
                    showConfigError(
                        "Configuration Error",
                        OpenTokConfig.hardCodedConfigErrorMessage
                    )
                }
            } else {
                if (OpenTokConfig.isWebServerConfigUrlValid()) {
                    mWebServiceCoordinator = WebServiceCoordinator(requireActivity(), this)
                    mWebServiceCoordinator!!.fetchSessionConnectionData(OpenTokConfig.SESSION_INFO_ENDPOINT)
                } else {
                    showConfigError(
                        "Configuration Error",
                        OpenTokConfig.webServerConfigErrorMessage
                    )
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_video_app),
                RC_VIDEO_APP_PERM,
                *perms
            )
        }
    }

    private fun initializeSession(apiKey: String?, sessionId: String?, token: String?) {
        // connect is asynchronous; its outcome arrives in onConnected or onError on this listener.
        mSession = Session.Builder(activity, apiKey, sessionId).build()
        mSession?.setSessionListener(this)
        mSession?.connect(token)
    }

    override fun onSessionConnectionDataReady(apiKey: String?, sessionId: String?, token: String?) {
        initializeSession(apiKey, sessionId, token)
    }

    override fun onWebServiceCoordinatorError(error: Exception?) {
        // Any web service error closes the whole activity, not just this fragment.
        Toast.makeText(activity, "Web Service error: " + error!!.message, Toast.LENGTH_LONG).show()
        requireActivity().finish()
    }

    override fun onConnected(session: Session) {
        // The session callback can arrive after the fragment has detached; in that case nothing is
        // published and the countdown keeps running.
        if (activity != null) {
            mPublisher = Publisher.Builder(activity).build()

            mPublisher?.setPublisherListener(this)

            // set publish video
            mPublisher!!.publishVideo = true
            // Fill scaling crops the video so it covers the whole container.
            mPublisher?.renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
            mPublisherViewContainer!!.addView(mPublisher?.view)

            // set z-order on top
            if (mPublisher?.view is GLSurfaceView) {
                (mPublisher?.view as GLSurfaceView).setZOrderOnTop(true)
            }


            // publish call
            mSession!!.publish(mPublisher)

            // Answering stops the no-answer countdown, and dispose sets the isDisposed flag that
            // handleCancellationTime checks. The "answerCall" report below goes out before
            // handleTimer starts, so its call time is 0.
            cancellationTimecompositeDisposable.dispose()
            cancellationTimecompositeDisposable.clear()
            (activity as MainActivity).addUserToSocket(
                secondId!!,
                getCallTime(),
                "answerCall"
            )
            handleTimer()

        }
    }

    override fun onDisconnected(session: Session) {}
    override fun onStreamReceived(session: Session, stream: Stream) {
        if (mSubscriber == null) {
            mSubscriber = Subscriber.Builder(activity, stream).build()
            mSubscriber?.renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
            mSubscriber?.setSubscriberListener(this)
            mSession!!.subscribe(mSubscriber)
            mSubscriberViewContainer!!.addView(mSubscriber?.view)
            // Toggles the blurred placeholder: it is hidden when video data arrives or video is
            // enabled, and shown again when the remote side disables video.
            mSubscriber!!.setVideoListener(object : SubscriberKit.VideoListener {
                override fun onVideoDataReceived(subscriberKit: SubscriberKit?) {

                    binding!!.ivSubscriberUser.remove()

                }

                override fun onVideoDisabled(subscriberKit: SubscriberKit?, reason: String?) {

                    binding!!.ivSubscriberUser.show()

                }

                override fun onVideoEnabled(subscriberKit: SubscriberKit?, reason: String?) {

                    binding!!.ivSubscriberUser.remove()
                }

                override fun onVideoDisableWarning(subscriberKit: SubscriberKit?) {}
                override fun onVideoDisableWarningLifted(subscriberKit: SubscriberKit?) {}
            })
        }
    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        // This ends the call only when a subscriber was showing a stream; seconds and minutes are
        // left as they are, so the report carries the real length.
        if (mSubscriber != null) {
            mSubscriber = null
            mSubscriberViewContainer!!.removeAllViews()

            compositeDisposable.clear()
            (activity as MainActivity).addUserToSocket(
                secondId!!,
                getCallTime(),
                "end"
            )
            (activity as MainActivity).supportFragmentManager.popBackStack()


        }
    }

    /**
     * Session, publisher and subscriber errors all route to showOpenTokError.
     */
    override fun onError(session: Session, opentokError: OpentokError) {
        showOpenTokError(opentokError)
    }

    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {}
    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {}
    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
        showOpenTokError(opentokError)
    }

    /**
     * A connected subscriber also counts as an answer and stops the no-answer countdown.
     */
    override fun onConnected(subscriberKit: SubscriberKit) {

        cancellationTimecompositeDisposable.dispose()
        cancellationTimecompositeDisposable.clear()


    }

    override fun onDisconnected(subscriberKit: SubscriberKit) {}
    override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
        showOpenTokError(opentokError)
    }

    /**
     * Ignores the error details and closes the host activity.
     */
    private fun showOpenTokError(opentokError: OpentokError) {
        requireActivity().finish()

    }

    private fun showConfigError(alertTitle: String, errorMessage: String) {
        // The dialog's only button closes the activity, so a config error ends the call screen.
        AlertDialog.Builder(activity)
            .setTitle(alertTitle)
            .setMessage(errorMessage)
            .setPositiveButton(
                "ok"
            ) { dialog, which -> requireActivity().finish() }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    companion object {
        private const val RC_SETTINGS_SCREEN_PERM = 123
        private const val RC_VIDEO_APP_PERM = 124
    }
}
