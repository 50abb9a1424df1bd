/*
 * Declares an unchecked exception that carries no message or cause.
 */
package com.torvera.android.activities.viper.googleplaysubs

class UserRequiredException : RuntimeException()
