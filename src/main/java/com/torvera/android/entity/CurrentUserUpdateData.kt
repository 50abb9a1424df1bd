package com.torvera.android.entity

/** What the user changes on the own profile. */
data class CurrentUserUpdateData(
    val name: String?,
    val email: String?,
    val location: String?,
    val profileMessage: String?,
)
