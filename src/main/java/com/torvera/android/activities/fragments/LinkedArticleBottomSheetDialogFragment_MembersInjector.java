/*
 * Assigns the destination factory directly into the dialog fragment's field without checking it,
 * so that field must stay non-private and in this package.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class LinkedArticleBottomSheetDialogFragment_MembersInjector {
  public static void injectAppDestinationFactory(
      LinkedArticleBottomSheetDialogFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
