/*
 * Binds the home screen to HomeViewModel: onActivityCreated sets the missed-calls adapter, wires
 * the switch and the update-info button, then subscribes four view-model streams with the view's
 * lifecycle. Stored user data and the availability stream both feed showAvailability, which uses
 * one status string to choose between the switch and the update-info button. Ringtone updates and
 * missed-call loads show and hide the host activity's progress through ILoadingProgress, which
 * onAttach takes from the activity before any view exists.
 */
package com.braderix.frameworks.presentation.bottom_nav

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.adapter.MissedCallsAdapter
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.databinding.FragmentHomeBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.settings.profile.UpdateInfoFragment
import com.braderix.util.Resource
import com.braderix.viewmodel.bottom_nav.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home tab: the tutor's name, the availability switch (incoming-call ringtone on or off, or a
 * button to complete the tutor info while the status is "update_info") and the missed calls.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is held after it is gone.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var iLoadingProgress: ILoadingProgress? = null

    /**
     * Set by injection during attach, before onActivityCreated puts it on the list.
     */
    @Inject
    lateinit var missedCallsAdapter: MissedCallsAdapter

    /**
     * Scoped to the fragment, so it survives view recreation while the fragment stays.
     */
    private val viewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Observers tied to viewLifecycleOwner stop with the view, so a request still pending
        // would otherwise leave the progress showing.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ILoadingProgress, or this cast throws.
        iLoadingProgress = activity as ILoadingProgress
    }

    /**
     * Runs again for each new view, and each pass subscribes anew; the old observers ended with
     * the old view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rvMissedCalls.adapter = missedCallsAdapter
        handleClicks()
        userDataObserver()
        tutorAvailabilityObserver()
        updateRingtoneStatusObserver()
        missedCallsObserver()
    }

    /**
     * Called through MainActivity.onAvailabilityChanged when the availability changes on another
     * screen (e.g. "closed_ringtone" once the tutor info is updated).
     */
    fun saveTutorAvailabilityStatus(status: String) {
        // Uses the same view-model call as a tap on the switch.
        viewModel.setTutorAvailability(status)
    }

    private fun handleClicks() {
        // A click listener, not a checked-change one, so setting the state from the data sends
        // nothing.
        binding.swAvailability.setOnClickListener {
            // isChecked has already flipped when the click listener runs, so a tap that turns the
            // switch on sends "opened_ringtone".
            viewModel.setTutorAvailability(
                if (binding.swAvailability.isChecked) "opened_ringtone" else "closed_ringtone"
            )
        }
        binding.btnUpdateInfo.setOnClickListener {
            // The info was never filled in, so UpdateInfoFragment has nothing to fetch.
            val bundle = Bundle()
            bundle.putBoolean("infoUpdated", false)
            (activity as MainActivity).addFragmentWithBack(
                UpdateInfoFragment(), bundle,
                "update_info_fragment"
            )
        }
    }

    /**
     * Any status but "update_info", null included, shows the switch, and only "opened_ringtone"
     * checks it; e.g. "closed_ringtone" or null gives a visible, unchecked switch.
     */
    private fun showAvailability(status: String?) {
        if (status == "update_info") {
            binding.swAvailability.remove()
            binding.btnUpdateInfo.show()
        } else {
            binding.btnUpdateInfo.remove()
            binding.swAvailability.show()
            binding.swAvailability.isChecked = status == "opened_ringtone"
        }
    }

    private fun userDataObserver() {
        viewModel.getUserDataObserver().observe(viewLifecycleOwner, Observer { result ->
            if (result.status == Resource.Status.SUCCESS) {
                result.data?.data?.let { user ->
                    binding.tvTutorName.text = user.firstName ?: user.userName
                    showAvailability(user.tutorAvailability)
                }
            }
        })
    }

    private fun tutorAvailabilityObserver() {
        // A second source for the same views; whichever of the two emits last decides what is
        // shown.
        viewModel.tutorAvailabilityObserver().observe(viewLifecycleOwner, Observer { status ->
            showAvailability(status)
        })
    }

    private fun updateRingtoneStatusObserver() {
        viewModel.updateRingtoneStatusObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // A value of "1" passes silently; any other value shows the server message in
                    // a toast.
                    if (result.data?.value != "1") {
                        Toast.makeText(activity, result.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }

    private fun missedCallsObserver() {
        viewModel.missedCallsObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // Other values leave the previous list and the empty label as they were.
                    if (result.data?.value == "1") {
                        // A null list counts as empty, so the adapter is cleared and the
                        // no-missed-calls label shows.
                        val list = result.data.data ?: ArrayList()
                        missedCallsAdapter.dataList = list
                        missedCallsAdapter.notifyDataSetChanged()
                        if (list.isEmpty()) binding.tvNoMissedCalls.show()
                        else binding.tvNoMissedCalls.remove()
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }
}
