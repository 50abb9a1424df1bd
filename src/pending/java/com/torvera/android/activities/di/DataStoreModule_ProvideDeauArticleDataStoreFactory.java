/*
 * Supplies DeauArticlesDataStore from the Pantry-backed store and an Optional of the interface,
 * with DataStoreModule.INSTANCE returning the instance.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticlesDataStore;
import com.torvera.android.activities.datastore.apphome.deauarticles.PantryDeauArticlesDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDeauArticleDataStoreFactory implements Provider {
  public static DeauArticlesDataStore provideDeauArticleDataStore(PantryDeauArticlesDataStore store,
      Optional<DeauArticlesDataStore> optional) {
    DeauArticlesDataStore provided = DataStoreModule.INSTANCE.provideDeauArticleDataStore(store, optional);
    // i0_2.d receives the module's result, and that same object is then returned.
    i0_2.d(provided);
    return provided;
  }
}
