/*
 * Drives the settings screens end to end under Robolectric. Each test signs a tutor in, launches
 * MainActivity, selects the Settings tab and taps a row, then waits with until for the fragment it
 * opens and checks its views, the server's state, or both. SettingsTest holds the activity and the
 * tutor that openSettings sets, so openSettings, directly or through openRow, must run before top,
 * progressShown or recreateMain read main. Reads and writes of state are taken under its lock,
 * like every other access to it. storedUser reads Room directly to check what the app kept.
 */
package com.braderix.jobs

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.bottom_nav.SettingFragment
import com.braderix.frameworks.presentation.settings.HistoryFragment
import com.braderix.frameworks.presentation.settings.ReferralCodeFragment
import com.braderix.frameworks.presentation.settings.ReportsFragment
import com.braderix.frameworks.presentation.settings.StudentProfileFragment
import com.braderix.frameworks.presentation.settings.SupportFragment
import com.braderix.frameworks.presentation.settings.TutorGuideFragment
import com.braderix.frameworks.presentation.settings.chat.ChatFragment
import com.braderix.frameworks.presentation.settings.profile.ChangePasswordFragment
import com.braderix.frameworks.presentation.settings.profile.ProfileFragment
import com.braderix.frameworks.presentation.settings.profile.UpdateInfoFragment
import com.braderix.frameworks.presentation.settings.profile.UpdateProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.braderix.data.model.User
import com.braderix.data.repository.RoomRepository
import com.braderix.di.RoomModule
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

/** The way in to the settings screens: signed in, the main screen, the Settings tab, then a row. */
abstract class SettingsTest : AppTest() {
    /**
     * Set by openSettings and replaced by recreateMain. Every wait below reads the shown fragment
     * through it, so a stale activity would make the waits time out.
     */
    lateinit var main: MainActivity
    /**
     * The tutor that signedIn returns. Tests read its fields after the app's requests to see what
     * the server stored.
     */
    lateinit var tutor: stubserver.State.Tutor

    /**
     * Launches a new MainActivity on each call and then switches the bottom navigation to Settings
     * by setting its selected item, not by a tap.
     */
    fun openSettings(): SettingFragment {
        tutor = signedIn()
        main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.setting
        var tab: SettingFragment? = null
        until("the settings tab") {
            // The Settings tab sits in the child fragment manager of an activity-level fragment,
            // so the search flattens one level of children. It searches again on each poll because
            // the tab appears only after the selection is handled.
            tab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SettingFragment>().firstOrNull()
            // Finding the fragment is not enough: callers look up row views in it straight away,
            // so its view must already exist.
            tab?.view != null
        }
        return tab!!
    }

    /** Taps a row of the settings tab and waits for the screen it opens. */
    inline fun <reified T : Fragment> openRow(row: Int): T {
        // Each openRow call goes through openSettings, so it signs in and launches a new main
        // screen before tapping the row.
        click(openSettings().view<View>(row))
        return top()
    }

    /** Waits for a screen of type [T] on top of the activity container. */
    inline fun <reified T : Fragment> top(): T {
        // Requires the view as well as the type, so the returned fragment's view lookups do not
        // fail.
        until("${T::class.java.simpleName} on top") { shown(main) is T && shown(main)!!.view != null }
        return shown(main) as T
    }

    /**
     * Returns a String, so that comparisons with string literals work; TextView.text is a
     * CharSequence.
     */
    fun text(f: Fragment, id: Int) = f.view<TextView>(id).text.toString()

    fun RecyclerView.row(position: Int): View {
        // Scrolling first lets the RecyclerView bind the holder on its next layout, and until
        // keeps polling until that layout has happened.
        scrollToPosition(position)
        until("row $position of the list") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun progressShown() = main.isShown()

    /** Recreates the main screen, as a configuration change (a rotation) does. */
    fun recreateMain() {
        // Reads the private controller field of the activity's shadow in order to call recreate.
        // recreate rebuilds the activity, and main is reassigned because the old instance is no
        // longer the one shown.
        main = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller").recreate().get()
    }

    /** The user the app keeps in Room. */
    fun storedUser(): User? = runBlocking {
        // Builds a DAO on the database the app uses and reads it through RoomRepository with the
        // test's prefs. runBlocking turns the suspend read into a plain return value.
        RoomRepository(RoomModule().providesUserDao(RoomModule().provideUserDatabase(app)), prefs).getUserData()
    }
}

/** Jobs 22-25 and 29-33: the settings screens other than the chat. */
class SettingsJobsTest : SettingsTest() {

