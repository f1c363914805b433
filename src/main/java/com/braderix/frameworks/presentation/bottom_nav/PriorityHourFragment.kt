/*
 * Runs a month-by-month booking screen: a list of the shown month's days, the hours the server
 * returns for a chosen day, and four quarter-hour parts of a chosen hour that can be booked or
 * cancelled. The arrow buttons change increasedMonth, an offset from today's month, and
 * selectedYear. They then refresh the month label and days list through fade animations whose end
 * callbacks reload data and request that day's hours from PriorityHoursViewModel. Three LiveData
 * observers answer the view model's load, add and cancel calls and toggle the activity's loading
 * indicator, and every click handler does nothing while that indicator is shown. Row positions
 * saved at click time tell the observers which hour row to update when the server answers.
 */
package com.braderix.frameworks.presentation.bottom_nav

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.adapter.PriorityDaysAdapter
import com.braderix.adapter.priority_hours.PriorityHoursAdapter
import com.braderix.adapter.priority_hours.PriorityHoursPartsAdapter
import com.braderix.commons.fadeIn
import com.braderix.commons.fadeOut
import com.braderix.commons.hide
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.data.model.priority_hours.HourParts
import com.braderix.data.model.priority_hours.PriorityHours
import com.braderix.databinding.FragmentPriorityHourBinding
import com.braderix.util.Resource
import com.braderix.viewmodel.bottom_nav.PriorityHoursViewModel
import com.telsadex.util.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class PriorityHourFragment : Hilt_PriorityHourFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Click handlers reach views through
     * binding!!, while animation callbacks use safe calls.
     */
    private var _binding: FragmentPriorityHourBinding? = null

    /**
     * The host activity's loading indicator; its isShown() state gates every click handler.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    /**
     * The four hour parts, filled once in setupHourPartsRecycler. addAll copies references into
     * the parts adapter, so both lists share the same HourParts objects, and edits made through
     * the adapter persist here.
     */
    private var priorityHourPartsList = arrayListOf<HourParts>()

    /**
     * Months added to today's month to get the shown month: 0 is the current month, positive
     * values are later months and negative values earlier ones. For example, today in May with -2
     * shows March.
     */
    private var increasedMonth = 0
    private var increasedYear = 0
    /**
     * Position of the last hour row clicked; addPriorityHourObserver updates that row when an add
     * succeeds.
     */
    private var selectedHourIndex = 0
    /**
     * Position of the row whose cancel was tapped; cancelPriorityHourObserver updates that row.
     */
    private var cancelSelectedHourIndex = 0

    /**
     * Set to today's year in getCurrentYear; selectedYear is the shown year that goes into every
     * request.
     */
    private var currentYear = 0
    private var selectedYear = 0

    /**
     * Shared Calendar that most getters reset to now. getNumberOfDaysInMonth moves it to another
     * month, so code must call Calendar.getInstance() before reading the current time from it.
     */
    private var calendar: Calendar? = null

    /**
     * rvDaysAnimation and tvMonthAnimation are replaced by the helper's fade-in once their
     * fade-out ends, so onDestroyView cancels whichever stage is running.
     */
    private var rvDaysAnimation: ObjectAnimator? = null
    private var tvMonthAnimation: ObjectAnimator? = null
    private var rvHourPartsAnimation: ObjectAnimator? = null

    /**
     * Ids of the hour row last clicked and of the next row, as the hours adapter reports them.
     */
    private var currentHourId: String? = null
    private var nextHourId: String? = null

    private val viewModel: PriorityHoursViewModel by viewModels()

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var priorityDaysAdapter: PriorityDaysAdapter

    @Inject
    lateinit var priorityHoursAdapter: PriorityHoursAdapter

    @Inject
    lateinit var priorityHoursPartsAdapter: PriorityHoursPartsAdapter

    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentPriorityHourBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animators are cancelled while _binding is still set. Animator.cancel() also delivers
        // onAnimationEnd to each listener, and those callbacks reach views through binding.
        rvDaysAnimation?.cancel()
        tvMonthAnimation?.cancel()
        rvHourPartsAnimation?.cancel()
        // Keeps a request still marked as loading from leaving the activity's indicator on after
        // this view is gone.
        iLoadingProgress?.hideProgress()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
        iLoadingProgress?.hideProgress()
    }

    /**
     * Order matters. The calendar must exist before the getters run, and setupHourPartsRecycler
     * must fill the four parts before any hour click. getCurrentMonthsName and
     * addDaysDataToAdapter read selectedYear only in their animation end callbacks, 200 ms later,
     * by which time getCurrentYear below has set it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        calendar = Calendar.getInstance()
        handleClicks()
        setupDaysRecycler()
        setupHoursRecycler()
        setupHourPartsRecycler()
        getCurrentMonthsName()
        getCurrentYear()
        addDaysDataToAdapter()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with the next view.
        priorityHoursObserver()
        addPriorityHourObserver()
        cancelPriorityHourObserver()
    }

    private fun handleClicks() {
        binding!!.ivNextMonth.setOnClickListener {
            // While the indicator is shown a request is running, and taps are ignored until it
            // hides.
            val showProgress = iLoadingProgress?.isShown()!!
            if (!showProgress) {

                // Stops at December. For example, with today in October the offset rises to 2
                // (month 12) and no further.
                if (getMonthNumber() != 12) {
                    increasedMonth += 1

                    // Each month change resets the hour selection and parts before the days
                    // reload. The day's hours are fetched in addDaysDataToAdapter's end callback.
                    handleConfirmButtonVisibility()
                    clearCheckedHours()
                    removeHourParts()
                    getCurrentMonthsName()
                    addDaysDataToAdapter()
                }
            }
        }

        binding!!.ivPreviousMonth.setOnClickListener {
            val showProgress = iLoadingProgress?.isShown()!!
            if (!showProgress) {

                // Within the current year the month can go back to January, making increasedMonth
                // negative. For example, today in April, three taps give -3 and show January;
                // there getCurrentMonth() is 1 and further taps do nothing.
                if (selectedYear >= currentYear) {
                    if (selectedYear == currentYear) {
                        // The counter drops and the view refreshes only while the shown month is
                        // after January.
                        if (getCurrentMonth() > 1) {
                            increasedMonth -= 1

                            handleConfirmButtonVisibility()
                            clearCheckedHours()
                            removeHourParts()
                            getCurrentMonthsName()
                            addDaysDataToAdapter()
                        }
                    } else {
                        // In a later year, going back from January moves to the previous year with
                        // the offset set to 11; other months only refresh without changing
                        // increasedMonth.
                        if (getCurrentMonth() == 1) {
                            selectedYear -= 1
                            increasedMonth = 11

                            handleConfirmButtonVisibility()
                            clearCheckedHours()
                            removeHourParts()
                            getCurrentMonthsName()
                            addDaysDataToAdapter()
                        } else {
                            handleConfirmButtonVisibility()
                            clearCheckedHours()
                            removeHourParts()
                            getCurrentMonthsName()
                            addDaysDataToAdapter()
                        }
                    }
                }
            }
        }

        binding!!.btnConfirm.setOnClickListener {
            val showProgress = iLoadingProgress?.isShown()!!
            if (!showProgress) {
                // Only parts the user has ticked are validated and sent.
                val selectedParts = priorityHoursPartsAdapter.dataList.filter {
                    it.selected
                }
                if (selectedParts.isEmpty()) return@setOnClickListener

                // A single part earlier than now aborts the whole request, so nothing is sent for
                // the other parts either.
                selectedParts.forEach {
                    if (!compareSelectedHourWithCurrent(it.time!!)) {
                        Toast.makeText(
                            activity,
                            getString(R.string.time_not_available),
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    }
                }

                addPriorityHour()
            }
        }
    }

    private fun setupDaysRecycler() {
        binding!!.rvDays.adapter = priorityDaysAdapter
        // The parts are cleared before handleConfirmButtonVisibility, so in the current month the
        // button is removed until an hour is picked. The day text must parse as an Int, or toInt()
        // throws.
        priorityDaysAdapter.onItemClick = {
            clearCheckedHours()
            removeHourParts()
            handleConfirmButtonVisibility()
            getPriorityHours(it.toInt())
        }
    }

    private fun setupHoursRecycler() {
        binding!!.rvHours.adapter = priorityHoursAdapter
        // Records which row was picked and its ids for addPriorityHour and
        // addPriorityHourObserver, then shows that hour's parts.
        priorityHoursAdapter.onItemClick = { pos, item, _nextHourId ->
            currentHourId = item.hourDayId
            nextHourId = _nextHourId
            selectedHourIndex = pos

            addHourPartsDataToAdapter(item)
        }
        // Only hours carrying a priorityId can be cancelled; without one the tap records the row
        // but sends nothing.
        priorityHoursAdapter.onCancelClick = { pos, item ->
            currentHourId = item.hourDayId
            cancelSelectedHourIndex = pos
            item.priorityId?.let { viewModel.cancelPriorityHour(it) }
        }
    }

    private fun setupHourPartsRecycler() {
        binding!!.rvHourParts.adapter = priorityHoursPartsAdapter

        // Positions 0 to 3 stand for the four quarters, and addHourPartsDataToAdapter and
        // addPriorityHourObserver index them directly, so this order must stay.
        priorityHourPartsList.add(HourParts("", "15"))
        priorityHourPartsList.add(HourParts("", "30"))
        priorityHourPartsList.add(HourParts("", "45"))
        priorityHourPartsList.add(HourParts("", "59"))
    }

    private fun addHourPartsDataToAdapter(item: PriorityHours) {
        // Fills the adapter after it was cleared, so the reset loop below has the four objects to
        // edit.
        if (priorityHoursPartsAdapter.dataList.size == 0) {
            priorityHoursPartsAdapter.dataList.addAll(priorityHourPartsList)
        }

        // Each part takes the text before the colon of hourDay (for example, "9:00" gives "9").
        // Every mark is cleared first so marks from another hour don't linger.
        priorityHoursPartsAdapter.dataList.forEach {
            it.hour = item.hourDay?.substringBefore(":")
            it.hourType = item.hourType
            it.previousChecked = false
            it.selected = false
        }

        // check must be non-null. Each booked duration marks its quarter by substring match,
        // tested in the order 15, 30, 45, 60; for example, durations "30" and "60" mark positions
        // 1 and 3.
        if (item.check!!) {
            item.duration!!.forEach {
                if (it.duration?.contains("15") == true) {
                    priorityHoursPartsAdapter.dataList[0].previousChecked = true
                    priorityHoursPartsAdapter.dataList[0].selected = true
                } else if (it.duration?.contains("30") == true) {
                    priorityHoursPartsAdapter.dataList[1].previousChecked = true
                    priorityHoursPartsAdapter.dataList[1].selected = true
                } else if (it.duration?.contains("45") == true) {
                    priorityHoursPartsAdapter.dataList[2].previousChecked = true
                    priorityHoursPartsAdapter.dataList[2].selected = true
                } else if (it.duration?.contains("60") == true) {
                    priorityHoursPartsAdapter.dataList[3].previousChecked = true
                    priorityHoursPartsAdapter.dataList[3].selected = true
                }
            }
        }

        // The list fades out over 200 ms with the new values already set. The listener is added
        // after start() and still gets the end callback, because the animation finishes later on
        // the UI thread.
        rvHourPartsAnimation = ObjectAnimator.ofFloat(binding?.rvHourParts, "alpha", 0f).apply {
            duration = 200L
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Animation ended
                    removeHourParts()
                    priorityHoursPartsAdapter.dataList.addAll(priorityHourPartsList)
                    priorityHoursPartsAdapter.notifyDataSetChanged()
                    binding?.rvHourParts?.fadeIn(300L)

                    // Runs after the parts are back, so the non-empty list can show the button.
                    handleConfirmButtonVisibility()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun addDaysDataToAdapter() {
        // The days list fades out first; the new month's days are built only when the fade ends.
        rvDaysAnimation = ObjectAnimator.ofFloat(binding?.rvDays, "alpha", 0f).apply {
            duration = 200L
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Refill the days of the shown month and fade the list back in
                    priorityDaysAdapter.dataList = getDaysNamesOfMonth()
                    // Hours are requested for today's day of month, even when another month is
                    // shown; that day is the one highlighted and saved.
                    priorityDaysAdapter.selectedItemIndex = getCurrentDay() - 1
                    priorityDaysAdapter.notifyDataSetChanged()
                    getPriorityHours(getCurrentDay())
                    rvDaysAnimation = binding?.rvDays?.fadeIn(300L)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun clearCheckedHours() {
        // clearCheckedItems stays true until priorityHoursObserver receives the next hour list and
        // sets it back to false.
        priorityHoursAdapter.clearCheckedItems = true
        priorityHoursAdapter.selectedItem = -1
        priorityHoursAdapter.notifyDataSetChanged()
    }

    private fun removeHourParts() {
        priorityHoursPartsAdapter.dataList.clear()
        priorityHoursPartsAdapter.notifyDataSetChanged()
    }

    private fun getCurrentDay(): Int {
        // Resets the shared calendar to now, since getNumberOfDaysInMonth may have moved it.
        calendar = Calendar.getInstance()
        return calendar!!.get(Calendar.DAY_OF_MONTH)
    }

    private fun getDayName(date: String): String {
        // Uses the saved language, which must be non-null. SimpleDateFormat parses leniently by
        // default, so unpadded numbers from getCurrentDate are accepted and a month such as 13
        // rolls into the next year.
        val sdf1 =
            SimpleDateFormat("dd/MM/yyyy", Locale(sharedPrefManager.getLanguage()!!))

        val date1 = sdf1.parse(date)

        val outFormat =
            SimpleDateFormat("EEEE", Locale(sharedPrefManager.getLanguage()!!)).format(date1)

        // Keeps the first three characters of the localized weekday name as the short label.
        return outFormat.substring(0, 3)
    }

    private fun getMonthNumber(): Int {
        calendar = Calendar.getInstance()
        // Reads today's month as the text between the two slashes, for example "07" for July, and
        // adds increasedMonth. A sum above 12 wraps once, so month 11 plus 2 gives 1.
        val dateString = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        val currentMonthNumber = dateString.substringAfter("/").substringBefore("/")
        return if (currentMonthNumber.toInt() + increasedMonth > 12) {
            currentMonthNumber.toInt() + increasedMonth - 12
        } else currentMonthNumber.toInt() + increasedMonth
    }


    /**
     * Returns today's month plus increasedMonth while that sum is 12 or less; the previous-month
     * handler uses it to detect January.
     */
    private fun getCurrentMonth(): Int {
        calendar = Calendar.getInstance()
        val dateString = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        val currentMonthNumber = dateString.substringAfter("/").substringBefore("/")
        return if (currentMonthNumber.toInt() + increasedMonth > 12) currentMonthNumber.toInt() - 12 else currentMonthNumber.toInt() + increasedMonth
    }

    private fun getCurrentMonthsName(): String {

        calendar = Calendar.getInstance()

        // Month names are always English, whatever the saved language. A month number of 0 maps to
        // December (index 11), and 1 to 12 map to index n-1.
        val currentMonth: String = if (getMonthNumber() == 0) {
            val months = DateFormatSymbols(Locale.ENGLISH).months
            months[11]
        } else {
            val months = DateFormatSymbols(Locale.ENGLISH).months
            months[getMonthNumber() - 1]
        }

        // The label text, including selectedYear, is set only when the 200 ms fade-out ends, so it
        // reflects the values at that moment.
        tvMonthAnimation = ObjectAnimator.ofFloat(binding?.tvMonth, "alpha", 0f).apply {
            duration = 200L
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Animation ended
                    binding?.tvMonth?.text = "$currentMonth $selectedYear"
                    tvMonthAnimation = binding?.tvMonth?.fadeIn(300L)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        return currentMonth

    }

    private fun getDaysNamesOfMonth(): ArrayList<String> {
        val days = arrayListOf<String>()
        // The day count comes from the shown month and selectedYear.
        val daysInMonth = getNumberOfDaysInMonth(getMonthNumber(), selectedYear)
        val day = getCurrentDay()
        for (i in 1..daysInMonth) {
            // Offsetting by today's day gives day i back. For example, today the 20th, a month
            // offset of 1 and i = 1: getCurrentDate(-19) returns the 1st of next month.
            val date = getCurrentDate(i - day)
            val dayName = getDayName(date)
            // Each label is the short weekday, a newline, then the day number.
            days.add(dayName + "\n" + date.substringBefore("/"))
        }
        return days
    }

    private fun getNumberOfDaysInMonth(month: Int, year: Int): Int {
        val cal = calendar
        // Calendar months are zero-based, hence month - 1. Day 24 exists in every month, so set()
        // doesn't roll over before getActualMaximum; February of a leap year gives 29. The shared
        // calendar is left on that date.
        cal!!.set(year, month - 1, 24)
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun getCurrentYear() {
        calendar = Calendar.getInstance()
        // Both years start equal, so at first the previous-month handler works within the current
        // year.
        selectedYear = calendar!!.get(Calendar.YEAR)
        currentYear = calendar!!.get(Calendar.YEAR)
    }

    private fun getCurrentDate(day: Int): String {
        val dateString = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale(sharedPrefManager.getLanguage()!!)
        ).format(Date())

        // The offset is added to today's day and increasedMonth to today's month without wrapping,
        // and the year is always today's year. The result has no padding, such as 5/4/yyyy.
        val currentDay = dateString.substringBefore("/").toInt() + day
        val currentMonth =
            dateString.substringAfter("/").substringBefore("/").toInt() + increasedMonth
        val currentYear = dateString.substringAfterLast("/").toInt()

        return "$currentDay/$currentMonth/$currentYear"
    }

    private fun getCurrentTime(): String {
        val formatter = SimpleDateFormat(
            "HH:mm a",
            Locale("en")
        )
        return formatter.format(Calendar.getInstance().time)
    }

    private fun compareSelectedHourWithCurrent(selHour: String): Boolean {
        var sel = selHour
        val currentTime = getCurrentTime()
        // A later or earlier shown month, or a later or earlier day, decides the result alone.
        // Only today's date in today's month goes on to compare times.
        val selectedDayPosition = priorityDaysAdapter.selectedItemIndex + 1
        val monthNumber = getMonthNumber()
        val currentDay = getCurrentDay()
        // today's month, not the shown one
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        if (monthNumber > currentMonth) {
            return true
        } else if (monthNumber < currentMonth) {
            return false
        } else if (monthNumber == currentMonth) {
            if (selectedDayPosition > currentDay) return true
            if (selectedDayPosition < currentDay) return false
        }

        // Selected PM hours become 24-hour values to match getCurrentTime, except 12 PM; for
        // example, 9:30 PM becomes 21:30 PM.
        if (sel.substringAfter(" ") == "PM" && sel.substringBefore(":") != "12") {
            sel =
                (sel.substringBefore(":").toInt() + 12).toString() + ":" + sel.substringAfter(":")
        }

        //current time is (1 PM), selected time is (10 AM), we can't select AM time
        if (selectedDayPosition == currentDay && monthNumber == currentMonth && currentTime.substringAfter(
                " "
            ) == "PM" && sel.substringAfter(" ") == "AM"
        ) {
            return false
        }
        //if current time is (9 : 50 PM) and selected time is (9 : 30 PM) , we can't select this time
        //if current time is (10 : 50 PM) and selected time is (10 : 30 PM) , we can't select this time
        else if (currentTime.substringBefore(":")
                .toInt() == sel.substringBefore(":").toInt() && currentTime.substringAfter(" ") == sel.substringAfter(
                " "
            )
        ) {
            // Same hour and marker: two-digit minute strings compare like numbers, and only a
            // selected minute later than now passes. For example, now 21:50 PM against 21:30 PM
            // gives false.
            val minutes = currentTime.substringAfter(":").substringBefore(" ").compareTo(
                sel.substringAfter(":").substringBefore(" ")
            )
            return minutes < 0
        }
        //if current time is (11 : 50 AM) and selected time is (9 : 30 AM) , we can't select this time
        else if (currentTime.substringBefore(":")
                .toInt() > sel.substringBefore(":").toInt() && sel.substringAfter(
                " "
            ) == currentTime.substringAfter(" ")
        ) {
            return false
        }
        // Any other case, such as a later hour with the same marker, is allowed.
        return true
    }

    private fun handleConfirmButtonVisibility() {
        // Current month: shown only when the selected day is today or later and parts are listed.
        // For example, today the 10th with day 9 selected removes it. It is always shown in later
        // months and always removed in earlier ones.
        if (increasedMonth == 0) {
            val day = getCurrentDay()
            if (day <= priorityDaysAdapter.selectedItemIndex + 1) {
                if (priorityHoursPartsAdapter.dataList.size > 0) {
                    binding!!.btnConfirm.show()
                } else binding!!.btnConfirm.remove()
            } else binding!!.btnConfirm.remove()
        } else if (increasedMonth > 0) {
            binding!!.btnConfirm.show()
        } else {
            binding!!.btnConfirm.remove()
        }
    }

    private fun getPriorityHours(day: Int) {
        // The day comes from the caller, while the month and year come from the shown offset and
        // selectedYear.
        viewModel.getPriorityHours(
            day,
            getMonthNumber(),
            selectedYear
        )
    }

    private fun addPriorityHour() {
        val day = priorityDaysAdapter.selectedItemIndex + 1
        val monthNumber = getMonthNumber()
        // Sent as month/day/year without padding, unlike the day/month/year strings used for
        // display.
        val date = "$monthNumber/$day/$selectedYear"

        val selectedParts = priorityHoursPartsAdapter.dataList.filter {
            it.selected
        }
        val hoursList = JSONArray()

        selectedParts.forEach {
            val child = JSONObject()
            // The part's index picks the start minute and duration. For example, hour 9, type AM,
            // index 1 sends from 9:15 AM with duration 30, and to is the part's own time. Indexes
            // outside 0 to 3 add nothing.
            when (it.index) {
                0 -> {
                    child.put("from", it.hour + ":00 " + it.hourType)
                    child.put("to", it.time.toString())
                    child.put("duration", "15")
                    hoursList.put(child)
                }
                1 -> {
                    child.put("from", it.hour + ":15 " + it.hourType)
                    child.put("to", it.time.toString())
                    child.put("duration", "30")
                    hoursList.put(child)
                }
                2 -> {
                    child.put("from", it.hour + ":30 " + it.hourType)
                    child.put("to", it.time.toString())
                    child.put("duration", "45")
                    hoursList.put(child)
                }
                3 -> {
                    child.put("from", it.hour + ":45 " + it.hourType)
                    child.put("to", it.time.toString())
                    child.put("duration", "60")
                    hoursList.put(child)
                }
            }
        }

        // Both ids must have been set by an hour click; !! throws if either is null.
        viewModel.addPriorityHour(
            currentHourId!!,
            nextHourId!!,
            day.toString(),
            monthNumber.toString(),
            selectedYear.toString(),
            date,
            hoursList
        )
    }

    private fun priorityHoursObserver() {
        viewModel.priorityHoursObserver().observe(
            viewLifecycleOwner
        ) {
            // LOADING shows the indicator, which also blocks clicks; SUCCESS and ERROR both hide
            // it.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // Only value "1" with a non-null list replaces the hours and re-enables
                    // checked rows; any other answer only hides the indicator.
                    if (it.data?.value == "1") {
                        val priorityList = it.data.data
                        if (priorityList != null) {
                            priorityHoursAdapter.dataList = priorityList
                            priorityHoursAdapter.clearCheckedItems = false
                            priorityHoursAdapter.notifyDataSetChanged()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
            }
        }
    }

    private fun addPriorityHourObserver() {
        viewModel.addPriorityHourObserver().observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    if (it.data?.value == "1") {
                        val hour = it.data.data
                        if (hour != null) {
                            // Exact duration strings mark the quarters as booked. The code indexes
                            // positions 0 to 3, which exist because confirming requires selected
                            // parts in the list.
                            hour.duration!!.forEach { durations ->
                                when (durations.duration) {
                                    "15" -> priorityHoursPartsAdapter.dataList[0].previousChecked =
                                        true
                                    "30" -> priorityHoursPartsAdapter.dataList[1].previousChecked =
                                        true
                                    "45" -> priorityHoursPartsAdapter.dataList[2].previousChecked =
                                        true
                                    "60" -> priorityHoursPartsAdapter.dataList[3].previousChecked =
                                        true
                                }
                            }

                            priorityHoursPartsAdapter.notifyDataSetChanged()
                            // Updates the row at selectedHourIndex locally so it shows as booked
                            // and cancellable, keeping the returned priorityId for a later cancel.
                            val dayHour = priorityHoursAdapter.dataList[selectedHourIndex]
                            dayHour.check = true
                            dayHour.isCancel = true
                            dayHour.duration = hour.duration
                            dayHour.priorityId = hour.priorityId
                            priorityHoursAdapter.notifyItemChanged(selectedHourIndex)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
            }
        }
    }

    private fun cancelPriorityHourObserver() {
        viewModel.cancelPriorityHourObserver().observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    if (it.data?.value == "1") {
                        // Un-books the row locally and clears the adapter's selection.
                        priorityHoursAdapter.dataList[cancelSelectedHourIndex].check = false
                        priorityHoursAdapter.dataList[cancelSelectedHourIndex].isCancel = false
                        priorityHoursAdapter.selectedItem = -1
                        priorityHoursAdapter.notifyItemChanged(cancelSelectedHourIndex)
                        // Fades the parts out and hides the button; the parts list itself stays
                        // filled.
                        rvHourPartsAnimation = binding?.rvHourParts?.fadeOut(200L)
                        binding?.btnConfirm?.hide()
                    } else {
                        // Any other value clears only the cancel state and shows the server's
                        // message.
                        priorityHoursAdapter.dataList[cancelSelectedHourIndex].isCancel = false
                        priorityHoursAdapter.notifyItemChanged(cancelSelectedHourIndex)
                        Toast.makeText(
                            activity,
                            it.data?.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
            }
        }
    }
}
