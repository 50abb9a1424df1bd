/*
 * Supplies a HashtagTsukureposContract.View. On each get call it asks the fragment provider for a
 * Fragment and passes that Fragment to HashtagTsukureposModule.Companion.provideView.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

public final class HashtagTsukureposModule_Companion_ProvideViewFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  public HashtagTsukureposModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HashtagTsukureposContract.View get() {
    return provideView(fragmentProvider.get());
  }

  public static HashtagTsukureposContract.View provideView(Fragment fragment) {
    HashtagTsukureposContract.View view = HashtagTsukureposModule.Companion.provideView(fragment);
    // A null result from the module becomes a NullPointerException with this message and is never
    // returned to the caller.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
