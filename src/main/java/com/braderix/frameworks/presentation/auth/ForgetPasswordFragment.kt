/*
 * Validates the typed email and sends it to the view model, then follows the request's LiveData.
 * While the request is loading, the hosting activity's progress indicator is shown. On success or
 * error, the indicator is hidden and a toast shows the message. Only a success whose value is "1"
 * and that carries a user stores that user's id and pushes ResetPasswordFragment onto the back
 * stack.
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
import com.braderix.commons.addFragmentWithBack
import com.braderix.databinding.FragmentForgetPasswordBinding
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.util.Resource
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.auth.ForgetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for a reset code for the account with the given email, then for the code and the new
 * password.
 */
@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentForgetPasswordBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var validation: Validation

    /**
     * The hosting activity, seen through its progress interface; it is set in onAttach.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    private val viewModel: ForgetPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        // super.onAttach runs the Hilt base's attach, which injects validation, before the host is
        // cast.
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after onCreateView, so binding is non-null while the click listener and
        // observer are set up.
        super.onActivityCreated(savedInstanceState)
        handleClicks()
        forgetPasswordObserver()
    }

    private fun handleClicks() {
        binding.btnSend.setOnClickListener {
            // The request is sent only when the email passes validation; otherwise nothing is
            // sent.
            if (validation.validateEmail(binding.etEmail)) {
                viewModel.forgetPassword(binding.etEmail.text.toString())
            }
        }
    }

    /**
     * The account's id is kept, so the reset and resend calls name the account.
     */
    private fun forgetPasswordObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // update can reach a null binding.
        viewModel.forgetPasswordObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // The server message is shown for every success, whether or not the next
                    // screen opens.
                    Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    val user = it.data?.data
                    // For example, value "1" with a user saves userId and opens the reset screen.
                    // Value "0", or a missing user, leaves the user on this screen with only the
                    // toast.
                    if (it.data?.value == "1" && user != null) {
                        viewModel.saveUserId(user.userId)
                        (activity as AuthActivity).addFragmentWithBack(
                            ResetPasswordFragment(),
                            "reset_password_fragment"
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    // Error messages come from the Resource itself, not from its data.
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
