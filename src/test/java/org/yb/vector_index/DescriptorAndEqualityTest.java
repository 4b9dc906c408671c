/*
 * Tests equality, hashing, descriptors, reflection, text format and extensions for the generated
 * vector LSM messages. Equality takes unknown fields into account, and also whether a nested
 * boundary is present, even when it is empty. The descriptor checks cover the schema's name, its
 * package, its Any dependency and the order of its messages. Two tests reuse
 * WireFormatTest.sampleUpdate, so changing that sample changes what they cover.
 */
package org.yb.vector_index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.Any;
import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.TextFormat;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.yb.vector_index.VectorLsm.VectorLSMBoundaryPB;
import org.yb.vector_index.VectorLsm.VectorLSMChunkPB;
import org.yb.vector_index.VectorLsm.VectorLSMUpdatePB;

public class DescriptorAndEqualityTest {
  @Test
  public void unknownFieldsAndEmptyBoundariesTakePartInEquality() throws Exception {
    VectorLSMChunkPB plain = VectorLSMChunkPB.newBuilder().setSerialNo(5).build();
    // 0x08 0x05 sets serial 5. 0x18 0x63 is field 3 with varint 99, which the chunk does not know
    // and keeps as an unknown field.
    VectorLSMChunkPB withUnknown = VectorLSMChunkPB.parseFrom(new byte[] {0x08, 0x05, 0x18, 0x63});
    VectorLSMChunkPB withEmptySmallest = plain.toBuilder()
        .setSmallest(VectorLSMBoundaryPB.getDefaultInstance())
        .build();

    assertNotEquals(plain, withUnknown);
    // A boundary that is set but empty differs from one that is absent, and setting smallest
    // differs from setting largest.
    assertNotEquals(plain, withEmptySmallest);
    assertNotEquals(withEmptySmallest, plain.toBuilder()
        .setLargest(VectorLSMBoundaryPB.getDefaultInstance())
        .build());
  }

  @Test
  public void equalMessagesHashAlike() throws Exception {
    VectorLSMUpdatePB built = WireFormatTest.sampleUpdate();
    VectorLSMUpdatePB parsed = VectorLSMUpdatePB.parseFrom(built.toByteArray());
    assertEquals(built, parsed);
    // Equal messages must hash alike, both for a built and a parsed copy and for a fresh empty
    // build and the default instance.
    assertEquals(built.hashCode(), parsed.hashCode());
    assertEquals(VectorLSMUpdatePB.newBuilder().build().hashCode(),
        VectorLSMUpdatePB.getDefaultInstance().hashCode());
  }

  @Test
  public void fileDescriptorNamesTheSchemaAndItsMessagesInOrder() {
    FileDescriptor file = VectorLsm.getDescriptor();
    assertEquals("yb/vector_index/vector_lsm.proto", file.getName());
    assertEquals("yb.vector_index", file.getPackage());
    // The schema imports only the Any file, and lists its messages in declaration order: boundary,
    // chunk, update.
    assertEquals(List.of(AnyProto.getDescriptor()), file.getDependencies());
    assertEquals(List.of(VectorLSMBoundaryPB.getDescriptor(), VectorLSMChunkPB.getDescriptor(),
        VectorLSMUpdatePB.getDescriptor()), file.getMessageTypes());
    assertEquals(List.of("VectorLSMBoundaryPB", "VectorLSMChunkPB", "VectorLSMUpdatePB"),
        file.getMessageTypes().stream().map(Descriptor::getName).toList());
    assertEquals(VectorLSMChunkPB.getDescriptor(),
        VectorLSMChunkPB.getDefaultInstance().getDescriptorForType());
  }

  @Test
  public void reflectionReachesEachField() {
    Descriptor chunkType = VectorLSMChunkPB.getDescriptor();
    FieldDescriptor orderNo = chunkType.findFieldByNumber(VectorLSMChunkPB.ORDER_NO_FIELD_NUMBER);
    FieldDescriptor largest = chunkType.findFieldByName("largest");
    VectorLSMBoundaryPB boundary = VectorLSMBoundaryPB.newBuilder()
        .setUserFrontier(Any.getDefaultInstance())
        .build();
    // Setting fields by descriptor stores order 9 and the largest boundary, while serial keeps its
    // default 0 and smallest stays absent.
    VectorLSMChunkPB chunk = VectorLSMChunkPB.newBuilder()
        .setField(orderNo, 9L)
        .setField(largest, boundary)
        .build();
    assertEquals(9, chunk.getOrderNo());
    assertEquals(0, chunk.getSerialNo());
    assertEquals(boundary, chunk.getLargest());
    assertFalse(chunk.hasSmallest());
    assertEquals(9L, chunk.getField(orderNo));

    Descriptor updateType = VectorLSMUpdatePB.getDescriptor();
    FieldDescriptor removeChunks = updateType.findFieldByName("remove_chunks");
    assertEquals(3, removeChunks.getNumber());
    // remove_chunks is field 3 and is packed, so writing puts all its ids in one length-delimited
    // run.
    assertTrue(removeChunks.isPacked());
    VectorLSMUpdatePB update = VectorLSMUpdatePB.newBuilder()
        .addRepeatedField(removeChunks, 4L)
        .addRepeatedField(updateType.findFieldByName("add_chunks"), chunk)
        .setField(updateType.findFieldByName("reset"), true)
        .build();
    assertEquals(List.of(4L), update.getRemoveChunksList());
    // getField on a repeated field returns the whole list, here the single chunk in field 2.
    assertEquals(List.of(chunk), update.getField(updateType.findFieldByNumber(2)));
    assertTrue(update.getReset());
  }

  @Test
  public void textFormatPrintsAnUpdateThatParsesBackEqual() throws Exception {
    VectorLSMUpdatePB update = WireFormatTest.sampleUpdate();
    String text = TextFormat.printer().printToString(update);
    // The printer writes each repeated element as its own entry, so id 300 appears as its own
    // remove_chunks line.
    assertTrue(text.contains("remove_chunks: 300"));

    VectorLSMUpdatePB.Builder parsed = VectorLSMUpdatePB.newBuilder();
    // merge fills the empty builder from the text, and the equality check then shows that printing
    // lost no field.
    TextFormat.merge(text, parsed);
    assertEquals(update, parsed.build());
  }

  @Test
  public void registersNoExtensions() {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    VectorLsm.registerAllExtensions(registry);
    for (Descriptor type : VectorLsm.getDescriptor().getMessageTypes()) {
      // No extensions are declared, so registering them leaves the registry empty for each message
      // type.
      assertTrue(registry.getAllImmutableExtensionsByExtendedType(type.getFullName()).isEmpty());
    }
    assertTrue(VectorLsm.getDescriptor().getExtensions().isEmpty());
  }
}
