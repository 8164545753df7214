/*
 * Points the name-server port at a port where nothing listens, then checks that creating
 * WorkflowEnactmentMDB fails with the catalog's lookup-failure text.
 */
package norvora.util.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import norvora.util.exception.AppRuntimeException;
import norvora.util.message.INFRASTRUCTURE;

import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

/**
 * With no name server listening, bean creation fails.
 */
class LookupFailureTest {

  @Test
  void noNameServerFailsBeanCreation() throws Exception {
    // Shortens the ORB's TCP connect timeouts so the failing lookup returns quickly.
    System.setProperty("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "100:1000:100:500");
    // Binding port 0 takes a free port, and closing it at once leaves that port unused, so no name
    // server answers there.
    try (ServerSocket socket = new ServerSocket(0)) {
      System.setProperty("norvora.environment.tnameserv.port",
        String.valueOf(socket.getLocalPort()));
    }
    final AppRuntimeException e = assertThrows(AppRuntimeException.class,
      () -> new WorkflowEnactmentMDB().ejbCreate());
    assertEquals(MessageDrivenBeansTest.text(new Object[] {INFRASTRUCTURE.RUN_ID_LOOKUP_FAIL,
      "NorvoraServerRMIHome", "WorkflowEnactment" }), e.getMessage());
  }
}
