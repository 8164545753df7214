package norvora.util.persistence.struct;

import norvora.util.type.struct.Struct;

/**
 * The key class of ValidationStatus.
 */
public final class ValidationStatusKey extends Struct<ValidationStatusKey> {

  /**
   * Zero until set; matches ValidationStatusDtls.validationId in name and type.
   */
  public long validationId = 0L;

  /** The serial version ID. */
  private static final long serialVersionUID = 999795048L;
}
