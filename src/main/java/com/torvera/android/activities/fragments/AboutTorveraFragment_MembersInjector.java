/*
 * Static setters that write each dependency of an AboutTorveraFragment into its package-visible
 * field: account, settings, version, user agent, initial-screen intent factory and an optional
 * debug-menu factory. Each setter is a plain assignment with no validation or ordering needs.
 * Calling one twice keeps only the last value.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.navigation.factory.DebugMenuDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;

import java.util.Optional;

public final class AboutTorveraFragment_MembersInjector {
  public static void injectTorveraAccount(AboutTorveraFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppSettings(AboutTorveraFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectAppVersion(AboutTorveraFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectUserAgent(AboutTorveraFragment instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectInitialScreenIntentFactory(AboutTorveraFragment instance,
      InitialScreenIntentFactory initialScreenIntentFactory) {
    instance.initialScreenIntentFactory = initialScreenIntentFactory;
  }

  /**
   * The debug-menu factory comes wrapped in an Optional, so the fragment receives a possibly empty
   * Optional instead of a bare reference.
   */
  public static void injectDebugMenuDestinationFactory(AboutTorveraFragment instance,
      Optional<DebugMenuDestinationFactory> debugMenuDestinationFactory) {
    instance.debugMenuDestinationFactory = debugMenuDestinationFactory;
  }
}
