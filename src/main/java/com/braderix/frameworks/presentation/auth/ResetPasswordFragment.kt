/*
 * Lets a user enter the emailed code and a new password twice, then calls ResetPasswordViewModel;
 * a separate link asks for the code again. Two observers on viewLifecycleOwner drive the host's
 * loading indicator from each call's Resource state. A reset answer with value "1" and a user
 * hands that user to the view model for storage and opens the main activity. Any other answer only
 * shows a toast.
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
import com.braderix.databinding.FragmentResetPasswordBinding
import com.braderix.util.Resource
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.auth.ResetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sets a new password with the code sent by email, for the account whose id ForgetPasswordFragment
 * saved, or has the code sent again. Success logs the tutor in.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private var _binding: FragmentResetPasswordBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var validation: Validation

    /**
     * Set in onAttach; the cast throws unless the host implements ILoadingProgress.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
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
     * Runs after onCreateView, so the click and observer setup find the binding and
     * viewLifecycleOwner ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handleClicks()
        resetPasswordObserver()
        resendCodeObserver()
    }

    private fun handleClicks() {
        binding.btnConfirm.setOnClickListener {
            // Code, password and match are checked in that order, and && stops at the first
            // failure, so no reset call is sent unless all three pass.
            if (validation.validateNumber(binding.etActivationCode)
                && validation.validatePassword(binding.etPassword)
                && validation.validateConfirmPassword(binding.etPassword, binding.etConfirmPassword)
            ) {
                // Only the code and the new password are passed as typed; no account id is given
                // by this screen.
                viewModel.resetPassword(
                    binding.etActivationCode.text.toString(),
                    binding.etPassword.text.toString()
                )
            }
        }
        binding.tvDidntReceiveCode.setOnClickListener {
            // Needs no input and runs no checks; each tap sends a new request.
            viewModel.resendActivationCode()
        }
    }

    private fun resetPasswordObserver() {
        viewModel.resetPasswordObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    val user = it.data?.data
                    // Success alone is not enough: the value must be "1" and a user must be
                    // present, else the server message is shown and the user stays here.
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
