/*
 * Extension properties that turn a TorveraSku's pricing detail into the price and period values
 * for logs. Both are null when the SKU has no pricing detail.
 */
@file:JvmName("PremiumPerksPaywallLogKt")

package com.torvera.android.analyticscontract.puree.logs.premium

import com.torvera.android.entity.premium.billing.TorveraSku

private const val FREE_TRIAL_DAYS_TO_MONTHS_ESTIMATION = 30

val TorveraSku.logPrice: Double?
    get() = pricingDetail?.let {
        when {
            // A free trial always logs a price of 0.0, whatever its pricing detail holds.
            isFreeTrial -> 0.0
            it.isMonthlyOption -> it.price
            else -> it.monthlyPrice
        }
    }

val TorveraSku.logPricePeriod: Int?
    get() = pricingDetail?.let {
        when {
            // Free trial length is given in days; estimate it in months
            isFreeTrial -> it.durationInDays / FREE_TRIAL_DAYS_TO_MONTHS_ESTIMATION
            it.isMonthlyOption -> it.durationInMonths
            else -> it.durationInMonthsMonthlyPrice
        }
    }
