/*
 * Builds the one shared Moshi instance and registers how each server content family is read
 * polymorphically, plus adapters for time values, image update payloads and FailableBox. Each
 * private extension adds one factory per base type, giving the JSON key that carries the label, a
 * fallback class and one withSubtype call per label. Tsukurepo containers use integer "version"
 * labels; the other families use string keys such as "layout_type", "content_id", "type" or
 * "item_type". Moshi asks added entries in the order they were added, so the chain in moshi fixes
 * precedence, and the first entry that accepts a type serves it.
 */
package com.torvera.android.activities.infra

import com.torvera.android.activities.datasource.campaigncontents.CampaignContent
import com.torvera.android.activities.datastore.albums.Album
import com.torvera.android.activities.datastore.albums.PostedAlbum
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents
import com.torvera.android.activities.datastore.deaucontents.DeauContent
import com.torvera.android.activities.datastore.kitchens.KitchenContent
import com.torvera.android.activities.datastore.kirokutop.KirokuTopContent
import com.torvera.android.activities.datastore.noseru.NoseruTabContents.NoseruTabContent
import com.torvera.android.activities.datastore.recipes.Recipe
import com.torvera.android.activities.datastore.recipes.RecipeUpdatePayload
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer
import com.torvera.android.activities.datastore.servicelist.ServiceListContent
import com.torvera.android.activities.datastore.steps.StepUpdatePayload
import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetail
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer
import com.torvera.android.activities.datastore.hashtagtsukurepos.HashtagTsukurepoContainer
import com.torvera.android.activities.infra.moshi.InstantAdapter
import com.torvera.android.activities.infra.moshi.JavaInstantAdapter
import com.torvera.android.activities.infra.moshi.JavaZonedDateTimeAdapter
import com.torvera.android.activities.infra.moshi.ZonedDateTimeAdapter
import com.squareup.moshi.Moshi

/**
 * Initialised once, when this file's top-level class is first loaded, and shared after that; a
 * built Moshi is immutable and thread-safe, so callers can use it concurrently.
 */
val moshi = run {
    // The chain order is the order in which Moshi asks the entries. The polymorphic factories come
    // first, then the time adapters, then the two ImageUpdatePayload adapters bound to exact
    // classes. FailableBoxAdapterFactory comes last; it accepts only FailableBox<T> and resolves T
    // through this same Moshi, so the polymorphic and time adapters also apply inside a box.
    Moshi.Builder()
        .addRecipeTsukurepoContainerJsonAdapters()
        .addUserSentTsukurepoContainerJsonAdapters()
        .addUserAcceptedTsukurepoContainerJsonAdapters()
        .addHashtagTsukurepoContainerJsonAdapters()
        .addDeauContentsJsonAdapters()
        .addOlderDeauContentsJsonAdapters()
        .addTrendContentsJsonAdapters()
        .addDeauArticleContentJsonAdapters()
        .addAlbumsJsonAdapters()
        .addKirokuTopContentJsonAdapters()
        .addNoseruTabContentJsonAdapters()
        .addCampaignContentJsonAdapters()
        .addPostedAlbumsJsonAdapters()
        .addRecipeAdditionalInfoAlbumsJsonAdapters()
        .addTsukurepoDetailsMediaItemsAdapters()
        .addKitchenContentJsonAdapters()
        .addServiceListContentJsonAdapters()
        .addSearchResultsRelatedCardJsonAdapters()
        .add(InstantAdapter())
        .add(JavaInstantAdapter())
        .add(ZonedDateTimeAdapter())
        .add(JavaZonedDateTimeAdapter())
        .add(
            RecipeUpdatePayload.ImageUpdatePayload::class.java,
            RecipeUpdatePayload.ImageUpdatePayload.JsonAdapter()
        )
        .add(
            StepUpdatePayload.ImageUpdatePayload::class.java,
            StepUpdatePayload.ImageUpdatePayload.JsonAdapter()
        )
        .add(FailableBoxAdapterFactory())
        .build()
}

