package norvora.util.resources;

/**
 * This interface contains definitions of constants used for accessing property
 * keys stored in the Server.xml or Bootstrap.properties files, or as system
 * properties.
 *
 * <p>
 * These constants can be used when the code needs to lookup the value of a
 * property key associated with Server.xml settings.
 * </p>
 */
public interface EnvironmentConstants {

  /**
   * Every key in these nested interfaces is an exact string matched against Bootstrap.properties,
   * Server.xml settings or system properties. System properties and .properties files match keys
   * case-sensitively, so changing a value here stops existing configuration that uses the old
   * spelling from being found. All fields are implicitly public static final compile-time
   * constants, which callers inline. After changing a value, recompile every class that refers to
   * it. This group holds only the landscape name key.
   */
  public interface CTM {

    /**
     * This property contains the name of the landscape.
     */
    public static final String kLandscapeName
    = "norvora.ctm.landscape.name";
  }

  /**
   * This interface contains definitions of constants used for accessing System
   * Properties starting with "norvora.workflow.disable.audit.wdovalueshistory.". A
   * user can disable auditing of some or all WorkflowDataObjects by setting a
   * JVM property
   * "norvora.workflow.disable.audit.wdovalueshistory.&lt;place-in-workflow&gt;".
   * The following place-in-workflow are supported
   * <ul>
   * <li>"before.activity" - Disables the auditing of WDO's before a activity
   * executes</li>
   * <li>"after.activity" - Disables the auditing of WDO's after a activity
   * executes</li>
   * <li>"transition.evaluation" - Disables the auditing of WDO's before and after
   * a transition is executed (i.e. a route)</li>
   * </ul>
   * The value of the property be set to "true" and to the "ALL" or a comma
   * separated list of WDO type names which you want to disable auditing for
   * (Note WDO type names are case sensitive).
   */
  public interface Workflow {

    /**
     * Disable the auditing of WDO's before an activity executes. This system
     * property is useful in custom workflow, if there is a custom workflow WDO
     * that works in a way that its contents are required by the system, any
     * changes made to the contents of this WDO must be made explicity by custom
     * code. The filter should be set to the specific typenames to be disabled.
     *
     */
    public static final String kWorkflowDisableAuditWDOValuesHistoryBeforeActivity
      = "norvora.workflow.disable.audit.wdovalueshistory.before.activity";

    /**
     * Disable the auditing of WDO's after an activity executes. This system
     * property allows you to turn off auditing of some or all of the WDO's as
     * they are put onto the audit queue.The filter should be set to the
     * specific typenames to be disabled.
     *
     */
    public static final String kWorkflowDisableAuditWDOValuesHistoryAfterActivity
      = "norvora.workflow.disable.audit.wdovalueshistory.after.activity";

    /**
     * Disable the auditing of WDO's before and after a transition executes. This
     * system property allows you to disable the auditing of WDO's captured at
     * transition time. Note the WDO can be disabled before the transition only if
     * the disabling is done at the same time (i.e. in the same transaction).The
     * filter should be set to the specific typenames to be disabled.Audit does
     * not occurs in transaction hence WDO have to be disabled for them to be
     * always disabled in audit regardless of when they are enabled and disabled in
     * the workflow execution.
     *
     */
    public static final String kWorkflowDisableAuditWDOValuesHistoryTransitionEvaluation
      = "norvora.workflow.disable.audit.wdovalueshistory.transition.evaluation";

  }

  /**
   * All keys begin 'norvora.batchlauncher.', and the DB-to-JMS ones continue with 'dbtojms.'. Most
   * of those go on to 'dbtojms.notification.', but kDBtoJMSenabled, kDBtoJMScontextRoot and
   * kDBtoJMSmessagesPerTransaction do not, so a filter on 'dbtojms.notification.' misses them. The
   * key of kDBtoJMSsslProtocol starts with the whole key of kDBtoJMSnotificationUsesSSL plus
   * '.protocol', so a prefix match on the latter also picks up the former. EnvironmentDefaults
   * declares kDBtoJMSmessagesPerTransactionDefault as 512.
   */
  public interface BatchLauncher {

    /**
     * The property key used for the email notifications sent by BatchLauncher.
     * This should be set to a list of recipients of the email - each individual
     * recipient will be separated by a delimiter.
     * For more information on this list format, refer to the description of the
     * 'Delimiter.TO_RECIPIENT' key in the DelimiterResource_ja_JP.properties file.
     */
    public static final String kMailErrorsRecipient
    = "norvora.batchlauncher.erroremail.recipient";

    /**
     * This property defines if the batch launcher email error messages should
     * include the stack trace as a text file attachment.
     */
    public static final String kDisableStackTraceAttachment
    = "norvora.batchlauncher.erroremail.nostacktrace";

    /**
     * The wrapper scripts use -300 to indicate that a batch process terminated
     * with an error. If an attempt is being made to report on a different type of
     * exit condition, it can be associated with a back end application exception,
     * and the same error code can be used for all such exceptions.
     */
    public static final String kDefaultErrorCode
    = "norvora.batchlauncher.default.error.code";

    /**
     * This property defines if notification messages from the database should be
     * sent to JMS
     */
    public static final String kDBtoJMSenabled
    = "norvora.batchlauncher.dbtojms.enabled";

    /**
     * This property defines the host for the notification messages.
     */
    public static final String kDBtoJMSnotificationHost
    = "norvora.batchlauncher.dbtojms.notification.host";

    /**
     * This property defines the context root for the notification messages.
     */
    public static final String kDBtoJMScontextRoot
    = "norvora.batchlauncher.dbtojms.contextroot";

    /**
     * This property defines the port used for the notification messages.
     */
    public static final String kDBtoJMSnotificationPort
    = "norvora.batchlauncher.dbtojms.notification.port";

    /**
     * This property defines if JMS should be accessed using SSL.
     */
    public static final String kDBtoJMSnotificationUsesSSL
    = "norvora.batchlauncher.dbtojms.notification.ssl";

    /**
     * This property defines the encoding used for the notification messages.
     */
    public static final String kDBtoJMSnotificationEncoding
    = "norvora.batchlauncher.dbtojms.notification.encoding";

    /**
     * This property defines the mode in which BatchLauncher is running for
     * database notification batching.
     */
    public static final String kDBtoJMSnotificationMode
    = "norvora.batchlauncher.dbtojms.notification.batchlaunchermode";

