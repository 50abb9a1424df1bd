/*
 * Interface through which a component injects an InformationDialogActivity.
 */
package com.torvera.android.activities.viper.informationdialog;

public interface InformationDialogActivity_GeneratedInjector {
  void injectInformationDialogActivity(InformationDialogActivity informationDialogActivity);
}
