package norvora.util.message;

import norvora.util.exception.AppRuntimeException;
import norvora.util.resources.ProgramLocale;

import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Identifies an entry in a <code>MessageCatalog</code> and provides methods
 * for retrieving the text of the message for the entry.
 */
public final class CatEntry implements Serializable {
  /**
   * A GUID unique to this serializable Object
   */
  private static final long serialVersionUID = 1L;

  /**
   * The catalog
   */
  private MessageCatalog catalog;

  /**
   * The catalog entry for this message.
   */
  private String entry;

  /**
   * Cannot create a CatEntry without a catalog and entry.
   */
  private CatEntry() {
  }

  /**
   * Creates a CatEntry using a MessageCatalog and identifier for an entry in
   * that MessageCatalog.
   *
   * @param cat The message catalog for the catalog entry.
   * @param entryIdentifier The message catalog entry.
   * @throws AppRuntimeException RUN_ID_CAT_ENTRY_NULL if the entry identifier
   * is null
   */
  CatEntry(MessageCatalog cat, String entryIdentifier)
    throws AppRuntimeException {

    catalog = cat;
    if (entryIdentifier == null) {
      throw new AppRuntimeException(INFRASTRUCTURE.RUN_ID_CAT_ENTRY_NULL);
    } else {
      entry = entryIdentifier;
    }
  }

  /**
   * Compares this entry with another by entry identifier and catalog.
   *
   * @param entry The entry used in comparison.
   * @return True if this instance is equal to the supplied entry.
   */
  @Override

  public boolean equals(Object entry) {

    if (this == entry) {
      // if the operands are pointing to the same instance then return true.
      return true;
    }
    if (!(entry instanceof CatEntry)) {
      return false;
    }

    CatEntry that = (CatEntry) entry;

    return this.entry.equals(that.entry) && catalog.equals(that.catalog);

  }

  /**
   * Returns the hash code (identification) of this object. If an entry has been
   * identified, returns the hash code of the entry identifier; otherwise zero is
   * returned.
   *
   * @return The hash code of the entry identifier
   */
  @Override

  public int hashCode() {

    if (entry == null)
      // Avoid a null pointer exception
      return 0;
    return entry.hashCode();

  }

  /**
   * Returns the catalog.
   *
   * @return catalog.
   */
  public MessageCatalog getCatalog() {

    return catalog;

  }

  /**
   * Returns the entry.
   *
   * @return entry.
   */
  public String getEntry() {

    return entry;

  }

  /**
   * Retrieves the message text identified by this identifier, according to
   * the default server locale.
   *
   * @return Message text corresponding to this identifier, or a descriptive
   * placeholder if the catalog or entry could not be found
   */
  public String getMessageText() {

    return getMessageText(ProgramLocale.getDefaultServerLocale());

  }

  /**
   * Same as <code>getMessageText()</code> but works with Strings (java.lang.)
   *
   * @param locale
   * @return Message text.
   */
  public String getMessageText(String locale) {

    return getMessageText(ProgramLocale.parseLocale(locale));

  }

  /**
   * Same as <code>getMessageText(String)</code> but works with java.util.Locale
   *
   * @param locale
   * @return Message text.
   */
  public String getMessageText(Locale locale) {
    ResourceBundle rb = catalog.getCatalog(locale);

    if (rb == null) {
      return catalog.getCatalogName() + ":" + getEntry()
        + ": MESSAGE CATALOG NOT FOUND" + ": Locale: " + locale;
    }

    try {
      return rb.getString(getEntry());
    } catch (MissingResourceException e) {
      // We could not find the entry for the requested locale.
      // If the requested locale is not the same as our fallback
      // location then we should check in the fallback location
      // to try and find the entry there.
      String fallback = norvora.util.resources.Locale.getFallbackLocale();
      Locale fallbackLocale = ProgramLocale.parseLocale(fallback);
      if (!fallbackLocale.equals(rb.getLocale())) {
        rb = ResourceBundle.getBundle(catalog.getCatalogName(), fallbackLocale);
        try {
          return rb.getString(getEntry());
        } catch (MissingResourceException me) {
          return catalog.getCatalogName() + ":" + getEntry()
            + ": MESSAGE NOT FOUND" + ": Locale: " + locale;
        }
      }
      // Cat entry not found
      return catalog.getCatalogName() + ":" + getEntry() + ": MESSAGE NOT FOUND"
        + ": Locale: " + locale;
    }
  }

  /**
   * A hook to allow this object to be used when Strings are expected. Return the
   * default message for this identifier, in the default server locale.
   *
   * @return Default message for this identifier.
   */
  @Override

  public String toString() {

    return toString(ProgramLocale.getDefaultServerLocale());

  }

  /**
   * Same as <code>toString()</code> but works with a (string) locale.
   *
   * @param locale (A locale is a set of attributes of the user environment)
   * @return Message representation for this identifier.
   */
  public String toString(String locale) {

    return toString(ProgramLocale.parseLocale(locale));

  }

  /**
   * Same as <code>toString(String)</code> but supports java.util.Locale
   *
   * @param locale ( A locale is a set of attributes of the user environment)
   * @return Message representation for this identifier.
   */
  public String toString(Locale locale) {

    return getMessageText(locale);

  }

}
