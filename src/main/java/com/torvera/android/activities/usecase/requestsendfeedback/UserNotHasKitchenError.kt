/*
 * Exception whose message reports that the given user id has no kitchen.
 */
package com.torvera.android.activities.usecase.requestsendfeedback

import com.torvera.android.activities.models.UserId

class UserNotHasKitchenError(private val userId: UserId) : Exception("User ${userId.value} does not have kitchen")
