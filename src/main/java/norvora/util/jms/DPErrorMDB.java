/*
 * Consumes deferred-processing error messages and turns each map message into five arguments for
 * the DP error handler method. The base class's onMessage records the message ID, calls
 * convertMessageToParameters from dispatchMessage, and invokes the handler; any exception there
 * marks the transaction rollback-only. Only messages whose JMS type matches the DP enactment type
 * are accepted. Messages that fail here go to the dead message queue.
 */
package norvora.util.jms;

import norvora.util.exception.AppException;
import norvora.util.message.INFRASTRUCTURE;

import javax.annotation.security.RunAs;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Message driven bean that services the Deferred Processing Error queue.
 */
@MessageDriven(messageListenerInterface = MessageListener.class, activationConfig = {
  @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue")
}, name = "DPErrorMDB", description = "Bean that services the DPError queue")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRED)
@RunAs("mdbuser")
public class DPErrorMDB extends NorvoraQueueMDB {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.util.jms.NorvoraDestinationMDB#getDestinationName()
   */
  @Override
  protected String getDestinationName() {
    return JMSConstants.kDPErrorQueueName;
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.util.jms.NorvoraQueueMDB#getErrorDestinationName()
   */
  @Override
  protected String getErrorDestinationName() {
    // Matches the DPError row of JMSConstants.kErrorQueueNames, which maps this queue to the dead
    // message queue.
    return JMSConstants.kDeadMessageQueueName;
  }

  @Override
  protected String getMessageHandler() {
    return JMSConstants.kDPErrorHandlerMethod;
  }

  @Override
  protected Object[] convertMessageToParameters(final Message message)
    throws AppException {
    Object[] parameters = null;
    String dpProcessName = null;
    String dpInstanceDataID = null;
    String errorHandler = null;

    String messageType = null;

    try {

      // A message that is not a MapMessage throws ClassCastException, which is not wrapped here
      // and is caught and logged by onMessage.
      final MapMessage mapMessage = (MapMessage) message;

      messageType = message.getJMSType();

      // MessageType.equals(String) compares against the stored name "DPEnactment", so a null JMS
      // type fails the check and takes the else branch.
      if (MessageType.kDPEnactment.equals(messageType)) {

        dpProcessName = mapMessage
          .getString(JMSConstants.kDPProcessNameProperty);
        dpInstanceDataID = mapMessage
          .getString(JMSConstants.kDPProcessInstanceDataIDProperty);
        errorHandler = mapMessage
          .getString(JMSConstants.kErrorHandler);

      } else {
        // Not caught by the JMSException handler below, so it reaches onMessage unchanged and
        // causes a rollback.
        throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE);
      }

      parameters = new Object[5];

      // parameters passed to errorHandler.
      // pass message ID, message type, DP process name, DP Instance Data ID,
      // error handler to the queue handler.
      parameters[0] = getMessageID();
      parameters[1] = messageType;
      parameters[2] = dpProcessName;
      // Kept as the raw string, unlike DPEnactmentMDB, which decodes it to a Long, so no
      // NumberFormatException can arise here.
      parameters[3] = dpInstanceDataID;
      parameters[4] = errorHandler;

      return parameters;
    } catch (final JMSException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    }
  }

  @Override
  protected boolean isErrorDestination() {
    return true;
  }
}
