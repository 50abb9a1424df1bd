/*
 * Supplies TorveraMainContract.View for an activity by delegating to
 * TorveraMainModule.Companion.provideView and rejecting a null result before returning it.
 */
package com.torvera.android.activities.viper.cookpadmain;

import android.app.Activity;

import dagger.internal.Preconditions;


public final class TorveraMainModule_Companion_ProvideViewFactory {
  public static TorveraMainContract.View provideView(Activity activity) {
    TorveraMainContract.View view = TorveraMainModule.Companion.provideView(activity);
    // Null check on the provided view
    Preconditions.checkNotNullFromProvides(view);
    // Reached only when the module returned a non-null view; otherwise checkNotNullFromProvides
    // has already thrown a NullPointerException, so no caller receives null.
    return view;
  }
}
