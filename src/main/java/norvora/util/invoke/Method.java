package norvora.util.invoke;

import norvora.util.exception.SvrRemoteException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Calls a handler method on the server by its name.
 */
public interface Method extends Remote {

  /**
   * Calls a method of a class.
   *
   * @param className
   *          the fully qualified class name.
   * @param methodName
   *          the method name.
   * @param params
   *          the parameters.
   * @return the method's result.
   * @throws RemoteException
   *           if the call cannot be carried.
   * @throws SvrRemoteException
   *           if the server reports a failure.
   */
  Object invoke(String className, String methodName, Object[] params)
    throws RemoteException, SvrRemoteException;

  /**
   * Calls a method of a class as a user.
   *
   * @param className
   *          the fully qualified class name.
   * @param methodName
   *          the method name.
   * @param params
   *          the parameters.
   * @param customUserID
   *          the user ID to run as, or null to run anonymously.
   * @param deferredUserName
   *          the name of the user who deferred the work.
   * @return the method's result.
   * @throws RemoteException
   *           if the call cannot be carried.
   * @throws SvrRemoteException
   *           if the server reports a failure.
   */
  Object invoke(String className, String methodName, Object[] params,
    String customUserID, String deferredUserName)
    throws RemoteException, SvrRemoteException;

  /**
   * Calls a method by its fully qualified class and method name.
   *
   * @param methodName
   *          the fully qualified method name.
   * @param params
   *          the parameters.
   * @return the method's result.
   * @throws RemoteException
   *           if the call cannot be carried.
   * @throws SvrRemoteException
   *           if the server reports a failure.
   */
  Object invoke(String methodName, Object[] params)
    throws RemoteException, SvrRemoteException;

  /**
   * Calls a method by its fully qualified class and method name as a user.
   *
   * @param methodName
   *          the fully qualified method name.
   * @param params
   *          the parameters.
   * @param customUserID
   *          the user ID to run as, or null to run anonymously.
   * @param deferredUserName
   *          the name of the user who deferred the work.
   * @return the method's result.
   * @throws RemoteException
   *           if the call cannot be carried.
   * @throws SvrRemoteException
   *           if the server reports a failure.
   */
  Object invoke(String methodName, Object[] params, String customUserID,
    String deferredUserName) throws RemoteException, SvrRemoteException;
}
