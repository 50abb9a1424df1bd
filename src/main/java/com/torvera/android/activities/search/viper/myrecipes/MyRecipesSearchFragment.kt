/*
 * Shows a Compose search screen of the user's own recipes inside a fragment. The title and search
 * keyword travel in the fragment's argument bundle, built by newInstance and read back lazily. The
 * screen gets the keyword, the view model and three callbacks: a tap opens recipe detail through
 * the injected routing, and bookmark add and remove go to the view model.
 */
package com.torvera.android.activities.search.viper.myrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyRecipesSearchFragment : Hilt_MyRecipesSearchFragment() {
    @Inject
    lateinit var routing: MyRecipesSearchContract.Routing

    /**
     * Lazy, so the bundle is read on first use, after arguments are attached; requireArguments
     * throws if the fragment was built without them.
     */
    private val args: MyRecipesSearchContract.Arguments by lazy {
        MyRecipesSearchContract.Arguments.fromBundle(requireArguments())
    }

    /**
     * The view model is scoped to this fragment and outlives configuration changes.
     */
    private val viewModel: MyRecipesSearchContract.ViewModel by viewModels<MyRecipesSearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than the
        // fragment's own.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The callbacks are positional: open detail, add bookmark, then remove bookmark.
            MyRecipesSearchScreen(
                args.searchKeyword,
                viewModel,
                { myRecipe -> routing.navigateRecipeDetail(myRecipe.id) },
                { recipeId -> viewModel.addBookmark(recipeId) },
                { recipeId -> viewModel.removeBookmark(recipeId) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the title needs the attached arguments.
        supportActionBar?.title = args.title
    }

    companion object {
        /**
         * The only shown path that supplies the bundle args expects.
         */
        fun newInstance(title: String, searchKeyword: String): Fragment {
            return MyRecipesSearchFragment().apply {
                arguments = MyRecipesSearchContract.Arguments(title, searchKeyword).toBundle()
            }
        }
    }
}
