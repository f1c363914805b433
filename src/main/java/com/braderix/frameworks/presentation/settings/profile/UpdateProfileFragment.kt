/*
 * Shows the user's profile in an editable form and sends changes to UpdateProfileViewModel.
 * onActivityCreated sets up click and spinner listeners, then subscribes to the view model's
 * LiveData. The user-data result fills the fields, stores the saved country and city ids, and
 * requests countries. The countries result selects the saved country, and that selection requests
 * its cities. Picked images come back through onActivityResult, routed by imageStatus; a picked
 * document comes through selectedFileData. Pressing update validates the fields in order, sends
 * all text, ids and attachment paths to the view model, and on success closes the screen and
 * passes the new user to the host activity.
 */
package com.braderix.frameworks.presentation.settings.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.adapter.CertificatesImagesAdapter
import com.braderix.commons.pickDocument
import com.braderix.commons.setGlide
import com.braderix.databinding.FragmentUpdateProfileBinding
import com.braderix.frameworks.interactors.IOnProfileChanged
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.util.SpinnerUtil
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.settings.UpdateProfileViewModel
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The host activity must be a MainActivity that also implements ILoadingProgress and
 * IOnProfileChanged, because onAttach and the click handlers cast to those types.
 */
@AndroidEntryPoint
class UpdateProfileFragment : Hilt_UpdateProfileFragment() {

    private var _binding: FragmentUpdateProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view access belongs inside the
     * view lifecycle; the observers use viewLifecycleOwner, so they stop with the view.
     */
    private val binding get() = _binding!!
    private var iOnProfileChanged: IOnProfileChanged? = null
    private var personalImage: String? = null
    /**
     * Working list of certificate paths, handed to the adapter as its imagesList whenever it
     * changes.
     */
    private var certificatesImagesList = arrayListOf<String>()
    /**
     * Kept index-aligned with countriesIdsList: the spinner shows the names, and its selected
     * position reads the id at the same index.
     */
    private var countriesNamesList = arrayListOf<String>()
    private var countriesIdsList = arrayListOf<String>()
    /**
     * Holds the profile's saved country until the countries arrive, then the spinner's current
     * pick; while null, validation stops the update.
     */
    private var countryId: String? = null
    /**
     * Index-aligned with citiesIdsList in the same way as the country lists.
     */
    private var citiesNamesList = arrayListOf<String>()
    private var citiesIdsList = arrayListOf<String>()
    private var cityId: String? = null
    // Tells onActivityResult which picked image or file is being returned
    private var imageStatus: String = ""
    // Which picker gave the bank account its path; "BANK_ACCOUNT_FILE" sends it as a file
    private var bankAccountStatus: String = ""
    private var bankAccountImageOrFilePath: String? = null
    private var personalIdImagePath: String? = null
    /**
     * Set in validation from bankAccountStatus just before sending, to either "file" or "image".
     */
    private var bankAccountType: String? = null
    private var iLoadingProgress: ILoadingProgress? = null
    private val viewModel by viewModels<UpdateProfileViewModel>()

    @Inject
    lateinit var validation: Validation

    @Inject
    lateinit var certificatesImagesAdapter: CertificatesImagesAdapter

