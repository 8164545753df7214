/*
 * Checks how Configuration reads the encrypted database password and how it rewrites property
 * files. A plain app-server password is encrypted in place, and a static property is appended,
 * replaced or re-encrypted while other lines are left alone.
 */
package norvora.util.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norvora.util.security.EncryptionUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Encrypted passwords in the property files.
 */
class PasswordsTest {

  /** Well-formed cipher text that does not decrypt. */
  private static final String kWrongCipherText = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";

  /**
   * JUnit injects a new temporary directory for each test, so files from one test never meet
   * another.
   */
  @TempDir
  Path dir;

  private static Properties load(final Path file) throws Exception {
    final Properties properties = new Properties();
    properties.load(Files.newBufferedReader(file));
    return properties;
  }

  @Test
  void dbPasswordIsDecryptedOrExplained() throws Exception {
    System.setProperty("norvora.db.username", "dbuser");
    assertEquals("dbuser", Configuration.getDBUsername());
    // Plain text, well-formed text that does not decrypt, and properly encrypted text each take
    // their own path: the first two throw with different messages, and the third is decrypted.
    System.setProperty("norvora.db.password", "plain");
    assertTrue(assertThrows(RuntimeException.class, Configuration::getDBPassword)
      .getMessage().endsWith("is not encrypted. Please encrypt the password."));
    System.setProperty("norvora.db.password", kWrongCipherText);
    assertTrue(assertThrows(RuntimeException.class, Configuration::getDBPassword)
      .getMessage().endsWith("is not encrypted correctly. Please re-encrypt the password."));
    System.setProperty("norvora.db.password", EncryptionUtil.encryptPassword("s3cret"));
    assertEquals("s3cret", Configuration.getDBPassword());
  }

  @Test
  void appServerPasswordIsEncryptedInTheFile() throws Exception {
    final Path file = dir.resolve("AppServer.properties");
    Files.write(file, "security.username=admin\nsecurity.password=adminpw\n"
      .getBytes(StandardCharsets.UTF_8));
    // Replaces the plain value in the file with its encryption and returns the encrypted text; the
    // other keys stay as they were.
    final String encrypted = Configuration.updateAppServerPassword("adminpw", file.toString());
    assertEquals(encrypted, load(file).getProperty("security.password"));
    assertEquals("admin", load(file).getProperty("security.username"));
    assertEquals("adminpw", EncryptionUtil.decryptPassword(encrypted));

    final byte[] before = Files.readAllBytes(file);
    // A value that is already encrypted is returned unchanged, and the file stays the same byte
    // for byte.
    assertEquals(encrypted, Configuration.updateAppServerPassword(encrypted, file.toString()));
    assertEquals(new String(before, StandardCharsets.UTF_8),
      new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
  }

  @Test
  void appServerPasswordIsReplacedOnItsOwnLineOnly() throws Exception {
    final Path file = dir.resolve("AppServer.properties");
    Files.write(file, "# security.password: the admin password\nsecurity.password=password\n"
      .getBytes(StandardCharsets.UTF_8));
    final String encrypted = Configuration.updateAppServerPassword("password", file.toString());
    // The comment line that mentions the key is left untouched; only the real key line changes.
    assertEquals("# security.password: the admin password\nsecurity.password=" + encrypted + "\n",
      Files.readString(file));
  }

  @Test
  void staticPropertyIsAppendedReplacedOrReEncrypted() throws Exception {
    final Path file = dir.resolve("Bootstrap.properties");
    final String cipherText = EncryptionUtil.encryptDBPassword("dbpw");
    Files.write(file, ("norvora.db.password=" + cipherText + "\nnorvora.db.type=ORA")
      .getBytes(StandardCharsets.UTF_8));
    // A key not yet in the file is added.
    Configuration.updateStaticProperty(file.toString(), "norvora.db.name", "app");
    assertEquals("app", load(file).getProperty("norvora.db.name"));
    Configuration.updateStaticProperty(file.toString(), "norvora.db.type", "H2");
    assertEquals("H2", load(file).getProperty("norvora.db.type"));

    // A null value re-encrypts the stored password: the new cipher text differs but decrypts to
    // the same plain value, and the name added earlier remains.
    Configuration.updateStaticProperty(file.toString(), "norvora.db.password", null);
    final String reEncrypted = load(file).getProperty("norvora.db.password");
    assertNotEquals(cipherText, reEncrypted);
    assertEquals("dbpw", EncryptionUtil.decryptDBPassword(reEncrypted));
    assertEquals("app", load(file).getProperty("norvora.db.name"));
  }

  @Test
  void staticPropertyIsReplacedOnItsOwnLineOnly() throws Exception {
    final Path file = dir.resolve("Bootstrap.properties");
    Files.writeString(file, "# Schéma: norvora.db.name is the schema\n"
      + "norvora.db.name.suffix=old\nnorvora.db.name=app\n");
    // norvora.db.name.suffix starts with the key and the comment mentions it, yet only the exact
    // norvora.db.name line changes; the comment with its non-ASCII letter comes back unchanged.
    Configuration.updateStaticProperty(file.toString(), "norvora.db.name", "main");
    assertEquals("# Schéma: norvora.db.name is the schema\n"
      + "norvora.db.name.suffix=old\nnorvora.db.name=main\n", Files.readString(file));
  }
}
