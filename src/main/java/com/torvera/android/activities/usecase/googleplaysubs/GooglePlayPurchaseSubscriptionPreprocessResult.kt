package com.torvera.android.activities.usecase.googleplaysubs

/**
 * Result of preprocessing of google play subscription purchase.
 */
public interface GooglePlayPurchaseSubscriptionPreprocessResult
