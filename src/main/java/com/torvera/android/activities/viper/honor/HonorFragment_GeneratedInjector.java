package com.torvera.android.activities.viper.honor;

/**
 * The fragment's component implements this so the fragment can cast and inject itself.
 */
public interface HonorFragment_GeneratedInjector {
  void injectHonorFragment(HonorFragment honorFragment);
}