    /**
     * This is a workaround property to disable the database to JMS notification
     * batching when running in standalone mode.
     */
    public static final String kDBtoJMSNotifcationDisabledInStandalone
    = "norvora.batchlauncher.dbtojms.notification.disabled.in.standalone";

    /**
     * This property defines the whether the notification trigger is stubbed.
     */
    public static final String kDBtoJMSnotificationStubbed
    = "norvora.batchlauncher.dbtojms.notification.test.stubtrigger";

    /**
     * This property defines the number of messages that are sent as one batch.
     */
    public static final String kDBtoJMSmessagesPerTransaction
    = "norvora.batchlauncher.dbtojms.messagespertransaction";

    /**
     * This property defines the algorithm used for SSL.
     */
    public static final String kDBtoJMSsslProtocol =
      "norvora.batchlauncher.dbtojms.notification.ssl.protocol";
  }

  /**
   * All keys begin 'norvora.keyserver.'. EnvironmentDefaults holds kDefaultUniqueIdSetDefault
   * ("DEFAULT") and kKeyServerNotificationDefault (100000000), whose names pair with
   * kDefaultUniqueIdSet and kKeyServerNotification.
   */
  public interface KeyServer {

    /**
     * This property contains the ID for the default unique ID set. This is only
     * used if a key is requested without passing it a unique ID set Name.
     */
    public static final String kDefaultUniqueIdSet
    = "norvora.keyserver.default.unique.set";

    /**
     * This property contains the number of times the system should retry in the
     * event of a failure. The retries each take place in a separate transaction
     */
    public static final String kKeyServerRetryCount
    = "norvora.keyserver.retry";

    /**
     * This property is used to turn off support for the Cúram
     * keyserver.
     */
    public static final String kKeyServerNorvoraSupport
    = "norvora.keyserver.support";

    /**
     * This property contains a notification count when the remaining key block
     * is at the stage where a notification is required.
     */
    public static final String kKeyServerNotification
    = "norvora.keyserver.remaining.keyblock.notification";

    /**
     * This property is used to set the number af keys to cache for key
     * generation.
     */
    public static final String kKeyServerCacheSize
    = "norvora.keyserver.keyset.cachesize";

  }

  /**
   * All keys begin 'norvora.xmlserver.', and only kXMLServerClientSocketTimeout adds a 'client.'
   * segment. EnvironmentDefaults declares the host default as "localhost" and the port default as
   * the String "1800", not an int. It declares the socket timeout default as the int 60000, the
   * same figure stated on kXMLServerClientSocketTimeout.
   */
  public interface XMLServer {

    /**
     * This property contains the host address for the Cúram
     * XMLServer.
     */
    public static final String kEnvServerHost = "norvora.xmlserver.host";

    /**
     * This property contains the port address for the Cúram
     * XMLServer.
     */
    public static final String kEnvServerPort = "norvora.xmlserver.port";

    /**
     * This property contains the default printer for the Cúram
     * XMLServer.
     */
    public static final String kEnvServerPrinter = "norvora.xmlserver.printer";

    /**
     * This property contains the default printer tray for the Cúram
     * XMLServer.
     */
    public static final String kEnvServerTray = "norvora.xmlserver.tray";

    /**
     * This property is used to obtain the file encoding for the Cúram
     * XMLServer.
     */
    public static final String kEnvServerFileEncoding
    = "norvora.xmlserver.fileencoding";

    /**
     * This property is used to control serialization of double and float data types.
     * The default value is true, meaning that values are stored in the current locale
     * format. If set to false the value is stored in US locale version for example
     * with '.' decimal separator.
     * This functionality is provided in order to maintain backward compatibility with
     * old format data originally stored using the LongLiteral representation.
     */
    public static final String kEnvServerSerializeLocaleNeutral
    = "norvora.xmlserver.serializelocaleneutral";

    /**
     * This property is used to set the client socket timeout to the
     * Cúram XMLServer. The default value is 60000.
     */
    public static final String kXMLServerClientSocketTimeout
    = "norvora.xmlserver.client.sotimeout";
  }

  /**
   * These 'norvora.mail.smtp.' keys are distinct from JavaMail's own 'mail.smtp.' session keys in
   * EnvironmentDefaults (kJavaMailHostName, kJavaMailPort, kSMTPConnectionTimeout, kSMTPTimeout).
   * The last two share simple names with fields here, so code that sees both interfaces must
   * qualify them. The timeouts here are documented in seconds, while JavaMail reads its own
   * timeout keys in milliseconds. The EnvironmentDefaults value of 20 seconds is 20000 in JavaMail
   * terms.
   */
  public interface SMTP {

    /**
     * This property contains the environment property setting for the SMTP host
     * server. For JavaMail, this setting is only used when TraceLevel.JAVAMAIL is
     * enabled.
     */
    public static final String kSMTPHostServer
    = "norvora.mail.smtp.serverhost";

    /**
     * This property contains the environment property setting for the SMTP server
     * port. For JavaMail, this setting is only used when TraceLevel.JAVAMAIL is
     * enabled.
     */
    public static final String kSMTPServerPort
    = "norvora.mail.smtp.serverport";

    /**
     * This property contains the environment property setting for the SMTP
     * connection timeout, units are in seconds
     */
    public static final String kSMTPConnectionTimeout
    = "norvora.mail.smtp.connectiontimeout";

    /**
     * This property contains the environment property setting for the I/O timeout
     * for sending mail, units are in seconds.
     */
    public static final String kSMTPTimeout
    = "norvora.mail.smtp.timeout";

  }

  public interface Security {

    /**
     * This property is used in obtaining the number of incorrect login attempts
     * allowed during a user session.
     */
    public static final String kBreakinThreshold
    = "norvora.security.breakInThreshold";

    /**
     * This property is used in obtaining a warning period for an user's password
     * to expire.
     */
    public static final String kPasswordWarningPeriod
    = "norvora.security.passwordexpiry.warningperiod";

    /**
     * This property is used in enabling or disabling subsequent login access for
     * the same time period that the account is locked due to repeated violations
     * of failed login attempts.
     */
    public static final String kLoginWarningPeriod
    = "norvora.security.loginattempts.warningperiod";

    /**
     * This property is used to provide a class that implements the
     * SecurityCacheFailureServiceInterface interface.
     */
    public static final String kSecurityCacheFailureCallback
    = "norvora.security.cache.failure.callback";

