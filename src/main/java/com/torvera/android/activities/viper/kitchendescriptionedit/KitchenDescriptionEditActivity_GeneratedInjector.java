/*
 * Interface through which a component injects a KitchenDescriptionEditActivity.
 */
package com.torvera.android.activities.viper.kitchendescriptionedit;

public interface KitchenDescriptionEditActivity_GeneratedInjector {
  void injectKitchenDescriptionEditActivity(
      KitchenDescriptionEditActivity kitchenDescriptionEditActivity);
}
