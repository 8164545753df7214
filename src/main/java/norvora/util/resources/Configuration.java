package norvora.util.resources;

import norvora.util.exception.AppRuntimeException;
import norvora.util.security.EncryptionUtil;
import norvora.util.transaction.DatabaseConnection;
import norvora.util.transaction.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Utility functions to access the application configuration.
 *
 */
public final class Configuration {

  /** Enforce the non-instantiation of this class. */
  private Configuration() {
  }

  // ___________________________________________________________________________
  // Static variables to cache values read from property files. These caches are thread safe.
  private static volatile String stDataSetsDirectory;

  /** Cached value for detection of whether running inside a app server. */
  private static volatile Boolean stRunningInAppServer;

  /** Cached value for type of app server currently being used. */
  private static volatile String stAppServerVendor;

  /** Cached value for database type currently being used. */
  private static volatile String stDBType;

  /** Cached value for bindings location currently being used. */
  private static volatile String stBindingsLocation;

  /** Cached Decrypted value for database password currently being used. */
  private static volatile String stDBPassword;

  /** Cached Decrypted value for appserver password currently being used. */
  private static volatile String stAppServerPassword;

  /** Cached Encrypted value for appserver password currently being used. */
  private static volatile String stAppServerEncryptedPassword;

  /** Cached Database Username currently being used. */
  private static volatile String stDBUsername;

  /** Cached database query timeout. */
  private static volatile Integer stQueryTimeOutValue;

  // error messages for encrypting password
  private static final String kErrorMessageBadPw1 =
    "The database password "
      + "specified by the 'norvora.db.password' property in Bootstrap.properties"
      + " file is not encrypted. Please encrypt the password.";

  /**
   * Thrown by getDBPassword when decryption fails with BadPaddingException.
   */
  private static final String kErrorMessageBadPw2 =
    "The database password "
      + "specified by the 'norvora.db.password' property in Bootstrap.properties"
      + " file is not encrypted correctly. Please re-encrypt the password.";

  /**
   * Thrown by updateAppServerPassword when decryption fails with BadPaddingException.
   */
  private static final String kErrorMessageBadPw3 =
    "The Application Server "
      + "admin password specified by the 'security.password' property in "
      + "AppServer.properties file is not encrypted "
      + "correctly. Please re-encrypt the password.";

  // END, Static variables
  // ___________________________________________________________________________

  /**
   * Gets the named static (one for the entire configuration) property.
   *
   * @param key
   * The property name.
   *
   * @return The property value.
   */
  // Value for property could have been set on command line using -D...
  public static String getStaticProperty(final String key) {
    // A JVM system property (for example set with -D) wins over Bootstrap.properties.
    String propertyValue = System.getProperty(key);

    if (propertyValue == null) {
      ResourceBundle resourceBundle = null;

      try {
        // A missing bundle or a missing key both throw MissingResourceException, leaving the value
        // null.
        resourceBundle = ResourceBundle.getBundle("Bootstrap");
        propertyValue = resourceBundle.getString(key);
      } catch (final MissingResourceException me) {
        // if the resource bundle or key does not exist we return a null value
      }
    }

    if (propertyValue == null) {
      return null;
    }

    final String trimString = StringUtil.rtrimSpacesOnly(propertyValue);

    // A value that is empty after trimming is reported as unset, the same as a missing key.
    if (trimString.length() == 0) {
      return null;
    }

    return trimString;

  }

  /**
   * Gets the named property.
   *
   * @param key
   * The property name.
   *
   * @return The property value.
   */
  public static String getProperty(final String key) {
    return PropertyCache.getProperty(key);
  }

  /**
   * Gets the named property, which is a boolean value with a default value of
   * 'false'.
   *
   * @param key
   * The property name
   *
   * @return The property value.
   */

  public static boolean getBooleanProperty(final String key) {
    return getBooleanProperty(key, false);
  }

