/*
 * Exception that only hands its detail message to Exception and adds nothing else.
 */
package com.torvera.android.activities.network.garage.legacy

class ErrorCodeNotFoundException(detailMessage: String) : Exception(detailMessage)
