/*
 * Shows the tutor's history screen and lets the tutor ask for a settlement. Once the activity is
 * created, it sets the title, wires the back and settlement buttons, attaches both adapters and
 * starts observing the two view-model streams. The history stream fills the statistics list and
 * the call-logs list. The settlement stream only shows the server's message. Both streams drive
 * the host's progress indicator, which is taken from the activity in onAttach and hidden again
 * when the view goes away.
 */
package com.braderix.frameworks.presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.adapter.HistoryCallLogsAdapter
import com.braderix.adapter.HistoryStatisticsAdapter
import com.braderix.commons.addFragmentWithBack
import com.braderix.databinding.FragmentHistoryBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.viewmodel.settings.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tutor's history (GET historyTeacher): the figures and the call logs. A call-log row opens
 * the student's profile for the day of the call; the settlement button asks for the balance to be
 * paid (POST settlementTeacher).
 */
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: HistoryViewModel by viewModels()

    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var historyCallLogsAdapter: HistoryCallLogsAdapter

    // Not injected (HistoryFragment_MembersInjector fills only the call-logs adapter).
    private val historyStatisticsAdapter by lazy { HistoryStatisticsAdapter(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Observers are tied to the view lifecycle and stop now, so a spinner left by a pending
        // request is hidden here or it would stay up.
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ILoadingProgress, or this cast throws when the fragment
        // attaches.
        iLoadingProgress = activity as ILoadingProgress
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarTitle()
        handleClicks()
        setupRecyclers()
        historyObserver()
        financialSettlementObserver()
    }

    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.history)
    }

    private fun handleClicks() {
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnSettlement.setOnClickListener {
            // While the progress indicator is shown, a tap is ignored, so a second settlement
            // request is not started on top of a running one.
            if (iLoadingProgress?.isShown() != true) viewModel.financialSettlement()
        }
    }

    private fun setupRecyclers() {
        binding.rvStatistics.adapter = historyStatisticsAdapter
        binding.rvCallLogs.adapter = historyCallLogsAdapter
        // Rows whose studentId is null do nothing. The keys match what
        // StudentProfileFragment.receiveData reads, and the profile is opened through
        // addFragmentWithBack under the tag student_profile_fragment.
        historyCallLogsAdapter.onItemClick = { call ->
            call.studentId?.let { studentId ->
                val bundle = bundleOf(
                    "studentId" to studentId,
                    "day" to call.day,
                    "month" to call.month,
                    "year" to call.year
                )
                (activity as MainActivity).addFragmentWithBack(
                    StudentProfileFragment(), bundle, "student_profile_fragment"
                )
            }
        }
    }

    private fun historyObserver() {
        // Bound to viewLifecycleOwner, so updates stop with the view and a recreated view
        // registers again through onActivityCreated.
        viewModel.historyObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // Only a value of "1" fills the lists, and any other value shows the server
                    // message instead; a success with null data leaves both lists unchanged.
                    if (it.data?.value == "1") {
                        // Null fields become empty strings, so the list always has six entries and
                        // each value keeps its label's position.
                        it.data.data?.let { history ->
                            // In the order of HistoryStatisticsAdapter's labels.
                            historyStatisticsAdapter.dataList = arrayListOf(
                                history.currentBalance ?: "",
                                history.currentRating ?: "",
                                history.studentMet ?: "",
                                history.talkMinutes ?: "",
                                history.totalChats ?: "",
                                history.totalPayment ?: ""
                            )
                            historyStatisticsAdapter.notifyDataSetChanged()
                            // A null list becomes empty, which clears rows left from an earlier
                            // response.
                            historyCallLogsAdapter.dataList = history.videoCalls ?: ArrayList()
                            historyCallLogsAdapter.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                // Errors only hide the indicator; no message is shown and the lists keep their
                // content.
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }

    private fun financialSettlementObserver() {
        viewModel.financialSettlementObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // The message is shown whatever the value field holds, and the screen stays
                    // open.
                    Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }
}
