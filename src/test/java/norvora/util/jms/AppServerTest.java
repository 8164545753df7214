/*
 * Binds a printing AsyncMethod and an H2 data source into simple-jndi's in-memory JNDI, then
 * checks that a delivered DPEnactment message reaches the EJB with the expected arguments. It also
 * checks that the database type is read as H2.
 */
package norvora.util.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import norvora.util.resources.Configuration;
import norvora.util.resources.EnvironmentDefaults;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.PrintingMethod;

/**
 * Inside an application server: the AsyncMethod EJB and the data source come
 * from JNDI (simple-jndi's in-memory provider).
 */
class AppServerTest {

  @BeforeAll
  static void bindResources() throws Exception {
    System.setProperty("norvora.environment.as.vendor", "IBM");
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
    // Shared, so every new InitialContext sees these bindings.
    System.setProperty("org.osjava.sj.jndi.shared", "true");
    // The code under test closes its contexts, as DatabaseConnection does; ignoring close keeps
    // the bindings alive.
    System.setProperty("org.osjava.sj.jndi.ignoreClose", "true");
    System.setProperty("jndi.syntax.separator", "/");
    final InitialContext context = new InitialContext();
    final String beanHomeName = JMSConstants.kAsyncMethodBeanHomeName;
    // The parent subcontext, the text before the first slash, must exist before the bean can be
    // bound beneath it.
    context.createSubcontext(beanHomeName.substring(0, beanHomeName.indexOf('/')));
    context.bind(beanHomeName, new PrintingMethod());
    final String dataSourceName = EnvironmentDefaults.kJNDIRoot
      + EnvironmentDefaults.kDatasourceJNDIPropertyDefault;
    // Creates each ancestor in turn; for "a/b/c" that is "a" and then "a/b".
    for (int slash = dataSourceName.indexOf('/'); slash != -1;
      slash = dataSourceName.indexOf('/', slash + 1)) {
      context.createSubcontext(dataSourceName.substring(0, slash));
    }
    final JdbcDataSource dataSource = new JdbcDataSource();
    dataSource.setURL("jdbc:h2:mem:app");
    context.bind(dataSourceName, dataSource);
  }

  @Test
  void asyncMethodEJBReceivesTheCall() throws Exception {
    final PrintStream out = System.out;
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // PrintingMethod reports calls on standard output, so it is captured here and restored in
    // finally.
    System.setOut(new PrintStream(bytes, true));
    try {
      assertFalse(MessageDrivenBeansTest.deliver("DPEnactment", MessageDrivenBeansTest
        .message("ID:1", "DPEnactment", "DPProcessInstanceDataID", "31", "DPProcessName", "P")));
    } finally {
      System.setOut(out);
    }
    // The instance ID arrives as the string "31" and reaches the handler as a Long; both user
    // arguments are null.
    assertEquals(MessageDrivenBeansTest.kCall
      + JMSConstants.kDPEnactmentHandlerMethod
      + " params=[java.lang.String:ID:1, java.lang.String:P, java.lang.Long:31]"
      + " customUserID=null deferredUserName=null", bytes.toString().trim());
  }

  @Test
  void dbTypeComesFromTheDataSource() {
    assertEquals("H2", Configuration.getDBType());
  }
}
