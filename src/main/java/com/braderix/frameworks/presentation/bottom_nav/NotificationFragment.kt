/*
 * Lists the tutor's notifications from NotificationsViewModel and deletes one when its row is
 * swiped. A swipe stores the row's position in deletedPosition and asks the view model to delete
 * that id. deleteNotificationObserver reads the field to remove the row on a "1" answer or to
 * redraw it otherwise, then resets it to -1. Loads and deletes both show and hide the host
 * activity's progress through ILoadingProgress, and each observer is tied to the view's lifecycle.
 */
package com.braderix.frameworks.presentation.bottom_nav

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brirovik.framework.interactors.ILoadingProgress
import com.braderix.R
import com.braderix.adapter.NotificationAdapter
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.databinding.FragmentNotificationBinding
import com.braderix.frameworks.presentation.activity.MainActivity
import com.braderix.util.Resource
import com.braderix.viewmodel.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tutor's notifications, added over the main screen. Tapping a "message" notification opens
 * the chat with its sender; swiping a row aside deletes that notification.
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private var _binding: FragmentNotificationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Taken from the host activity in onAttach, before any observer can run.
     */
    private var iLoadingProgress: ILoadingProgress? = null

    @Inject
    lateinit var notificationAdapter: NotificationAdapter

    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Row of the last swiped notification, removed from the list once the server confirms.
     */
    private var deletedPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The view's observers stop here, so a pending load or delete would otherwise leave the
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
        binding.toolbar.tvToolbarTitle.text = getString(R.string.home_notifications)
        binding.toolbar.ivBack.setOnClickListener {
            // Hands control back to the activity's back handling, as the system back button does.
            activity?.onBackPressed()
        }
        setupNotificationsRecycler()
        notificationsObserver()
        deleteNotificationObserver()
    }

    private fun setupNotificationsRecycler() {
        binding.rvNotifications.adapter = notificationAdapter
        // Only a message has a screen in this app: the chat with the notification's sender.
        notificationAdapter.onItemClick = { type, id ->
            if (type == "message") {
                MainActivity.openChatFragment(id, requireActivity())
            }
        }
        // Drag flags of 0 turn off moving; LEFT or RIGHT lets a swipe in either direction delete
        // the row.
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Never reached for drags, since none are enabled; false keeps rows where they are.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Position at swipe time, kept in deletedPosition until the delete answer arrives.
                val position = viewHolder.adapterPosition
                // Null when the list or the row's id is missing; then no request is sent.
                val notificationId = notificationAdapter.dataList?.get(position)?.notificationId
                if (notificationId != null) {
                    deletedPosition = position
                    viewModel.deleteNotification(notificationId)
                } else {
                    // ItemTouchHelper leaves a swiped row off to the side; notifying a change
                    // draws it back in place.
                    notificationAdapter.notifyItemChanged(position)
                }
            }
        }).attachToRecyclerView(binding.rvNotifications)
    }

    private fun showEmptyView() {
        // Runs after every list change made here, so the label follows the current row count.
        if (notificationAdapter.itemCount == 0) binding.tvNoNotifications.show()
        else binding.tvNoNotifications.remove()
    }

    private fun notificationsObserver() {
        viewModel.getNotificationsObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // Other values keep the old rows and only show the server message.
                    if (result.data?.value == "1") {
                        notificationAdapter.dataList = result.data.data
                        notificationAdapter.notifyDataSetChanged()
                        showEmptyView()
                    } else {
                        Toast.makeText(activity, result.data?.message, Toast.LENGTH_LONG).show()
                    }
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    // Redraws the rows already held; no message is shown for the error.
                    notificationAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun deleteNotificationObserver() {
        viewModel.deleteNotificationObserver().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    iLoadingProgress?.showProgress()
                }
                Resource.Status.SUCCESS -> {
                    iLoadingProgress?.hideProgress()
                    // The last answer is delivered again to a new view: only a pending swipe is
                    // handled.
                    if (deletedPosition == -1) return@Observer
                    if (result.data?.value == "1") {
                        // The data is removed before notifying so the adapter and list agree;
                        // deleting row 2 of 5 leaves 4 rows, and old rows 3 and 4 move up one.
                        notificationAdapter.dataList?.removeAt(deletedPosition)
                        notificationAdapter.notifyItemRemoved(deletedPosition)
                        showEmptyView()
                    } else {
                        // A refused delete redraws the swiped row in place and shows the server's
                        // reason.
                        notificationAdapter.notifyItemChanged(deletedPosition)
                        Toast.makeText(activity, result.data?.message, Toast.LENGTH_LONG).show()
                    }
                    // Reset so a later redelivery of this answer finds nothing pending.
                    deletedPosition = -1
                }
                Resource.Status.ERROR -> {
                    iLoadingProgress?.hideProgress()
                    // A failed delete: the swiped row comes back.
                    if (deletedPosition != -1) notificationAdapter.notifyItemChanged(deletedPosition)
                    deletedPosition = -1
                }
            }
        })
    }
}
