/*
 * Lets the view pass activity results on to the Smart Lock wrapper.
 */
package com.torvera.android.activities.auth.viper.login

import android.content.Intent

interface SmartLockPasswordsWrapperForView {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
