/*
 * Runtime exception that carries only a detail message.
 */
package com.torvera.android.activities.exceptions;

public class UnexpectedStateException extends TorveraRuntimeException {
  public UnexpectedStateException(String detailMessage) {
    super(detailMessage);
  }
}
