package norvora.util.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norvora.util.exception.SvrRemoteException;
import norvora.util.invoke.RMIMethod;
import norvora.util.invoke._RMIMethod_Stub;

import org.junit.jupiter.api.Test;

/**
 * A handler's SvrRemoteException reaches the caller.
 */
class ServerFailureTest {

  @Test
  void svrRemoteExceptionReachesTheCallerAndRollsBack() throws Exception {
    try (ServerProcess server = new ServerProcess(ThrowingServer.class.getName())) {
      final RMIMethod method = server.home().create();
      assertInstanceOf(_RMIMethod_Stub.class, method);
      final SvrRemoteException e = assertThrows(SvrRemoteException.class,
        () -> method.invoke("pkg.Handler.handle", new Object[] {1L }, "user", "deferred"));
      assertEquals("failed: pkg.Handler.handle", e.getMessage());

      assertTrue(MessageDrivenBeansTest.deliver("DPEnactment", MessageDrivenBeansTest
        .message("ID:1", "DPEnactment", "DPProcessInstanceDataID", "31")));
    }
  }
}
