/*
 * Checks catalog text lookup across locales and how MessageUtil merges arguments into
 * %-placeholders, including date, time and code-table tokens, escapes and missing arguments.
 */
package norvora.util.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import norvora.util.exception.AppException;
import norvora.util.exception.LocalisableString;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Catalog texts and the merging of their arguments.
 */
class CatalogMessagesTest {

  /** 2024-03-05T14:07:09Z */
  private static final long kInstant = 1709647629000L;

  @BeforeAll
  static void utc() {
    // Pins the default zone so formatted times do not depend on the host.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
  }

  @Test
  void catalogTextFallsBackToTheFallbackLocaleThenNotFound() {
    assertEquals("Le message JMS est illisible.",
      INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE.getMessageText(Locale.FRENCH));
    // This entry has no French text, so the fallback locale's English text comes back with its
    // placeholders unmerged.
    assertEquals("The lookup of '%1s' for destination %2s failed.",
      INFRASTRUCTURE.RUN_ID_LOOKUP_FAIL.getMessageText("fr"));
    final MessageCatalog catalog = INFRASTRUCTURE.RUN_ID_LOOKUP_FAIL.getCatalog();
    // An unknown key in an existing catalog yields a marker naming the catalog, key and requested
    // locale; for German the catalog itself is missing.
    assertEquals("norvora.util.message.InfrastructureMessages:NO_SUCH: MESSAGE NOT FOUND: Locale: fr",
      new CatEntry(catalog, "NO_SUCH").getMessageText(Locale.FRENCH));
    assertEquals("norvora.util.message.InfrastructureMessages:NO_SUCH: MESSAGE NOT FOUND: Locale: en_US",
      new CatEntry(catalog, "NO_SUCH").getMessageText(Locale.US));
    assertEquals("norvora.util.message.InfrastructureMessages:NO_SUCH: MESSAGE CATALOG NOT FOUND: Locale: de",
      new CatEntry(catalog, "NO_SUCH").getMessageText(Locale.GERMAN));
  }

  @Test
  void argumentsAreMergedIntoTheText() {
    final String expected = "The lookup of 'Home' for destination DPError failed.";
    assertEquals(expected, new LocalisableString(INFRASTRUCTURE.RUN_ID_LOOKUP_FAIL)
      .arg("Home").arg("DPError").getMessage());
    // AppException merges arguments the same way as LocalisableString.
    assertEquals(expected, new AppException(INFRASTRUCTURE.RUN_ID_LOOKUP_FAIL)
      .arg("Home").arg("DPError").getMessage());
  }

  @Test
  void dateTimeAndCodeTableTokens() {
    final List<Object> args = Arrays.asList(new Date(kInstant), new DateTime(kInstant),
      "DPMessageStatus:FAILED");
    // %1d renders a Date as a date, while %2t and %2z render the same DateTime as a time and as a
    // date-time. %3c looks "Table:CODE" up and gives its description.
    assertEquals("2024-03-05 | 14:07:09 | 2024-03-05 14:07:09 | Failed",
      MessageUtil.mergeTextAndArguments("%1d | %2t | %2z | %3c", args));
  }

  @Test
  void escapesAndMissingArguments() {
    // In source "\\%" is backslash-percent, which yields a literal % and keeps an escaped %1s
    // unmerged; %2s with no second argument becomes empty, and the unused argument is dropped.
    assertEquals("100% %1s is kept; missing: [].",
      MessageUtil.mergeTextAndArguments("100\\% \\%1s is kept; missing: [%2s].",
        Arrays.asList("unused")));
  }

  @Test
  void unknownCodeIsKeptOrThrowsWhenConfigured() {
    final List<Object> args = Arrays.asList("DPMessageStatus:NO_SUCH", "NOTABLE");
    // By default, an unknown code or an argument without a table prefix is left as written.
    assertEquals("DPMessageStatus:NO_SUCH NOTABLE",
      MessageUtil.mergeTextAndArguments("%1c %2c", args));
    // With the flag on, both forms throw; the finally resets the flag because Configuration is
    // shared by every test in the JVM.
    Configuration.setProperty("norvora.message.enable.codetable.error", "true");
    try {
      assertThrows(RuntimeException.class,
        () -> MessageUtil.mergeTextAndArguments("%1c", args));
      assertThrows(RuntimeException.class,
        () -> MessageUtil.mergeTextAndArguments("%2c", args));
    } finally {
      Configuration.setProperty("norvora.message.enable.codetable.error", "false");
    }
  }
}
