/*
 * Checks the formatting helpers of this package's Locale, which hides java.util.Locale here, and
 * how the fallback-locale setting is read.
 */
package norvora.util.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * Formatted dates and times, and the locale settings.
 */
class LocaleTest {

  /** 2024-03-05T14:07:09Z */
  private static final long kInstant = 1709647629000L;

  @Test
  void formatsDatesAndTimesAndResetsTheCache() {
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    final DateTime instant = new DateTime(kInstant);
    assertEquals("2024-03-05", Locale.getFormattedDate(new Date(kInstant), Locale.defaultDateFormat));
    assertEquals("14:07:09", Locale.getFormattedTime(instant));
    assertEquals("2024-03-05 14:07:09", Locale.getFormattedDateTime(instant));
    // java.util.Locale must be fully qualified because Locale here is the class under test; the
    // pattern gives a 12-hour clock with a PM marker.
    assertEquals("05-03-2024 02:07:09 PM",
      Locale.getFormattedDateTime(instant, "dd-MM-yyyy hh:mm:ss a", java.util.Locale.US));

    TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
    // The earlier zone stays in effect until resetLocaleCache; after the reset, the same instant
    // shows one hour later.
    assertEquals("14:07:09", Locale.getFormattedTime(instant));
    Locale.resetLocaleCache();
    assertEquals("15:07:09", Locale.getFormattedTime(instant));
  }

  @Test
  void fallbackLocale() {
    assertEquals("en", Locale.getFallbackLocale());
    Configuration.setProperty(EnvironmentConstants.Environment.kFallbackDefaultLocale, "en_US");
    assertEquals("en_US", Locale.getFallbackLocale());
    Configuration.setProperty(EnvironmentConstants.Environment.kFallbackDefaultLocale, "en-US");
    // The hyphenated form is not accepted, so the setting falls back to en.
    assertEquals("en", Locale.getFallbackLocale());
    assertTrue(Locale.isValidLocale("fr_FR"));
    // EN_us is rejected while fr_FR passes, so case matters.
    assertFalse(Locale.isValidLocale("EN_us"));
    assertEquals("en", Locale.trimToLanguageOnly("en_US"));
  }
}