/**
 * Reads a recipe's tsukurepo containers by the integer key "version". Label 1 registers
 * RecipeTsukurepoV1Container, 2 registers the V2 container, and UnexpectedRecipeTsukurepoContainer
 * is the fallback class. The labels are numbers rather than strings, which is why this family uses
 * the IntLabels factory; a new version needs its own withSubtype here.
 */
private fun Moshi.Builder.addRecipeTsukurepoContainerJsonAdapters(): Moshi.Builder {
    // of fixes the base type, the label key and the fallback. Each withSubtype extends the factory
    // returned by the previous call, and add registers the finished result, so every subtype must
    // be chained in before add.
    add(
        PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory.of(
            RecipeTsukurepoContainer::class.java,
            "version",
            RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer::class.java
        ).withSubtype(RecipeTsukurepoContainer.RecipeTsukurepoV1Container::class.java, 1)
            .withSubtype(RecipeTsukurepoContainer.RecipeTsukurepoV2Container::class.java, 2)
    )
    // Builder.add already returns this builder; returning it explicitly lets each extension slot
    // into the chain in moshi, which then continues with the next registration.
    return this
}

/**
 * The same integer "version" scheme, for the tsukurepos a user has sent, with
 * UserSentTsukurepoV1Container under 1 and V2Container under 2. It is a separate factory because
 * UserSentTsukurepoContainer is a base type of its own, apart from the recipe container.
 */
private fun Moshi.Builder.addUserSentTsukurepoContainerJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory.of(
            UserSentTsukurepoContainer::class.java,
            "version",
            UserSentTsukurepoContainer.UnexpectedUserSentTsukurepoContainer::class.java
        ).withSubtype(UserSentTsukurepoContainer.UserSentTsukurepoV1Container::class.java, 1)
            .withSubtype(UserSentTsukurepoContainer.UserSentTsukurepoV2Container::class.java, 2)
    )
    return this
}

/**
 * Same scheme for the accepted (received) tsukurepos: integer "version" 1 and 2.
 */
private fun Moshi.Builder.addUserAcceptedTsukurepoContainerJsonAdapters(): Moshi.Builder {
    // This is its own factory, like the sent one, because the accepted container is a separate
    // base type; UnexpectedUserAcceptedTsukurepoContainer is its fallback class.
    add(
        PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory.of(
            UserAcceptedTsukurepoContainer::class.java,
            "version",
            UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer::class.java
        ).withSubtype(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container::class.java, 1)
            .withSubtype(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container::class.java, 2)
    )
    return this
}

/**
 * Same scheme for a hashtag's tsukurepos: integer "version" 1 and 2.
 */
private fun Moshi.Builder.addHashtagTsukurepoContainerJsonAdapters(): Moshi.Builder {
    // Another factory of its own, with UnexpectedHashtagTsukurepoContainer as the fallback class;
    // a label added to one tsukurepo family is not shared with the others.
    add(
        PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory.of(
            HashtagTsukurepoContainer::class.java,
            "version",
            HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer::class.java
        ).withSubtype(HashtagTsukurepoContainer.HashtagTsukurepoV1Container::class.java, 1)
            .withSubtype(HashtagTsukurepoContainer.HashtagTsukurepoV2Container::class.java, 2)
    )
    return this
}

/**
 * Reads the data store's DeauContent by the string key "layout_type". It registers only the two
 * article layouts, with image and with video, and sets UnexpectedDeauContent as the fallback
 * class. The older data source has a class with the same simple name, registered separately below
 * with six labels; the two factories serve different base types and share no registration.
 */
private fun Moshi.Builder.addDeauContentsJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            DeauContent::class.java,
            "layout_type",
            DeauContent.UnexpectedDeauContent::class.java
        )
            .withSubtype(DeauContent.ArticleWithImage::class.java, "article_with_image")
            .withSubtype(DeauContent.ArticleWithVideo::class.java, "article_with_video")
    )
    return this
}

