package norvora.util.resources;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trace levels, set by the property
 * {@link EnvironmentConstants.Trace#kTraceLevel}, and the top level logger.
 */
public final class Trace {

  /** Trace is on: the value {@link EnvironmentDefaults#kTraceOn}. */
  public static final int kTraceOn = 1;

  /** Verbose trace: the value {@link EnvironmentDefaults#kTraceVerbose}. */
  public static final int kTraceVerbose = 2;

  /** The most detailed level: {@link EnvironmentDefaults#kTraceUltraVerbose}. */
  private static final int kTraceUltraVerbose = 3;

  /** The logger for the framework's own messages. */
  public static final Logger kTopLevelLogger = LoggerFactory
    .getLogger("norvora"); //$NON-NLS-1$

  /** Holds static members only. */
  private Trace() {
  }

  /**
   * Tells whether the configured trace level reaches a level.
   *
   * @param level
   *          the level, such as {@link #kTraceOn}.
   * @return true when tracing at that level is on.
   */
  public static boolean atLeast(final int level) {
    return currentLevel() >= level;
  }

  /**
   * Reads the configured level; no value, or any other value, is off.
   *
   * @return the level.
   */
  private static int currentLevel() {
    final String value = Configuration
      .getProperty(EnvironmentConstants.Trace.kTraceLevel);
    if (EnvironmentDefaults.kTraceUltraVerbose.equalsIgnoreCase(value)) {
      return kTraceUltraVerbose;
    } else if (EnvironmentDefaults.kTraceVerbose.equalsIgnoreCase(value)) {
      return kTraceVerbose;
    } else if (EnvironmentDefaults.kTraceOn.equalsIgnoreCase(value)) {
      return kTraceOn;
    }
    return 0;
  }
}
