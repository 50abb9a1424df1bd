/*
 * Single-method hook a component implements to populate SubfolderEditFragment's injected fields.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit;

public interface SubfolderEditFragment_GeneratedInjector {
  void injectSubfolderEditFragment(SubfolderEditFragment subfolderEditFragment);
}
