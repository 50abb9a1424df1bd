package com.torvera.android.activities.trend.viper.top

import android.app.Application
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.tools.ext.toHumanFriendlyFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime
import java.time.LocalDateTime

/** The rules that the Trend tab's rows rest on: how a hot-hashtags section becomes rows, and the hashtags' age labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrendContentsRulesTest {
    @Test
    fun aHotHashtagsSectionWithoutTitleGivesOneRowPerHashtagAndMarksVideosAndAlbums() {
        fun item(type: String) = TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item(1, type, null, null)
        fun tsukurepo(id: Long, vararg types: String) =
            TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content(id, null, "", emptyList(), types.map(::item))
        val hashtag = TrendContents.Hashtag("3", 31, "#soup", 3)
        val section = TrendContents.HotHashTags(
            TrendContents.HotHashTags.Body(
                listOf(TrendContents.HotHashTags.Body.HashtagContent(hashtag,
                    listOf(tsukurepo(1, "VIDEO"), tsukurepo(2, "PHOTO", "PHOTO"), tsukurepo(3, "PHOTO")), ZonedDateTime.now())),
                title = null
            ),
            "hot_hashtags_bottom", "hot_hashtags"
        )

        val rows = object : TrendContentsTranslator {}.translate(listOf(section, TrendContents.UnexpectedContents()))

        val row = rows.single() as TrendContentsContract.TrendContents.HashtagContent
        assertEquals(listOf(true, true, false), row.tsukurepo2s.map { it.hasVideo })
        assertEquals(listOf(0, 1, 2), row.tsukurepo2s.map { it.position })
        assertEquals(3, row.more.position)
    }

    @Test
    fun ageLabelsPickTheLargestUnitUnderItsLimit() {
        val resources = RuntimeEnvironment.getApplication().resources
        val now = LocalDateTime.of(2026, 6, 15, 12, 0)
        fun label(time: LocalDateTime) = time.toHumanFriendlyFormat(resources, now)

        assertEquals(resources.getString(R.string.date_diff_now), label(now.minusMinutes(2)))
        assertEquals(resources.getString(R.string.date_diff_mins, 5L), label(now.minusMinutes(5)))
        assertEquals(resources.getString(R.string.date_diff_hours, 3L), label(now.minusHours(3)))
        assertEquals(resources.getString(R.string.date_diff_days, 30L), label(now.minusDays(30)))
        assertEquals(resources.getString(R.string.date_diff_months, 3), label(now.minusMonths(3)))
        assertEquals(resources.getString(R.string.date_diff_years, 2), label(now.minusYears(2)))
    }
}
