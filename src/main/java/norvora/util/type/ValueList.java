package norvora.util.type;

import java.util.ArrayList;

/**
 * A serializable list of values of one type, as held by the list structs.
 *
 * @param <T>
 *          the element type.
 */
public final class ValueList<T> extends ArrayList<T> {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /** The element type. */
  private final Class<T> elementType;

  /**
   * Creates an empty list.
   *
   * @param type
   *          the element type.
   */
  public ValueList(final Class<T> type) {
    elementType = type;
  }
}
