/*
 * Exception carrying no message or cause, recognisable only by its type.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

class DeleteError : Exception()
