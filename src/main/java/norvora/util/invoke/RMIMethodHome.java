package norvora.util.invoke;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The home, bound as <code>NorvoraServerRMIHome</code>, that creates the
 * server's {@link RMIMethod}.
 */
public interface RMIMethodHome extends Remote {

  /**
   * Creates an RMIMethod.
   *
   * @return the RMIMethod.
   * @throws RemoteException
   *           if the call cannot be carried.
   */
  RMIMethod create() throws RemoteException;
}
