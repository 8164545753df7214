package norvora.util.exception;

import norvora.util.message.CatEntry;

/**
 * Checked application exception whose message is a catalog entry's text with
 * its arguments merged in.
 */
public class AppException extends Exception {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /** The catalog entry and its arguments. */
  private final LocalisableString localisableString;

  /**
   * Creates an exception for a catalog entry.
   *
   * @param entry
   *          the catalog entry.
   */
  public AppException(final CatEntry entry) {
    localisableString = new LocalisableString(entry);
  }

  /**
   * Creates an exception for a catalog entry with its cause.
   *
   * @param entry
   *          the catalog entry.
   * @param cause
   *          the cause.
   */
  public AppException(final CatEntry entry, final Throwable cause) {
    super(cause);
    localisableString = new LocalisableString(entry);
  }

  /**
   * Adds the next argument of the message.
   *
   * @param argument
   *          the argument value.
   * @return this exception.
   */
  public AppException arg(final Object argument) {
    localisableString.arg(argument);
    return this;
  }

  /**
   * Returns the entry's text with the arguments merged in.
   *
   * @return the message.
   */
  @Override
  public String getMessage() {
    return localisableString.getMessage();
  }
}