  /**
   * Gets the named property, which is a boolean value, and
   * returns the nominated default value if not found.
   *
   * @param key
   * The property name
   * @param nominatedDefaultValue
   * the default value that is returned if named property is not found
   *
   * @return The property value, or the nominated default value...
   */
  public static boolean getBooleanProperty(final String key,
    final boolean nominatedDefaultValue) {
    final String propertyValue = PropertyCache.getProperty(key);

    if (propertyValue == null) {
      return nominatedDefaultValue;
    } else {
      // Only "true" or "yes", in any case, give true; any other set value, such as "1" or "on",
      // gives false, not the default.
      return
        propertyValue.equalsIgnoreCase("true")
          || propertyValue.equalsIgnoreCase("yes");
    }
  }

  /**
   * Gets the named property, which is a boolean value, and
   * returns the nominated default value if not found.
   *
   * @param correctAuditFormat
   * The property name.
   * @param wrongAuditFormat
   * The property name.
   *
   * @param nominatedDefaultValue
   * the default value that is returned if named property is not found.
   *
   * @return The property value.
   */
  public static boolean
    getGenerateAuditProperty(final String correctAuditFormat,
      final String wrongAuditFormat, final boolean nominatedDefaultValue) {

    // The correct key wins; the wrong key is read only when the correct one is unset.
    String propertyValue = PropertyCache.getProperty(correctAuditFormat);

    if (propertyValue == null) {
      propertyValue = PropertyCache.getProperty(wrongAuditFormat);
    }

    if (propertyValue == null) {
      return nominatedDefaultValue;
    } else {
      return
        propertyValue.equalsIgnoreCase("true")
          || propertyValue.equalsIgnoreCase("yes");
    }
  }

  /**
   * Gets the named intger property.
   *
   * @param key
   * The property name
   *
   * @return The property value.
   */

  public static Integer getIntProperty(final String key)
    throws NumberFormatException {
    return PropertyCache.getIntProperty(key);
  }

  /**
   * Sets the value of the named property.
   *
   * @param key
   * The property name
   * @param value
   * The property value.
   */
  public static void setProperty(final String key, final String value) {
    PropertyCache.setProperty(key, value);
  }

  /**
   * Gets the properties object.
   *
   * @return The properties object.
   */
  public static Properties getProperties() {
    return PropertyCache.getProperties();
  }

  /**
   * Sets the specified properties object to the cached property object.
   *
   * @param props
   * the new properties object to set.
   */
  public static void setProperties(final Properties props) {
    PropertyCache.setProperties(props);
  }

  /**
   * Returns whether or not the system is running inside a application server.
   *
   * @return true is running inside a application server
   */
  public static boolean runningInAppServer() {
    // Computed once and cached. Two threads may both compute it on the first call, but they store
    // the same result.
    if (stRunningInAppServer == null) {
      final String vendor = getASVendor();

      // Only BEA or IBM count as an app server; a null vendor or any other name, such as JBOSS,
      // gives false.
      if ("BEA".equalsIgnoreCase(vendor)
        || "IBM".equalsIgnoreCase(vendor)) {
        stRunningInAppServer = Boolean.TRUE;
      } else {
        stRunningInAppServer = Boolean.FALSE;
      }
    }

    return stRunningInAppServer;
  }

  /**
   * Returns the appserver vendor name ( e.g 'BEA', 'JBOSS' )
   *
   * @return appServer name
   */
  public static String getASVendor() {
    // If the property is unset the cache stays null, so the lookup is repeated on every call.
    if (stAppServerVendor == null) {

      stAppServerVendor = getStaticProperty("norvora.environment.as.vendor");
    }

    return stAppServerVendor;
  }

  /**
   * Gets the Database Type
   *
   * @return Database Type constant : ORA, DB2, ZOS or H2
   */
  public static String getDBType() {

    // Need to detect the Database type from the connection if running under the
    // appserver.
    if (stDBType == null) {
      // Inside an app server the type comes from the connection's metadata; outside, from the
      // norvora.db.type property.
      if (runningInAppServer()) {
        // Use DatabaseConnection utility class for appserver connections
        try (Connection conn = DatabaseConnection.getDatabaseConnection()) {

          conn.setAutoCommit(true);

          final String productName =
            conn.getMetaData().getDatabaseProductName();

          // These are separate checks, not else-if. Exactly "DB2" maps to ZOS, while "DB2/..."
          // maps to DB2. An unknown name leaves the cache null, so detection runs again on the
          // next call.
          if ("Oracle".equals(productName)) {
            stDBType = "ORA";
          }
          if ("H2".equals(productName)) {
            stDBType = "H2";
          }
          if (productName.startsWith("DB2/")) {
            stDBType = "DB2";
          }
          // for z/OS - the product name is simply DB2 and version in numeric
          if ("DB2".equals(productName)) {
            stDBType = "ZOS";
          }
        } catch (final SQLException se) {
          // The checked SQLException is wrapped so callers need no throws clause.
          throw new AppRuntimeException(se);
        }
      } else {
        stDBType = getStaticProperty("norvora.db.type");
      }
    }

    return stDBType;
  }

