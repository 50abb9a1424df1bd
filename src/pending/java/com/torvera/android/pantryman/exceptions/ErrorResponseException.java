package com.torvera.android.pantryman.exceptions;

import com.torvera.android.pantryman.ApiError;

/**
 * This exception class is used for error responses
 */
public class ErrorResponseException extends Exception {
  private final ApiError response;

  public ErrorResponseException(ApiError response) {
    this.response = response;
  }

  /**
   * Builds the message from the ApiError, since no message is passed to the superclass.
   */
  @Override
  public String getMessage() {
    return "ErrorResponseException{" +
        "response=" + response +
        '}';
  }
}
