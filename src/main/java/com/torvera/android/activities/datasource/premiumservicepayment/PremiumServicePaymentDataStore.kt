/*
 * Empty marker type, implemented by the store that combines network and local payment sources.
 */
package com.torvera.android.activities.datasource.premiumservicepayment

interface PremiumServicePaymentDataStore
