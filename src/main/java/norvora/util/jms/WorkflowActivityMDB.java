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
 * Message driven bean that services the Workflow Activity queue. It receives
 * the message and invokes the activity handler with the activity instance
 * specified in the message.<br>
 * <br>
 * <br>
 * The following values are included in the body of the message:
 * <ul>
 * <li>The instance ID of the activity to be executed.</li>
 * <li>The instance ID of the iteration containing the activity.</li>
 * <li>The instance ID of the workflow process that contains the activity to be
 * executed.</li>
 * <li>The message type.</li>
 * </ul>
 */
@MessageDriven(messageListenerInterface = MessageListener.class, activationConfig = {
  @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue")
}, name = "WorkflowActivityMDB", description = "Bean that services the WorkflowActivity queue")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRED)
@RunAs("mdbuser")
public class WorkflowActivityMDB
  extends NorvoraQueueMDB {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /*
   * (non-Javadoc)
   *
   * @see norvora.util.jms.NorvoraDestinationMDB#getDestinationName()
   */
  @Override
  protected String getDestinationName() {

    return JMSConstants.kActivityQueueName;
  }

  /**
   * Returns the id of the user to be used to execute this workflow activity
   * instance, built from the workflow user name prefix and the workflow
   * process instance ID.
   *
   * @param message
   *          The JMS message to parse
   * @return the customUserID
   * @throws AppException
   */
  @Override
  protected String getCustomUserID(final Message message)
    throws AppException {
    final MapMessage mapMessage = (MapMessage) message;
    String customUserID;
    try {
      // get the id of the workflow process instance containing the activity
      customUserID = mapMessage
        .getString(JMSConstants.kWorkflowProcessInstanceIDProperty);

      // dispatchMessage converts parameters first, and that parse rejects a missing or non-decimal
      // ID. Here the value is therefore a plain number, e.g. "123" gives WORKFLOW_123.
      customUserID = kWorkflowUserNamePrefix + customUserID;
    } catch (final JMSException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    }
    return customUserID;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.util.jms.NorvoraQueueMDB#getErrorDestinationName()
   */
  @Override
  protected String getErrorDestinationName() {
    return JMSConstants.kWorkflowErrorQueueName;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.util.jms.NorvoraDestinationMDB#getMessageHandler()
   */
  @Override
  protected String getMessageHandler() {

    return JMSConstants.kActivityExecutionHandlerMethod;
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.util.jms.NorvoraDestinationMDB#convertMessageToParameters(javax.jms
   * .Message)
   */
  @Override
  protected Object[] convertMessageToParameters(final Message message)
    throws AppException {

    Object[] parameters = null;

    try {
      final MapMessage mapMessage = (MapMessage) message;

      // new Long parses decimal only, unlike Long.decode in the other MDBs, so "0x7B" is rejected.
      // A missing property gives null, which also throws NumberFormatException and is wrapped
      // below.
      final Long activityInstanceID = new Long(
        mapMessage
          .getString(JMSConstants.kWorkflowActivityInstanceIDProperty));

      final Long processInstanceID = new Long(
        mapMessage
          .getString(JMSConstants.kWorkflowProcessInstanceIDProperty));

      final Long iterationID = new Long(
        mapMessage.getString(JMSConstants.kWorkflowIterationIDProperty));

      // The action is passed on as text and is null if its property is absent.
      final String action = mapMessage
        .getString(JMSConstants.kWorkflowMessageTypeProperty);

      // Create the method parameters using the data in the queue
      parameters = new Object[5];

      // Pass message ID to the handler for error traceability.
      parameters[0] = getMessageID();
      // The handler depends on this order: message ID, activity instance, process instance,
      // iteration, action.
      parameters[1] = activityInstanceID;
      parameters[2] = processInstanceID;
      parameters[3] = iterationID;
      parameters[4] = action;

      return parameters;
    } catch (final NumberFormatException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    } catch (final JMSException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.util.jms.NorvoraQueueMDB#isErrorDestination()
   */
  @Override
  protected boolean isErrorDestination() {

    return false;
  }
}
