/*
 * Hands Dagger the contract view that the module's companion builds from a fragment, and fails
 * rather than return a null view.
 */
package com.torvera.android.activities.idea.viper.detail;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class IdeaDetailModule_Companion_ProvideViewFactory {
  public static IdeaDetailContract.View provideView(Fragment fragment) {
    IdeaDetailContract.View view = IdeaDetailModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
