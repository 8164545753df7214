package norvora.util.jms;

import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.LocalisableString;
import norvora.util.invoke.AsyncMethod;
import norvora.util.invoke.Method;
import norvora.util.invoke.RMIMethodHome;
import norvora.util.message.INFRASTRUCTURE;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.resources.Trace;

import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Base class of the message driven beans. Each MDB is responsible for reading
 * the JMS parameters into a set of normal method parameters and then calling
 * the handler method associated with this MDB. The first parameter passed to
 * the handler is the JMS message ID, for error trace purposes, followed by
 * the parameters that are specific to that MDB. The handler is identified by
 * its fully qualified class + method name, as returned by
 * {@link #getMessageHandler()}.
 */
public abstract class NorvoraDestinationMDB
  implements MessageListener {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Prefix for the user name used for each thread processing workflow
   * messages, e.g. norvora.util.jms.MessageType.kActivityExecution messages.
   */
  protected static final String kWorkflowUserNamePrefix = "WORKFLOW_";

  /**
   * The method (type) used to perform the execution of the asynchronous message
   */
  private Method cachedMethod;

  /**
   * The containers message driven bean context.
   */
  @Resource
  private MessageDrivenContext messageDrivenContext;

  /**
   * The message ID used for unique identification of the message handed to this
   * message driven bean.
   */
  private String messageID;

  /** The fully qualified handler method name of this MDB */
  private String messageHandler;

  /**
   * Returns the fully qualified name of the handler method of this MDB.
   *
   * @return the handler method name.
   */
  protected abstract String getMessageHandler();

  /**
   * Convert the Message into the associated handler method parameters.
   *
   * @param message
   *          the JMS Message.
   * @return the objects (parameters) for the method.
   * @throws AppException
   */
  protected abstract Object[] convertMessageToParameters(final Message message)
    throws AppException;

  /**
   * Return the name of the JMS destination that the MDB is using.
   *
   * @return the destination name
   */
  protected abstract String getDestinationName();

  /**
   * If MDB sub class returns <code>null</code>, the message handling is
   * performed anonymously. Otherwise the returned user ID is passed to the
   * handler invocation.
   *
   * @param message
   *          the JMS message
   * @return the custom user ID that was sent along with this message
   * @throws AppException
   *           Application exception
   */
  protected String getCustomUserID(final Message message) throws AppException {
    // Returning null runs the handler anonymously. Overrides are called only after
    // convertMessageToParameters has succeeded, so parsing failures there come first.
    return null;
  }

  /**
   * This method is called when a JMS message is sent for one of the message
   * driven beans.
   *
   * @param message
   *          the JMS Message.
   */
  @Override
  public void onMessage(final Message message) {

    // Starts empty so the failure log below can still be built when reading the JMS message ID
    // throws before the instance ID is read.
    String instanceID = ""; //$NON-NLS-1$

    try {
      // Stored first so every later log line and handler parameter 0 carry this ID. getMessageID
      // substitutes a placeholder while it is null or empty.
      setMessageID(message.getJMSMessageID());
      instanceID = getInstanceID(message);

      if (Trace.atLeast(Trace.kTraceOn)) {
        final LocalisableString localisableMessage = new LocalisableString(
          INFRASTRUCTURE.LOG_ID_INF_PROCESSING_MESSAGE_START_WITH_INSTANCE_ID);

        localisableMessage.arg(getMessageID());
        localisableMessage.arg(getDestinationName());
        localisableMessage.arg(instanceID);

        Trace.kTopLevelLogger.info(localisableMessage.getMessage());
      }

      // Any exception from conversion, user lookup or the handler call lands in the catch below.
      dispatchMessage(message);
    } catch (final Exception e) {
      final LocalisableString localisableMessage = new LocalisableString(
        INFRASTRUCTURE.LOG_ID_INF_PROCESSING_MESSAGE_FAIL_WITH_INSTANCE_ID);

      localisableMessage.arg(getMessageID());
      localisableMessage.arg(getDestinationName());
      localisableMessage.arg(instanceID);

      Trace.kTopLevelLogger.error(localisableMessage.getMessage(), e);
      // The exception is not rethrown. Marking the container transaction for rollback is how the
      // failure is reported, so receipt of the message is rolled back with the rest of the
      // transaction.
      messageDrivenContext.setRollbackOnly();
    }

    // Checked here instead of using a local flag, so a transaction marked rollback-only anywhere
    // during dispatch is never logged as successful.
    if (Trace.atLeast(Trace.kTraceOn) && !messageDrivenContext.getRollbackOnly()) {
      final LocalisableString localisableMessage = new LocalisableString(
        INFRASTRUCTURE.LOG_ID_INF_PROCESSING_MESSAGE_SUCCESSFUL_WITH_INSTANCE_ID);

      localisableMessage.arg(getMessageID());
      localisableMessage.arg(getDestinationName());
      localisableMessage.arg(instanceID);

      Trace.kTopLevelLogger.info(localisableMessage.getMessage());
    }

    // Reset message ID field.
    setMessageID(null);

  }

  /**
   * Extracts the instance ID from a JMS MapMessage returning it to the caller.
   *
   * @param message
   *          the JMS Message.
   * @return the instance ID extracted from a JMS MapMessage, or a missing
   *         parameter message if it cannot be found
   */
  private String getInstanceID(final Message message) {

    // The missing-parameter text doubles as the instance ID, so this method never throws and
    // logging cannot abort processing. For message types other than the three below, it carries no
    // argument.
    final LocalisableString missingParameterMessage = new LocalisableString(
      INFRASTRUCTURE.LOG_ID_ERR_JMS_MESSAGE_MISSING_PARAMETER);

    try {
      // A message that is not a MapMessage throws ClassCastException here, and the catch below
      // turns it into the missing-parameter text.
      final MapMessage mapMessage = (MapMessage) message;

      // Check the message type to find the parameter holding the instance id;
      // the parameter name is added to the message if it is missing
      final String messageType = message.getJMSType();

      // messageType is declared as a String, so the MessageType.equals(String) overload is used
      // and compares the raw type text.
      if (MessageType.kWorkflowEnactment.equals(messageType)
        || MessageType.kActivityExecution.equals(messageType)) {

        final String workflowProcessInstanceDataID = mapMessage
          .getString(JMSConstants.kWorkflowProcessInstanceIDProperty);

        // A null or empty value counts as missing, and its property name is added to the message.
        if (workflowProcessInstanceDataID != null
          && !StringUtil.isNullOrEmpty(workflowProcessInstanceDataID)) {
          return workflowProcessInstanceDataID;
        } else {
          missingParameterMessage
            .arg(JMSConstants.kWorkflowProcessInstanceIDProperty);
        }

      } else if (MessageType.kDPEnactment.equals(messageType)) {
        final String dpProcessInstanceDataID = mapMessage
          .getString(JMSConstants.kDPProcessInstanceDataIDProperty);

        if (dpProcessInstanceDataID != null
          && !StringUtil.isNullOrEmpty(dpProcessInstanceDataID)) {
          return dpProcessInstanceDataID;
        } else {
          missingParameterMessage
            .arg(JMSConstants.kDPProcessInstanceDataIDProperty);
        }

      } else if (MessageType.kInvalidateCache.equals(messageType)) {

        final String cacheVersionNumber = mapMessage
          .getString(JMSConstants.kCacheVersionNumberParam);

        if (cacheVersionNumber != null
          && !StringUtil.isNullOrEmpty(cacheVersionNumber)) {
          return cacheVersionNumber;
        } else {
          missingParameterMessage.arg(JMSConstants.kCacheVersionNumberParam);
        }
      }

    } catch (final Exception e) {
      return missingParameterMessage.getMessage();
    }

    return missingParameterMessage.getMessage();
  }

  /**
   * Returns the name of the deferred user read from the message, which is
   * passed to the handler invocation.
   *
   * @param message
   *          the JMS Message.
   * @return the deferredUserName
   * @throws AppException
   */
  protected String getDeferredUserName(final Message message)
    throws AppException {
    // A non-map message throws ClassCastException. It is not wrapped in AppException but still
    // ends in rollback in onMessage.
    final MapMessage mapMessage = (MapMessage) message;
    final String deferredUserName;
    try {
      // getString returns null when the property is absent, and that null is passed on to the
      // handler invocation unchanged.
      deferredUserName = mapMessage.getString(JMSConstants.kDeferredUserName);
    } catch (final JMSException e) {
      throw new AppException(INFRASTRUCTURE.ID_ERR_UNREADABLE_MESSAGE, e);
    }
    return deferredUserName;
  }

  /**
   * Dispatch the message.
   *
   * @param message
   *          The JMS message to dispatch
   * @throws Exception
   *           The exception tree thrown
   */
  private void dispatchMessage(final Message message) throws Exception {

    // Allows each MDB to restructure the parameter ordering for each handler
    // method that the MDB will use.
    final Object[] parameters = convertMessageToParameters(message);

    // The parameters are already converted at this point, so an unreadable message fails before
    // this dispatch line is logged. Outside an application server, the logged handler name carries
    // the RMI suffix.
    if (Trace.atLeast(Trace.kTraceOn)) {
      final LocalisableString localisableMessage = new LocalisableString(
        INFRASTRUCTURE.LOG_ID_INF_DISPATCH);

      localisableMessage.arg(getDestinationName());
      localisableMessage.arg(messageHandler);

      Trace.kTopLevelLogger.info(localisableMessage.getMessage());
    }

    // Will call defined handler
    cachedMethod.invoke(messageHandler, parameters,
      getCustomUserID(message), getDeferredUserName(message));
  }

  /**
   * The bean creator method.
   */
  @PostConstruct
  public void ejbCreate() {

    // set the MessageHandler member variable to the value returned by the
    // concrete class of the 'getMessageHandler' method
    messageHandler = getMessageHandler();

    // If the app is running in EJB container then lookup AsyncMethod EJB,
    // otherwise lookup AsyncMethod RMI stub
    if (Configuration.runningInAppServer()) {
      ejbCreateEJB();
    } else {
      // ejbCreateRMI appends to the handler name read above, so that assignment must come first.
      ejbCreateRMI();
    }
  }

  /**
   * Creates RMI stub for processing outside the application server.
   */
  public void ejbCreateRMI() {

    try {
      // Reset message handler to call RMI version as we are not running in
      // the application server.
      final String RMI = "RMI"; //$NON-NLS-1$
      // Each call appends again. For example, kDPEnactmentHandlerMethod becomes
      // ...DPQueueHandler.handleDPEnactmentMessageRMI.
      messageHandler = messageHandler + RMI;

      final Properties p = new Properties();
      // CORBA naming context factory, so the lookup goes over IIOP to a name server on this host.
      p.put("java.naming.factory.initial", //$NON-NLS-1$
        "com.sun.jndi.cosnaming.CNCtxFactory"); //$NON-NLS-1$

      // Read port number from configuration
      String port = Configuration
        .getProperty("norvora.environment.tnameserv.port"); //$NON-NLS-1$

      // If port number is null (it's not configured) then default to
      // 900
      if (port == null) {
        // Only an absent property falls back to 900. A configured value, even an empty one, is
        // used as it is.
        port = "900"; //$NON-NLS-1$
      }

      p.put("java.naming.provider.url", "iiop://localhost:" + port); //$NON-NLS-1$ //$NON-NLS-2$
      final Context context = new InitialContext(p);
      final Object obj = context.lookup("NorvoraServerRMIHome"); //$NON-NLS-1$

      // An IIOP reference must be narrowed before it can be treated as an RMIMethodHome.
      final RMIMethodHome homeRMI = (RMIMethodHome) PortableRemoteObject
        .narrow(obj, RMIMethodHome.class);

      cachedMethod = homeRMI.create();

      context.close();
    } catch (final Exception e) {
      final AppException appException = new AppException(
        INFRASTRUCTURE.RUN_ID_LOOKUP_FAIL, e);

      appException.arg("NorvoraServerRMIHome"); //$NON-NLS-1$
      appException.arg(getDestinationName());

      // Wrapped unchecked so the failure escapes the @PostConstruct method and bean creation
      // fails.
      throw new AppRuntimeException(appException);
    }
  }

  /**
   * Looks up the AsyncMethod EJB for processing in the application server.
   */
  public void ejbCreateEJB() {

    try {
      final Context context = new InitialContext();

      // A bound object that is not an AsyncMethod fails the cast and is reported as the same
      // lookup failure.
      cachedMethod = (AsyncMethod) context
        .lookup(JMSConstants.kAsyncMethodBeanHomeName);

      context.close();
    } catch (final Exception e) {
      final AppException appException = new AppException(
        INFRASTRUCTURE.RUN_ID_LOOKUP_FAIL, e);

      appException.arg(JMSConstants.kAsyncMethodBeanHomeName);
      appException.arg(getDestinationName());

      throw new AppRuntimeException(appException);
    }
  }

  /**
   * Return the object ID of the JMS message.
   *
   * @return a message ID as a String value.
   */
  protected String getMessageID() {

    if (StringUtil.isNullOrEmpty(messageID)) {
      // A placeholder is returned instead of null, so log arguments and handler parameter 0 always
      // have a value.
      return INFRASTRUCTURE.LOG_ID_ERR_JMS_NO_MESSAGE_ID.toString();
    } else {
      return messageID;
    }
  }

  /**
   * Sets the <code>messageID</code> member variable
   *
   * @param msgID
   *          The message ID
   */
  private void setMessageID(final String msgID) {

    this.messageID = msgID;
  }

  /**
   * Set the context of the message driven bean.
   *
   * @param context
   *          this Message driven bean
   */
  public void setContext(final MessageDrivenContext context) {
    // Replaces the context the container injected. onMessage uses whichever context was set last.
    messageDrivenContext = context;
  }

}