    @Test
    fun job22_myProfileShowsTheServersCopyAndKeepsIt() {
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        // Waits on the phone number first; the other fields are asserted only once it has
        // appeared.
        until("the server's profile") { text(profile, R.id.tvPhoneNumber) == "01000000001" }
        assertEquals("Mona", text(profile, R.id.tvUserName))
        assertEquals("mona", text(profile, R.id.tvName))
        assertEquals("mona@teacher-app.example", text(profile, R.id.tvEmail))
        // kept as the server gave it: info complete, ringtone on
        until("the server's copy in Room") { storedUser()?.phoneNo == "01000000001" }
        // A short idle gives any later write to Room time to land before the availability field is
        // checked.
        idle(500)
        assertEquals("opened_ringtone", storedUser()!!.tutorAvailability)
    }

    @Test
    fun job23_updateProfileWithAnIdImageAndAnotherCountryAndCity() {
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        click(profile.view(R.id.ivEdit))
        val edit = top<UpdateProfileFragment>()
        val country = edit.view<Spinner>(R.id.spCountry)
        val city = edit.view<Spinner>(R.id.spCity)
        // Two cities with the first one selected is the sign that the first country's cities have
        // loaded and the spinner has settled.
        until("the profile, countries and cities") {
            text(edit, R.id.etPhone) == "01000000001" && city.adapter?.count == 2 && city.selectedItemPosition == 0
        }
        // a picked bank document, then a picked ID image
        click(edit.view(R.id.ivBankAccountFile))
        // liFile in the latest dialog picks a document. The result goes back through receiveResult
        // with a content URI whose stream is registered, so the app can read bytes from it.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.liFile)!!)
        val document = shadowOf(main).nextStartedActivityForResult
        shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://docs.example/bank.pdf"), "bank".byteInputStream())
        shadowOf(main).receiveResult(document.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs.example/bank.pdf")))
        idle()
        // These three bytes are what the server's personalId upload must hold at the end.
        val picked = File(app.cacheDir, "id.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        click(edit.view(R.id.ivPersonalId))
        val request = shadowOf(main).nextStartedActivityForResult
        assertNotNull("the image picker", request)
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Jordan, then Irbid
        country.setSelection(1)
        until("Jordan's cities") { city.adapter?.getItem(0) == "Amman" }
        city.setSelection(1)
        idle()
        type(edit.view(R.id.etPhone), "01000000009")
        click(edit.view(R.id.btnUpdateProfile))

        until("the answer") { lastToast() == "Your profile was updated" }
        until("back on the profile with the new phone") {
            shown(main) === profile && text(profile, R.id.tvPhoneNumber) == "01000000009"
        }
        // Checks the server's copy. personalId must equal the url of the upload, so the saved
        // profile refers to the file that was sent.
        synchronized(state) {
            assertEquals("01000000009", tutor.phoneNo)
            assertEquals("2", tutor.countryId)
            assertEquals("22", tutor.cityId)
            assertEquals(listOf(1, 2, 3), tutor.uploads.single { it.field == "personalId" }.data.map { it.toInt() })
            assertEquals(tutor.uploads.single { it.field == "personalId" }.url, tutor.personalId)
            assertEquals("file", tutor.bankAccountType)
        }
        assertTrue(!progressShown())
    }

    @Test
    fun job23_aRefusedProfileKeepsTheFormAndShowsTheServersMessage() {
        // This second user's email differs from the one typed below only in letter case, so the
        // refusal shows that the server's duplicate check ignores case.
        state.users.add(stubserver.State.Tutor().apply { userName = "sami"; email = "sami@x.example"; user_id = "77" })
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        click(profile.view(R.id.ivEdit))
        val edit = top<UpdateProfileFragment>()
        until("the profile and cities") { text(edit, R.id.etPhone) == "01000000001" && edit.view<Spinner>(R.id.spCity).adapter?.count == 2 }
        // an empty field is caught before any request
        type(edit.view(R.id.etEmail), "")
        click(edit.view(R.id.btnUpdateProfile))
        // Asserted right after the click, without waiting, so the error must be set during the
        // click itself.
        assertNotNull(edit.view<EditText>(R.id.etEmail).error)
        type(edit.view(R.id.etEmail), "SAMI@x.example")
        click(edit.view(R.id.btnUpdateProfile))
        until("the refusal") { lastToast() == "This email is already registered" }
        // Checks identity: the same edit fragment is still on top, so a refusal must not navigate
        // back.
        assertTrue(shown(main) === edit && !progressShown())
        synchronized(state) { assertEquals("mona@teacher-app.example", tutor.email) }
    }

    @Test
    fun job24_updateTutorInfoKeepsTheLoadedSpecialties() {
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        click(profile.view(R.id.btnUpdateInfo))
        val info = top<UpdateInfoFragment>()
        until("the info") { text(info, R.id.etAvailableMinutes) == "30" }
        assertEquals("English, Arabic", text(info, R.id.etLanguages))
        type(info.view(R.id.etAvailableMinutes), "45")
        type(info.view(R.id.etSpecialties), "Exams")
        // Exams is added after the specialties already loaded, which gives three lines joined by
        // newlines in the stored value.
        click(info.view(R.id.btnAddSpecialties))
        click(info.view(R.id.btnConfirm))

        until("the answer") { lastToast() == "Your info was updated" }
        until("back on the profile") { shown(main) === profile }
        // new info closes the ringtone until the tutor opens it again
        until("the ringtone to be closed") { synchronized(state) { !tutor.ringtoneVisibility } }
        synchronized(state) {
            assertEquals("45", tutor.minutesCall)
            assertEquals("Grammar\nConversation\nExams", tutor.attachs.single { it.key == "specialties" }.value)
            assertEquals("English, Arabic", tutor.attachs.single { it.key == "languages" }.value)
        }
    }

    @Test
    fun job25_changePasswordRefusesAWrongOldPasswordThenChangesIt() {
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        click(profile.view(R.id.btnChangePassword))
        val change = top<ChangePasswordFragment>()
        type(change.view(R.id.etOldPassword), "wrong1")
        type(change.view(R.id.etNewPassword), "newpass1")
        type(change.view(R.id.etConfirmPassword), "newpass1")
        click(change.view(R.id.btnConfirm))
        until("the refusal") { lastToast() == "The old password is wrong" }
        assertTrue(shown(main) === change && !progressShown())

        // Only the old password is typed again. The new and confirm fields keep the values from
        // the refused attempt, so the refusal must not clear them.
        type(change.view(R.id.etOldPassword), "secret1")
        click(change.view(R.id.btnConfirm))
        until("the answer") { lastToast() == "Password changed" }
        until("back on the profile") { shown(main) === profile }
        synchronized(state) { assertEquals("newpass1", tutor.password) }
    }

    @Test
    fun job29_historyFiguresCallLogsAndSettlement() {
        val history = openRow<HistoryFragment>(R.id.tvHistory)
        val figures = history.view<RecyclerView>(R.id.rvStatistics)
        val calls = history.view<RecyclerView>(R.id.rvCallLogs)
        // Both lists must be bound, with six figures and three call logs, before any row is read.
        until("the figures") { figures.adapter?.itemCount == 6 && calls.adapter?.itemCount == 3 }
        // 12 + 20 answered minutes at 0.5
        assertEquals("16.00", figures.row(0).findViewById<TextView>(R.id.tvValue).text.toString())
        assertEquals("Sara Nabil", calls.row(0).findViewById<TextView>(R.id.tvStudentName).text.toString())

        // The requested amount equals the first figure shown. The second request below finds
        // nothing left to settle.
        click(history.view(R.id.btnSettlement))
        until("the answer") { lastToast() == "Settlement of 16.00 requested" }
        synchronized(state) { assertEquals(16.0, tutor.settlements.single().amount, 0.0) }
        // nothing left: the server's refusal, and the progress goes
        click(history.view(R.id.btnSettlement))
        until("the refusal") { lastToast() == "There is no balance to settle" }
        assertTrue(!progressShown())
        // Still one settlement: the refused request added none.
        synchronized(state) { assertEquals(1, tutor.settlements.size) }
    }

    /** From a call-log row of the history to the student's profile, as a user gets there. */
    private fun openStudent(name: String): StudentProfileFragment {
        val history = openRow<HistoryFragment>(R.id.tvHistory)
        val calls = history.view<RecyclerView>(R.id.rvCallLogs)
        until("the call logs") { calls.adapter?.itemCount == 3 }
        // Finds the row by the student's name, not by a fixed position, so the order of the call
        // logs does not matter.
        val position = (0 until 3).first { calls.row(it).findViewById<TextView>(R.id.tvStudentName).text == name }
        click(calls.row(position))
        return top()
    }

    @Test
    fun job30_aStudentsProfileShowsTheDaysChatTimesAndOpensTheChat() {
        val student = openStudent("Omar Ali")
        val times = student.view<RecyclerView>(R.id.rvChatTimesHistory)
        until("the student") { text(student, R.id.tvStudentName) == "Omar Ali" && times.adapter?.itemCount == 1 }
        // The chat-times row is itself a TextView, so its item view is cast directly.
        assertEquals("8:30 PM - 12 min", (times.row(0) as TextView).text.toString())

        click(student.view(R.id.btnMessage))
        val chat = top<ChatFragment>()
        // The chat is addressed by the student's id passed in its arguments.
        assertEquals("501", chat.requireArguments().getString("receiverId"))
    }

    @Test
    fun job31_reportAStudentWithAReasonAndANote() {
        val student = openStudent("Lina Haddad")
        until("the student") { text(student, R.id.tvStudentName) == "Lina Haddad" }
        click(student.view(R.id.btnReport))
        val report = top<ReportsFragment>()
        // nothing chosen nor written: the server's refusal
        click(report.view(R.id.btnConfirm))
        until("the refusal") { lastToast() == "Choose a reason or write what happened" }
        assertTrue(shown(main) === report && !progressShown())

        val reasons = report.view<RecyclerView>(R.id.rvReports)
        // Checks the box of the second reason; the report stored by the server must then carry
        // reportId 2.
        click(reasons.row(1).findViewById(R.id.cb))
        type(report.view(R.id.etNotes), "Left after a minute")
        click(report.view(R.id.btnConfirm))
        until("the answer") { lastToast() == "Your report was sent" }
        until("back on the student") { shown(main) === student }
        synchronized(state) {
            val sent = tutor.reports.single()
            assertEquals("502", sent.studentId)
            assertEquals("2", sent.reportId)
            assertEquals("Left after a minute", sent.report)
        }
    }

    @Test
    fun job32_referralCodeShownCopiedAndShared() {
        val referral = openRow<ReferralCodeFragment>(R.id.tvReferralCode)
        // The code shown must equal the signed-in tutor's referral code on the server.
        until("the code") { text(referral, R.id.tvCode) == tutor.referralCode }
        click(referral.view(R.id.ivCopyCode))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(tutor.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())

        click(referral.view(R.id.btnShareApp))
        // Sharing goes through a chooser. The actual send intent is its EXTRA_INTENT, and its text
        // must contain the code.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(tutor.referralCode))
    }

    @Test
    fun job33_supportTextAndTutorGuide() {
        val support = openRow<SupportFragment>(R.id.tvSupport)
        until("the support text") { text(support, R.id.tvHelp) == state.support }
        main.onBackPressed()
        idle()
        // After going back, the settings tab is looked up again in the child fragments, because
        // openRow returned only the support screen.
        val tab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SettingFragment>().first()
        click(tab.view(R.id.tvTutorGuide))
        val guide = top<TutorGuideFragment>()
        until("the guide") { text(guide, R.id.tvHelp) == state.guide }
    }

    @Test
    fun job22_myProfileOpensWithNoUserStored() {
        val settings = openSettings()
        // Emptying the user table after the tab has opened makes the profile screen load with
        // nothing stored in Room.
        runBlocking(Dispatchers.IO) { RoomModule().providesUserDao(RoomModule().provideUserDatabase(app)).nukeTable() }
        // what would crash the app: here the main thread's uncaught exceptions are only printed
        val crashes = ArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            click(settings.view(R.id.tvTutorName))
            until("the server's profile") { text(top<ProfileFragment>(), R.id.tvPhoneNumber) == "01000000001" }
        } finally {
            // Reset in finally so that this handler does not outlive the test on the same thread.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // An empty list means no exception reached the handler while the profile loaded.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun job23_countriesAreListedOnceAfterARotation() {
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        click(profile.view(R.id.ivEdit))
        until("the countries") { top<UpdateProfileFragment>().view<Spinner>(R.id.spCountry).adapter?.count == 2 }
        // as on a device, setSelection(-1) (the rotated screen knows no country yet) selects nothing
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            // Rebuilds the activity while the edit screen is on top; the restored screen must load
            // the countries again.
            recreateMain()
            val edit = top<UpdateProfileFragment>()
            until("the profile") { text(edit, R.id.etPhone) == "01000000001" }
            idle(1000)
            // Still two entries after the rebuild, so the countries were not appended a second
            // time.
            assertEquals(2, edit.view<Spinner>(R.id.spCountry).adapter.count)
        } finally {
            // Cleared in finally so that the other tests keep the default spinner behaviour.
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test
    fun job24_languagesAddedToTheListAreSent() {
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        click(profile.view(R.id.btnUpdateInfo))
        val info = top<UpdateInfoFragment>()
        until("the info") { text(info, R.id.etAvailableMinutes) == "30" }
        click(info.view(R.id.btnAddLanguages))
        type(info.view(R.id.etLanguages), "French")
        click(info.view(R.id.btnAddLanguages))
        click(info.view(R.id.btnConfirm))
        until("the answer") { lastToast() == "Your info was updated" }
        synchronized(state) { assertEquals("English, Arabic, French", tutor.attachs.single { it.key == "languages" }.value) }
    }

    @Test
    fun job24_infoThatCannotLoadIsNotShownAsAFailedUpdate() {
        val profile = openRow<ProfileFragment>(R.id.tvTutorName)
        // the app's server goes away; a fresh one on another port takes its place for the test's end
        server.stop()
        server = StubServer.start(0, Path.of("stubs/server/data.json"))
        click(profile.view(R.id.btnUpdateInfo))
        top<UpdateInfoFragment>()
        idle(1000)
        // No toast at all: failing to load the info must not show any message, including the one
        // for a failed update.
        assertNull(lastToast())
    }

    @Test
    fun job31_aChosenReasonStaysCheckedAfterScrollingAway() {
        synchronized(state) {
            // Thirty more reasons make the list long, so row 32 can be reached only by scrolling
            // far from row 1.
            repeat(30) { i -> state.reportReasons.add(stubserver.State.Reason().apply { reportId = "${i + 4}"; reportName = "Reason $i" }) }
        }
        val student = openStudent("Lina Haddad")
        until("the student") { text(student, R.id.tvStudentName) == "Lina Haddad" }
        click(student.view(R.id.btnReport))
        val report = top<ReportsFragment>()
        val reasons = report.view<RecyclerView>(R.id.rvReports)
        click(reasons.row(1).findViewById(R.id.cb))
        // Scrolling to row 32 and back makes row 1 bind again, so its checked box must come from
        // state the adapter keeps, not from the old view.
        reasons.row(32)
        assertTrue(reasons.row(1).findViewById<CheckBox>(R.id.cb).isChecked)
        click(report.view(R.id.btnConfirm))
        until("the answer") { lastToast() == "Your report was sent" }
        // The report sent is still for the second reason, chosen before the scroll.
        synchronized(state) { assertEquals("2", tutor.reports.single().reportId) }
    }
}
