/*
 * Routes every create() call through the ORB. When the target lives in another ORB, a remote
 * "create" request is sent and the reply is unmarshalled. When it lives in the same ORB, the
 * servant is called directly and its result is copied. The loop repeats until one of these paths
 * returns or throws.
 */
package norvora.util.invoke;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP proxy for RMIMethodHome. create() sends a remote request, or calls a servant
 * in the same ORB and copies the result.
 */
public class _RMIMethodHome_Stub extends Stub
    implements RMIMethodHome {

  public _RMIMethodHome_Stub() {
  }

  /**
   * The single repository id of the remote interface; _ids hands out a clone so callers cannot
   * alter this shared array.
   */
  private final static String[] _type_ids = new String[] {
    "RMI:norvora.util.invoke.RMIMethodHome:0000000000000000"
  };

  public String[] _ids() {
    return _type_ids.clone();
  }

  /**
   * The loop repeats on a RemarshalException, and when the local path finds no servant,
   * re-checking isLocal each time.
   */
  public RMIMethod create() throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;

        try {
          try {
            OutputStream out = (OutputStream)_request("create",true);

            in = (InputStream)_invoke(out);

            // The reply is an object reference, read as an RMIMethod so that its static stub is used.
            return (RMIMethod)in.read_Object(RMIMethod.class);
          }
          catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();

            // By CORBA convention an ApplicationException reply starts with the exception's
            // repository id; create declares no user exceptions, so any such id is reported as
            // unexpected.
            throw new UnexpectedException(in.read_string());
          }
          catch(RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          // CORBA system exceptions are turned into the matching RemoteException.
          throw Util.mapSystemException(ex);
        }
      }
      else {
        // Null means no local servant can serve the call, so the loop tries again.
        ServantObject so = _servant_preinvoke("create",RMIMethodHome.class);

        if(so != null) {
          try {
            // The result is copied so the caller gets pass-by-value results, as with a remote
            // call.
            return (RMIMethod)Util.copyObject(((RMIMethodHome)so.servant).create(),_orb());
          }
          catch(Throwable ex) {
            throw Util.wrapException((Throwable)Util.copyObject(ex,_orb()));
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }
}
