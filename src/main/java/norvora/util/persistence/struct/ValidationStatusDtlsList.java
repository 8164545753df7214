package norvora.util.persistence.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * The DTO class to store ValidationStatus list.
 */
public final class ValidationStatusDtlsList extends Struct<ValidationStatusDtlsList> {

  /**
   * The field is final, so this one list instance lasts for the whole object's life.
   */
  public final ValueList<ValidationStatusDtls> dtls = new ValueList<ValidationStatusDtls>(
    ValidationStatusDtls.class);

  /** The serial version ID. */
  private static final long serialVersionUID = -823072513L;
}