    /**
     * This property is used to disable security cache errors. If your SSO uses any
     * user attributes that are modified infrequently and would rather not user
     * attributes are then flushed from the Cúram cache then security cache
     * errors can be disabled. This will prevent any registered AuthenticationFail
     * security cache callbacks from being notified. When this property is set to
     * TRUE we will store transient user attributes in an additional internal cache
     * that is never flushed. See the user manual for more information.
     */
    public static final String kDisableSecurityCacheFailureCallback
    = "norvora.security.disable.cache.failure.callback";

    /**
     * This property specifies the minimum length of the string to be used when
     * searchin or security identifier by name
     */
    public static final String kSecurityIdentifierMinSearchStringLength
    = "norvora.security.identifier.minsearch.stringlength";

    /**
     * This property is used to enable the alternative login screen.
     */
    public static final String kAltLoginEnabled
    = "norvora.security.altlogin.enabled";

    /**
     * Controls whether in the validateSharedSecret login operation, in the event
     * that the provided password is valid then the hash is be converted to use the
     * default algorithm.
     */
    public static final String kEnableConvertSupersededPasswordDigest =
      "norvora.security.convertsupersededpassworddigests.enabled";

    /**
     * This property is used to indicate which class files should contain the
     * "upgrade" code required by the crypto upgrade from algorithms such as SHA1
     * to SHA256/SHA512 as update scripts cannot enforce algorithm usage. Therefore
     * when Cúram startup completes the property indicating allowed times to run
     * the upgradeHashes program is set to the current (start) time. When the
     * the upgradeHashes runs the class files scanned for scheduling are dependent
     * on what class files are current at the start time. Therefore if a new class
     * is added or modified this timestamp changes and causes the class file to be
     * processed.
     */
    public static final String kCryptoUpgradeStartTime
    = "norvora.security.crypto.upgrade.start";

    /**
     * This property is used to enable access to a JMS Lite Deferred Process queue
     * or topic by providing the name of a user that will be used to run messages
     * posted to the queue or topic.
     *
     * The user must be setup as a service user. It is recommmended to create the
     * user with the same username and login id.
     */
    public static final String kJMSLiteDeferredProcessUserName
    = "norvora.security.jmslite.dp.default.username";

    /**
     * This property is used to optimize the query.
     */
    public static final String kSecurityCacheOptimizeQuery
    = "norvora.security.cache.optimize.query";

    /**
     * Property flag used to disable or enable Authorisation checking within the
     * system.
     */
    public static final String kAuthorisationStatus
    = "norvora.security.disable.authorisation";

    /**
     * Property flag used to determine whether or not the user id's entered in
     * login page are case sensitive. The presence of the property key per se
     * determines the case sensitivity. The value of the property key is not
     * important but by convention is should be "false".
     */
    public static final String kCaseSensitive
    = "norvora.security.casesensitive";

    /**
     * Constant contains fully qualified class name for user's custom external
     * access implementation.
     */
    public static final String kCustomSecurity = "norvora.custom.externalaccess.implementation";

    /**
     * Constant contains fully qualified class name for user's custom
     * authentication implementation.
     */
    public static final String kCustomAuthentication
    = "norvora.custom.authentication.implementation";

    /**
     * Constant contains fully qualified class name for user's custom user-scope
     * checking implementation.
     */
    public static final String kCustomUserScope
    = "norvora.custom.userscope.implementation";
  }

  /**
   * Keys begin 'norvora.trace.' but mix separators. method_args, sql_args, method_handler,
   * ejb.invocation_differentiators and the two suppress_ keys use underscores, while the rest use
   * dots, so each key must be copied exactly. kTraceJavaScript takes the strings
   * EnvironmentDefaults declares as kTraceOn, kTraceVerbose and kTraceUltraVerbose; 'off' has no
   * constant there. kDefaultLengthForStringDALLogging (1000) equals the default stated on
   * kTraceDataAccessMaxStringLength. kMailTraceDefault is false.
   */
  public interface Trace {

    /**
     * Controls trace level.
     *
     */
    public static final String kTraceLevel = "norvora.trace";

    /**
     * Controls JSP trace.
     *
     */
    public static final String kTraceDynamicUim = "norvora.trace.dynamic.uim";

    /**
     * Controls server call trace.
     *
     */
    public static final String kTraceServerCalls
    = "norvora.trace.servercalls";

    /**
     * Controls method level trace.
     *
     */
    public static final String kTraceMethods
    = "norvora.trace.methods";

    /**
     * Controls method arguments level trace.
     *
     */
    public static final String kTraceMethodArgs
    = "norvora.trace.method_args";

    /**
     * Controls sql level trace.
     *
     */
    public static final String kTraceSql = "norvora.trace.sql";

    /**
     * Controls sql arguments level trace.
     *
     */
    public static final String kTraceSqlArgs
    = "norvora.trace.sql_args";

    /**
     * Controls Rules Engine level trace. Methods must also be traced in order to
     * trace rules
     *
     */
    public static final String kTraceRules = "norvora.trace.rules";

    /**
     * Controls SMTP trace.
     *
     */
    public static final String kMailTrace = "norvora.trace.smtp";

    /**
     * Loads a log4j implementation.
     *
     */
    public static final String kLog4JFileProperty = "norvora.trace.configfile.location";

    /**
     * Controls the use of implicit Oracle cache in JDBC connections.
     *
     */
    public static final String kOracleImplicitCacheHitTrace
    = "norvora.trace.oracle.cachehits";

    /**
     * This property will actively add extra headers to EJB remote calls so that
     * SiteMinder (WebSphere only) can not differentiate between multiple remote
     * calls this is particularly useful when you want to submit IEG applications
     * in parallel. This is for development/test environments only do not use in
     * production.
     *
     * Any value for this property will not enable the function. Instead you must
     * set it to this string: enableeveryeverything.
     *
     */
    public static final String kTraceEjbInvocationDifferentiators
    = "norvora.trace.ejb.invocation_differentiators";

    /**
     * This property can be used to suppress detail by the Norvora optimistic locking
     * runtime exception handling. For example: com.yourcompanyname
     * .abc.ejb.DummyLocal Tried to Update:16k in 1k where bridge.version was:100
     * but should be :103 make sure threads use different properties values
     * (WEBLOGIC.--,PSBATCH,CLIENT, etc)
     *
     */
    public static final String kTraceSuppressOptimisticLockingDetail
    = "norvora.trace.suppress_optimistic_locking_detail";