  /**
   * Gets the bindings location
   *
   * @return Bindings Location
   */
  public static String getBindingsLocation() {
    if (stBindingsLocation == null) {
      stBindingsLocation =
        getStaticProperty("norvora.environment.bindings.location");
    }

    return stBindingsLocation;
  }

  /**
   * Encapsulates the business rules for determining the path of the
   * Bootstrap.properties file needed to be used for configuring the
   * JMSListiner Bean.
   *
   * This utility method uses the following rules:
   *
   * <ul>
   * <li>If the property "norvora.environment.bindings.location" is set use this
   * value otherwise</li>
   * <li>use the directory of Bootstrap.properties found by the
   * <code>ClassLoader</code></li>
   * </ul>
   *
   * @return String
   */
  public static String getJMSLiteBindingLocation() {

    String location = getBindingsLocation();

    if (location == null) {

      final String fileName = "Bootstrap.properties";
      final URL uri =
        Configuration.class.getClassLoader().getResource(fileName);

      if (uri != null) {
        // Keeps the path up to the file name, so it ends with a separator. For example,
        // "/opt/cfg/Bootstrap.properties" gives "/opt/cfg/". The path is used as URL.getPath
        // returns it, without decoding.
        location =
          uri.getPath().substring(
            0,
            uri.getPath().indexOf("Bootstrap.properties"));
      }

    }

    return location;
  }

  /**
   * Gets the Database Username
   *
   * @return Database Username
   */
  public static String getDBUsername() {

    if (stDBUsername == null) {
      stDBUsername = getStaticProperty("norvora.db.username");
    }

    return stDBUsername;
  }

  /**
   * Gets the Database Password
   *
   * @return Database Password
   */
  public static String getDBPassword() {

    final String passwordLookup = getStaticProperty("norvora.db.password");

    // Only the decrypted result is cached. Once it is set, later changes to the property are not
    // seen. With no property, whatever is cached, possibly null, is returned.
    if (passwordLookup != null && stDBPassword == null) {
      try {
        stDBPassword = EncryptionUtil.decryptPassword(passwordLookup);

      } catch (final IllegalBlockSizeException bse) {

        // IllegalBlockSizeException is read as plain text in the file, and BadPaddingException as
        // wrongly encrypted text.
        throw new RuntimeException(kErrorMessageBadPw1);
      } catch (final BadPaddingException bpe) {

        throw new RuntimeException(kErrorMessageBadPw2);

      } catch (final Exception e) {

        // Any other failure is rethrown carrying only its message.
        throw new RuntimeException(e.getMessage());
      }

    }
    return stDBPassword;
  }

