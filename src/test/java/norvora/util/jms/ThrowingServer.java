package norvora.util.jms;

import norvora.util.exception.SvrRemoteException;
import norvora.util.invoke.Method;

import standin.RMIServer;

/**
 * The stand-in server with handlers that all fail with SvrRemoteException.
 */
public final class ThrowingServer implements Method {

  public static void main(final String[] args) throws Exception {
    RMIServer.serve(args, new ThrowingServer());
  }

  @Override
  public Object invoke(final String className, final String methodName,
    final Object[] params) throws SvrRemoteException {
    throw new SvrRemoteException("failed: " + methodName);
  }

  @Override
  public Object invoke(final String className, final String methodName,
    final Object[] params, final String customUserID, final String deferredUserName)
    throws SvrRemoteException {
    throw new SvrRemoteException("failed: " + methodName);
  }

  @Override
  public Object invoke(final String methodName, final Object[] params)
    throws SvrRemoteException {
    throw new SvrRemoteException("failed: " + methodName);
  }

  @Override
  public Object invoke(final String methodName, final Object[] params,
    final String customUserID, final String deferredUserName) throws SvrRemoteException {
    throw new SvrRemoteException("failed: " + methodName);
  }
}