/**
 * The older data source's DeauContent (the ideas top's pages), by "layout_type" as the current one;
 * nothing registered it, so no page could be read.
 */
private fun Moshi.Builder.addOlderDeauContentsJsonAdapters(): Moshi.Builder = add(
    PolymorphicWithFallbackJsonAdapterFactory.of(
        com.torvera.android.activities.datasource.deaucontents.DeauContent::class.java,
        "layout_type",
        com.torvera.android.activities.datasource.deaucontents.DeauContent.UnexpectedDeauContent::class.java
    )
        .withSubtype(com.torvera.android.activities.datasource.deaucontents.DeauContent.ImageBanner::class.java, "image_banner")
        .withSubtype(com.torvera.android.activities.datasource.deaucontents.DeauContent.OneDayJackBanner::class.java, "one_day_jack_banner")
        .withSubtype(com.torvera.android.activities.datasource.deaucontents.DeauContent.AdRect::class.java, "ad_rect")
        .withSubtype(com.torvera.android.activities.datasource.deaucontents.DeauContent.ArticleWithImage::class.java, "article_with_image")
        .withSubtype(com.torvera.android.activities.datasource.deaucontents.DeauContent.ArticleWithVideo::class.java, "article_with_video")
        .withSubtype(com.torvera.android.activities.datasource.deaucontents.DeauContent.ArticleHeader::class.java, "article_header")
)

/**
 * Selects the TrendContents subtype from "layout_type", and a trend idea carousel's item from its
 * "type"; an unknown label reads as the Unexpected fallback, which the data store and the
 * translator drop.
 */
private fun Moshi.Builder.addTrendContentsJsonAdapters(): Moshi.Builder {
    // Seven layout_type labels, each naming one subtype; each label must match the server's string
    // exactly, for example "hot_hashtags" for HotHashTags and "trend_idea_carousel3" for
    // TrendIdeaCarousel3.
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            TrendContents::class.java,
            "layout_type",
            TrendContents.UnexpectedContents::class.java
        )
            .withSubtype(TrendContents.IdeaArticleCarousel::class.java, "idea_article_carousel")
            .withSubtype(TrendContents.TrendIdeaCarousel3::class.java, "trend_idea_carousel3")
            .withSubtype(TrendContents.ImageBanner::class.java, "image_banner")
            .withSubtype(TrendContents.AdRect::class.java, "ad_rect")
            .withSubtype(TrendContents.HotHashTags::class.java, "hot_hashtags")
            .withSubtype(TrendContents.OneDayJackBanner::class.java, "one_day_jack_banner")
            .withSubtype(TrendContents.TsukurepoPartyTsukurepos::class.java, "tsukurepo_party_tsukurepos")
    )
    // CarouselItem is a base type of its own, nested in TrendIdeaCarousel3's body and told apart
    // by "type" instead of "layout_type". It therefore needs this second factory, which has two
    // labels.
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            TrendContents.TrendIdeaCarousel3.Body.CarouselItem::class.java,
            "type",
            TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem::class.java
        )
            .withSubtype(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem::class.java, "article")
            .withSubtype(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem::class.java, "article_list_navigation")
    )
    return this
}

/**
 * Reads the blocks of a deau article body by "type": fourteen labels with one subtype each, and
 * UnexpectedDeauArticleContent as the fallback class. The Tsukurepo subtype is registered under
 * "tsukurepo2", so plain "tsukurepo" matches none of these labels. Image and ImageBanner, and the
 * Large and Small recipe and hashtag pairs, are each separate labels.
 */
