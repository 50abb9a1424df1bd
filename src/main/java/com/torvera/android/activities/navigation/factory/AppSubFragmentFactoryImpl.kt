package com.torvera.android.activities.navigation.factory

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposFragment
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.viper.googleplaysubs.HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment
import javax.inject.Inject

/**
 * Builds the recipe detail fragment embedded in a bottom sheet for tsukurepo detail; both ids go
 * unchanged to newInstance. It also builds the sub pages of the hashtag details screen.
 */
class AppSubFragmentFactoryImpl @Inject constructor() : AppSubFragmentFactory,
    com.torvera.android.activities.navigation.factory.AppSubFragmentFactory {
    override fun createRecipeDetailFragmentForTsukurepoDetail(recipeId: RecipeId, tsukurepoId: TsukurepoId): Fragment {
        return EmbeddedInBottomSheetRecipeDetailFragment.newInstance(recipeId, tsukurepoId)
    }

    override fun createHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment(
        uri: Uri,
        kombuContext: KombuLogger.KombuContext,
    ): Fragment = HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment.newInstance(uri, kombuContext)

    override fun createUserAcceptedTsukureposFragment(): Fragment = UserAcceptedTsukureposFragment.newInstance()

    // The trend tab's premium page is not in this build (README).

    override fun createTrendContentsGooglePlaySubscriptionWebViewContainerFragment(
        uri: Uri,
        kombuContext: KombuLogger.KombuContext,
    ): Fragment = throw UnsupportedOperationException("the trend tab's premium page is not in this build")
}
