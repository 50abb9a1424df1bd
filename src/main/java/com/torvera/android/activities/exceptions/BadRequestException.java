/*
 * Runtime exception that only wraps a cause; no message of its own.
 */
package com.torvera.android.activities.exceptions;

public class BadRequestException extends TorveraRuntimeException {
  public BadRequestException(Throwable t) {
    super(t);
  }
}
