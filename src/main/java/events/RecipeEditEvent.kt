/*
 * Editor messages flow both ways. RecipeEditEvent goes from the view model to the screen, and
 * RecipeEditViewEvent goes from the screen back to the view model. ScrollEvent marks when the
 * layout is ready. Each is sealed, so a when expression over one must cover every subclass.
 */
package events

import com.torvera.android.entity.Recipe
import publish.PublishViewEvent

/** What the recipe editor's view model tells its screen. */
sealed class RecipeEditEvent {
    /**
     * Carries no text, unlike ShowMessage.
     */
    object ShowError : RecipeEditEvent()
    data class ShowMessage(val message: String) : RecipeEditEvent()
    data class OpenRecipe(val recipe: Recipe) : RecipeEditEvent()
    data class RecipeOwnershipLoaded(val isOwned: Boolean) : RecipeEditEvent()
}

/** What the recipe editor's screen tells its view model. */
sealed class RecipeEditViewEvent {
    /**
     * Wraps a PublishViewEvent so that publish actions arrive as one more RecipeEditViewEvent.
     */
    data class OnPublishViewEvent(val event: PublishViewEvent) : RecipeEditViewEvent()
    data class TitleChanged(val title: String) : RecipeEditViewEvent()
    data class TitleFocusChanged(val hasFocus: Boolean) : RecipeEditViewEvent()
    data class StoryChanged(val story: String) : RecipeEditViewEvent()
    data class StoryFocusChanged(val hasFocus: Boolean) : RecipeEditViewEvent()
    /**
     * Reports focus together with the text, whereas title and story report focus in separate
     * events.
     */
    data class ServingChanged(val serving: String, val hasFocus: Boolean) : RecipeEditViewEvent()
    data class CookingTimeChanged(val cookingTime: String) : RecipeEditViewEvent()
    data class AdviceChanged(val advice: String) : RecipeEditViewEvent()
    /**
     * position picks the ingredient line that changed; nothing here checks its range.
     */
    data class IngredientChanged(val position: Int, val text: String) : RecipeEditViewEvent()
    data class ToggleClicked(val isSelected: Boolean) : RecipeEditViewEvent()
    object MessageActionClicked : RecipeEditViewEvent()
    object DeleteMenuItemClicked : RecipeEditViewEvent()
    object DeleteConfirmed : RecipeEditViewEvent()
}

/** The editor's scrolling moments. */
sealed class ScrollEvent {
    object LayoutReady : ScrollEvent()
}
