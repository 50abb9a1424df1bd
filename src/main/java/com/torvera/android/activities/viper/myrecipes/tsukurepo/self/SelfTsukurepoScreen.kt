/*
 * Wraps the shared TsukurepoScreen for the user's own tsukurepos, supplying a
 * SelfTsukurepoViewModel and passing routing, the embedding flag and the modifier through
 * unchanged.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoScreen

@Composable
internal fun SelfTsukurepoScreen(
    routing: TsukurepoContract.Routing,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returns the instance held by the current ViewModelStoreOwner, so recompositions reuse one
    // view model.
    val viewModel: SelfTsukurepoViewModel = viewModel()
    // This screen always lists the user's own tsukurepos.
    TsukurepoScreen(
        isSelfTsukurepo = true,
        routing = routing,
        viewModel = viewModel,
        embeddedInMyRecipesTab = embeddedInMyRecipesTab,
        modifier = modifier,
    )
}
