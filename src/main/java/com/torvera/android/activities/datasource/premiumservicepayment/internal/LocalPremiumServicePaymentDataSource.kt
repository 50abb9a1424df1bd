/*
 * Marks payment sources kept on the device, and adds nothing to the getAll contract.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal

interface LocalPremiumServicePaymentDataSource : PremiumServicePaymentDataSource
