package norvora.util.type;

import norvora.util.resources.Configuration;
import norvora.util.resources.EnvironmentConstants;

import java.io.Serializable;

/**
 * A calendar date, held as the date-time at which it starts.
 */
public final class Date implements Serializable {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The date format of the property
   * {@link EnvironmentConstants.Environment#kDefaultDateFormat}, or null.
   */
  public static final String kDateFormatFromProps = Configuration
    .getProperty(EnvironmentConstants.Environment.kDefaultDateFormat);

  /** That date format followed by the time, or null. */
  public static final String kDateTimeFormatFromProps = kDateFormatFromProps == null
    ? null
    : kDateFormatFromProps + " " //$NON-NLS-1$
      + norvora.util.resources.Locale.defaultTimeFormat;

  /** The start of the date. */
  private final DateTime dateTime;

  /**
   * Creates a date.
   *
   * @param millis
   *          milliseconds since the epoch at which the date starts.
   */
  public Date(final long millis) {
    dateTime = new DateTime(millis);
  }

  /**
   * Returns the date-time at which the date starts.
   *
   * @return the date-time.
   */
  public DateTime getDateTime() {
    return dateTime;
  }
}