private fun Moshi.Builder.addDeauArticleContentJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            DeauArticleContent::class.java,
            "type",
            DeauArticleContent.UnexpectedDeauArticleContent::class.java
        )
            .withSubtype(DeauArticleContent.Lede::class.java, "lede")
            .withSubtype(DeauArticleContent.Heading::class.java, "heading")
            .withSubtype(DeauArticleContent.Paragraph::class.java, "paragraph")
            .withSubtype(DeauArticleContent.RecipeLarge::class.java, "recipe_large")
            .withSubtype(DeauArticleContent.RecipeSmall::class.java, "recipe_small")
            .withSubtype(DeauArticleContent.Tsukurepo::class.java, "tsukurepo2")
            .withSubtype(DeauArticleContent.Link::class.java, "link")
            .withSubtype(DeauArticleContent.Talk::class.java, "talk")
            .withSubtype(DeauArticleContent.Image::class.java, "image")
            .withSubtype(DeauArticleContent.ImageBanner::class.java, "image_banner")
            .withSubtype(DeauArticleContent.Goiken::class.java, "goiken")
            .withSubtype(DeauArticleContent.HashtagLarge::class.java, "hashtag_large")
            .withSubtype(DeauArticleContent.HashtagSmall::class.java, "hashtag_small")
            .withSubtype(DeauArticleContent.KitchenLink::class.java, "kitchen_link")
    )
    return this
}

/**
 * Album items are told apart by "item_type", with the upper-case labels PHOTO and VIDEO. The same
 * pair is registered for posted albums, recipe albums, Kiroku albums and tsukurepo detail media.
 * Each of these needs its own factory because each item class is a distinct base type.
 */
private fun Moshi.Builder.addAlbumsJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            Album.AlbumItem::class.java,
            "item_type",
            Album.AlbumItem.UnexpectedAlbumItem::class.java
        )
            .withSubtype(Album.AlbumItem.PhotoAlbumItem::class.java, MediaTypePhoto)
            .withSubtype(Album.AlbumItem.VideoAlbumItem::class.java, "VIDEO")
    )
    return this
}

/**
 * PostedAlbum.AlbumItem is a different class from Album.AlbumItem, so it gets its own factory with
 * the same two labels and its own fallback class.
 */
private fun Moshi.Builder.addPostedAlbumsJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            PostedAlbum.AlbumItem::class.java,
            "item_type",
            PostedAlbum.AlbumItem.UnexpectedAlbumItem::class.java
        )
            .withSubtype(PostedAlbum.AlbumItem.PhotoAlbumItem::class.java, MediaTypePhoto)
            .withSubtype(PostedAlbum.AlbumItem.VideoAlbumItem::class.java, "VIDEO")
    )
    return this
}

/**
 * The album items nested in Recipe get the same pair again. The photo label comes from
 * MediaTypePhoto in all five registrations, but "VIDEO" is a literal repeated in each, so a change
 * to that label must touch every one.
 */
private fun Moshi.Builder.addRecipeAdditionalInfoAlbumsJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            Recipe.Album.AlbumItem::class.java,
            "item_type",
            Recipe.Album.AlbumItem.UnexpectedAlbumItem::class.java
        )
            .withSubtype(Recipe.Album.AlbumItem.PhotoAlbumItem::class.java, MediaTypePhoto)
            .withSubtype(Recipe.Album.AlbumItem.VideoAlbumItem::class.java, "VIDEO")
    )
    return this
}

/**
 * The Kiroku tab's blocks are told apart by "content_id", the ids that the request asks for; their
 * album items by "item_type", as the other albums' are.
 */
private fun Moshi.Builder.addKirokuTopContentJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(KirokuTopContent::class.java, "content_id", KirokuTopContent.UnexpectedContent::class.java)
            .withSubtype(KirokuTopContent.AlbumContent::class.java, "latest_kirokus")
            .withSubtype(KirokuTopContent.Tier2Content::class.java, "latest_tier2_recipes")
            .withSubtype(KirokuTopContent.ClipContent::class.java, "latest_clips")
    )
    // Kiroku's album items are yet another distinct base type, nested under AlbumContent's body,
    // so they need this second factory even though their item_type labels match those of the other
    // albums.
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem::class.java,
            "item_type",
            KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem::class.java
        )
            .withSubtype(KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem::class.java, MediaTypePhoto)
            .withSubtype(KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem::class.java, "VIDEO")
    )
    return this
}