  /**
   * Decrypts the given application server password; if it is not yet
   * encrypted, encrypts it and writes the encrypted value into the given file.
   *
   * @param password
   * @param location
   * @return Strting
   */
  public static String updateAppServerPassword(
    final String password,
    final String location) {

    final char[] chr = new char[4096];

    if (password != null) {
      try {
        // Set before any EncryptionUtil call here, and left set for the rest of the JVM's life.
        System.setProperty("norvora.sdej.test.update.crypto.enable", "true");
        // If decryption succeeds, the password is already encrypted, so it is cached as given and
        // the file is not touched.
        stAppServerPassword = EncryptionUtil.decryptPassword(password);
        stAppServerEncryptedPassword = password;

      } catch (final IllegalBlockSizeException bse) {
        // IllegalBlockSizeException is taken to mean the password is plain text. It is then
        // encrypted and written back into the file.
        try {

          // In this branch stAppServerPassword holds the encrypted text.
          stAppServerPassword = EncryptionUtil.encryptPassword(password);

          final File appFile = new File(location);

          final StringBuffer content = new StringBuffer();

          final Reader reader =
            new InputStreamReader(
              new FileInputStream(appFile), Charset.defaultCharset());

          try {

            int length;

            // Reads in 4096-char chunks until read returns -1 at end of stream.
            while ((length = reader.read(chr)) > 0) {

              content.append(chr, 0, length);
            }

          } finally {

            reader.close();

          }
          int index;
          { // update password
            // Only the value of the "security.password" line is searched, so the same string
            // earlier in the file, or in the key, stays unchanged. If the key is absent,
            // substring(-1) throws, and the catch below reports it.
            final Matcher key =
              Pattern.compile("(?m)^\\s*security\\.password[=: \\t\\f]").matcher(content);
            index = key.find() ? key.end() : -1;
            String temp = content.substring(index);

            // Quoting makes regex metacharacters in the old value, and '$' or '\' in the new one,
            // count literally.
            temp = temp.replaceFirst(Pattern.quote(password),
              Matcher.quoteReplacement(stAppServerPassword));

            stAppServerEncryptedPassword = stAppServerPassword;

            final FileOutputStream fos = new FileOutputStream(appFile);
            try {
              // Rewrites the whole file in the platform default charset.
              fos.write((content.subSequence(0, index) + temp).getBytes(Charset
                .defaultCharset()));
            } finally {
              fos.close();
            }

          }
        } catch (final Exception e) {

          // Failures here reach the caller, as in the branches below.
          throw new RuntimeException(e);

        }

      } catch (final BadPaddingException bpe) {

        throw new RuntimeException(kErrorMessageBadPw3);

      } catch (final Exception e) {

        throw new RuntimeException(e.getMessage());

      }
    }
    // Returns the encrypted form. If password is null, this is the value cached by an earlier
    // call, or null.
    return stAppServerEncryptedPassword;
  }

  /**
   * Updates a property in the given properties file; password properties are
   * re-encrypted.
   *
   * @param fileLocation
   * @param propertyToUpdate
   * @param value
   * @throws Exception
   */
  public static void updateStaticProperty(
    final String fileLocation,
    final String propertyToUpdate,
    final String value) throws Exception {

    ResourceBundle bundle = null;

    try (InputStream in = new FileInputStream(fileLocation)) {

      bundle = new PropertyResourceBundle(in);

    } catch (final FileNotFoundException e1) {

      // Both checked exceptions are wrapped unchecked; other I/O failures are not expected here.
      throw new RuntimeException(e1);

    } catch (final IOException e1) {

      throw new RuntimeException(e1);

    }

    // decrypt and encrypt the operation to force the re-encryption of any
    // of the password property that has a new masterKey = security.password

    if (propertyToUpdate.equals("norvora.db.password")) {

      // Outside the try, so a missing key throws MissingResourceException to the caller.
      final String encryptedTxt = bundle.getString(propertyToUpdate);

      try {

        // Decrypting and then encrypting produces the cipher text under the current key. The file
        // is written only if that text differs. The value argument is not used for password
        // properties.
        final String modifiedTxt =
          EncryptionUtil.decryptDBPassword(encryptedTxt);

        final String newCipherTxt =
          EncryptionUtil.encryptDBPassword(modifiedTxt);

        if (!encryptedTxt.equals(newCipherTxt)) {

          updateProperty(
            fileLocation,
            propertyToUpdate,
            encryptedTxt,
            newCipherTxt);
        }

      } catch (final Exception e) {

        // Failures reach the caller, and the file is left unchanged.
        throw e;
      }

    } else if (propertyToUpdate.equals("security.password")) {
      // The same flag as in updateAppServerPassword; it is set before this property is
      // re-encrypted.
      System.setProperty("norvora.sdej.test.update.crypto.enable", "true");
      final String encryptedTxt = bundle.getString(propertyToUpdate);

      try {

        // security.password also goes through the DB password routines.
        final String modifiedTxt =
          EncryptionUtil.decryptDBPassword(encryptedTxt);

        final String newCipherTxt =
          EncryptionUtil.encryptDBPassword(modifiedTxt);

        if (!encryptedTxt.equals(newCipherTxt)) {

          updateProperty(
            fileLocation,
            propertyToUpdate,
            encryptedTxt,
            newCipherTxt);

        } // end if

      } catch (final Exception e) {

        throw e;

      }

    } else {
      // all others else to update file with the new value
      String oldVal = null;

      try {

        // A missing key leaves oldVal null, which makes updateProperty append the property.
        oldVal = bundle.getString(propertyToUpdate);

      } catch (final Exception e) {
        // the property is not present yet
      }

      // A null value, or one equal to the current value, causes no write.
      if ((value != null) && (!value.equals(oldVal))) {

        updateProperty(fileLocation, propertyToUpdate, oldVal, value);

      }
    }
  }

