/*
 * Collects the second register step's user name and password, lets the user download the contract
 * and attach a signed copy, then sends these with the first step's User to RegisterViewModel.
 * onActivityCreated wires the clicks and two observers. The host AuthActivity reports the picked
 * file through selectedFileData, which fills attachFile for the next register call. Register
 * answers drive the host's loading indicator. A success with value "1" saves the new user's id and
 * opens VerifyAccountFragment on the back stack.
 */
package com.braderix.frameworks.presentation.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.pickDocument
import com.braderix.data.model.User
import com.braderix.databinding.FragmentRegisterSecondBinding
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.util.Resource
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.auth.RegisterViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Second registration step: user name and password, the contract to download and the signed one to
 * attach. Gets the first step's data as the "tutor" argument; success asks for the activation code.
 */
@AndroidEntryPoint
class RegisterSecondFragment : Hilt_RegisterSecondFragment() {

    /**
     * Holds the view binding only while the view exists; onDestroyView clears it so the fragment
     * keeps no dead views.
     */
    private var _binding: FragmentRegisterSecondBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so clicks and selectedFileData
     * must only run while the view is alive.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var validation: Validation

    /**
     * Set in onAttach from the host activity; the cast there throws unless the host implements
     * ILoadingProgress.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    private val viewModel: RegisterViewModel by viewModels()

    /** Path of the attached contract, set by the host activity through selectedFileData. */
    private var attachFile: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterSecondBinding.inflate(inflater, container, false)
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
     * Runs after onCreateView, so the binding and viewLifecycleOwner used by the click and
     * observer setup are ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handleClicks()
        registerObserver()
        exceptionObserver()
    }

    private fun handleClicks() {
        binding.liDownloadFile.setOnClickListener {
            (activity as AuthActivity).downloadFile()
        }
        binding.ivDownloadContract.setOnClickListener {
            (activity as AuthActivity).downloadFile()
        }
        binding.ivUploadFile.setOnClickListener {
            // The picker opens only when the host reports storage permission; otherwise this tap
            // opens nothing.
            if ((activity as AuthActivity).isStoragePermissionGranted()) {
                pickDocument(activity as AuthActivity)
            }
        }
        binding.btnRegister.setOnClickListener {
            validation()
        }
        binding.tvLogin.setOnClickListener {
            // Login lies under both register steps
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Called by the host activity with the path of the picked contract.
     */
    fun selectedFileData(path: String) {
        // Kept so the next register call sends this path; a later pick replaces it.
        attachFile = path
        // Swaps the upload icon for a PDF image to show that a file is attached; this needs a live
        // binding.
        Glide.with(requireActivity())
            .load(R.mipmap.pdf_file)
            .into(binding.ivUploadFile)
    }

    private fun validation() {
        val etUserName = binding.etUserName
        val etPassword = binding.etPassword
        val etConfirmPassword = binding.etConfirmPassword

        // && stops at the first failing check. For example, an empty user name means the passwords
        // are not checked on that tap, and no register call is made unless all three pass.
        if (validation.validateInputText(etUserName)
            && validation.validatePassword(etPassword)
            && validation.validateConfirmPassword(etPassword, etConfirmPassword)
        ) {
            // Throws if the fragment was opened without a User under "tutor". The name, contact,
            // bank, place and document fields of the request all come from that User.
            val tutor = arguments?.getParcelable<User>("tutor")!!
            // attachFile is still null when no contract was picked, and it is passed on as is; the
            // device token is read through the host, so this screen works only inside
            // AuthActivity.
            viewModel.onRegisterClicked(
                username = etUserName.text.toString(),
                firstName = tutor.firstName,
                middleName = tutor.middleName,
                lastName = tutor.lastName,
                email = tutor.email,
                phone = tutor.phoneNo,
                bankAccount = tutor.bankAccount,
                countryId = tutor.countryId,
                cityId = tutor.cityId,
                password = etPassword.text.toString(),
                deviceId = (activity as AuthActivity).sharedPrefManager.getDeviceToken(),
                bankAccountType = tutor.bankAccountType,
                bankAccountImageOrFilePath = tutor.bankAccountFile,
                personalIdPath = tutor.personalId,
                certificatesImagesList = tutor.certifications,
                attachFile = attachFile
            )
        }
    }

    /**
     * A new account is not activated yet: its id is kept, so the verify call names the account,
     * and the code sent by email is asked for.
     */
    private fun registerObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and come again
        // to a new view.
        viewModel.registerObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // The server message is shown on every success, whether or not it carries
                    // value "1".
                    Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    val user = it.data?.data
                    // Only value "1" with a user present counts as registered; any other success
                    // leaves the user on this step after the toast.
                    if (it.data?.value == "1" && user != null) {
                        viewModel.saveUserId(user.userId)
                        (activity as AuthActivity).addFragmentWithBack(
                            VerifyAccountFragment(),
                            "verify_account_fragment"
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    // it.message is the Resource's own error text, not the server's data message.
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun exceptionObserver() {
        viewModel.exceptionObserver().observe(viewLifecycleOwner) {
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
            // Register failures come only here, while the register answer stays LOADING.
            iLoadingProgress?.hideProgress()
        }
    }
}
