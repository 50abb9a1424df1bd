package delegates

import com.torvera.android.recipe.databinding.FragmentRecipeEditBinding
import editor.RecipeEditViewModel
import events.ScrollEvent
import extensions.focusAndShowKeyboard
import kotlinx.coroutines.CoroutineScope

/** Moves the editor's view where the user is to type: once laid out, a recipe without a title starts at its title. */
class RecipeEditScrollHelper(
    private val binding: FragmentRecipeEditBinding,
    private val viewModel: RecipeEditViewModel,
    private val scope: CoroutineScope,
) {
    fun onEvent(event: ScrollEvent) {
        when (event) {
            ScrollEvent.LayoutReady -> {
                val title = binding.recipeEditContent.metaData.recipeTitleText
                if (title.text.isNullOrEmpty() && !viewModel.isLoadingState.value) title.focusAndShowKeyboard()
            }
        }
    }
}
