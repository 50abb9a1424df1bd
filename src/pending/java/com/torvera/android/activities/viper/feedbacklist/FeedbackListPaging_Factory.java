/*
 * Builds a new FeedbackListPaging on each get call from two injected providers, one for the
 * recipes tsukurepos data source and one for the TofuImage factory.
 */
package com.torvera.android.activities.viper.feedbacklist;

import com.torvera.android.activities.datasource.recipestsukurepos.RecipesTsukureposDataSource;
import com.torvera.android.activities.network.tofu.TofuImage;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class FeedbackListPaging_Factory implements Factory {
  public final Provider<RecipesTsukureposDataSource> recipesTsukureposDataSourceProvider;

  public final Provider<TofuImage.Factory> tofuImageFactoryProvider;

  /**
   * The providers are stored without being called, so neither dependency is obtained until get
   * runs.
   */
  public FeedbackListPaging_Factory(
      Provider<RecipesTsukureposDataSource> recipesTsukureposDataSourceProvider,
      Provider<TofuImage.Factory> tofuImageFactoryProvider) {
    this.recipesTsukureposDataSourceProvider = recipesTsukureposDataSourceProvider;
    this.tofuImageFactoryProvider = tofuImageFactoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are called again on every get, data source first and then the image factory,
    // and they are passed in the order that FeedbackListPaging's constructor takes them; whether
    // the same instances come back depends on how those providers behave.
    RecipesTsukureposDataSource recipesTsukureposDataSource = recipesTsukureposDataSourceProvider.get();
    TofuImage.Factory tofuImageFactory = tofuImageFactoryProvider.get();
    return new FeedbackListPaging(recipesTsukureposDataSource, tofuImageFactory);
  }
}
