/*
 * Declares the splash-screen events source type, which has no members.
 */
package com.torvera.android.activities.datasource.splashscreen

interface SplashScreenEventsDataSource
