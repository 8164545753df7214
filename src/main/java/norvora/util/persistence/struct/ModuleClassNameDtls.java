package norvora.util.persistence.struct;

import norvora.util.type.struct.Struct;

/**
 * The DTO class of ModuleClassName which is used to store a module class name.
 */
public final class ModuleClassNameDtls extends Struct<ModuleClassNameDtls> {

  /**
   * Defaults to an empty string rather than null when not set.
   */
  public String moduleClassName = "";

  /** The serial version ID. */
  private static final long serialVersionUID = -1726826593L;
}
