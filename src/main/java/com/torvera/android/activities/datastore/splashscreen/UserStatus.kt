/*
 * Three user states, each with a lowercase string identifier.
 */
package com.torvera.android.activities.datastore.splashscreen

enum class UserStatus(val identifier: String) {
    PS("ps"),
    NON_PS_WITH_USER_ID("non_ps_with_user_id"),
    NO_USER_ID("no_user_id");

}
