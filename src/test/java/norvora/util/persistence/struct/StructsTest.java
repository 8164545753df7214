/*
 * Writes structs through Java serialization and reads them back, checking that a list's contents
 * and a key's default fields survive.
 */
package norvora.util.persistence.struct;

import static org.junit.jupiter.api.Assertions.assertEquals;

import norvora.util.administration.struct.DPErrorInformationSearchByStatusKey;
import norvora.util.type.DateTime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

/**
 * Structs travel as serialized parameters.
 */
class StructsTest {

  @SuppressWarnings("unchecked")
  private static <T> T roundTrip(final T value) throws Exception {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the stream flushes it before the bytes are read.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    }
    try (ObjectInputStream in = new ObjectInputStream(
      new ByteArrayInputStream(bytes.toByteArray()))) {
      // The cast is unchecked, so a mismatched type would fail only where the result is used.
      return (T) in.readObject();
    }
  }

  @Test
  void structsSurviveSerialization() throws Exception {
    final ValidationStatusDtlsList list = new ValidationStatusDtlsList();
    final ValidationStatusDtls dtls = new ValidationStatusDtls();
    dtls.validationId = 42L;
    dtls.validationName = "check";
    list.dtls.add(dtls);
    final ValidationStatusDtlsList copy = roundTrip(list);
    assertEquals(42L, copy.dtls.get(0).validationId);
    assertEquals("check", copy.dtls.get(0).validationName);

    // A freshly built key keeps its defaults through the round trip: an empty status and a start
    // date equal to the zero DateTime, compared by asLong value.
    final DPErrorInformationSearchByStatusKey key = roundTrip(
      new DPErrorInformationSearchByStatusKey());
    assertEquals("", key.status);
    assertEquals(DateTime.kZeroDateTime.asLong(), key.startDate.asLong());
  }
}