    /**
     * This property can be used to suppress detail by the some Norvora Database
     * runtime exception handling. For example: norvora.util.exception
     * .UnexpectedDatabaseException:0a000001-ed0ac808-85 out of sequence error
     * <p>
     * com.yourcompanyname.abc.ejb.DummyLocal Tried to Update:16k in 1k where
     * bridge.version was:100 but should be :103 make sure threads use different
     * properties values (WEBLOGIC.--,PSBATCH,CLIENT, etc)
     *
     */
    public static final String kTraceSuppressDatabaseExceptionDetail
    = "norvora.trace.suppress_database_exception_detail";

    /**
     * This property overrides the JavaScript trace setting defined in the 'Trace'
     * file (Trace.properties system file in trunk). The following values can be
     * set on this property to control JavaScript tracing:
     * <ul>
     * <li>off - disables JavaScript tracing.</li>
     * <li>trace_on - logs all JavaScript errors when they occur.</li>
     * <li>trace_verbose - in addition to the above, logs executed statements, JavaScript exceptions and AJAX
     * summaries.</li>
     * <li>trace_ultra_verbose - completely traces all JavaScript statements.</li>
     * </ul>
     * If both properties are used then this one takes precedence over the property in the
     * Trace properties file.
     */
    public static final String kTraceJavaScript
    = "norvora.trace.javascript";

    /**
     * This property is used to enable JavaScript AJAX tracing. When enabled, an
     * AJAX report containing detailed information of all AJAX requests made in a
     * page will be produced at the bottom of the page.
     *
     * This option must be used in conjunction with JavaScript tracing. Therefore
     * one of the trace value on the kTraceJavaScript property must be
     * <ul>
     * <li>trace_on</li>
     * <li>trace_verbose</li>
     * <li>trace_ultra_verbose</li>
     * <li>trace_ajaxReport</li>
     * </ul>
     * When the JavaScript property is set to trace_ajaxReport the AJAX request
     * report will be in addition to the Ajax report provided by JavaScript tracing.
     *
     */
    public static final String kTraceJavaScriptAjaxReport
    = "norvora.trace.javascript.ajax.report";

    /**
     * Flag to determine if method handler should be used instead of method
     * interceptors.
     */
    public static final String kTraceMethodHandler
    = "norvora.trace.method_handler";

    /**
     * Controls how many characters of a String returned from a default read logic
     * to Data Access Logic are written as a trace message. The default is 1000.
     *
     */
    public static final String kTraceDataAccessMaxStringLength
    = "norvora.trace.dataaccess.maxstringlength";

  }

  /**
   * The two keys use different prefixes, 'norvora.iegeditor.' and 'norvora.iegruntime.', so no single
   * prefix covers this group.
   */
  public interface IEG {

    /**
     * This property is used to set the callback to be used by the IEG editor when
     * saving IEG models.
     */
    public static final String kIEGEditorApplicationCallbackClass
    = "norvora.iegeditor.callback.class";

    /**
     * This is used to specify the name of the JSP file which is to be used to
     * render the questionnaire when displayStyle="AllPagesInLoop" on the "Pages"
     * tag of an Interactive Evidence Gathering model.
     *
     * Developers may wish to override the default value if they wished to change
     * the styling of the separate questions and sub-page areas within a loop in
     * some way.
     *
     */
    public static final String kIEGSeparateQuestionsForLoopPageIndicator
    = "norvora.iegruntime.questionpage.separatequestionsforloopstyle";
  }

  /**
   * Keys begin 'norvora.rules.' except kRulesDebug ('norvora.debug.rules') and
   * kRulesEmptyObjectiveListGroups ('norvora.disable.empty.objectivelistgroups'). A search on the
   * group prefix therefore misses those two.
   */
  public interface Rules {

    /**
     * This property is used to set the directory where the model file(s) are
     * located. This may be a pathname relative to the current working directory
     * where the server is running, or may be given as an absolute pathname.
     *
     * If you have created rules models and libraries, they should be copied to
     * this location.
     *
     */
    public static final String kRulesFileAccessLocation
    = "norvora.rules.file.access.location";

    /**
     * This property controls whether we allow the use of multiple repositories
     * which will be searched one after the other.
     *
     */
    public static final String kRulesFileAccessMultilocation
    = "norvora.rules.file.access.multilocation";

    /**
     * This property allows you to change the name of the model file which specifies
     * the rdo mapping functions.
     *
     */
    public static final String kRulesModelFileRDOAccess
    = "norvora.rules.model.file.rdo.access";

    /**
     * Default locale for the rules engine. This needs to be set to one of the
     * languages supported for the application. The rules engine cannot callback to
     * get the locale for the user, this must be set in advance.
     *
     */
    public static final String kRulesDefaultLocale
    = "norvora.rules.default.locale";

    /**
     * Rule globals are used to pass information in and out of the rules engine.
     * This is done by declaring the globals in the model files. This is an optional
     * property that contains the description for the global variables that were
     * used. This description is stored together with the variable value.
     *
     */
    public static final String kRulesGlobalsDescription
    = "norvora.rules.globals.description";

    /**
     * This property is used to control if rules engine optimizations are turned on
     * or off. If the property is absent then the rules engine runs in
     * unoptimized mode.
     *
     */
    public static final String kRulesOptimization
    = "norvora.rules.enable.optimization";

    /**
     * This property is used to enable the fulltextsearch while searching alternate
     * product.
     *
     */
    public static final String kRulesFullText
    = "norvora.rules.enable.fulltext";

    /**
     * This is used to turn the debugging messages
     *
     */
    public static final String kRulesDebug
    = "norvora.debug.rules";

    /**
     * This property is used to disable the ObjectiveListGroups computed by the
     * rules. This setting will enable the functionality of getting the list groups
     * that are defined in the information model.
     *
     */
    public static final String kRulesEmptyObjectiveListGroups
    = "norvora.disable.empty.objectivelistgroups";

    /**
     * Set this property to 'true' if calculation date is to be included in
     * ObjectiveRangeMonitoring calculation.
     *
     */
    public static final String kRulesObjectiveCalculationDateIncludedInDateRange
    = "norvora.rules.date.range.includes.calculation.date";

  }

  /**
   * All keys begin 'norvora.jmx.' and use underscores after it. kJmxTransactionTracingURLFilter
   * separates its regular expressions with '|', which is also regex alternation. The whole value
   * therefore still parses as one expression, e.g. '/a/.*|/b/.*' matches either path.
   * kJmxPerUserStatisticsFilter and kJmxEndUserStatisticsUserFilter are separate keys, so setting
   * one leaves the other as it was.
   */
  public interface JMX {

    /**
       * Are JMX statistics being captured
       */
    public static final String kJmxMonitoringEnabled
    = "norvora.jmx.monitoring_enabled";

