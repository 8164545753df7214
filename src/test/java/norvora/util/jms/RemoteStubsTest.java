/*
 * Starts EchoServer in its own JVM and sends every invoke overload through both client stubs,
 * checking the echoed tags and the exceptions that come back. The same assertions run on the
 * _RMIMethod_Stub from the home and on a _Method_Stub wired to that same remote object. A final
 * test delivers through a bean to show that a server exception rolls the message back.
 */
package norvora.util.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norvora.util.exception.SvrRemoteException;
import norvora.util.invoke.Method;
import norvora.util.invoke.RMIMethod;
import norvora.util.invoke._Method_Stub;
import norvora.util.invoke._RMIMethod_Stub;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Both client stubs carry each invoke overload: arguments, return value and
 * the server's SvrRemoteException.
 */
class RemoteStubsTest {

  private static ServerProcess server;

  @BeforeAll
  static void startServer() throws Exception {
    server = new ServerProcess(EchoServer.class.getName());
  }

  @AfterAll
  static void stopServer() {
    server.close();
  }

  private static void assertCarriesEachOverload(final Method method) throws Exception {
    // 7L shows that non-string parameters survive; "fail" makes EchoServer throw for every
    // overload.
    final Object[] params = {"ID:1", 7L };
    final Object[] failing = {"ID:1", "fail" };
    assertEquals("run/3 pkg.H[ID:1, 7]", method.invoke("pkg.H", "run", params));
    assertEquals("run/5 pkg.H u d[ID:1, 7]", method.invoke("pkg.H", "run", params, "u", "d"));
    assertEquals("pkg.H.run/2[ID:1, 7]", method.invoke("pkg.H.run", params));
    // A null deferred user name arrives as null and is echoed as the text "null".
    assertEquals("pkg.H.run/4 u null[ID:1, 7]", method.invoke("pkg.H.run", params, "u", null));
    // The server's SvrRemoteException reaches the caller with its message intact.
    assertEquals("failed: run/3 pkg.H", assertThrows(SvrRemoteException.class,
      () -> method.invoke("pkg.H", "run", failing)).getMessage());
    assertEquals("failed: run/5 pkg.H u d", assertThrows(SvrRemoteException.class,
      () -> method.invoke("pkg.H", "run", failing, "u", "d")).getMessage());
    assertEquals("failed: pkg.H.run/2", assertThrows(SvrRemoteException.class,
      () -> method.invoke("pkg.H.run", failing)).getMessage());
    assertEquals("failed: pkg.H.run/4 u d", assertThrows(SvrRemoteException.class,
      () -> method.invoke("pkg.H.run", failing, "u", "d")).getMessage());
  }

  @Test
  void rmiMethodStubCarriesEachOverload() throws Exception {
    final RMIMethod method = server.home().create();
    assertInstanceOf(_RMIMethod_Stub.class, method);
    assertCarriesEachOverload(method);
  }

  @Test
  void methodStubCarriesEachOverloadToAMethodReference() throws Exception {
    final _Method_Stub stub = new _Method_Stub();
    // Reuses the delegate of the home-created reference, so the _Method_Stub reaches the same
    // server object.
    stub._set_delegate(((ObjectImpl) server.home().create())._get_delegate());
    assertCarriesEachOverload(stub);
  }

  @Test
  void handlerFailureRollsTheMessageBack() throws Exception {
    // DPProcessName "fail" makes EchoServer throw. ServerProcess has set the name-server port, so
    // the bean finds EchoServer, and the handler failure marks the message rollback-only.
    assertTrue(MessageDrivenBeansTest.deliver("DPEnactment", MessageDrivenBeansTest
      .message("ID:1", "DPEnactment", "DPProcessInstanceDataID", "31", "DPProcessName", "fail")));
  }
}
