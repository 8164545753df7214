package norvora.util.message;

import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A message catalog: a properties bundle with one file per locale, named by
 * its bundle base name.
 */
public final class MessageCatalog implements Serializable {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /** Only the locale's own files are searched, never the JVM's default locale. */
  private static final ResourceBundle.Control kNoFallbackControl = ResourceBundle.Control
    .getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

  /** The bundle base name of the catalog. */
  private final String catalogName;

  /**
   * Creates a catalog.
   *
   * @param name
   *          the bundle base name.
   */
  MessageCatalog(final String name) {
    catalogName = name;
  }

  /**
   * Returns the catalog's bundle for a locale.
   *
   * @param locale
   *          the locale.
   * @return the bundle, or <code>null</code> when the catalog has none for
   *         that locale.
   */
  public ResourceBundle getCatalog(final Locale locale) {
    try {
      return ResourceBundle.getBundle(catalogName, locale, kNoFallbackControl);
    } catch (final MissingResourceException e) {
      return null;
    }
  }

  /**
   * Returns the bundle base name of the catalog.
   *
   * @return the catalog name.
   */
  public String getCatalogName() {
    return catalogName;
  }

  /**
   * Catalogs are equal when their names are.
   *
   * @param other
   *          the object to compare with.
   * @return true for a catalog of the same name.
   */
  @Override
  public boolean equals(final Object other) {
    return other instanceof MessageCatalog
      && catalogName.equals(((MessageCatalog) other).catalogName);
  }

  /**
   * Returns the hash code of the catalog name.
   *
   * @return the hash code.
   */
  @Override
  public int hashCode() {
    return catalogName.hashCode();
  }
}
