/*
 * Edits and submits a user profile: introduction, languages, specialties, interests, education,
 * certifications, video link and available minutes. onAttach takes the host activity as the
 * progress indicator and availability listener. onActivityCreated may ask the view model for the
 * current info, wires the buttons, attaches the two injected list adapters and starts observing
 * two view model streams. A fetch answered with value "1" fills the form. Confirm validates the
 * fields in order, then passes the form to the view model, and a successful update answered with
 * "1" leaves the screen. Both streams show progress while loading and hide it on success or error.
 */
package com.braderix.frameworks.presentation.settings.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.adapter.SelectedSkillsAdapter
import com.braderix.databinding.FragmentUpdateInfoBinding
import com.braderix.frameworks.interactors.IOnAvailabilityChanged
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.util.validation.Validation
import com.braderix.viewmodel.UpdateInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray

@AndroidEntryPoint
class UpdateInfoFragment : Hilt_UpdateInfoFragment() {

    /**
     * Throws if used before onCreateView or after onDestroyView; the observers are tied to
     * viewLifecycleOwner, so they stop before this can happen.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentUpdateInfoBinding? = null
    private val viewModel: UpdateInfoViewModel by viewModels()

    /**
     * Both are set once in onAttach and called with safe calls in the observers.
     */
    private var iLoadingProgress: ILoadingProgress? = null
    private var iOnAvailabilityChanged: IOnAvailabilityChanged? = null

    @Inject
    lateinit var validation: Validation

    /**
     * Both adapters have the same type, so the qualifier name decides which injected instance
     * feeds the languages list and which feeds the specialties list.
     */
    @Inject
    @field:Named("Languages")
    lateinit var languagesAdapter: SelectedSkillsAdapter

