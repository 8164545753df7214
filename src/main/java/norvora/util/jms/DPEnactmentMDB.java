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
 * Message driven bean that services the Deferred Processing Enactment queue.
 */
@MessageDriven(messageListenerInterface = MessageListener.class, activationConfig = {
  @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue")
}, name = "DPEnactmentMDB", description = "Bean that services the DPEnactment queue")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRED)
@RunAs("mdbuser")
public class DPEnactmentMDB extends NorvoraQueueMDB {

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
    return JMSConstants.kDPEnactmentQueueName;
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.util.jms.NorvoraQueueMDB#getErrorDestinationName()
   */
  @Override
  protected String getErrorDestinationName() {
    return JMSConstants.kDPErrorQueueName;
  }

  /**
   * Return the fully qualified method name that should be invoked.
   */
  @Override
  protected String getMessageHandler() {
    return JMSConstants.kDPEnactmentHandlerMethod;
  }

  /**
   * Parse the DP queue parameters.
   */
  @Override
  protected Object[] convertMessageToParameters(final Message message)
    throws AppException {
    Object[] parameters = null;

    try {
      final MapMessage mapMessage = (MapMessage) message;

      // Long.decode also accepts hex and octal forms, so "0x1F" gives 31 and "010" gives 8. A
      // missing property yields null, which makes decode throw a NullPointerException. It is not
      // wrapped here but still rolls back in onMessage.
      final Long id = Long.decode(
        mapMessage.getString(JMSConstants.kDPProcessInstanceDataIDProperty));

      // Create the method parameters using the data in the queue
      parameters = new Object[3];

      // Pass message ID to the handler.
      parameters[0] = getMessageID();

      // Pass the DP process name and instance ID through the handler
      parameters[1] = mapMessage
        .getString(JMSConstants.kDPProcessNameProperty);
      // The handler receives the message ID, the process name, then this Long, in that order. The
      // process name is null if its property is absent.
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
    // This is a working queue, and its failures are routed to DPError.
    return false;
  }
}
