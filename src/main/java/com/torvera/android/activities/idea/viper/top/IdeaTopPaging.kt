/*
 * Turns one page of remote feed contents into the top screen's page model and may then swap its
 * top image banner for a personalized in-app banner. The data source's contents are filtered and
 * mapped type by type into contract items, and the next page token is carried over into a Page. A
 * second step looks for a replaceable top banner and asks the offer use case which offer kind, if
 * any, should take its slot. When there is no such banner, or no offer comes back, the page's
 * items pass through unchanged.
 */
package com.torvera.android.activities.idea.viper.top

import android.graphics.Color
import android.net.Uri
import com.torvera.android.activities.datasource.deaucontents.DeauContent
import com.torvera.android.activities.datasource.deaucontents.DeauContentsDataSource
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.viper.top.IdeaTopContract.Page
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * Holds no mutable state; each call to getItems builds a new chain from the data source and the
 * offer use case.
 */
class IdeaTopPaging @Inject constructor(private val dataSource: DeauContentsDataSource, private val personalizedOfferUseCase: PersonalizedOfferUseCase) : IdeaTopContract.Paging {

    /**
     * Returns a Single that emits the finished page, or errors if the data source errors or an
     * item falls outside the mapped content types.
     */
    override fun getItems(pageToken: String): Single<Page> {
        return dataSource
                .getContents(pageToken)
                .map {
                    // Unexpected contents are dropped before mapping, so an unknown item shortens
                    // the page instead of failing it.
                    val items = it
                            .contents
                            .filter { content -> content !is DeauContent.UnexpectedDeauContent }
                            .map { content ->
                                when (content) {
                                    is DeauContent.ImageBanner -> {
                                        // contentId and bannerId are kept here because the later
                                        // banner replacement step looks them up.
                                        IdeaTopContract.Content.ImageBanner(
                                                contentId = content.contentId,
                                                bannerId = content.body.bannerId,
                                                image = content.body.image.url,
                                                link = content.body.link
                                        )
                                    }
                                    is DeauContent.OneDayJackBanner -> {
                                        IdeaTopContract.Content.OneDayJackBanner(
                                                image = content.body.image.url,
                                                link = content.body.link
                                        )
                                    }
                                    is DeauContent.ArticleWithImage -> {
                                        // categoryColor is null when the category, its color or
                                        // its rgba is missing; otherwise alpha is multiplied by
                                        // 255, so an alpha of 1 gives a fully opaque 255 and 0
                                        // gives a transparent color.
                                        IdeaTopContract.Content.Article(
                                                id = content.body.id,
                                                storyMedia = StoryMedia.Image(
                                                        content.body.image.url
                                                ),
                                                category = content.body.category?.text,
                                                categoryColor = content.body.category?.color?.rgba?.let { rgba ->
                                                    Color.argb(rgba.alpha * 255, rgba.r, rgba.g, rgba.b)
                                                },
                                                title = content.body.title
                                        )
                                    }
                                    is DeauContent.ArticleWithVideo -> {
                                        // storyMedia is null when the video has no normal mp4 url,
                                        // so the article still appears but has no movie.
                                        IdeaTopContract.Content.Article(
                                                id = content.body.id,
                                                storyMedia = content.body.video.urlForMp4Normal?.let { videoUrl ->
                                                    StoryMedia.Movie(
                                                            url = videoUrl
                                                    )
                                                },
                                                category = content.body.category?.text,
                                                categoryColor = content.body.category?.color?.rgba?.let { rgba ->
                                                    Color.argb(rgba.alpha * 255, rgba.r, rgba.g, rgba.b)
                                                },
                                                title = content.body.title
                                        )
                                    }
                                    is DeauContent.ArticleHeader -> {
                                        IdeaTopContract.Content.ArticleHeader(
                                                text = content.body.text
                                        )
                                    }
                                    is DeauContent.AdRect -> {
                                        IdeaTopContract.Content.AdRect(
                                                adType = content.body.adType
                                        )
                                    }
                                    else -> {
                                        // Any content type without a branch above throws here, and
                                        // that surfaces as an error from the returned Single.
                                        throw IllegalArgumentException("Unexpected content: $content")
                                    }
                                }
                            }

                    // The next page token comes from the response, so the caller can ask for the
                    // following page with it.
                    Page(
                            pageToken = it.nextPageToken,
                            items = items
                    )
                }
                .flatMap { page ->
                    // The top image banner may be replaced with a personalized in-app banner.
                    val index = page.items.indexOfFirst {
                        // Only the first image banner with the top content id qualifies, and the
                        // birthday banner is excluded so that it is never replaced.
                        it is IdeaTopContract.Content.ImageBanner && it.contentId == "top_image_banner" && it.bannerId != "android_idea_top_birthday_ps_banner"
                    }
                    // indexOfFirst gives -1 when nothing matches, and then the items go on
                    // unchanged without asking the use case.
                    val observable = if (index == -1) {
                        Single.just(page.items)
                    } else {
                        // The use case is told whether the birthday banner is already on the page,
                        // so it can weigh that when it picks the highest priority offer.
                        val hasPsBirthdayBanner = page.items.any {
                            it is IdeaTopContract.Content.ImageBanner && it.bannerId == "android_idea_top_birthday_ps_banner"
                        }

                        // The current instant is read once per call, so the chosen offer depends
                        // on when the page loads.
                        personalizedOfferUseCase
                                .getHighestPriorityBannerKind(Instant.now(), hasPsBirthdayBanner)
                                .flatMap {
                                    when (it) {
                                        // The newcomer offer links to a scheme URI built from a
                                        // logging context that marks the idea tab top banner
                                        // position and the newcomer 48 hour appeal.
                                        PersonalizedOfferUseCase.OfferKind.NewComer -> {
                                            Maybe.just(
                                                    IdeaTopContract.Content.InAppImageBanner(
                                                            bannerId = "newcomer_timesale",
                                                            drawable = R.drawable.idea_new_comer_48hours_banner,
                                                            link = KombuLogger.KombuContext(
                                                                    KombuLogger.KombuContext.ReferenceSource.IdeaTabTop(KombuLogger.KombuContext.ReferenceSource.IdeaTabTop.Position.TOP_IMAGE_BANNER),
                                                                    KombuLogger.KombuContext.AppealLabel.NewComer48HourCampaign,
                                                                    null
                                                            ).generateTorveraSchemeUri(KombuLogger.KombuContext.LpType.NEWCOMER_48HOUR.value).toString()
                                                    )
                                            )
                                        }
                                        // Same shape as the newcomer branch, but with the thanks
                                        // campaign label, the thanks_using target and its own
                                        // drawable.
                                        PersonalizedOfferUseCase.OfferKind.ThanksUsing -> {
                                            Maybe.just(
                                                    IdeaTopContract.Content.InAppImageBanner(
                                                            bannerId = "thanks_using",
                                                            drawable = R.drawable.idea_thanks_using_banner,
                                                            link = KombuLogger.KombuContext(
                                                                    KombuLogger.KombuContext.ReferenceSource.IdeaTabTop(KombuLogger.KombuContext.ReferenceSource.IdeaTabTop.Position.TOP_IMAGE_BANNER),
                                                                    KombuLogger.KombuContext.AppealLabel.ThanksCampaign,
                                                                    null
                                                            ).generateTorveraSchemeUri("thanks_using").toString()
                                                    )
                                            )
                                        }
                                        is PersonalizedOfferUseCase.OfferKind.InAppBirthday -> {
                                            // The birthday offer carries its own link, which is
                                            // used as is without adding logging parameters.
                                            Maybe.just(
                                                    IdeaTopContract.Content.InAppImageBanner(
                                                            bannerId = "in_app_birthday_coupon",
                                                            drawable = R.drawable.idea_birthday_banner,
                                                            link = it.link
                                                    )
                                            )
                                        }
                                        // An empty Maybe falls through to switchIfEmpty below,
                                        // which keeps the original banner in place.
                                        PersonalizedOfferUseCase.OfferKind.LoginBirthday -> {
                                            // NOP
                                            Maybe.empty()
                                        }
                                        is PersonalizedOfferUseCase.OfferKind.UsagePeriod -> {
                                            // The coupon's logging identifier is appended to a
                                            // fixed prefix, so each coupon type gets its own
                                            // banner id.
                                            val identifierForLogging = "in_app_usage_period_coupon_${it.coupon.identifierForLogging}"
                                            // This when is an expression over the coupon enum, so
                                            // it must cover every constant; a new coupon type will
                                            // not compile until it gets a drawable here.
                                            val draweable = when (it.coupon) {
                                                UsagePeriodCouponType.ONE_MONTH -> R.drawable.usage_period_1month_idea_banner
                                                UsagePeriodCouponType.HUNDRED_DAY -> R.drawable.usage_period_100day_idea_banner
                                                UsagePeriodCouponType.SIX_MONTH -> R.drawable.usage_period_6month_idea_banner
                                                UsagePeriodCouponType.ONE_YEAR -> R.drawable.usage_period_1year_idea_banner
                                                UsagePeriodCouponType.TWO_YEAR -> R.drawable.usage_period_2year_idea_banner
                                                UsagePeriodCouponType.THREE_YEAR -> R.drawable.usage_period_3year_idea_banner
                                                UsagePeriodCouponType.LONG_YEAR -> R.drawable.usage_period_long_year_idea_banner
                                            }
                                            // Unlike the other offers, the link starts from the
                                            // coupon's own scheme link, and the logging parameters
                                            // are added onto it.
                                            val link = KombuLogger.appendKombuParamsToUri(
                                                    Uri.parse(it.coupon.torveraSchemeLink),
                                                    KombuLogger.KombuContext(
                                                            KombuLogger.KombuContext.ReferenceSource.IdeaTabTop(KombuLogger.KombuContext.ReferenceSource.IdeaTabTop.Position.TOP_IMAGE_BANNER),
                                                            KombuLogger.KombuContext.AppealLabel.UsagePeriodCoupon,
                                                            null
                                                    )
                                            )
                                            Maybe.just(
                                                    IdeaTopContract.Content.InAppImageBanner(
                                                            bannerId = identifierForLogging,
                                                            drawable = draweable,
                                                            link = link.toString()
                                                    )
                                            )
                                        }
                                    }
                                }
                                .map<List<IdeaTopContract.Content>> {
                                    // The list is copied so that page.items itself is never
                                    // mutated, and only the slot at index is overwritten; for
                                    // example, if the banner was at index 0, the offer banner
                                    // takes position 0 and every other item keeps its place.
                                    val contents = ArrayList(page.items)
                                    contents[index] = it
                                    contents
                                }
                                .switchIfEmpty(Single.just(page.items))
                    }
                    // The page is rebuilt with its original token, so the replacement changes only
                    // the items and never the paging.
                    observable.map {
                        Page(
                                pageToken = page.pageToken,
                                items = it
                        )
                    }
                }
    }

}
