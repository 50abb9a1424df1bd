package com.torvera.android.activities.idea.viper.detail;

/**
 * Single method through which an IdeaDetailFragment has its injectable fields filled.
 */
public interface IdeaDetailFragment_GeneratedInjector {
  void injectIdeaDetailFragment(IdeaDetailFragment ideaDetailFragment);
}
