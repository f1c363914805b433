/*
 * Contract for fetching the user's notifications and deleting one of them by its id, both as
 * suspend calls.
 */
package com.braderix.data.repository.notification

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.notifications.NotificationsResponse

interface NotificationRepository {

    suspend fun getAllNotifications(): NotificationsResponse
    suspend fun deleteNotification(notificationId: String):UserActionResponse

}
