/*
 * Exception that keeps the ApiError passed to its constructor in a private field and adds no
 * message of its own.
 */
package com.torvera.android.activities.exceptions;

import com.torvera.android.commons.exceptions.TorveraException;
import com.torvera.android.pantryman.ApiError;

public class UnexpectedStatusCodeException extends TorveraException {

    private ApiError response;

    public UnexpectedStatusCodeException(ApiError response) {
        this.response = response;
    }
}
