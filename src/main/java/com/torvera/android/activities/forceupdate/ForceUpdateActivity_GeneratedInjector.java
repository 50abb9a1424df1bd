/*
 * Hook through which the generated component fills a ForceUpdateActivity.
 */
package com.torvera.android.activities.forceupdate;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
