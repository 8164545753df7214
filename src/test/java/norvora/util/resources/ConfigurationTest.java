/*
 * Exercises Configuration outside an application server. It covers static properties from
 * Bootstrap.properties overridden by system properties, dynamic properties that fall back to
 * static ones, named property files, and typed getters. Configuration and the system properties
 * are static state shared by the tests.
 */
package norvora.util.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Reading settings outside an application server; Bootstrap.properties and
 * Named.properties are in the test resources.
 */
class ConfigurationTest {

  @Test
  void staticPropertiesSystemOverFileBlankAsUnset() {
    assertEquals("from-file", Configuration.getStaticProperty("test.static"));
    System.setProperty("test.overridden", "from-system");
    assertEquals("from-system", Configuration.getStaticProperty("test.overridden"));
    // A blank value counts as unset and gives null, just like an absent key.
    assertNull(Configuration.getStaticProperty("test.blank"));
    assertNull(Configuration.getStaticProperty("test.absent"));
  }

  @Test
  void dynamicPropertiesFallBackToStatic() {
    assertEquals("from-file", Configuration.getProperty("test.static"));
    Configuration.setProperty("test.static", "dynamic");
    Configuration.setProperty("test.int", "0x10");
    assertEquals("dynamic", Configuration.getProperty("test.static"));
    // getIntProperty decodes hex, so "0x10" gives 16.
    assertEquals(16, Configuration.getIntProperty("test.int"));
    final Properties replacement = new Properties();
    replacement.setProperty("test.other", "x");
    // setProperties replaces the whole dynamic set, so the earlier override of test.static is gone
    // and the file value shows again.
    Configuration.setProperties(replacement);
    assertEquals("from-file", Configuration.getProperty("test.static"));
    assertEquals("x", Configuration.getProperties().getProperty("test.other"));
  }

  @Test
  void booleansAndInts() {
    assertTrue(Configuration.getBooleanProperty("test.flag.yes"));
    // A present value other than true gives false here despite the true default; the default
    // applies only to the absent key below.
    assertFalse(Configuration.getBooleanProperty("test.flag.other", true));
    assertTrue(Configuration.getBooleanProperty("test.absent", true));
    // The first key is absent, so the result follows the second key rather than the false default.
    assertTrue(Configuration.getGenerateAuditProperty("test.absent", "test.flag.yes", false));
    assertEquals(10, Configuration.getReadMultiMax());
    assertEquals(8, Configuration.getOracleStatementCacheSize());
    Configuration.setProperty("norvora.db.locktimeout", "0x10");
    // getLockTimeOut does not decode hex as getIntProperty does, and it throws on "0x10".
    assertThrows(NumberFormatException.class, Configuration::getLockTimeOut);
  }

  @Test
  void namedFileForms() {
    assertEquals("hello", Configuration.getProperty("named.value", "Named"));
    System.setProperty("named.value", "from-system");
    // For a named file, the file's value wins even over a system property.
    assertEquals("hello", Configuration.getProperty("named.value", "Named"));
    assertNull(Configuration.getProperty("named.blank", "Named"));
    // A file that does not exist gives null rather than an error.
    assertNull(Configuration.getProperty("named.value", "NoSuchFile"));
    assertTrue(Configuration.getBooleanProperty("named.flag", false, "Named"));
    assertTrue(Configuration.getBooleanProperty("named.absent", true, "Named"));
    assertEquals(16, Configuration.getIntProperty("named.int", "Named"));
    // The named-file int getter returns a nullable Integer, and a blank value gives null.
    assertNull(Configuration.getIntProperty("named.blank", "Named"));
  }

  @Test
  void typedSettings() {
    assertEquals(-1, Configuration.getQueryTimeout());
    assertEquals(7, Configuration.getPasswordWarningLimit());
    assertEquals(1, Configuration.getLoginWarningLimit());
    assertFalse(Configuration.isHashUpgradeEnabled());
    assertFalse(Configuration.runningInAppServer());
    assertNull(Configuration.getASVendor());
    assertTrue(Configuration.useStubbedDeferredProcessing());
    assertEquals("/data" + File.separator, Configuration.dataSetsLocation());
    assertNull(Configuration.getBindingsLocation());
    // The JMS Lite binding location is the directory holding the test Bootstrap.properties.
    assertTrue(new File(Configuration.getJMSLiteBindingLocation(), "Bootstrap.properties").isFile());
  }

  @Test
  void dbTypeFromThePropertyOutsideAnAppServer() {
    // Outside an application server, the database type comes from the property.
    assertEquals("ORA", Configuration.getDBType());
    assertTrue(Configuration.tracingOraclePrepStatementCacheAccess());
  }
}
