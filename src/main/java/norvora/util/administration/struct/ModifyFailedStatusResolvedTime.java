package norvora.util.administration.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Pairs a DPMessage status with the time its failure was resolved; neither field is mandatory.
 */
public final class ModifyFailedStatusResolvedTime extends Struct<ModifyFailedStatusResolvedTime> {

  // The time at which the failure was resolved

  @DomainDefinitionAnnotation(main = "LA_DATETIME", mandatory = false, base = "LA_DATETIME")
  public DateTime resolvedTime;

  // The status of the DPMessage

  @DomainDefinitionAnnotation(main = "DP_MESSAGE_STATUS", mandatory = false, base = "DP_MESSAGE_STATUS")
  public String status;

  // Class constructor
  public ModifyFailedStatusResolvedTime () {
    // Both fields start non-null: status empty and resolvedTime at kZeroDateTime until a caller
    // sets them.
    super();

    // Init String fields to default values
    status = "";

    // Init Primitive Date/Time fields
    resolvedTime = DateTime.kZeroDateTime;
  }

  private static final long serialVersionUID = -552116734L;
}
