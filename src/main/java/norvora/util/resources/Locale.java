package norvora.util.resources;

import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * This class should be used when a single thread needs to acquire a Locale
 * object for a task, such as a {@link SimpleDateFormat} object or a
 * SimpleTimeZone. This class also provides a caching mechanism for
 * SimpleDateFormat objects, which are expensive to create, so a pooling of the
 * created objects is provided thread-locally
 *
 */
public final class Locale {

  // ___________________________________________________________________________
  // Constants
  // ___________________________________________________________________________

  /** The Year Month Day format, yyyyMMdd */
  public static final String Date_ymd = "yyyyMMdd";

  /** The Day Month Year format, ddMMyyyy */
  public static final String Date_dmy = "ddMMyyyy";

  /** The Month Day Year format, MMddyyyy */
  public static final String Date_mdy = "MMddyyyy";

  /** The Year Month Day format, yyyy-MM-dd */
  public static final String Date_ymd_ext = "yyyy-MM-dd";

  /** The Day Month Year format, dd-MM-yyyy */
  public static final String Date_dmy_ext = "dd-MM-yyyy";

  /** The Month Day Year format, MM-dd-yyyy */
  public static final String Date_mdy_ext = "MM-dd-yyyy";

  /** Constant for basic ISO 8601 compliant date format */
  public static final String Date_ISO8601_complete = "yyyyMMdd'T'HHmmss";

  /** Constant for dash separated DMY format */
  public static final String Date_DMY = "dd-MM-yyyy";

  /** Constant for Time in HHMMSS string formatted ISO style */
  public static final String Time_ISO = "HHmmss";

  /** Constant for Time in HHMMSS string formatted ISO style Hour, minute , seconds separated by colons (":") */
  public static final String Time_ISO_ext = "HH:mm:ss";

  /** Constant for Time in 12 hour clock string formatted ISO style Hour, minute
   * , seconds separated by colons (":")
  */
  public static final String Time_ISO_AMPM = "hh:mm:ss a";

  /** Constant for Date Time in (DefaultDate) (DefaultTime) style Hour,
   * minute , seconds
   */
  public static final String defaultDateTimeFormat = "yyyy-MM-dd HH:mm:ss";

  /** Default Date format. */
  public static final String defaultDateFormat = "yyyy-MM-dd";

  /** Default Time format. */
  public static final String defaultTimeFormat = "HH:mm:ss";

  // ___________________________________________________________________________
  // Variables
  // ___________________________________________________________________________

  private static ThreadLocal<HashMap<String, SimpleDateFormat>> stDateFormats = new ThreadLocal<HashMap<String, SimpleDateFormat>>();

  // ___________________________________________________________________________
  // Constructor
  // ___________________________________________________________________________

  /**
   * Private constructor to ensure no objects can be created of this class
   */
  private Locale() {
  }

  /**
   * The purpose of this method is to return a ISO style date string based on
   * data held by the specified date. A string with format yyyy-MM-dd
   * is returned
   *
   * @param inDate
   *          - the date data
   * @return the formatted date in a string
   */
  public static String getFormattedDate(final DateTime inDate) {

    // Uses the server default locale through the two-argument overload.
    return getFormattedDateTime(inDate,defaultDateFormat);

  }

  /**
   * The purpose of this method is to return a ISO style date string based on
   * data held by the specified date in the format requested by the further input
   * format string. date value is truncated to Date level of precision.
   *
   * @param inDate date to convert
   * @param format string indicating format
   * @return the formatted date in a string
   */
  public static String getFormattedDate(final Date inDate, String format) {
    // The locale is derived again from the server default on every call. A Date reaches format's
    // Date branch, which formats getDateTime().asLong().
    return format(inDate,format, ProgramLocale.parseLocale(ProgramLocale.getDefaultServerLocale()));
  }

  /**
   * The purpose of this method is to return a ISO style date string based on
   * data held by the specified date. A string with format yyyy-MM-dd
   * is returned
   *
   * @param inDate
   *          - the date data
   * @param locale
   *          - the current locale
   * @return the formatted date in a string
   */
  public static String getFormattedDate(DateTime inDate, java.util.Locale locale) {

    return getFormattedDateTime(inDate,defaultDateFormat, locale);

  }

  /**
   * The purpose of this method is to return a date string in the specified
   * format based on data held by the specified date
   *
   * @param inDate
   *          - the date data
   * @param locale
   *          - the current locale
   * @param format
   *          - the current format
   * @return the formatted date in a string
   */
  public static String getFormattedDate(DateTime inDate, String format,java.util.Locale locale) {

    return getFormattedDateTime(inDate,format,locale);

  }

  /**
   * The purpose of this method is to return a time string based on data held by
   * the specified date. A string with format HH:mm:ss is returned
   *
   * @param inDate
   *          - the date data
   *
   * @return the formatted time in a string
   */
  public static String getFormattedTime(final DateTime inDate) {

      // Uses the server default locale through the two-argument getFormattedTime.
      return getFormattedTime(inDate, defaultTimeFormat);
  }

  /**
   * The purpose of this method is to return a date string based on data held by
   * the specified date. A string with format yyyy-MM-dd HH:mm:ss is
   * returned
   *
   * @param inDate
   *          - the date data
   *
   * @return the formatted date in a string
   */
  public static String getFormattedDateTime(final DateTime inDate) {
    return getFormattedDateTime(inDate,defaultDateTimeFormat);
  }

