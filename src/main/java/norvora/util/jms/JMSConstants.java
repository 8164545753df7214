package norvora.util.jms;

import norvora.util.resources.Configuration;

import javax.jms.Session;

/**
 * Interface to hold constants relating to the JMS infrastructure
 */
public interface JMSConstants {

  /**
   * The prefix to use when binding Norvora JMS queues/topics relative to
   * "java:comp/env"
   */
  public static final String kJMSJNDIPrefix = "jms/"; //$NON-NLS-1$

  /**
   * The prefix for keys in the properties file specific to JMS
   */
  public static final String kJMSPropertyPrefix = "norvora.jms."; //$NON-NLS-1$

  /**
   * The JNDI name for the connection factory for Norvora JMS connectivity for
   * queues
   */
  public static final String kQueueConnectionFactoryName = "jms/NorvoraQueueConnectionFactory"; //$NON-NLS-1$

  /**
   * The JNDI name for the connection factory for Norvora JMS connectivity for
   * topics
   */
  public static final String kTopicConnectionFactoryName = "jms/NorvoraTopicConnectionFactory"; //$NON-NLS-1$

  /**
   * Optional JMS message property that is set by the JMS provider independently
   * of the JMS producer. Indicates the number of times that this message has
   * been delivered to a JMS consumer. The value for this property (if set) will
   * be a positive integer.
   */
  public static final String kJMSXDeliveryCount = "JMSXDeliveryCount"; //$NON-NLS-1$

  /**
   * The default setting for transactional communication with JMS
   */
  public static final boolean kTransactedDefault = false;

  /**
   * The default acknowledge mode for a non-transactional session
   */
  public static final int kAcknowledgeModeDefault = Session.AUTO_ACKNOWLEDGE;

  /** JNDI name to look up the AsyncMethod bean **/
  public static final String kAsyncMethodBeanHomeName = "curamejb/AsyncMethodHome"; //$NON-NLS-1$

  /** The names of the Workflow JMS queues and topics. */
  public static final String kWorkflowEnactmentQueueName = "WorkflowEnactment"; //$NON-NLS-1$

  /** The constant. WorkflowError Queue Name */
  public static final String kWorkflowErrorQueueName = "WorkflowError"; //$NON-NLS-1$

  /** The constant. DPEnactment Queue Name */
  public static final String kDPEnactmentQueueName = "DPEnactment"; //$NON-NLS-1$

  /** The constant. DPError Queue Name */
  public static final String kDPErrorQueueName = "DPError"; //$NON-NLS-1$

  /** The constant. WorkflowActivity Queue Name */
  public static final String kActivityQueueName = "WorkflowActivity"; //$NON-NLS-1$

  /** The constant. InvalidateCache Topic Name */
  public static final String kInvalidateCacheTopicName = "InvalidateCache"; //$NON-NLS-1$

  /** The constant, Dead Message Queue Name. */
  public static final String kDeadMessageQueueName = "NorvoraDeadMessageQueue"; //$NON-NLS-1$

  /*
   * The MDB name as the first element and destination name as the second one.
   */
  public static final String[][] kQueueNames = {
    {
      WorkflowEnactmentMDB.class.getName(),
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kWorkflowEnactmentQueueName
    },
    {
      WorkflowErrorMDB.class.getName(),
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kWorkflowErrorQueueName
    },
    {
      DPEnactmentMDB.class.getName(),
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kDPEnactmentQueueName
    },
    {
      DPErrorMDB.class.getName(),
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kDPErrorQueueName
    },
    {
      WorkflowActivityMDB.class.getName(),
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kActivityQueueName
    }
  };

  /*
   * The destination name as the first element and its error destination name
   * as the second one.
   */
  public final static String[][] kErrorQueueNames = {
    {
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kWorkflowEnactmentQueueName,
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kWorkflowErrorQueueName
    },
    {
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kActivityQueueName,
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kWorkflowErrorQueueName
    },
    {
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kDPEnactmentQueueName,
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kDPErrorQueueName
    },
    {
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kWorkflowErrorQueueName,
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kDeadMessageQueueName
    },
    {
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kDPErrorQueueName,
      JMSConstants.kJMSJNDIPrefix + JMSConstants.kDeadMessageQueueName
    }
  };

  /**
   * The fully qualified method to be used to invalidate a cache entry on the
   * server.
   */
  public static final String kCacheInvalidationHandlerMethod = "norvora.util.internal.misc.intf.ClusterSafeReloadCache.handleCacheInvalidationMessage";//$NON-NLS-1$

