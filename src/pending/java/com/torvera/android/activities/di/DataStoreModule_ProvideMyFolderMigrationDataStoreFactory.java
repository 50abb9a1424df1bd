/*
 * Supplies a MyFolderMigrationDataStore by resolving two dependency providers and passing the
 * results to DataStoreModule.INSTANCE.provideMyFolderMigrationDataStore. get() resolves both
 * providers on every call and delegates to the static method. The static method can also be called
 * directly with ready-made arguments, and it rejects a null result from the module.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.myfoldermigration.MyFolderMigrationDataStore;
import com.torvera.android.activities.datastore.myfoldermigration.SharedPreferenceMyFolderMigrationDataStore;

import j$.util.Optional;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DataStoreModule_ProvideMyFolderMigrationDataStoreFactory implements Provider<MyFolderMigrationDataStore> {
  private final Provider<SharedPreferenceMyFolderMigrationDataStore> sharedPreferenceIProvider;

  // Supplies the Optional passed to the module as the pantry argument. Any choice between it and
  // sharedPreferenceI is made inside the module.
  private final Provider<Optional<MyFolderMigrationDataStore>> pantryProvider;

  public DataStoreModule_ProvideMyFolderMigrationDataStoreFactory(
      Provider<SharedPreferenceMyFolderMigrationDataStore> sharedPreferenceIProvider,
      Provider<Optional<MyFolderMigrationDataStore>> pantryProvider) {
    this.sharedPreferenceIProvider = sharedPreferenceIProvider;
    this.pantryProvider = pantryProvider;
  }

  @Override
  public MyFolderMigrationDataStore get() {
    // Both providers are called again on each get(), so this factory holds no cached store of its
    // own.
    return provideMyFolderMigrationDataStore(sharedPreferenceIProvider.get(), pantryProvider.get());
  }

  public static MyFolderMigrationDataStore provideMyFolderMigrationDataStore(
      SharedPreferenceMyFolderMigrationDataStore sharedPreferenceI,
      Optional<MyFolderMigrationDataStore> pantry) {
    MyFolderMigrationDataStore store = DataStoreModule.INSTANCE.provideMyFolderMigrationDataStore(sharedPreferenceI, pantry);
    // A null from the module throws NullPointerException with this message instead of being
    // returned to the dependent object.
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