    /**
     * Is transaction tracing enabled
     */
    public static final String kJmxTransactionTracingEnabled
    = "norvora.jmx.transaction_tracing_enabled";

    /**
     * Only record stack traces for certain URLs..The property value can consist of
     * multiple regular expressions separated by the | (pipe, OR symbol) , each one
     * denotes a URL pattern to intercept. Omitting this property restricts Tracing
     * to the servlets configured in web.xml using wildcard url pattern mappings
     * (i.e: /url/path/*,/*.xyx).
     */
    public static final String kJmxTransactionTracingURLFilter
    = "norvora.jmx.transaction_tracing_url_filter";

    /**
     * Maximum number of threads to record call stacks for
     */
    public static final String kJmxTransactionTracingMaxRecordedThreads
    = "norvora.jmx.transaction_tracing_max_recorded_threads";

    /**
     * The interval between checks for idle threads
     */
    public static final String kJmxTransactionTracingPurgePeriod
    = "norvora.jmx.transaction_tracing_purge_period";

    /**
     * Remove the thread if it has been idle for this many seconds
     */
    public static final String kJmxTransactionTracingMaxThreadIdleTime
    = "norvora.jmx.transaction_tracing_max_thread_idle_time";

    /**
     * An array of the MBeans to be exposed as JMX beans for EJB
     */
    public static final String kJmxConfiguredMbeansEjb
    = "norvora.jmx.configured_mbeans_ejb";

    /**
     * An array of the MBeans to be exposed as JMX beans for Web
     */
    public static final String kJmxConfiguredMbeansWeb
    = "norvora.jmx.configured_mbeans_web";

    /**
     * This is a filter to restrict which user's statistics to capture, and can be
     * one of the below values:
     *
     * <ul>
     * <li>none (don't capture any statistics)</li>
     * <li>all (capture statistics for all users one big set)</li>
     * <li>curamuser1,curamuser2,...curamuserN (a comma-separated list of users for
     * whom statistics should be captured)</li>
     * </ul>
     *
     * This setting does not require restarting the appserver to take effect, and
     * can be changed in real-time in the System Properties table.
     */
    public static final String kJmxPerUserStatisticsFilter
    = "norvora.jmx.per_user_statistics_filter";

    /**
     * A value of true instructs tracing to store data that allows you to see which
     * methods are currently being called.
     */
    public static final String kJmxInFlightStatisticsEnabled
    = "norvora.jmx.in_flight_statistics_enabled";

    /**
     * A value of true instructs feature to allow collecting statistics for sql
     * statements from WebSphere CacheMonitor. Default behavior disables collecting
     * this statistics from the cache when it is created. Setting the property to
     * true and restarting the server allows you to gather this information.
     */
    public static final String kJmxEnableSQLStatementsStatistics
    = "norvora.jmx.sql_statement_statistics_enabled";

    /**
     * A value of true instructs tracing to enable managed beans that provide
     * download capabilities of trace information.
     */
    public static final String kJmxDownloadStatisticsAllowed
    = "norvora.jmx.download_statistics_allowed";

    /**
     * Username of the application which is allowed to call downloadSnapshot().
     */
    public static final String kJmxDownloadStatisticsUsername
    = "norvora.jmx.download_statistics_username";

    /**
     * A value of true instructs tracing to store tracing data that allows you to
     * see statistics end user, mainly 'well formed url' they visit.
     *
     */
    public static final String kJmxEndUserStatisticsEnabled
    = "norvora.jmx.end_user_statistics_enabled";

    /**
     * This is a filter to restrict which users to capture statistics for, and can
     * be one of the below values:
     *
     * <ul>
     * <li>none (don't capture any statistics)</li>
     * <li>all (capture statistics for all users one big set)</li>
     * <li>curamuser1,curamuser2,...curamuserN (a comma-separated list of users for
     * whom statistics should be captured)</li>
     * </ul>
     *
     * This setting does not require restarting the application server to take
     * effect, and can be changed in real-time in the 'System Properties' table. The
     * data about end users is a bit different in nature to statistics about static
     * parts of the system. It's there to know user behaviour. It's useful to know
     * how the system is used, what's the most / least popular function, but often
     * it can also contains not wanted / sensitive data. Filter by user will enable
     * the monitoring only for specific user while in production.
     *
     */
    public static final String kJmxEndUserStatisticsUserFilter
    = "norvora.jmx.end_user_statistics_user_filter";

    /**
     * A value of true instructs tracing to display end user tracing data that
     * allows you to see statistics mainly 'well formed url' they visit. This data
     * can be large so its display is controlled by a toggled by a separate feature
     * parameter directly under Configuration Based Customization > Environment >
     * Views.
     *
     * Please note that the end user tracing drill down pages will always show an
     * error to the user that data is not present. This error will be shown
     * regardless of whether the data is captured or not. This occurs because the
     * data to see a snapshot of the current captured end user tracing data is very
     * large.
     *
     */
    public static final String kJmxEndUserStatisticsDisplayEnabled
    = "norvora.jmx.end_user_statistics_display_enabled";

    /**
     * End User Tracing upload frequency when running on the client machine.
     * Minimum is 30 Maximum is unlimited Integer Without this flag set End User
     * Tracing in ClientMode will upload the data captured to the server after every
     * 5 minutes. Flags values less than 30 will default to 30 and changing this
     * flag requires a server restart.
     */
    public static final String kJmxEndUserStatisticsUploadDelay
    = "norvora.jmx.end_user_statistics_upload_delay";

  }

  /**
   * Keys mostly begin 'norvora.custom.', but kNoXmlAudit begins 'norvora.audit.audittrail.', so a
   * search on 'norvora.custom.' misses it. EnvironmentDefaults declares the class names
   * kAuditWriterDefault and kAuditWriterDisabled beside kAuditWriter's key. It also declares
   * kDefaultProcessDefinitionCacheSize (250) beside kProcessDefinitionCacheSizePropertyName.
   */
  public interface Custom {

    /**
     * Shares the 'norvora.custom.workflow.' prefix with kWorkResolverClassPropertyName and
     * kProcessDefinitionCacheSizePropertyName; the three keys differ only in their last segment.
     */
    public static final String kWorkflowWebServiceBPOPropertyName
    = "norvora.custom.workflow.webservicebpo";

    /**
     * The middle segment here is spelled 'deferredprocessing' in full, unlike the 'dp' in
     * Security.kJMSLiteDeferredProcessUserName's key.
     */
    public static final String kCallbackClassPropertyName
    = "norvora.custom.deferredprocessing.dpcallback";