  /**
   * The fully qualified method to be used to invalidate the rule set cache on
   * the server.
   */
  public static final String kRuleSetCacheInvalidationHandlerMethod = "norvora.util.internal.misc.intf.ClusterSafeReloadCache.handleRuleSetCacheInvalidationMessage";//$NON-NLS-1$
  /**
   * The fully qualified class name of the workflow queue handler which handles
   * workflow enactment requests and workflow error requests
   */
  public static final String kWorkflowQueueHandlerClass = "norvora.util.internal.workflow.intf.WorkflowQueueHandler"; //$NON-NLS-1$

  /**
   * The fully qualified class name of the workflow activity queue handler
   */
  public static final String kActivityExecutionHandlerClass = "norvora.util.internal.workflow.intf.WorkflowActivityQueueHandler"; //$NON-NLS-1$

  /**
   * The fully qualified method name of the method which handles workflow
   * enactment requests from the queue
   */
  public static final String kWorkflowEnactmentHandlerMethod = kWorkflowQueueHandlerClass
    + ".handleWorkflowEnactmentMessage"; //$NON-NLS-1$

  /**
   * The fully qualified method name of the method which handles workflow error
   * requests from the queue
   */
  public static final String kWorkflowErrorHandlerMethod = kWorkflowQueueHandlerClass
    + ".handleWorkflowError"; //$NON-NLS-1$

  /**
   * The fully qualified class name of the Deferred Processing Queue Handler.
   */
  public static final String kDPQueueHandlerClass = "norvora.util.internal.deferredprocessing.intf.DPQueueHandler"; //$NON-NLS-1$

  /**
   * The fully qualified method name of the method which handles Deferred
   * Processing Enactment requests from the queue.
   */
  public static final String kDPEnactmentHandlerMethod = kDPQueueHandlerClass
    + ".handleDPEnactmentMessage"; //$NON-NLS-1$

  /**
   * The fully qualified method name of the method which handles Deferred
   * Processing error requests from the queue.
   */
  public static final String kDPErrorHandlerMethod = kDPQueueHandlerClass
    + ".handleDPError"; //$NON-NLS-1$

  /**
   * The fully qualified method name of the method which handles workflow
   * activity requests from the queue
   */
  public static final String kActivityExecutionHandlerMethod = kActivityExecutionHandlerClass
    + ".handleActivityMessage"; //$NON-NLS-1$

  /**
   * The topic to be used for cluster invalidation of whole caches.
   */
  public static final String kCacheInvalidationTopicName = "NorvoraCacheInvalidationTopic"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the DP process being
   * executed.
   */
  public static final String kDPProcessNameProperty = "DPProcessName"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the instance ID of the DP
   * process instance
   */
  public static final String kDPProcessInstanceDataIDProperty = "DPProcessInstanceDataID"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the workflow process being
   * executed
   */
  public static final String kWorkflowProcessNameProperty = "WorkflowProcessName"; //$NON-NLS-1$

  /**
   * The name of the Invalidation Scope property that will contain the
   * Invalidation scope being executed.
   */
  public static final String kInvalidationScope = "invalidationScope"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the instance ID of the
   * workflow process
   */
  public static final String kWorkflowProcessInstanceIDProperty = "WorkflowProcessInstanceID"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the instance ID of the
   * workflow activity instance
   */
  public static final String kWorkflowActivityInstanceIDProperty = "WorkflowActivityInstanceID"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the iteration ID of the
   * workflow iteration that contains the workflow activity
   */
  public static final String kWorkflowIterationIDProperty = "WorkflowIterationID"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the message type of the
   * workflow message
   */
  public static final String kWorkflowMessageTypeProperty = "WorkflowMessageType"; //$NON-NLS-1$

  /**
   * The name of the JMS property that will contain the number of times the JMS
   * operation was manually re-attempted
   */
  public static final String kFailedMessageManualRetryCountProperty = "FailedMessageManualRetryCount"; //$NON-NLS-1$

  /**
   * The name of the server invalidation message parameter that will contain the
   * cache version number at the time the message was created.
   */
  public static final String kCacheVersionNumberParam = "CacheVersionNumber"; //$NON-NLS-1$

  /**
   * The name of the server invalidation message parameter that will contain the
   * name of the cache to invalidate.
   */
  public static final String kCacheNameParam = "CacheName"; //$NON-NLS-1$

  /**
   * The location of the JMS Lite binding file
   */
  public static final String kJMSLiteBindingFileLocation = Configuration
                  .getJMSLiteBindingLocation();

  /**
   * The name of the JMS property that holds the error handler that must process
   * any issues arising from this message.
   */
  public static final String kErrorHandler = "ErrorHandler"; //$NON-NLS-1$

  /**
   * The JMS property which holds the name of the deferred user passed to the
   * handler invocation.
   */
  public static final String kDeferredUserName = "DeferredUserName"; //$NON-NLS-1$
}
