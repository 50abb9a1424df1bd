package com.torvera.android.activities.navigation.factory

import androidx.fragment.app.Fragment
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment
import javax.inject.Inject

/**
 * Maps the my-recipes and sagasu bottom tabs to their root fragments, each built through that
 * fragment's own newInstance.
 */
class BottomTabRootFragmentFactoryImpl @Inject constructor() : BottomTabRootFragmentFactory {
    override fun createMyRecipesTabFragment(): Fragment = MyRecipesTabFragment.newInstance()

    override fun createSagasuTopFragment(): Fragment = SagasuContentsContainerFragment.newInstance()
}