    public static final String kWorkResolverClassPropertyName
    = "norvora.custom.workflow.workresolver";

    /**
     * EnvironmentDefaults.kDefaultProcessDefinitionCacheSize is the int 250, paired by name with
     * this key.
     */
    public static final String kProcessDefinitionCacheSizePropertyName
    = "norvora.custom.workflow.processcachesize";

    /**
     * Sits in Custom but uses the same 'norvora.audit.audittrail.' prefix as
     * Environment.kAuditTrailDataCompressionThreshold.
     */
    public static final String kNoXmlAudit
    = "norvora.audit.audittrail.noxmlaudit";

    public static final String kNotificationDeliveryClassPropertyName
    = "norvora.custom.notifications.notificationdelivery";

    /**
     * kDatabaseWriteCallback and kTransactionCallback share 'norvora.custom.dataaccess.'.
     * kDisableDatabaseCallback below uses 'norvora.custom.disable.' instead.
     */
    public static final String kDatabaseWriteCallback
    = "norvora.custom.dataaccess.databasewritecallback";

    public static final String kTransactionCallback
    = "norvora.custom.dataaccess.transactioncallback";

    /**
     * This property is used to turn off the execution of the database callback.
     */
    public static final String kDisableDatabaseCallback
    = "norvora.custom.disable.database.callback";

    /**
     * This property is used to set the implementation of the custom audit writer
     */
    public static final String kAuditWriter
    = "norvora.custom.audit.writer";

    /**
     * This property is used to set the implementation of the pre data access hook
     * class.
     */
    public static final String kPreDataAccessHook
    = "norvora.custom.predataaccess.hook";

    /**
     * This property is used to set the implementation of the custom external
     * operation hook class.
     */
    public static final String kCustomExternalOperationHook
    = "norvora.custom.external.operation.hook";
  }

  /**
   * All keys begin 'norvora.test.'. kStatisticLocation's key is kStatisticTracing's key plus
   * '.location', so a prefix match on the latter also picks up the former. kStubDeferredProcess
   * and kStubDeferredProcessInSameTransaction diverge only after 'stubdeferredprocessin', where
   * one has 'g' and the other 'sametransaction'.
   */
  public interface Test {

    public static final String kOverrideDate
    = "norvora.test.override.date";

    /**
     * A separate key from Database.kReadMultiMaxOptionName ('norvora.db.readmultimax', whose
     * EnvironmentDefaults default is 100) and from Environment.kReadmultiMaxSystemException.
     * Setting one does not set the others.
     */
    public static final String kReadMultiMaxAsError
    = "norvora.test.treatreadmultimaxaserror";

    public static final String kStoreEntityKeys
    = "norvora.test.store.entitykeys";

    public static final String kStatisticTracing
    = "norvora.test.trace.statistics";

    public static final String kStatisticLocation
    = "norvora.test.trace.statistics.location";

    public static final String kSingleUserEnvironment
    = "norvora.test.singleuser";

    public static final String kStubDeferredProcess
    = "norvora.test.stubdeferredprocessing";

    public static final String kStubDeferredProcessInSameTransaction
    = "norvora.test.stubdeferredprocessinsametransaction";

  }

  /**
   * Keys mix prefixes. Most begin 'norvora.environment.', but others begin 'norvora.disable.',
   * 'norvora.deprecation.', 'norvora.entity.', 'norvora.external.', 'norvora.transaction.',
   * 'norvora.sqlquerycache.', 'norvora.enable.', 'norvora.audit.', 'norvora.message.' or 'norvora.project.'.
   * EnvironmentDefaults pairs by name: kDefaultNorvoraMaxTabsOpen 15, kdisplayTimeoutWarningDialog
   * false, kTimeoutWarningDialogTimePeriod 120 seconds, kTimeoutWarningDialogLogoutPage
   * "LogoutWrapper" and kFallbackDefaultLocale "en". It also declares
   * kDefaultTransactionSQLQueryCacheLobMaximumSize as the long 250000 bytes, the figure stated on
   * kTransactionSQLQueryCacheLobMaximumSize.
   */
  public interface Environment {

    /**
     * This property is provided for scenarios where you are running the build
     * process on the application server itself and you want to automatically use
     * the values for DataSource (JNDI) and EJBHome Factory filename from the
     * application server the build is running on.
     *
     */
    public static final String kAppServerVendor
    = "norvora.environment.as.vendor";

    /**
     * Controls what port tnameserv is started on. If the environment variable
     * 'TEST_TNAMESERV_PORT' is present it will override this property.
     *
     */
    public static final String kTnameservePort
    = "norvora.environment.tnameserv.port";

    /**
     * The directory where bindings should be placed by the
     * bindingssetup.databind.ant.xml script.
     *
     */
    public static final String kBindingsLocation
    = "norvora.environment.bindings.location";

    /**
     * This property defines the default global display format for user dates in the
     * system
     *
     */
    public static final String kDefaultDateFormat
    = "norvora.environment.default.dateformat";

    /**
     * This property contains the global default (for DMX loads) in the system.
     *
     */
    public static final String kDefaultDateSeparator
    = "norvora.environment.default.dateseparator";

    /**
     * This property is used to disable the PeerSourceFormatHandler and
     * PeerSourceSelectorFormatHandler capabilities.
     */
    public static final String kDisableDynamicProperties
    = "norvora.disable.dynamic.properties";

    /**
     * This property is used to determine the format of deprecated reporting done to
     * the log for struct and entity use.
     *
     * Currently values must be on the set (SHORTLIST, LONGLIST, NONE, ALL)
     */
    public static final String kDeprecationReporting
    = "norvora.deprecation.reporting";

    /**
     * This property is used to determine the whether any and which Entity and
     * Struct classes should be deprecated.
     *
     * by default all these classes are deprecated by default the build property
     * deprecation.overridenallclasses is used to store the set of custom classes
     * that are never deprecated.
     *
     * Currently values must be on the set (ALL, ONLY_MANDATORY)
     */
    public static final String kEntityStructDeprecation
    = "norvora.entity.struct.deprecation";

    /**
     * This property is used to enable rounding precision for currency based on the
     * currency type.
     */
    public static final String kRoundingPrecision
    = "norvora.environment.roundingprecision.enable";

    /**
     * This property is used to restrict the maximum number of tabs of the system
     * that can be open at a time.
     */
    public static final String kMaxOpenTabs
    = "norvora.environment.max.open.tabs";

