/*
 * Implemented by the activity component so that inject() can fill a LoginMenuActivity's
 * dependencies.
 */
package com.torvera.android.activities.auth.viper.loginmenu;

public interface LoginMenuActivity_GeneratedInjector {
    void injectLoginMenuActivity(LoginMenuActivity loginMenuActivity);
}
