/*
 * Drives each message-driven bean through Host.deliver, as the container would, against an
 * RMIServer child process. Each test checks the exact call line that the server prints. Every
 * accepted message yields one CALL line, read in order through server.nextCall, so a test can
 * prove a message never reached the server by seeing that the next line belongs to a later
 * message. deliver, message and text are also used by RemoteStubsTest and LookupFailureTest.
 */
package norvora.util.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norvora.util.exception.LocalisableString;
import norvora.util.message.INFRASTRUCTURE;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.ejb.MessageDrivenContext;
import javax.jms.Message;

import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ContainerContext;
import standin.Host;

/**
 * The five beans deliver their messages over IIOP to the stand-in server.
 */
class MessageDrivenBeansTest {

  /**
   * Prefix of each CALL line for the four-argument invoke overload; the handler name follows, then
   * the typed params, the custom user ID and the deferred user name.
   */
  static final String kCall = "CALL invoke(methodName,params,user,deferredUser) handler=";

  private static ServerProcess server;

  @BeforeAll
  static void startServer() throws Exception {
    // Turns tracing on in this JVM before any delivery, so traceOf can capture the beans' log
    // lines; the child JVM is not given this property.
    System.setProperty("norvora.trace", "trace_on");
    server = new ServerProcess("standin.RMIServer");
  }

  @AfterAll
  static void stopServer() {
    server.close();
  }

  static ActiveMQMapMessage message(final String id, final String type,
    final String... entries) throws Exception {
    final ActiveMQMapMessage message = new ActiveMQMapMessage();
    message.setJMSMessageID(id);
    message.setJMSType(type);
    // Entries are key/value pairs; an odd count throws ArrayIndexOutOfBoundsException on the last
    // key.
    for (int i = 0; i < entries.length; i += 2) {
      message.setString(entries[i], entries[i + 1]);
    }
    return message;
  }

  /** Delivers a message as the container does; true when marked rollback-only. */
  static boolean deliver(final String queue, final Message message) throws Exception {
    final MessageDrivenContext context = ContainerContext.create();
    Host.deliver(queue, message, context);
    // A fresh context per call keeps one delivery's rollback flag from carrying into the next.
    return context.getRollbackOnly();
  }

  @Test
  void workflowEnactment() throws Exception {
    assertFalse(deliver("WorkflowEnactment", message("ID:1", "WorkflowEnactment",
      "WorkflowProcessInstanceID", "0x7B", "WorkflowProcessName", "Approve",
      "DeferredUserName", "alice")));
    // WorkflowProcessInstanceID "0x7B" arrives as Long 123, so hex is decoded, while customUserID
    // keeps the raw text after WORKFLOW_.
    assertEquals(kCall + JMSConstants.kWorkflowEnactmentHandlerMethod + "RMI"
      + " params=[java.lang.String:ID:1, java.lang.String:Approve, java.lang.Long:123]"
      + " customUserID=WORKFLOW_0x7B deferredUserName=alice", server.nextCall());
  }

  @Test
  void workflowActivity() throws Exception {
    assertFalse(deliver("WorkflowActivity", message("ID:2", "WorkflowActivity",
      "WorkflowActivityInstanceID", "11", "WorkflowProcessInstanceID", "123",
      "WorkflowIterationID", "2", "WorkflowMessageType", "COMPLETE",
      "DeferredUserName", "bob")));
    // All three IDs travel as Longs and WorkflowMessageType as a String; the custom user ID is
    // again built from the process instance ID.
    assertEquals(kCall + JMSConstants.kActivityExecutionHandlerMethod + "RMI"
      + " params=[java.lang.String:ID:2, java.lang.Long:11, java.lang.Long:123,"
      + " java.lang.Long:2, java.lang.String:COMPLETE]"
      + " customUserID=WORKFLOW_123 deferredUserName=bob", server.nextCall());
  }

  @Test
  void workflowError() throws Exception {
    assertFalse(deliver("WorkflowError", message("ID:3", "WorkflowEnactment",
      "WorkflowProcessInstanceID", "123", "WorkflowMessageType", "START",
      "FailedMessageManualRetryCount", "2")));
    // The error handler gets every field as an unparsed String, including the JMS type, with null
    // in the two trailing positions here and no custom or deferred user.
    assertEquals(kCall + JMSConstants.kWorkflowErrorHandlerMethod + "RMI"
      + " params=[java.lang.String:ID:3, java.lang.String:WorkflowEnactment,"
      + " java.lang.String:123, java.lang.String:START, java.lang.String:2, null, null]"
      + " customUserID=null deferredUserName=null", server.nextCall());
  }

