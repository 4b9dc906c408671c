/*
 * Tests the generated builders of the three vector LSM messages. It covers building with nested
 * boundaries that hold packed Any frontiers, keeping a built message apart from later builder
 * edits, and mergeFrom on updates and chunks. The merge tests call both the typed mergeFrom and
 * the one that takes a Message. They check that repeated lists are appended in call order, while
 * scalars and nested messages follow proto3 merge rules.
 */
package org.yb.vector_index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.google.protobuf.StringValue;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.yb.vector_index.VectorLsm.VectorLSMBoundaryPB;
import org.yb.vector_index.VectorLsm.VectorLSMChunkPB;
import org.yb.vector_index.VectorLsm.VectorLSMUpdatePB;

public class BuildAndMergeTest {
  /**
   * Sets only the serial number, so two calls with the same value give equal chunks for the list
   * comparisons below.
   */
  static VectorLSMChunkPB chunk(long serialNo) {
    return VectorLSMChunkPB.newBuilder().setSerialNo(serialNo).build();
  }

  @Test
  public void buildsAllThreeMessagesWithAPackedFrontier() throws Exception {
    VectorLSMBoundaryPB smallest = VectorLSMBoundaryPB.newBuilder()
        .setUserFrontier(Any.pack(StringValue.of("low")))
        .build();
    VectorLSMChunkPB chunk = VectorLSMChunkPB.newBuilder()
        .setSerialNo(7)
        .setOrderNo(2)
        .setSmallest(smallest)
        .setLargest(VectorLSMBoundaryPB.newBuilder()
            .setUserFrontier(Any.pack(StringValue.of("high"))))
        .build();
    VectorLSMUpdatePB update = VectorLSMUpdatePB.newBuilder()
        .setReset(true)
        .addAddChunks(chunk)
        .addRemoveChunks(4)
        .build();

    assertTrue(update.getReset());
    assertEquals(List.of(chunk), update.getAddChunksList());
    assertEquals(List.of(4L), update.getRemoveChunksList());
    VectorLSMChunkPB built = update.getAddChunks(0);
    assertEquals(7, built.getSerialNo());
    assertEquals(2, built.getOrderNo());
    assertTrue(built.hasSmallest() && built.hasLargest());
    assertEquals("low", built.getSmallest().getUserFrontier().unpack(StringValue.class).getValue());
    assertEquals("high", built.getLargest().getUserFrontier().unpack(StringValue.class).getValue());
    // The default instance has no smallest boundary, which shows that hasSmallest reports presence
    // rather than content.
    assertFalse(VectorLSMChunkPB.getDefaultInstance().hasSmallest());
  }

  @Test
  public void builtUpdateDoesNotChangeWhenItsBuilderIsEdited() {
    VectorLSMUpdatePB.Builder builder = VectorLSMUpdatePB.newBuilder()
        .addAddChunks(chunk(1))
        .addRemoveChunks(10);
    VectorLSMUpdatePB built = builder.build();

    // Appending to the builder and replacing index 0 after build() must not reach the message that
    // was already built.
    builder.addAddChunks(chunk(2)).setAddChunks(0, chunk(3));
    builder.addRemoveChunks(11).setRemoveChunks(0, 12);

    assertEquals(List.of(chunk(1)), built.getAddChunksList());
    assertEquals(List.of(10L), built.getRemoveChunksList());
    // The builder now holds chunk 3 at index 0, where chunk 1 was replaced, followed by the
    // appended chunk 2.
    assertEquals(List.of(chunk(3), chunk(2)), builder.build().getAddChunksList());
    assertEquals(List.of(12L, 11L), builder.build().getRemoveChunksList());
  }

  @Test
  public void mergingAnUpdateAppendsBothListsAndNeverTurnsResetOff() {
    VectorLSMUpdatePB other = VectorLSMUpdatePB.newBuilder()
        .addAddChunks(chunk(2))
        .addAllRemoveChunks(List.of(2L, 3L))
        .build();
    VectorLSMUpdatePB.Builder builder = VectorLSMUpdatePB.newBuilder()
        .setReset(true)
        .addAddChunks(chunk(1))
        .addRemoveChunks(1);

    // Merging twice appends other's lists twice. Other's reset is false, which is the unset proto3
    // default, so it cannot overwrite true.
    builder.mergeFrom(other);
    builder.mergeFrom((Message) other);

    assertTrue(builder.getReset());
    assertEquals(List.of(chunk(1), chunk(2), chunk(2)), builder.getAddChunksList());
    // Id 1 comes from the builder, then 2 and 3 from each of the two merges, in call order.
    assertEquals(List.of(1L, 2L, 3L, 2L, 3L), builder.getRemoveChunksList());
  }

  @Test
  public void anEmptyBuilderTakesTheOtherListsWithoutWritingIntoThem() {
    VectorLSMUpdatePB other = VectorLSMUpdatePB.newBuilder()
        .addAddChunks(chunk(1))
        .addRemoveChunks(1)
        .build();
    VectorLSMUpdatePB.Builder builder = VectorLSMUpdatePB.newBuilder().mergeFrom(other);

    // These adds must go to the builder's own lists and not into other's, as the asserts on other
    // below check.
    builder.addAddChunks(chunk(2)).addRemoveChunks(2);

    assertEquals(List.of(chunk(1)), other.getAddChunksList());
    assertEquals(List.of(1L), other.getRemoveChunksList());
    assertEquals(2, builder.getAddChunksCount());
    assertEquals(2, builder.getRemoveChunksCount());
  }

  @Test
  public void mergingAChunkKeepsSetNumbersAndMergesBoundariesFieldByField() {
    Any typed = Any.newBuilder().setTypeUrl("type.googleapis.com/a.B").build();
    Any valued = Any.newBuilder().setValue(ByteString.copyFromUtf8("v")).build();
    VectorLSMChunkPB.Builder builder = VectorLSMChunkPB.newBuilder()
        .setSerialNo(5)
        .setOrderNo(1)
        .setSmallest(VectorLSMBoundaryPB.newBuilder().setUserFrontier(typed));
    VectorLSMChunkPB other = VectorLSMChunkPB.newBuilder()
        .setOrderNo(9)
        .setSmallest(VectorLSMBoundaryPB.newBuilder().setUserFrontier(valued))
        .setLargest(VectorLSMBoundaryPB.newBuilder().setUserFrontier(valued))
        .build();

    // Serial 0 in other is the default and is skipped, so 5 stays. Order 9 replaces 1. The two
    // smallest Any values merge: the builder's type URL is kept because other's is empty, and
    // other's value is taken. Largest is absent in the builder, so it is taken whole.
    VectorLSMChunkPB merged = builder.mergeFrom((Message) other).build();

    assertEquals(5, merged.getSerialNo());
    assertEquals(9, merged.getOrderNo());
    Any frontier = merged.getSmallest().getUserFrontier();
    assertEquals("type.googleapis.com/a.B", frontier.getTypeUrl());
    assertEquals(ByteString.copyFromUtf8("v"), frontier.getValue());
    assertEquals(valued, merged.getLargest().getUserFrontier());
  }
}
