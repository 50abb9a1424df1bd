/*
 * Unchecked base exception built from either a detail message or a cause.
 */
package com.torvera.android.activities.exceptions;

public class TorveraRuntimeException extends RuntimeException {
  public TorveraRuntimeException(String detailMessage) {
    super(detailMessage);
  }

  public TorveraRuntimeException(Throwable t) {
    super(t);
  }
}