  /**
   * Replaces the old value of the named property in the given file with the
   * new value, or appends the property if it has no old value.
   *
   * @param location
   * @param propertyName
   * @param oldValue
   * @param newValue
   * @throws Exception
   */
  private static void updateProperty(
    final String location,
    final String propertyName,
    final String oldValue,
    final String newValue) throws Exception {

    int index;

    final File appFile = new File(location);
    final StringBuffer content = new StringBuffer();
    final Reader reader =
      new InputStreamReader(new FileInputStream(appFile),
        Charset.defaultCharset());

    try {
      // The buffer is sized from the file's byte length, which is at least its char count; reads
      // go on until read returns -1 at end of stream.
      final char[] chr = new char[(int) appFile.length()];
      int length;
      while ((length = reader.read(chr)) > 0) {
        content.append(chr, 0, length);
      }
    } finally {
      reader.close();
    }
    // With no old value, "name=value" is appended on a new line at the end of the file.
    if (StringUtil.isNullOrEmpty(oldValue)) {
      content.append("\n");
      content.append(propertyName + "=" + newValue);
    } else {
      // For each match of the name that starts a line and is followed by one separator char and
      // the old value, the oldValue.length() chars after the name plus one separator char are
      // replaced. This assumes a one-char separator with no spaces around it. For example, in
      // "norvora.db.password=OLD" the name is 17 chars long, so chars 18 to 21 are replaced.
      // Comments and longer keys that hold the name are left alone. The search then resumes at
      // index + oldValue.length().
      for (index = content.indexOf(propertyName); index != -1; index =
        content.indexOf(propertyName, index + oldValue.length())) {

        if (content.substring(content.lastIndexOf("\n", index) + 1, index).isBlank()
          && content.toString().startsWith(oldValue, index + propertyName.length() + 1)
          && "=: \t\f".indexOf(content.charAt(index + propertyName.length())) != -1) {
          content.replace(index + propertyName.length() + 1, index +
            propertyName.length() + 1 + oldValue.length(), newValue);
        }
      }
    }

    // Rewrites the whole file in the platform default charset.
    final FileOutputStream fos = new FileOutputStream(appFile);
    try {
      fos.write(content.toString().getBytes(Charset.defaultCharset()));
    } finally {
      fos.close();
    }
  }

  /**
   * Determines whether transaction stubbing should be active or not.
   *
   * @return true if the test configuration requires the use of transactions
   * stubs.
   */
  public static boolean useStubbedDeferredProcessing() {
    // The default is false inside an app server and true outside it.
    if (Configuration.runningInAppServer()) {
      return getBooleanProperty("norvora.test.stubdeferredprocessing", false);
    } else {
      // turn default on in sdej tests
      return getBooleanProperty("norvora.test.stubdeferredprocessing", true);
    }
  }

  /**
   * Fetches and sets the URL from the properties file.
   *
   * @return The Directory where the DataSets Should be Searched for.
   */
  public static String dataSetsLocation() {
    // Checked again through a local copy so that a single volatile write publishes the finished
    // value.
    if (stDataSetsDirectory == null) {
      String localDataSetsDirectory = stDataSetsDirectory;

      if (localDataSetsDirectory == null) {
        localDataSetsDirectory =
          getStaticProperty("norvora.sdejtest.datasets.location");
        // use d:/ as the default if not specified in the property file

        if (localDataSetsDirectory == null) {
          // The result is never null. A set value gets a trailing separator, for example "/data"
          // becomes "/data/" on Unix. The default is used as is.
          localDataSetsDirectory = "d:/";
        } else if (!localDataSetsDirectory.endsWith(File.separator)) {
          // using string concatenation of the two objects
          localDataSetsDirectory += File.separator;
        }
      }
      if (localDataSetsDirectory != null) {
        stDataSetsDirectory = localDataSetsDirectory;
      }
    }

    return stDataSetsDirectory;
  }

