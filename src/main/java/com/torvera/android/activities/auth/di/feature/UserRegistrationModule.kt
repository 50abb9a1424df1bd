/*
 * Holds one constant, INITIAL_INDEX, set to zero, in a companion object.
 */
package com.torvera.android.activities.auth.di.feature

interface UserRegistrationModule {

    companion object {
        const val INITIAL_INDEX = 0
    }
}
