package norvora.util.invoke;

/**
 * The {@link Method} EJB that serves callers inside the application server.
 */
public interface AsyncMethod extends Method {
}