  /**
   * Formats with defaultDateTimeFormat in the caller's locale. A null locale falls back to the
   * server default inside format.
   */
  public static String getFormattedDateTime(final DateTime inDate, final java.util.Locale locale) {
    return getFormattedDateTime(inDate,defaultDateTimeFormat,locale);
  }

  /**
   * The purpose of this method is to return a date string based on data held by
   * the specified date
   *
   * @param inDate
   *          - the date data
   *
   * @return the formatted date in a string
   */
  public static String getFormattedDateTime(DateTime inDate, String format) {
    return format(inDate,format, ProgramLocale.parseLocale(ProgramLocale.getDefaultServerLocale()));
  }

  /**
   * The purpose of this method is to return a date string based on data held by
   * the specified date
   *
   * @param inDate
   *          - the date data
   *
   * @return the formatted date in a string
   */
  public static String getFormattedDateTime(DateTime inDate,String format,java.util.Locale locale) {
    return format(inDate,format,locale);
  }

  /**
   * The purpose of this method is to return a date string based on data held by
   * the specified date
   *
   * @param inDate
   *          - the date data
   *
   * @return the formatted date in a string
   */
  public static String getFormattedTime(DateTime inDate,String format) {
    return format(inDate,format, ProgramLocale.parseLocale(ProgramLocale.getDefaultServerLocale()));
  }

  /**
   * The purpose of this method is to return a date string based on data held by
   * the specified date
   *
   * @param inDate
   *          - the date data
   *
   * @return the formatted date in a string
   */
  public static String getFormattedTime(DateTime inDate,String format,java.util.Locale locale) {
    return format(inDate,format,locale);
  }

  /**
   * The purpose of this method is to return a date string based on data held by
   * the specified date
   *
   * @param inDate
   *          - the date data
   *
   * @return the formatted date in a string
   */
  private static String format(Object inDate, String format,java.util.Locale locale) {
    java.util.Locale localeToSet = locale;
    // SimpleDateFormat holds mutable state and is not thread-safe, so each thread gets its own
    // map, created on that thread's first call.
    HashMap<String, SimpleDateFormat> formats = stDateFormats.get();
    if(formats == null) {
      formats = new HashMap<String, SimpleDateFormat>();
      stDateFormats.set(formats);
    }
    // If locale is null force to default server locale
    if(localeToSet == null){
      localeToSet = ProgramLocale.parseLocale(ProgramLocale.getDefaultServerLocale());
    }
    // The cache key is the pattern text followed by locale.toString(), so 'yyyy-MM-dd' with en_US
    // gives 'yyyy-MM-dden_US'. Entries are never evicted: each distinct pair stays for the
    // thread's life or until resetLocaleCache.
    SimpleDateFormat dateFormat =
      formats.get(format + localeToSet);
    if (dateFormat == null) {
      dateFormat = new SimpleDateFormat(format, localeToSet);
      formats.put(format + localeToSet, dateFormat);
    }
    // Only Date and DateTime are handled. Any other type fails with ClassCastException, and a null
    // inDate reaches the else branch and throws NullPointerException.
    if(inDate instanceof Date){
      return dateFormat.format(new java.util.Date(((Date)inDate).getDateTime().asLong()));
    }
    else {
      return dateFormat.format(new java.util.Date(((DateTime)inDate).asLong()));
    }
  }


  /**
   * Trims a language-variant tag to the core language code e.g. en_US -> en
   * @param languageString the language tag to trim
   * @return the language code
   */
  public static String trimToLanguageOnly(final String languageString) {
    String returnString = languageString;
    // Keeps the first two characters whatever follows, so 'en_US' gives 'en'. Null and strings of
    // up to two characters come back unchanged.
    if (languageString != null && languageString.length() > 2) {
        returnString = languageString.substring(0,2);
    }
    return returnString;
  }

  /**
   * Is this locale string a valid java locale
   *
   * @param locale the locale string to check
   * @return true if the locale is one of the available java locales
   */
  public static boolean isValidLocale(String locale) {
    // Compares against Locale.toString(), which uses underscores and exact case, so 'en_US'
    // matches while 'en-US' and 'EN_us' do not. A null argument throws NullPointerException.
    final java.util.Locale[] locales = java.util.Locale.getAvailableLocales();
    for (final java.util.Locale l : locales) {
      if (locale.equals(l.toString())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Resets the thread-local cache of date format objects
   */
  public static void resetLocaleCache() {
    // Replaces the ThreadLocal rather than clearing the calling thread's map, so every thread
    // starts with an empty map on its next format call.
    stDateFormats = new ThreadLocal<>();
  }


  /**
   * Get the fallback locale from configuration if available , else return 'en'
   *
   * @return String - fallback locale
   */

  public static String getFallbackLocale() {
    final String defaultFallback = Configuration
        .getProperty(EnvironmentConstants.Environment.kFallbackDefaultLocale);
    String fallbackLocale = "";
    // An unset or empty property gives 'en'. A set value must also pass isValidLocale, so 'en_US'
    // comes back as given, while a hyphenated 'en-US' also gives 'en'.
    if (StringUtil.isNullOrEmpty(defaultFallback)) {
      fallbackLocale = EnvironmentDefaults.kDefaultLocaleDefault;
    } else {
      // check if locale is available as supported locale
      fallbackLocale = defaultFallback;
      boolean localeValid = isValidLocale(fallbackLocale);
      // if invalid revert back to en
      if (!localeValid) {
        return EnvironmentDefaults.kDefaultLocaleDefault;
      }
    }
    return fallbackLocale;
  }
}
