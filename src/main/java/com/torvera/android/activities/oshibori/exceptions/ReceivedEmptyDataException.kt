/*
 * Unchecked exception with a fixed message for an empty incident notification.
 */
package com.torvera.android.activities.oshibori.exceptions

class ReceivedEmptyDataException :
    RuntimeException("Received incident notification but it is empty.")
