package com.torvera.android.activities.trend.viper.top

// Rest of TrendContentsInteractor: the personalized-offer banner, kept out of the build until
// PersonalizedOfferUseCase has this version's OfferKind and getHighestPriorityBannerKind; its
// constructor then takes personalizedOfferUseCase: PersonalizedOfferUseCase again, and its
// fetchTrendContents ends in .flatMap { insertPersonalizedOffer(it) }.

    companion object {
        /**
         * This `when` is an expression with no `else` branch, so adding a coupon type without a
         * banner drawable fails to compile.
         */
        private fun UsagePeriodCouponType.bannerDrawable(): Int = when (this) {
            UsagePeriodCouponType.ONE_MONTH -> R.drawable.usage_period_1month_idea_banner
            UsagePeriodCouponType.HUNDRED_DAY -> R.drawable.usage_period_100day_idea_banner
            UsagePeriodCouponType.SIX_MONTH -> R.drawable.usage_period_6month_idea_banner
            UsagePeriodCouponType.ONE_YEAR -> R.drawable.usage_period_1year_idea_banner
            UsagePeriodCouponType.TWO_YEAR -> R.drawable.usage_period_2year_idea_banner
            UsagePeriodCouponType.THREE_YEAR -> R.drawable.usage_period_3year_idea_banner
            UsagePeriodCouponType.LONG_YEAR -> R.drawable.usage_period_long_year_idea_banner
        }
    }

    // Replaces the image banner slot with a personalized offer banner, if one is available.
    private fun insertPersonalizedOffer(contents: List<TrendContentsContract.TrendContents>): Single<List<TrendContentsContract.TrendContents>> {
        // Only the first matching slot is replaced. Later slots with the same content id stay as
        // they are.
        val insertIndex =
            contents.indexOfFirst { it is TrendContentsContract.TrendContents.ImageBanner && it.contentId == "trend_android_image_banner" }
        // With no slot to replace, the offer lookup is skipped and the list comes back unchanged.
        if (insertIndex == -1) return Single.just(contents)

        // The birthday flag looks at every matching slot, not only the one at insertIndex.
        val isBirthday = contents.any { content ->
            content is TrendContentsContract.TrendContents.ImageBanner &&
                content.contentId == "trend_android_image_banner" &&
                content.bannerId == "iab_birthday_ps_banner"
        }

        // The banner is written into a copy, so the input list is never modified. An empty offer
        // falls back to the original list.
        return personalizedOfferBanner(isBirthday)
            .map { banner ->
                contents.toMutableList().apply {
                    set(insertIndex, banner)
                }
            }
            .switchIfEmpty(Single.just(contents))
    }

    /**
     * This is a Maybe. It is empty when no kind arrives or when the kind maps to no banner.
     */
    private fun personalizedOfferBanner(isBirthday: Boolean) =
        personalizedOfferUseCase.getHighestPriorityBannerKind(
            d_2.s(),
            false,
            isBirthday
        ).flatMap { it.mapOfferKindToBanner() }

    /**
     * Each banner gets its own campaign id and a link tagged with the trend tab top image banner
     * position.
     */
    private fun PersonalizedOfferUseCase.OfferKind.mapOfferKindToBanner(): Maybe<TrendContentsContract.TrendContents.InAppImageBanner> =
        when (this) {
            PersonalizedOfferUseCase.OfferKind.NewComer -> {
                val drawable = R.drawable.trend_new_comer_48hours_banner
                val landingPageUrl = KombuContext(
                    KombuContext.ReferenceSource.TrendTabTop(KombuContext.ReferenceSource.TrendTabTop.Position.TOP_IMAGE_BANNER),
                    KombuContext.AppealLabel.NewComer48HourCampaign
                ).generateTorveraSchemeUri(KombuContext.LpType.NEWCOMER_48HOUR.value).toString()
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        campaignId = "newcomer_timesale",
                        drawable = drawable,
                        linkUrl = landingPageUrl,
                    )
                )
            }
            PersonalizedOfferUseCase.OfferKind.ThanksUsing -> {
                val drawable = R.drawable.trend_thanks_using_banner
                val landingPageUrl = KombuContext(
                    KombuContext.ReferenceSource.TrendTabTop(KombuContext.ReferenceSource.TrendTabTop.Position.TOP_IMAGE_BANNER),
                    KombuContext.AppealLabel.ThanksCampaign
                ).generateTorveraSchemeUri("thanks_using").toString()
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        campaignId = "thanks_using",
                        drawable = drawable,
                        linkUrl = landingPageUrl,
                    )
                )
            }
            is PersonalizedOfferUseCase.OfferKind.InAppBirthday -> {
                val drawable = R.drawable.trend_in_app_birthday_banner
                val linkUrl = this.campaignType.toTorveraSchemeUrl(
                    KombuContext.ReferenceSource.TrendTabTop(KombuContext.ReferenceSource.TrendTabTop.Position.TOP_IMAGE_BANNER),
                    serverSettings
                )
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        campaignId = "in_app_birthday_coupon",
                        drawable = drawable,
                        linkUrl = linkUrl,
                    )
                )
            }
            // Both login birthday kinds yield no banner, so the original image banner slot is
            // kept.
            PersonalizedOfferUseCase.OfferKind.IabLoginBirthday -> {
                Maybe.empty()
            }
            PersonalizedOfferUseCase.OfferKind.LoginBirthday -> {
                Maybe.empty()
            }
            is PersonalizedOfferUseCase.OfferKind.UsagePeriod -> {
                // The campaign id ends with the coupon's logging identifier, which keeps each
                // coupon type distinct.
                val campaignId = "in_app_usage_period_coupon_${coupon.identifierForLogging}"
                val drawable = coupon.bannerDrawable()
                // Kombu parameters are appended to the coupon's own scheme link instead of
                // building a new link from the context.
                val linkUrl = KombuLogger.appendKombuParamsToUri(
                    Uri.parse(coupon.torveraSchemeLink),
                    KombuContext(
                        KombuContext.ReferenceSource.TrendTabTop(KombuContext.ReferenceSource.TrendTabTop.Position.TOP_IMAGE_BANNER),
                        KombuContext.AppealLabel.UsagePeriodCoupon
                    )
                ).toString()
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        campaignId = campaignId,
                        drawable = drawable,
                        linkUrl = linkUrl
                    )
                )
            }
        }

