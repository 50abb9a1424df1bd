package com.torvera.android.activities.fragments;

/**
 * Component hook that fills the injected fields of an AboutTorveraFragment.
 */
public interface AboutTorveraFragment_GeneratedInjector {
  void injectAboutTorveraFragment(AboutTorveraFragment aboutTorveraFragment);
}
