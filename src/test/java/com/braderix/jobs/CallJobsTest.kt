/*
 * Drives the call and message pushes end to end through the app's own push service, with the
 * screen it shows or the notification it posts as the result. It checks the ringtone through the
 * media players it records, and time through a test clock that only moves when a test calls pass.
 * The server's record of "newCall" events and logged calls is read from the shared state. A
 * Student object joins the same OpenTok session id as the pushed call, so tests can see what the
 * tutor publishes and can end the call from the other side. Each call flow runs in a fixed order:
 * sign in, optionally bring the app to the front, push, then act on the screen or the
 * notification.
 */
package com.braderix.jobs

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.fcm.MyFirebaseMessagingService
import com.braderix.frameworks.presentation.CallFragment
import com.braderix.frameworks.presentation.VideoChatFragment
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.bottom_nav.HomeContainerFragment
import com.braderix.frameworks.presentation.settings.chat.ChatFragment
import com.google.firebase.messaging.RemoteMessage
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.squareup.picasso.PicassoProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Jobs 34-38: an incoming call's push, in front (ringing screen) and behind (heads-up notification), the video call
 * through the OpenTok stand-in with its socket report, chat over the call, and the missed-call and message pushes.
 * The student is played by a second OpenTok stand-in session with the call's session id.
 */
class CallJobsTest : AppTest() {
    /** The clock of the app's call timers (RxJava intervals). */
    private val clock = TestScheduler()
    /**
     * Filled by the create listener set in callSetUp with every MediaPlayer the app makes. Tests
     * take single() when only the ringtone should exist, and last() when a second call made
     * another player.
     */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * A getter, so each read fetches the shadow anew and sees notifications posted or cancelled
     * since the last read.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun callSetUp() {
        // Interval timers on the computation scheduler run on the TestScheduler, so the 30-second
        // no-answer timeout and the call timer move only through pass, never with wall time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // IO work runs at once on the calling thread, so its results are in place when idle
        // returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Gives default media info for any data source, so the app's ringtone can be prepared and
        // played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Set before any push, so the ringtone player created by the first call is recorded too.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // the tutor let the app use the camera and microphone before
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // A static flag survives from one test to the next in the same process, so each test
        // starts with no video chat marked open.
        MainActivity.isVideoChatOpen = false
        // Picasso (the caller's photo) gets its context from its own provider, which a device installs from the
        // merged manifest and Robolectric does not
        Robolectric.buildContentProvider(PicassoProvider::class.java).create("com.braderix.com.squareup.picasso")
    }

    /**
     * Clears both scheduler handlers so the test clock and trampoline do not carry into other test
     * classes.
     */
    @After
    fun callTearDown() = RxJavaPlugins.reset()

