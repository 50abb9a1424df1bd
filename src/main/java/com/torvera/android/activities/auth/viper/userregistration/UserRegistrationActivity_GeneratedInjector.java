/*
 * The activity component implements this to inject a UserRegistrationActivity through its
 * generated entry point.
 */
package com.torvera.android.activities.auth.viper.userregistration;

public interface UserRegistrationActivity_GeneratedInjector {
    void injectUserRegistrationActivity(UserRegistrationActivity userRegistrationActivity);
}
