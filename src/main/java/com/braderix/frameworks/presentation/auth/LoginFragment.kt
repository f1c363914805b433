/*
 * Validates the user name and password, then sends them with the device token stored by
 * AuthActivity's preferences to the view model's login call. The login LiveData drives what
 * happens next: a progress indicator while loading, and a toast on error. On success the result
 * chooses between three outcomes: the verify screen, saving the user and opening the main
 * activity, or just a toast. The register and forgotten-password links push their fragments onto
 * AuthActivity's back stack.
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
import com.braderix.commons.openMainActivity
import com.braderix.databinding.FragmentLoginBinding
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.util.Resource
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.auth.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First screen of AuthActivity: logs the tutor in, or leads to registration and to the forgotten
 * password.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Holds the views only between onCreateView and onDestroyView; binding throws if it is read
     * outside that window.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var validation: Validation

    /**
     * The host activity as a progress indicator; it is assigned in onAttach and used by the
     * observer.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        // super.onAttach triggers the Hilt base's first-attach injection, so validation is set
        // before anything else here.
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Called after onCreateView, so binding is non-null when listeners and the observer are
        // attached.
        super.onActivityCreated(savedInstanceState)
        handleClicks()
        loginObserver()
    }

    private fun handleClicks() {
        binding.btnLogin.setOnClickListener {
            // Both fields must pass validation; if the user name fails, the password is not
            // checked and nothing is sent.
            if (validation.validateInputText(binding.etUserName)
                && validation.validatePassword(binding.etPassword)
            ) {
                // The host must be AuthActivity, since the cast reads its sharedPrefManager for
                // the device token sent with the login.
                viewModel.login(
                    binding.etUserName.text.toString(),
                    binding.etPassword.text.toString(),
                    (activity as AuthActivity).sharedPrefManager.getDeviceToken()
                )
            }
        }
        // Each link adds a new fragment instance under its own back-stack tag, so Back returns to
        // this screen.
        binding.tvRegister.setOnClickListener {
            (activity as AuthActivity).addFragmentWithBack(
                RegisterFirstFragment(),
                "register_first_fragment"
            )
        }
        binding.tvForgetPassword.setOnClickListener {
            (activity as AuthActivity).addFragmentWithBack(
                ForgetPasswordFragment(),
                "forget_password_fragment"
            )
        }
    }

    /**
     * An account that is not activated yet answers "1" with activitionStatus "0": its id is kept,
     * so the verify call names the account, and the code is asked for.
     */
    private fun loginObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a null binding.
        viewModel.loginObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    val user = it.data?.data
                    // For example, value "1" with activitionStatus "0" opens verification. Value
                    // "1" with any other status saves the user and opens the main activity. Any
                    // other value, or a missing user, only shows the message.
                    if (it.data?.value == "1" && user != null) {
                        if (user.activitionStatus == "0") {
                            Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                            viewModel.saveUserId(user.userId)
                            (activity as AuthActivity).addFragmentWithBack(
                                VerifyAccountFragment(),
                                "verify_account_fragment"
                            )
                        } else {
                            // The user is stored before the main activity opens.
                            viewModel.saveUserInDatabase(user)
                            requireActivity().openMainActivity()
                        }
                    } else {
                        // A success that does not log in still shows the server's message from the
                        // response body.
                        Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    // Error text comes from the Resource's own message, not from the response
                    // data.
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
