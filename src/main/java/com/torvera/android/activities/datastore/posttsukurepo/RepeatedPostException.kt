/*
 * Declares RepeatedPostException, an Exception subclass carrying no message or fields.
 */
package com.torvera.android.activities.datastore.posttsukurepo

class RepeatedPostException : Exception()
