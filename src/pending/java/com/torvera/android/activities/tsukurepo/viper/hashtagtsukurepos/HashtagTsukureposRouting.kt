package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class HashtagTsukureposRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : HashtagTsukureposContract.Routing {

    companion object

    override fun navigateLink(link: String) {
        // Custom-scheme links resolve to in-app destinations, and one that resolves to null is
        // ignored. Any other link opens in a web view.
        if (link.startsWith("torvera://")) {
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
        // Only a null keyword records the plain hashtag origin. Any non-null keyword, including an
        // empty one, records the keyword origin.
        val openedFrom = if (keyword == null) {
            TsukurepoDetail.OpenedFrom.HashtagTsukurepos(hashtagId)
        } else {
            TsukurepoDetail.OpenedFrom.KeywordHashtagTsukurepos(
                hashtagId = hashtagId,
                keyword = keyword
            )
        }
        // The whole list goes to the pager, starting at position. The tag name, not the keyword,
        // is passed as the search keyword.
        val destination = appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Multiple(
                tsukurepos = tsukurepos.map { TsukurepoDetailPagerInput.Tsukurepo(it.id, 2) },
                initialTsukurepoPosition = position,
                openedFrom = openedFrom,
                searchKeyword = tagName,
            )
        )
        fragment.navigationController.navigate(destination)
    }
}