  @Test
  void dpEnactmentWithTrace() throws Exception {
    final String trace = traceOf(() -> assertFalse(deliver("DPEnactment",
      message("ID:4", "DPEnactment", "DPProcessInstanceDataID", "31",
        "DPProcessName", "Recalculate"))));
    assertEquals(kCall + JMSConstants.kDPEnactmentHandlerMethod + "RMI"
      + " params=[java.lang.String:ID:4, java.lang.String:Recalculate, java.lang.Long:31]"
      + " customUserID=null deferredUserName=null", server.nextCall());
    // Each row is a catalog entry with its arguments, rendered by text as the bean logs them:
    // start, dispatch to the handler method, success.
    for (final Object[] line : new Object[][] {
      {INFRASTRUCTURE.LOG_ID_INF_PROCESSING_MESSAGE_START_WITH_INSTANCE_ID, "ID:4", "DPEnactment", "31" },
      {INFRASTRUCTURE.LOG_ID_INF_DISPATCH, "DPEnactment", JMSConstants.kDPEnactmentHandlerMethod + "RMI" },
      {INFRASTRUCTURE.LOG_ID_INF_PROCESSING_MESSAGE_SUCCESSFUL_WITH_INSTANCE_ID, "ID:4", "DPEnactment", "31" } }) {
      assertTrue(trace.contains(text(line)), trace);
    }
  }

  @Test
  void dpError() throws Exception {
    assertFalse(deliver("DPError", message("ID:5", "DPEnactment",
      "DPProcessName", "Recalculate", "DPProcessInstanceDataID", "x31",
      "ErrorHandler", "dp.Errors.handle")));
    // "x31" goes through as text because the error handler receives the instance ID unparsed,
    // whereas DPEnactment sends it as a Long.
    assertEquals(kCall + JMSConstants.kDPErrorHandlerMethod + "RMI"
      + " params=[java.lang.String:ID:5, java.lang.String:DPEnactment,"
      + " java.lang.String:Recalculate, java.lang.String:x31, java.lang.String:dp.Errors.handle]"
      + " customUserID=null deferredUserName=null", server.nextCall());
  }

  @Test
  void unreadableMessagesRollBackAndReachNoServer() throws Exception {
    // Each of these five deliveries is rolled back: an activity ID of 0x0B, a non-numeric process
    // instance ID, error queues given a message of the other family's type, and a text message
    // instead of a map.
    assertTrue(deliver("WorkflowActivity", message("ID:bad1", "WorkflowActivity",
      "WorkflowActivityInstanceID", "0x0B", "WorkflowProcessInstanceID", "123",
      "WorkflowIterationID", "2")));
    assertTrue(deliver("WorkflowEnactment", message("ID:bad2", "WorkflowEnactment",
      "WorkflowProcessInstanceID", "abc")));
    assertTrue(deliver("WorkflowError", message("ID:bad3", "DPEnactment",
      "DPProcessInstanceDataID", "31")));
    assertTrue(deliver("DPError", message("ID:bad4", "WorkflowEnactment",
      "WorkflowProcessInstanceID", "31")));
    final ActiveMQTextMessage text = new ActiveMQTextMessage();
    text.setJMSMessageID("ID:bad5");
    text.setJMSType("DPEnactment");
    assertTrue(deliver("DPEnactment", text));

    // The first CALL line after the rejected messages belongs to ID:good, which shows that none of
    // them reached the server.
    assertFalse(deliver("DPEnactment", message("ID:good", "DPEnactment",
      "DPProcessInstanceDataID", "1")));
    assertTrue(server.nextCall().contains("params=[java.lang.String:ID:good,"));
  }

  @Test
  void missingInstanceIDIsTracedAsTheMissingParameter() throws Exception {
    // The failure line carries the missing-parameter text as its last argument, and no success
    // line is logged for that message.
    final String trace = traceOf(() -> assertTrue(deliver("DPEnactment",
      message("ID:6", "DPEnactment", "DPProcessName", "Recalculate"))));
    final String missing = text(
      new Object[] {INFRASTRUCTURE.LOG_ID_ERR_JMS_MESSAGE_MISSING_PARAMETER, "DPProcessInstanceDataID" });
    assertTrue(trace.contains(text(new Object[] {
      INFRASTRUCTURE.LOG_ID_INF_PROCESSING_MESSAGE_FAIL_WITH_INSTANCE_ID, "ID:6", "DPEnactment", missing })), trace);
    assertFalse(trace.contains(text(new Object[] {
      INFRASTRUCTURE.LOG_ID_INF_PROCESSING_MESSAGE_SUCCESSFUL_WITH_INSTANCE_ID, "ID:6", "DPEnactment", missing })), trace);
  }

  /** A catalog entry's text with its arguments: the entry first, then the arguments. */
  static String text(final Object[] entryAndArgs) {
    // The same entry and arguments, in the bean's order, give the same text, so the checks hold
    // whatever wording the catalog uses.
    final LocalisableString text = new LocalisableString(
      (norvora.util.message.CatEntry) entryAndArgs[0]);
    for (int i = 1; i < entryAndArgs.length; i++) {
      text.arg(entryAndArgs[i]);
    }
    return text.getMessage();
  }

  interface Delivery {
    void run() throws Exception;
  }

  /** What the logger printed while a delivery ran. */
  static String traceOf(final Delivery delivery) throws Exception {
    final PrintStream err = System.err;
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // With autoflush on, each println reaches the buffer at once; the finally restores the real
    // stream even when the delivery or its assertion throws.
    System.setErr(new PrintStream(bytes, true));
    try {
      delivery.run();
    } finally {
      System.setErr(err);
    }
    return bytes.toString();
  }
}
