package model

/** Where the welcome of a premium user without an account goes. */
sealed interface WelcomeUnregisteredPsUserEvent {
    data object NavigateBack : WelcomeUnregisteredPsUserEvent

    data object NavigateToSignUp : WelcomeUnregisteredPsUserEvent

    data object NavigateToSearch : WelcomeUnregisteredPsUserEvent
}
