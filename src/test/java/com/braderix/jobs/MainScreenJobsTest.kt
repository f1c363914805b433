package com.braderix.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.bottom_nav.CancelReservationFragment
import com.braderix.frameworks.presentation.bottom_nav.HomeContainerFragment
import com.braderix.frameworks.presentation.bottom_nav.HomeFragment
import com.braderix.frameworks.presentation.bottom_nav.NotificationFragment
import com.braderix.frameworks.presentation.bottom_nav.PriorityHourFragment
import com.braderix.frameworks.presentation.bottom_nav.ReservationsFragment
import com.braderix.frameworks.presentation.bottom_nav.SettingFragment
import com.braderix.frameworks.presentation.settings.HistoryFragment
import com.braderix.frameworks.presentation.settings.ReferralCodeFragment
import com.braderix.frameworks.presentation.settings.SupportFragment
import com.braderix.frameworks.presentation.settings.TutorGuideFragment
import com.braderix.frameworks.presentation.settings.chat.ChatFragment
import com.braderix.frameworks.presentation.settings.chat.ConversationFragment
import com.braderix.frameworks.presentation.settings.profile.ProfileFragment
import com.braderix.frameworks.presentation.settings.profile.UpdateInfoFragment
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.State

/**
 * Jobs 12-21: the main screen's tabs (Home, Priority hours, Reservations, Settings) and the
 * notifications, through MainActivity, the real view models and the stand-in server. The data
 * file's items are relative to today (reservation tomorrow 10:15 AM with Omar Ali, priority hours
 * tomorrow at 10 AM and 2 PM, a missed call today from Sara Nabil), so the days are computed here.
 */
class MainScreenJobsTest : AppTest() {
    companion object {
        private val zone = TimeZone.getDefault()

        /**
         * The month pager stops at December, so on 31 December it cannot reach the data's "tomorrow". On that day the
         * tests run in the time zone at one end of the date line where the date is another, the one nearer its noon.
         */
        @BeforeClass
        @JvmStatic
        fun aDayWhoseTomorrowThePagerReaches() {
            val lastOfTheYear = { date: LocalDate -> date.plusDays(1).year != date.year }
            if (!lastOfTheYear(LocalDate.now())) return
            val other = listOf(ZoneOffset.ofHours(-12), ZoneOffset.ofHours(14)).filterNot { lastOfTheYear(LocalDate.now(it)) }
                .minBy { abs(LocalTime.now(it).hour - 12) }
            TimeZone.setDefault(TimeZone.getTimeZone(other))
        }

        @AfterClass
        @JvmStatic
        fun restoreTheTimeZone() = TimeZone.setDefault(zone)
    }

    private val today = LocalDate.now()
    private val tomorrow = today.plusDays(1)
    private lateinit var tutor: State.Tutor
    private lateinit var main: MainActivity
    private lateinit var screen: ActivityController<MainActivity>

    private fun openMain(configure: State.Tutor.() -> Unit = {}) {
        tutor = state.userByLogin("mona")
        synchronized(state) { tutor.configure() }
        signedIn()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        until("the home tab") { tab() is HomeFragment }
    }

    private fun container() = shown(main) as HomeContainerFragment

    /** The fragment of the shown tab (the home container's own `container`). */
    private fun tab(): Fragment? =
        (shown(main) as? HomeContainerFragment)?.childFragmentManager?.findFragmentById(R.id.container)

    private inline fun <reified T : Fragment> openTab(item: Int): T {
        click(container().view<View>(R.id.bottomNav).requireViewById<View>(item))
        until("the tab ${T::class.simpleName}") { tab() is T }
        return tab() as T
    }

