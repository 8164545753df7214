package norvora.util.message;

import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.resources.Trace;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.List;
import java.util.Locale;

/**
 * Provides utility methods for retrieving and constructing messages to be
 * displayed to the user.
 *
 *
 */

public final class MessageUtil {

  /**
   * The maximum length of a message resulting from the mergeTextAndArguments
   * method
   */
  private static final int kMaxBufferSize = 4096;

  /** The date conversion identifier */
  private static final char kDateId = 'd';

  /** The time conversion identifier */
  private static final char kTimeId = 't';

  /** The date time conversion identifier */
  private static final char kDateTimeId = 'z';

  /** The code table conversion identifier **/
  private static final char kCodetableId = 'c';

  /** Notifies that code table was not translated **/
  private static final String kCodeTableDescriptionInfo = "An issue has occurred retrieving the code table code";

  /** Notifies that code table is not translated for table name. **/
  private static final String kForTableName = " for the table: ";

  /**
   * Marks the end for code table description information
   **/
  private static final String kCannotBeTranslated = ". This description cannot be translated. ";

  /**
   * Private constructor.
   */
  private MessageUtil() {

  }

  /**
   * Takes supplied inputRawText and merges it with the arguments supplied.
   *
   * @param inputRawText
   * @param arguments (A list of Objects)
   * @return Message that has been merged with its arguments.
   */
  public static String mergeTextAndArguments(String inputRawText,
    List<? extends Object> arguments) {

    return mergeTextAndArguments(inputRawText, arguments,
      ProgramLocale.parseLocale(ProgramLocale.getDefaultServerLocale()));
  }

  /**
   * Takes supplied inputRawText and merges it with the arguments supplied.
   *
   * @param inputRawText
   * @param arguments (A list of Objects)
   * @param localeIn (A locale is a set of attributes of the user environment)
   * @return Message that has been merged with its arguments.
   */
  public static String mergeTextAndArguments(String inputRawText,
    List<? extends Object> arguments, Locale localeIn) {

    // inputRawText processing states
    final int kCOPY = 1; // copies the character to the new message as is
    final int kESCAPE = 2; // handles escaped characters
    final int kARGNO = 3; // determines the argument number

    // Convert to an array so we can iterate easily:
    char[] rawText = new char[inputRawText.length()];

    inputRawText.getChars(0, rawText.length, rawText, 0);

    // Set up some temporary buffers
    int maxTextLength = kMaxBufferSize;
    char[] newText = new char[maxTextLength];
    char[] argNoText = new char[64];

    int newTextLen = 0; // Length of text we are building
    int argNoLen = 0; // Length of argument number we are building
    int state = kCOPY; // Initial state
    for (int i = 0; (i < rawText.length && newTextLen < maxTextLength - 1); i++) {
      char rawChar = rawText[i];

      switch (state) {
        case kCOPY:
          switch (rawChar) {
            case '%':
              state = kARGNO;
              argNoLen = 0;
              break;
            case '\\':
              state = kESCAPE;
              break;
            default:
              newText[newTextLen++] = rawChar;
              break;
          }
          break;

        case kESCAPE:
          newText[newTextLen++] = rawChar;
          state = kCOPY;
          break;

        case kARGNO:
          if ((rawChar >= '0') && (rawChar <= '9')) {
            argNoText[argNoLen++] = rawChar;
          } else {
            String strArgNoText = new String(argNoText, 0, argNoLen);
            int argNo = -1;
            if (strArgNoText.length() != 0) {
              argNo = Integer.parseInt(strArgNoText);
              Object arg = null;
              try {
                if (arguments != null) {
                  arg = arguments.get(argNo - 1);
                }
              } catch (IndexOutOfBoundsException e) {
                // This should only occur if the arguments have not been correctly setup
                // for the catchentry so ignore the error.
              }
              if (arg == null) {
                arg = "";
              }
              String strArgValue = translateToken(rawChar, arg, localeIn);
              if ((strArgValue.length() + newTextLen) < maxTextLength) {
                strArgValue.getChars(0, strArgValue.length(), newText,
                  newTextLen);
                newTextLen += strArgValue.length();
              } else {
                strArgValue.getChars(0, maxTextLength - newTextLen, newText,
                  newTextLen);
                newTextLen = maxTextLength;
              }

              state = kCOPY;
            } else {
              newText[newTextLen++] = '%';
              newText[newTextLen++] = rawChar;

              state = kCOPY;
            }
          }
      }
    }

    return new String(newText, 0, newTextLen);
  }

