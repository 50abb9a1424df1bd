package events

/** What the ingredients list asks its page to do. */
sealed class IngredientsListEvent {
    data class OpenIngredientDetail(val ingredientId: String, val ingredientName: String) : IngredientsListEvent()
}