    /**
     * This property is used to enable or disable the display of a
     * timeoutWarningDialog modal, which will inform the user that they have been
     * inactive for an amount of time, that represents a set number of seconds
     * before the session times out. This feature is also connected to the
     * norvora.environment.timeout.warning.modal.time property, which is the number of
     * seconds before the time out that the modal will appear.
     */
    public static final String kdisplayTimeoutWarningDialog
    = "norvora.environment.enable.timeout.warning.modal";

    /**
     * This variable is used to determine what amount of time the user waits after
     * their session has been created before the modal dialog appears. The
     * front-end handles the counting of time that has elapsed, and the timer is
     * reset when the user uses AJAX during the session.
     */
    public static final String kTimeoutWarningDialogTimePeriod
    = "norvora.environment.timeout.warning.modal.time";

    /**
     * This variable is used to by the jsp threads to find the name of the logout
     * page so that they can redirect after shutting the session.
     */
    public static final String kTimeoutWarningDialogLogoutPage
    = "norvora.environment.timeout.warning.modal.logoutpage";

    /**
     * This property is used to specify the fallback locale to be used when the
     * default (core) locale is not supported by the installed language packs.
     */
    public static final String kFallbackDefaultLocale
    = "norvora.environment.fallback.default.locale";

    /**
     * Enabling this flag (value for flag cannot be null) will stop users from
     * 'leaving' the application 1) when using Session/Environment.open action 2) or
     * when using 'forward navigation' 3) opening new Nav history items from
     * Session/ApplicationContext.navigate action will just open the tab, with no
     * history. showWarningAfterNTabs for Session/ApplicationContext.navigate action
     * has no effect.
     *
     * This checking is done in Javascript (so is a client-side check), and it needs
     * the help of two other javascript help flags, namely: tabSessionId
     * NorvoraConst.isNotCloseWebCENavigationAction If either of those two are
     * removed, then the 'warning page' will be shown improperly. A common use-case
     * of this security mechanism is when web.ce used in master/detail way within
     * another app like internet explorer or any other application
     *
     */
    public static final String kGuardAgainstLeavingApp
    = "norvora.external.app.guard.against.leaving";

    /**
     * Separate from kFallbackDefaultLocale above, and Locale.getFallbackLocale reads only that
     * one. EnvironmentDefaults declares kDefaultLocaleDefault "en" and kDefaultCountryDefault
     * "US".
     */
    public static final String kDefaultLocale
    = "norvora.environment.default.locale";

    /**
     * This property defines what type of exception is thrown when a recordlocked
     * or duplicate key exception is encountered on a Modify Operation. Valid values
     * - user, system. The default is user.
     */
    public static final String kRecordLockedSystemException
    = "norvora.environment.recordlocked.systemexception";

    /**
     * This property defines what type of exception is thrown when a
     * readmultimaxexceeded exception is encountered on a Search Operation.
     *
     * Valid values - user, system. The default is user
     */
    public static final String kReadmultiMaxSystemException
    = "norvora.environment.readmultimax.systemexception";

    /**
     * This property is used to disable the SQL Query cache for the current
     * transaction. This can be useful for JUnit-style tests where the server
     * environment and the database may be altered independently of one another.
     * When the cache is enabled tests may fail depending on how data is changed and
     * the methods used to do so. In production the SQL Query cache may be enabled
     * to improve performance. Note: If the JUnit test is running on the server this
     * property will NOT have any effect as the SQL Query cache cannot be disabled
     * on a per transaction basis when using JCAPool class (isDistributed() returns
     * true).
     *
     * This property defaults to false if it is not present i.e. the SQL Query cache
     * will be enabled by default.
     */
    public static final String kTransactionSQLQueryCacheDisabled
    = "norvora.transaction.sqlquerycache.disabled";

    /**
     * This property is used to specify the max size if Lob column in bytes in
     * SQLQueryCache. As bruitforce approach we would have to cache in memory the
     * entire result set impacting adversely on performance and in memory footprint
     * of this cache. As an optimization we're going to specify max size that we
     * going to accept in SQLQueryCache for Lob column data. By default we specify
     * max size 250,000 Bytes. Any Lob column size exceed this number we're not
     * going to cache it.
     */
    public static final String kTransactionSQLQueryCacheLobMaximumSize
    = "norvora.sqlquerycache.lob.max.size";

    /**
     * This property is used to enable the PAFAuthentication utility function
     */
    public static final String kEnableLoggingClientAuthCheck
    = "norvora.enable.logging.client.authcheck";

    /**
     * This property is used to set the value, in bytes, above which data will be
     * compressed before being stored in the audit table.
     *
     */
    public static final String kAuditTrailDataCompressionThreshold
    = "norvora.audit.audittrail.datacompressionthreshold";

    /**
     * This property is used to enable code table error on the message provider.
     */
    public static final String kMessageEnableCodeTableError
    = "norvora.message.enable.codetable.error";

    /**
     * This property is used to denote the project name for this implementation.
     *
     * When running ServerBuild.xml from IDE and publishing to Wepsphere Liberty,
     * this value is used for generating Liberty server context root and home folder
     */
    public static final String kSystemPropertyProjectName
    = "norvora.project.name";

    /**
     * This property controls whether the cache between the page state and tab
     * execution state will be used.
     */
    public static final String kDisableTabCaching
    = "norvora.disable.tab.cache";
  }

  /**
   * Keys mostly begin 'norvora.db.', but kDatabaseShortNamesRequired uses 'norvora.database.',
   * kDmxLocale uses 'norvora.dmx.', and kDb2Purescale and kDb2Ssl use 'norvora.db2.'. The key
   * 'norvora.db.disableInvalidLobFileError' is mixed case and must be written that way.
   * EnvironmentDefaults declares the type strings "DB2", "ZOS", "ORA" and "H2". Its paired
   * defaults are kReadMultiMaxDefaultValue 100, kLockTimeOutDefault 30 seconds,
   * kDefaultBatchSizeLimit 30 and kOracleCacheSizeDefault 0.
   */
  public interface Database {

    /**
     * This property contains the database type (e.g. DB2, ORA, etc.)
     */
    public static final String kDatabaseTypeProperty
    = "norvora.db.type";

    /**
     * This property contains the database password of the Norvora database, or if
     * getting connections via a datasource the password used to lookup.
     */
    public static final String kPasswordProperty
    = "norvora.db.password";

    /**
     * This property contains the database username of the Norvora database
     */
    public static final String kUsernameProperty
    = "norvora.db.username";