/**
 * A campaign home's contents, by their "content_id" (the ids that the campaign homes ask for); an
 * unknown id becomes Unexpected, which the response mapper leaves out.
 */
private fun Moshi.Builder.addCampaignContentJsonAdapters(): Moshi.Builder = add(
    listOf(
        CampaignContent.PopularKeywords::class.java to listOf("valentine2021_popular_keywords", "spring2021_recommended_keywords"),
        CampaignContent.MagazineHeader::class.java to listOf("valentine2021_magazine_header"),
        CampaignContent.Magazine::class.java to listOf("valentine2021_magazine_rich", "valentine2021_magazine_beautiful", "valentine2021_magazine_fresh"),
        CampaignContent.Dinners::class.java to listOf("valentine2021_dinners"),
        CampaignContent.Tsukurepo2s::class.java to listOf("valentine2021_tsukurepo2s"),
        CampaignContent.ImageBanner::class.java to listOf("valentine2021_android_image_banner", "spring2021_android_image_banner"),
        CampaignContent.Recipes::class.java to listOf("spring2021_recipes_standard", "spring2021_recipes_timesaving", "spring2021_recipes_obento", "spring2021_recipes_sweets")
    ).fold(PolymorphicWithFallbackJsonAdapterFactory.of(CampaignContent::class.java, "content_id", CampaignContent.Unexpected::class.java)) { factory, (subtype, labels) ->
        labels.fold(factory) { it, label -> it.withSubtype(subtype, label) }
    }
)

/**
 * The Noseru tab's contents, by their "layout_type"; an unknown type becomes UnexpectedContent, which the tab leaves out.
 */
private fun Moshi.Builder.addNoseruTabContentJsonAdapters(): Moshi.Builder = add(
    PolymorphicWithFallbackJsonAdapterFactory.of(NoseruTabContent::class.java, "layout_type", NoseruTabContent.UnexpectedContent::class.java)
        .withSubtype(NoseruTabContent.ImageBannerList::class.java, "image_banner_list")
        .withSubtype(NoseruTabContent.ImageBanner::class.java, "image_banner")
        .withSubtype(NoseruTabContent.KitchenStatsSummary::class.java, "kitchen_stats_summary")
        .withSubtype(NoseruTabContent.SeasonalIngredient::class.java, "seasonal_ingredient")
        .withSubtype(NoseruTabContent.SectionHeaderWithIcon::class.java, "section_header_with_icon")
        .withSubtype(NoseruTabContent.Separator::class.java, "separator")
        .withSubtype(NoseruTabContent.TsukurepoStats::class.java, "tsukurepo_stats")
        .withSubtype(NoseruTabContent.WriteFirstRecipeWithGuide::class.java, "write_first_recipe_with_guide")
        .withSubtype(NoseruTabContent.WriteFirstTsukurepoWithGuide::class.java, "write_first_tsukurepo_with_guide")
        .withSubtype(NoseruTabContent.WriteRecipe::class.java, "write_recipe")
        .withSubtype(NoseruTabContent.WriteTsukurepo::class.java, "write_tsukurepo")
        .withSubtype(NoseruTabContent.Goiken::class.java, "goiken")
)

/**
 * Label for photo items, shared by all five PHOTO/VIDEO registrations in this file; as a private
 * const it is inlined at each use and may be declared below those uses at top level.
 */
private const val MediaTypePhoto = "PHOTO"

/**
 * Reads a tsukurepo detail's media containers by "item_type". PHOTO registers
 * MediaItemsPhotoContainer, "VIDEO" registers the video container, and
 * UnexpectedMediaItemContainer is the fallback class.
 */
