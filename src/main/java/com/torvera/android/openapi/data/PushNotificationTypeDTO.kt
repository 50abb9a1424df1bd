package com.torvera.android.openapi.data

/**
 * A push notification type. The first commit names none of its values.
 */
enum class PushNotificationTypeDTO
