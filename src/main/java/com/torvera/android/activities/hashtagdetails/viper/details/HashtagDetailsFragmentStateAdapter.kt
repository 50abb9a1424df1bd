/*
 * Feeds ViewPager2 one page per entry in tabs. The page and its id depend on both the tab kind and
 * the user type. A Tsukurepos tab always shows the tsukurepo list. A PopularRecipes tab shows the
 * recipe list for Ps users and a subscription web view container for NonPs users. Page ids are
 * positions, except the NonPs recipes page, whose id is the hash of its landing URI. containsItem
 * accepts that id too, so the adapter keeps the page's fragment. destroyAllItems clears sub pages
 * out of the host's child fragment manager.
 */
package com.torvera.android.activities.hashtagdetails.viper.details

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesFragment
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposFragment
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.network.web.getUri
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.settings.ServerSettings

/**
 * The host fragment also supplies the childFragmentManager that destroyAllItems edits.
 */
internal class HashtagDetailsFragmentStateAdapter(
    private val fragment: Fragment,
    private val args: HashtagDetailsContract.Arguments,
    private val userType: HashtagDetailsContract.UserType,
    private val serverSettings: ServerSettings,
    private val tabs: List<HashtagDetailsTabContent>,
    private val appSubFragmentFactory: AppSubFragmentFactory
) : FragmentStateAdapter(fragment) {

    override fun containsItem(itemId: Long): Boolean {
        // FragmentStateAdapter asks this to decide which saved fragments to keep, so it must
        // accept every id getItemId can return. With two tabs, ids 0 and 1 pass the range check,
        // and a NonPs page's URI hash passes the first branch.
        return if (userType is HashtagDetailsContract.UserType.NonPs
            && itemId == serverSettings.getUri(userType.landingPageUrlConstants).hashCode().toLong()
        ) {
            true
        } else {
            (0L until itemCount).contains(itemId)
        }
    }

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so this index stays within tabs.
        return when (val content = tabs[position]) {
            is HashtagDetailsTabContent.Tsukurepos -> {
                HashtagDetailsTsukureposFragment.newInstance(args.hashtagId, args.referrer)
            }
            is HashtagDetailsTabContent.PopularRecipes -> {
                when (userType) {
                    is HashtagDetailsContract.UserType.Ps -> {
                        HashtagDetailsPopularRecipesFragment.newInstance(args.hashtagId, args.referrer)
                    }
                    is HashtagDetailsContract.UserType.NonPs -> {
                        appSubFragmentFactory.createHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment(
                            uri = serverSettings.getUri(userType.landingPageUrlConstants),
                            kombuContext = KombuContext(
                                KombuContext.ReferenceSource.HashtagDetails(
                                    KombuContext.ReferenceSource.HashtagDetails.Position.POPULAR_RECIPES_TAB
                                ),
                                userType.appealLabel
                            )
                        )
                    }
                }
            }
        }
    }

    // Removes every sub page fragment from the child fragment manager.
    fun destroyAllItems() {
        //If there are no items, skip.
        if (itemCount == 0) return

        // A single transaction removes every match. Committing with state loss allowed avoids an
        // exception when the host has already saved its state.
        val transaction = fragment.childFragmentManager.beginTransaction()
        fragment.childFragmentManager
            .fragments
            .filter { it is AppSubFragmentFactory.HashtagDetailsFragmentSubPage }
            .forEach(transaction::remove)
        transaction.commitAllowingStateLoss()
    }

    override fun getItemId(position: Int): Long {
        // For example, tabs [Tsukurepos, PopularRecipes] give ids 0 and 1 for a Ps user, but 0 and
        // the URI hash for a NonPs user. A different landing URI yields a new id, so a fresh page
        // is created instead of reused.
        return when (val content = tabs[position]) {
            is HashtagDetailsTabContent.Tsukurepos -> position.toLong()
            is HashtagDetailsTabContent.PopularRecipes -> {
                when (userType) {
                    is HashtagDetailsContract.UserType.Ps -> position.toLong()
                    is HashtagDetailsContract.UserType.NonPs -> {
                        serverSettings.getUri(userType.landingPageUrlConstants).hashCode().toLong()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // This count sets the positions passed to createFragment and getItemId, and the range
        // containsItem accepts.
        return tabs.size
    }
}
