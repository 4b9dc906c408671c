/*
 * Builds an update that sets reset, adds two chunks and removes chunk ids 3 and 5, then sends it
 * through protobuf wire bytes and prints the parsed copy in text form. Only the first chunk has
 * boundaries, each an Any packing a StringValue. The last line shows whether parsing gave back a
 * message equal to the one built.
 */
import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import com.google.protobuf.TextFormat;
import org.yb.vector_index.VectorLsm.VectorLSMBoundaryPB;
import org.yb.vector_index.VectorLsm.VectorLSMChunkPB;
import org.yb.vector_index.VectorLsm.VectorLSMUpdatePB;

/**
 * Builds an update, writes it to bytes, parses it back and prints it.
 */
public class UpdateExample {
  public static void main(String[] args) throws Exception {
    VectorLSMChunkPB first = VectorLSMChunkPB.newBuilder()
        .setSerialNo(7)
        .setOrderNo(1)
        .setSmallest(VectorLSMBoundaryPB.newBuilder()
            .setUserFrontier(Any.pack(StringValue.of("op 10"))))
        .setLargest(VectorLSMBoundaryPB.newBuilder()
            .setUserFrontier(Any.pack(StringValue.of("op 42"))))
        .build();
    VectorLSMChunkPB second = VectorLSMChunkPB.newBuilder().setSerialNo(8).setOrderNo(2).build();
    VectorLSMUpdatePB update = VectorLSMUpdatePB.newBuilder()
        .setReset(true)
        .addAddChunks(first)
        .addAddChunks(second)
        .addRemoveChunks(3)
        .addRemoveChunks(5)
        .build();

    // Parsing must rebuild every field from these bytes, including the packed Any frontiers.
    byte[] bytes = update.toByteArray();
    VectorLSMUpdatePB parsed = VectorLSMUpdatePB.parseFrom(bytes);

    System.out.print(TextFormat.printer().printToString(parsed));
    System.out.println("equals original: " + parsed.equals(update));
  }
}