    @Inject
    lateinit var spinnerUtil: SpinnerUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root itself.
        _binding = FragmentUpdateProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released while the fragment instance
        // lives on.
        _binding = null
        // Hides the progress indicator so a request still running does not leave it showing on the
        // host after this screen is left.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast throws ClassCastException if the host activity does not implement that
        // interface.
        iLoadingProgress = activity as ILoadingProgress
        iOnProfileChanged = activity as IOnProfileChanged
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbarTitle()
        handleClicks()
        handleCountriesSpinner()
        handleCitiesSpinner()
        setupImagesRecycler()

        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and added
        // again here when the view is recreated.
        exceptionObserver()
        countriesObserver()
        citiesObserver()
        updateProfileObserver()
        userDataProfileObserver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that ImagePicker recognises as its own are handled; other request codes
        // pass through untouched.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            when (imageStatus) {
                "PROFILE_IMAGE" -> {
                    personalImage = ImagePicker.getFirstImageOrNull(data).path
                    Glide.with(requireActivity())
                        .load(personalImage)
                        .into(binding.ivUser)
                }
                "CERTIFICATIONS" -> {
                    // New picks are appended to the list read back from the adapter, so
                    // certificates already shown stay; for example, two shown plus three picked
                    // gives five.
                    certificatesImagesList = certificatesImagesAdapter.imagesList
                    val images = ImagePicker.getImages(data)
                    for (image in images) certificatesImagesList.add(image.path)
                    sendCertificateImagesToAdapter()
                }
                "BANK_ACCOUNT" -> {
                    bankAccountImageOrFilePath = ImagePicker.getFirstImageOrNull(data).path
                    // Records that the bank account now holds an image, which overrides an earlier
                    // document pick when the type is chosen in validation.
                    bankAccountStatus = imageStatus
                    Glide.with(requireActivity())
                        .load(bankAccountImageOrFilePath)
                        .into(binding.ivBankAccountFile)
                }
                "PERSONAL_ID" -> {
                    personalIdImagePath = ImagePicker.getFirstImageOrNull(data).path
                    Glide.with(requireActivity())
                        .load(personalIdImagePath)
                        .into(binding.ivPersonalId)
                }
            }
        }
    }

    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.profile)
    }

    private fun handleClicks() {

        binding.toolbar.ivBack.setOnClickListener { activity?.onBackPressed() }

        // The bank account accepts an image or a document, so a tap first asks which one through
        // dialogGalleryFile instead of opening a picker.
        binding.ivBankAccountFile.setOnClickListener { dialogGalleryFile() }

        binding.ivPersonalId.setOnClickListener {
            // A picker opens only when MainActivity reports storage permission; otherwise the tap
            // does nothing here.
            if ((activity as MainActivity).isStoragePermissionGranted()) {
                imageStatus = "PERSONAL_ID"
                openGallery()
            }
        }

        binding.ivUser.setOnClickListener {
            if ((activity as MainActivity).isStoragePermissionGranted()) {
                imageStatus = "PROFILE_IMAGE"
                openGallery()
            }
        }

        binding.ivCertificates.setOnClickListener {
            if ((activity as MainActivity).isStoragePermissionGranted()) {
                imageStatus = "CERTIFICATIONS"
                openGalleryMultiSelect()
            }
        }

        binding.btnUpdateProfile.setOnClickListener {
            // Taps are ignored while the progress indicator is shown, so a second update is not
            // sent during a running request.
            if (!iLoadingProgress?.isShown()!!) validation()
        }

    }

    private fun setupImagesRecycler() {
        binding.rvCertifications.apply {
            adapter = certificatesImagesAdapter
        }
    }

    private fun sendCertificateImagesToAdapter() {
        // Replaces the adapter's list and redraws every row.
        certificatesImagesAdapter.imagesList = certificatesImagesList
        certificatesImagesAdapter.notifyDataSetChanged()
    }

    private fun dialogGalleryFile() {
        val view =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_gallery_file, null)
        view.setBackgroundColor(Color.TRANSPARENT)
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.setView(view)

        view.findViewById<LinearLayout>(R.id.liGallery).setOnClickListener {
            openGallery()
            alertDialog.cancel()
            // Setting the status after starting the picker is enough, because the result only
            // arrives later in onActivityResult.
            imageStatus = "BANK_ACCOUNT"
        }

        view.findViewById<LinearLayout>(R.id.liFile).setOnClickListener {
            // The file branch returns through selectedFileData rather than onActivityResult, so
            // "BANK_ACCOUNT_FILE" has no case there.
            if ((activity as MainActivity).isStoragePermissionGranted()) pickDocument(activity as MainActivity)
            imageStatus = "BANK_ACCOUNT_FILE"
            alertDialog.cancel()
        }

        alertDialog.show()
    }

    private fun openGallery() {
        // Single selection with the camera hidden; the result comes back to this fragment's
        // onActivityResult.
        ImagePicker.create(this).single().showCamera(false).start()
    }

    private fun openGalleryMultiSelect() {
        // Multiple selection, used only for certificates, so onActivityResult reads every returned
        // image.
        ImagePicker.create(this).multi().showCamera(false).start()
    }

    /**
     * Stores a picked document's path as the bank account attachment and marks it as a file, so
     * validation sends type "file"; a PDF icon is shown in place of a preview.
     */
    fun selectedFileData(path: String) {
        bankAccountImageOrFilePath = path
        bankAccountStatus = "BANK_ACCOUNT_FILE"
        Glide.with(requireActivity())
            .load(R.mipmap.pdf_file)
            .into(binding.ivBankAccountFile)
    }

    private fun handleCountriesSpinner() {
        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes countriesIdsList, which matches the names given to the
                // spinner adapter. Every selection, including the one made by countriesObserver,
                // requests that country's cities.
                countryId = countriesIdsList[position]
                viewModel.getCities(countryId!!)
            }

        }
    }

    private fun handleCitiesSpinner() {
        binding.spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the id is recorded; no further request depends on the city.
                cityId = citiesIdsList[position]
            }

        }
    }

    /**
     * Each check runs only if the one before it passed, so the first invalid field stops the
     * chain. The order is user name, first, middle and last name, email, phone, bank account, then
     * country and city with a toast.
     */
    private fun validation() {

        if (validation.validateInputText(binding.etUserName)) {
            if (validation.validateInputText(binding.etFirstName)) {
                if (validation.validateInputText(binding.etMiddleName)) {
                    if (validation.validateInputText(binding.etLastName)) {
                        if (validation.validateEmail(binding.etEmail)) {
                            if (validation.validatePhone(binding.etPhone)) {
                                if (validation.validateInputText(binding.etBankAccount)) {
                                    if (countryId == null) {
                                        Toast.makeText(
                                            requireActivity(),
                                            getString(R.string.choose_country_first),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else if (cityId == null) {
                                        Toast.makeText(
                                            requireActivity(),
                                            getString(R.string.choose_city_first),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        // The bank account's own latest pick decides the type.
                                        bankAccountType =
                                            if (bankAccountStatus == "BANK_ACCOUNT_FILE") "file" else "image"
                                        onUpdateProfileClicked()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private fun onUpdateProfileClicked() {
        val userName = binding.etUserName.text.toString()
        val firstName = binding.etFirstName.text.toString()
        val middleName = binding.etMiddleName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val email = binding.etEmail.text.toString()
        val phone = binding.etPhone.text.toString()
        val bankAccount = binding.etBankAccount.text.toString()
        // Both the certificates to upload and the removed ones come from the adapter, not from
        // certificatesImagesList.
        val listCertificate = certificatesImagesAdapter.imagesToUpload()
        // Country and city ids are non-null here because validation checked them. Attachment paths
        // stay null for anything not picked in this session.
        viewModel.onUpdateProfileClicked(
            userName,
            firstName,
            middleName,
            lastName,
            email,
            phone,
            bankAccount,
            countryId,
            cityId,
            bankAccountType,
            bankAccountImageOrFilePath,
            personalIdImagePath,
            personalImage,
            listCertificate,
            certificatesImagesAdapter.deletedImages
        )
    }

    private fun getCountries() {
        viewModel.getCountries()
    }

    private fun countriesObserver() {
        viewModel.countriesObserver().observe(viewLifecycleOwner, {
            if (it.status == Resource.Status.SUCCESS) {
                // Cleared before refilling, because the countries come again when the profile is
                // delivered again (a configuration change).
                countriesIdsList.clear()
                countriesNamesList.clear()
                // Names and ids are appended together, so the two lists stay index-aligned.
                for (country in it.data?.data?.countries!!) {
                    countriesNamesList.add(country.countryName!!)
                    countriesIdsList.add(country.countryId!!)
                }
                spinnerUtil.SetSpinnerAdapter(
                    binding.spCountry,
                    countriesNamesList,
                    android.R.layout.simple_spinner_dropdown_item
                )
                // Selects the saved country. For example, ids ["5","9"] with countryId "9" give
                // position 1, which fires onItemSelected and loads that country's cities.
                binding.spCountry.setSelection(countriesIdsList.indexOf(countryId))
            }
        })
    }

    private fun citiesObserver() {
        viewModel.citiesObserver().observe(viewLifecycleOwner, {
            if (it.status == Resource.Status.SUCCESS) {
                citiesIdsList.clear()
                citiesNamesList.clear()
                // Refilled from scratch on each success, so switching countries never leaves the
                // previous country's cities in the lists.
                for (city in it.data?.data!!) {
                    citiesNamesList.add(city.cityName!!)
                    citiesIdsList.add(city.cityId!!)
                }
                spinnerUtil.SetSpinnerAdapter(
                    binding.spCity,
                    citiesNamesList,
                    android.R.layout.simple_spinner_dropdown_item
                )
                // Restores the profile's saved city once its list arrives, using the same index
                // lookup as the country spinner.
                binding.spCity.setSelection(citiesIdsList.indexOf(cityId))
            }
        })
    }

    private fun updateProfileObserver() {
        viewModel.updateProfileObserver().observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // While progress is shown, the check in handleClicks also blocks further
                    // update taps.
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // The server's message is shown whatever value comes back.
                    Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    // Only value "1" counts as success: the screen is closed first, then the
                    // returned user is saved and passed to the host activity.
                    if (it.data?.value == "1") {
                        activity?.onBackPressed()
                        it.data?.data?.let { user ->
                            viewModel.saveUserData(user)
                            iOnProfileChanged?.onProfileChanged(user)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
                else -> {
                }
            }
        })
    }

    private fun userDataProfileObserver() {
        viewModel.getUserDataObserver().observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    if (it.data?.value == "1") {
                        it.data?.data?.let { data ->
                            getCountries()
                            data.bankAccountFile?.let { bankAccountFile ->
                                setGlide(binding.ivBankAccountFile, bankAccountFile)
                            }
                            data.personalId?.let { personalId ->
                                setGlide(binding.ivPersonalId, personalId)
                            }
                            binding.etUserName.setText(data.userName)
                            binding.etFirstName.setText(data.firstName)
                            binding.etMiddleName.setText(data.middleName)
                            binding.etLastName.setText(data.lastName)
                            binding.etEmail.setText(data.email)
                            binding.etPhone.setText(data.phoneNo)
                            binding.etBankAccount.setText(data.bankAccount)
                            data.certifications?.let { certifications ->
                                certificatesImagesList = certifications
                                sendCertificateImagesToAdapter()
                            }
                            // This runs after the setGlide call above, so for type "file" the PDF
                            // icon replaces whatever was loaded from bankAccountFile.
                            if (data.bankAccountType == "file") {
                                Glide.with(requireActivity())
                                    .load(R.mipmap.pdf_file)
                                    .into(binding.ivBankAccountFile)
                            }
                            // Kept so that countriesObserver and citiesObserver can select these
                            // ids once their lists arrive.
                            countryId = data.countryId
                            cityId = data.cityId
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
                else -> {
                }
            }
        })
    }

    private fun exceptionObserver() {
        viewModel.exceptionObserver().observe(viewLifecycleOwner, {
            // Any exception from the view model is shown as a toast and clears the progress
            // indicator, whichever request failed.
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
            iLoadingProgress?.hideProgress()
        })
    }

}
