package com.torvera.android.user.cookpadid.change

/** What the ID change screen asks its fragment to do. */
sealed interface TorveraIdChangeEvent {
    data class ReturnTorveraId(val torveraId: String) : TorveraIdChangeEvent

    data class NavigateToDeepLink(val deepLink: String) : TorveraIdChangeEvent

    data object NavigateToDefaultScreen : TorveraIdChangeEvent

    data object PopBack : TorveraIdChangeEvent

    data object ShowConfirmDialog : TorveraIdChangeEvent
}
