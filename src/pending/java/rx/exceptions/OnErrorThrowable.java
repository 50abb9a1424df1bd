package rx.exceptions;

/**
 * Allow transporting of offending upstream value on error.
 */
public final class OnErrorThrowable extends RuntimeException {
  private static final long serialVersionUID = -569558213262703934L;

  /**
   * Attaches the specified value to the Throwable unless it already carries it.
   * @param throwable the exception to attach the value to
   * @param value the value to attach
   * @return the same throwable
   */
  public static Throwable a(Throwable throwable, Object value) {
      Throwable toCheck = e.b(throwable);

      // Values are compared by identity, so an equal but distinct object is still attached as a
      // new value.
      if (toCheck != null && toCheck instanceof OnErrorThrowable$OnNextValue
              && ((OnErrorThrowable$OnNextValue) toCheck).a() == value) {
          return throwable;
      }

      e.a(throwable, new OnErrorThrowable$OnNextValue(value));
      return throwable;
  }
}
