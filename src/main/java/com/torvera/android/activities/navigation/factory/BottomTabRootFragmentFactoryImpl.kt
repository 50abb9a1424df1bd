package com.torvera.android.activities.navigation.factory

import androidx.fragment.app.Fragment
import com.torvera.android.activities.idea.viper.top.IdeaTopFragment
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopFragment
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopFragment
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment
import com.torvera.android.activities.trend.viper.top.TrendContentsFragment
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment
import javax.inject.Inject

/**
 * Maps the my-recipes and sagasu bottom tabs to their root fragments, each built through that
 * fragment's own newInstance; the older tab set's containers (Trend, Kiroku, Kaimono, Hozon, Noseru)
 * get theirs here too.
 */
class BottomTabRootFragmentFactoryImpl @Inject constructor() :
    BottomTabRootFragmentFactory,
    com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactory {
    override fun createMyRecipesTabFragment(): Fragment = MyRecipesTabFragment.newInstance()

    override fun createSagasuTopFragment(): Fragment = SagasuContentsContainerFragment.newInstance()

    override fun createTrendTopFragment(): Fragment = TrendContentsFragment.newInstance()

    override fun createKirokuTopFragment(): Fragment = KirokuTopFragment.newInstance()

    /** The saved recipes: the my-folder screen. */
    override fun createHozonFragment(): Fragment = MyfolderFragment.newInstance()

    override fun createKaimonoTopFragment(): Fragment = KaimonoTopFragment.newInstance()

    override fun createNoseruTopFragment(): Fragment = NoseruTopFragment.newInstance()

    override fun createIdeaTopFragment(): Fragment = IdeaTopFragment()
}
