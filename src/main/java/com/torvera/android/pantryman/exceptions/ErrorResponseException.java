package com.torvera.android.pantryman.exceptions;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;

/**
 * This exception class is used for error responses
 */
public class ErrorResponseException extends Exception {
  private final PantryResponse response;

  public ErrorResponseException(PantryResponse response) {
    this.response = response;
  }

  public int getStatusCode() {
    return response.getStatusCode();
  }

  /**
   * Builds the message from the PantryResponse, since no message is passed to the superclass.
   */
  @Override
  public String getMessage() {
    return "ErrorResponseException{" +
        "response=" + response +
        '}';
  }
}
