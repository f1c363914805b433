/*
 * Hosts the bottom navigation of the main screen. Each newly chosen tab gets a fresh fragment
 * through a shared helper, with no back-stack entry and no animation. The toolbar's notification
 * icon instead pushes a screen onto the activity's back stack. The binding exists only between
 * onCreateView and onDestroyView. The home and reservations fragments are kept in fields, so
 * saveTutorAvailabilityStatus and refreshReservations can reach the instance most recently
 * created.
 */
package com.braderix.frameworks.presentation.bottom_nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.braderix.R
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.addFragmentWithOutBackWithOutAnimation
import com.braderix.databinding.FragmentHomeContainerBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.viewmodel.bottom_nav.HomeViewModel
import androidx.fragment.app.viewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeContainerFragment : Hilt_HomeContainerFragment(), BottomNavigationView.OnNavigationItemSelectedListener {

    private var _binding: FragmentHomeContainerBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Replaced by a new instance each time the home tab is chosen again.
     */
    private var homeFragment: HomeFragment? = null
    private var priorityFragment: PriorityHourFragment? = null
    private var reservationsFragment: ReservationsFragment? = null
    private var settingFragment: SettingFragment? = null
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Starts at home to match the fragment added in onActivityCreated, so tapping home first adds
     * nothing.
     */
    private var selectedItemId = R.id.home

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentHomeContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Clearing the binding stops it from holding the destroyed view.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handleClicks()

        binding.bottomNav.setOnNavigationItemSelectedListener(this)

        homeFragment = HomeFragment()
        // The first tab is added here directly, because the listener only reacts to changes of
        // selection.
        addFragmentWithOutBackWithOutAnimation(homeFragment!!, "home_fragment")

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Re-tapping the current tab is ignored. For example, going from home to reservations
        // stores the reservations id and adds a new ReservationsFragment; a second tap on
        // reservations does nothing.
        if (item.itemId != selectedItemId) {
            selectedItemId = item.itemId
            when (item.itemId) {

                R.id.home -> {
                    homeFragment = HomeFragment()
                    addFragmentWithOutBackWithOutAnimation(
                        homeFragment!!,
                        "home_fragment"
                    )
                }

                R.id.priorityHours -> {
                    addFragmentWithOutBackWithOutAnimation(
                        PriorityHourFragment(),
                        "priority_hour_fragment"
                    )
                }
                R.id.reservation -> {
                    reservationsFragment = ReservationsFragment()
                    addFragmentWithOutBackWithOutAnimation(
                        reservationsFragment!!,
                        "reservations_fragment"
                    )
                }
                R.id.setting -> addFragmentWithOutBackWithOutAnimation(
                    SettingFragment(),
                    "setting_fragment"
                )
            }
        }

        // Returning true lets the bar mark the tapped item as selected, even when nothing was
        // added.
        return true
    }

    fun saveTutorAvailabilityStatus(status: String) {
        // The home tab's fragment when it is shown; else (another tab replaced it, and its view
        // model is cleared) a view model of this container saves the status and sends it.
        if (homeFragment?.isAdded == true) homeFragment!!.saveTutorAvailabilityStatus(status)
        else homeViewModel.setTutorAvailability(status)
    }

    private fun handleClicks() {
        // Requires the host to be MainActivity. Unlike tab switches, this fragment goes on the
        // back stack, so Back returns to the tabs.
        binding.toolbar.ivNotification.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(
                NotificationFragment(),
                "notification_fragment"
            )
        }
    }

    /**
     * Does nothing until the reservations tab has been opened once. After another tab replaces
     * that fragment, the field still points to the old instance.
     */
    fun refreshReservations() {
        reservationsFragment?.getReservations()
    }
}
