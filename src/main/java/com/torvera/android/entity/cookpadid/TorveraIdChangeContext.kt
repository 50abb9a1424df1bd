package com.torvera.android.entity.cookpadid

/** Where the Torvera ID change was opened from. */
enum class TorveraIdChangeContext {
    EDIT_PROFILE,
}
