package norvora.util.persistence.struct;

import norvora.util.type.struct.Struct;

/**
 * The DTO class of ValidationStatus which is used to store a validation status.
 */
public final class ValidationStatusDtls extends Struct<ValidationStatusDtls> {

  /**
   * Same name and type as ValidationStatusKey.validationId; zero until set.
   */
  public long validationId = 0L;

  public String validationName = "";

  public boolean enabled = false;

  public String recordStatus = "";

  /**
   * Starts at zero; the other strings default to empty, not null.
   */
  public int versionNo = 0;

  /** The serial version ID. */
  private static final long serialVersionUID = -1862957551L;
}
