/*
 * Declares the single method that Hilt_SeriousMessageActivity.inject calls on the activity
 * component.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage;

public interface SeriousMessageActivity_GeneratedInjector {
    void injectSeriousMessageActivity(SeriousMessageActivity seriousMessageActivity);
}
