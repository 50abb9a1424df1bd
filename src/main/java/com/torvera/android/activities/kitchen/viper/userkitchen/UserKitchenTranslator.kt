/*
 * Turns the list of kitchen contents loaded for one user into the KitchenData shown by the user
 * kitchen screen. The top-level translate makes one pass over the list and keeps one slot for each
 * content kind. It then builds the header and the optional tsukurepo section. Tsukurepo containers
 * go through translateTsukureposList, which sends each one to a version-specific translate, and V2
 * hashtags through Hashtag.translate. Tofu image params become URLs at the fixed size 300x300c
 * through the given factory.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import com.torvera.android.activities.datastore.kitchens.KitchenContent
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.KitchenData
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString

/**
 * A content whose body is null still overwrites its slot with null, so the last content of a kind
 * decides that slot even when it is empty. UserInfo is the only required part.
 */
fun List<KitchenContent>.translate(tofuImageFactory: TofuImage.Factory): KitchenData {
    var userInfo: KitchenData.Header.UserInfo? = null
    var followCount: KitchenData.Header.FollowCount? = null
    var connection: KitchenData.Header.Connection? = null
    var tsukureposContent: KitchenData.TsukurepoContent? = null
    // A later content of the same kind replaces an earlier one
    for (content in this) {
        // Content kinds without a branch here are ignored and leave every slot unchanged.
        when (content) {
            is KitchenContent.UserInfoContent -> userInfo = content.body?.run {
                // Missing block flags become false, while description, background image and the
                // two stats stay null when user.kitchen or its stats are absent.
                KitchenData.Header.UserInfo(
                    userId = UserId(user.id),
                    userName = user.name,
                    userIcon = user.tofuImageParams,
                    description = user.kitchen?.selfDescription,
                    backgroundImage = user.kitchen?.tofuImageParams,
                    recipeCount = user.kitchen?.stats?.recipeCount,
                    feedbackCount = user.kitchen?.stats?.feedbackCount,
                    isSponsoredKitchen = user.sponsoredKitchen,
                    isBlocking = user.isBlocking ?: false,
                    isBlocked = user.isBlocked ?: false
                )
            }
            is KitchenContent.FollowCountContent -> followCount = content.body?.run {
                KitchenData.Header.FollowCount(
                    followersCount = followersCount,
                    followingsCount = followingsCount
                )
            }
            is KitchenContent.ConnectionContent -> connection = content.body?.run {
                KitchenData.Header.Connection(
                    following = following
                )
            }
            is KitchenContent.LatestTsukureposContent -> tsukureposContent = content.body?.run {
                // Only the first six containers are translated, but count keeps the
                // full tsukurepoCount. For example, 40 tsukurepos give a count of 40 and a list of
                // 6.
                KitchenData.TsukurepoContent(
                    count = tsukurepoCount,
                    tsukurepos = tsukurepoContainers.take(6).translateTsukureposList(tofuImageFactory)
                )
            }
            else -> {}
        }
    }
    // requireNotNull throws IllegalArgumentException when userInfo is still null, for example for
    // an empty list or one that holds only a FollowCountContent.
    return KitchenData(
        header = KitchenData.Header(
            userInfo = requireNotNull(userInfo),
            followCount = followCount,
            connection = connection
        ),
        tsukurepoContent = tsukureposContent
    )
}

/**
 * Maps each container to one Tsukurepo in the same order. Any container of an unknown version
 * makes the whole call throw.
 */
fun List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer>.translateTsukureposList(
    tofuImageFactory: TofuImage.Factory
): List<UserKitchenContract.Tsukurepo> = map { it.translate(tofuImageFactory) }

/**
 * Dispatches on the concrete container version, and any other subtype throws
 * IllegalArgumentException.
 */
private fun KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.translate(
    tofuImageFactory: TofuImage.Factory
): UserKitchenContract.Tsukurepo = when (this) {
    is KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container -> translate(tofuImageFactory)
    is KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container -> translate(tofuImageFactory)
    else -> throw IllegalArgumentException("unknown tsukurepo version")
}

/**
 * V1 tsukurepos carry no hashtags, and the thumbnail is null when the tsukurepo has no tofu image
 * params.
 */
private fun KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.translate(
    tofuImageFactory: TofuImage.Factory
): UserKitchenContract.Tsukurepo = UserKitchenContract.Tsukurepo(
    id = TsukurepoId.TsukurepoV1Id(tsukurepo.id),
    thumbnailImageUrl = tsukurepo.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c")),
    hashtags = emptyList()
)

private fun KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.translate(
    tofuImageFactory: TofuImage.Factory
): UserKitchenContract.Tsukurepo {
    // first() throws NoSuchElementException when the V2 tsukurepo has no items, so every V2
    // tsukurepo is expected to hold at least one item.
    val firstItemOnList = tsukurepo.items.first()
    // withVideo is true for more than one item or any VIDEO item, so two images also give true. A
    // VIDEO first item uses its first thumbnail URL as it is; any other type gets a 300x300c tofu
    // URL. Either one may be null.
    return UserKitchenContract.Tsukurepo(
        id = TsukurepoId.TsukurepoV2Id(tsukurepo.id),
        withVideo = tsukurepo.items.size > 1 || tsukurepo.items.map { it.itemType }.contains("VIDEO"),
        thumbnailImageUrl = when (firstItemOnList.itemType) {
            "VIDEO" -> firstItemOnList.video?.thumbnailUrls?.firstOrNull()

            else -> firstItemOnList.media?.tofuImageParams?.buildUriString(
                tofuImageFactory,
                TofuSize.Custom("300x300c")
            )
        },
        hashtags = tsukurepo.hashtags.map { it.translate() }
    )
}

/**
 * Wraps the raw hashtag id and name in their typed value classes without changing them.
 */
private fun KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag.translate(): UserKitchenContract.Tsukurepo.Hashtag =
    UserKitchenContract.Tsukurepo.Hashtag(
        id = HashtagId(id),
        name = HashtagName(name)
    )
