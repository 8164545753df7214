package norvora.util.type.struct;

import java.io.Serializable;

/**
 * The serializable base of every struct, so that structs travel as
 * parameters.
 *
 * @param <T>
 *          the struct type itself.
 */
public abstract class Struct<T extends Struct<T>> implements Serializable {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;
}
