/*
 * Stand-in: the server side of norvora.util.invoke.Method. The handlers belong
 * to the rest of the server, so each call is printed, not run. It is the
 * application server's AsyncMethod EJB and the body of RMIServer's servant.
 */
package standin;

import norvora.util.invoke.AsyncMethod;

/**
 * Prints one line for each call: the overload, the handler, each parameter
 * with its Java type, and the custom user ID and deferred user name.
 */
public class PrintingMethod implements AsyncMethod {

  @Override
  public Object invoke(final String className, final String methodName,
    final Object[] params) {
    return print("invoke(className,methodName,params)",
      className + "." + methodName, params, null, null);
  }

  @Override
  public Object invoke(final String className, final String methodName,
    final Object[] params, final String customUserID,
    final String deferredUserName) {
    return print("invoke(className,methodName,params,user,deferredUser)",
      className + "." + methodName, params, customUserID, deferredUserName);
  }

  @Override
  public Object invoke(final String methodName, final Object[] params) {
    return print("invoke(methodName,params)", methodName, params, null, null);
  }

  @Override
  public Object invoke(final String methodName, final Object[] params,
    final String customUserID, final String deferredUserName) {
    return print("invoke(methodName,params,user,deferredUser)", methodName,
      params, customUserID, deferredUserName);
  }

  /**
   * Prints the call.
   *
   * @return null, the handlers' result.
   */
  private static Object print(final String overload, final String handler,
    final Object[] params, final String customUserID,
    final String deferredUserName) {
    final StringBuilder line = new StringBuilder("CALL ").append(overload)
      .append(" handler=").append(handler).append(" params=[");
    for (int i = 0; i < params.length; i++) {
      final Object param = params[i];
      line.append(i == 0 ? "" : ", ")
        .append(param == null ? "null" : param.getClass().getName() + ":" + param);
    }
    line.append("] customUserID=").append(customUserID)
      .append(" deferredUserName=").append(deferredUserName);
    System.out.println(line);
    System.out.flush();
    return null;
  }
}
