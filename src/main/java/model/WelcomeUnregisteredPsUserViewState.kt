package model

/** The welcome of a premium user without an account: loading, or its content. */
sealed interface WelcomeUnregisteredPsUserViewState {
    data object Loading : WelcomeUnregisteredPsUserViewState

    data object Content : WelcomeUnregisteredPsUserViewState
}
