/*
 * Shows the support text. Once the activity is created, it sets the title, wires the back button
 * and observes the help stream of HelpersViewModel. The support field of that stream goes into
 * tvHelp. The host's progress indicator follows the stream's loading, success and error states.
 */
package com.braderix.frameworks.presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.databinding.FragmentSupportBinding
import com.braderix.util.Resource
import com.braderix.viewmodel.settings.HelpersViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The support text (GET help_support_login, data.support) in tvHelp.
 */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    private var _binding: FragmentSupportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: HelpersViewModel by viewModels()

    private var iLoadingProgress: ILoadingProgress? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The observer stops with the view, so a spinner from a pending request is hidden here
        // instead.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ILoadingProgress, or this cast throws when attaching.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarTitle()
        handleClicks()
        helperObserver()
    }

    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.support)
    }

    private fun handleClicks() {
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun helperObserver() {
        viewModel.helperObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // A null data or support field sets null, which the TextView shows as empty
                    // text.
                    binding.tvHelp.text = it.data?.data?.support
                }
                Resource.Status.ERROR -> {
                    // Errors only hide the indicator; no message is shown.
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }
}
