/*
 * Declares an empty interface with no members and no behavior of its own.
 */
package com.torvera.android.activities.di.feature

interface GooglePlaySubscriptionModule
