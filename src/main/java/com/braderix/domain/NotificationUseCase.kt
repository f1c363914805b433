/*
 * Lists the user's notifications and deletes one by id by forwarding to
 * NotificationRepositoryImpl. These methods drop the execute prefix used by most other use cases,
 * but they still suspend and return the repository's response unchanged.
 */
package com.braderix.domain

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.notifications.NotificationsResponse
import com.braderix.data.repository.notification.NotificationRepositoryImpl

import javax.inject.Inject

class NotificationUseCase @Inject constructor(val notificationRepositoryImpl: NotificationRepositoryImpl) {

    suspend fun getAllNotifications(): NotificationsResponse {
        return notificationRepositoryImpl.getAllNotifications()
    }

    suspend fun deleteNotification(
        notificationId: String
    ): UserActionResponse {
        return notificationRepositoryImpl.deleteNotification(notificationId)
    }
}
