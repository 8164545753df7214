package norvora.util.exception;

/**
 * Checked exception that a server handler raises to the remote caller of
 * {@link norvora.util.invoke.Method}. Over IIOP it travels under the
 * repository id <code>IDL:norvora/util/_exception/SvrRemoteEx:1.0</code>.
 */
public class SvrRemoteException extends Exception {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates the exception.
   *
   * @param message
   *          the server's description of the failure.
   */
  public SvrRemoteException(final String message) {
    super(message);
  }
}
