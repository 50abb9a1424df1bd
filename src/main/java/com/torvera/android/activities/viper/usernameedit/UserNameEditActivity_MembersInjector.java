/*
 * Sets the usersDataStore field of a UserNameEditActivity, storing the given store unchecked and
 * replacing any earlier one.
 */
package com.torvera.android.activities.viper.usernameedit;

import com.torvera.android.activities.datastore.users.UsersDataStore;

public final class UserNameEditActivity_MembersInjector {
  public static void injectUsersDataStore(UserNameEditActivity instance,
      UsersDataStore usersDataStore) {
    instance.usersDataStore = usersDataStore;
  }
}
