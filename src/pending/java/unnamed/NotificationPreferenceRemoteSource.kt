package unnamed

import com.torvera.android.entity.notification.NotificationPreferenceCategory
import com.torvera.mobile.kmp.openapi.TorveraApiHttpException
import com.torvera.mobile.kmp.openapi.TorveraApiSerializationException
import com.torvera.mobile.kmp.openapi.TorveraApiTransportException
import com.torvera.mobile.kmp.openapi.apis.MeApi
import com.torvera.mobile.kmp.openapi.apis.NotificationApi
import com.torvera.mobile.kmp.openapi.data.ChimeNotificationTypeDTO
import com.torvera.mobile.kmp.openapi.data.FirebaseInstallationRequestBodyDTO
import com.torvera.mobile.kmp.openapi.data.FirebaseInstallationRequestBodyWrapperDTO
import com.torvera.mobile.kmp.openapi.data.NotificationPreferenceRequestBodyDTO
import com.torvera.mobile.kmp.openapi.data.NotificationPreferenceWrapperRequestBodyDTO
import com.torvera.mobile.kmp.openapi.data.PushNotificationTypeDTO

class NotificationPreferenceRemoteSource(
    val meApi: MeApi,
    private val notificationPreferenceMapper: NotificationPreferenceMapper,
    val notificationApi: NotificationApi,
    repositoryDependency: RepositoryDependency,
    notificationDependency: NotificationDependency
) {

    suspend fun getNotificationPreferences() =
        notificationPreferenceMapper.toDomain(notificationApi.getNotificationPreferences().body)

    @Throws(
        TorveraApiHttpException::class,
        TorveraApiSerializationException::class,
        TorveraApiTransportException::class
    )
    /**
     * Registers the installation id for the Android platform and subscribes it to every entry of
     * both the chime and the push notification type enums, so a newly added enum entry is included
     * without changing this method.
     */
    suspend fun createFirebaseInstallation(installationId: String) {
        val pushNotificationType = PushNotificationTypeDTO.entries
        val requestBody = FirebaseInstallationRequestBodyWrapperDTO(
            FirebaseInstallationRequestBodyDTO(
                installationId,
                FirebaseInstallationRequestBodyDTO.Platform.ANDROID,
                ChimeNotificationTypeDTO.entries,
                pushNotificationType,
            )
        )
        meApi.createFirebaseInstallation(requestBody)
    }

    @Throws(
        TorveraApiHttpException::class,
        TorveraApiSerializationException::class,
        TorveraApiTransportException::class
    )
    /**
     * Categories whose type is neither PUSH nor EMAIL pass neither filter and are not sent. The
     * returned value is the server's view after the update, not the input list.
     */
    suspend fun updateNotificationPreferences(preferences: List<NotificationPreferenceCategory>) = run {
        val pushPreferences = preferences
            .filter { it.type == NotificationPreferenceCategory.Type.PUSH }
            .let { notificationPreferenceMapper.toMap(it) }
        val emailPreferences = preferences
            .filter { it.type == NotificationPreferenceCategory.Type.EMAIL }
            .let { notificationPreferenceMapper.toMap(it) }
        // The arguments are positional, with email preferences first and push second, so swapping
        // them would send each group under the other channel.
        val body = NotificationPreferenceRequestBodyDTO(
            emailPreferences,
            pushPreferences,
        )
        val result = notificationApi.updateNotificationPreferences(
            NotificationPreferenceWrapperRequestBodyDTO(body)
        )
        notificationPreferenceMapper.toDomain(result.body)
    }
}
