package norvora.util.invoke;

/**
 * The {@link Method} that the server exports over RMI-IIOP for callers
 * outside the application server.
 */
public interface RMIMethod extends Method {
}
