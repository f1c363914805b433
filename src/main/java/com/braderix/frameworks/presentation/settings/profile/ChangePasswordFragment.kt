/*
 * Takes the old password and a new one typed twice, checks them locally, and sends the change
 * through ChangePasswordViewModel. The confirm button starts the checks unless the host's spinner
 * is showing. The observer of the view model's result drives that spinner, shows the server's
 * message, and leaves the screen when the change is accepted. The host activity must implement
 * ILoadingProgress.
 */
package com.braderix.frameworks.presentation.settings.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.databinding.FragmentChangePasswordBinding
import com.braderix.util.Resource
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.settings.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Changes the tutor's password (POST editPassword); closes itself when the server accepts it.
 */
@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ChangePasswordViewModel by viewModels()

    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var validation: Validation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // A request still loading when the view goes would leave the spinner up, since the
        // observer stops with the view.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarTitle()
        handleClicks()
        changePasswordObserver()
    }

    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.change_password)
    }

    private fun handleClicks() {
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnConfirm.setOnClickListener {
            // Taps are ignored while a request is in flight.
            if (iLoadingProgress?.isShown() != true) validation()
        }
    }

    /**
     * Inside this method, validation refers to the injected Validation field. The checks run in
     * order: old password, new password, then confirm against new. They stop at the first one that
     * fails. Only the old and new text are sent, never the confirm field.
     */
    private fun validation() {
        if (validation.validatePassword(binding.etOldPassword)) {
            if (validation.validatePassword(binding.etNewPassword)) {
                if (validation.validateConfirmPassword(binding.etNewPassword, binding.etConfirmPassword)) {
                    viewModel.changePassword(
                        binding.etOldPassword.text.toString(),
                        binding.etNewPassword.text.toString()
                    )
                }
            }
        }
    }

    private fun changePasswordObserver() {
        viewModel.changePasswordObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // The message is shown for any SUCCESS, but the screen closes only on value
                    // "1", so a rejected change keeps what was typed.
                    Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    if (it.data?.value == "1") {
                        activity?.onBackPressed()
                    }
                }
                // An error only stops the spinner, and nothing is shown.
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }
}
