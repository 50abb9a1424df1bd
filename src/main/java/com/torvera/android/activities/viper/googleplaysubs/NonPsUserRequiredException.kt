/*
 * Unchecked exception carrying no message, cause or fields; only its type tells it apart.
 */
package com.torvera.android.activities.viper.googleplaysubs

class NonPsUserRequiredException : RuntimeException()
