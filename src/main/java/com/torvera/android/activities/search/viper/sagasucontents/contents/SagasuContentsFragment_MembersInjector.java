/*
 * Assigns the routing and server settings of SagasuContentsFragment directly, with one static
 * method per field. Each method stores its argument as is, so the fields must be visible in the
 * package.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents;

import com.torvera.android.activities.settings.ServerSettings;

public final class SagasuContentsFragment_MembersInjector {
  public static void injectRouting(SagasuContentsFragment instance,
      SagasuContentsContract.Routing routing) {
    instance.routing = routing;
  }

  public static void injectServerSettings(SagasuContentsFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
