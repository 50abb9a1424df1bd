package com.torvera.android.user.cookpadid.change

/** What the user does on the ID change screen and its dialog. */
sealed interface TorveraIdChangeViewEvent {
    data class TorveraIdChanged(val torveraId: String) : TorveraIdChangeViewEvent

    data object Save : TorveraIdChangeViewEvent

    data object Close : TorveraIdChangeViewEvent

    data object Cancel : TorveraIdChangeViewEvent
}
