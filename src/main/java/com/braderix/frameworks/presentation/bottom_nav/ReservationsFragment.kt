/*
 * Shows a month-by-month reservations screen: a header with the month name and year, a row of day
 * labels for that month, and a list of reservation hours for the chosen day. The shown month is
 * today's month plus the offset increasedMonth, and selectedYear holds its year. The arrow click
 * handlers change these values, then refresh the header and the day row and clear the hours list.
 * Tapping a day asks ReservationsViewModel for that day's reservations, and two LiveData observers
 * drive the host's loading indicator and fill or empty the list. Header and day-row changes run
 * through 200 ms alpha fades whose end listeners apply the new content.
 */
package com.braderix.frameworks.presentation.bottom_nav

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.adapter.PriorityDaysAdapter
import com.braderix.adapter.reservations.ReservationsHoursAdapter
import com.braderix.commons.addFragmentWithBackWithFade
import com.braderix.commons.fadeIn
import com.braderix.commons.hide
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.databinding.FragmentReservationsBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.viewmodel.bottom_nav.ReservationsViewModel
import com.telsadex.util.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The host activity must implement ILoadingProgress, and must be a MainActivity for the cancel
 * flow; Hilt supplies the preference manager and both adapters.
 */
@AndroidEntryPoint
class ReservationsFragment : Hilt_ReservationsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is null outside the view's
     * lifetime and every access goes through safe calls.
     */
    private var _binding: FragmentReservationsBinding? = null
    internal val binding get() = _binding

    /**
     * Shared by several methods that reassign it to a fresh instance, while getNumberOfDaysInMonth
     * changes its date, so its value depends on which method ran last.
     */
    private lateinit var calendar: Calendar

    /**
     * Kept in fields so onDestroy can cancel fades that are still running.
     */
    private var rvDaysAnimation: ObjectAnimator? = null
    internal var rvDaysAnimationFadeIn: ObjectAnimator? = null
    private var tvMonthAnimation: ObjectAnimator? = null
    private var tvMonthAnimationFadeIn: ObjectAnimator? = null

    private var iLoadingProgress: ILoadingProgress? = null

    /**
     * selectedYear starts as today's year from getCurrentYear and is only lowered by the
     * previous-month click; currentYear stays fixed as the floor for going back.
     */
    internal var selectedYear = 0
    internal var currentYear = 0

    /**
     * Months added to today's month to get the shown month, e.g. 2 while it is April shows June.
     */
    internal var increasedMonth = 0
    private var increasedYear = 0

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var priorityDaysAdapter: PriorityDaysAdapter

    @Inject
    lateinit var reservationsHoursAdapter: ReservationsHoursAdapter

    private val viewModel: ReservationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReservationsBinding.inflate(inflater, container, false)
        // Non-null here because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Hides any indicator left showing by a request still in flight when the view goes away.
        iLoadingProgress?.hideProgress()
    }

    override fun onDestroy() {
        rvDaysAnimation?.cancel()
        tvMonthAnimation?.cancel()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // calendar is lateinit and getNumberOfDaysInMonth reads it without creating a new one, so
        // it must be set before the day row is built.
        calendar = Calendar.getInstance()

        handleClicks()
        setupDaysRecycler()
        setupReservationsRecycler()
        getCurrentYear()
        getCurrentMonthsName()
        addDaysDataToAdapter()
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        getReservationsObserver()
        cancelReservationObserver()
    }

    private fun handleClicks() {
        binding?.ivNextMonth?.setOnClickListener {
            // Forward steps stop once the shown month is 12; e.g. in May with increasedMonth 7,
            // getCurrentMonth returns 12 and the click does nothing.
            if (getCurrentMonth() != 12) {
                increasedMonth += 1
                getCurrentMonthsName()
                addDaysDataToAdapter()
                reservationsHoursAdapter.clearList()
            }
        }


        binding?.ivPreviousMonth?.setOnClickListener {
            // Going back is allowed only while selectedYear is not below currentYear; in the
            // current year it stops at month 1, so in January with increasedMonth 0 nothing
            // happens.
            if (selectedYear >= currentYear) {
                when {
                    selectedYear == currentYear -> {
                        if (getCurrentMonth() > 1) {
                            increasedMonth -= 1
                            getCurrentMonthsName()
                            addDaysDataToAdapter()
                            reservationsHoursAdapter.clearList()
                        }
                    }

                    // Leaving January of a later year steps the year down and sets the offset to
                    // 11.
                    getCurrentMonth() == 1 -> {
                        selectedYear -= 1
                        increasedMonth = 11
                        getCurrentMonthsName()
                        addDaysDataToAdapter()
                        reservationsHoursAdapter.clearList()
                    }

                    else -> {
                        increasedMonth -= 1
                        getCurrentMonthsName()
                        addDaysDataToAdapter()
                        reservationsHoursAdapter.clearList()
                    }
                }
            }
        }
    }

    private fun setupDaysRecycler() {
        binding?.rvDays?.adapter = priorityDaysAdapter

        // A day tap reloads reservations for the newly selected day index.
        priorityDaysAdapter.onItemClick = {
            getReservations()
        }
    }

    private fun setupReservationsRecycler() {
        binding?.rvReservations?.adapter = reservationsHoursAdapter

        // The cancel button passes a reservation id, forwarded under the key "reservationId" to
        // CancelReservationFragment, which is added with back-stack support; the cast fails if the
        // host is not a MainActivity.
        reservationsHoursAdapter.onCancelReservationClick = {
            val bundle = Bundle()
            bundle.putString("reservationId",it)
            (activity as MainActivity).addFragmentWithBackWithFade(CancelReservationFragment(), bundle, "cancel_reservation_fragment")
        }

    }

    private fun addDaysDataToAdapter() {
        // Fades the day row to transparent over 200 ms; the attached AddDaysDataToAdapterListener
        // receives this fragment, giving it access to the internal members.
        rvDaysAnimation = ObjectAnimator.ofFloat(binding?.rvDays, "alpha", 0f).apply {
            duration = 200
            start()
            addListener(AddDaysDataToAdapterListener(this@ReservationsFragment))
        }
    }

    internal fun getCurrentDay(): Int {
        calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun getDayName(date: String): String {
        // Parses a "dd/MM/yyyy" string in the user's saved language and keeps the first three
        // characters of the weekday name, e.g. "Monday" becomes "Mon".
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale(sharedPrefManager.getLanguage()))
        val d = sdf.parse(date)!!
        val simpleDateFormat: DateFormat =
            SimpleDateFormat("EEEE", Locale(sharedPrefManager.getLanguage()))
        return simpleDateFormat.format(d).substring(0, 3)
    }

    private fun getMonthNumber(): Int {
        calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = Date()
        val currentDate = formatter.format(date)
        // The month is the text between the first and second slash, e.g. "15/04/2024" gives "04".
        val mMonth: String = currentDate.substringAfter("/").substringBefore("/")
        // Wraps once past December: month 11 plus offset 3 is 14, returned as 2.
        return if (mMonth.toInt() + increasedMonth > 12) {
            mMonth.toInt() + increasedMonth - 12
        } else {
            mMonth.toInt() + increasedMonth
        }
    }

    private fun getCurrentMonth(): Int {
        calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = Date()
        val currentDate = formatter.format(date)
        val mMonth: String = currentDate.substringAfter("/").substringBefore("/")
        // For sums up to 12 this matches getMonthNumber; the click handlers use it to decide
        // whether a step is allowed.
        return if (mMonth.toInt() + increasedMonth > 12) {
            mMonth.toInt() - 12
        } else {
            mMonth.toInt() + increasedMonth
        }
    }

    private fun getCurrentMonthsName(): String {
        calendar = Calendar.getInstance()
        // A month number of 0 maps to December; otherwise the 1-based number indexes the 0-based
        // English month array, so 6 picks index 5, "June".
        val monthName = if (getMonthNumber() == 0) {
            DateFormatSymbols(Locale.ENGLISH).months[11]
        } else {
            DateFormatSymbols(Locale.ENGLISH).months[getMonthNumber() - 1]
        }
        // The header fades out first; the end listener then writes the new text and starts a 300
        // ms fade-in, stored so onDestroy can cancel it. monthName is captured now, but
        // selectedYear is read only when the fade ends.
        tvMonthAnimation = ObjectAnimator.ofFloat(binding?.tvMonth, "alpha", 0f).apply {
            duration = 200
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    binding?.tvMonth?.text = "$monthName $selectedYear"

                    tvMonthAnimation = binding?.tvMonth?.fadeIn(300)
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
        }
        return monthName
    }

    internal fun getDaysNamesOfMonth(): ArrayList<String> {
        val daysNames = ArrayList<String>()
        val numberOfDaysInMonth = getNumberOfDaysInMonth(getMonthNumber(), selectedYear)
        val currentDay = getCurrentDay()
        // Subtracting currentDay makes getCurrentDate land on day i: if today is the 15th, i = 1
        // gives offset -14 and so day 1. Each label is a weekday abbreviation, a line break and
        // the day number, e.g. "Mon\n1".
        for (i in 1..numberOfDaysInMonth) {
            val currentDate = getCurrentDate(i - currentDay)
            daysNames.add("${getDayName(currentDate)}\n${currentDate.substringBefore("/")}")
        }

        return daysNames
    }

    private fun getNumberOfDaysInMonth(month: Int, year: Int): Int {
        // Calendar months are 0-based, hence month - 1. Day 24 exists in every month, so setting
        // it never rolls into the next month before getActualMaximum reads the length, e.g. 29 for
        // February 2024.
        calendar.set(year, month - 1, 24)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }


    private fun getCurrentYear() {
        calendar = Calendar.getInstance()
        selectedYear = calendar.get(Calendar.YEAR)
        currentYear = calendar.get(Calendar.YEAR)
    }

    // Today's date shifted by the given day offset and by the selected month offset
    private fun getCurrentDate(day: Int): String {
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale(sharedPrefManager.getLanguage()))
        val date = Date()
        val currentDate = formatter.format(date)
        // The day is plain arithmetic on today's day number, and the month adds increasedMonth
        // without wrapping; the year is always today's, not selectedYear.
        val mDay = currentDate.substringBefore("/").toInt() + day
        val mMonth: String = currentDate.substringAfter("/").substringBefore("/")
        val mYear = currentDate.substringAfterLast("/").toInt()
        return "$mDay/${mMonth.toInt() + increasedMonth}/$mYear"
    }

    private fun getCurrentTime(): String {
        val formatter = SimpleDateFormat("HH:mm a", Locale("en"))
        return formatter.format(calendar.time)
    }

    fun getReservations() {
        val month = getMonthNumber()
        // The day's 0-based position plus one is sent as the day of the month, with the shown
        // month and selectedYear.
        viewModel.getReservations(priorityDaysAdapter.selectedItemIndex + 1, month, selectedYear)
    }

    private fun getReservationsObserver() {
        viewModel.reservationsObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // The list changes only when the response's value is "1". An empty list shows
                    // emptyView in place of the recycler; otherwise the recycler is shown and
                    // given the items.
                    if (result.data?.value == "1") {
                        result.data?.data.let { response ->
                            if (response != null) {
                                if (response.isEmpty()) {
                                    binding?.emptyView?.show()
                                    binding?.rvReservations?.hide()
                                } else {
                                    binding?.emptyView?.remove()
                                    binding?.rvReservations?.show()
                                    reservationsHoursAdapter.addDataToList(response)
                                }
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
                else -> {}
            }
        })
    }

    private fun cancelReservationObserver() {
        // Only drives the progress indicator; the result itself is not used here.
        viewModel.cancelReservationObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
                else -> {}
            }
        })
    }

}
