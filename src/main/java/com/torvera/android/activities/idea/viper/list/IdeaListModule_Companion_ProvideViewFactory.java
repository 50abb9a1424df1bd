/*
 * Asks the module's companion for the fragment's view, and checkNotNullFromProvides throws if it
 * returns null.
 */
package com.torvera.android.activities.idea.viper.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class IdeaListModule_Companion_ProvideViewFactory {
  public static IdeaListContract.View provideView(Fragment fragment) {
    IdeaListContract.View view = IdeaListModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
