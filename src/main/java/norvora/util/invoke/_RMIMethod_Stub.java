/*
 * Client-side proxy for the RMIMethod interface that sends each call either to a servant in the
 * same ORB or over IIOP to a remote object. All four invoke overloads use the same retry loop.
 * When the servant is local, arguments and results are copied so the call keeps pass-by-value
 * behaviour. When it is remote, the arguments are marshalled as values in a fixed order, and the
 * reply is read back as an any. The overloads share lazily filled static Class fields for
 * marshalling and for the servant type check.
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
 * Extends the RMI-IIOP Stub base, so the ORB supplies the delegate behind _request, _invoke, _orb
 * and the servant pre/post hooks; each overload routes all of its calls through those inherited
 * methods.
 */
public class _RMIMethod_Stub extends Stub implements RMIMethod
{

    /**
     * Repository ids this stub advertises. The first entry names the remote interface the stub
     * implements; the second names the Method type that the local servant is cast to.
     */
    private static final String _type_ids[] = {
        "RMI:norvora.util.invoke.RMIMethod:0000000000000000", "RMI:norvora.util.invoke.Method:0000000000000000"};
    /**
     * Returns a clone so that callers cannot change the shared static array that every instance of
     * this stub reports.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }
    /**
     * Only casts the Object[] to Serializable so it matches the write_value(Serializable, Class)
     * signature; the array object itself is passed through unchanged.
     */
    private Serializable cast_array(Object obj)
    {
        return (Serializable) obj;
    }
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * Class lookups can sit inline in expressions without try blocks.
     */
    static Class lookup_class(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    /**
     * Has no state of its own; the ORB must connect the stub to a delegate before any invoke,
     * because every path calls delegate-backed methods.
     */
    public _RMIMethod_Stub()
    {
    }

    /**
     * Returns the result of the remote or local call, or throws the server's SvrRemoteException.
     * Any other application exception becomes UnexpectedException carrying its repository id, and
     * ORB system exceptions are mapped to RemoteException.
     */
    public Object invoke(String className, String methodName, Object[] params)
        throws RemoteException, SvrRemoteException
    {
        // Retries until the call completes; a remarshal request or a missing local servant loops again.
        do
        {
            if(Util.isLocal(this))
            {
                // The operation name encodes the parameter types, so each overload gets a distinct
                // name. The Method class tells the ORB which type the local servant must have.
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                // A null servant means the local call cannot go ahead, so the loop starts again
                // and repeats the isLocal check.
                if(servantobject == null)
                    continue;
                Object[] copies;
                try
                {
                    // All arguments are copied in one call, so an object that is shared between
                    // arguments, for example a String that is also an element of params, stays
                    // shared in the copies. Copying keeps the local servant from changing the
                    // caller's objects.
                    copies = Util.copyObjects(new Object[] {
                        className, methodName, params
                    }, _orb());
                    className = (String)copies[0];
                    methodName = (String)copies[1];
                    params = (Object[])copies[2];
                    // The return value is copied too, so the caller never holds a reference into
                    // the servant's own state.
                    return Util.copyObject(((Method) servantobject.servant).invoke(className, methodName, params), _orb());
                }
                catch(Throwable throwable)
                {
                    // The exception is copied like any other value. SvrRemoteException passes
                    // through unchanged because the method declares it; anything else is wrapped
                    // by Util.wrapException as a RemoteException.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SvrRemoteException)
                        throw (SvrRemoteException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    // Runs on every exit from the local path, so each successful
                    // _servant_preinvoke is paired with exactly one release.
                    _servant_postinvoke(servantobject);
                }
            }
            OutputStream outputstream = null;
            InputStream inputstream = null;
            try
            {
                // The true flag asks for a reply, which _invoke then waits for.
                outputstream = (OutputStream) _request("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", true);
                // Values must be written in the same order and with the same declared types that
                // the server reads them in; changing the order breaks the wire contract.
                outputstream.write_value(className, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(methodName, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(params), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                inputstream = (InputStream) _invoke(outputstream);
                // The result is read as a CORBA any, because the declared return type is Object
                // and can hold any serializable or remote value.
                return Util.readAny(inputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // The reply starts with the exception's repository id. Only the
                    // SvrRemoteException id is decoded into an object; any other id is reported
                    // through UnexpectedException without reading the body.
                    if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(id);
                }
                catch(SystemException systemexception)
                {
                    // Failures while reading the exception body are reported through the same
                    // RemoteException mapping as failures in the call itself.
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                // The ORB has asked for the request to be rebuilt, for example after the target
                // moved, so the loop marshals everything again from the start.
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                // Releases the reply stream on every exit. In the ApplicationException case this
                // is the stream taken from the exception, because inputstream was reassigned
                // there.
                _releaseReply(inputstream);
            }
        }
        while(true);
    }
    /**
     * Same flow as the three-argument overload, with customUserID and deferredUserName added after
     * params, both locally and on the wire.
     */
    public Object invoke(String className, String methodName, Object[] params, String customUserID, String deferredUserName)
        throws RemoteException, SvrRemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                if(servantobject == null)
                    continue;
                Object[] copies;
                try
                {
                    // The two extra strings are copied in the same batch, so they take part in the
                    // shared-reference handling along with the other arguments.
                    copies = Util.copyObjects(new Object[] {
                        className, methodName, params, customUserID, deferredUserName
                    }, _orb());
                    className = (String)copies[0];
                    methodName = (String)copies[1];
                    params = (Object[])copies[2];
                    customUserID = (String)copies[3];
                    deferredUserName = (String)copies[4];
                    return Util.copyObject(((Method) servantobject.servant).invoke(className, methodName, params, customUserID, deferredUserName), _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SvrRemoteException)
                        throw (SvrRemoteException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            OutputStream outputstream = null;
            InputStream inputstream = null;
            try
            {
                outputstream = (OutputStream) _request("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue", true);
                outputstream.write_value(className, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(methodName, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(params), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                // The two extra strings follow params, in the order the operation name lists them.
                outputstream.write_value(customUserID, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(deferredUserName, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                inputstream = (InputStream) _invoke(outputstream);
                return Util.readAny(inputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(id);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        while(true);
    }
    /**
     * Same flow without className: the servant's two-argument invoke is called locally, and only
     * methodName and params are marshalled remotely.
     */
    public Object invoke(String methodName, Object[] params)
        throws RemoteException, SvrRemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                if(servantobject == null)
                    continue;
                Object[] copies;
                try
                {
                    copies = Util.copyObjects(new Object[] {
                        methodName, params
                    }, _orb());
                    methodName = (String)copies[0];
                    params = (Object[])copies[1];
                    return Util.copyObject(((Method) servantobject.servant).invoke(methodName, params), _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SvrRemoteException)
                        throw (SvrRemoteException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            OutputStream outputstream = null;
            InputStream inputstream = null;
            try
            {
                // A separate operation name keeps this overload apart from the other three on the
                // server side.
                outputstream = (OutputStream) _request("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", true);
                outputstream.write_value(methodName, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(params), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                inputstream = (InputStream) _invoke(outputstream);
                return Util.readAny(inputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(id);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        while(true);
    }
    /**
     * Variant without className but with the two extra strings; its copy indices and write order
     * shift down by one compared with the five-argument overload.
     */
    public Object invoke(String methodName, Object[] params, String customUserID, String deferredUserName)
        throws RemoteException, SvrRemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                if(servantobject == null)
                    continue;
                Object[] copies;
                try
                {
                    copies = Util.copyObjects(new Object[] {
                        methodName, params, customUserID, deferredUserName
                    }, _orb());
                    methodName = (String)copies[0];
                    params = (Object[])copies[1];
                    customUserID = (String)copies[2];
                    deferredUserName = (String)copies[3];
                    return Util.copyObject(((Method) servantobject.servant).invoke(methodName, params, customUserID, deferredUserName), _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SvrRemoteException)
                        throw (SvrRemoteException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            OutputStream outputstream = null;
            InputStream inputstream = null;
            try
            {
                outputstream = (OutputStream) _request("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue", true);
                outputstream.write_value(methodName, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(params), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                // As in the five-argument overload, the extra strings are written after params and
                // in the same order.
                outputstream.write_value(customUserID, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(deferredUserName, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                inputstream = (InputStream) _invoke(outputstream);
                return Util.readAny(inputstream);
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    if(id.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(id);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        while(true);
    }
    /**
     * Class objects for marshalling, filled on first use by the conditional at each call site and
     * reused after that by every instance and overload.
     */
    static Class stringClass;
    static Class objectArrayClass;
    static Class svrRemoteExceptionClass;
    /**
     * Expected servant type, passed to every _servant_preinvoke call.
     */
    static Class methodClass;
}
