/*
 * Fills the settings header from SettingViewModel's user data, opens each settings screen on tap
 * and logs the tutor out. userDataObserver sets the photo and name and keeps the device id that
 * the log-out click sends. The log-out answer arrives in logoutObserver: on "1" it deletes the
 * stored user data and then opens the auth screen; otherwise it shows a message. Progress goes
 * through the host activity's ILoadingProgress, which onAttach takes before any view exists.
 */
package com.braderix.frameworks.presentation.bottom_nav

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.BuildConfig
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.openAuthActivity
import com.braderix.commons.setGlide
import com.braderix.databinding.FragmentSettingBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.frameworks.presentation.settings.HistoryFragment
import com.braderix.frameworks.presentation.settings.ReferralCodeFragment
import com.braderix.frameworks.presentation.settings.SupportFragment
import com.braderix.frameworks.presentation.settings.TutorGuideFragment
import com.braderix.frameworks.presentation.settings.chat.ConversationFragment
import com.braderix.frameworks.presentation.settings.profile.ProfileFragment
import com.braderix.util.Resource
import com.braderix.viewmodel.bottom_nav.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings tab: the stored tutor in the header and one row per settings screen. Each screen is
 * added over the main screen in MainActivity's container, with back stack.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so clicks and observers use it only while
     * the view lives.
     */
    private var _binding: FragmentSettingBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var iLoadingProgress: ILoadingProgress? = null

    /**
     * Scoped to the fragment, so it outlives a recreated view.
     */
    private val viewModel: SettingViewModel by viewModels()

    /**
     * The stored user's device id, sent with the log-out request.
     */
    private var deviceId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Observers end with the view, so a log-out still pending would otherwise leave the
        // progress showing.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ILoadingProgress, or this cast throws.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clicks are wired before any user data arrives, so a log-out can be sent before deviceId
        // is known.
        handleClicks()
        userDataObserver()
        logoutObserver()
    }

    private fun handleClicks() {
        // The photo and the name both open the profile.
        binding.ivTutor.setOnClickListener { openProfile() }
        binding.tvTutorName.setOnClickListener { openProfile() }
        // Each row adds its screen through MainActivity with a tag of its own.
        binding.tvHistory.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(HistoryFragment(), "history_fragment")
        }
        binding.tvMessage.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(
                ConversationFragment(),
                "conversation_fragment"
            )
        }
        binding.tvReferralCode.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(
                ReferralCodeFragment(),
                "referral_code_fragment"
            )
        }
        binding.tvSupport.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(SupportFragment(), "support_fragment")
        }
        binding.tvTutorGuide.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(
                TutorGuideFragment(),
                "tutor_guide_fragment"
            )
        }
        binding.tvRateApp.setOnClickListener {
            rateApp()
        }
        binding.tvLogout.setOnClickListener {
            // Shown at once; the LOADING branch shows it again, and either result hides it.
            iLoadingProgress?.showProgress()
            // deviceId is null until a user has been read, and in that case an empty string is
            // sent.
            viewModel.logout(deviceId ?: "")
        }
    }

    /**
     * In the activity container, where MainActivity.onProfileChanged looks for it.
     */
    private fun openProfile() {
        (activity as MainActivity).addFragmentWithBack(ProfileFragment(), "profile_fragment")
    }

    /**
     * The app's page in the store app, or in the browser when no store app is installed.
     */
    private fun rateApp() {
        // A market: link opens the store app; when nothing handles it, startActivity throws
        // ActivityNotFoundException and the web page is tried instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // The same application id over https, for a browser.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)
                )
            )
        }
    }

    private fun userDataObserver() {
        viewModel.getUserDataObserver().observe(viewLifecycleOwner, Observer { result ->
            if (result.status == Resource.Status.SUCCESS) {
                result.data?.data?.let { user ->
                    deviceId = user.deviceID
                    // A null image leaves the view's current picture.
                    user.image?.let { binding.ivTutor.setGlide(it) }
                    // The user name appears only when firstName is null.
                    binding.tvTutorName.text = user.firstName ?: user.userName
                }
            }
        })
    }

    private fun logoutObserver() {
        viewModel.logoutObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    if (result.data?.value == "1") {
                        // Stored data is deleted only after the server confirms with "1", and
                        // before the auth screen opens.
                        viewModel.deleteUserData()
                        requireActivity().openAuthActivity()
                    } else {
                        Toast.makeText(activity, result.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    // Errors show the Resource's own message, while a refused log-out shows the
                    // server's message from data.
                    Toast.makeText(activity, result.message, Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
