/*
 * Shows the recent-recipe Compose screen inside a fragment. The screen reads from a view model
 * scoped to this fragment and hands recipe taps to the injected routing. The options menu is
 * turned on in onViewCreated, and onPrepareOptionsMenu then passes the menu to
 * setRecipeSearchItemVisible with both flags false.
 */
package com.torvera.android.activities.fragments.recentrecipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.ui.platform.ViewCompositionStrategy

@AndroidEntryPoint
class RecentRecipeFragment : Hilt_RecentRecipeFragment() {

  @Inject
  lateinit var routing: RecentRecipeContract.Routing

  /**
   * The field is typed as the contract interface but backed by RecentRecipeViewModel, so the
   * screen gets only the contract type.
   */
  private val viewModel: RecentRecipeContract.ViewModel by viewModels<RecentRecipeViewModel>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the view tree's lifecycle is destroyed, so it ends with
      // the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        RecentRecipeScreen(viewModel, onTapRecipeItem = { recipeId ->
          routing.navigateRecipeDetail(recipeId)
        })
      }
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    supportActionBar?.let {
      it.setRecipeSearchItemVisible(menu, false, false)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setHasOptionsMenu(true)
    // The !! throws if supportActionBar is null when the view is created.
    supportActionBar!!.setTitle(R.string.top_tab_today_recipe_recent_recipe)
  }

  companion object {
    fun newInstance(): Fragment = RecentRecipeFragment()
  }
}
