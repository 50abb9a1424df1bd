package unnamed;

/**
 * This class only holds the static field. No code here creates an instance of it.
 */
public abstract class SharedInstanceHolder {
  /**
   * Single public instance of {@link ppf}.
   */
  public static final ppf instance = new ppf();
}
