package norvora.util.type;

import java.io.Serializable;

/**
 * An instant, held as milliseconds since 1970-01-01T00:00:00Z.
 */
public final class DateTime implements Serializable {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /** The zero date-time, the default of date-time fields. */
  public static final DateTime kZeroDateTime = new DateTime(0L);

  /** Milliseconds since the epoch. */
  private final long milliseconds;

  /**
   * Creates a date-time.
   *
   * @param millis
   *          milliseconds since the epoch.
   */
  public DateTime(final long millis) {
    milliseconds = millis;
  }

  /**
   * Returns the instant as milliseconds since the epoch.
   *
   * @return the milliseconds.
   */
  public long asLong() {
    return milliseconds;
  }
}
