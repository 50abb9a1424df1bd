package com.torvera.android.openapi.data

/**
 * Where a seen feed item was shown. The first commit names none of its values.
 */
enum class FeedOriginDTO
