package reactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.reactions.ReactionResourceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.RecipeNavigationDirections

/** What the recipe page asks of its reactions. */
sealed interface ReactionsViewEvent {
    class Load(val recipeId: RecipeId) : ReactionsViewEvent

    /** The list of who reacted to [resource]. */
    class OpenReactions(val resource: ReactionResourceType, val loggingContext: LoggingContext) : ReactionsViewEvent
}

/** Each [events] opens its reactions list from [fragment] (the graph's reactionList). */
fun observeReactionsNavigation(events: Flow<ReactionsViewEvent.OpenReactions>, fragment: Fragment) {
    fragment.lifecycleScope.launch {
        events.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
            fragment.findNavController().navigate(RecipeNavigationDirections.reactionList(it.resource, it.loggingContext))
        }
    }
}
