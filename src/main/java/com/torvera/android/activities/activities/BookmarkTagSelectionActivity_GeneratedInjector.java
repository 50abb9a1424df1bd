/*
 * Declares the single method Hilt uses to inject a BookmarkTagSelectionActivity.
 */
package com.torvera.android.activities.activities;

public interface BookmarkTagSelectionActivity_GeneratedInjector {
  void injectBookmarkTagSelectionActivity(
      BookmarkTagSelectionActivity bookmarkTagSelectionActivity);
}
