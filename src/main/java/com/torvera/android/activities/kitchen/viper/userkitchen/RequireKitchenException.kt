/*
 * An unchecked exception type that carries no message or cause of its own.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

class RequireKitchenException : RuntimeException()
