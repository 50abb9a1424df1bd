/*
 * Static helpers that assign an UpdateNoticeActivity's initial-screen intent factory and
 * destination factory directly into its fields. Each is a plain assignment with no checks, so a
 * null argument is stored unchanged.
 */
package com.torvera.android.activities.activities;

import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;

public final class UpdateNoticeActivity_MembersInjector {
  public static void injectInitialScreenIntentFactory(UpdateNoticeActivity instance,
      InitialScreenIntentFactory initialScreenIntentFactory) {
    instance.initialScreenIntentFactory = initialScreenIntentFactory;
  }

  public static void injectAppDestinationFactory(UpdateNoticeActivity instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
