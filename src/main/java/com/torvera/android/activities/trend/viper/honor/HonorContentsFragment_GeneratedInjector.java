/*
 * Declares the one method through which an HonorContentsFragment receives its injected
 * dependencies.
 */
package com.torvera.android.activities.trend.viper.honor;

public interface HonorContentsFragment_GeneratedInjector {
  void injectHonorContentsFragment(HonorContentsFragment fragment);
}
