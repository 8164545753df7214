/*
 * Client-side RMI-IIOP stub for the Method remote interface, with four invoke overloads. Each
 * overload first asks whether the target lives in the same ORB. If it does not, the overload
 * marshals its arguments into a CORBA request, sends it and reads the result back as an Any. If it
 * does, the overload calls the local servant directly on ORB copies of the arguments. Application
 * exceptions carrying the SvrRemoteException id are rebuilt as that type, and static fields cache
 * the Class objects used for marshaling.
 */
package norvora.util.invoke;

import norvora.util.exception.SvrRemoteException;

import java.io.Serializable;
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
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke and _orb used by every overload.
 */
public class _Method_Stub extends Stub
    implements Method {

  public _Method_Stub() {
  }

  /**
   * Repository id list for the remote interface; the ORB uses _ids to learn which interfaces this
   * stub supports.
   */
  private final static String[] _type_ids = new String[] {
    "RMI:norvora.util.invoke.Method:0000000000000000"
  };

  public String[] _ids() {
    // Returns a clone so a caller cannot alter the shared static array seen by every stub
    // instance.
    return _type_ids.clone();
  }

  /**
   * Object[] is always Serializable, so this cast succeeds for any params array, and also for
   * null.
   */
  private Serializable asSerializable(Object value) {
    return (Serializable) value;
  }

  public Object invoke(String className, String methodName, Object[] params)
    throws RemoteException, SvrRemoteException {
    // Loops again after a remarshal, or when no local servant was obtained.
    while (true) {
      // Util.isLocal is true only when the target servant is in the same ORB and local calls are
      // allowed; otherwise the call goes over the wire.
      if (!Util.isLocal(this)) {
        InputStream in = null;

        try {
          try {
            // The operation name encodes the parameter types, so the servant side can tell the
            // overloads apart; true asks for a reply.
            OutputStream out = (OutputStream)_request("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object",true);

            // Lazily fills the static stringClass cache on first use through loadClass; later
            // calls reuse the cached Class.
            out.write_value(className,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            out.write_value(methodName,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            // params is written as a boxed value of type Object[], so each element must itself be
            // marshallable.
            out.write_value(asSerializable(params),(objectArrayClass != null) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")));

            in = (InputStream)_invoke(out);

            // The declared return type is Object, so the reply is read as a CORBA Any and turned
            // back into a Java object.
            return Util.readAny(in);
          }
          catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();

            // A user exception reply begins with the repository id of the exception, which selects
            // how the rest of the stream is read.
            String id = in.read_string();

            // Only this id is a declared exception; its value is read as SvrRemoteException, while
            // any other id becomes UnexpectedException carrying that id.
            if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
              throw (SvrRemoteException)in.read_value((svrRemoteExceptionClass != null) ? svrRemoteExceptionClass : (svrRemoteExceptionClass = loadClass("norvora.util.exception.SvrRemoteException")));

            else throw new UnexpectedException(id);
          }
          catch(RemarshalException ex) {
            // The ORB asked for the request to be sent again, for example after the target moved;
            // the whole marshaling runs again from the top of the loop.
            continue;
          }
          finally {
            // Runs on every exit, including return, throw and continue, so the reply stream is
            // handed back to the ORB; in is still null if _invoke never returned.
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          // ORB system exceptions reach the caller as RemoteException subclasses via
          // Util.mapSystemException.
          throw Util.mapSystemException(ex);
        }
      }
      else {
        // Obtains the local servant for this operation, checked against the Method interface; a
        // null result means it cannot be used locally.
        ServantObject so = _servant_preinvoke("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object",(methodClass != null) ? methodClass : (methodClass = loadClass("norvora.util.invoke.Method")));

        if(so != null) {
          try {
            // Copying gives the servant call-by-value semantics, as on the remote path, so changes
            // it makes to params do not reach the caller; the array order fixes the indexes read
            // below.
            Object[] _copy_ = Util.copyObjects(new Object[] { className,methodName,params }, _orb());

            String __copy_className = (String)_copy_[0];
            String __copy_methodName = (String)_copy_[1];
            Object[] __copy_params = (Object[])_copy_[2];

            // The result is copied again before it is returned, so caller and servant never share
            // a mutable return object.
            return Util.copyObject(((Method)so.servant).invoke(__copy_className,__copy_methodName,__copy_params),_orb());
          }
          catch(Throwable ex) {
            // The thrown exception is copied too, keeping the by-value rule for errors.
            Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());

            // SvrRemoteException passes through unchanged; anything else is turned by
            // Util.wrapException into an exception the caller can receive, such as a
            // RemoteException.
            if (ex2 instanceof SvrRemoteException) throw (SvrRemoteException)ex2;
            else throw Util.wrapException(ex2);
          }
          finally {
            // Always paired with the preinvoke above, even when the servant throws, so the ORB can
            // release the servant.
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Same protocol as the three-argument form, with customUserID and deferredUserName written
   * after params in that order.
   */
  public Object invoke(String className, String methodName, Object[] params, String customUserID, String deferredUserName)
    throws RemoteException, SvrRemoteException {
    // Loops again after a remarshal, or when no local servant was obtained.
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;

        try {
          try {
            // Separate operation name for the five-argument form; the server matches it to this
            // overload only.
            OutputStream out = (OutputStream)_request("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue",true);

            out.write_value(className,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            out.write_value(methodName,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            out.write_value(asSerializable(params),(objectArrayClass != null) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")));
            out.write_value(customUserID,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            out.write_value(deferredUserName,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

            in = (InputStream)_invoke(out);

            return Util.readAny(in);
          }
          catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();

            String id = in.read_string();

            if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
              throw (SvrRemoteException)in.read_value((svrRemoteExceptionClass != null) ? svrRemoteExceptionClass : (svrRemoteExceptionClass = loadClass("norvora.util.exception.SvrRemoteException")));

            else throw new UnexpectedException(id);
          }
          catch(RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        ServantObject so = _servant_preinvoke("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue",(methodClass != null) ? methodClass : (methodClass = loadClass("norvora.util.invoke.Method")));

        if(so != null) {
          try {
            // The five values are copied together, so their order here must match indexes 0
            // through 4 below.
            Object[] _copy_ = Util.copyObjects(new Object[] { className,methodName,params,customUserID,deferredUserName }, _orb());

            String __copy_className = (String)_copy_[0];
            String __copy_methodName = (String)_copy_[1];
            Object[] __copy_params = (Object[])_copy_[2];
            String __copy_customUserID = (String)_copy_[3];
            String __copy_deferredUserName = (String)_copy_[4];

            return Util.copyObject(((Method)so.servant).invoke(__copy_className,__copy_methodName,__copy_params,__copy_customUserID,__copy_deferredUserName),_orb());
          }
          catch(Throwable ex) {
            Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());

            if (ex2 instanceof SvrRemoteException) throw (SvrRemoteException)ex2;
            else throw Util.wrapException(ex2);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Two-argument form: same flow as above, but no className is written or copied.
   */
  public Object invoke(String methodName, Object[] params)
    throws RemoteException, SvrRemoteException {
    // Loops again after a remarshal, or when no local servant was obtained.
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;

        try {
          try {
            // Operation name without the leading className parameter.
            OutputStream out = (OutputStream)_request("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object",true);

            out.write_value(methodName,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            out.write_value(asSerializable(params),(objectArrayClass != null) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")));

            in = (InputStream)_invoke(out);

            return Util.readAny(in);
          }
          catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();

            String id = in.read_string();

            if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
              throw (SvrRemoteException)in.read_value((svrRemoteExceptionClass != null) ? svrRemoteExceptionClass : (svrRemoteExceptionClass = loadClass("norvora.util.exception.SvrRemoteException")));

            else throw new UnexpectedException(id);
          }
          catch(RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        ServantObject so = _servant_preinvoke("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object",(methodClass != null) ? methodClass : (methodClass = loadClass("norvora.util.invoke.Method")));

        if(so != null) {
          try {
            // The copy holds methodName at index 0 and params at index 1.
            Object[] _copy_ = Util.copyObjects(new Object[] { methodName,params }, _orb());

            String __copy_methodName = (String)_copy_[0];
            Object[] __copy_params = (Object[])_copy_[1];

            return Util.copyObject(((Method)so.servant).invoke(__copy_methodName,__copy_params),_orb());
          }
          catch(Throwable ex) {
            Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());

            if (ex2 instanceof SvrRemoteException) throw (SvrRemoteException)ex2;
            else throw Util.wrapException(ex2);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Four-argument form: methodName and params followed by customUserID and deferredUserName.
   */
  public Object invoke(String methodName, Object[] params, String customUserID, String deferredUserName)
    throws RemoteException, SvrRemoteException {
    // Loops again after a remarshal, or when no local servant was obtained.
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;

        try {
          try {
            // The name must match the server-side dispatch for this exact parameter list.
            OutputStream out = (OutputStream)_request("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue",true);

            out.write_value(methodName,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            out.write_value(asSerializable(params),(objectArrayClass != null) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")));
            out.write_value(customUserID,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
            out.write_value(deferredUserName,(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

            in = (InputStream)_invoke(out);

            return Util.readAny(in);
          }
          catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();

            String id = in.read_string();

            if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
              throw (SvrRemoteException)in.read_value((svrRemoteExceptionClass != null) ? svrRemoteExceptionClass : (svrRemoteExceptionClass = loadClass("norvora.util.exception.SvrRemoteException")));

            else throw new UnexpectedException(id);
          }
          catch(RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(in);
          }
        }
        catch(SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        ServantObject so = _servant_preinvoke("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue",(methodClass != null) ? methodClass : (methodClass = loadClass("norvora.util.invoke.Method")));

        if(so != null) {
          try {
            // Index order is methodName, params, customUserID, deferredUserName.
            Object[] _copy_ = Util.copyObjects(new Object[] { methodName,params,customUserID,deferredUserName }, _orb());

            String __copy_methodName = (String)_copy_[0];
            Object[] __copy_params = (Object[])_copy_[1];
            String __copy_customUserID = (String)_copy_[2];
            String __copy_deferredUserName = (String)_copy_[3];

            return Util.copyObject(((Method)so.servant).invoke(__copy_methodName,__copy_params,__copy_customUserID,__copy_deferredUserName),_orb());
          }
          catch(Throwable ex) {
            Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());

            if (ex2 instanceof SvrRemoteException) throw (SvrRemoteException)ex2;
            else throw Util.wrapException(ex2);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Shared caches for the Class objects used in marshaling and preinvoke; each starts null and is
   * set on first use.
   */
  static Class stringClass;
  static Class objectArrayClass;
  static Class svrRemoteExceptionClass;
  static Class methodClass;

  /**
   * Resolves a class by name for the caches above.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      // Converts the checked ClassNotFoundException into an Error, so loadClass can be called
      // inside the inline ternary expressions without a try block.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
