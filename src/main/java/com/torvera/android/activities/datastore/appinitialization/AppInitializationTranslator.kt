/*
 * Maps each part of a GetAppInitializationQuery.Data result onto the datastore's own models: the
 * update announcement, the signed-in user with their kitchen, the user feature list and the
 * initialize config. Each public extension builds its top-level model and hands nested objects to
 * a private extension of the matching nested type, so data flows only downward. The functions keep
 * no state and can be called in any order; most fields are copied as is, and a few are renamed,
 * widened to Long or turned into strings.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.api4.GetAppInitializationQuery
import com.torvera.android.activities.api4.GetAppInitializationQuery.Data.AppUpdateAnnouncement.Companion.asForcedUpdateWall
import com.torvera.android.activities.api4.GetAppInitializationQuery.Data.AppUpdateAnnouncement.Companion.asOptionalUpdateBanner
import com.torvera.android.activities.api4.type.CommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.AppUpdateAnnouncement.ForceUpdate
import com.torvera.android.activities.datastore.appinitialization.AppUpdateAnnouncement.OptionalUpdate
import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig.PremiumService
import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig.SumiseiVitality
import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig.SupportTicketEndpoint
import com.torvera.android.activities.datastore.userfeatures.UserFeaturePattern
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.convert

/**
 * The banner check runs before the wall check, and the first match decides the variant; an
 * announcement matching neither yields null rather than a default, so callers must handle that
 * case.
 */
fun GetAppInitializationQuery.Data.AppUpdateAnnouncement.translateToAppUpdateAnnouncement(): AppUpdateAnnouncement? {
    asOptionalUpdateBanner()?.let { return it.translateToOptionalUpdate() }
    asForcedUpdateWall()?.let { return it.translateToForceUpdate() }
    return null
}

/**
 * Wraps id in UserId; the image params and kitchen stay null when the query has none.
 */
fun GetAppInitializationQuery.Data.Me.translateToTorveraUser(): TorveraUser {
    return TorveraUser(
        id = UserId(id),
        name = name,
        tofuImageParams = tofuImageParams?.convert(),
        premiumStatus = hasPremiumStatus,
        communicationMeans = communicationMeans.mapNotNull { communicationMean ->
            when (communicationMean) {
                // Only these four means become strings; any other value maps to null and
                // mapNotNull drops it, so [EMAIL, PHONE_NUMBER, an unlisted value] yields
                // ["email", "phone_number"], and the list can be shorter than the input.
                CommunicationMeans.GOOGLE_EMAIL -> "google_email"
                CommunicationMeans.APPLE_EMAIL -> "apple_email"
                CommunicationMeans.EMAIL -> "email"
                CommunicationMeans.PHONE_NUMBER -> "phone_number"
                else -> null
            }
        },
        role = if (isStaff) "staff" else null,
        kitchen = kitchen?.translateToTorveraUserKitchen(),
        sponsoredKitchen = isSponsoredKitchen
    )
}

/**
 * Called only when the user has a kitchen; wraps id in KitchenId and converts the image params the
 * same way as the user's.
 */
private fun GetAppInitializationQuery.Data.Me.Kitchen.translateToTorveraUserKitchen(): TorveraUser.Kitchen {
    return TorveraUser.Kitchen(
        id = KitchenId(id),
        selfDescription = selfDescription,
        stats = stats.translateToTorveraUserKitchenStats(),
        tofuImageParams = tofuImageParams?.convert()
    )
}

/**
 * tsukurepoCount is exposed under the name feedbackCount; recipeCount keeps its name.
 */
private fun GetAppInitializationQuery.Data.Me.Kitchen.Stats.translateToTorveraUserKitchenStats(): TorveraUser.Kitchen.Stats {
    return TorveraUser.Kitchen.Stats(
        recipeCount = recipeCount,
        feedbackCount = tsukurepoCount
    )
}

