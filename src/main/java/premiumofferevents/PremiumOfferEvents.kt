/*
 * The premium offer sheet's input, its primary button, and its output, closing.
 */
package premiumofferevents

sealed interface UiEvent {
    data object OnPrimaryButtonClicked : UiEvent
}

sealed interface ViewEvent {
    data object Close : ViewEvent
}
