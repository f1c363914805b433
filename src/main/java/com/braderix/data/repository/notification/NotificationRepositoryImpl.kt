/*
 * Forwards notification listing and deletion to MainApi one to one; the repository keeps no list,
 * so callers fetch again after a deletion to see the change.
 */
package com.braderix.data.repository.notification

import com.braderix.data.api.MainApi
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.notifications.NotificationsResponse
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(val mainApi: MainApi) :
    NotificationRepository {

    override suspend fun getAllNotifications(): NotificationsResponse = mainApi.allNotification()
    override suspend fun deleteNotification(notificationId: String): UserActionResponse =
        mainApi.deleteNotification(notificationId)

}
