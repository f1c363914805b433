/*
 * Shows one student and the calls with them on a given day, and leads on to chat or to reporting.
 * The student and the day come from the arguments that HistoryFragment sets. receiveData starts
 * the request only after detailsObserver is registered. A successful response fills the image,
 * name and call-times list. It also stores the report reasons, which the report button later
 * passes to ReportsFragment.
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
import com.braderix.R
import com.braderix.adapter.ChatTimesHistoryAdapter
import com.braderix.commons.addFragmentWithBack
import com.braderix.commons.setGlide
import com.braderix.data.model.history_details.Reports
import com.braderix.databinding.FragmentStudentProfileBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.viewmodel.settings.StudentProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A student and the times of the calls with them on one day (PUT detailsHistoryTeacher). Arguments:
 * "studentId", "day", "month", "year". Message opens the chat with the student; report opens
 * ReportsFragment with the report reasons.
 */
@AndroidEntryPoint
class StudentProfileFragment : Hilt_StudentProfileFragment() {

    private var _binding: FragmentStudentProfileBinding? = null
    /**
     * Valid only while the view exists; use after onDestroyView throws.
     */
    private val binding get() = _binding!!

    private val viewModel: StudentProfileViewModel by viewModels()

    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var chatTimesHistoryAdapter: ChatTimesHistoryAdapter

    private var studentId: String = ""
    /**
     * Empty until a successful response arrives, so a report tap before then opens ReportsFragment
     * with no reasons.
     */
    private var reports = ArrayList<Reports>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ILoadingProgress, or this cast throws on attach.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarTitle()
        handleClicks()
        // Attached before any data arrives, so notifyDataSetChanged on success reaches the list.
        binding.rvChatTimesHistory.adapter = chatTimesHistoryAdapter
        detailsObserver()
        // Kept last so the observer is in place before the request is started.
        receiveData()
    }

    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.student_profile)
    }

    private fun receiveData() {
        val arguments = requireArguments()
        // Missing arguments become empty strings and are still passed to getDetails.
        studentId = arguments.getString("studentId") ?: ""
        viewModel.getDetails(
            studentId,
            arguments.getString("day") ?: "",
            arguments.getString("month") ?: "",
            arguments.getString("year") ?: ""
        )
    }

    private fun handleClicks() {
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnMessage.setOnClickListener {
            // Uses the studentId stored by receiveData; it is empty only when the argument was
            // missing.
            MainActivity.openChatFragment(studentId, requireActivity())
        }
        binding.btnReport.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("studentId", studentId)
            // ReportsFragment.receiveData reads "studentId" and "reports" under these same keys.
            bundle.putSerializable("reports", reports)
            (activity as MainActivity).addFragmentWithBack(ReportsFragment(), bundle, "reports_fragment")
        }
    }

    private fun detailsObserver() {
        viewModel.detailsObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // Only value "1" updates the screen; other values show the server message and
                    // keep the old content.
                    if (it.data?.value == "1") {
                        it.data.data?.let { details ->
                            details.image?.let { image -> binding.ivStudent.setGlide(image) }
                            binding.tvStudentName.text = details.userName
                            chatTimesHistoryAdapter.dataList = details.ourChats ?: ArrayList()
                            chatTimesHistoryAdapter.notifyDataSetChanged()
                            // Replaced on each successful response; a null list gives an empty
                            // one.
                            reports = details.reports ?: ArrayList()
                        }
                    } else {
                        Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                Resource.Status.ERROR -> {
                    // Errors only hide the indicator.
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }
}
