/*
 * Supplies one static setter per injected dependency of FeedDetailFragment, each writing the given
 * object straight into the fragment's matching public field. The fragment reads these fields in
 * onCreate and onCreateView, so every setter must run before those callbacks.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.hiddenfeedcomment.HiddenFeedCommentDataStore;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;

/**
 * Each method is a single plain assignment with no null check, so whatever value is passed is
 * stored as given and overwrites any earlier value.
 */
public final class FeedDetailFragment_MembersInjector {
  public static void injectApiClient(FeedDetailFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(FeedDetailFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectHiddenFeedItemDataStore(FeedDetailFragment instance,
      HiddenFeedItemDataStore hiddenFeedItemDataStore) {
    instance.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
  }

  public static void injectHiddenFeedCommentDataStore(FeedDetailFragment instance,
      HiddenFeedCommentDataStore hiddenFeedCommentDataStore) {
    instance.hiddenFeedCommentDataStore = hiddenFeedCommentDataStore;
  }

  public static void injectAppDestinationFactory(FeedDetailFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectBus(FeedDetailFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }

  public static void injectRegistrationDialogFactory(FeedDetailFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }
}
