package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import androidx.fragment.app.Fragment
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Content
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class HashtagDetailsTsukureposRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : HashtagDetailsTsukureposContract.Routing {

    override fun navigateTsukurepo2Detail(
        tsukurepo2Card: Content.Tsukurepo2Card,
        tsukurepo2Cards: List<Content.Tsukurepo2Card>
    ) {
        // The pager gets every card in the list, positioned on the tapped one. indexOf compares
        // with equals and gives -1 if the card is not in the list. The hashtag id and name come
        // from the tapped card.
        fragment.navigationController.navigate(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                input = TsukurepoDetailPagerInput.Multiple(
                    tsukurepos = tsukurepo2Cards.map { TsukurepoDetailPagerInput.Tsukurepo(it.tsukurepo2.id, 2) },
                    currentPagerIndex = tsukurepo2Cards.indexOf(tsukurepo2Card),
                    openedFrom = TsukurepoDetail.OpenedFrom.HashtagTsukurepos(
                        hashtagId = tsukurepo2Card.hashtag.id
                    ),
                    collectionName = tsukurepo2Card.hashtag.name
                )
            )
        )
    }

    companion object
}
