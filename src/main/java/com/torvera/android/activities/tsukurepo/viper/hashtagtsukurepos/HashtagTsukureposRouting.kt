/*
 * Turns presenter requests into navigation from the hosting fragment. Links with the app's own
 * scheme are resolved to in-app destinations, and any other link opens in a web view. Tapping a
 * post opens a pager over the whole list, starting at the tapped position.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import javax.inject.Inject

class HashtagTsukureposRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : HashtagTsukureposContract.Routing {

    companion object {}

    override fun navigateLink(link: String) {
        if (link.startsWith("torvera://")) {
            // If the factory cannot resolve the URL it returns null, and no navigation happens.
            appDestinationFactory.createDestinationFromUrl(fragment.requireContext(), link)?.let {
                fragment.navigationController.navigate(it)
            }
        } else {
            fragment.navigationController
                .navigate(appDestinationFactory.createWebViewFragment(link))
        }
    }

    override fun navigateTsukurepo(
        tsukurepos: List<HashtagTsukureposContract.Tsukurepo>,
        position: Int,
        tagName: String,
        hashtagId: Long,
        keyword: String?
    ) {
        // Only a null keyword gives the plain hashtag origin; an empty string still gives the
        // keyword origin, whereas the paging query treats empty the same as null.
        val openedFrom = if (keyword == null) {
            TsukurepoDetail.OpenedFrom.HashtagTsukurepos(HashtagId(hashtagId), tagName)
        } else {
            TsukurepoDetail.OpenedFrom.KeywordHashtagTsukurepos(
                keyword = keyword,
                hashtagId = HashtagId(hashtagId),
                hashtagName = tagName
            )
        }
        // Every post id is wrapped as a V2 id whatever its version field says, and initialIndex is
        // the tapped position; for example, position 3 opens the fourth post.
        val destination = appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Multiple(
                tsukurepoIds = tsukurepos.map { TsukurepoId.TsukurepoV2Id(it.id) },
                initialIndex = position,
                openedFrom = openedFrom,
                highlightedHashTag = tagName,
            )
        )
        fragment.navigationController.navigateDialogFragmentWithChildFragmentManager(destination)
    }
}
