package norvora.util.type;

import norvora.util.resources.ProgramLocale;

import java.util.ResourceBundle;

/**
 * Code tables: the description of each code of a table, per locale. The
 * tables are the properties bundle <code>norvora.util.type.codetables</code>,
 * one <code>TABLE.CODE=description</code> line per code.
 */
public final class CodeTable {

  /** The bundle base name of the code tables. */
  private static final String kCodeTablesBundle = "norvora.util.type.codetables"; //$NON-NLS-1$

  /** Holds static methods only. */
  private CodeTable() {
  }

  /**
   * Returns the description of a code in a code table.
   *
   * @param tableName
   *          the code table.
   * @param code
   *          the code.
   * @param locale
   *          the locale, or null for the default server locale.
   * @return the description.
   * @throws java.util.MissingResourceException
   *           if the table has no such code.
   */
  public static String getOneItem(final String tableName, final String code,
    final String locale) {
    final String localeName = locale == null
      ? ProgramLocale.getDefaultServerLocale()
      : locale;
    return ResourceBundle
      .getBundle(kCodeTablesBundle, ProgramLocale.parseLocale(localeName))
      .getString(tableName + "." + code); //$NON-NLS-1$
  }
}
