/*
 * Declares the hook that injects dependencies into a PhotoDialogFragment.
 */
package com.torvera.android.activities.dialogs;

public interface PhotoDialogFragment_GeneratedInjector {
  void injectPhotoDialogFragment(PhotoDialogFragment photoDialogFragment);
}
