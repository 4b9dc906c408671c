/*
 * Tests the wire form of the vector LSM messages. It checks hand-written bytes, size accounting,
 * each parse entry point, packed and unpacked ids, unknown fields, length-delimited streams and
 * truncated input. The bytes helper turns int literals into byte arrays. sampleUpdate builds one
 * update with nested chunks, an Any frontier, an empty boundary and large ids, and
 * DescriptorAndEqualityTest uses it too.
 */
package org.yb.vector_index;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.yb.vector_index.VectorLsm.VectorLSMBoundaryPB;
import org.yb.vector_index.VectorLsm.VectorLSMChunkPB;
import org.yb.vector_index.VectorLsm.VectorLSMUpdatePB;

public class WireFormatTest {
  /**
   * Takes ints so that values above 0x7f can be written without casts. Each value is narrowed to
   * its low 8 bits, so 0xac is stored as -84.
   */
  static byte[] bytes(int... values) {
    byte[] result = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      result[i] = (byte) values[i];
    }
    return result;
  }

  /**
   * Covers a negative serial, a largest boundary that is set but empty, a chunk with only a
   * serial, and remove ids up to Long.MAX_VALUE.
   */
  static VectorLSMUpdatePB sampleUpdate() {
    return VectorLSMUpdatePB.newBuilder()
        .setReset(true)
        .addAddChunks(VectorLSMChunkPB.newBuilder()
            .setSerialNo(-1)
            .setOrderNo(3)
            .setSmallest(VectorLSMBoundaryPB.newBuilder()
                .setUserFrontier(Any.pack(StringValue.of("f"))))
            .setLargest(VectorLSMBoundaryPB.getDefaultInstance()))
        .addAddChunks(VectorLSMChunkPB.newBuilder().setSerialNo(2))
        .addAllRemoveChunks(List.of(1L, 300L, Long.MAX_VALUE))
        .build();
  }

  @Test
  public void writesKnownBytes() throws Exception {
    VectorLSMUpdatePB removes = VectorLSMUpdatePB.newBuilder()
        .addAllRemoveChunks(List.of(1L, 300L))
        .build();
    // 0x1a is field 3 with the length-delimited type, and 0x03 is the length of the run. Then come
    // 1 and 300 as varints: 300 is 0b10_0101100, sent low seven bits first with the high bit set,
    // which gives 0xac 0x02.
    assertArrayEquals(bytes(0x1a, 0x03, 0x01, 0xac, 0x02), removes.toByteArray());

    VectorLSMChunkPB zeroSerial = VectorLSMChunkPB.newBuilder().setSerialNo(0).setOrderNo(5).build();
    // Serial 0 is the default and is left out, so only tag 0x10 (field 2, varint) and the value 5
    // are written.
    assertArrayEquals(bytes(0x10, 0x05), zeroSerial.toByteArray());

    VectorLSMChunkPB emptySmallest = VectorLSMChunkPB.newBuilder()
        .setSmallest(VectorLSMBoundaryPB.getDefaultInstance())
        .build();
    // An empty smallest boundary is still written as tag 0x22 (field 4) with length 0, and that is
    // how parsing restores hasSmallest.
    assertArrayEquals(bytes(0x22, 0x00), emptySmallest.toByteArray());
    VectorLSMChunkPB parsed = VectorLSMChunkPB.parseFrom(emptySmallest.toByteArray());
    assertTrue(parsed.hasSmallest());
    assertFalse(parsed.hasLargest());

    VectorLSMBoundaryPB emptyFrontier = VectorLSMBoundaryPB.newBuilder()
        .setUserFrontier(Any.getDefaultInstance())
        .build();
    // An empty Any frontier likewise becomes tag 0x0a with length 0, so its presence survives the
    // round trip.
    assertArrayEquals(bytes(0x0a, 0x00), emptyFrontier.toByteArray());
    assertTrue(VectorLSMBoundaryPB.parseFrom(emptyFrontier.toByteArray()).hasUserFrontier());
  }

  @Test
  public void serializedSizeMatchesTheBytesWritten() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CodedOutputStream output = CodedOutputStream.newInstance(out);
    VectorLSMUpdatePB update = sampleUpdate();
    update.writeTo(output);
    // CodedOutputStream buffers its writes, so out.size() is complete only after flush.
    output.flush();
    assertEquals(update.getSerializedSize(), out.size());
    assertEquals(update, VectorLSMUpdatePB.parseFrom(out.toByteArray()));
  }

  @Test
  public void everyParseFormGivesBackAnEqualMessage() throws Exception {
    VectorLSMUpdatePB update = sampleUpdate();
    byte[] data = update.toByteArray();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();

    // Twelve parse entry points read the same bytes, with and without an empty extension registry,
    // and all must give back the same message.
    List<VectorLSMUpdatePB> parsed = List.of(
        VectorLSMUpdatePB.parseFrom(data),
        VectorLSMUpdatePB.parseFrom(data, registry),
        VectorLSMUpdatePB.parseFrom(ByteString.copyFrom(data)),
        VectorLSMUpdatePB.parseFrom(ByteString.copyFrom(data), registry),
        VectorLSMUpdatePB.parseFrom(ByteBuffer.wrap(data)),
        VectorLSMUpdatePB.parseFrom(ByteBuffer.wrap(data), registry),
        VectorLSMUpdatePB.parseFrom(new ByteArrayInputStream(data)),
        VectorLSMUpdatePB.parseFrom(new ByteArrayInputStream(data), registry),
        VectorLSMUpdatePB.parseFrom(CodedInputStream.newInstance(data)),
        VectorLSMUpdatePB.parseFrom(CodedInputStream.newInstance(data), registry),
        VectorLSMUpdatePB.parser().parseFrom(data),
        VectorLSMUpdatePB.newBuilder().mergeFrom(data).build());
    for (VectorLSMUpdatePB message : parsed) {
      assertEquals(update, message);
    }
    VectorLSMChunkPB chunk = update.getAddChunks(0);
    assertEquals(chunk, VectorLSMChunkPB.parseFrom(chunk.toByteString()));
    assertEquals(chunk.getSmallest(), VectorLSMBoundaryPB.parseFrom(chunk.getSmallest().toByteArray()));
  }

  @Test
  public void readsRemoveChunksUnpackedAndMixedInWireOrder() throws Exception {
    VectorLSMUpdatePB unpacked = VectorLSMUpdatePB.parseFrom(bytes(0x18, 0x01, 0x18, 0xac, 0x02));
    assertEquals(List.of(1L, 300L), unpacked.getRemoveChunksList());

    // 0x18 0x07 is an unpacked id 7. Then comes a packed run of 1 and 300, then an unpacked 9, and
    // last 0x08 0x01, which sets reset. The ids come back in wire order.
    VectorLSMUpdatePB mixed = VectorLSMUpdatePB.parseFrom(
        bytes(0x18, 0x07, 0x1a, 0x03, 0x01, 0xac, 0x02, 0x18, 0x09, 0x08, 0x01));
    assertEquals(List.of(7L, 1L, 300L, 9L), mixed.getRemoveChunksList());
    assertTrue(mixed.getReset());
  }

  @Test
  public void keepsUnknownFieldsAndWritesThemBack() throws Exception {
    byte[] data = bytes(0x08, 0x05, 0x18, 0x63);
    VectorLSMChunkPB chunk = VectorLSMChunkPB.parseFrom(data);
    assertEquals(5, chunk.getSerialNo());
    assertEquals(List.of(99L), chunk.getUnknownFields().getField(3).getVarintList());
    // Unknown field 3 is written after the known serial field, which is where it sat in the input,
    // so the bytes match exactly.
    assertArrayEquals(data, chunk.toByteArray());
  }

  @Test
  public void readsDelimitedMessagesInOrderThenNull() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    VectorLSMUpdatePB first = sampleUpdate();
    VectorLSMUpdatePB second = VectorLSMUpdatePB.newBuilder().addRemoveChunks(8).build();
    first.writeDelimitedTo(out);
    // The default instance writes only a zero length prefix, and parsing it gives back an equal
    // default message rather than null.
    VectorLSMUpdatePB.getDefaultInstance().writeDelimitedTo(out);
    second.writeDelimitedTo(out);

    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
    assertEquals(first, VectorLSMUpdatePB.parseDelimitedFrom(in));
    assertEquals(VectorLSMUpdatePB.getDefaultInstance(), VectorLSMUpdatePB.parseDelimitedFrom(in));
    assertEquals(second, VectorLSMUpdatePB.parseDelimitedFrom(in, ExtensionRegistry.newInstance()));
    // Once the stream is used up, parseDelimitedFrom returns null instead of throwing.
    assertNull(VectorLSMUpdatePB.parseDelimitedFrom(in));
  }

  @Test
  public void refusesPackedRunsThatEndInsideAVarintOrPastTheInput() {
    InvalidProtocolBufferException insideVarint = assertThrows(InvalidProtocolBufferException.class,
        () -> VectorLSMUpdatePB.parseFrom(bytes(0x08, 0x01, 0x1a, 0x02, 0x01, 0xac, 0x02)));
    VectorLSMUpdatePB unfinished = (VectorLSMUpdatePB) insideVarint.getUnfinishedMessage();
    assertTrue(unfinished.getReset());
    assertEquals(List.of(1L), unfinished.getRemoveChunksList());

    // Both of these must fail too: a packed run that claims 5 bytes with one byte left, and a
    // smallest boundary that claims 4 bytes with one byte left.
    assertThrows(InvalidProtocolBufferException.class,
        () -> VectorLSMUpdatePB.parseFrom(bytes(0x1a, 0x05, 0x01)));
    assertThrows(InvalidProtocolBufferException.class,
        () -> VectorLSMChunkPB.parseFrom(bytes(0x22, 0x04, 0x0a)));
  }
}
