package norvora.util.resources;

import java.util.Properties;

/**
 * The dynamic properties behind {@link Configuration}. A key that is not set
 * here is read by {@link Configuration#getStaticProperty(String)}.
 */
final class PropertyCache {

  /** The properties set at run time. */
  private static volatile Properties stProperties = new Properties();

  /** Holds static methods only. */
  private PropertyCache() {
  }

  /**
   * Gets a property: the dynamic value, else the static one.
   *
   * @param key
   *          the property name.
   * @return the value, or null when it is set nowhere.
   */
  static String getProperty(final String key) {
    final String value = stProperties.getProperty(key);
    if (value == null) {
      return Configuration.getStaticProperty(key);
    }
    return value;
  }

  /**
   * Gets an integer property, read by {@link Integer#decode(String)}.
   *
   * @param key
   *          the property name.
   * @return the value, or null when it is not set.
   * @throws NumberFormatException
   *           if the value is not an integer.
   */
  static Integer getIntProperty(final String key) {
    final String value = getProperty(key);
    if (value == null) {
      return null;
    }
    return Integer.decode(value);
  }

  /**
   * Sets a dynamic property.
   *
   * @param key
   *          the property name.
   * @param value
   *          the value.
   */
  static void setProperty(final String key, final String value) {
    stProperties.setProperty(key, value);
  }

  /**
   * Returns the dynamic properties.
   *
   * @return the properties object.
   */
  static Properties getProperties() {
    return stProperties;
  }

  /**
   * Replaces the dynamic properties.
   *
   * @param props
   *          the new properties.
   */
  static void setProperties(final Properties props) {
    stProperties = props;
  }
}
