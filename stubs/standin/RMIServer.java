/*
 * Stand-in for the application's RMI server: an ORB and a transient CosNaming
 * name service on localhost, with NorvoraServerRMIHome bound. Its RMIMethod
 * prints each call (PrintingMethod) and runs no handler.
 */
package standin;

import norvora.util.exception.SvrRemoteException;
import norvora.util.invoke.Method;
import norvora.util.invoke.RMIMethod;
import norvora.util.invoke.RMIMethodHome;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Starts the server: <code>RMIServer [port]</code>; the port defaults to the
 * property norvora.environment.tnameserv.port, else 900.
 */
public final class RMIServer {

  /** The servant of RMIMethod: each call goes to a Method, by default a PrintingMethod. */
  public static class Servant extends PortableRemoteObject implements RMIMethod {

    /** Where the calls go. */
    private final Method target;

    /**
     * Creates the servant.
     *
     * @param calls
     *          where the calls go.
     * @throws RemoteException
     *           if the servant cannot be exported.
     */
    public Servant(final Method calls) throws RemoteException {
      target = calls;
    }

    @Override
    public Object invoke(final String className, final String methodName,
      final Object[] params) throws RemoteException, SvrRemoteException {
      return target.invoke(className, methodName, params);
    }

    @Override
    public Object invoke(final String className, final String methodName,
      final Object[] params, final String customUserID, final String deferredUserName)
      throws RemoteException, SvrRemoteException {
      return target.invoke(className, methodName, params, customUserID,
        deferredUserName);
    }

    @Override
    public Object invoke(final String methodName, final Object[] params)
      throws RemoteException, SvrRemoteException {
      return target.invoke(methodName, params);
    }

    @Override
    public Object invoke(final String methodName, final Object[] params,
      final String customUserID, final String deferredUserName)
      throws RemoteException, SvrRemoteException {
      return target.invoke(methodName, params, customUserID, deferredUserName);
    }
  }

  /** The home bound as NorvoraServerRMIHome. */
  private static final class Home extends PortableRemoteObject
    implements RMIMethodHome {

    /** Where the created RMIMethods send their calls. */
    private final Method target;

    Home(final Method calls) throws RemoteException {
      target = calls;
    }

    @Override
    public RMIMethod create() throws RemoteException {
      return new Servant(target);
    }
  }

  /** Holds static methods only. */
  private RMIServer() {
  }

  /**
   * Starts the server and serves until the process ends.
   *
   * @param args
   *          the port, optional.
   * @throws Exception
   *           if the server cannot start.
   */
  public static void main(final String[] args) throws Exception {
    serve(args, new PrintingMethod());
  }

  /**
   * Starts the server with the given handler side and serves until the
   * process ends.
   *
   * @param args
   *          the port, optional.
   * @param calls
   *          where the RMIMethod calls go.
   * @throws Exception
   *           if the server cannot start.
   */
  public static void serve(final String[] args, final Method calls) throws Exception {
    final String port = args.length > 0 ? args[0]
      : System.getProperty("norvora.environment.tnameserv.port", "900");
    final Properties props = new Properties();
    props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
    props.setProperty("com.sun.corba.ee.ORBServerPort", port);
    final ORB orb = ORB.init(new String[0], props);
    new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService(
      (com.sun.corba.ee.spi.orb.ORB) orb);

    final Home home = new Home(calls);
    final Tie tie = Util.getTie(home);
    tie.orb(orb);
    final NamingContextExt root = NamingContextExtHelper
      .narrow(orb.resolve_initial_references("NameService"));
    root.rebind(root.to_name("NorvoraServerRMIHome"), tie.thisObject());

    System.out.println("RMIServer: NorvoraServerRMIHome bound at iiop://localhost:" + port);
    System.out.flush();
    orb.run();
  }
}