    /** The app's own push service, one for the test, as one lives on in the app's process. */
    private val pushService by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }

    /** FCM hands a data message to the app's own push service. */
    private fun push(vararg data: Pair<String, String>) {
        // mapOf keeps the last value for a repeated key; the FCM sender address only fills the
        // builder and is not read by these tests.
        val message = RemoteMessage.Builder("tutor@fcm.googleapis.com").setData(mapOf(*data)).build()
        // Called directly, with no FCM delivery in between; idle(100) then lets the work the
        // service posts run.
        pushService.onMessageReceived(message)
        idle(100)
    }

    /** The back end's push for Omar Ali (student 501) calling in session [sessionId]. */
    private fun callPush(sessionId: String, token: String = "student-call-token") = push(
        "key" to "newCall", "apiKey" to "46001", "sessionId" to sessionId, "token" to token, "secondId" to "501",
        "userName" to "Omar Ali", "image" to "https://files.example/students/501.jpg",
        "title" to "Incoming call", "body" to "Omar Ali is calling you",
    )

    /** The app in front: its main screen open, its task on top. */
    private fun inFront(): MainActivity {
        val main = launch(MainActivity::class.java)
        // The only running task reported has MainActivity on top; tests that skip inFront report
        // no tasks, and the same push then posts a notification instead of opening the ringing
        // screen.
        val top = ActivityManager.RunningTaskInfo().apply { topActivity = main.componentName }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(top))
        return main
    }

    /** A call pushed with the app in front, answered on the ringing screen: the video call screen's activity. */
    private fun answeredCall(sessionId: String): MainActivity {
        // The order matters: signed in first, then in front, then the push, so the push takes the
        // ringing-screen path that answeredCall relies on.
        signedIn()
        val front = inFront()
        callPush(sessionId)
        val main = follow(front) as MainActivity
        until("the ringing screen") { shown(main) is CallFragment }
        click(shown(main)!!.view(R.id.ivAnswer))
        until("the video call screen") { shown(main) is VideoChatFragment }
        // Waiting for the "answerCall" record means later checks of socketCalls start from a known
        // first entry.
        until("the answer to reach the server") { socketCalls().isNotEmpty() }
        return main
    }

    /** The activity the app started from outside its screens (a notification, its receiver). */
    private fun opened() = follow(Activity()) as MainActivity

    /** The app's timers move on by [seconds]. */
    private fun pass(seconds: Long) {
        // Runs every timer tick that falls due up to the new time, in order; for example, pass(29)
        // followed by pass(1) reaches exactly 30 seconds.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle(100)
    }

    /** What the socket server recorded of the app's "newCall" events: "status secondId minutes". */
    private fun socketCalls() = synchronized(state) { state.socketCalls.map { "${it.status} ${it.secondId} ${it.minutes}" } }

    /** The student's side of the call: joins the session and publishes; sees the tutor's stream. */
    private inner class Student(sessionId: String) : Session.SessionListener {
        /**
         * Same API key and session id as the pushed call, so this session meets the tutor's.
         */
        val session: Session = Session.Builder(app, "46001", sessionId).build()
        val publisher: Publisher = Publisher.Builder(app).build()
        /**
         * Null until the tutor's stream arrives, and null again once that same stream is dropped;
         * a drop of any other stream leaves it set.
         */
        var tutor: Stream? = null

        init {
            // The listener is set before connect so that onConnected, which publishes, is not
            // missed.
            session.setSessionListener(this)
            session.connect("student-token")
            idle(100)
        }

        override fun onConnected(session: Session) = session.publish(publisher)
        override fun onDisconnected(session: Session) {}
        override fun onStreamReceived(session: Session, stream: Stream) { tutor = stream }
        override fun onStreamDropped(session: Session, stream: Stream) { if (stream == tutor) tutor = null }
        /**
         * Any OpenTok error on the student's side fails the test with its message.
         */
        override fun onError(session: Session, opentokError: OpentokError) = fail(opentokError.message)
    }

    // ---- job 34: incoming call, app in front ----

    @Test
    fun job34_aCallWithTheAppInFrontRingsWithTheCallersNameAndIsAnswered() {
        signedIn()
        val front = inFront()
        callPush("s34")
        val main = follow(front) as MainActivity
        until("the ringing screen") { shown(main) is CallFragment }
        val ringing = shown(main)!!
        assertEquals("Omar Ali", ringing.view<TextView>(R.id.tvName).text.toString())
        // single() also checks that this push made exactly one player, the ringtone.
        val ring = players.single()
        assertTrue(ring.isPlaying && ring.isLooping)
        // While ringing, the volume keys act on the ring stream.
        assertEquals(AudioManager.STREAM_RING, main.volumeControlStream)
        // With the app in front, no call notification is posted under id 120, the id used for call
        // notifications when the app is behind.
        assertNull(notifications.getNotification(120))

        click(ringing.view(R.id.ivAnswer))
        until("the video call screen") { shown(main) is VideoChatFragment }
        // Answering releases the ringtone player, so it ends in the END state rather than paused
        // or stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).state)
        assertEquals("Omar Ali", shown(main)!!.view<TextView>(R.id.tvUserName).text.toString())
        // One record "answerCall 501 0": the answer status, the student id from the push's
        // secondId, and zero minutes so far.
        until("the answer to reach the server") { socketCalls() == listOf("answerCall 501 0") }
    }

    @Test
    fun aDeclinedOrUnansweredCallStopsRingingAndLeavesTheHomeScreen() {
        signedIn()
        val front = inFront()
        callPush("s34-declined")
        val main = follow(front) as MainActivity
        until { shown(main) is CallFragment }
        click(shown(main)!!.view(R.id.ivEndCall))
        until("the home screen") { shown(main) is HomeContainerFragment }
        // Declining releases the single ringtone just as answering does.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)

        callPush("s34-unanswered")
        val again = follow(front) as MainActivity
        until { shown(again) is CallFragment }
        // After 29 seconds the ringing screen is still up; one more second, at 30, brings the
        // no-answer timeout.
        pass(29)
        assertTrue(shown(again) is CallFragment)
        pass(1)
        until("the no-answer timeout") { shown(again) is HomeContainerFragment }
        assertEquals(app.getString(R.string.no_answer), lastToast())
        // last() is the second call's ringtone, since each call creates its own player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.last()).state)
        // nobody answered: the app reports nothing
        assertEquals(emptyList<String>(), socketCalls())
    }

    @Test
    fun aCallPushMissingAFieldIsDropped() {
        signedIn()
        val front = inFront()
        // No sessionId in the data: nothing opens and the home screen stays.
        push("key" to "newCall", "apiKey" to "46001", "token" to "t", "secondId" to "501", "userName" to "Omar Ali")
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(shown(front) is HomeContainerFragment)
    }

    // ---- job 35: incoming call, app behind ----

    @Test
    fun job35_aCallWithTheAppBehindShowsACallNotificationWhoseAnswerOpensTheVideoCall() {
        signedIn()
        callPush("s35")
        // The app is not reported in front, so it opens no screen and only posts a notification.
        assertNull(shadowOf(app).nextStartedActivity)
        val call = notifications.getNotification(120)
        assertEquals("Incoming call", call.extras.getString("android.title"))
        assertEquals("Omar Ali is calling you", call.extras.getString("android.text"))
        // Reject comes first at index 0 and answer second at index 1; the tests below pick actions
        // by these indexes.
        assertEquals(listOf(app.getString(R.string.reject_call), app.getString(R.string.answer_call)),
            call.actions.map { it.title.toString() })
        assertTrue(players.single().isPlaying)

        // Fires the answer action's PendingIntent as a tap would.
        call.actions[1].actionIntent.send()
        idle()
        // Answering cancels the call notification.
        assertNull(notifications.getNotification(120))
        val main = opened()
        // answered from the notification: straight into the call, no ringing screen
        until("the video call screen") { shown(main) is VideoChatFragment }
        assertEquals("Omar Ali", shown(main)!!.view<TextView>(R.id.tvUserName).text.toString())
        until("the answer to reach the server") { socketCalls() == listOf("answerCall 501 0") }
    }

    @Test
    fun rejectingFromTheNotificationOnlyTakesItAway() {
        signedIn()
        callPush("s35-rejected")
        notifications.getNotification(120).actions[0].actionIntent.send()
        idle()
        assertNull(notifications.getNotification(120))
        // The ringtone player is released as on the ringing screen, while nothing opens and
        // nothing reaches the server.
        assertEquals("the ring stops", ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(emptyList<String>(), socketCalls())
    }

    // ---- job 36: the video call ----

    @Test
    fun job36_theVideoCallShowsBothSidesControlsAndTimeAndReportsItsMinutes() {
        val main = answeredCall("s36")
        val student = Student("s36")
        val call = shown(main)!!
        // The subscriber container gets one child once the student's video view is attached; until
        // then the student's photo is shown.
        until("the student's video") { call.view<FrameLayout>(R.id.subscriber_container).childCount == 1 }
        assertEquals(1, call.view<FrameLayout>(R.id.publisher_container).childCount)
        assertEquals(View.GONE, call.view<ImageView>(R.id.ivSubscriberUser).visibility)
        assertTrue(student.tutor!!.hasVideo() && student.tutor!!.hasAudio())

        // Once the student stops sending video, the photo comes back over the subscriber area.
        student.publisher.publishVideo = false
        idle(100)
        assertEquals(View.VISIBLE, call.view<ImageView>(R.id.ivSubscriberUser).visibility)

        // Mute and camera buttons change what the tutor publishes, so the check is on the
        // student's view of the tutor's stream; a second camera click turns video back on.
        click(call.view(R.id.ivMute))
        click(call.view(R.id.ivCam))
        assertFalse(student.tutor!!.hasAudio())
        assertFalse(student.tutor!!.hasVideo())
        click(call.view(R.id.ivCam))
        assertTrue(student.tutor!!.hasVideo())

        // 65 seconds show as "1 : 5", minutes then seconds with no padding, and the end record
        // below expects 2 minutes for this call.
        pass(65)
        assertEquals("1 : 5", call.view<TextView>(R.id.tvTimer).text.toString())
        click(call.view(R.id.ivCancel))
        until("the home screen") { shown(main) is HomeContainerFragment }
        assertNull("the student sees the tutor leave", student.tutor)
        until("the end to reach the server") { socketCalls() == listOf("answerCall 501 0", "end 501 2") }
        // The server also logs the call on the tutor's account: student, status and minutes.
        val logged = synchronized(state) { state.userByLogin("mona").calls.last() }
        assertEquals("501 answered 2", "${logged.studentId} ${logged.status} ${logged.minutes}")
    }

    @Test
    fun whenTheStudentHangsUpTheCallEndsWithItsMinutes() {
        val main = answeredCall("s36-student-ends")
        val student = Student("s36-student-ends")
        until { shown(main)!!.view<FrameLayout>(R.id.subscriber_container).childCount == 1 }
        pass(120)
        // Hanging up from the student's side ends the call on the tutor's side with 2 minutes
        // after 120 seconds.
        student.session.disconnect()
        until("the home screen") { shown(main) is HomeContainerFragment }
        until("the end to reach the server") { socketCalls().last() == "end 501 2" }
        // A newly joining student finds no tutor stream, so the tutor left the session.
        assertNull("the tutor has left the session too", Student("s36-student-ends").tutor)
    }

    @Test
    fun aCallWithoutItsTokenShowsAConfigurationErrorAndClosesTheCallScreen() {
        signedIn()
        val front = inFront()
        // An empty token makes answering show a dialog instead of joining the call.
        callPush("s36-no-token", token = "")
        val main = follow(front) as MainActivity
        until { shown(main) is CallFragment }
        click(shown(main)!!.view(R.id.ivAnswer))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Configuration Error", shadowOf(dialog).title.toString())
        // Confirming the dialog finishes the activity, and no answer is reported.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
        assertEquals(emptyList<String>(), socketCalls())
    }

    @Test
    fun withoutCameraAndMicrophoneTheCallIsNotJoinedAndEndsAsMissedAfter30Seconds() {
        // Permissions are denied before the push, so the answer from the notification opens the
        // call screen without a camera preview.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        signedIn()
        callPush("s36-no-camera")
        notifications.getNotification(120).actions[1].actionIntent.send()
        idle()
        val main = opened()
        until { shown(main) is VideoChatFragment }
        assertEquals(0, shown(main)!!.view<FrameLayout>(R.id.publisher_container).childCount)
        // With no publisher, the camera switch does nothing and throws nothing.
        click(shown(main)!!.view(R.id.swCamOnOff)) // no camera to turn off: nothing happens
        pass(30)
        until("the no-answer timeout") { shown(main) is HomeContainerFragment }
        assertEquals(app.getString(R.string.no_answer), lastToast())
        // Never joined, the call ends after the same 30 seconds as an unanswered ring, reports
        // "end" with 0 minutes and is logged as missed.
        until("the end to reach the server") { socketCalls() == listOf("end 501 0") }
        assertEquals("missed", synchronized(state) { state.userByLogin("mona").calls.last().status })
    }

    // ---- job 37: chat during a call ----

    @Test
    fun job37_chatOpensOverTheCallAndBackShowsTheCallAgain() {
        val main = answeredCall("s37")
        val student = Student("s37")
        val call = shown(main) as VideoChatFragment
        click(call.view(R.id.ivChat))
        until("the chat") { shown(main) is ChatFragment }
        val publisher = call.view<FrameLayout>(R.id.publisher_container)
        // The chat opens over the call and hides the tutor's preview; the call's fragment and
        // views stay alive underneath.
        assertEquals(View.GONE, publisher.visibility)
        val chat = shown(main)!!
        // Three messages come from the server's data for this conversation.
        until("the conversation") { chat.view<RecyclerView>(R.id.rvChat).adapter!!.itemCount == 3 }
        assertEquals("Omar Ali", chat.view<TextView>(R.id.tvUserName).text.toString())
        type(chat.view(R.id.etMessage), "I can hear you now")
        click(chat.view(R.id.ivSendMessage))
        until("the message to reach the server") {
            // The message must reach the server addressed to student 501 and be stored, not only
            // emitted.
            synchronized(state) { state.socketMessages.any { it.message == "I can hear you now" && it.reciverId == "501" && it.stored } }
        }

        // Back leaves the chat and shows the same call again, with the preview restored and the
        // student still seeing the tutor.
        main.onBackPressed()
        idle()
        assertTrue(shown(main) is VideoChatFragment)
        assertEquals(View.VISIBLE, publisher.visibility)
        assertEquals(1, publisher.childCount)
        assertTrue("the call goes on", student.tutor != null)
        // Still only the answer record: opening and leaving the chat ended nothing.
        assertEquals(listOf("answerCall 501 0"), socketCalls())
    }

    // ---- job 38: missed-call and message pushes ----

    @Test
    fun job38_missedCallAndMessagePushesBecomeNotificationsAndAMessageOpensTheChat() {
        signedIn()
        push("key" to "message", "title" to "Omar Ali", "body" to "Thank you!", "user_id" to "501")
        // Captured now because the missed-call push below posts under the same id 0 and replaces
        // this notification.
        val message = notifications.getNotification(0)
        assertEquals("Thank you!", message.extras.getString("android.text"))
        // A push alone leaves the conversation unread on the server.
        assertFalse(synchronized(state) { state.userByLogin("mona").conversation("501").messages.all { it.seen } })

        push("key" to "missedCall", "title" to "Missed call", "body" to "You missed a call from Sara Nabil")
        val missed = notifications.getNotification(0)
        assertEquals("Missed call", missed.extras.getString("android.title"))
        assertEquals("You missed a call from Sara Nabil", missed.extras.getString("android.text"))
        // Tapping the missed-call notification opens the home screen, and after idle it is still
        // there, with no chat or call on top.
        missed.contentIntent.send()
        val home = opened()
        until("the main screen") { shown(home) is HomeContainerFragment }
        idle()
        assertTrue(shown(home) is HomeContainerFragment)

        // The message notification, kept from earlier, opens the chat with student 501 and marks
        // the conversation seen.
        message.contentIntent.send()
        val main = opened()
        until("the chat") { shown(main) is ChatFragment }
        val chat = shown(main)!!
        until("the conversation") { chat.view<RecyclerView>(R.id.rvChat).adapter!!.itemCount == 3 }
        assertEquals("Omar Ali", chat.view<TextView>(R.id.tvUserName).text.toString())
        assertTrue(synchronized(state) { state.userByLogin("mona").conversation("501").messages.all { it.seen } })

        // the screen turned: the chat is restored, not opened a second time over itself
        val turned = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().recreate().get()
        until("the chat again") { shown(turned) is ChatFragment }
        idle()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is ChatFragment })
    }

    @Test
    fun aMessageDuringACallDoesNotTakeTheTutorOutOfIt() {
        answeredCall("s38-in-call")
        push("key" to "message", "title" to "Omar Ali", "body" to "Can you see me?", "user_id" to "501")
        assertEquals("Can you see me?", notifications.getNotification(0).extras.getString("android.text"))
        // During a call the message notification has no content intent, so tapping it cannot take
        // the tutor out of the call.
        assertNull(notifications.getNotification(0).contentIntent)
    }
}
