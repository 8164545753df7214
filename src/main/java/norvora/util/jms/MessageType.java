package norvora.util.jms;

/**
 * An enum-like class representing the various message types. This class should
 * not be subclassed and therefore its constructor is private and the class is
 * final.
 */
public final class MessageType {

  /**
   * Workflow enactment messages.
   */
  public static final MessageType kWorkflowEnactment = new MessageType(
                  JMSConstants.kWorkflowEnactmentQueueName);

  /** The Deferred Processing constants. */
  public static final MessageType kDPEnactment = new MessageType(
                  JMSConstants.kDPEnactmentQueueName);

  /** Workflow activity execution messages. */
  public static final MessageType kActivityExecution = new MessageType(
                  JMSConstants.kActivityQueueName);

  /** Cache invalidation messages. */
  public static final MessageType kInvalidateCache = new MessageType(
                  JMSConstants.kInvalidateCacheTopicName);

  /** The string representing the message type */
  private final String messageType;

  /** Hash code to ensure the equals and hashCode remain in sync */
  private final int hashCode;

  /** Private constructor, to enforce enum nature */
  private MessageType(final String theMessageType) {

    messageType = theMessageType;
    // The hash is taken from the type string once, matching equals, which also compares only that
    // string. A null type would throw here.
    hashCode = theMessageType.hashCode();
  }

  /**
   * Gets the string representation of the message type
   */
  @Override
  public String toString() {
    // Returns the destination name the instance was built from. For example, kDPEnactment gives
    // "DPEnactment".
    return messageType;
  }

  /** Compares message type instances for equality */
  @Override
  public boolean equals(final Object rightHandSide) {

    if (rightHandSide instanceof MessageType) {

      final String rhsAsAString = ((MessageType) rightHandSide).messageType;

      return this.messageType.equals(rhsAsAString);
    } else {
      return false;
    }
  }

  /** Compares this message type with a message type string for equality */
  public boolean equals(final String rightHandSide) {

    // Chosen only when the argument's static type is String. A String passed as Object goes to
    // equals(Object) and returns false.
    return this.messageType.equals(rightHandSide);
  }

  /** Determines a hash code for this message type */
  @Override
  public int hashCode() {
    return hashCode;
  }

}