  // __________________________________________________________________________
  /**
   * Returns the lock timeout value in seconds (default is 30). Allows an override
   * via the configuration property "norvora.db.locktimeout". The timeout value
   * is set on the database connection when the locking option
   * <code>LockingOption.TIMEOUT</code> is in use.
   *
   * @return Lock timeout in seconds
   */
  public static int getLockTimeOut() {

    // Read on every call, not cached. A non-numeric value throws NumberFormatException.
    final String lockTimeOutValueSetting = getProperty("norvora.db.locktimeout");
    int lockTimeOutValue;

    if (lockTimeOutValueSetting != null) {
      lockTimeOutValue = Integer.valueOf(lockTimeOutValueSetting).intValue();
    } else {
      lockTimeOutValue = EnvironmentDefaults.kLockTimeOutDefault;
    }
    return lockTimeOutValue;
  }

  /**
   * Returns the query timeout setting for queries.
   *
   * @return The query timeout in seconds.
   */
  public static int getQueryTimeout() {

    // Cached after the first call; it is -1 when the property is unset. A non-numeric value throws
    // and leaves the cache null, so it is retried next call.
    if (stQueryTimeOutValue == null) {
      final String queryTimeOutSetting =
        getStaticProperty("norvora.db.querytimeout");

      if (queryTimeOutSetting == null) {
        stQueryTimeOutValue = -1;
      } else {
        stQueryTimeOutValue = Integer.valueOf(queryTimeOutSetting);
      }
    }

    return stQueryTimeOutValue;
  }

  /**
   * Returns the ReadMultiMax database option value. This value is set in
   * Bootstrap.properties under the name 'norvora.db.readmultimax'.
   *
   * @return The above database option value.
   */
  public static int getReadMultiMax() {
    final String readMultiOptionValueForOperation =
      getProperty("norvora.db.readmultimax");
    int readMultiMaxValue;

    if (readMultiOptionValueForOperation != null) {
      // Integer.valueOf reads decimal only, so "010" is 10 here. getOracleStatementCacheSize uses
      // decode instead.
      readMultiMaxValue =
        Integer.valueOf(readMultiOptionValueForOperation).intValue();
    } else {
      readMultiMaxValue = EnvironmentDefaults.kReadMultiMaxDefaultValue;
    }

    return readMultiMaxValue;
  }

  /**
   * Gets the password warning limit. The value is in days. The password
   * warning limit value is set in Bootstrap.properties under the name
   * 'norvora.security.passwordexpiry.warningperiod'.
   *
   * @return The password warning limit.
   */
  public static int getPasswordWarningLimit() {
    final String passwordWarningValueProperty =
      getProperty("norvora.security.passwordexpiry.warningperiod");
    int passwordWarningValue;

    if (passwordWarningValueProperty != null) {
      passwordWarningValue =
        Integer.valueOf(passwordWarningValueProperty).intValue();
    } else {
      // Default is 7 days
      passwordWarningValue = EnvironmentDefaults.kPasswordWarningPeriodDefault;
    }

    return passwordWarningValue;
  }

  /**
   * Gets the failed login attempts warning limit. The login attempts
   * warning limit value is set in Bootstrap.properties under the name
   * 'norvora.security.loginattempts.warningperiod'.
   *
   * @return The login attempts warning limit.
   */
  public static int getLoginWarningLimit() {
    final String loginWarningValueProperty =
      getProperty("norvora.security.loginattempts.warningperiod");
    int loginWarningValue;

    if (loginWarningValueProperty != null) {
      loginWarningValue =
        Integer.valueOf(loginWarningValueProperty).intValue();
    } else {
      // Default is 1 attempt
      loginWarningValue = EnvironmentDefaults.kLoginWarningPeriodDefault;
    }

    return loginWarningValue;
  }

