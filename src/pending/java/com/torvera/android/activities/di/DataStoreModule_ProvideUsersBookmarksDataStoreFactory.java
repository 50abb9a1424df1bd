/*
 * Provides a UsersBookmarksDataStore by getting a PantryUsersBookmarksDataStore and an Optional
 * store from its two providers and passing both to
 * DataStoreModule.INSTANCE.provideUsersBookmarksDataStore. get() asks both providers again on each
 * call and delegates to the static method. The static method rejects a null result.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.usersbookmarks.PantryUsersBookmarksDataStore;
import com.torvera.android.activities.datastore.usersbookmarks.UsersBookmarksDataStore;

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
public final class DataStoreModule_ProvideUsersBookmarksDataStoreFactory implements Provider<UsersBookmarksDataStore> {
  private final Provider<PantryUsersBookmarksDataStore> usersBookmarksDataStoreIProvider;

  // The Optional from this provider goes to the module as pantry. The module alone decides how it
  // is used.
  private final Provider<Optional<UsersBookmarksDataStore>> pantryProvider;

  public DataStoreModule_ProvideUsersBookmarksDataStoreFactory(
      Provider<PantryUsersBookmarksDataStore> usersBookmarksDataStoreIProvider,
      Provider<Optional<UsersBookmarksDataStore>> pantryProvider) {
    this.usersBookmarksDataStoreIProvider = usersBookmarksDataStoreIProvider;
    this.pantryProvider = pantryProvider;
  }

  @Override
  public UsersBookmarksDataStore get() {
    // Nothing is cached here: every get() resolves both providers and calls the module again.
    return provideUsersBookmarksDataStore(usersBookmarksDataStoreIProvider.get(), pantryProvider.get());
  }

  public static UsersBookmarksDataStore provideUsersBookmarksDataStore(
      PantryUsersBookmarksDataStore usersBookmarksDataStoreI,
      Optional<UsersBookmarksDataStore> pantry) {
    UsersBookmarksDataStore store = DataStoreModule.INSTANCE.provideUsersBookmarksDataStore(usersBookmarksDataStoreI, pantry);
    // If the module returns null, this throws NullPointerException with the given message rather
    // than handing null onward.
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
