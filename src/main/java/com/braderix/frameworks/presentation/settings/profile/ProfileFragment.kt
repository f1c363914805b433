/*
 * Shows the signed-in user's profile fields from the view model and opens the screens for editing
 * the profile, changing the password and updating info. The view binding lives from onCreateView
 * to onDestroyView, and onActivityCreated wires the click handlers and the observer once the view
 * exists. onProfileDataUpdated lets other code push a User straight into the same views, using the
 * same field mapping as the observer, so the two must be changed together. When the view is
 * destroyed, any loading indicator that is still visible is hidden.
 */
package com.braderix.frameworks.presentation.settings.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.setGlide
import com.braderix.data.model.User
import com.braderix.databinding.FragmentProfileBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.settings.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var validation: Validation

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dismisses any progress indicator that is still visible when the user leaves this screen.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a ClassCastException if the host activity does not implement ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

         handleClicks()
         userDataProfileObserver()
    }

    private fun handleClicks() {
        // Navigation goes through MainActivity's addFragmentWithBack, so the host must be
        // MainActivity, and each screen gets its own tag string.
        binding.ivEdit.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(UpdateProfileFragment(), "update_profile_fragment")
        }
        binding.btnChangePassword.setOnClickListener {
            (activity as MainActivity).addFragmentWithBack(ChangePasswordFragment(),
                "change_password_fragment")
        }
        binding.btnUpdateInfo.setOnClickListener {
            val bundle = Bundle()
            // Passes infoUpdated = true to UpdateInfoFragment through its arguments.
            bundle.putBoolean("infoUpdated", true)
            (activity as MainActivity).addFragmentWithBack(
                UpdateInfoFragment(), bundle,
                "update_info_fragment")
        }
    }

    private fun userDataProfileObserver() {
        viewModel.getUserDataObserver().observe(viewLifecycleOwner, Observer {
            // The User sits two levels deep, in the resource's data and then the response's data.
            // If either level is null, the update is skipped silently. Status is not checked, so
            // any emission that carries data refreshes the views.
            it.data?.let { response->
                response.data?.let { user ->
                    if(user.image != null)
                         // The image is loaded only when one is set; otherwise the previously
                         // shown image stays.
                         binding.ivUser.setGlide(user.image!!)

                    // firstName goes into tvUserName and userName goes into tvName.
                    binding.tvUserName.text  = user.firstName
                    binding.tvName.text  = user.userName
                    binding.tvEmail.text  = user.email
                    binding.tvPhoneNumber.text  = user.phoneNo
                }
            }
        })
    }

    /**
     * Uses the binding, so it must only be called while the view exists.
     */
    fun onProfileDataUpdated(it: User) {
        if(it.image != null)
            binding.ivUser.setGlide(it.image!!)

        binding.tvUserName.text  = it.firstName
        binding.tvName.text  = it.userName
        binding.tvEmail.text  = it.email
        binding.tvPhoneNumber.text  = it.phoneNo
    }
}
