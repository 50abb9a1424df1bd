package linking

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.entity.LocalId
import com.torvera.android.recipe.linking.recipe.RecipeLinkingFragment
import com.torvera.android.recipe.linking.tips.TipLinkingFragment
import events.RecipeCommentEvent

/** The recipe linking screen's pages, one for each of [destinations], for the item [itemSelectedId] being edited. */
class RecipeSectionsAdapter(
    fragment: Fragment,
    val initialTab: Int,
    private val destinations: List<RecipeCommentEvent>,
    private val itemSelectedId: LocalId
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = destinations.size

    // The page's request code is its destination's place, which its result hands back.
    override fun createFragment(position: Int): Fragment = when (val destination = destinations[position]) {
        RecipeCommentEvent.RECIPE -> RecipeLinkingFragment.newInstance(destination.ordinal, itemSelectedId)
        RecipeCommentEvent.TIP -> TipLinkingFragment.newInstance(destination.ordinal, itemSelectedId)
    }

    @StringRes
    fun getTitleRes(position: Int): Int = destinations[position].titleRes
}
