package com.torvera.android.openapi.data

/**
 * A push notification type. The app names none of its values.
 */
enum class PushNotificationTypeDTO
