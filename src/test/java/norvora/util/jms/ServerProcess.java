/*
 * Starts a server main class in a separate JVM on a free port, waits for its startup line, then
 * points this JVM's name-server port property at it. A daemon thread copies each output line into
 * a queue. The constructor reads the startup line from it and nextCall reads CALL lines from it;
 * close kills the process.
 */
package norvora.util.jms;

import norvora.util.invoke.RMIMethodHome;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Runs a stand-in RMI server in a JVM of its own on a free port and reads the
 * calls it prints.
 */
final class ServerProcess implements AutoCloseable {

  final int port;

  private final Process process;

  private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

  ServerProcess(final String mainClass) throws Exception {
    // Port 0 lets the OS pick a free port; the socket is closed at once so the child can bind it.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    // Uses the same java binary and class path as the tests, with the port as the only program
    // argument; stderr is merged into stdout so one reader sees everything.
    process = new ProcessBuilder(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-cp",
      System.getProperty("java.class.path"), mainClass, String.valueOf(port))
      .redirectErrorStream(true).start();
    final Thread reader = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(
        new InputStreamReader(process.getInputStream()))) {
        for (String line = in.readLine(); line != null; line = in.readLine()) {
          lines.add(line);
        }
      } catch (final Exception e) {
        lines.add("READ FAILED " + e);
      }
    });
    // Daemon, so the thread never keeps the test JVM alive.
    reader.setDaemon(true);
    reader.start();
    final String first = lines.poll(60, TimeUnit.SECONDS);
    // The child must print a line starting with "RMIServer:" within 60 s; otherwise it is killed
    // and the constructor throws.
    if (first == null || !first.startsWith("RMIServer:")) {
      close();
      throw new IllegalStateException("Server did not start: " + first);
    }
    // Set only after startup succeeds, so beans created later in this JVM look up this server.
    System.setProperty("norvora.environment.tnameserv.port", String.valueOf(port));
  }

  /** The next call the server printed, or null after 30 s without one. */
  String nextCall() throws InterruptedException {
    // Lines that are not CALL lines are dropped, and each wait lasts up to 30 s.
    for (String line = lines.poll(30, TimeUnit.SECONDS); line != null; line = lines
      .poll(30, TimeUnit.SECONDS)) {
      if (line.startsWith("CALL ")) {
        return line;
      }
    }
    return null;
  }

  /** The server's home, looked up as NorvoraDestinationMDB.ejbCreateRMI does. */
  RMIMethodHome home() throws Exception {
    final Properties p = new Properties();
    p.put("java.naming.factory.initial", "com.sun.jndi.cosnaming.CNCtxFactory");
    p.put("java.naming.provider.url", "iiop://localhost:" + port);
    return (RMIMethodHome) PortableRemoteObject.narrow(
      new InitialContext(p).lookup("NorvoraServerRMIHome"), RMIMethodHome.class);
  }

  @Override
  public void close() {
    process.destroyForcibly();
  }
}
