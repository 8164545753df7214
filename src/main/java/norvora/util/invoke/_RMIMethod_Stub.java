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
 * Client-side RMI-IIOP stub for RMIMethod. Each invoke overload calls the servant directly when it
 * lives in the same ORB process, and otherwise marshals the call over IIOP. Either way the caller
 * gets pass-by-value semantics.
 */
public class _RMIMethod_Stub extends Stub implements RMIMethod
{

    /**
     * Repository ids this stub answers to, most-derived interface first.
     */
    private static final String _type_ids[] = {
        "RMI:norvora.util.invoke.RMIMethod:0000000000000000", "RMI:norvora.util.invoke.Method:0000000000000000"};
    public String[] _ids()
    {
        // Returns a clone so callers cannot change the shared static array.
        return (String[]) _type_ids.clone();
    }
    /**
     * The cast only steers the call to the write_value(Serializable, Class) overload. It adds no
     * check beyond the cast itself.
     */
    private Serializable cast_array(Object obj)
    {
        return (Serializable) obj;
    }
    /**
     * Turns a missing class into an Error, because these names must always be loadable for the
     * stub to work at all.
     */
    static Class lookup_class(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    public _RMIMethod_Stub()
    {
    }

    /**
     * Invokes with two strings and an argument array. The operation name encodes the parameter
     * types so the server can tell the overloads apart.
     */
    public Object invoke(String s, String s1, Object aobj[])
        throws RemoteException, SvrRemoteException
    {
        // Retries until the call completes; a remarshal request or a missing local servant loops again.
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                // A null servant means local dispatch is unavailable right now. The loop goes back
                // and re-checks isLocal instead of falling through to the remote path.
                if(servantobject == null)
                    continue;
                Object aobj1[];
                try
                {
                    // All arguments are copied in one call so that references shared between them
                    // stay shared in the copies. The servant never sees the caller's own array.
                    aobj1 = Util.copyObjects(new Object[] {
                        s, s1, aobj
                    }, _orb());
                    s = (String)aobj1[0];
                    s1 = (String)aobj1[1];
                    aobj = (Object[])aobj1[2];
                    // The result is copied too, so the caller cannot alias objects the servant
                    // still holds.
                    Object obj1 = Util.copyObject(((Method) servantobject.servant).invoke(s, s1, aobj), _orb());
                    return obj1;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied like any result. SvrRemoteException is declared and
                    // rethrown as is. Anything else is wrapped by Util.wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof SvrRemoteException)
                        throw (SvrRemoteException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Every successful _servant_preinvoke must be paired with this call, including
                    // when the servant throws.
                    _servant_postinvoke(servantobject);
                }
            }
            OutputStream outputstream = null;
            InputStream inputstream = null;
            try
            {
                // The operation name must match what the server dispatches on. The true flag asks
                // for a reply.
                outputstream = (OutputStream) _request("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", true);
                // Arguments are written in parameter order. The server reads them back in the same
                // order, so the two orders must change together.
                outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(aobj), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                inputstream = (InputStream) _invoke(outputstream);
                // The declared return type is Object, which travels as a CORBA any, so it is read
                // with readAny.
                Object obj2 = Util.readAny(inputstream);
                Object obj3 = obj2;
                return obj3;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    // A user exception reply begins with the exception's repository id, then its
                    // value.
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s2 = inputstream.read_string();
                    // Only this id is unmarshalled into a SvrRemoteException. Any other id becomes
                    // an UnexpectedException whose message is the id.
                    if(s2.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(s2);
                }
                catch(SystemException systemexception)
                {
                    // CORBA system exceptions raised while reading the exception are mapped to
                    // RemoteException as well.
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                // The ORB has asked for the request to be sent again, so the loop rebuilds it from
                // scratch.
                continue;
            }
            catch(SystemException systemexception)
            {
                // Maps CORBA system exceptions, such as communication failures, to
                // RemoteException.
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                // Releases the reply on every path. inputstream is still null if the failure came
                // before _invoke returned.
                _releaseReply(inputstream);
            }
        }
        while(true);
    }
    /**
     * Overload with two extra trailing strings. It follows the same local and remote paths as the
     * three-argument form.
     */
    public Object invoke(String s, String s1, Object aobj[], String s2, String s3)
        throws RemoteException, SvrRemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                if(servantobject == null)
                    continue;
                Object aobj1[];
                try
                {
                    aobj1 = Util.copyObjects(new Object[] {
                        s, s1, aobj, s2, s3
                    }, _orb());
                    s = (String)aobj1[0];
                    s1 = (String)aobj1[1];
                    aobj = (Object[])aobj1[2];
                    s2 = (String)aobj1[3];
                    s3 = (String)aobj1[4];
                    Object obj1 = Util.copyObject(((Method) servantobject.servant).invoke(s, s1, aobj, s2, s3), _orb());
                    return obj1;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof SvrRemoteException)
                        throw (SvrRemoteException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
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
                // The longer operation name distinguishes this overload. The five values below are
                // written in parameter order.
                outputstream = (OutputStream) _request("invoke__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue", true);
                outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(aobj), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                outputstream.write_value(s2, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(s3, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                inputstream = (InputStream) _invoke(outputstream);
                Object obj2 = Util.readAny(inputstream);
                Object obj4 = obj2;
                return obj4;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s4 = inputstream.read_string();
                    if(s4.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(s4);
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
     * Overload taking one string and an argument array.
     */
    public Object invoke(String s, Object aobj[])
        throws RemoteException, SvrRemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                if(servantobject == null)
                    continue;
                Object aobj1[];
                try
                {
                    aobj1 = Util.copyObjects(new Object[] {
                        s, aobj
                    }, _orb());
                    s = (String)aobj1[0];
                    aobj = (Object[])aobj1[1];
                    Object obj1 = Util.copyObject(((Method) servantobject.servant).invoke(s, aobj), _orb());
                    return obj1;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof SvrRemoteException)
                        throw (SvrRemoteException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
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
                outputstream = (OutputStream) _request("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", true);
                outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(aobj), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                inputstream = (InputStream) _invoke(outputstream);
                Object obj2 = Util.readAny(inputstream);
                Object obj6 = obj2;
                return obj6;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(s1);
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
     * Overload taking one string, an argument array and two trailing strings. Its operation name
     * differs from the five-argument form by the missing leading string.
     */
    public Object invoke(String s, Object aobj[], String s1, String s2)
        throws RemoteException, SvrRemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("invoke__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object__CORBA_WStringValue__CORBA_WStringValue", methodClass != null ? methodClass : (methodClass = lookup_class("norvora.util.invoke.Method")));
                if(servantobject == null)
                    continue;
                Object aobj1[];
                try
                {
                    aobj1 = Util.copyObjects(new Object[] {
                        s, aobj, s1, s2
                    }, _orb());
                    s = (String)aobj1[0];
                    aobj = (Object[])aobj1[1];
                    s1 = (String)aobj1[2];
                    s2 = (String)aobj1[3];
                    Object obj1 = Util.copyObject(((Method) servantobject.servant).invoke(s, aobj, s1, s2), _orb());
                    return obj1;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof SvrRemoteException)
                        throw (SvrRemoteException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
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
                outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(cast_array(aobj), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookup_class("[Ljava.lang.Object;")));
                outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                outputstream.write_value(s2, stringClass != null ? stringClass : (stringClass = lookup_class("java.lang.String")));
                inputstream = (InputStream) _invoke(outputstream);
                Object obj2 = Util.readAny(inputstream);
                Object obj3 = obj2;
                return obj3;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s3 = inputstream.read_string();
                    if(s3.equals("IDL:norvora/util/_exception/SvrRemoteEx:1.0"))
                        throw (SvrRemoteException)inputstream.read_value(svrRemoteExceptionClass != null ? svrRemoteExceptionClass : (svrRemoteExceptionClass = lookup_class("norvora.util.exception.SvrRemoteException")));
                    else
                        throw new UnexpectedException(s3);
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
     * Class objects are looked up on first use and then cached. A repeated lookup returns the same
     * class, so the cache needs no lock.
     */
    static Class stringClass;
    static Class objectArrayClass;
    static Class svrRemoteExceptionClass;
    static Class methodClass;
}
