/*
 * The activity component implements this so that inject() can populate a LoginActivity's fields.
 */
package com.torvera.android.activities.auth.viper.login;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
