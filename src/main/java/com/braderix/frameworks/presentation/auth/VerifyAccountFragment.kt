/*
 * Takes the activation code for an account that is not yet active and passes it to
 * VerifyAccountViewModel, with the device token from the host AuthActivity; a link asks for a new
 * code. Two observers on viewLifecycleOwner show each call's Resource state on the host's loading
 * indicator. A verify answer with value "1" and a user hands that user to the view model and opens
 * the main activity. Any other answer only shows a toast.
 */
package com.braderix.frameworks.presentation.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.commons.openMainActivity
import com.braderix.databinding.FragmentVerifyAccountBinding
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.util.Resource
import com.braderix.viewmodel.auth.VerifyAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activates the account whose id was saved by log in or register, with the code sent by email, or
 * has the code sent again. Success logs the tutor in.
 */
@AndroidEntryPoint
class VerifyAccountFragment : Hilt_VerifyAccountFragment() {

    private var _binding: FragmentVerifyAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach; the cast throws unless the host implements ILoadingProgress.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    private val viewModel: VerifyAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        iLoadingProgress = activity as ILoadingProgress
    }

    /**
     * Runs after onCreateView, so the binding and viewLifecycleOwner used below are ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handleClicks()
        verifyAccountObserver()
        resendCodeObserver()
    }

    private fun handleClicks() {
        binding.btnConfirm.setOnClickListener {
            // This screen runs no check of its own: the code field itself goes to the view model.
            // Reading the token casts the host to AuthActivity, so this works only inside that
            // activity.
            viewModel.validation(
                binding.etActivationCode,
                (activity as AuthActivity).sharedPrefManager.getDeviceToken()
            )
        }
        binding.tvDidntReceiveCode.setOnClickListener {
            // Takes no input from this screen; each tap sends a new request.
            viewModel.resendActivationCode()
        }
    }

    private fun verifyAccountObserver() {
        viewModel.verifyAccountObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    val user = it.data?.data
                    // The value must be "1" and a user must be present; otherwise the server
                    // message is shown and the code can be entered again.
                    if (it.data?.value == "1" && user != null) {
                        // The user is handed to the view model before the main activity is opened.
                        viewModel.saveUserInDatabase(user)
                        requireActivity().openMainActivity()
                    } else {
                        Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun resendCodeObserver() {
        viewModel.resendCodeObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // A resend answer only shows the server message; its value is not checked.
                    Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
