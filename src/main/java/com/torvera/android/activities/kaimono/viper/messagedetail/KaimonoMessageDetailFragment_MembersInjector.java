/*
 * Assigns the message-detail view-model factory directly to the fragment's field, so that field
 * must stay non-private.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail;

public final class KaimonoMessageDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoMessageDetailFragment instance,
      KaimonoMessageDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
