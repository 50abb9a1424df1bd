package com.torvera.android.entity

/** How the user's comments page opens. */
enum class UserCommentsInitialData { DEFAULT }
