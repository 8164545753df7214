/*
 * Stand-in for the EJB container's part, the host example: it delivers one
 * message to the bean that services a queue, as the container would, and
 * prints whether the transaction was marked rollback-only.
 */
package standin;

import norvora.util.jms.JMSConstants;
import norvora.util.jms.NorvoraDestinationMDB;

import java.util.UUID;

import javax.ejb.MessageDrivenContext;

import org.apache.activemq.command.ActiveMQMapMessage;

/**
 * <code>Host &lt;queue&gt; &lt;JMSType&gt; name=value...</code>
 */
public final class Host {

  /** Holds static methods only. */
  private Host() {
  }

  /**
   * Delivers one message.
   *
   * @param args
   *          the queue, the JMS type and the map message's entries.
   * @throws Exception
   *           if the bean cannot be created.
   */
  public static void main(final String[] args) throws Exception {
    final ActiveMQMapMessage message = new ActiveMQMapMessage();
    message.setJMSMessageID("ID:host-" + UUID.randomUUID());
    message.setJMSType(args[1]);
    for (int i = 2; i < args.length; i++) {
      final int equals = args[i].indexOf('=');
      message.setString(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    final MessageDrivenContext context = ContainerContext.create();
    deliver(args[0], message, context);
    System.out.println("rollbackOnly=" + context.getRollbackOnly());
  }

  /**
   * Creates the bean for a queue, as the container does, and hands it the
   * message.
   *
   * @param queue
   *          the queue name, such as WorkflowEnactment.
   * @param message
   *          the message.
   * @param context
   *          the bean's context.
   * @throws Exception
   *           if the bean cannot be created.
   */
  public static void deliver(final String queue, final javax.jms.Message message,
    final MessageDrivenContext context) throws Exception {
    String beanClass = null;
    for (final String[] entry : JMSConstants.kQueueNames) {
      if (entry[1].equals(JMSConstants.kJMSJNDIPrefix + queue)) {
        beanClass = entry[0];
      }
    }
    if (beanClass == null) {
      throw new IllegalArgumentException("No bean services queue " + queue);
    }
    final NorvoraDestinationMDB bean = (NorvoraDestinationMDB) Class
      .forName(beanClass).getDeclaredConstructor().newInstance();
    bean.setContext(context);
    bean.ejbCreate();
    bean.onMessage(message);
  }
}
