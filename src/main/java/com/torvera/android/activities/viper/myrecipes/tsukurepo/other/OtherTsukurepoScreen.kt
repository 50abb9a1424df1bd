/*
 * Wraps the shared tsukurepo screen for another user's entries. It obtains an
 * OtherTsukurepoViewModel from the current ViewModelStoreOwner and passes it on with
 * isSelfTsukurepo set to false.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoScreen

@Composable
fun OtherTsukurepoScreen(
    routing: TsukurepoContract.Routing,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier
) {
    // viewModel() returns the same instance across recompositions for the same owner, so paging
    // state survives recomposition.
    val model = viewModel<OtherTsukurepoViewModel>()
    TsukurepoScreen(
        modifier = modifier,
        viewModel = model,
        isSelfTsukurepo = false,
        routing = routing,
        embeddedInMyRecipesTab = embeddedInMyRecipesTab
    )
}
