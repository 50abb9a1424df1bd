package model

/** What the user does on the welcome of a premium user without an account. */
sealed interface WelcomeUnregisteredPsUserAction {
    data object CreateAccountClicked : WelcomeUnregisteredPsUserAction

    data object NotForNowClicked : WelcomeUnregisteredPsUserAction
}
