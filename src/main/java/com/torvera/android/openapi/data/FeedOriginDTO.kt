package com.torvera.android.openapi.data

/**
 * Where a seen feed item was shown. The app names none of its values.
 */
enum class FeedOriginDTO