  /**
   * Converts the argument <code>arg</code> to the message utility
   * identification token given by <code>type</code>, according to the formatting
   * rules associated with that token type.
   *
   * @param type (kDateId, kTimeId, kDateTimeId or kCodetableId; any other type
   * converts the value to its string form)
   * @param arg The value to convert
   * @param localeIn The locale, may be null
   * @throws RuntimeException if there is an error in the current configuration
   * and the error is being thrown
   * @return the converted value
   */
  private static String translateToken(char type, Object arg, Locale localeIn) {

    String result = "";
    String dateFormat;

    // We need to convert the locale to a String for use in some places
    String localeInternal = (localeIn == null ? null : localeIn.toString());

    switch (type) {
      case kDateId:

        if (Date.kDateFormatFromProps != null) {
          dateFormat = Date.kDateFormatFromProps;
        } else {
          dateFormat = norvora.util.resources.Locale.defaultDateFormat;
        }
        result = doFormatting(arg, dateFormat);
        break;

      case kTimeId:
        dateFormat = norvora.util.resources.Locale.defaultTimeFormat;
        result = doFormatting(arg, dateFormat);
        break;

      case kDateTimeId:

        if (Date.kDateTimeFormatFromProps != null) {
          dateFormat = Date.kDateTimeFormatFromProps;
        } else {
          dateFormat = norvora.util.resources.Locale.defaultDateTimeFormat;
        }
        result = doFormatting(arg, dateFormat);
        break;

      case kCodetableId:

        boolean throwError = Configuration.getBooleanProperty(
          "norvora.message.enable.codetable.error",
          false);

        // We assume the instance of arg will be of string type.
        int separatorIndex = arg.toString().indexOf(":");

        if (separatorIndex > -1) {
          try {
            result = CodeTable.getOneItem(
              arg.toString().substring(0, separatorIndex),
              arg.toString().substring(separatorIndex + 1,
                arg.toString().length()),
              localeInternal);
          } catch (Exception e) {

            if (result.equals("") && throwError) {
              throw new RuntimeException(
                kCodeTableDescriptionInfo + ":"
                  + arg.toString().substring(separatorIndex + 1,
                    arg.toString().length())
                  + kForTableName
                  + arg.toString().substring(0, separatorIndex)
                  + kCannotBeTranslated + e);
            } else {
              if (Trace.atLeast(Trace.kTraceVerbose)) {
                Trace.kTopLevelLogger.info(kCodeTableDescriptionInfo + ":"
                  + arg.toString().substring(separatorIndex + 1,
                    arg.toString().length())
                  + kForTableName
                  + arg.toString().substring(0, separatorIndex)
                  + kCannotBeTranslated + e);
              }
              result = String.valueOf(arg);
            }

          }
        }
        if (result.equals("")) {
          if (throwError) {
            throw new RuntimeException(
              kCodeTableDescriptionInfo + " for " + arg.toString()
                + kCannotBeTranslated);
          } else {
            if (Trace.atLeast(Trace.kTraceVerbose)) {
              Trace.kTopLevelLogger.info(kCodeTableDescriptionInfo + " for "
                + arg.toString() + kCannotBeTranslated);
            }
            result = String.valueOf(arg);

          }
        }
        break;
      default:
        result = String.valueOf(arg);
        break;
    }
    return (result);
  }

  /**
   * Validate and format the Object and return the argument as a String
   *
   * @param argument
   * @param dateFormat (string representation of date format)
   * @return argument converted to a string
   */
  private static String doFormatting(Object argument, String dateFormat) {

    String strArgValue = "";
    if (dateFormat != null) {
      if (argument instanceof DateTime) {
        strArgValue = norvora.util.resources.Locale.getFormattedDateTime(
          (DateTime) argument, dateFormat);
      } else if (argument instanceof Date) {
        strArgValue = norvora.util.resources.Locale.getFormattedDate(
          (Date) argument, dateFormat);
      }
    }
    return (strArgValue);
  }

}
