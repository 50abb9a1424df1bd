package com.torvera.android.entity

import com.torvera.android.entity.ids.UserId

/** The signed-in user as the REST API last gave it. */
data class CurrentUser(
    val userId: UserId,
    val numericId: Int,
    val isPremium: Boolean,
    val name: String?,
    val email: String?,
    val location: String?,
    val profileMessage: String?,
    val imageUrl: String?,
    val torveraId: String,
    val link: String = "",
    val count: Int = 0,
) {
    /** Signed up (with an e-mail address), not only signed in on this device. */
    fun isRegistered(): Boolean = email != null
}
