/*
 * Static factory that fetches the user-sent feedback list key module's String, passes it to
 * o6_2.e, and returns it unchanged.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist;

import com.google.android.gms.internal.measurement.o6_2;

import yi.b_2;

public final class UserSentFeedbackListViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  public static String provide() {
    String key = UserSentFeedbackListViewModel_HiltModules.KeyModule.provide();
    o6_2.e(key);
    return key;
  }
}