private fun Moshi.Builder.addTsukurepoDetailsMediaItemsAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            TsukurepoDetail.MediaItemContainer::class.java,
            "item_type",
            TsukurepoDetail.MediaItemContainer.UnexpectedMediaItemContainer::class.java
        )
            .withSubtype(TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer::class.java, MediaTypePhoto)
            .withSubtype(TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer::class.java, "VIDEO")
    )
    return this
}

/**
 * Registers two related factories. The first reads a kitchen page's blocks by the string
 * "content_id", with four labels. The second reads the tsukurepo containers nested in the latest
 * tsukurepos block by integer "version", using the same 1/2 scheme as the other tsukurepo
 * containers.
 */
private fun Moshi.Builder.addKitchenContentJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            KitchenContent::class.java,
            "content_id",
            KitchenContent.UnexpectedContent::class.java
        )
            .withSubtype(KitchenContent.ConnectionContent::class.java, "connection")
            .withSubtype(KitchenContent.UserInfoContent::class.java, "user_info")
            .withSubtype(KitchenContent.FollowCountContent::class.java, "follow_count")
            .withSubtype(KitchenContent.LatestTsukureposContent::class.java, "latest_tsukurepos")
    )
    // The nested TsukurepoContainer is a base type of its own and is keyed by a number, not a
    // content id, so it needs this integer-label factory in addition to the one above.
    add(
        PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory.of(
            KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer::class.java,
            "version",
            KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer::class.java
        ).withSubtype(
            KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container::class.java,
            1
        )
            .withSubtype(
                KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container::class.java,
                2
            )
    )
    return this
}

/**
 * Reads the service list's blocks by "content_id": six labels, with UnexpectedContent as the
 * fallback class. "dailyranking" and "dailyranking_free" map to two different subtypes. The
 * information banner is registered under the full id "ps_information_honor_recipe_banner", so each
 * label must match the server's id character for character.
 */
private fun Moshi.Builder.addServiceListContentJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            ServiceListContent::class.java,
            "content_id",
            ServiceListContent.UnexpectedContent::class.java
        )
            .withSubtype(ServiceListContent.HotRecipeContent::class.java, "hot_recipes_horizontal")
            .withSubtype(ServiceListContent.DailyRankingContent::class.java, "dailyranking")
            .withSubtype(ServiceListContent.DailyRankingFreeContent::class.java, "dailyranking_free")
            .withSubtype(
                ServiceListContent.InformationBannerContent::class.java,
                "ps_information_honor_recipe_banner"
            )
            .withSubtype(ServiceListContent.HonorRecipeContent::class.java, "honor_recipes")
            .withSubtype(ServiceListContent.YamlLinkContent::class.java, "yaml_link_list")
    )
    return this
}


/**
 * Reads the related cards shown with search results by "type": six labels, with UnexpectedContents
 * as the fallback class. "carousel" and "card_carousel" are registered to different subtypes,
 * Carousel and CardCarousel.
 */
private fun Moshi.Builder.addSearchResultsRelatedCardJsonAdapters(): Moshi.Builder {
    add(
        PolymorphicWithFallbackJsonAdapterFactory.of(
            SearchResultsRelatedCard::class.java,
            "type",
            SearchResultsRelatedCard.UnexpectedContents::class.java
        )
            .withSubtype(SearchResultsRelatedCard.Carousel::class.java, "carousel")
            .withSubtype(SearchResultsRelatedCard.CardCarousel::class.java, "card_carousel")
            .withSubtype(SearchResultsRelatedCard.InformationTextOnly::class.java, "information_text_only")
            .withSubtype(SearchResultsRelatedCard.CreateRecipe::class.java, "create_recipe")
            .withSubtype(
                SearchResultsRelatedCard.KeywordCombinationSuggestion::class.java,
                "keyword_combination_suggestion"
            )
            .withSubtype(SearchResultsRelatedCard.MyRecipes::class.java, "my_recipes")
    )
    return this
}
