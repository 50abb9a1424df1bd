package editor

/** A recipe's fields as the editor holds them; [ingredients]: one line each. */
data class EditedRecipe(
    val title: String = "",
    val story: String = "",
    val serving: String = "",
    val cookingTime: String = "",
    val advice: String = "",
    val ingredients: List<String> = emptyList(),
    val imageUrl: String? = null,
)

data class ButtonState(val isEnabled: Boolean)

data class ProgressState(val isInProgress: Boolean)

data class ServingState(val serving: String)

data class AdviceState(val advice: String)

data class TitleViewState(val errorMessage: String? = null)

data class MessageViewState(val isVisible: Boolean)
