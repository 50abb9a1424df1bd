/*
 * Null-tolerant helpers over User and its Kitchen. Some turn stored tofu image parameters into a
 * Uri at a fixed custom size. Others are boolean checks that return false for a null receiver.
 * Callers can pass a possibly absent user without guarding it first.
 */
package com.torvera.android.activities.datastore.appinitialization

import android.net.Uri
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUri

/**
 * Returns null when the user or its image parameters are absent; otherwise it builds the Uri with
 * the custom size "300", whereas the thumbnail helpers below use "120".
 */
fun createOriginalImageUrl(nullableUser: User?, tofuImageFactory: TofuImage.Factory): Uri? =
    nullableUser?.tofuImageParams?.let { tofuParams: TofuImageParams ->
        tofuParams.buildUri(tofuImageFactory, TofuSize.Custom("300"))
    }

fun createThumbnailUrl(nullableUser: User?, tofuImageFactory: TofuImage.Factory): Uri? =
    nullableUser?.tofuImageParams?.let { tofuParams: TofuImageParams ->
        tofuParams.buildUri(tofuImageFactory, TofuSize.Custom("120"))
    }

fun TorveraUser.createThumbnailUrl(tofuImageFactory: TofuImage.Factory): Uri? =
    tofuImageParams?.buildUri(tofuImageFactory, TofuSize.Custom("120"))

fun createOriginalImageUrl(nullableKitchen: User.Kitchen?, tofuImageFactory: TofuImage.Factory): Uri? =
    nullableKitchen?.tofuImageParams?.let { tofuParams: TofuImageParams ->
        tofuParams.buildUri(tofuImageFactory, TofuSize.Custom("300"))
    }

fun User?.isPremiumUser(): Boolean = this?.premiumStatus ?: false

/**
 * This is an exact, case-sensitive match, so a role of "Staff" returns false, and so does a null
 * user or role.
 */
fun User?.isStaff(): Boolean = this?.role.equals("staff")

fun User?.isOwnUserId(userId: Long) = this != null && userId == this.id

fun User?.hasKitchen(): Boolean = this?.kitchen != null

fun User?.hasCommunicationMeans(): Boolean = !this?.communicationMeans.isNullOrEmpty()

fun User?.getNullableUserIdForJava(): Long? = this?.id