  /**
   * Returns the Oracle prepared statement cache size.
   *
   * @return the size of the prepared statement cache for use with Oracle.
   */
  public static int getOracleStatementCacheSize() {
    final String oraclePrepStatementCacheSizeProperty =
      getStaticProperty("norvora.db.oracle.cachesize");

    int oraclePrepStatementCacheSize;
    if (oraclePrepStatementCacheSizeProperty != null) {
      // Integer.decode accepts "0x", "#" and a leading-zero octal form, so "010" gives 8 and
      // "0x20" gives 32.
      oraclePrepStatementCacheSize =
        Integer.decode(oraclePrepStatementCacheSizeProperty).intValue();
    } else {
      oraclePrepStatementCacheSize = EnvironmentDefaults.kOracleCacheSizeDefault;
    }
    return oraclePrepStatementCacheSize;
  }

  /**
   * Returns a boolean value indicating whether tracing of cache statement hits
   * against Oracle is active or not. Always false when not running against
   * Oracle.
   *
   * @return tracing the prepared statement cache for use with Oracle.
   */
  public static boolean tracingOraclePrepStatementCacheAccess() {
    boolean tracingOraclePrepStatementCacheAccess = false;

    // The property is consulted only when running against Oracle; otherwise the result is false.
    if (Resources.runningAgainstOracle()) {
      tracingOraclePrepStatementCacheAccess =
        Configuration.getBooleanProperty("norvora.trace.oracle.cachehits");
    }

    return tracingOraclePrepStatementCacheAccess;
  }

  /*
   * The following methods are similar to the methods above, but take the name
   * of the properties file as an argument.
   */

  /**
   * Safely gets the value associated with the named property.
   *
   * Example use, assuming the existence of a "Test.properties" file.:
   * <code>getProperty( "norvora.test.muppet", "Test" )</code>
   *
   * @param key
   * The property name.
   * @param propertyFileName
   * String
   * @return The property value.
   */
  public static String getProperty(final String key,
    final String propertyFileName) {
    String propertyValue = null;
    ResourceBundle resourceBundle = null;

    // Unlike getStaticProperty, system properties do not override the file here.
    try {
      // First look for a Property file
      resourceBundle = ResourceBundle.getBundle(propertyFileName);
      // A missing bundle or missing key leaves the value null.
      propertyValue = resourceBundle.getString(key);
    } catch (final MissingResourceException mre) {
      // Do nothing - if a resource Bundle is not found, go on to the next step
    }

    if (propertyValue == null) {
      return null;
    }

    final String trimString = StringUtil.rtrimSpacesOnly(propertyValue);

    if (trimString.length() == 0) {
      return null;
    }

    return trimString;

  }

  /**
   * Safely gets the value associated with the named property, defaulting it to the supplied boolean
   * value.
   *
   * @param key
   * The property name.
   * @param nominatedDefaultValue
   * The default property value.
   * @param propertyFileName
   * String
   * @return The property value.
   */
  public static boolean getBooleanProperty(final String key,
    final boolean nominatedDefaultValue, final String propertyFileName) {
    final String resultString = getProperty(key, propertyFileName);

    if (resultString == null) {
      return nominatedDefaultValue;
    } else {
      return
        resultString.equalsIgnoreCase("true")
          || resultString.equalsIgnoreCase("yes");
    }
  }

  /**
   * Gets the integer value associated with the named property.
   *
   * @param key
   * The property name
   * @param propertyFileName
   * String
   *
   * @return The property value.
   *
   * @throws NumberFormatException
   * if property not in integer format.
   */

  public static Integer getIntProperty(final String key,
    final String propertyFileName) throws NumberFormatException {
    final String result = getProperty(key, propertyFileName);

    // getProperty already maps a blank value to null. Decode reads "0x10" as 16 and "010" as 8.
    if ((result == null) || (result.equals(""))) {
      return null;
    } else {
      // throws exception on decode if not formatted as integer.
      return Integer.decode(result);
    }
  }

  /**
   * Determine if we want to upgrade superseded password
   * digest methods from bootstrap properties field.
   */
  public static boolean isHashUpgradeEnabled() {

    final String enableHashUpgradeVal = PropertyCache.getProperty("norvora.security.convertsupersededpassworddigests.enabled");

    if (enableHashUpgradeVal == null) {
      return false;
    }

    // Only "true" enables this. "yes" does not, unlike in getBooleanProperty.
    return enableHashUpgradeVal.equalsIgnoreCase("true");
  }

}
