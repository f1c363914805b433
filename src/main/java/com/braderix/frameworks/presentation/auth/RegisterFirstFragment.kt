/*
 * Runs the first step of tutor sign-up: it collects names, email, phone and bank account text, a
 * country and a city from spinners filled by RegisterViewModel, a personal id image, a bank
 * account image or document, and certificate images. onActivityCreated wires the click and spinner
 * listeners and the observers, then asks for countries. Choosing a country loads its cities.
 * Picker results come back through onActivityResult, routed by imageStatus, while a picked
 * document arrives through selectedFileData. On register, validation() builds a User and hands it
 * in a Bundle to RegisterSecondFragment, which is added with a back entry.
 */
package com.braderix.frameworks.presentation.auth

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
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.pickDocument
import com.braderix.data.model.User
import com.braderix.databinding.FragmentRegisterFirstBinding
import com.braderix.frameworks.presentation.activity.AuthActivity
import com.braderix.util.Resource
import com.braderix.util.SpinnerUtil
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.auth.RegisterViewModel
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterFirstFragment : Hilt_RegisterFirstFragment() {

    private var _binding: FragmentRegisterFirstBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! on a null _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var validation: Validation

    @Inject
    lateinit var spinnerUtil: SpinnerUtil

    @Inject
    lateinit var certificatesImagesAdapter: CertificatesImagesAdapter

    private var iLoadingProgress: ILoadingProgress? = null

    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Adds to this list stay local until sendCertificateImagesToAdapter gives it to the adapter.
     */
    private var certificatesImagesList = ArrayList<String>()
    /**
     * countriesNamesList, countriesIdsList and filesList are parallel: index i of each describes
     * the country at spinner position i.
     */
    private var countriesNamesList = ArrayList<String>()
    private var countriesIdsList = ArrayList<String>()
    /**
     * Nullable because a country's fileAttach may be null, and that null still takes up its
     * position.
     */
    private var filesList = ArrayList<String?>()

    /**
     * citiesNamesList and citiesIdsList are parallel in the same way, indexed by the city spinner
     * position.
     */
    private var citiesNamesList = ArrayList<String>()
    private var citiesIdsList = ArrayList<String>()

    /**
     * Both stay null until the matching spinner reports a selection; validation() stops with a
     * toast while either is null.
     */
    private var countryId: String? = null
    private var cityId: String? = null
    /**
     * Holds an image path from the gallery or a document path from selectedFileData;
     * bankAccountStatus tells which one.
     */
    private var bankAccountImageOrFilePath: String? = null
    private var personalIdImagePath: String? = null


    /**
     * Records which picker was opened last. onActivityResult uses it to route the result.
     */
    private var imageStatus: String = ""

    /**
     * Records which picker gave the bank account its path. validation() marks the bank account as
     * a file only when it is "BANK_ACCOUNT_FILE".
     */
    private var bankAccountStatus: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentRegisterFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handleClicks()
        handleCountriesSpinner()
        handleCitiesSpinner()
        setupImagesRecycler()
        // The countries request goes out before the observers attach. If the view model exposes
        // LiveData, a new active observer still receives the latest value.
        getCountries()

        exceptionObserver()
        countriesObserver()
        citiesObserver()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ILoadingProgress, or this cast throws
        // ClassCastException on attach.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only ImagePicker results pass this check. The document picker is started on the
        // activity, so its result never reaches this method.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            when (imageStatus) {
                "PERSONAL_ID" -> {
                    val image = ImagePicker.getFirstImageOrNull(data)
                    personalIdImagePath = image.path
                    Glide.with(requireActivity())
                        .load(personalIdImagePath)
                        .into(binding.ivPersonalId)
                }

                "BANK_ACCOUNT" -> {
                    val image = ImagePicker.getFirstImageOrNull(data)
                    bankAccountImageOrFilePath = image.path
                    // Marks the bank account as an image, replacing any earlier
                    // "BANK_ACCOUNT_FILE", so validation() sends type "image".
                    bankAccountStatus = imageStatus
                    Glide.with(requireActivity())
                        .load(bankAccountImageOrFilePath)
                        .into(binding.ivBankAccountFile)
                }

                "CERTIFICATIONS" -> {
                    // Starts from the images the adapter already shows, so new picks are appended.
                    // For example, 2 shown plus 3 picked gives 5.
                    certificatesImagesList = certificatesImagesAdapter.imagesList
                    val images = ImagePicker.getImages(data)

                    for (image in images) {
                        certificatesImagesList.add(image.path)
                    }

                    sendCertificateImagesToAdapter()
                }


            }


        }
    }


    /**
     * Only the personal id and certificate taps check storage permission first; when the check
     * returns false, imageStatus keeps its old value and no picker opens.
     */
    private fun handleClicks() {
        binding.ivBankAccountFile.setOnClickListener {
            dialogGalleryFile()
        }
        binding.ivPersonalId.setOnClickListener {
            if ((activity as AuthActivity).isStoragePermissionGranted()) {
                // Set before the picker starts so onActivityResult knows which branch owns the
                // result.
                imageStatus = "PERSONAL_ID"
                openGallery()
            }

        }
        binding.ivCertificates.setOnClickListener {
            if ((activity as AuthActivity).isStoragePermissionGranted()) {
                imageStatus = "CERTIFICATIONS"
                openGalleryMultiSelect()
            }

        }

        binding.btnRegister.setOnClickListener {
            validation()
        }

        binding.tvLogin.setOnClickListener {
            // Returns to the previous screen through the activity's back handling.
            activity?.onBackPressed()
        }
    }

    private fun setupImagesRecycler() {
        binding.rvCertifications.apply {
            adapter = certificatesImagesAdapter
        }
    }

    private fun sendCertificateImagesToAdapter() {
        certificatesImagesAdapter.imagesList = certificatesImagesList
        // Redraws the whole certificate list, because the list reference is replaced rather than
        // updated item by item.
        certificatesImagesAdapter.notifyDataSetChanged()
    }

    /**
     * Offers a choice between the gallery and a document for the bank account proof. The dialog
     * closes as soon as either option is tapped.
     */
    private fun dialogGalleryFile() {
        val view =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_gallery_file, null)
        view.setBackgroundColor(Color.TRANSPARENT)
        val builder = AlertDialog.Builder(requireActivity()).create()
        builder.setView(view)

        val liGallery = view.findViewById<LinearLayout>(R.id.liGallery)
        val liFile = view.findViewById<LinearLayout>(R.id.liFile)

        liGallery.setOnClickListener {
            openGallery()
            builder.cancel()
            // Setting this after start() still routes correctly, because the result comes back
            // later through onActivityResult.
            imageStatus = "BANK_ACCOUNT"
        }
        liFile.setOnClickListener {
            if ((activity as AuthActivity).isStoragePermissionGranted()) {
                // The document result is delivered to the activity; selectedFileData receives the
                // path from there.
                pickDocument(activity as AuthActivity)
            }
            // No onActivityResult branch matches this value; the bank account status for documents
            // is set in selectedFileData instead.
            imageStatus = "BANK_ACCOUNT_FILE"
            builder.cancel()
        }

        builder.show()

    }

    private fun openGallery() {
        // Opens one-image selection without the camera option. The result comes back through
        // onActivityResult.
        ImagePicker.create(this)
            .single()
            .showCamera(false)
            .start()

    }

    private fun openGalleryMultiSelect() {

        // Same as openGallery but allows several images, used for certificates.
        ImagePicker.create(this)
            .multi()
            .showCamera(false)
            .start()
    }

    /**
     * Shows a fixed PDF icon instead of a preview and marks the bank account as a file, so
     * validation() sends type "file".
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
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // p2 is the spinner position; it indexes the id and file lists because they were
                // filled in the same order as the adapter's names.
                countryId = countriesIdsList[p2]
                (activity as AuthActivity).contractFileUrl = filesList[p2]
                // Setting an adapter selects position 0 and reaches this listener, so the first
                // country's cities load without a tap.
                viewModel.getCities(countryId!!)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    private fun handleCitiesSpinner() {
        binding.spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Keeps the previous id until the refreshed city adapter reports its own
                // selection.
                cityId = citiesIdsList[p2]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * The && chain stops at the first failing field, so later fields are not checked on that tap.
     * Country and city are checked only after all text passes.
     */
    private fun validation() {

        val etFirstName = binding.etFirstName
        val etMiddleName = binding.etMiddleName
        val etLastName = binding.etLastName
        val etEmail = binding.etEmail
        val etPhone = binding.etPhone
        val etBankAccount = binding.etBankAccount


        if (validation.validateInputText(etFirstName)
            && validation.validateInputText(etMiddleName)
            && validation.validateInputText(etLastName)
            && validation.validateEmail(etEmail)
            && validation.validatePhone(etPhone)
            && validation.validateInputText(etBankAccount)
        ) {


            if (countryId == null) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.choose_country_first),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (cityId == null) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.choose_city_first),
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            val tutor = User()
            tutor.apply {
                firstName = etFirstName.text.toString()
                middleName = etMiddleName.text.toString()
                lastName = etLastName.text.toString()
                this.email = etEmail.text.toString()
                phoneNo = etPhone.text.toString()
                bankAccount = etBankAccount.text.toString()
                this.countryId = this@RegisterFirstFragment.countryId
                this.cityId = this@RegisterFirstFragment.cityId
                this.bankAccountFile = bankAccountImageOrFilePath
                // Uses the adapter's list directly, so certifications match what is on screen.
                certifications = certificatesImagesAdapter.imagesList
                this.personalId = personalIdImagePath

                // An empty status, when nothing was picked, falls to "image" with a null
                // bankAccountFile.
                if (bankAccountStatus == "BANK_ACCOUNT_FILE") {
                    bankAccountType = "file"
                } else {
                    bankAccountType = "image"
                }

            }

            val bundle = Bundle()
            // User must be Parcelable; RegisterSecondFragment reads it under the key "tutor".
            bundle.putParcelable("tutor", tutor)
            (activity as AuthActivity).addFragmentWithBack(
                RegisterSecondFragment(),
                bundle,
                "register_second_fragment"
            )


        }

    }


    private fun getCountries() {
        viewModel.getCountries()
    }

    private fun countriesObserver() {
        viewModel.countriesObserver().observe(viewLifecycleOwner){
            if (it.status == Resource.Status.SUCCESS) {

                // Throws if a successful response lacks the countries list.
                val countries = it.data?.data?.countries!!

                // Replace the countries of an earlier answer
                countriesNamesList.clear()
                countriesIdsList.clear()
                filesList.clear()

                // Every country gets an entry, null when it has no file, so the lists keep the
                // spinner positions.
                for (country in countries) {
                    countriesNamesList.add(country.countryName!!)
                    countriesIdsList.add(country.countryId!!)
                    filesList.add(country.fileAttach)
                }


                spinnerUtil.SetSpinnerAdapter(
                    binding.spCountry,
                    countriesNamesList,
                    android.R.layout.simple_spinner_dropdown_item
                )
                (activity as AuthActivity).contractFileUrl = it.data!!.data?.fileAttach

            }
        }
    }

    private fun citiesObserver() {
        viewModel.citiesObserver().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {

                // Throws if a successful response carries no city list.
                val cities = it?.data?.data!!

                // Replace the cities of the previously selected country
                citiesNamesList.clear()
                citiesIdsList.clear()

                for (city in cities) {
                    citiesNamesList.add(city.cityName!!)
                    citiesIdsList.add(city.cityId!!)
                }

                spinnerUtil.SetSpinnerAdapter(
                    binding.spCity,
                    citiesNamesList,
                    android.R.layout.simple_spinner_dropdown_item
                )
            }
        }
    }

    private fun exceptionObserver() {
        viewModel.exceptionObserver().observe(viewLifecycleOwner) {
            // Shows each error the view model emits as a long toast, with no retry.
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
        }
    }


}
