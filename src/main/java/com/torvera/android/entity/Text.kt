package com.torvera.android.entity

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** A text to show: a string resource, or text as the server gave it. */
sealed interface Text : java.io.Serializable {
    data class Resource(@StringRes val id: Int) : Text

    data class Plain(val value: String) : Text

    /** The plural [id] for [count], formatted with [args]. */
    class Plural(@PluralsRes val id: Int, val count: Int, vararg val args: Any) : Text

    companion object {
        fun plural(@PluralsRes id: Int, count: Int, vararg args: Any): Text = Plural(id, count, *args)
    }
}
