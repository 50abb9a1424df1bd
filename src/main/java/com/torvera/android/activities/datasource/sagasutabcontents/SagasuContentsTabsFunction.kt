/*
 * Maps a Spring2021CampaignPattern to the tab list: Date and Popularity always come first, then
 * Spring only when the pattern is ENABLED, otherwise a trailing null, so the list always has three
 * entries.
 */
package com.torvera.android.activities.datasource.sagasutabcontents

import com.torvera.android.activities.userfeatures.Spring2021CampaignPattern
import io.reactivex.functions.Function

object SagasuContentsTabsFunction : Function<Spring2021CampaignPattern, List<SagasuTabContent?>> {

    override fun apply(
        springPattern: Spring2021CampaignPattern,
    ): List<SagasuTabContent?> = listOf(
        SagasuTabContent.Date,
        SagasuTabContent.Popularity,
        if (springPattern == Spring2021CampaignPattern.ENABLED) SagasuTabContent.Spring else null)
}
