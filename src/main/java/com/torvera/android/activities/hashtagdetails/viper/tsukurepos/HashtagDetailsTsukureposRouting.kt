/*
 * Opens the tsukurepo detail pager as a dialog fragment from the hosting fragment. The tapped card
 * and the list of cards passed in are turned into a list of ids plus a start index, and the tapped
 * card's hashtag id and name are sent as the screen it was opened from.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import androidx.fragment.app.Fragment
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Content
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class HashtagDetailsTsukureposRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : HashtagDetailsTsukureposContract.Routing {

    override fun navigateTsukurepo2Detail(
        tsukurepo2Card: Content.Tsukurepo2Card,
        tsukurepo2Cards: List<Content.Tsukurepo2Card>
    ) {
        // Each card's id is wrapped as a V2 id in list order, so the pager's pages follow
        // tsukurepo2Cards. initialIndex uses indexOf, which matches by equality and gives the
        // first match, or -1 if the card is absent. Example: cards [A, B, C] with B tapped gives
        // ids [A, B, C] and initialIndex 1.
        fragment.navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                input = TsukurepoDetailPagerInput.Multiple(
                    tsukurepoIds = tsukurepo2Cards.map { TsukurepoId.TsukurepoV2Id(it.tsukurepo2.id) },
                    initialIndex = tsukurepo2Cards.indexOf(tsukurepo2Card),
                    openedFrom = TsukurepoDetail.OpenedFrom.HashtagTsukurepos(
                        hashtagId = HashtagId(tsukurepo2Card.hashtag.id),
                        hashtagName = tsukurepo2Card.hashtag.name
                    ),
                )
            )
        )
    }

    companion object
}
