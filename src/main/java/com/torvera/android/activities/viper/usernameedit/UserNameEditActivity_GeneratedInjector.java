/*
 * Hilt_UserNameEditActivity.inject casts the activity component to this and calls it once.
 */
package com.torvera.android.activities.viper.usernameedit;

public interface UserNameEditActivity_GeneratedInjector {
  void injectUserNameEditActivity(UserNameEditActivity userNameEditActivity);
}
