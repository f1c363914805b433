package com.braderix.frameworks.presentation.bottom_nav

import android.animation.Animator
import com.braderix.commons.fadeIn

/**
 * ReservationsFragment's day strip fade-out listener: once the strip has faded out it is refilled
 * with the days of the shown month and faded back in. In the current month today is selected and
 * its reservations are loaded; in other months no day is selected until one is tapped.
 */
class AddDaysDataToAdapterListener(private val fragment: ReservationsFragment) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Also runs when onDestroy cancels the fade, after the view is gone: then nothing is done.
        val binding = fragment.binding ?: return
        fragment.priorityDaysAdapter.dataList = fragment.getDaysNamesOfMonth()
        val isCurrentMonth =
            fragment.increasedMonth == 0 && fragment.selectedYear == fragment.currentYear
        fragment.priorityDaysAdapter.selectedItemIndex =
            if (isCurrentMonth) fragment.getCurrentDay() - 1 else -1
        fragment.priorityDaysAdapter.notifyDataSetChanged()
        if (isCurrentMonth) fragment.getReservations()
        fragment.rvDaysAnimationFadeIn = binding.rvDays.fadeIn(300)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
