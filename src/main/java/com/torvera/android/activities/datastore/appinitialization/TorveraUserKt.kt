/*
 * Null-tolerant helpers that turn a missing user, role, kitchen or image params into false or null
 * instead of failing.
 */
@file:JvmName("TorveraUserKt")

package com.torvera.android.activities.datastore.appinitialization

import android.net.Uri
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUri

/**
 * Returns null when the kitchen or its image params are null; otherwise it builds a fixed custom
 * size, the same one the user overload below uses.
 */
fun createOriginalImageUrl(kitchen: TorveraUser.Kitchen?, tofuImageFactory: TofuImage.Factory): Uri? =
    kitchen?.tofuImageParams?.buildUri(tofuImageFactory, TofuSize.Custom("300"))

fun TorveraUser?.createOriginalImageUrl(tofuImageFactory: TofuImage.Factory): Uri? =
    this?.tofuImageParams?.buildUri(tofuImageFactory, TofuSize.Custom("300"))

fun TorveraUser?.hasCommunicationMeans() = this?.communicationMeans?.isNotEmpty() ?: false

/**
 * The match is case-sensitive, so only exactly "staff" matches, and a null user or null role gives
 * false.
 */
fun TorveraUser?.isStaff() = (this?.role).equals("staff", ignoreCase = false)

fun TorveraUser?.isPremiumUser() = this?.premiumStatus ?: false

/** The property form that most callers read. */
@get:JvmName("isPremiumUserProperty")
val TorveraUser?.isPremiumUser: Boolean get() = isPremiumUser()

fun TorveraUser?.isOwnUserId(userId: UserId) = this?.id == userId

fun TorveraUser?.hasKitchen() = this?.kitchen != null
