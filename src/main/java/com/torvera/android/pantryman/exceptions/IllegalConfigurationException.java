/*
 * Unchecked exception for invalid configuration, with or without a message.
 */
package com.torvera.android.pantryman.exceptions;

public class IllegalConfigurationException extends RuntimeException {
  public IllegalConfigurationException() {
  }

  public IllegalConfigurationException(String message) {
    super(message);
  }
}
