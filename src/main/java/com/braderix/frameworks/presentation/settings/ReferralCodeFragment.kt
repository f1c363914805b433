/*
 * Shows the user's referral code, loaded through the view model, and lets the user copy it or
 * share it together with an app link. The view binding is created in onCreateView and released in
 * onDestroyView, and setup in onActivityCreated runs only once the view exists: it sets the
 * toolbar title, wires the click handlers and starts observing the code. The copy and share
 * actions read whatever text the code view currently holds, so until a successful result arrives
 * they use the layout's initial text.
 */
package com.braderix.frameworks.presentation.settings

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.commons.copyTextToClipboard
import com.braderix.commons.shareLink
import com.braderix.databinding.FragmentReferralCodeBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.viewmodel.settings.ReferralCodeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralCodeFragment : Hilt_ReferralCodeFragment() {

    private var _binding: FragmentReferralCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: ReferralCodeViewModel by viewModels()

    private var iLoadingProgress: ILoadingProgress? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a ClassCastException if the host activity does not implement ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarTitle()
        handleClicks()

        referralCodeObserver()
    }

    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.referral_code)
    }

    private fun handleClicks() {
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.ivCopyCode.setOnClickListener {
            // Both click handlers cast the host to MainActivity, so this fragment must be hosted
            // by MainActivity.
            copyTextToClipboard(activity as MainActivity, binding.tvCode.text.toString())
        }
        binding.btnShareApp.setOnClickListener {
            shareLink(activity as MainActivity,"app link : \n www.google.com \n" + "referral code : \n ${binding.tvCode.text}")
        }
    }

    private fun referralCodeObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches a released binding.
        viewModel.referralCodeObserver().observe(viewLifecycleOwner, Observer {
            // Other statuses are ignored, so the code view keeps its previous text.
            if (it.status == Resource.Status.SUCCESS) {
                binding.tvCode.text =  it.data
            }
        })
    }
}
