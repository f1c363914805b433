/*
 * Lets the tutor report a student. The student id and the list of reasons come from the arguments.
 * The adapter reports the checked reason back through a callback. The confirm button sends the id,
 * the reason and the note text to the view model. The observer shows the server's message and
 * closes the screen when the reply's value is "1".
 */
package com.braderix.frameworks.presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.adapter.ReportsAdapter
import com.braderix.data.model.history_details.Reports
import com.braderix.databinding.FragmentReportsBinding
import com.braderix.util.Resource
import com.braderix.viewmodel.settings.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Reports a student (POST reportCalls): a reason picked from the list and/or a note. Arguments:
 * "studentId" and "reports" (the reasons, an ArrayList<Reports>).
 */
@AndroidEntryPoint
class ReportsFragment : Hilt_ReportsFragment() {

    private var _binding: FragmentReportsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ReportsViewModel by viewModels()

    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var reportsAdapter: ReportsAdapter

    /**
     * Empty when the argument is missing, and sent to the view model as is.
     */
    private var studentId: String = ""
    // "" while no reason is checked.
    private var reportId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        receiveData()
        setupRecycler()
        handleClicks()
        reportsObserver()
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun receiveData() {
        val arguments = requireArguments()
        studentId = arguments.getString("studentId") ?: ""
        // The reasons come from StudentProfileFragment's "reports" argument; a missing value, or
        // one that is not an ArrayList, gives an empty list.
        reportsAdapter.dataList = arguments.getSerializable("reports") as? ArrayList<Reports> ?: ArrayList()
    }

    private fun setupRecycler() {
        binding.rvReports.adapter = reportsAdapter
        // Each selection overwrites reportId, so the last reason picked is the one sent.
        reportsAdapter.selectedReportId = { id ->
            reportId = id
        }
    }

    private fun handleClicks() {
        binding.btnConfirm.setOnClickListener {
            // Taps are ignored while the indicator is shown, so a report is not sent twice; the
            // request goes out even with no reason and an empty note.
            if (iLoadingProgress?.isShown() != true) {
                viewModel.setReports(studentId, reportId, binding.etNotes.text.toString())
            }
        }
    }

    private fun reportsObserver() {
        viewModel.reportsObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    // The message appears on every success, but only value "1" leaves the screen,
                    // so with any other value the tutor stays here and can try again.
                    if (it.data?.value == "1") {
                        activity?.onBackPressed()
                    }
                }
                // Errors only hide the indicator; the screen and the entered note stay as they
                // were.
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }
}
