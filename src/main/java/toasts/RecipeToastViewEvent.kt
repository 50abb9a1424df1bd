package toasts

import androidx.annotation.StringRes

/** What the recipe page asks of its toasts. */
sealed interface RecipeToastViewEvent {
    object Initialize : RecipeToastViewEvent
}

/** A toast of the recipe page. */
class RecipeToast(@StringRes val message: Int)
