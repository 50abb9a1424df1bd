package com.torvera.android.activities.activities;

/** Generated entry point for Hilt components. */
public interface OshiboriActivity_GeneratedInjector {
  /**
   * Called once per instance from Hilt_OshiboriActivity.inject().
   */
  void injectOshiboriActivity(OshiboriActivity activity);
}
