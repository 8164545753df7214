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
 * Message driven bean that consumes messages from the Workflow Enactment
 * Queue. It calls the Workflow queue handler on the server to perform the
 * real processing. Messages that cannot be processed have the Workflow Error
 * queue as their error destination.
 */
@MessageDriven(messageListenerInterface = MessageListener.class, activationConfig = {
  @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue")
}, name = "WorkflowEnactmentMDB", description = "Bean that services the WorkflowEnactment queue")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRED)
@RunAs("mdbuser")
public class WorkflowEnactmentMDB extends NorvoraQueueMDB {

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
    return JMSConstants.kWorkflowEnactmentQueueName;
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.util.jms.NorvoraQueueMDB#getErrorDestinationName()
   */
  @Override
  protected String getErrorDestinationName() {
    return JMSConstants.kWorkflowErrorQueueName;
  }

  /**
   * Return the fully qualified method name that should be invoked.
   */
  @Override
  protected String getMessageHandler() {
    return JMSConstants.kWorkflowEnactmentHandlerMethod;
  }

  /**
   * Parse the workflow queue parameters.
   */
  @Override
  protected Object[] convertMessageToParameters(final Message message)
    throws AppException {
    Object[] parameters = null;

    try {
      final MapMessage mapMessage = (MapMessage) message;

      // Long.decode accepts decimal, hex and octal, so "0x7B" and "123" both give 123. A missing
      // property gives null, and decode throws a NullPointerException. It is not wrapped here but
      // still rolls back in onMessage.
      final Long id = Long.decode(mapMessage
        .getString(JMSConstants.kWorkflowProcessInstanceIDProperty));

      // Create the method parameters using the data in the queue
      parameters = new Object[3];

      // Pass message ID to the handler.
      parameters[0] = getMessageID();

      // Pass the workflow process name and instance ID through the handler
      parameters[1] = mapMessage
        .getString(JMSConstants.kWorkflowProcessNameProperty);
      // Handler order is message ID, process name, then this Long. The name is null if its
      // property is absent.
      parameters[2] = id;

      return parameters;
    } catch (final NumberFormatException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    } catch (final JMSException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    }
  }

  @Override
  protected boolean isErrorDestination() {
    return false;
  }

  /**
   * Returns the id of the user to be used to execute this workflow process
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
      // get the id of the workflow process instance
      customUserID = mapMessage
        .getString(JMSConstants.kWorkflowProcessInstanceIDProperty);

      // Built from the raw property text, not the decoded Long, so "0x7B" gives WORKFLOW_0x7B
      // while the handler receives 123. Conversion runs first, so a missing or unparsable ID fails
      // before this point.
      customUserID = kWorkflowUserNamePrefix + customUserID;
    } catch (final JMSException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    }
    return customUserID;
  }
}
