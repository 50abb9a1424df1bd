/*
 * Static setters, one per field, that assign each dependency straight to an IdeaListFragment
 * field, so those fields must stay non-private with matching names and types.
 */
package com.torvera.android.activities.idea.viper.list;

import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class IdeaListFragment_MembersInjector {
  public static void injectPresenter(IdeaListFragment instance, IdeaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStoryMediaVideoSourceFactory(IdeaListFragment instance,
      StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }

  /**
   * The provider is typed to IdeaListViewModel, so a provider for another view model will not
   * compile here.
   */
  public static void injectViewModelFactory(IdeaListFragment instance,
      ViewModelFactoryProvider<IdeaListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