    @Inject
    @field:Named("Specialties")
    lateinit var specialtiesAdapter: SelectedSkillsAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // These casts throw ClassCastException unless the host is an ILoadingProgress and a
        // MainActivity. MainActivity must also implement IOnAvailabilityChanged, or this
        // assignment would not compile.
        iLoadingProgress = activity as ILoadingProgress
        iOnAvailabilityChanged = activity as MainActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; any later binding access fails until onCreateView runs again.
        _binding = null
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireView in the recycler setup works here because onCreateView has already returned
        // the view.
        toolbarTitle()
        receiveData()
        handleClicks()
        setupLanguagesRecycler()
        setupSpecialtiesRecycler()
        getUserInfoObserver()
        updateInfoObserver()

    }


    private fun receiveData() {
        // The default true applies only when a bundle exists but lacks the key. With no arguments
        // at all, the result is null, the check below fails and nothing is fetched.
        val infoUpdated = arguments?.getBoolean("infoUpdated", true)
        if (infoUpdated == true){
            viewModel.getUserInfoFromApi()
        }
    }


    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.update_info)
    }


    private fun handleClicks() {
        // back button clicked
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // OnConfirm button clicked
        binding.btnConfirm.setOnClickListener {
            validation()
        }

        // OnAddLanguages button clicked
        binding.btnAddLanguages.setOnClickListener {
            // A passing entry is appended to the list and the field is cleared, so onUpdateClicked
            // does not send it twice. Duplicates are not checked, so adding "English" twice gives
            // two rows.
            if (validation.validateInputText(binding.etLanguages)) {
                val language = binding.etLanguages.text.toString()
                addLanguagesToAdapter(language)
                binding.etLanguages.setText("")
            }
        }

        // OnAddSpecialties button clicked
        binding.btnAddSpecialties.setOnClickListener {
            if (validation.validateInputText(binding.etSpecialties)) {
                val specialties = binding.etSpecialties.text.toString()
                addSpecializeToAdapter(specialties)
                binding.etSpecialties.setText("")
            }
        }

    }


    /**
     * setup languages Recycler
     * */
    private fun setupLanguagesRecycler() {
        val rvLanguages = requireView().findViewById<RecyclerView>(R.id.rvLanguages)
        rvLanguages.adapter = languagesAdapter
    }


    /**
     * setup specialties Recycler
     * */
    private fun setupSpecialtiesRecycler() {
        val rvSpecialties = requireView().findViewById<RecyclerView>(R.id.rvSpecialties)
        rvSpecialties.adapter = specialtiesAdapter
    }


    /**
     * add languages to the adapter
     * */
    private fun addLanguagesToAdapter(language: String) {
        // notifyDataSetChanged redraws the whole list; no position-level update is used.
        languagesAdapter.dataList.add(language)
        languagesAdapter.notifyDataSetChanged()
    }


    /**
     * add specialties to the adapter
     * */
    private fun addSpecializeToAdapter(specialize: String) {
        specialtiesAdapter.dataList.add(specialize)
        specialtiesAdapter.notifyDataSetChanged()
    }


    /*** ===================[ Main Functions ]=================== ***/

    fun validation() {
        // Checks run in this order and stop at the first invalid field, so only that field reports
        // an error. Languages added to the list (the add button clears the field) count as given.
        if (validation.validateInputText(binding.etIntroduction)) {
            if (languagesAdapter.dataList.isNotEmpty() || validation.validateInputText(binding.etLanguages)) {
                if (validation.validateInputText(binding.etInterests)) {
                    if (validation.validateInputText(binding.etEducation)) {
                        if (validation.validateInputText(binding.etCertifications)) {
                            if (validation.validateLink(binding.etVideoLink)) {
                                if (validation.validateNumber(binding.etAvailableMinutes)) {
                                    onUpdateClicked()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /*** ===================[ OnClicked Function ]=================== ***/

    private fun onUpdateClicked() {

        // Specialties are sent as a JSON array with one string per entry, unlike languages, which
        // go as one joined text.
        val specialties = JSONArray()
        specialtiesAdapter.dataList.forEach {
            specialties.put(it)
        }

        // Only languages merge the list and the field; the other values are the raw field text,
        // and available minutes stays a string.
        val introduction = binding.etIntroduction.text.toString()
        // Languages are sent as one text: the entries in languagesAdapter, then any field text.
        val languages = (languagesAdapter.dataList + binding.etLanguages.text.toString())
            .filter { it.isNotEmpty() }.joinToString(", ")
        val interests = binding.etInterests.text.toString()
        val education = binding.etEducation.text.toString()
        val certifications = binding.etCertifications.text.toString()
        val videoLink = binding.etVideoLink.text.toString()
        val availableMinutes = binding.etAvailableMinutes.text.toString()

        // The order of these arguments must match the view model's parameter order, since they are
        // all strings except specialties.
        viewModel.onUpdateClicked(
            introduction,
            languages,
            specialties,
            interests,
            education,
            certifications,
            videoLink,
            availableMinutes,
        )

    }


    /*** ==========================[ Observers ]========================== **/

    private fun getUserInfoObserver() {
        viewModel.getUserDataObserver().observe(viewLifecycleOwner){ response ->
            when(response.status){
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }

                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()

                    // Only value "1" fills the form; any other successful answer just hides the
                    // progress.
                    if (response.data?.value == "1"){
                        // Each attach is looked up by key, and the first match wins. A missing key
                        // gives null, and setText(null) leaves that field empty.
                        val introduction =response.data.data?.attaches?.firstOrNull { it.key == "introduction" }?.value
                        val languages = response.data.data?.attaches?.firstOrNull { it.key == "languages" }?.value
                        val specialties = response.data.data?.attaches?.firstOrNull { it.key == "specialties" }?.value
                        val interests = response.data.data?.attaches?.firstOrNull { it.key == "interests" }?.value
                        val educations = response.data.data?.attaches?.firstOrNull { it.key == "educations" }?.value
                        val certifications = response.data.data?.attaches?.firstOrNull { it.key == "certifications" }?.value

                        binding.etIntroduction.setText(introduction)
                        // Fetched languages go into the text field, not into languagesAdapter. If
                        // the user adds "French" to the list and keeps the field "English", the
                        // submitted text is "French, English".
                        binding.etLanguages.setText(languages)
                        binding.etInterests.setText(interests)
                        binding.etEducation.setText(educations)
                        binding.etCertifications.setText(certifications)
                        binding.etVideoLink.setText(response.data.data?.videoProfile)
                        binding.etAvailableMinutes.setText(response.data.data?.minutesCall)

                        // Specialties are stored one per line; split them to show in specialtiesAdapter
                        if (!specialties.isNullOrEmpty()) {
                            // "Design\nSEO" becomes ["Design", "SEO"]. The list is replaced by a
                            // new ArrayList, so later adds still have a mutable list. A null or
                            // empty value keeps the current entries.
                            val listOfSpecialities = specialties.split("\n")
                            specialtiesAdapter.dataList = ArrayList(listOfSpecialities)
                            specialtiesAdapter.notifyDataSetChanged()
                        }

                    }
                }

                // Fetch errors show nothing to the user; the form keeps whatever it held.
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }

                else -> {}
            }
        }
    }

    private fun updateInfoObserver() {
        viewModel.updateInfoObserver().observe(viewLifecycleOwner) { response ->
            when (response.status) {

                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }

                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()

                    // The server message is shown for every successful answer, including ones
                    // whose value is not "1".
                    Toast.makeText(
                        requireActivity(),
                        response.data?.message,
                        Toast.LENGTH_LONG
                    ).show()

                    if (response.data?.value == "1") {
                        // Only a confirmed update closes this screen and tells the activity
                        // "closed_ringtone". It does this after onBackPressed, so it uses the
                        // stored listener rather than the view.
                        activity?.onBackPressed()
                        iOnAvailabilityChanged?.onAvailabilityChanged("closed_ringtone")
                    }

                }

                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    // The error text comes from the Resource itself, not from response data.
                    Toast.makeText(activity, response.message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }


}
