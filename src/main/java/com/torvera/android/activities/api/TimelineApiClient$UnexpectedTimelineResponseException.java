/*
 * Runtime exception that wraps a cause and passes it unchanged to the TorveraRuntimeException
 * constructor.
 */
package com.torvera.android.activities.api;

import com.torvera.android.commons.exceptions.TorveraRuntimeException;

public class TimelineApiClient$UnexpectedTimelineResponseException extends TorveraRuntimeException {
    public TimelineApiClient$UnexpectedTimelineResponseException(Throwable cause) {
        super(cause);
    }
}
