package norvora.util.transaction;

import norvora.util.resources.Configuration;
import norvora.util.resources.EnvironmentDefaults;

/**
 * Facts about the resources the server runs against.
 */
public final class Resources {

  /** Holds static methods only. */
  private Resources() {
  }

  /**
   * Tells whether the database is Oracle.
   *
   * @return true when {@link Configuration#getDBType()} is
   *         {@link EnvironmentDefaults#kORA}.
   */
  public static boolean runningAgainstOracle() {
    return EnvironmentDefaults.kORA.equals(Configuration.getDBType());
  }
}
