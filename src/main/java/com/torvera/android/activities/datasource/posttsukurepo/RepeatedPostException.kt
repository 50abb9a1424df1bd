/*
 * An exception that carries no message, cause or fields of its own.
 */
package com.torvera.android.activities.datasource.posttsukurepo

class RepeatedPostException : Exception()
