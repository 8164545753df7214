package norvora.util.resources;

/**
 * The server's default locale and the parsing of locale strings.
 */
public final class ProgramLocale {

  /** Holds static methods only. */
  private ProgramLocale() {
  }

  /**
   * Returns the default server locale, the property
   * {@link EnvironmentConstants.Environment#kDefaultLocale}, else
   * {@link EnvironmentDefaults#kDefaultLocaleDefault}.
   *
   * @return the locale string, such as <code>en</code> or <code>en_US</code>.
   */
  public static String getDefaultServerLocale() {
    final String locale = Configuration
      .getProperty(EnvironmentConstants.Environment.kDefaultLocale);
    if (locale == null) {
      return EnvironmentDefaults.kDefaultLocaleDefault;
    }
    return locale;
  }

  /**
   * Turns a locale string of the form language[_country[_variant]] into a
   * locale.
   *
   * @param locale
   *          the locale string, such as <code>en</code> or <code>en_US</code>.
   * @return the locale.
   */
  public static java.util.Locale parseLocale(final String locale) {
    final String[] parts = locale.split("_", 3); //$NON-NLS-1$
    if (parts.length == 1) {
      return new java.util.Locale(parts[0]);
    } else if (parts.length == 2) {
      return new java.util.Locale(parts[0], parts[1]);
    }
    return new java.util.Locale(parts[0], parts[1], parts[2]);
  }
}
