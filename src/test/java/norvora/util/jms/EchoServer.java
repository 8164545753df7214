/*
 * Answers each of the four Method.invoke overloads by echoing the call back. Every overload builds
 * a tag from its arity and string arguments and passes it to echo, which throws SvrRemoteException
 * or returns the tag followed by the parameters. main hands its arguments, the port chosen by
 * ServerProcess, to RMIServer.serve.
 */
package norvora.util.jms;

import norvora.util.exception.SvrRemoteException;
import norvora.util.invoke.Method;

import java.util.Arrays;

import standin.RMIServer;

/**
 * The stand-in server with handlers that answer with what they received, or
 * fail with SvrRemoteException when a parameter is "fail".
 */
public final class EchoServer implements Method {

  public static void main(final String[] args) throws Exception {
    RMIServer.serve(args, new EchoServer());
  }

  private static Object echo(final String call, final Object[] params) throws SvrRemoteException {
    // List.contains compares with equals, so only a parameter exactly equal to "fail" triggers the
    // failure; numbers and nulls pass through.
    if (Arrays.asList(params).contains("fail")) {
      throw new SvrRemoteException("failed: " + call);
    }
    // For example, tag "run/3 pkg.H" with {"ID:1", 7L} gives "run/3 pkg.H[ID:1, 7]".
    return call + Arrays.toString(params);
  }

  @Override
  public Object invoke(final String className, final String methodName,
    final Object[] params) throws SvrRemoteException {
    return echo(methodName + "/3 " + className, params);
  }

  @Override
  public Object invoke(final String className, final String methodName,
    final Object[] params, final String customUserID, final String deferredUserName)
    throws SvrRemoteException {
    return echo(methodName + "/5 " + className + " " + customUserID + " " + deferredUserName, params);
  }

  @Override
  public Object invoke(final String methodName, final Object[] params)
    throws SvrRemoteException {
    return echo(methodName + "/2", params);
  }

  @Override
  public Object invoke(final String methodName, final Object[] params,
    final String customUserID, final String deferredUserName) throws SvrRemoteException {
    return echo(methodName + "/4 " + customUserID + " " + deferredUserName, params);
  }
}
