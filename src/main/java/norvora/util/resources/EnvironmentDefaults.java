package norvora.util.resources;

/**
 * This interface contains default values for environment properties used by the
 * code.
 */
public interface EnvironmentDefaults {

  /** The name of the application startup properties file */
  String kAppPropsFile = "Bootstrap";

  /** The name of the tablespace properties file. */
  String kTablespacePropsFile = "Tablespace";

  /** Fully qualified class name for default auditWriter */
  String kAuditWriterDefault = "norvora.util.internal.misc.impl.StandardDatabaseAudit";

  /** Fully qualified class name for disabled audit writer */
  String kAuditWriterDisabled = "norvora.util.audit.DisabledAudit";

  /** Contains fully qualified class name of the Norvora Principal implementation. */
  String kNorvoraPrincipalClassName = "norvora.util.security.NorvoraPrincipal";

  /** The SDEJ property name. */
  String kSDEJ = "norvora.sdej";
  /**
   * The default value of Message Reply Timeout Seconds for InterModule Messaging
   */
  int kDefaultConnectorMessageReplyTimeoutSeconds = 30;

  /**
   * The name of the property file containing the configurations of the
   * OutboundQueueConnectorConfigurationProvider and the
   * InboundQueueConnectorConfigurationProvider.
   */
  String kQueueConnectorCustomMappingsProps = "QueueConnectorFieldMappers";

  /**
   * Specifies the default websphere principal implementation, as a fallback
   * when the UserGroupPrincipalProvider does not return a Principal for the
   * user.
   */
  String kWASPrincipalImplClassName = "com.ibm.ws.security.common.auth.WSPrincipalImpl";

  /**
   * Specifies the default WebLogic principal implementation, as a fallback
   * when the UserGroupPrincipalProvider does not return a Principal for the
   * user.
   */
  String kWLSPrincipalImplClassName = "weblogic.security.principal.WLSUserImpl";

  /**
   * Prefix of the component environment naming context. The trailing slash lets a relative name be
   * appended directly, so with kDatasourceJNDIPropertyDefault it gives
   * 'java:comp/env/jdbc/curamdb'.
   */
  String kJNDIRoot = "java:comp/env/";

  /**
   * The name of the JAAS application login config which is specified in
   * JAAS.Config in Configuration.properties.
   */
  String kWSLogin = "WSLogin";

  /**
   * The name of the log in method on the javax.security.auth.Subject object.
   */
  String kDoAsMethodName = "doAs";

  /**
   * Held as a class name rather than a class literal, so this interface compiles without WebSphere
   * classes on the classpath.
   */
  String kWSSubjectClassName = "com.ibm.websphere.security.auth.WSSubject";

  /**
   * Also a name rather than a class literal, for the same reason as kWSSubjectClassName.
   */
  String kWSCallbackHandlerImplClassName = "com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl";

  /**
   * As the ending of a fully qualified class name, the leading dot matches the class in any
   * package but not a longer simple name. 'a.b.StaleConnectionException' ends with it, while
   * 'a.b.MyStaleConnectionException' does not.
   */
  String kStaleConnectionExceptionNameEnd = ".StaleConnectionException";

  /** The number of failed attempts allowed by default */
  int kBreakinThresholdDefault = 3;

  /**
   * The number of days before password expiry at which to give warning.
   *
   * @default 7 days
   */
  int kPasswordWarningPeriodDefault = 7;

  /** login attempt warning period - Default = 1 Day */
  int kLoginWarningPeriodDefault = 1;

  /** Default Oracle Cache Size when running OCI driver */
  int kOracleCacheSizeDefault = 0;

  /** Default ReadMultiMax option value. */
  int kReadMultiMaxDefaultValue = 100;

  /** Default datasource JNDI value if none provided. */
  String kDatasourceJNDIPropertyDefault = "jdbc/curamdb";

  /** Default username value if none provided. */
  String kDefaultUsername = "";

  /** Default password value if none provided. */
  String kDefaultPassword = "";

  /** Database Type */
  String kDB2 = "DB2";

  /** Database Type */
  String kZOS = "ZOS";

  /** Database Type */
  String kORA = "ORA";

  /** Database Type */
  String kH2 = "H2";

  /** The Default limit on the number of records being sent to DB at once */
  int kDefaultBatchSizeLimit = 30;

  /**
   * Specifies the maximum number of keys that can be retrieved in a read multi
   * mulitple operation where the main entity for the query is identified by a
   * field id set.
   */
  int kFIDSizeLimit = 100;

  // Include a constant of the maximum field length in JMC in the bootstrap
  // env props
  int kReturnedFieldNameLengthLimit = 254;

  /** lock timeout default to 30 seconds */
  int kLockTimeOutDefault = 30;

  /** trace smtp by default = false */
  boolean kMailTraceDefault = false;

  /** trace levels */
  String kTraceOn = "trace_on";

  /** Additional trace on value. */
  String kTraceVerbose = "trace_verbose";

