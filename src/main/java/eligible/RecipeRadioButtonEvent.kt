package eligible

import androidx.annotation.StringRes
import com.torvera.android.entity.RecipePreview
import com.torvera.android.entity.challenges.Challenge

/** What the eligible recipe list does next. */
sealed interface RecipeRadioButtonEvent

/** A recipe chosen elsewhere, to confirm at the top of the list. */
data class RecipeViewEvent(val recipe: RecipePreview, val challenge: Challenge) : RecipeRadioButtonEvent

data object OpenRecipeSelector : RecipeRadioButtonEvent

/** The question whether [recipe] is entered in [challenge]. */
data class ShowRecipeDialog(val recipe: RecipePreview, val challenge: Challenge) : RecipeRadioButtonEvent

/** [recipe] was entered in [challenge]. */
data class ShowSnackbar(val recipe: RecipePreview, val challenge: Challenge) : RecipeRadioButtonEvent

data object LoadingEvent : RecipeRadioButtonEvent

data class ErrorEvent(@StringRes val message: Int) : RecipeRadioButtonEvent

data object RefreshRecipes : RecipeRadioButtonEvent
