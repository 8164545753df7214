package norvora.util.persistence.struct;

import norvora.util.type.struct.Struct;

/**
 * The key class of ModuleClassName.
 */
public final class ModuleClassNameKey extends Struct<ModuleClassNameKey> {

  /**
   * Empty string by default, the same default as ModuleClassNameDtls.moduleClassName.
   */
  public String moduleClassName = "";

  /** The serial version ID. */
  private static final long serialVersionUID = -1726826593L;
}
