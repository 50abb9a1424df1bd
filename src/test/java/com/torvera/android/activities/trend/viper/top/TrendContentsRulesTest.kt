/*
 * Checks four rules behind the Trend tab's rows on Robolectric with a plain Application, and each
 * test builds its inputs by hand, with no server. The translator turns data-store sections into
 * contract rows. The interactor joins a stubbed data store with a stubbed offer use case. The
 * age-label extension formats a time against a fixed "now", and the view holder is bound twice to
 * show that a rebind clears slots filled by the earlier card. Collaborators that a path must not
 * touch come from unused(), so any call on them fails the test.
 */
package com.torvera.android.activities.trend.viper.top

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContentsDataStore
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemTsukurepoPartyTsukureposBinding
import com.torvera.android.activities.trend.tools.ext.toHumanFriendlyFormat
import com.torvera.android.activities.trend.viper.top.adapter.TsukurepoPartyTsukureposViewHolder
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Proxy
import java.time.LocalDateTime

/**
 * The rules that the Trend tab's rows rest on: how a hot-hashtags section becomes rows, the hashtags' age labels,
 * the running offer's banner in the first top image banner's slot, and a reused tsukurepo-party card's slots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrendContentsRulesTest {
    @Test
    fun aHotHashtagsSectionWithoutTitleGivesOneRowPerHashtagAndMarksVideosAndAlbums() {
        // Every item gets id 1 and only its type differs; the two trailing nulls are passed
        // through as they stand.
        fun item(type: String) = TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item(1, type, null, null)
        // Builds a tsukurepo from its id and the types of its items, with an empty comment and no
        // hashtags.
        fun tsukurepo(id: Long, vararg types: String) =
            TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content(id, null, "", emptyList(), types.map(::item))
        val hashtag = TrendContents.Hashtag("3", 31, "#soup", 3)
        // The title is null here, so the section is expected to give no title row, only the
        // hashtag row.
        val section = TrendContents.HotHashTags(
            TrendContents.HotHashTags.Body(
                listOf(TrendContents.HotHashTags.Body.HashtagContent(hashtag,
                    listOf(tsukurepo(1, "VIDEO"), tsukurepo(2, "PHOTO", "PHOTO"), tsukurepo(3, "PHOTO")), ZonedDateTime.now())),
                title = null
            ),
            "hot_hashtags_bottom", "hot_hashtags"
        )

        // An anonymous object supplies the interface's default translate; the UnexpectedContents
        // entry is added to check that a kind with no row is dropped instead of failing or adding
        // a row.
        val rows = object : TrendContentsTranslator {}.translate(listOf(section, TrendContents.UnexpectedContents()))

        // single() fails if the untitled section gave a title row or the unexpected contents gave
        // any row.
        val row = rows.single() as TrendContentsContract.TrendContents.HashtagContent
        // Tsukurepo 1 has a video item and tsukurepo 2 has two photo items, so both are marked;
        // tsukurepo 3, with one photo, is not.
        assertEquals(listOf(true, true, false), row.tsukurepo2s.map { it.hasVideo })
        // Positions count the tsukurepos from 0, and the "more" entry takes the next one, 3.
        assertEquals(listOf(0, 1, 2), row.tsukurepo2s.map { it.position })
        assertEquals(3, row.more.position)
    }

    @Test
    fun ageLabelsPickTheLargestUnitUnderItsLimit() {
        val resources = RuntimeEnvironment.getApplication().resources
        // A fixed now keeps every label independent of the clock.
        val now = LocalDateTime.of(2026, 6, 15, 12, 0)
        fun label(time: LocalDateTime) = time.toHumanFriendlyFormat(resources, now)

        // Two minutes back still reads as now, while five minutes back gets the minutes label with
        // 5.
        assertEquals(resources.getString(R.string.date_diff_now), label(now.minusMinutes(2)))
        assertEquals(resources.getString(R.string.date_diff_mins, 5L), label(now.minusMinutes(5)))
        assertEquals(resources.getString(R.string.date_diff_hours, 3L), label(now.minusHours(3)))
        // Thirty days stays in days instead of becoming a month; months and years are passed as
        // Int, not Long.
        assertEquals(resources.getString(R.string.date_diff_days, 30L), label(now.minusDays(30)))
        assertEquals(resources.getString(R.string.date_diff_months, 3), label(now.minusMonths(3)))
        assertEquals(resources.getString(R.string.date_diff_years, 2), label(now.minusYears(2)))
        // A time three hours ahead of now also reads as now.
        assertEquals(resources.getString(R.string.date_diff_now), label(now.plusHours(3)))
    }

    @Test
    fun aRunningOfferTakesTheFirstTopImageBannersPlaceAndIsToldOfTheBirthdayBanner() {
        // Every banner has the same content id and layout type, so only the bannerId tells them
        // apart; its link is built from it.
        fun banner(bannerId: String) = TrendContents.ImageBanner(
            TrendContents.ImageBanner.Body(bannerId, TrendContents.Image(null, null, null, null), "torvera://$bannerId"),
            "trend_android_image_banner", "image_banner"
        )
        val contents = listOf<TrendContents>(banner("spring"), banner("iab_birthday_ps_banner"))
        // Starts as ThanksUsing and is set to null further down, so the stub then answers with an
        // empty Maybe.
        var offer: PersonalizedOfferUseCase.OfferKind? = PersonalizedOfferUseCase.OfferKind.ThanksUsing
        // Records the hasPsBirthdayBanner flag the interactor passes; it stays null until the
        // first call.
        var toldOfBirthday: Boolean? = null
        // Only getHighestPriorityBannerKind is expected to be called; the suspend method throws if
        // reached.
        val offers = object : PersonalizedOfferUseCase {
            override suspend fun getPersonalizedOfferInfoForSagasuContents() = throw UnsupportedOperationException()
            override fun getHighestPriorityBannerKind(now: Instant, hasPsBirthdayBanner: Boolean): Maybe<PersonalizedOfferUseCase.OfferKind> {
                toldOfBirthday = hasPsBirthdayBanner
                return offer?.let { Maybe.just(it) } ?: Maybe.empty()
            }
        }
        // A bare FragmentActivity from Robolectric serves as the context, and every other
        // collaborator is an unused() proxy, so the fetch must go through only the data store and
        // the offer stub.
        val interactor = TrendContentsInteractor(
            Robolectric.buildActivity(FragmentActivity::class.java).get(), unused(),
            object : TrendContentsDataStore {
                override fun getContents() = Single.just(contents)
            },
            offers, unused(), unused(), unused()
        )

        val rows = interactor.fetchTrendContents().blockingGet()
        // With an offer running, the first image banner, "spring", is replaced by an in-app banner
        // whose id and drawable follow the offer kind.
        val inApp = rows[0] as TrendContentsContract.TrendContents.InAppImageBanner
        assertEquals("thanks_using" to R.drawable.trend_thanks_using_banner, inApp.bannerId to inApp.imageResourceId)
        // The birthday banner keeps its place and is reported to the offer stub as present.
        assertEquals("iab_birthday_ps_banner", (rows[1] as TrendContentsContract.TrendContents.ImageBanner).bannerId)
        assertEquals(true, toldOfBirthday)

        // With no offer, both banners come back as ordinary image banners in their given order.
        offer = null
        assertEquals(listOf("spring", "iab_birthday_ps_banner"),
            interactor.fetchTrendContents().blockingGet().map { (it as TrendContentsContract.TrendContents.ImageBanner).bannerId })
    }

    @Test
    fun aReusedTsukurepoPartyCardOpensOnlyItsOwnTsukurepos() {
        // Builds a card with one tsukurepo per id, each with the created text "<id> days ago", and
        // passes ids.size on as the count.
        fun card(vararg ids: Long) = TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos(
            "tsukurepo_party_tsukurepos", "", TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos.Term(null, ""),
            ids.map { TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos.Tsukurepo2(it, null, "$it days ago") },
            emptyList(), ids.size, TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos.Button("", 5, null, null, null), null
        )
        val opened = mutableListOf<Long>()
        // The app theme is wrapped around the application so the layout inflates with its theme
        // attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ItemTsukurepoPartyTsukureposBinding.inflate(LayoutInflater.from(context), null, false)
        // The first callback records each opened tsukurepo id and the second ignores its
        // arguments; TofuImage.Factory is built over an unused() proxy.
        val holder = TsukurepoPartyTsukureposViewHolder(binding, TofuImage.Factory(unused()), { _, id -> opened += id }, { _, _ -> })

        // Binding a two-tsukurepo card and then a one-tsukurepo card to the same holder is the
        // reuse under test.
        holder.bind(card(1, 2))
        holder.bind(card(3))
        binding.tsukurepoImage1.performClick()
        binding.tsukurepoImage2.performClick()

        // Only tsukurepo 3 opens: the second slot, which held tsukurepo 2 before the rebind, no
        // longer opens it, and its created text is emptied.
        assertEquals(listOf(3L), opened)
        assertEquals("", binding.tsukurepoCreated2.text.toString())
    }

    /**
     * Makes an instance of interface T whose every method throws UnsupportedOperationException,
     * for collaborators a test path should not call; T must be an interface, since Proxy
     * implements only interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T
}
