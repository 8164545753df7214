package norvora.util.administration.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class DPErrorInformationSearchByStatusKey extends Struct<DPErrorInformationSearchByStatusKey> {

  /**
   * Every field is marked non-mandatory, so any search criterion may be left at its default.
   */
  @DomainDefinitionAnnotation(main = "WORKFLOW_PROCESS_NAME", mandatory = false, base = "WORKFLOW_PROCESS_NAME")
  public String processName;

  //Specifies the start date of the filtering window

  @DomainDefinitionAnnotation(main = "LA_DATETIME", mandatory = false, base = "LA_DATETIME")
  public DateTime startDate;

  //Specifies the end date of the filtering window

  @DomainDefinitionAnnotation(main = "LA_DATETIME", mandatory = false, base = "LA_DATETIME")
  public DateTime endDate;

  // The status of the DPMessage against which to filter

  @DomainDefinitionAnnotation(main = "DP_MESSAGE_STATUS", mandatory = false, base = "DP_MESSAGE_STATUS")
  public String status;

  // Class constructor
  public DPErrorInformationSearchByStatusKey () {
    super();

    // Init String fields to default values
    processName = "";
    // All fields start non-null: strings as empty, dates as kZeroDateTime, so an unset criterion
    // holds a value rather than null.
    status = "";

    // Init Primitive Date/Time fields
    startDate = DateTime.kZeroDateTime;
    endDate = DateTime.kZeroDateTime;
  }

  private static final long serialVersionUID = -2024021581L;
}
