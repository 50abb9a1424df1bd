package com.torvera.android.activities.activities;

/** Generated entry point for Hilt components. */
public interface UpdateNoticeActivity_GeneratedInjector {
  void injectUpdateNoticeActivity(UpdateNoticeActivity activity);
}
