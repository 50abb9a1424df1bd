package viewevents

/** What the user did on the ingredient page. */
sealed class IngredientDetailViewEvent {
    object RetryClicked : IngredientDetailViewEvent()
}
