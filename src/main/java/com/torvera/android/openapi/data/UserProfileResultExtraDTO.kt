package com.torvera.android.openapi.data

/**
 * The app names this DTO but none of its fields, and no code reads one.
 */
class UserProfileResultExtraDTO
