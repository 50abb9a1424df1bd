/*
 * Builds the screen's top content list and fetches its ads. fetchTopContents loads app-home
 * contents from SagasuTopContentsDataSource and flattens each entry into zero or more
 * SagasuContents items, usually a Title header followed by body items. It then asks
 * PersonalizedOfferUseCase for at most one offer kind, and may insert a PresentBox at the head of
 * that same mutable list, sometimes removing the top image banner. requestAd picks ad slots from
 * the user's premium state and returns the views keyed by those slots. The AdRect items built in
 * the mapping carry the same slot constants, which ties the two methods together.
 */
package com.torvera.android.activities.viper.sagasucontents.date

import android.net.Uri
import com.torvera.android.activities.datasource.apphome.AppHomeContents
import com.torvera.android.activities.datasource.apphome.topcontents.SagasuTopContentsDataSource
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodNotificationConfirmedUseCase
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataSource
import io.reactivex.Single
import org.threeten.bp.Instant

/**
 * Holds no mutable state of its own; every call works on the injected sources. The nullable user
 * is read only by requestAd, where a missing user is handled like a non-premium one.
 */
internal class SagasuContentsDateInteractor(
    private val sagasuTopContentsDataSource: SagasuTopContentsDataSource,
    private val user: SagasuContentsDateContract.User?,
    private val adViewDataSource: AdViewDataSource,
    private val personalizedOfferUseCase: PersonalizedOfferUseCase,
    private val gracePeriodNotificationConfirmedUseCase: GracePeriodNotificationConfirmedUseCase
) : SagasuContentsDateContract.Interactor {
    /**
     * Runs two stages. A map flattens the raw contents into a display list, and a flatMap then
     * waits for the offer decision before emitting. The emitted list is the MutableList created by
     * flatMapTo, so the offer branches can edit it in place. A new list is built on each emission,
     * so those edits never reach the data source's objects. An error from the data source or the
     * offer use case passes straight through to the caller.
     */
    override fun fetchTopContents(params: SagasuContentsDateContract.TopContentsParameter): Single<List<SagasuContentsContract.SagasuContents>> {
        // Each AppHomeContents case returns a list whose items are appended in source order. Any
        // kind not matched below contributes an empty list and drops out. Title headers map the
        // icon "ps" to icon_premium_s and "ad" to badge_icon_ad, and any other value gives 0.
        // Example: an InformationList with three items yields two entries, a Title and one
        // InformationList, whose three children get indexes 0, 1 and 2 and all carry the parent
        // contentId.
        return sagasuTopContentsDataSource.fetchAppHomeContents(
            SagasuTopContentsDataSource.Parameter(
                recipeListVerticalImageSize = params.recipeListVerticalImageSize,
                contentIds = params.contentIds
            )
        )
            .map { result ->
                result.flatMapTo(mutableListOf<SagasuContentsContract.SagasuContents>()) { content ->
                    when (content) {
                        is AppHomeContents.ThemeList -> listOf(
                            SagasuContentsContract.SagasuContents.ThemeList(contentId = content.contentId)
                        )
                        is AppHomeContents.InformationList -> listOf(
                            SagasuContentsContract.SagasuContents.Title(
                                contentId = content.contentId,
                                title = content.body.title.text,
                                linkText = content.body.title.caption,
                                badgeIcon = when (content.body.title.icon) {
                                    "ps" -> R.drawable.icon_premium_s
                                    "ad" -> R.drawable.badge_icon_ad
                                    else -> 0
                                }
                            ),
                            SagasuContentsContract.SagasuContents.InformationList(
                                contentId = content.contentId,
                                informationList = content.body.informationList.mapIndexed { index, item ->
                                    SagasuContentsContract.SagasuContents.InformationList.InformationItem(
                                        contentId = content.contentId,
                                        index = index,
                                        title = item.title,
                                        description = item.caption,
                                        image = item.media?.custom,
                                        linkUrl = item.link
                                    )
                                }
                            )
                        )
                        is AppHomeContents.KeywordGridList -> listOf(
                            SagasuContentsContract.SagasuContents.Title(
                                contentId = content.contentId,
                                title = content.body.title.text,
                                linkText = content.body.title.caption,
                                badgeIcon = when (content.body.title.icon) {
                                    "ps" -> R.drawable.icon_premium_s
                                    "ad" -> R.drawable.badge_icon_ad
                                    else -> 0
                                }
                            ),
                            SagasuContentsContract.SagasuContents.KeywordGridList(
                                contentId = content.contentId,
                                itemList = content.body.keywordList.mapIndexed { index, item ->
                                    SagasuContentsContract.SagasuContents.KeywordGridList.KeywordGridItem(
                                        contentId = content.contentId,
                                        index = index,
                                        keyword = item.keyword,
                                        imageUrl = item.media.custom
                                    )
                                }
                            )
                        )
                        is AppHomeContents.ImageBanner -> listOf(
                            SagasuContentsContract.SagasuContents.ImageBanner.UrlImage(
                                contentId = content.contentId,
                                bannerId = content.body.bannerId,
                                imageUrl = content.body.image.url,
                                imageWidth = content.body.image.rawWidth,
                                imageHeight = content.body.image.rawHeight,
                                linkUrl = content.body.link
                            )
                        )
                        is AppHomeContents.SingleRecipeWithBadge -> {
                            // listOfNotNull drops the Title when the body has no title, so this
                            // case yields one or two items. The badge colour string picks a
                            // rounded drawable, and an unlisted colour gives 0. isPremiumRecipe is
                            // always false here.
                            listOfNotNull(
                                content.body.title?.let {
                                    SagasuContentsContract.SagasuContents.Title(
                                        contentId = content.contentId,
                                        title = it.text,
                                        linkText = it.caption,
                                        badgeIcon = when (it.icon) {
                                            "ps" -> R.drawable.icon_premium_s
                                            "ad" -> R.drawable.badge_icon_ad
                                            else -> 0
                                        }
                                    )
                                },
                                SagasuContentsContract.SagasuContents.SingleRecipeWithBadge(
                                    contentId = content.contentId,
                                    recipe = SagasuContentsContract.SagasuContents.SingleRecipeWithBadge.Recipe(
                                        id = content.body.recipe.id,
                                        name = content.body.recipe.name,
                                        recipeImageUrl = content.body.recipe.media?.custom,
                                        authorName = content.body.recipe.user.name,
                                        authorId = content.body.recipe.user.id,
                                        userImageUrl = content.body.recipe.user.media?.custom,
                                        isPremiumRecipe = false
                                    ),
                                    badge = SagasuContentsContract.Badge(
                                        text = content.body.badge.text,
                                        backgroundResId = when (content.body.badge.color) {
                                            "black" -> R.drawable.badge_black_round
                                            "darkdray" -> R.drawable.badge_dark_gray_round
                                            "gray" -> R.drawable.badge_gray_round
                                            "red" -> R.drawable.badge_red_round
                                            "yellow" -> R.drawable.badge_yellow_round
                                            "orange" -> R.drawable.badge_orange_round
                                            "green" -> R.drawable.badge_green_round
                                            else -> 0
                                        }
                                    )
                                )
                            )
                        }
                        is AppHomeContents.SingleRecipeWithTags -> {
                            // Works like the badge case: a Title only when a title exists, then
                            // one recipe item. It carries the recipe's tokkaTags unchanged instead
                            // of a badge, and isPremiumRecipe is fixed at false.
                            listOfNotNull(
                                content.body.title?.let {
                                    SagasuContentsContract.SagasuContents.Title(
                                        contentId = content.contentId,
                                        title = it.text,
                                        linkText = it.caption,
                                        badgeIcon = when (it.icon) {
                                            "ps" -> R.drawable.icon_premium_s
                                            "ad" -> R.drawable.badge_icon_ad
                                            else -> 0
                                        }
                                    )
                                },
                                SagasuContentsContract.SagasuContents.SingleRecipeWithTags(
                                    contentId = content.contentId,
                                    recipe = SagasuContentsContract.SagasuContents.SingleRecipeWithTags.Recipe(
                                        id = content.body.recipe.id,
                                        name = content.body.recipe.name,
                                        tokkaTags = content.body.recipe.tokkaTags,
                                        recipeImageUrl = content.body.recipe.media?.custom,
                                        authorName = content.body.recipe.user.name,
                                        authorId = content.body.recipe.user.id,
                                        userImageUrl = content.body.recipe.user.media?.custom,
                                        isPremiumRecipe = false
                                    )
                                )
                            )
                        }
                        is AppHomeContents.RecipeListVertical -> {
                            // Always yields Title, then one Recipe per entry, then More. Example:
                            // three recipes give five items, with recipe indexes 0, 1 and 2. An
                            // empty recipe list still gives Title plus More.
                            listOf(
                                SagasuContentsContract.SagasuContents.Title(
                                    contentId = content.contentId,
                                    title = content.body.title.text,
                                    linkText = content.body.title.caption,
                                    badgeIcon = when (content.body.title.icon) {
                                        "ps" -> R.drawable.icon_premium_s
                                        "ad" -> R.drawable.badge_icon_ad
                                        else -> 0
                                    }
                                )
                            ) + content.body.recipes.mapIndexed { index, item ->
                                SagasuContentsContract.SagasuContents.Recipe(
                                    contentId = content.contentId,
                                    index = index,
                                    id = item.id,
                                    name = item.name,
                                    description = item.caption,
                                    recipeImageUrl = item.media?.custom,
                                    authorName = item.user.name,
                                    isPremiumRecipe = false
                                )
                            } + SagasuContentsContract.SagasuContents.More(
                                contentId = content.contentId,
                                text = content.body.more.text,
                                linkUrl = content.body.more.link
                            )
                        }
                        is AppHomeContents.RecipeListVerticalWithTag -> {
                            // Like RecipeListVertical, but the trailing entry is optional. A
                            // SearchKeywordMore is added only when more is present, and it carries
                            // a search keyword rather than a link. Example: two recipes and no
                            // more give three items.
                            listOf(
                                SagasuContentsContract.SagasuContents.Title(
                                    contentId = content.contentId,
                                    title = content.body.title.text,
                                    linkText = content.body.title.caption,
                                    badgeIcon = when (content.body.title.icon) {
                                        "ps" -> R.drawable.icon_premium_s
                                        "ad" -> R.drawable.badge_icon_ad
                                        else -> 0
                                    }
                                )
                            ) + content.body.recipes.mapIndexed { index, item ->
                                SagasuContentsContract.SagasuContents.RecipeWithTags(
                                    contentId = content.contentId,
                                    index = index,
                                    id = item.id,
                                    name = item.name,
                                    tokkaTags = item.tokkaTags,
                                    description = item.caption,
                                    recipeImageUrl = item.media?.custom,
                                    authorName = item.user.name,
                                    isPremiumRecipe = false
                                )
                            } + listOfNotNull(
                                content.body.more?.let {
                                    SagasuContentsContract.SagasuContents.SearchKeywordMore(
                                        contentId = content.contentId,
                                        keyword = it.searchKeyword
                                    )
                                }
                            )
                        }
                        is AppHomeContents.AdRect -> {
                            // Maps adType "top" to the sagasuMiddle slot and "bottom" to
                            // sagasuBottom. requestAd asks for these same two slot constants, and
                            // FetchedAds keys its rect views by them, so an item's slot identifies
                            // which fetched view belongs to it.
                            listOfNotNull(
                                // AdRectがtop,bottom以外の場合には無視する
                                when (content.body.adType) {
                                    "top" -> AdConsts.sagasuMiddle
                                    "bottom" -> AdConsts.sagasuBottom
                                    else -> null
                                }?.let {
                                    SagasuContentsContract.SagasuContents.AdRect(
                                        contentId = content.contentId,
                                        slot = it
                                    )
                                }
                            )
                        }
                        is AppHomeContents.AdTieup -> {
                            // Carries only the contentId. The matching view is the tieup slot that
                            // requestAd always requests.
                            listOf(
                                SagasuContentsContract.SagasuContents.AdTieup(
                                    contentId = content.contentId
                                )
                            )
                        }
                        is AppHomeContents.SeasonalFood -> {
                            // The Title here takes lead as its link text and never shows a badge
                            // icon. Each carousel item gets its index within the carousel. An item
                            // has a Badge, always with the badge_rounded_orange background, only
                            // when its badge text is non-null.
                            listOfNotNull(
                                content.body.title?.let {
                                    SagasuContentsContract.SagasuContents.Title(
                                        contentId = content.contentId,
                                        title = it.text,
                                        linkText = it.lead,
                                        badgeIcon = 0
                                    )
                                },
                                SagasuContentsContract.SagasuContents.SeasonalFood(
                                    contentId = content.contentId,
                                    description = content.body.text,
                                    announcement = content.body.caption,
                                    carousel = SagasuContentsContract.SagasuContents.SeasonalFood.Carousel(
                                        title = content.body.carousel.title,
                                        itemList = content.body.carousel.carouselItemList.mapIndexed { index, item ->
                                            SagasuContentsContract.SagasuContents.SeasonalFood.Carousel.CarouselItem(
                                                contentId = content.contentId,
                                                index = index,
                                                title = item.label,
                                                description = item.caption,
                                                badge = item.badge?.let {
                                                    SagasuContentsContract.Badge(
                                                        text = it,
                                                        backgroundResId = R.drawable.badge_rounded_orange
                                                    )
                                                },
                                                searchKeyword = item.searchKeyword,
                                                imageUrl = item.media.custom
                                            )
                                        }
                                    ),
                                    informationImageUrl = content.body.media.custom,
                                    informationMessage = content.body.link.text,
                                    searchKeywordLink = content.body.link.searchKeyword
                                )
                            )
                        }
                        is AppHomeContents.ExtendedKeywordList -> {
                            // Colours fall back by default. A text colour of "white" gives white,
                            // and anything else, missing included, gives black. A background of
                            // "orange" gives orange, and anything else gives related_keyword_bg.
                            // Example: color "red" with backgroundColor "orange" renders black
                            // text on orange.
                            listOf(
                                SagasuContentsContract.SagasuContents.ExtendedKeywordList(
                                    contentId = content.contentId,
                                    itemList = content.body.extendedKeywordList.mapIndexed { index, item ->
                                        SagasuContentsContract.SagasuContents.ExtendedKeywordList.ExtendedKeyword(
                                            contentId = content.contentId,
                                            index = index,
                                            text = item.keyword,
                                            textColorId = when (item.color) {
                                                "white" -> R.color.white
                                                else -> R.color.black
                                            },
                                            backgroundColorId = when (item.backgroundColor) {
                                                "orange" -> R.color.orange
                                                else -> R.color.related_keyword_bg
                                            },
                                            linkUrl = item.link
                                        )
                                    }
                                )
                            )
                        }
                        is AppHomeContents.Decoration -> {
                            // Passes the raw width and height through, with no scaling at this
                            // layer.
                            listOf(
                                SagasuContentsContract.SagasuContents.Decoration(
                                    contentId = content.contentId,
                                    url = content.body.imageUrl,
                                    width = content.body.rawWidth,
                                    height = content.body.rawHeight
                                )
                            )
                        }
                        is AppHomeContents.Separator -> {
                            // A separator carries only its contentId and always yields exactly one
                            // item.
                            listOf(
                                SagasuContentsContract.SagasuContents.Separator(
                                    contentId = content.contentId
                                )
                            )
                        }
                        else -> emptyList()
                    }
                }
            }
            .flatMap { topContents ->
                val hasCurrentBirthdayBanner =
                    topContents.any {
                        // True only when both the contentId and the bannerId match. The flag goes
                        // to the offer use case and does not itself change the list.
                        it is SagasuContentsContract.SagasuContents.ImageBanner &&
                            it.contentId == "sagasu_android_image_banner" &&
                            it.bannerId == "birthday_ps_banner"
                    }

                // Matches on contentId alone, whatever the bannerId. Only the first such banner is
                // found and later removed, and the value is null when there is none.
                val topBannerToBeReplaced =
                    topContents.firstOrNull {
                        it is SagasuContentsContract.SagasuContents.ImageBanner &&
                            it.contentId == "sagasu_android_image_banner"
                    }

                // Shared by the NewComer, ThanksUsing and UsagePeriod branches when they build
                // their links. The birthday branches take ready-made links instead.
                val kombuReferenceSourceForPresentBox =
                    KombuContext.ReferenceSource.SagasuTabTop(
                        position = KombuContext.ReferenceSource.SagasuTabTop.Position.PRESENT_BOX
                    )

                // Called with the current time, once per emitted list. Each branch edits
                // topContents in place and returns that same list. When the use case emits no
                // offer kind, switchIfEmpty emits the list unchanged. The when has no else branch,
                // so it must cover every OfferKind case.
                personalizedOfferUseCase.getHighestPriorityBannerKind(Instant.now(), hasCurrentBirthdayBanner)
                    .map { offerKind ->
                        when (offerKind) {
                            // Replaces the top image banner, if any, with a newcomer PresentBox.
                            PersonalizedOfferUseCase.OfferKind.NewComer -> {
                                if (topBannerToBeReplaced != null) {
                                    topContents.remove(topBannerToBeReplaced)
                                }
                                // The link comes from KombuContext with the present-box reference
                                // source and the NEWCOMER_48HOUR landing page type.
                                val link = KombuContext(
                                    referenceSource = kombuReferenceSourceForPresentBox,
                                    appealLabel = KombuContext.AppealLabel.NewComer48HourCampaign
                                ).generateTorveraSchemeUri(KombuContext.LpType.NEWCOMER_48HOUR.value).toString()
                                // Inserting at 0 shifts every other item down one place. Example:
                                // five items with the banner at index 2 become four after the
                                // remove, then five again with the PresentBox first.
                                topContents.add(
                                    0,
                                    SagasuContentsContract.SagasuContents.PresentBox(
                                        title = R.string.present_box_header_newcomer_campaign,
                                        buttonLinkUrl = link,
                                        ticketDrawableId = R.drawable.present_box_ticket_newcomer,
                                        type = "newcomer_timesale"
                                    )
                                )
                                topContents
                            }
                            // Follows the NewComer steps, but the scheme URI uses the literal page
                            // type "thanks_using" and the thanks-campaign appeal label.
                            PersonalizedOfferUseCase.OfferKind.ThanksUsing -> {
                                if (topBannerToBeReplaced != null) {
                                    topContents.remove(topBannerToBeReplaced)
                                }
                                val link = KombuContext(
                                    referenceSource = kombuReferenceSourceForPresentBox,
                                    appealLabel = KombuContext.AppealLabel.ThanksCampaign
                                ).generateTorveraSchemeUri("thanks_using").toString()
                                topContents.add(
                                    0,
                                    SagasuContentsContract.SagasuContents.PresentBox(
                                        title = R.string.present_box_header_thanks_using_campaign,
                                        buttonLinkUrl = link,
                                        ticketDrawableId = R.drawable.present_box_ticket_thanks_using,
                                        type = "thanks_using"
                                    )
                                )
                                topContents
                            }
                            is PersonalizedOfferUseCase.OfferKind.InAppBirthday -> {
                                // Unlike the other branches, this one leaves the top banner in
                                // place, so banner and box can both show. Its link comes
                                // ready-made from the offer kind.
                                topContents.add(
                                    0,
                                    SagasuContentsContract.SagasuContents.PresentBox(
                                        title = R.string.present_box_header_birthday_coupon,
                                        buttonLinkUrl = offerKind.link,
                                        ticketDrawableId = R.drawable.present_box_ticket_birthday_coupon,
                                        type = "in_app_birthday_coupon"
                                    )
                                )
                                topContents
                            }
                            // Depends on the top banner existing. The safe cast gives the banner
                            // only when one was found, and its link becomes the PresentBox button
                            // URL before the banner is removed. Without a banner the list is
                            // returned unchanged and no box is added.
                            PersonalizedOfferUseCase.OfferKind.LoginBirthday -> {
                                (topBannerToBeReplaced as? SagasuContentsContract.SagasuContents.ImageBanner)?.let { imageBanner ->
                                    val link = imageBanner.linkUrl
                                    topContents.remove(topBannerToBeReplaced)
                                    topContents.add(
                                        0,
                                        SagasuContentsContract.SagasuContents.PresentBox(
                                            title = R.string.present_box_header_birthday_coupon,
                                            buttonLinkUrl = link,
                                            ticketDrawableId = R.drawable.present_box_ticket_login_birthday,
                                            type = "loging_birthday_coupon"
                                        )
                                    )
                                }
                                // Returned whether or not the let block ran.
                                topContents
                            }
                            is PersonalizedOfferUseCase.OfferKind.UsagePeriod -> {
                                // Removes the banner first, as in NewComer, before building the
                                // coupon box.
                                if (topBannerToBeReplaced != null) {
                                    topContents.remove(topBannerToBeReplaced)
                                }
                                // Picks the header string from the coupon's ordinal, using values
                                // 0 through 6. Any other ordinal throws, which fails the returned
                                // Single and the whole fetch. The ticket drawable below uses the
                                // same ordinal, so reordering the coupon cases changes both
                                // choices together.
                                val title = when (offerKind.coupon.ordinal) {
                                    0 -> R.string.present_box_header_usage_period_coupon_1month
                                    1 -> R.string.present_box_header_usage_period_coupon_100days
                                    2 -> R.string.present_box_header_usage_period_coupon_6month
                                    3 -> R.string.present_box_header_usage_period_coupon_1year
                                    4 -> R.string.present_box_header_usage_period_coupon_2year
                                    5 -> R.string.present_box_header_usage_period_coupon_3year
                                    6 -> R.string.present_box_header_usage_period_coupon_long_year
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // Unlike NewComer and ThanksUsing, this link starts from the
                                // coupon's own scheme link. The Kombu tracking parameters are then
                                // appended to it.
                                val uri = Uri.parse(offerKind.coupon.torveraSchemeLink)
                                val link = KombuLogger.appendKombuParamsToUri(
                                    uri,
                                    KombuContext(
                                        referenceSource = kombuReferenceSourceForPresentBox,
                                        appealLabel = KombuContext.AppealLabel.UsagePeriodCoupon
                                    )
                                ).toString()
                                // Uses the same ordinal as the title and has the same throwing
                                // fallback for values outside 0 through 6.
                                val ticketIconResId = when (offerKind.coupon.ordinal) {
                                    0 -> R.drawable.days_ticket_1month
                                    1 -> R.drawable.days_ticket_100days
                                    2 -> R.drawable.days_ticket_6month
                                    3 -> R.drawable.days_ticket_1year
                                    4 -> R.drawable.days_ticket_2year
                                    5 -> R.drawable.days_ticket_3year
                                    6 -> R.drawable.days_ticket_long_year
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // The type string joins a fixed prefix with the coupon's
                                // identifierForLogging, so each coupon gets its own type value.
                                topContents.add(
                                    0,
                                    SagasuContentsContract.SagasuContents.PresentBox(
                                        title = title,
                                        buttonLinkUrl = link,
                                        ticketDrawableId = ticketIconResId,
                                        type = "in_app_usage_period_coupon_${offerKind.coupon.identifierForLogging}"
                                    )
                                )
                                topContents
                            }
                        }
                    }
                    .switchIfEmpty(Single.just(topContents))
            }
    }

    /**
     * Builds one query for every slot the screen may show. It then returns the fetched views
     * sorted into the three FetchedAds fields.
     */
    override fun requestAd(): Single<SagasuContentsDateContract.FetchedAds> {
        // The tieup slot is added for every user. The two rect slots are added only for users who
        // are not premium.
        val adsSlots = mutableListOf<AdsApiQuery.Slot>().apply {
            add(AdConsts.sagasuTieup)
            // A null user counts as non-premium and gets all three slots. The non-null check lets
            // user.isPremium be read without a null-safe call.
            if (user == null || !user.isPremium) {
                add(AdConsts.sagasuMiddle)
                add(AdConsts.sagasuBottom)
            }
        }

        // caseId is the user's id as a string. It is empty when there is no user or no id.
        val adsApiQuery = AdsApiQuery(
            slots = adsSlots,
            caseId = user?.id?.toString() ?: ""
        )

        // Each field is looked up by its slot's key. For a premium user only the tieup slot was
        // requested, so the two rect lookups target slots that were never asked for.
        return adViewDataSource
            .requestAds(adsApiQuery)
            .map { adUnits ->
                SagasuContentsDateContract.FetchedAds(
                    adRectAdView = adUnits[AdConsts.sagasuMiddle.key],
                    adRectBottomAdView = adUnits[AdConsts.sagasuBottom.key],
                    adTieupAdView = adUnits[AdConsts.sagasuTieup.key]
                )
            }
    }
}
