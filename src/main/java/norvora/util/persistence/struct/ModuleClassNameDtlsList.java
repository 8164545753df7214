package norvora.util.persistence.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * The DTO class to store ModuleClassName list.
 */
public final class ModuleClassNameDtlsList extends Struct<ModuleClassNameDtlsList> {

  /**
   * The field is final, so this one list instance lasts for the whole object's life.
   */
  public final ValueList<ModuleClassNameDtls> dtls = new ValueList<ModuleClassNameDtls>(
    ModuleClassNameDtls.class);

  /** The serial version ID. */
  private static final long serialVersionUID = -2003975897L;
}
