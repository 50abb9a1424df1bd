/*
 * Single-method hook a component implements; Hilt_SubfolderSelectionActivity.inject casts its
 * component to it.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection;

public interface SubfolderSelectionActivity_GeneratedInjector {
  void injectSubfolderSelectionActivity(SubfolderSelectionActivity subfolderSelectionActivity);
}
