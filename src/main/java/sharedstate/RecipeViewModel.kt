package sharedstate

import androidx.lifecycle.ViewModel

/** What a screen tells the activity's shared state: it started. */
sealed interface RecipeViewModelEvent {
    object Start : RecipeViewModelEvent
}

/** The state that the screens of one activity share; no file tells what a screen's start changes in it, so nothing is. */
class RecipeViewModel : ViewModel() {
    fun onViewEvent(event: RecipeViewModelEvent) = Unit
}
