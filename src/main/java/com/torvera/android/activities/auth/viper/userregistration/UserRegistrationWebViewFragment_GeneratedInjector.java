/*
 * The component that injects UserRegistrationWebViewFragment implements this, so the fragment can
 * receive its dependencies.
 */
package com.torvera.android.activities.auth.viper.userregistration;

public interface UserRegistrationWebViewFragment_GeneratedInjector {
    void injectUserRegistrationWebViewFragment(
        UserRegistrationWebViewFragment userRegistrationWebViewFragment);
}
