/*
 * Unchecked exception whose message embeds the status code of a failed request.
 */
package com.torvera.android.activities.oshibori.exceptions

class RequestFailureException(
    statusCode: Int,
) : RuntimeException("An error occurred while requesting incident notification. status code is $statusCode")
