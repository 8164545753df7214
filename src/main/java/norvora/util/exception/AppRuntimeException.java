package norvora.util.exception;

import norvora.util.message.CatEntry;

/**
 * Unchecked application exception.
 */
public class AppRuntimeException extends RuntimeException {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates an exception with a catalog entry's text as its message.
   *
   * @param entry
   *          the catalog entry.
   */
  public AppRuntimeException(final CatEntry entry) {
    super(entry.getMessageText());
  }

  /**
   * Wraps a checked application exception, keeping its message.
   *
   * @param appException
   *          the application exception.
   */
  public AppRuntimeException(final AppException appException) {
    super(appException.getMessage(), appException);
  }

  /**
   * Wraps any other throwable.
   *
   * @param cause
   *          the cause.
   */
  public AppRuntimeException(final Throwable cause) {
    super(cause);
  }
}
