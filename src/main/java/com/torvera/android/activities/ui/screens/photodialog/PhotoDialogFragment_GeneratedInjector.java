/*
 * Declares a single method that receives a PhotoDialogFragment instance for injection.
 */
package com.torvera.android.activities.ui.screens.photodialog;

public interface PhotoDialogFragment_GeneratedInjector {
  void injectPhotoDialogFragment(PhotoDialogFragment photoDialogFragment);
}
