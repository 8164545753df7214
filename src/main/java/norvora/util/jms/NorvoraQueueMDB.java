package norvora.util.jms;

/**
 * This class is used as the base class of any MDB that receives messages
 * from a queue. As a result - the only abstract methods added determine
 * whether this is an error queue and which queue is its error queue.
 */
public abstract class NorvoraQueueMDB
  extends NorvoraDestinationMDB {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Returns whether or not this queue is to be used as an error destination
   *
   * @return false if the queue is a message queue
   */
  protected abstract boolean isErrorDestination();

  /**
   * Returns the name of the Queue to use in case of errors. If we cannot
   * process a message for some reason then send it to this queue.
   *
   * @return the name of the error destination
   */
  protected abstract String getErrorDestinationName();

}
