/*
 * Turns the list of kitchen API sections into one KitchenData for the my-kitchen screen. It walks
 * the sections once, keeping a header user-info block, a follow-count block and the latest
 * tsukurepo block, and ignores connection and unexpected sections. Tsukurepo containers are
 * converted by version, V1 or V2, into MyKitchenContract.Tsukurepo, and their thumbnail URLs are
 * built at a fixed custom size through the TofuImage factory. A section that is missing, or whose
 * body is null, leaves its field null.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import com.torvera.android.activities.datastore.kitchens.KitchenContent
import com.torvera.android.activities.datastore.kitchens.KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString

/**
 * Later sections of the same kind overwrite earlier ones, and a null body also clears an earlier
 * value. An empty list gives a KitchenData whose userInfo, followCount and tsukurepoContent are
 * all null.
 */
@Suppress("LongMethod", "ComplexMethod")
fun List<KitchenContent>.translate(
    tofuImageFactory: TofuImage.Factory
): MyKitchenContract.KitchenData {
    var userInfoContent: MyKitchenContract.KitchenData.Header.UserInfo? = null
    var followCountContent: MyKitchenContract.KitchenData.Header.FollowCount? = null
    var latestTsukureposContent: MyKitchenContract.KitchenData.TsukurepoContent? = null

    this.forEach { kitchenContent ->
        when (kitchenContent) {
            is KitchenContent.UserInfoContent -> {
                // When user.kitchen is null, the description, background image and all three
                // counts become null, while the id, name and icon are still set.
                userInfoContent = kitchenContent.body?.let {
                    MyKitchenContract.KitchenData.Header.UserInfo(
                        userId = UserId(it.user.id),
                        userName = it.user.name,
                        userIcon = it.user.tofuImageParams,
                        description = it.user.kitchen?.selfDescription,
                        backgroundImage = it.user.kitchen?.tofuImageParams,
                        recipeCount = it.user.kitchen?.stats?.recipeCount,
                        privateRecipeCount = it.user.kitchen?.stats?.privateRecipeCount,
                        feedbackCount = it.user.kitchen?.stats?.feedbackCount
                    )
                }
            }
            is KitchenContent.FollowCountContent -> {
                followCountContent = kitchenContent.body?.let {
                    MyKitchenContract.KitchenData.Header.FollowCount(
                        followersCount = it.followersCount,
                        followingsCount = it.followingsCount
                    )
                }
            }
            is KitchenContent.LatestTsukureposContent -> {
                // Only the first six containers are converted, but count keeps the server total.
                // For example, a total of 20 gives count 20 with six tsukurepos.
                latestTsukureposContent = kitchenContent.body?.let {
                    MyKitchenContract.KitchenData.TsukurepoContent(
                        count = it.tsukurepoCount,
                        tsukurepos = it.tsukurepoContainers
                            .take(6)
                            .translate(tofuImageFactory)
                    )
                }
            }
            is KitchenContent.ConnectionContent, is KitchenContent.UnexpectedContent -> Unit
        }
    }
    return MyKitchenContract.KitchenData(
        header = MyKitchenContract.KitchenData.Header(
            userInfo = userInfoContent,
            followCount = followCountContent
        ),
        tsukurepoContent = latestTsukureposContent
    )
}

/**
 * Keeps the input order, one result per container. An unknown container version throws, so the
 * whole call fails.
 */
fun List<TsukurepoContainer>.translate(
    tofuImageFactory: TofuImage.Factory
): List<MyKitchenContract.Tsukurepo> = map { it.translate(tofuImageFactory) }

/**
 * Chooses the converter by version; any container type other than V1 or V2 throws
 * IllegalArgumentException.
 */
private fun TsukurepoContainer.translate(tofuImageFactory: TofuImage.Factory): MyKitchenContract.Tsukurepo =
    when (this) {
        is TsukurepoContainer.TsukurepoV1Container -> translate(tofuImageFactory)
        is TsukurepoContainer.TsukurepoV2Container -> translate(tofuImageFactory)
        else -> throw IllegalArgumentException("unknown tsukurepo version")
    }

/**
 * V1 items have no hashtags and do not set withVideo, so the constructor default applies.
 * thumbnailImageUrl is null when there are no image params.
 */
private fun TsukurepoContainer.TsukurepoV1Container.translate(tofuImageFactory: TofuImage.Factory): MyKitchenContract.Tsukurepo =
    MyKitchenContract.Tsukurepo(
        id = TsukurepoId.TsukurepoV1Id(tsukurepo.id),
        thumbnailImageUrl = tsukurepo.tofuImageParams?.buildUriString(
            tofuImageFactory,
            TofuSize.Custom(
                "300x300c"
            )
        ),
        hashtags = emptyList()
    )

/**
 * The thumbnail comes from the first item only, and hashtags are passed through in their order.
 */
private fun TsukurepoContainer.TsukurepoV2Container.translate(
    tofuImageFactory: TofuImage.Factory
): MyKitchenContract.Tsukurepo {
    // Requires at least one item, since first() throws NoSuchElementException on an empty list.
    val firstItem = tsukurepo.items.first()
    // A video uses its first thumbnail URL as is, or null if it has none. Any other item type
    // builds an image URL at the same custom size as V1, or null when media or its params are
    // missing.
    val coverUri = if (firstItem.itemType == "VIDEO") {
        firstItem.video?.thumbnailUrls?.firstOrNull()
    } else {
        firstItem.media?.tofuImageParams?.buildUriString(
            tofuImageFactory,
            TofuSize.Custom("300x300c")
        )
    }
    // withVideo is true for two or more items even with no video, or for any list that contains
    // a video. For example, one image gives false and one video gives true.
    return MyKitchenContract.Tsukurepo(
        id = TsukurepoId.TsukurepoV2Id(tsukurepo.id),
        withVideo = tsukurepo.items.size > 1 || tsukurepo.items
            .map { it.itemType }
            .contains("VIDEO"),
        thumbnailImageUrl = coverUri,
        hashtags = tsukurepo.hashtags.map { it.translate() }
    )
}

/**
 * Wraps the raw id and name in their typed value classes without changing them.
 */
private fun TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag.translate(): MyKitchenContract.Tsukurepo.Hashtag =
    MyKitchenContract.Tsukurepo.Hashtag(
        id = HashtagId(id),
        name = HashtagName(name)
    )
