package com.torvera.android.entity

import androidx.annotation.StringRes

/** A text to show: a string resource, or text as the server gave it. */
sealed interface Text : java.io.Serializable {
    data class Resource(@StringRes val id: Int) : Text

    data class Plain(val value: String) : Text
}