  /** Additional trace on value. */
  String kTraceUltraVerbose = "trace_ultra_verbose";

  /**
   * Written with a forward slash after the drive letter. Only on Windows does 'd:/' name a drive
   * root.
   */
  String kDefaultBaseDatasetDirectory = "d:/";

  /** Constants used to determine when to insert a Load File Directory as the
   * start of the location returned when obtaining a property
   */
  String kIBM = "IBM";

  /**
   * Serves the same purpose stated for kIBM above.
   */
  String kBEA = "BEA";

  /**
   * Default locale
   */
  String kDefaultLocaleDefault = "en";
  /**
   * Default locale counttry
   */
  String kDefaultCountryDefault = "US";
  /**
   * JNDI naming factory for the filesystem
   */
  String kNamingFactory = "com.sun.jndi.fscontext.RefFSContextFactory";

  /**
   * Constant to enable/disable transaction sql query cache default false - Using
   * the sql query result cache
   */
  boolean kDefaultDisableTransactionSQLQueryCache = false;
  /**
   * Constant to define the maximum size of an LOB column in the sql query result
   * cache default lob maximum size to 250k
   */
  long kDefaultTransactionSQLQueryCacheLobMaximumSize = 250000;

  /** The default SMTP host server for JavaMail. */
  String kSMTPHostServerDefault = "localhost";

  /** Server host name to be set on JavaMail session */
  String kJavaMailHostName = "mail.smtp.host";

  /** Server port to be set on JavaMail session */
  String kJavaMailPort = "mail.smtp.port";

  /** Connection timeout property for SMTP port set on the mail session */
  String kSMTPConnectionTimeout = "mail.smtp.connectiontimeout";

  /** I/O timeout property for SMTP port set on the mail session */
  String kSMTPTimeout = "mail.smtp.timeout";

  /** Default SMTP connection timeout in seconds */
  int kSMTPConnectionTimeoutDefault = 20;

  /** Default SMTP timeout in seconds */
  int kSMTPTimeoutDefault = 20;

  /** The default XML server host name. */
  String kXMLServerHostDefault = "localhost";

  /** The default XML server port. */
  String kXMLServerPortDefault = "1800";

  /** The default number of retries for server retries */
  int kServerRetryCountDefault = 10;

  /** The default number of keys left before notification is required */
  int kKeyServerNotificationDefault = 100000000;

  /** The default number of retries for server session beans */
  int kServerSessionBeanRetryDefault = 5;

  /** The default Unique ID Set. This should only be used if one is not supplied */
  String kDefaultUniqueIdSetDefault = "DEFAULT";

  /** The default number of messages sent per transaction */
  int kDBtoJMSmessagesPerTransactionDefault = 512;

  /**
   * Property for HibernateClient standalone OJB connection
   */
  String kQueryTimeout = "norvora.db.querytimeout";

  /** The default workflow process definition cache size. */
  int kDefaultProcessDefinitionCacheSize = 250;

  /** default DAL string logging value */
  int kDefaultLengthForStringDALLogging = 1000;

  /** default norvora deprecation */
  boolean kDefaultNorvoraDeprecationReporting = true;

  /** default the max number of tabs the system can open */
  int kDefaultNorvoraMaxTabsOpen = 15;

  /**
   * The default minimum string length when using a search string when searching
   * for a security identifier by name.
   *
   */
  int kSecurityIdentifierMinSearchStringLengthDefault = 2;

  /**
   * Default value for the Guard against leaving Internal Application has no
   * guarding for leaving
   */
  boolean kGuardAgainstLeavingApp = false;

  /** Should browser display a modal dialog to time users' session out */
  boolean kdisplayTimeoutWarningDialog = false;

  /** How long after page loading does the modal TO dialog appear. (seconds) */
  int kTimeoutWarningDialogTimePeriod = 120;
  /** Name of the logout page to redirect the modal dialog to. */
  String kTimeoutWarningDialogLogoutPage = "LogoutWrapper";
  /** The fallback default locale to use when locale is not supported */
  String kFallbackDefaultLocale = "en";
  /** Default username for JMSLite Deferred Process makes use of service user */
  String kDefaultJMSLiteDeferredProcessUserName="SYSTEM";

  /**
   * Default value for security cache optimization query property.
   */
  boolean kSecurityCacheOptimizeQueryDefault = true;

  /**
   * This field, kGuardAgainstLeavingApp, kdisplayTimeoutWarningDialog,
   * kTimeoutWarningDialogTimePeriod and kFallbackDefaultLocale share simple names with fields in
   * EnvironmentConstants.Environment. Here they are default values and there property keys, so
   * code seeing both must qualify them.
   */
  boolean kMessageEnableCodeTableError = false;

  /**
   * This is the default client socket timeout for the time till we can read from the input stream
   * before throwing a curamxmlserver exception
   */
  int kXMLServerClientSocketTimeoutDefault = 60000;
}
