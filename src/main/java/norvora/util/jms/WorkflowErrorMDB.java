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
 * Bean that services the WorkflowError queue.
 */
@MessageDriven (messageListenerInterface =
 MessageListener.class, activationConfig = {@ActivationConfigProperty(
propertyName = "destinationType", propertyValue = "javax.jms.Queue")}, name =
"WorkflowErrorMDB", description = "Bean that services the WorkflowError queue")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRED)
@RunAs("mdbuser")
public class WorkflowErrorMDB extends NorvoraQueueMDB {

  private static final long serialVersionUID = 1L;

  /**
   * Returns the REQUIRED destination name of the queue that is being serviced by
   * the message bean.
   *
   * @return The JNDI name of the queue
   */
  @Override
  protected String getDestinationName() {

    return "WorkflowError";

  }

  /**
   * Returns the REQUIRED JNDI destination name of the error queue that can be
   * used to hold messages that could not be handled by this bean.
   *
   * @return The JNDI name of the queue
   */
  @Override
  protected String getErrorDestinationName() {

    return "NorvoraDeadMessageQueue";

  }

  /**
   * Returns the fully qualified name of the Java static method that is used to
   * handle the message received on the queue.
   *
   * @return The fully qualified name of the Java object and method used to
   * handle the message
   */
  @Override
  protected String getMessageHandler() {

    return "norvora.util.internal.workflow.intf.WorkflowQueueHandler.handleWorkflowError";

  }

  /**
   * Converts a workflow enactment or activity execution JMS Message object into
   * a set of parameters that can be passed to the message handling method.
   *
   * @param message The message object to convert.
   *
   * @return Converted message parameters.
   *
   * @throws AppException if the message type is not supported or the message
   * cannot be read
   */
  @Override
  protected Object[] convertMessageToParameters(Message message)
    throws AppException {

    Object[] parameters = null;
    String firstMessageItem = null;
    String secondMessageItem = null;
    String thirdMessageItem = null;
    String fourthMessageItem = null;
    String fifthMessageItem = null;

    try {
      MapMessage mapMessage = (MapMessage) message;
      String messageType = message.getJMSType();

      // these are set according to the MessageType enumeration values
      if (MessageType.kWorkflowEnactment
                     .equals(messageType)) {

        firstMessageItem = mapMessage.getString("WorkflowProcessInstanceID");
        secondMessageItem = mapMessage.getString("WorkflowMessageType");

        // The FailedMessageManualRetryCount field is optional
        try {
          thirdMessageItem = mapMessage
            .getString("FailedMessageManualRetryCount");
        } catch (JMSException jmse) {
          // this may not be set, so we can safely ignore if it is not found.
        }
      } else if (MessageType.kActivityExecution.equals(messageType)) {

        firstMessageItem = mapMessage.getString("WorkflowActivityInstanceID");
        secondMessageItem = mapMessage.getString("WorkflowProcessInstanceID");
        thirdMessageItem = mapMessage.getString("WorkflowIterationID");
        fourthMessageItem = mapMessage.getString("WorkflowMessageType");

        // The FailedMessageManualRetryCount field is optional
        try {
          fifthMessageItem = mapMessage
            .getString("FailedMessageManualRetryCount");
        } catch (JMSException jmse) {
          // this may not be set, so we can safely ignore if it is not found.
        }

      } else {
        throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE);
      }

      parameters = new Object[] { getMessageID(), mapMessage.getJMSType(),
        firstMessageItem, secondMessageItem, thirdMessageItem, fourthMessageItem,
        fifthMessageItem };

    } catch (JMSException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    }

    return parameters;

  }

  /**
   * Returns the flag that indicates if this bean will send invalid messages to
   * the configured JNDI error destination given by
   * <code>getErrorDestinationName()</code>.
   *
   * @return <code>true</code> if the bean will send messages to a configured
   * error destination.
   *
   */
  @Override
  protected boolean isErrorDestination() {

    return true;

  }

}
