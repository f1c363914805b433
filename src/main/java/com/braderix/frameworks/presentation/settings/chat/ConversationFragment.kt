/*
 * Shows the tutor's conversations in a RecyclerView and lets each row open a chat or, after a
 * confirm dialog, be deleted. Both requests go through ConversationViewModel, and the fragment
 * reacts to two LiveData streams from it. The list stream replaces the adapter's data. The delete
 * stream removes the matching row. The id picked in the dialog is held in a field until the delete
 * answer arrives, because that answer is matched against it. The host activity must implement
 * ILoadingProgress, which drives the spinner for the list request.
 */
package com.braderix.frameworks.presentation.settings.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.adapter.ConversationAdapter
import com.braderix.databinding.FragmentConversationBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.viewmodel.settings.ConversationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tutor's conversations (GET allConversationUser). A row opens the chat with the other party;
 * a long press asks to delete the conversation (DELETE deleteConversation/{id}).
 */
@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment() {

    private var _binding: FragmentConversationBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that span _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ConversationViewModel by viewModels()

    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var conversationAdapter: ConversationAdapter

    // The conversation whose delete is in flight; removed from the list when the server accepts.
    private var deletedConversationId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The spinner is hidden here because the observers stop with the view, so a request still
     * loading would otherwise leave it showing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        iLoadingProgress?.hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // ILoadingProgress.
        iLoadingProgress = activity as ILoadingProgress
    }

    /**
     * This runs after onCreateView, so binding is set for every step below. Both observers are
     * tied to viewLifecycleOwner, so they are dropped with the view and added again for the next
     * one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarTitle()
        handleClicks()
        setupRecycler()
        conversationsObserver()
        deleteConversationObserver()
    }

    private fun toolbarTitle() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.messages)
    }

    private fun handleClicks() {
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupRecycler() {
        binding.rvConversations.adapter = conversationAdapter
        // The adapter hands over the other party's id, which goes straight to MainActivity to open
        // the chat screen.
        conversationAdapter.onItemClick = { receiverId ->
            MainActivity.openChatFragment(receiverId, requireActivity())
        }
        // A row whose conversationId is null gets no dialog at all, and a null name shows as an
        // empty string in the question.
        conversationAdapter.onItemLongClick = { conversation, _ ->
            conversation.conversationId?.let { conversationId ->
                AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.delete_conversation_question, conversation.conversationName ?: ""))
                    .setPositiveButton(R.string.delete_conversation) { _, _ ->
                        deletedConversationId = conversationId
                        // The id is stored before the request starts so that the delete observer
                        // knows which row to drop once the server replies.
                        viewModel.deleteConversation(conversationId)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }

    private fun conversationsObserver() {
        viewModel.conversationsObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // Only a value of "1" counts as success. Any other value keeps the current
                    // list and shows the server's message instead. A null list inside a success
                    // empties the adapter.
                    if (it.data?.value == "1") {
                        conversationAdapter.dataList = it.data.data ?: ArrayList()
                        conversationAdapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                // An error only stops the spinner, and no message is shown.
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                }
            }
        })
    }

    private fun deleteConversationObserver() {
        viewModel.deleteConversationObserver().observe(viewLifecycleOwner, Observer {
            // LOADING and ERROR are ignored, so a delete shows no spinner. The server's message is
            // shown for every SUCCESS, whether or not the delete was accepted.
            if (it.status == Resource.Status.SUCCESS) {
                Toast.makeText(requireActivity(), it.data?.message, Toast.LENGTH_LONG).show()
                if (it.data?.value == "1") {
                    // Every row whose id equals the stored one is removed from the adapter's list
                    // in place, and the whole list is redrawn after.
                    conversationAdapter.dataList.removeAll { conversation ->
                        conversation.conversationId == deletedConversationId
                    }
                    conversationAdapter.notifyDataSetChanged()
                }
            }
        })
    }
}
