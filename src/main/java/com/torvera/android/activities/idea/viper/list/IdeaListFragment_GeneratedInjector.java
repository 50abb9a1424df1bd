package com.torvera.android.activities.idea.viper.list;

/**
 * Single method through which an IdeaListFragment has its injectable fields filled.
 */
public interface IdeaListFragment_GeneratedInjector {
  void injectIdeaListFragment(IdeaListFragment ideaListFragment);
}