    /** The row at [position], scrolled into view and laid out. */
    private fun RecyclerView.row(position: Int): View {
        until("row $position of ${resources.getResourceEntryName(id)}") {
            val there = (adapter?.itemCount ?: 0) > position
            (there && findViewHolderForAdapterPosition(position) != null).also { if (there && !it) scrollToPosition(position) }
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun LocalDate.title() = "${month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} $year"

    private fun progressShown() = main.requireViewById<View>(R.id.progressBar).visibility == View.VISIBLE

    /** Taps [date] in the day strip of the Reservations or Priority hours tab, paging a month on if needed. */
    private fun Fragment.openDay(date: LocalDate) {
        until("the days of the month") { view<RecyclerView>(R.id.rvDays).adapter!!.itemCount > 0 }
        if (date.month != today.month) {
            click(view(R.id.ivNextMonth))
            until("the next month") { view<TextView>(R.id.tvMonth).text == date.title() && !progressShown() }
        }
        idle(600)
        click(view<RecyclerView>(R.id.rvDays).row(date.dayOfMonth - 1).requireViewById<View>(R.id.container))
    }

    /** Job 12: the bottom navigation switches the tab in the home container; the bell opens the notifications over it. */
    @Test
    fun tabsSwitchAndTheBellOpensTheNotifications() {
        openMain()
        openTab<ReservationsFragment>(R.id.reservation)
        openTab<PriorityHourFragment>(R.id.priorityHours)
        openTab<SettingFragment>(R.id.setting)
        openTab<HomeFragment>(R.id.home)

        click(container().view<View>(R.id.ivNotification))
        until("the notifications") { shown(main) is NotificationFragment }
        main.onBackPressed()
        until("the main screen again") { shown(main) is HomeContainerFragment }
        assertTrue(tab() is HomeFragment)
    }

    /** Job 13: Home shows the stored tutor and her availability; the switch sends it to the server and Room. */
    @Test
    fun homeShowsMyStateAndTheSwitchTurnsMyAvailabilityOff() {
        openMain()
        val home = tab()!!
        val switch = home.view<SwitchCompat>(R.id.swAvailability)
        until("the stored tutor") { home.view<TextView>(R.id.tvTutorName).text == "Mona" }
        assertTrue(switch.isChecked)

        click(switch)
        until("the server to take it") { synchronized(state) { !tutor.ringtoneVisibility } }
        until("the answer") { !progressShown() }
        assertFalse(switch.isChecked)

        // the next start reads the state back from Room
        main = launch(MainActivity::class.java)
        until("the home tab") { tab() is HomeFragment }
        until("the stored state") { tab()!!.view<TextView>(R.id.tvTutorName).text == "Mona" }
        assertFalse(tab()!!.view<SwitchCompat>(R.id.swAvailability).isChecked)
    }

    /**
     * Job 13, its branches: with no tutor info Home offers to complete it; once completed (UpdateInfoFragment
     * reports "closed_ringtone" to MainActivity) the switch shows, and stays at the next start; a refusal of the
     * server is shown as its message.
     */
    @Test
    fun availabilityNeedsTheTutorInfoAndShowsTheServersRefusal() {
        openMain { checkInfo = false; ringtoneVisibility = false }
        var home = tab()!!
        until("the offer to complete the info") { home.view<View>(R.id.btnUpdateInfo).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.view<View>(R.id.swAvailability).visibility)
        click(home.view<View>(R.id.btnUpdateInfo))
        until("the tutor info screen") { shown(main) is UpdateInfoFragment }
        assertEquals(false, shown(main)!!.arguments?.getBoolean("infoUpdated"))
        main.onBackPressed()

        synchronized(state) { tutor.checkInfo = true }
        main.onAvailabilityChanged("closed_ringtone")
        until("the switch") { home.view<View>(R.id.swAvailability).visibility == View.VISIBLE && !progressShown() }
        main = launch(MainActivity::class.java)
        until("the home tab") { tab() is HomeFragment }
        home = tab()!!
        val switch = home.view<SwitchCompat>(R.id.swAvailability)
        until("the stored state") { home.view<TextView>(R.id.tvTutorName).text == "Mona" && !progressShown() }
        assertEquals(View.VISIBLE, switch.visibility)
        assertFalse(switch.isChecked)

        // the server forgot the info: turning on is refused
        synchronized(state) { tutor.checkInfo = false }
        click(switch)
        until("the refusal") { lastToast() == "Complete your tutor info first" }
        assertFalse(progressShown())
        assertFalse(synchronized(state) { tutor.ringtoneVisibility })
    }

    /** Job 14: Home lists the missed calls of homeScreen; with none it says so. */
    @Test
    fun homeListsTheMissedCalls() {
        openMain()
        val calls = tab()!!.view<RecyclerView>(R.id.rvMissedCalls)
        val row = calls.row(0)
        assertEquals(1, calls.adapter!!.itemCount)
        assertEquals("Sara Nabil", row.text(R.id.tvStudentName))
        assertEquals(View.GONE, tab()!!.view<View>(R.id.tvNoMissedCalls).visibility)

        synchronized(state) { tutor.calls.removeIf { it.status == "missed" } }
        openTab<SettingFragment>(R.id.setting)
        val home = openTab<HomeFragment>(R.id.home)
        until("the empty list") { home.view<View>(R.id.tvNoMissedCalls).visibility == View.VISIBLE }
        assertEquals(0, home.view<RecyclerView>(R.id.rvMissedCalls).adapter!!.itemCount)
    }

    /** Job 15: the Reservations tab pages the months and their days, and shows a tapped day's hours and reservations. */
    @Test
    fun reservationsOfADayByMonthAndDay() {
        openMain()
        val tab = openTab<ReservationsFragment>(R.id.reservation)
        val month = tab.view<TextView>(R.id.tvMonth)
        val days = tab.view<RecyclerView>(R.id.rvDays)
        until("today's reservations") { month.text == today.title() && tab.view<View>(R.id.emptyView).visibility == View.VISIBLE }

        // paging stops at January and December of this year
        val (other, there, back) = if (today.monthValue == 12) Triple(today.minusMonths(1), R.id.ivPreviousMonth, R.id.ivNextMonth)
            else Triple(today.plusMonths(1), R.id.ivNextMonth, R.id.ivPreviousMonth)
        click(tab.view<View>(there))
        until("the other month") { month.text == other.title() && days.adapter!!.itemCount == other.lengthOfMonth() }
        val first = other.withDayOfMonth(1).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        assertEquals("$first\n1", days.row(0).text(R.id.tvDayName))
        click(tab.view<View>(back))
        until("this month") { month.text == today.title() && days.adapter!!.itemCount == today.lengthOfMonth() && !progressShown() }

        tab.openDay(tomorrow)
        val hours = tab.view<RecyclerView>(R.id.rvReservations)
        until("tomorrow's hours") { hours.visibility == View.VISIBLE && hours.adapter!!.itemCount == 2 }
        val booked = hours.row(0)
        assertEquals("10:00 AM - 11:00 AM", booked.text(R.id.tvHour))
        val reservation = booked.requireViewById<RecyclerView>(R.id.rvHourParts).row(0)
        assertEquals("Omar Ali", reservation.text(R.id.tvStudentName))
        assertEquals("10:15 AM  -  10:30 AM ", reservation.text(R.id.tvTime))
        assertEquals(View.VISIBLE, reservation.requireViewById<View>(R.id.ivCancel).visibility)
        val free = hours.row(1)
        assertEquals("2:00 PM - 3:00 PM", free.text(R.id.tvHour))
        assertEquals(View.VISIBLE, free.requireViewById<View>(R.id.tvNoReservations).visibility)
    }

    /** Job 16: the X of a reservation asks, then cancels it at the server and reloads the day. */
    @Test
    fun cancelAReservation() {
        openMain()
        val tab = openTab<ReservationsFragment>(R.id.reservation)
        tab.openDay(tomorrow)
        val hours = tab.view<RecyclerView>(R.id.rvReservations)
        val reservation = hours.row(0).requireViewById<RecyclerView>(R.id.rvHourParts).row(0)
        click(reservation.requireViewById<View>(R.id.ivCancel))
        until("the question") { shown(main) is CancelReservationFragment }

        click(shown(main)!!.view<View>(R.id.btnConfirm))
        until("the server to cancel it") { synchronized(state) { tutor.reservations.first { it.studentId == "501" }.cancelled } }
        until("the main screen again") { shown(main) is HomeContainerFragment }
        until("the day reloaded") { hours.row(0).requireViewById<View>(R.id.tvNoReservations).visibility == View.VISIBLE }
        assertFalse(progressShown())
    }

    /** Job 16, its refusal and its way back: the server's message is shown; "no" leaves the reservation. */
    @Test
    fun aRefusedCancelShowsTheServersMessageAndNoKeepsTheReservation() {
        openMain()
        val tab = openTab<ReservationsFragment>(R.id.reservation)
        tab.openDay(tomorrow)
        val row = { tab.view<RecyclerView>(R.id.rvReservations).row(0).requireViewById<RecyclerView>(R.id.rvHourParts).row(0) }

        click(row().requireViewById<View>(R.id.ivCancel))
        until("the question") { shown(main) is CancelReservationFragment }
        click(shown(main)!!.view<View>(R.id.btnDismiss))
        until("the main screen again") { shown(main) is HomeContainerFragment }
        assertFalse(synchronized(state) { tutor.reservations.first { it.studentId == "501" }.cancelled })

        // the student cancelled meanwhile
        synchronized(state) { tutor.reservations.first { it.studentId == "501" }.cancelled = true }
        click(row().requireViewById<View>(R.id.ivCancel))
        until("the question") { shown(main) is CancelReservationFragment }
        click(shown(main)!!.view<View>(R.id.btnConfirm))
        until("the refusal") { lastToast() == "This reservation is already cancelled" }
        assertFalse(progressShown())
        assertTrue(shown(main) is CancelReservationFragment)
    }

    /** Job 17: the Priority hours tab lists a day's 24 hours; priority hours are marked, free ones can be cancelled. */
    @Test
    fun priorityHoursOfADay() {
        openMain()
        val tab = openTab<PriorityHourFragment>(R.id.priorityHours)
        val hours = tab.view<RecyclerView>(R.id.rvHours)
        until("today's hours") { hours.adapter!!.itemCount == 24 && !progressShown() }

        tab.openDay(tomorrow)
        until("tomorrow's hours") { !progressShown() && hours.row(14).requireViewById<View>(R.id.ivCancel).visibility == View.VISIBLE }
        val white = app.getColor(R.color.white)
        val booked = hours.row(10)
        assertEquals("10:00", booked.text(R.id.tvTime))
        assertEquals(white, booked.requireViewById<TextView>(R.id.tvTime).currentTextColor)
        assertTrue(booked.requireViewById<View>(R.id.ivCancel).visibility != View.VISIBLE)
        assertEquals(white, hours.row(14).requireViewById<TextView>(R.id.tvTime).currentTextColor)
        assertTrue(hours.row(15).requireViewById<TextView>(R.id.tvTime).currentTextColor != white)
    }

    /** Job 18: an hour's quarters are chosen and confirmed; the server keeps them and the row is marked. */
    @Test
    fun addAPriorityHourByQuarters() {
        openMain()
        val tab = openTab<PriorityHourFragment>(R.id.priorityHours)
        tab.openDay(tomorrow)
        val hours = tab.view<RecyclerView>(R.id.rvHours)
        until("tomorrow's hours") { !progressShown() && hours.row(14).requireViewById<View>(R.id.ivCancel).visibility == View.VISIBLE }
        click(hours.row(15))
        val parts = tab.view<RecyclerView>(R.id.rvHourParts)
        until("the quarters") { parts.adapter!!.itemCount == 4 }
        assertEquals(listOf("3:15 PM", "3:30 PM", "3:45 PM", "3:59 PM"), (0..3).map { parts.row(it).text(R.id.tvTime) })
        val confirm = tab.view<View>(R.id.btnConfirm)
        assertEquals(View.VISIBLE, confirm.visibility)

        // no quarter chosen: nothing is sent
        click(confirm)
        idle()
        assertNull(synchronized(state) { tutor.priority(tomorrow, 16) })

        click(parts.row(0))
        click(parts.row(1))
        click(confirm)
        until("the server to keep it") { synchronized(state) { tutor.priority(tomorrow, 16) } != null }
        assertEquals(listOf("15", "30"), synchronized(state) { tutor.priority(tomorrow, 16).quarters })
        until("the row marked") { !progressShown() && hours.row(15).requireViewById<View>(R.id.ivCancel).visibility == View.VISIBLE }
        assertEquals(app.getColor(R.color.white), hours.row(15).requireViewById<TextView>(R.id.tvTime).currentTextColor)
    }

    /** Job 19: the X of a priority hour with no reservation cancels it at the server. */
    @Test
    fun cancelAPriorityHour() {
        openMain()
        val tab = openTab<PriorityHourFragment>(R.id.priorityHours)
        tab.openDay(tomorrow)
        val hours = tab.view<RecyclerView>(R.id.rvHours)
        val cancel = { hours.row(14).requireViewById<View>(R.id.ivCancel) }
        until("tomorrow's hours") { !progressShown() && cancel().visibility == View.VISIBLE }

        click(cancel())
        until("the server to drop it") { synchronized(state) { tutor.priority(tomorrow, 15) } == null }
        until("the row unmarked") { !progressShown() && cancel().visibility != View.VISIBLE }
        assertTrue(hours.row(14).requireViewById<TextView>(R.id.tvTime).currentTextColor != app.getColor(R.color.white))
    }

    /** Job 19, its refusal: an hour the server no longer has is answered with its message. */
    @Test
    fun cancellingAnHourTheServerDroppedShowsItsMessage() {
        openMain()
        val tab = openTab<PriorityHourFragment>(R.id.priorityHours)
        tab.openDay(tomorrow)
        val hours = tab.view<RecyclerView>(R.id.rvHours)
        val cancel = { hours.row(14).requireViewById<View>(R.id.ivCancel) }
        until("tomorrow's hours") { !progressShown() && cancel().visibility == View.VISIBLE }

        synchronized(state) { tutor.priorities.removeIf { it.date == tomorrow && it.hourDayId == 15 } }
        click(cancel())
        until("the refusal") { lastToast() == "Unknown priority hour" }
        assertFalse(progressShown())
    }

    /** Jobs 14, 15 and 17, when the server cannot be reached: the progress does not stay on. */
    @Test
    fun aFailedRequestTakesTheProgressAway() {
        openMain()
        val tab = openTab<PriorityHourFragment>(R.id.priorityHours)
        until("today's hours") { tab.view<RecyclerView>(R.id.rvHours).adapter!!.itemCount == 24 && !progressShown() }
        server.stop()
        tab.openDay(tomorrow)
        until("the failure") { !progressShown() }
        openTab<ReservationsFragment>(R.id.reservation)
        idle(1000)
        until("the failure") { !progressShown() }
        openTab<HomeFragment>(R.id.home)
        idle(1000)
        until("the failure") { !progressShown() }
    }

    /** Job 20: the notifications are listed newest first; a message opens the chat with its sender; a swipe deletes one. */
    @Test
    fun notificationsListOpenAndDelete() {
        openMain()
        click(container().view<View>(R.id.ivNotification))
        until("the notifications") { shown(main) is NotificationFragment }
        val list = shown(main)!!.view<RecyclerView>(R.id.rvNotifications)
        until("the list") { list.adapter!!.itemCount == 2 }
        assertEquals("Lina Haddad booked a call with you", list.row(0).text(R.id.tvTitle))
        assertEquals("Omar Ali sent you a message", list.row(1).text(R.id.tvTitle))

        swipe(list, list.row(0))
        until("the server to delete it") { synchronized(state) { tutor.notifications.size } == 1 }
        until("the row gone") { list.adapter!!.itemCount == 1 }
        assertEquals("Omar Ali sent you a message", list.row(0).text(R.id.tvTitle))

        click(list.row(0))
        until("the chat") { shown(main) is ChatFragment }
        assertEquals("501", shown(main)!!.arguments?.getString("receiverId"))
    }

    /** Job 20, when the server cannot be reached: a swiped notification stays, also once the screen has turned. */
    @Test
    fun aFailedDeleteKeepsTheNotifications() {
        openMain()
        click(container().view<View>(R.id.ivNotification))
        until("the notifications") { shown(main) is NotificationFragment }
        val list = { shown(main)!!.view<RecyclerView>(R.id.rvNotifications) }
        until("the list") { list().adapter!!.itemCount == 2 }
        server.stop()
        swipe(list(), list().row(0))
        until("the row back") { !progressShown() && list().row(0).translationX == 0f }

        main = screen.recreate().get()
        until("the notifications again") { shown(main) is NotificationFragment && !progressShown() }
        idle()
        assertEquals(2, list().adapter!!.itemCount)
        assertEquals("Lina Haddad booked a call with you", list().row(0).text(R.id.tvTitle))
    }

    /** Swipes [row] of [list] to the right, as a finger would. */
    private fun swipe(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val x = row.left + 10f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Float, dt: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x + dx, y, 0))
        send(MotionEvent.ACTION_DOWN, 0f, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i * list.width / 10f, i * 10L)
        send(MotionEvent.ACTION_UP, list.width.toFloat(), 110)
        idle(1000)
    }

    /** Job 21: the Settings header comes from Room; each row opens its screen over the main screen. */
    @Test
    fun settingsMenuOpensItsScreens() {
        openMain()
        val settings = openTab<SettingFragment>(R.id.setting)
        until("the stored tutor") { settings.view<TextView>(R.id.tvTutorName).text == "Mona" }
        for ((row, screen) in listOf(
            R.id.tvTutorName to ProfileFragment::class.java, R.id.tvHistory to HistoryFragment::class.java,
            R.id.tvMessage to ConversationFragment::class.java, R.id.tvReferralCode to ReferralCodeFragment::class.java,
            R.id.tvSupport to SupportFragment::class.java, R.id.tvTutorGuide to TutorGuideFragment::class.java,
        )) {
            click(settings.view<View>(row))
            until(screen.simpleName) { screen.isInstance(shown(main)) }
            main.onBackPressed()
            until("the settings again") { shown(main) is HomeContainerFragment && !progressShown() }
        }
        click(settings.view<View>(R.id.tvRateApp))
        val store = shadowOf(app).nextStartedActivity
        assertEquals("market://details?id=com.braderix", store.dataString)
        assertTrue(tab() is SettingFragment)
    }
}
