package norvora.util.message;

/**
 * The infrastructure message catalog. Its texts are in the properties bundle
 * <code>norvora.util.message.InfrastructureMessages</code>.
 */
public final class INFRASTRUCTURE {

  /** The catalog holding the entries below. */
  private static final MessageCatalog kCatalog = new MessageCatalog(
    "norvora.util.message.InfrastructureMessages"); //$NON-NLS-1$

  /** Processing of a message starts: message ID, destination, instance ID. */
  public static final CatEntry LOG_ID_INF_PROCESSING_MESSAGE_START_WITH_INSTANCE_ID = new CatEntry(
    kCatalog, "LOG_ID_INF_PROCESSING_MESSAGE_START_WITH_INSTANCE_ID"); //$NON-NLS-1$

  /** Processing of a message failed: message ID, destination, instance ID. */
  public static final CatEntry LOG_ID_INF_PROCESSING_MESSAGE_FAIL_WITH_INSTANCE_ID = new CatEntry(
    kCatalog, "LOG_ID_INF_PROCESSING_MESSAGE_FAIL_WITH_INSTANCE_ID"); //$NON-NLS-1$

  /** Processing of a message succeeded: message ID, destination, instance ID. */
  public static final CatEntry LOG_ID_INF_PROCESSING_MESSAGE_SUCCESSFUL_WITH_INSTANCE_ID = new CatEntry(
    kCatalog, "LOG_ID_INF_PROCESSING_MESSAGE_SUCCESSFUL_WITH_INSTANCE_ID"); //$NON-NLS-1$

  /** A message is dispatched: destination, handler. */
  public static final CatEntry LOG_ID_INF_DISPATCH = new CatEntry(kCatalog,
    "LOG_ID_INF_DISPATCH"); //$NON-NLS-1$

  /** A JMS message misses a parameter: parameter name. */
  public static final CatEntry LOG_ID_ERR_JMS_MESSAGE_MISSING_PARAMETER = new CatEntry(
    kCatalog, "LOG_ID_ERR_JMS_MESSAGE_MISSING_PARAMETER"); //$NON-NLS-1$

  /** A message cannot be read. */
  public static final CatEntry ID_ERR_UNREADABLE_MESSAGE = new CatEntry(
    kCatalog, "ID_ERR_UNREADABLE_MESSAGE"); //$NON-NLS-1$

  /** A lookup failed: name looked up, destination. */
  public static final CatEntry RUN_ID_LOOKUP_FAIL = new CatEntry(kCatalog,
    "RUN_ID_LOOKUP_FAIL"); //$NON-NLS-1$

  /** A JMS message carries no message ID. */
  public static final CatEntry LOG_ID_ERR_JMS_NO_MESSAGE_ID = new CatEntry(
    kCatalog, "LOG_ID_ERR_JMS_NO_MESSAGE_ID"); //$NON-NLS-1$

  /** A catalog entry was created without an identifier. */
  public static final CatEntry RUN_ID_CAT_ENTRY_NULL = new CatEntry(kCatalog,
    "RUN_ID_CAT_ENTRY_NULL"); //$NON-NLS-1$

  /** Holds constants only. */
  private INFRASTRUCTURE() {
  }
}
