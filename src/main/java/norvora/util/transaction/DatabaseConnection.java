package norvora.util.transaction;

import norvora.util.resources.EnvironmentDefaults;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Connections from the application server's data source.
 */
public final class DatabaseConnection {

  /** Holds static methods only. */
  private DatabaseConnection() {
  }

  /**
   * Returns a connection from the data source that the application server
   * binds in JNDI at {@link EnvironmentDefaults#kJNDIRoot} +
   * {@link EnvironmentDefaults#kDatasourceJNDIPropertyDefault}.
   *
   * @return the connection.
   * @throws SQLException
   *           if the data source cannot be found or gives no connection.
   */
  public static Connection getDatabaseConnection() throws SQLException {
    final DataSource dataSource;
    try {
      final InitialContext context = new InitialContext();
      dataSource = (DataSource) context.lookup(EnvironmentDefaults.kJNDIRoot
        + EnvironmentDefaults.kDatasourceJNDIPropertyDefault);
      context.close();
    } catch (final NamingException e) {
      throw new SQLException(e);
    }
    return dataSource.getConnection();
  }
}
