package norvora.util.resources;

/**
 * String helpers used by the configuration and message code.
 */
public final class StringUtil {

  /** Holds static methods only. */
  private StringUtil() {
  }

  /**
   * Tells whether a string is null or has no characters.
   *
   * @param value
   *          the string.
   * @return true for null or "".
   */
  public static boolean isNullOrEmpty(final String value) {
    return value == null || value.length() == 0;
  }

  /**
   * Drops trailing spaces, and only spaces: tabs and other white space stay.
   *
   * @param value
   *          the string.
   * @return the string without its trailing spaces.
   */
  public static String rtrimSpacesOnly(final String value) {
    int end = value.length();
    while (end > 0 && value.charAt(end - 1) == ' ') {
      end--;
    }
    return value.substring(0, end);
  }
}
