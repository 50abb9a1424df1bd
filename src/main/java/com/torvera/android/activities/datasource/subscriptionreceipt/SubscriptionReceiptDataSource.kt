/*
 * Declares no members, and PantrySubscriptionReceiptDataSource implements it.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

interface SubscriptionReceiptDataSource
