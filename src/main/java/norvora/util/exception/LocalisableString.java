package norvora.util.exception;

import norvora.util.message.CatEntry;
import norvora.util.message.MessageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A catalog entry together with the arguments that are merged into its text
 * when the message is read.
 */
public class LocalisableString implements Serializable {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /** The catalog entry that holds the message text. */
  private final CatEntry catEntry;

  /** The arguments, in the order of their %1s, %2s... tokens. */
  private final List<Object> arguments = new ArrayList<Object>();

  /**
   * Creates a localisable string for a catalog entry.
   *
   * @param entry
   *          the catalog entry.
   */
  public LocalisableString(final CatEntry entry) {
    catEntry = entry;
  }

  /**
   * Adds the next argument of the message.
   *
   * @param argument
   *          the argument value.
   * @return this localisable string.
   */
  public LocalisableString arg(final Object argument) {
    arguments.add(argument);
    return this;
  }

  /**
   * Returns the entry's text in the default server locale with the arguments
   * merged into it.
   *
   * @return the message.
   */
  public String getMessage() {
    return MessageUtil.mergeTextAndArguments(catEntry.getMessageText(),
      arguments);
  }
}
