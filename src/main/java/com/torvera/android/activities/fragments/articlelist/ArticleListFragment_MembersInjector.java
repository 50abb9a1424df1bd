/*
 * Dagger-generated helpers that each set one field of ArticleListFragment directly, with no
 * ordering or null checks.
 */
package com.torvera.android.activities.fragments.articlelist;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleListFragment_MembersInjector {
  // Plain assignment; the field must stay visible to this package.
  public static void injectAppDestinationFactory(ArticleListFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectApiClient(ArticleListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
