/*
 * Shows a prompt to confirm or dismiss cancelling one reservation. Confirm passes the
 * "reservationId" argument to ReservationsViewModel.cancelReservation. The observer of
 * cancelReservationObserver then shows and hides the host's progress through ILoadingProgress. On
 * a value of "1" the prompt pops itself and calls the host's IOnCancelReservation; otherwise the
 * server's message is toasted and the prompt stays open. The host activity must implement both
 * interfaces, or the casts throw ClassCastException.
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
import com.braderix.databinding.FragmentCancelReservationBinding
import com.braderix.frameworks.interactors.IOnCancelReservation
import com.braderix.util.Resource
import com.braderix.viewmodel.bottom_nav.ReservationsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks to confirm the cancel of the reservation given as argument "reservationId". It is added
 * over the main screen, so its root takes the touches meant for the screen below.
 */
@AndroidEntryPoint
class CancelReservationFragment : Hilt_CancelReservationFragment() {

    private var _binding: FragmentCancelReservationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach; the calls use ?. so a null value makes them do nothing.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    private val viewModel: ReservationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancelReservationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Hides the progress so that a request still loading when the view goes does not leave the
        // indicator shown.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both steps need the binding and viewLifecycleOwner, which exist here because
        // onCreateView has already run.
        handleClicks()
        cancelReservationObserver()
    }

    private fun handleClicks() {
        binding.btnConfirm.setOnClickListener {
            // With no "reservationId" argument, the tap sends nothing.
            arguments?.getString("reservationId")?.let { viewModel.cancelReservation(it) }
        }
        binding.btnDismiss.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun cancelReservationObserver() {
        // Bound to viewLifecycleOwner, so the observer is dropped at onDestroyView and added again
        // with a new view.
        viewModel.cancelReservationObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // SUCCESS only means an answer came back. Any value other than "1", including
                    // null data, is treated as a refusal.
                    if (result.data?.value == "1") {
                        // Leaves the container first, so that the host finds the home container
                        // on top and reloads the day.
                        val host = requireActivity()
                        parentFragmentManager.popBackStackImmediate()
                        (host as IOnCancelReservation).onCancelReservation()
                    } else {
                        Toast.makeText(activity, result.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                // A failed request only hides the progress: no message is shown and the prompt
                // stays open.
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }
}
