package norvora.util.persistence.struct;

import norvora.util.type.struct.Struct;

/**
 * The key class of ValidationEnabledAndStatus.
 */
public final class ValidationEnabledAndStatusKey extends Struct<ValidationEnabledAndStatusKey> {

  /**
   * Both fields together form the key; unset, they are false and empty.
   */
  public boolean enabled = false;

  public String recordStatus = "";

  /** The serial version ID. */
  private static final long serialVersionUID = -905569884L;
}
