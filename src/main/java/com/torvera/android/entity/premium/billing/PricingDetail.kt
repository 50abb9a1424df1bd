package com.torvera.android.entity.premium.billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The price of a subscription: price for its own period, monthlyPrice for one month of it.
 */
@Parcelize
data class PricingDetail(
    val price: Double,
    val monthlyPrice: Double,
    val isMonthlyOption: Boolean,
    val durationInDays: Int,
    val durationInMonths: Int,
    val durationInMonthsMonthlyPrice: Int,
) : Parcelable