/**
 * Both version bounds are widened with toLong(), so each announcement variant stores them as Long.
 */
private fun GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement.translateToForceUpdate(): ForceUpdate {
    return ForceUpdate(
        contentId = contentId,
        displayTargetMaxVersion = displayTargetMaxVersion.toLong(),
        displayTargetMinVersion = displayTargetMinVersion.toLong(),
        title = title,
        description = description,
        action = action.translateToFormUpdateAction()
    )
}

/**
 * The query's link field becomes url; the title is copied unchanged.
 */
private fun GetAppInitializationQuery.Data.ForcedUpdateWallAppUpdateAnnouncement.Action.translateToFormUpdateAction(): ForceUpdate.Action {
    return ForceUpdate.Action(
        title = title,
        url = link
    )
}

/**
 * Mirrors the forced-update translation field for field, producing the OptionalUpdate variant
 * instead.
 */
private fun GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement.translateToOptionalUpdate(): OptionalUpdate {
    return OptionalUpdate(
        contentId = contentId,
        displayTargetMaxVersion = displayTargetMaxVersion.toLong(),
        displayTargetMinVersion = displayTargetMinVersion.toLong(),
        title = title,
        description = description,
        action = action.translateToOptionalUpdateUpdateAction()
    )
}

private fun GetAppInitializationQuery.Data.OptionalUpdateBannerAppUpdateAnnouncement.Action.translateToOptionalUpdateUpdateAction(): OptionalUpdate.Action {
    return OptionalUpdate.Action(
        title = title,
        url = link
    )
}

/**
 * Produces one UserFeaturePattern per feature in the query's order, with each feature's patterns
 * also kept in order; an empty features list yields an empty list.
 */
fun GetAppInitializationQuery.Data.UserFeatures.translateToUserFeaturePatterns(): List<UserFeaturePattern> {
    return features
        .map { userFeature ->
            val patterns = userFeature.patterns.map { userFeaturePattern ->
                UserFeaturePattern.Pattern(
                    code = userFeaturePattern.code,
                    name = userFeaturePattern.name
                )
            }

            // selectedPatternCode is copied without checking that it matches any code in patterns.
            UserFeaturePattern(
                code = userFeature.code,
                name = userFeature.name,
                patterns = patterns,
                selectedPatternCode = userFeature.selectedPatternCode,
                isEnabled = userFeature.isEnabled
            )
        }
}

/**
 * Each nested config object goes through its own helper, while blockedSplashes is passed through
 * as blockedSplashIdentifiers.
 */
fun GetAppInitializationQuery.Data.InitializeConfig.translateToUsersInitializeConfig(): UsersInitializeConfig {
    return UsersInitializeConfig(
        premiumService = premiumService.translateToUsersInitializeConfigPremiumService(),
        supportTicketEndpoint = supportTicketEndpoint.translateToUsersInitializeConfigSupportTicketEndpoint(),
        blockedSplashIdentifiers = blockedSplashes,
        sumiseiVitality = sumiseiVitality.translateToSumiseiVitality()
    )
}

private fun GetAppInitializationQuery.Data.InitializeConfig.PremiumService.translateToUsersInitializeConfigPremiumService(): PremiumService {
    return PremiumService(
        nominalCount = nominalCount
    )
}

/**
 * Stores the enum's rawValue string, so SupportTicketEndpoint holds a String rather than the
 * query's enum type.
 */
private fun GetAppInitializationQuery.Data.InitializeConfig.SupportTicketEndpoint.translateToUsersInitializeConfigSupportTicketEndpoint(): SupportTicketEndpoint {
    return SupportTicketEndpoint(
        mode = mode.rawValue
    )
}

private fun GetAppInitializationQuery.Data.InitializeConfig.SumiseiVitality.translateToSumiseiVitality(): SumiseiVitality {
    return SumiseiVitality(
        showSideMenuButton = showSideMenuButton
    )
}
