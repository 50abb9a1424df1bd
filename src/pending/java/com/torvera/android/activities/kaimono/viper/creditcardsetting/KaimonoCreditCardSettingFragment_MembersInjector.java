package com.torvera.android.activities.kaimono.viper.creditcardsetting;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

/**
 * Writes the field directly, so viewModelFactory must stay non-private; null is stored unchecked.
 */
public final class KaimonoCreditCardSettingFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoCreditCardSettingFragment instance,
      ViewModelFactoryProvider<KaimonoCreditCardSettingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
