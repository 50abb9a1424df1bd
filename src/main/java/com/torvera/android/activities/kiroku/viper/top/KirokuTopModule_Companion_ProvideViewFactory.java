/*
 * Supplies the KirokuTopContract view built by the module's companion from a fragment, and refuses
 * a null result.
 */
package com.torvera.android.activities.kiroku.viper.top;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

public final class KirokuTopModule_Companion_ProvideViewFactory {
  public static KirokuTopContract.View provideView(Fragment fragment) {
    KirokuTopContract.View view = KirokuTopModule.Companion.provideView(fragment);
    // A null from provideView ends here with a NullPointerException carrying this message, so no
    // caller ever gets null.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