    /**
     * This is the size of the Oracle implicit cache
     */
    public static final String kOracleCacheSize
    = "norvora.db.oracle.cachesize";

    /**
     * Controls whether to Oracle Implicit connection cache is enabled.
     */
    public static final String kOracleConnectionCacheEnabled
    = "norvora.db.oracle.connectioncache.enabled";

    /**
     * Property is used to set the min limit of the implicit cache
     */
    public static final String kOracleConnectionCacheMinLimit
    = "norvora.db.oracle.connectioncache.minlimit";

    /**
     * Property is used to set the max limit of the implicit cache
     */
    public static final String kOracleConnectionCacheMaxLimit
    = "norvora.db.oracle.connectioncache.maxlimit";

    /**
     * Property is used to set the initial limit of the implicit cache
     */
    public static final String kOracleConnectionCacheInitialLimit
    = "norvora.db.oracle.connectioncache.initiallimit";

    /**
     * Property is used to set the cache name.
     */
    public static final String kOracleConnectionCacheName
    = "norvora.db.oracle.connectioncache.name";

    /**
     * If using z/OS, this property defines whether 32k tablespces should be used to
     * hold large tables. If set to FALSE, no changes are made to the SQL. If set to
     * TRUE, clauses must be inserted into the SQL generation to associate the large
     * tables with the appropriate tablespaces.
     *
     */
    public static final String kTablespaceNameOnZOS
    = "norvora.db.zos.32ktablespace";

    /**
     * If using z/OS, this property defines whether we add the FOREIGN KEY clauses
     * to the CREATE TABLE statements.
     *
     */
    public static final String kEnableForeignKeysOnZOS
    = "norvora.db.zos.enableforeignkeys";

    /**
     * If using databases other than IM and DB2 z/OS, this property defines whether
     * we disable the FOREIGN KEY clauses to the CREATE TABLE statements. We
     * initially did this for Oracle, however some problems arosed with volatile
     * tables being purged and foreign key constraints.
     *
     */
    public static final String kDisableForeignKeys
    = "norvora.db.disableforeignkeys";

    /**
     * By default Norvora will stop if you try to add a lob file for a table that
     * doesn't exist. You can disable this by setting this property to true.
     *
     */
    public static final String kDisableInvalidLobFileError
    = "norvora.db.disableInvalidLobFileError";

    /**
     * This property contains the database encoding if using z/OS.
     */
    public static final String kDatabaseEncodingOnZOS
    = "norvora.db.zos.encoding";

    /**
     * This property contains the database name if using z/OS.
     */
    public static final String kDatabaseNameOnZOS
    = "norvora.db.zos.dbname";

    /**
     * This property defines whether shortened versions of object names should be
     * used by the database definition
     *
     */
    public static final String kDatabaseShortNamesRequired
    = "norvora.database.shortnames";

    /**
     * This property contains the name of the Oracle service which connections will
     * be made to. It should be configured in TNSNAMES.ora.A service is a necessary
     * unit of connectivity for the use of Oracle Real Application Clusters (RAC),
     * e.g to identify the failover properties of the connection. A service is
     * created by the RAC DBA or may be an existing service that the DBA advised us
     * to use. Services may be created in TNSNAMES for non-RAC Oracle instances
     * purely as a method of simplifying the naming of connections. In this case the
     * value of servicename will be used as the SID component of the TNSNAMES
     * connection identifier. This behaviour is intended for non-RAC configurations
     * when a service is defined beforehand by the DBA for an Oracle instance. A
     * service name of '*' has a special meaning and will use the existing
     * environment/properties provided by the application server. This scheme is
     * intended to allow applications to connect to Oracle via TNS aliases defined
     * in TNSNAMES.ora.
     *
     */
    public static final String kOracleDatabaseServiceName
    = "norvora.db.oracle.servicename";

    /**
     * This property contains the database name which connections are made to.
     */
    public static final String kDatabaseName
    = "norvora.db.name";

    /**
     * This property contains the database server name which connections are made
     * to.
     */
    public static final String kServerName
    = "norvora.db.servername";

    /**
     * This property contains the database server port which connections are made
     * to.
     */
    public static final String kServerPort
    = "norvora.db.serverport";

    /**
     * This property is used to enable the generation of database specific bindings.
     */
    public static final String kEnableBindingsGeneration
    = "norvora.db.enable.bindings.generation";

    /**
     * This property is used to disable the use out the defaultBindings directories
     * and instead only the project directories will be used
     */
    public static final String kOverrideDefaultBindings
    = "norvora.db.disable.bindings.generation";

    /**
     * This property is used to set the DMX locale. This is required to resolve
     * date/time/etc formatting issues when parsing strings with DB2
     */
    public static final String kDmxLocale
    = "norvora.dmx.locale";

    /**
     * This rapid dev property is used to amend the multi-byte expansion rate for
     * all database columns that support multi-byte characters.
     */
    public static final String kDbMultibyteExpansion
    = "norvora.db.multibyte.expansion";

    /**
     * This rapid dev property is used to set the default multi-byte expansion rate
     * for all database columns that support multi-byte characters.
     */
    public static final String kDbMultibyteDefaultFactor
    = "norvora.db.multibyte.default.factor";

    /**
     * This rapid dev property is used to configure the
     * norvora.db.GatherInstalledCapabilities task to check for PureScale in the
     * installed capabilities.
     */
    public static final String kDb2Purescale
    = "norvora.db2.purescale";

    /**
     * This rapid dev property is used to let the Gather Installed Capabilities task
     * know to check for SSL in the installed capabilities.
     */
    public static final String kDb2Ssl
    = "norvora.db2.ssl";

    /**
     * This rapid dev property is used to globally change a columns type definition
     * from INTEGER to BIGINT for BinaryLargeObjects
     */
    public static final String kZOSBigInt
    = "norvora.db.zos.usebigint";

    /**
     * This property is used to set the maximum rows returned by a read multiple
     * operations.
     *
     */
    public static final String kReadMultiMaxOptionName
    = "norvora.db.readmultimax";

    /**
     * This property is used to set the length of time a database connection can be
     * used before being returned to the pool. Properties: DB2, ORACLE, USER can be
     * of any format as long as a long value can be created from the string
     */
    public static final String kLockTimeOut
    = "norvora.db.locktimeout";

    /**
     * This property is used to set the limit on the size of batches getting passed
     * to DB for Bulk Insert to prevent choking of DB. (when DB is not tunned
     * properly this might impact performance)
     */
    public static final String kBatchSizeLimit
    = "norvora.db.batch.limit";

  }
}
