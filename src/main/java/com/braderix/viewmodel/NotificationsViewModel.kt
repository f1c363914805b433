/*
 * Exposes the notification list and the result of deleting a notification to observers as LiveData
 * holding Resource states. Each request first sets its LiveData to loading, then launches a
 * coroutine in viewModelScope that calls NotificationUseCase and stores a success. One shared
 * exception handler turns a thrown failure into an error state. The list is fetched as soon as the
 * view model is built, while a delete runs on each call.
 */
package com.braderix.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.notifications.NotificationsResponse
import com.braderix.domain.NotificationUseCase
import com.braderix.util.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {

    val coroutineExceptionHandler: CoroutineExceptionHandler
    private val getNotificationsMediator: MediatorLiveData<Resource<NotificationsResponse>>
    private val deleteNotificationMediator: MediatorLiveData<Resource<UserActionResponse>>

    init {
        // A failed request ends as an error on its own LiveData, the one still loading
        coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            if (getNotificationsMediator.value?.status == Resource.Status.LOADING)
                getNotificationsMediator.value = Resource.error(data = null, msg = "")
            if (deleteNotificationMediator.value?.status == Resource.Status.LOADING)
                deleteNotificationMediator.value = Resource.error(data = null, msg = "")
        }
        // The handler's lambda reads these mediators only when a failure happens, but they must be
        // assigned before the first fetch is started below.
        getNotificationsMediator = MediatorLiveData()
        deleteNotificationMediator = MediatorLiveData()
        getAllNotifications()
    }

    private fun getAllNotifications() {
        // Loading is set before the launch, so a failing call leaves a LOADING status that the
        // handler can replace with an error.
        getNotificationsMediator.value = Resource.loading(data = null)
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            getNotificationsMediator.value =
                Resource.success(data = notificationUseCase.getAllNotifications())
        }
    }

    /**
     * Returns the same mediator every time, so observers receive each later state change.
     */
    fun getNotificationsObserver(): MediatorLiveData<Resource<NotificationsResponse>> = getNotificationsMediator

    fun deleteNotification(notificationId: String) {
        // A later call overwrites the state of an earlier one, so observers see only the latest
        // delete's outcome.
        deleteNotificationMediator.value = Resource.loading(data = null)
        // viewModelScope already runs on the main thread.
        viewModelScope.launch(coroutineExceptionHandler) {
            deleteNotificationMediator.value =
                Resource.success(data = notificationUseCase.deleteNotification(notificationId))
        }
    }

    fun deleteNotificationObserver(): MediatorLiveData<Resource<UserActionResponse>> =
        deleteNotificationMediator
}
