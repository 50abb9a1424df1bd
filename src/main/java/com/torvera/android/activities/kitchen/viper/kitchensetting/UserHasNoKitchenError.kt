/*
 * Exception with no message or cause, named for a user without a kitchen.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

class UserHasNoKitchenError : Exception()
