/*
 * Defines three protocol buffer message types, each with the descriptor data it needs, for a
 * vector index record of chunk changes. VectorLSMUpdatePB holds a reset flag, a list of
 * VectorLSMChunkPB entries under addChunks and a list of unsigned 64-bit values under
 * removeChunks. Each chunk carries serialNo and orderNo counters and optional smallest and largest
 * VectorLSMBoundaryPB values, and each boundary wraps an optional google.protobuf.Any frontier.
 * Messages are immutable and are made through their nested Builder. Parsing runs the static
 * PARSER, which fills a fresh Builder from a CodedInputStream and calls buildPartial, while
 * writeTo and getSerializedSize encode a message back to bytes.
 */
package org.yb.vector_index;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.AnyProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the three message types as nested classes, plus the descriptor and reflection tables they
 * share. Those statics are filled by the static initializer at the end of the class, which runs
 * the first time the outer class is touched.
 */
public final class VectorLsm {
  /**
   * The private constructor means the class is never instantiated; only its static members and
   * nested types are used.
   */
  private VectorLsm() {
  }

  /**
   * The body is empty, so this adds nothing to the registry. Parsing works the same whether or not
   * it was called.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so this cast cannot fail and the call simply
   * forwards to the lite overload.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by VectorLSMUpdatePB and its Builder, so code can inspect an update
   * while it is still being built without calling build first.
   */
  public interface VectorLSMUpdatePBOrBuilder extends MessageOrBuilder {
    boolean getReset();

    List<VectorLSMChunkPB> getAddChunksList();

    VectorLSMChunkPB getAddChunks(int index);

    int getAddChunksCount();

    List<? extends VectorLSMChunkPBOrBuilder> getAddChunksOrBuilderList();

    VectorLSMChunkPBOrBuilder getAddChunksOrBuilder(
        int index);

    /**
     * The list form returns boxed Long values, while getRemoveChunks(int) returns the primitive
     * directly and avoids boxing each element.
     */
    List<Long> getRemoveChunksList();

    int getRemoveChunksCount();

    long getRemoveChunks(int index);
  }

  /**
   * Read-only view of a chunk. getSmallest and getLargest return an empty boundary when the field
   * is absent, so only hasSmallest and hasLargest tell an unset boundary from one set to an empty
   * value.
   */
  public interface VectorLSMChunkPBOrBuilder extends MessageOrBuilder {
    long getSerialNo();

    long getOrderNo();

    boolean hasSmallest();

    VectorLSMBoundaryPB getSmallest();

    VectorLSMBoundaryPBOrBuilder getSmallestOrBuilder();

    boolean hasLargest();

    VectorLSMBoundaryPB getLargest();

    VectorLSMBoundaryPBOrBuilder getLargestOrBuilder();
  }

  /**
   * Read-only view of a boundary. getUserFrontier returns an empty Any rather than null when
   * unset, so hasUserFrontier is the presence test.
   */
  public interface VectorLSMBoundaryPBOrBuilder extends MessageOrBuilder {
    boolean hasUserFrontier();

    Any getUserFrontier();

    AnyOrBuilder getUserFrontierOrBuilder();
  }

  /**
   * An immutable message with one optional field, an Any frontier. Presence in a built message is
   * simply userFrontier_ being non-null; there is no separate bit as in the Builder.
   */
  public static final class VectorLSMBoundaryPB extends GeneratedMessageV3 implements VectorLSMBoundaryPBOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial. The base constructor takes the builder's unknown fields, and
     * buildPartial0 copies the known field afterwards.
     */
    private VectorLSMBoundaryPB(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves userFrontier_ null. This is how DEFAULT_INSTANCE and the instances from newInstance
     * start out: every field absent.
     */
    private VectorLSMBoundaryPB() {
    }

    /**
     * Returns a fresh empty message when the base class asks for a new instance; the parameter
     * exists only to select this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new VectorLSMBoundaryPB();
    }

    /**
     * Returns the tags that the parser did not recognise, kept so that writeTo can emit them again
     * after the known field.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reading this static field starts initialization of the outer class if it has not run yet, so
     * the descriptor is built before it is returned.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_yb_vector_index_VectorLSMBoundaryPB_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the field names in the table to this class's and the
     * Builder's accessor methods on first use. Reflective calls such as getField and setField go
     * through this table.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_yb_vector_index_VectorLSMBoundaryPB_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VectorLSMBoundaryPB.class, VectorLSMBoundaryPB.Builder.class);
    }

    /**
     * On the wire this field uses tag 10, which is field 1 shifted left by 3 and ORed with wire
     * type 2 for a length-delimited value.
     */
    public static final int USER_FRONTIER_FIELD_NUMBER = 1;
    private Any userFrontier_;
    @Override
    public boolean hasUserFrontier() {
      return userFrontier_ != null;
    }
    /**
     * Never returns null: an absent frontier is reported as Any.getDefaultInstance(), which is
     * indistinguishable here from a present but empty Any unless hasUserFrontier is checked.
     */
    @Override
    public Any getUserFrontier() {
      return userFrontier_ == null ? Any.getDefaultInstance() : userFrontier_;
    }
    @Override
    public AnyOrBuilder getUserFrontierOrBuilder() {
      return userFrontier_ == null ? Any.getDefaultInstance() : userFrontier_;
    }

    /**
     * A three-state cache: -1 means not yet computed, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the check always records 1 and succeeds; build
      // therefore never throws for this type.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the known field first, then the unknown fields. A present but empty Any is still
     * written as tag 10 followed by a zero length, which keeps presence across a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (userFrontier_ != null) {
        output.writeMessage(USER_FRONTIER_FIELD_NUMBER, getUserFrontier());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, with -1 meaning not yet computed; caching is valid
     * because the message never changes. Example: a frontier set to an empty Any costs 1 tag byte,
     * 1 length byte and 0 payload bytes, for a size of 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (userFrontier_ != null) {
        size += CodedOutputStream
          .computeMessageSize(USER_FRONTIER_FIELD_NUMBER, getUserFrontier());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Same object is equal at once. Any object that is not a VectorLSMBoundaryPB is handed to
      // the base class comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof VectorLSMBoundaryPB)) {
        return super.equals(obj);
      }
      VectorLSMBoundaryPB other = (VectorLSMBoundaryPB) obj;

      // Presence is compared before content, so a boundary with an empty frontier is not equal to
      // one with no frontier, even though both getters return the same empty Any.
      if (hasUserFrontier() != other.hasUserFrontier()) return false;
      if (hasUserFrontier()) {
        if (!getUserFrontier()
            .equals(other.getUserFrontier())) return false;
      }
      // Unknown fields take part in equality. Two boundaries with the same known fields but
      // different unknown keys are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * The hash is cached in memoizedHashCode, with 0 meaning not computed, so a message whose hash
     * really is 0 is recomputed on every call. Each step multiplies by a fixed prime before
     * adding, and the field number is mixed in ahead of the value.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor's hash makes messages of different types with the same field
      // contents unlikely to collide.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasUserFrontier()) {
        hash = (37 * hash) + USER_FRONTIER_FIELD_NUMBER;
        hash = (53 * hash) + getUserFrontier().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The byte-based overloads report malformed
     * input as InvalidProtocolBufferException; the stream overloads use parseWithIOException so
     * that a read failure surfaces as the stream's own IOException.
     */
    public static VectorLSMBoundaryPB parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMBoundaryPB parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMBoundaryPB parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMBoundaryPB parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMBoundaryPB parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMBoundaryPB parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMBoundaryPB parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VectorLSMBoundaryPB parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another with a length prefix can be read back in sequence from one stream.
     */
    public static VectorLSMBoundaryPB parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static VectorLSMBoundaryPB parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static VectorLSMBoundaryPB parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VectorLSMBoundaryPB parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder returns a fresh empty Builder, so this never copies
     * anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh Builder. Because the Builder starts empty, the result
     * equals the prototype, including its unknown fields.
     */
    public static Builder newBuilder(VectorLSMBoundaryPB prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge and returns an empty Builder
     * directly.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Makes a Builder nested under a parent builder, so that changes here are reported upward
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Mutable counterpart of the message. Bit 0x1 of bitField0_ records that the frontier was set.
     * Its value lives in userFrontier_ until a field builder is created, and from then on only in
     * userFrontierBuilder_.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        VectorLSMBoundaryPBOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_yb_vector_index_VectorLSMBoundaryPB_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_yb_vector_index_VectorLSMBoundaryPB_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VectorLSMBoundaryPB.class, VectorLSMBoundaryPB.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Returns the builder to the empty state. It drops both the plain value and any nested field
       * builder, so later reads fall back to the default Any.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        userFrontier_ = null;
        if (userFrontierBuilder_ != null) {
          userFrontierBuilder_.dispose();
          userFrontierBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_yb_vector_index_VectorLSMBoundaryPB_descriptor;
      }

      @Override
      public VectorLSMBoundaryPB getDefaultInstanceForType() {
        return VectorLSMBoundaryPB.getDefaultInstance();
      }

      /**
       * isInitialized on the result is always true for this type, so build returns the same
       * message buildPartial would.
       */
      @Override
      public VectorLSMBoundaryPB build() {
        VectorLSMBoundaryPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The copy step is skipped when no bit is set, which leaves the new message with every field
       * absent.
       */
      @Override
      public VectorLSMBoundaryPB buildPartial() {
        VectorLSMBoundaryPB result = new VectorLSMBoundaryPB(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * When a field builder exists its current message is built; otherwise the stored Any is
       * shared as is, which is possible because built messages are immutable.
       */
      private void buildPartial0(VectorLSMBoundaryPB result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.userFrontier_ = userFrontierBuilder_ == null
              ? userFrontier_
              : userFrontierBuilder_.build();
        }
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * A message of the same type takes the typed fast path below. Any other message is merged by
       * the base class through descriptors and reflection.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof VectorLSMBoundaryPB) {
          return mergeFrom((VectorLSMBoundaryPB)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging copies only what is present in other: an absent frontier leaves this builder's
       * frontier untouched.
       */
      public Builder mergeFrom(VectorLSMBoundaryPB other) {
        // The identity check only short-cuts the shared default instance; an equal but distinct
        // empty message runs the full path and still changes nothing known.
        if (other == VectorLSMBoundaryPB.getDefaultInstance()) return this;
        if (other.hasUserFrontier()) {
          mergeUserFrontier(other.getUserFrontier());
        }
        // Unknown fields from other are added to this builder's set, so data this type cannot read
        // survives the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * There are no required fields, so a builder in any state reports itself as initialized.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tag-value pairs until the input ends and merges each recognised field into this
       * builder. Fields already set stay set unless the input overwrites them.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // The registry is checked up front, so a null registry fails before any input is consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input or at the current pushed limit, and that
            // value ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1, length-delimited. The bytes are read into the frontier's field
              // builder, so two occurrences of the field in one input are merged together rather
              // than the second replacing the first.
              case 10: {
                input.readMessage(
                    getUserFrontierFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // An unrecognised tag is stored in the unknown field set. parseUnknownField returns
              // false only for an end-group tag, which ends this message's loop.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // When the parse error wraps an IOException from the underlying stream, that IOException
          // is rethrown instead, so callers see the real read failure.
          throw e.unwrapIOException();
        } finally {
          // onChanged runs even when parsing fails, because fields may already have been changed
          // before the error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Presence bits for the builder; only bit 0x1 is used in this type.
       */
      private int bitField0_;

      private Any userFrontier_;
      /**
       * Created lazily, only when a nested builder is requested or the frontier is parsed. Once it
       * exists it owns the value and userFrontier_ is kept null.
       */
      private SingleFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder> userFrontierBuilder_;
      public boolean hasUserFrontier() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public Any getUserFrontier() {
        if (userFrontierBuilder_ == null) {
          return userFrontier_ == null ? Any.getDefaultInstance() : userFrontier_;
        } else {
          return userFrontierBuilder_.getMessage();
        }
      }
      /**
       * A null value is rejected with NullPointerException on the plain-value path; with a field
       * builder the value is handed to setMessage instead.
       */
      public Builder setUserFrontier(Any value) {
        if (userFrontierBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userFrontier_ = value;
        } else {
          userFrontierBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * The passed builder is built immediately, so later edits to builderForValue are not seen by
       * this builder.
       */
      public Builder setUserFrontier(
          Any.Builder builderForValue) {
        if (userFrontierBuilder_ == null) {
          userFrontier_ = builderForValue.build();
        } else {
          userFrontierBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Takes one of three paths. If the frontier is unset or set to the shared empty Any, the
       * value is stored as is. If it already holds a non-default Any, a field builder is created
       * and the value is merged field by field. If a field builder already exists, the value is
       * merged into it.
       */
      public Builder mergeUserFrontier(Any value) {
        if (userFrontierBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            userFrontier_ != null &&
            userFrontier_ != Any.getDefaultInstance()) {
            getUserFrontierBuilder().mergeFrom(value);
          } else {
            userFrontier_ = value;
          }
        } else {
          userFrontierBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and discards both the stored value and any field builder, so the
       * next build has no frontier.
       */
      public Builder clearUserFrontier() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userFrontier_ = null;
        if (userFrontierBuilder_ != null) {
          userFrontierBuilder_.dispose();
          userFrontierBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * Marks the frontier as present even if the caller never writes to the returned builder. A
       * message built afterwards reports hasUserFrontier as true with an empty Any.
       */
      public Any.Builder getUserFrontierBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getUserFrontierFieldBuilder().getBuilder();
      }
      public AnyOrBuilder getUserFrontierOrBuilder() {
        if (userFrontierBuilder_ != null) {
          return userFrontierBuilder_.getMessageOrBuilder();
        } else {
          return userFrontier_ == null ?
              Any.getDefaultInstance() : userFrontier_;
        }
      }
      /**
       * The first call seeds a SingleFieldBuilderV3 with the current value and passes isClean so
       * change tracking starts in the right state. It then nulls userFrontier_ so the value has
       * one owner, and every accessor checks the field builder first.
       */
      private SingleFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder>
          getUserFrontierFieldBuilder() {
        if (userFrontierBuilder_ == null) {
          userFrontierBuilder_ = new SingleFieldBuilderV3<
              Any, Any.Builder, AnyOrBuilder>(
                  getUserFrontier(),
                  getParentForChildren(),
                  isClean());
          userFrontier_ = null;
        }
        return userFrontierBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:yb.vector_index.VectorLSMBoundaryPB)
    }

    // @@protoc_insertion_point(class_scope:yb.vector_index.VectorLSMBoundaryPB)
    private static final VectorLSMBoundaryPB DEFAULT_INSTANCE;
    static {
      // The single empty message of this type. toBuilder and mergeFrom compare against it by
      // identity, so it must remain one shared object.
      DEFAULT_INSTANCE = new VectorLSMBoundaryPB();
    }

    public static VectorLSMBoundaryPB getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builds a message by running Builder.mergeFrom. Every failure path attaches whatever was
     * decoded so far through setUnfinishedMessage, so a caller catching the exception can still
     * inspect the partial message.
     */
    private static final Parser<VectorLSMBoundaryPB>
        PARSER = new AbstractParser<VectorLSMBoundaryPB>() {
      @Override
      public VectorLSMBoundaryPB parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // Any UninitializedMessageException is converted into the InvalidProtocolBufferException
          // type that parsePartialFrom declares, keeping one exception type for callers.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without an initialization check; AbstractParser's parseFrom wrappers perform
        // that check after calling this method.
        return builder.buildPartial();
      }
    };

    /**
     * Exposes the shared parser for code that needs a Parser object rather than a static parseFrom
     * call.
     */
    public static Parser<VectorLSMBoundaryPB> parser() {
      return PARSER;
    }

    @Override
    public Parser<VectorLSMBoundaryPB> getParserForType() {
      return PARSER;
    }

    @Override
    public VectorLSMBoundaryPB getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * An immutable chunk message. serialNo and orderNo are plain unsigned 64-bit counters with no
   * presence tracking, while smallest and largest are optional boundaries whose presence is a
   * non-null field.
   */
  public static final class VectorLSMChunkPB extends GeneratedMessageV3 implements VectorLSMChunkPBOrBuilder {
    private static final long serialVersionUID = 0L;
    private VectorLSMChunkPB(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private VectorLSMChunkPB() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new VectorLSMChunkPB();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_yb_vector_index_VectorLSMChunkPB_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_yb_vector_index_VectorLSMChunkPB_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VectorLSMChunkPB.class, VectorLSMChunkPB.Builder.class);
    }

    /**
     * Tag 8 on the wire, which is field 1 with wire type 0 for a varint.
     */
    public static final int SERIAL_NO_FIELD_NUMBER = 1;
    /**
     * Starts at 0, and there is no has-method for it. A chunk that never set serialNo and one that
     * set it to 0 encode identically and cannot be told apart after parsing.
     */
    private long serialNo_ = 0L;
    @Override
    public long getSerialNo() {
      return serialNo_;
    }

    /**
     * Tag 16 on the wire, which is field 2 with wire type 0.
     */
    public static final int ORDER_NO_FIELD_NUMBER = 2;
    private long orderNo_ = 0L;
    @Override
    public long getOrderNo() {
      return orderNo_;
    }

    /**
     * Tag 34 on the wire, which is 4 shifted left by 3 and ORed with wire type 2.
     */
    public static final int SMALLEST_FIELD_NUMBER = 4;
    private VectorLSMBoundaryPB smallest_;
    @Override
    public boolean hasSmallest() {
      return smallest_ != null;
    }
    @Override
    public VectorLSMBoundaryPB getSmallest() {
      return smallest_ == null ? VectorLSMBoundaryPB.getDefaultInstance() : smallest_;
    }
    @Override
    public VectorLSMBoundaryPBOrBuilder getSmallestOrBuilder() {
      return smallest_ == null ? VectorLSMBoundaryPB.getDefaultInstance() : smallest_;
    }

    /**
     * Tag 42 on the wire, which is 5 shifted left by 3 and ORed with wire type 2.
     */
    public static final int LARGEST_FIELD_NUMBER = 5;
    private VectorLSMBoundaryPB largest_;
    @Override
    public boolean hasLargest() {
      return largest_ != null;
    }
    @Override
    public VectorLSMBoundaryPB getLargest() {
      return largest_ == null ? VectorLSMBoundaryPB.getDefaultInstance() : largest_;
    }
    @Override
    public VectorLSMBoundaryPBOrBuilder getLargestOrBuilder() {
      return largest_ == null ? VectorLSMBoundaryPB.getDefaultInstance() : largest_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in ascending field-number order, then the unknown fields. Zero counters
     * are skipped. A negative long is written as an unsigned 64-bit varint of 10 bytes, and it
     * parses back to the same long.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (serialNo_ != 0L) {
        output.writeUInt64(SERIAL_NO_FIELD_NUMBER, serialNo_);
      }
      if (orderNo_ != 0L) {
        output.writeUInt64(ORDER_NO_FIELD_NUMBER, orderNo_);
      }
      if (smallest_ != null) {
        output.writeMessage(SMALLEST_FIELD_NUMBER, getSmallest());
      }
      if (largest_ != null) {
        output.writeMessage(LARGEST_FIELD_NUMBER, getLargest());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached like the boundary's size. Example: serialNo 5 costs 1 tag byte plus 1 value byte,
     * orderNo 300 costs 1 plus 2, and an empty but present smallest costs a tag byte plus a zero
     * length byte, giving 2 + 3 + 2 = 7 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (serialNo_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(SERIAL_NO_FIELD_NUMBER, serialNo_);
      }
      if (orderNo_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(ORDER_NO_FIELD_NUMBER, orderNo_);
      }
      if (smallest_ != null) {
        size += CodedOutputStream
          .computeMessageSize(SMALLEST_FIELD_NUMBER, getSmallest());
      }
      if (largest_ != null) {
        size += CodedOutputStream
          .computeMessageSize(LARGEST_FIELD_NUMBER, getLargest());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Counters are compared by value. Boundaries are compared by presence first and then content,
     * so a chunk with an empty smallest differs from one without smallest.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof VectorLSMChunkPB)) {
        return super.equals(obj);
      }
      VectorLSMChunkPB other = (VectorLSMChunkPB) obj;

      if (getSerialNo()
          != other.getSerialNo()) return false;
      if (getOrderNo()
          != other.getOrderNo()) return false;
      if (hasSmallest() != other.hasSmallest()) return false;
      if (hasSmallest()) {
        if (!getSmallest()
            .equals(other.getSmallest())) return false;
      }
      if (hasLargest() != other.hasLargest()) return false;
      if (hasLargest()) {
        if (!getLargest()
            .equals(other.getLargest())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Both counters are always mixed in, even when 0, while each boundary contributes only when
     * present. This matches equals, which compares counters unconditionally and boundaries by
     * presence.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SERIAL_NO_FIELD_NUMBER;
      // Internal.hashLong folds the upper and lower 32 bits of the long into one int.
      hash = (53 * hash) + Internal.hashLong(
          getSerialNo());
      hash = (37 * hash) + ORDER_NO_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getOrderNo());
      if (hasSmallest()) {
        hash = (37 * hash) + SMALLEST_FIELD_NUMBER;
        hash = (53 * hash) + getSmallest().hashCode();
      }
      if (hasLargest()) {
        hash = (37 * hash) + LARGEST_FIELD_NUMBER;
        hash = (53 * hash) + getLargest().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static VectorLSMChunkPB parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMChunkPB parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMChunkPB parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMChunkPB parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMChunkPB parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMChunkPB parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMChunkPB parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VectorLSMChunkPB parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VectorLSMChunkPB parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static VectorLSMChunkPB parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static VectorLSMChunkPB parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VectorLSMChunkPB parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(VectorLSMChunkPB prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 of bitField0_ mark serialNo, orderNo, smallest and largest as
     * set. For the counters the bits only decide whether buildPartial0 copies them; an unset
     * counter yields 0 in the message anyway.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        VectorLSMChunkPBOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_yb_vector_index_VectorLSMChunkPB_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_yb_vector_index_VectorLSMChunkPB_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VectorLSMChunkPB.class, VectorLSMChunkPB.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Zeroes both counters, clears every bit and disposes any nested boundary builders,
       * returning the builder to the empty state.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        serialNo_ = 0L;
        orderNo_ = 0L;
        smallest_ = null;
        if (smallestBuilder_ != null) {
          smallestBuilder_.dispose();
          smallestBuilder_ = null;
        }
        largest_ = null;
        if (largestBuilder_ != null) {
          largestBuilder_.dispose();
          largestBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_yb_vector_index_VectorLSMChunkPB_descriptor;
      }

      @Override
      public VectorLSMChunkPB getDefaultInstanceForType() {
        return VectorLSMChunkPB.getDefaultInstance();
      }

      /**
       * isInitialized on the result is always true for this type, so build never throws here.
       */
      @Override
      public VectorLSMChunkPB build() {
        VectorLSMChunkPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public VectorLSMChunkPB buildPartial() {
        VectorLSMChunkPB result = new VectorLSMChunkPB(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Copies each field whose bit is set. Each boundary comes either from its field builder's
       * built message or from the stored reference.
       */
      private void buildPartial0(VectorLSMChunkPB result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.serialNo_ = serialNo_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.orderNo_ = orderNo_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.smallest_ = smallestBuilder_ == null
              ? smallest_
              : smallestBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.largest_ = largestBuilder_ == null
              ? largest_
              : largestBuilder_.build();
        }
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof VectorLSMChunkPB) {
          return mergeFrom((VectorLSMChunkPB)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Counters are copied only when non-zero, so merging never resets a counter. Example: this
       * builder has serialNo 7 and other has serialNo 0, and serialNo stays 7; if other has 9, it
       * becomes 9. Present boundaries are merged recursively rather than replaced.
       */
      public Builder mergeFrom(VectorLSMChunkPB other) {
        if (other == VectorLSMChunkPB.getDefaultInstance()) return this;
        if (other.getSerialNo() != 0L) {
          setSerialNo(other.getSerialNo());
        }
        if (other.getOrderNo() != 0L) {
          setOrderNo(other.getOrderNo());
        }
        if (other.hasSmallest()) {
          mergeSmallest(other.getSmallest());
        }
        if (other.hasLargest()) {
          mergeLargest(other.getLargest());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same tag loop as the boundary parser. A repeated scalar tag keeps the last value read,
       * while repeated boundary tags are merged.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 reads field 1 as a varint; a later occurrence in the same input overwrites
              // the earlier one.
              case 8: {
                serialNo_ = input.readUInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                orderNo_ = input.readUInt64();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              // Tag 34 reads field 4 into the smallest field builder, so the builder switches to
              // field-builder mode for smallest.
              case 34: {
                input.readMessage(
                    getSmallestFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000004;
                break;
              } // case 34
              // Tag 42 does the same for field 5, largest.
              case 42: {
                input.readMessage(
                    getLargestFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000008;
                break;
              } // case 42
              // Any tag not listed above, including ones for field numbers this type does not
              // define, is kept in the unknown field set and written out again by writeTo.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private long serialNo_ ;
      @Override
      public long getSerialNo() {
        return serialNo_;
      }
      /**
       * Accepts any long, including negative values, and sets the bit even for 0. Because a zero
       * counter is not encoded, that bit has no effect on the bytes produced.
       */
      public Builder setSerialNo(long value) {

        serialNo_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and zeroes the value, which yields the same message as never having set it.
       */
      public Builder clearSerialNo() {
        bitField0_ = (bitField0_ & ~0x00000001);
        serialNo_ = 0L;
        onChanged();
        return this;
      }

      private long orderNo_ ;
      @Override
      public long getOrderNo() {
        return orderNo_;
      }
      /**
       * Same contract as setSerialNo, using bit 0x2.
       */
      public Builder setOrderNo(long value) {

        orderNo_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder clearOrderNo() {
        bitField0_ = (bitField0_ & ~0x00000002);
        orderNo_ = 0L;
        onChanged();
        return this;
      }

      /**
       * smallest_ holds the value until smallestBuilder_ is created; after that smallest_ is null
       * and the field builder owns the boundary.
       */
      private VectorLSMBoundaryPB smallest_;
      private SingleFieldBuilderV3<
          VectorLSMBoundaryPB, VectorLSMBoundaryPB.Builder, VectorLSMBoundaryPBOrBuilder> smallestBuilder_;
      @Override
      public boolean hasSmallest() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public VectorLSMBoundaryPB getSmallest() {
        if (smallestBuilder_ == null) {
          return smallest_ == null ? VectorLSMBoundaryPB.getDefaultInstance() : smallest_;
        } else {
          return smallestBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected only on the plain-value path. Setting the field replaces the previous
       * boundary outright, unlike mergeSmallest.
       */
      public Builder setSmallest(VectorLSMBoundaryPB value) {
        if (smallestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          smallest_ = value;
        } else {
          smallestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder setSmallest(
          VectorLSMBoundaryPB.Builder builderForValue) {
        if (smallestBuilder_ == null) {
          smallest_ = builderForValue.build();
        } else {
          smallestBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * If smallest is unset, or set to the shared empty boundary, the value is stored directly.
       * Otherwise it is merged into a field builder, so a frontier present in value is merged into
       * the existing frontier rather than replacing the whole boundary.
       */
      public Builder mergeSmallest(VectorLSMBoundaryPB value) {
        if (smallestBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
            smallest_ != null &&
            smallest_ != VectorLSMBoundaryPB.getDefaultInstance()) {
            getSmallestBuilder().mergeFrom(value);
          } else {
            smallest_ = value;
          }
        } else {
          smallestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * Clears presence and drops both the stored boundary and any field builder.
       */
      public Builder clearSmallest() {
        bitField0_ = (bitField0_ & ~0x00000004);
        smallest_ = null;
        if (smallestBuilder_ != null) {
          smallestBuilder_.dispose();
          smallestBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * Marks smallest as present before returning the nested builder. Calling it alone yields a
       * built chunk whose smallest is an empty but present boundary.
       */
      public VectorLSMBoundaryPB.Builder getSmallestBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getSmallestFieldBuilder().getBuilder();
      }
      @Override
      public VectorLSMBoundaryPBOrBuilder getSmallestOrBuilder() {
        if (smallestBuilder_ != null) {
          return smallestBuilder_.getMessageOrBuilder();
        } else {
          return smallest_ == null ?
              VectorLSMBoundaryPB.getDefaultInstance() : smallest_;
        }
      }
      /**
       * Lazily wraps the current smallest value in a SingleFieldBuilderV3 and then nulls
       * smallest_, so later reads and writes go through the field builder.
       */
      private SingleFieldBuilderV3<
          VectorLSMBoundaryPB, VectorLSMBoundaryPB.Builder, VectorLSMBoundaryPBOrBuilder>
          getSmallestFieldBuilder() {
        if (smallestBuilder_ == null) {
          smallestBuilder_ = new SingleFieldBuilderV3<
              VectorLSMBoundaryPB, VectorLSMBoundaryPB.Builder, VectorLSMBoundaryPBOrBuilder>(
                  getSmallest(),
                  getParentForChildren(),
                  isClean());
          smallest_ = null;
        }
        return smallestBuilder_;
      }

      /**
       * Mirrors smallest exactly, using bit 0x8 and field number 5.
       */
      private VectorLSMBoundaryPB largest_;
      private SingleFieldBuilderV3<
          VectorLSMBoundaryPB, VectorLSMBoundaryPB.Builder, VectorLSMBoundaryPBOrBuilder> largestBuilder_;
      @Override
      public boolean hasLargest() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public VectorLSMBoundaryPB getLargest() {
        if (largestBuilder_ == null) {
          return largest_ == null ? VectorLSMBoundaryPB.getDefaultInstance() : largest_;
        } else {
          return largestBuilder_.getMessage();
        }
      }
      public Builder setLargest(VectorLSMBoundaryPB value) {
        if (largestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          largest_ = value;
        } else {
          largestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder setLargest(
          VectorLSMBoundaryPB.Builder builderForValue) {
        if (largestBuilder_ == null) {
          largest_ = builderForValue.build();
        } else {
          largestBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * Same three-way choice as mergeSmallest: store directly when unset or empty, otherwise
       * merge into a field builder.
       */
      public Builder mergeLargest(VectorLSMBoundaryPB value) {
        if (largestBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0) &&
            largest_ != null &&
            largest_ != VectorLSMBoundaryPB.getDefaultInstance()) {
            getLargestBuilder().mergeFrom(value);
          } else {
            largest_ = value;
          }
        } else {
          largestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder clearLargest() {
        bitField0_ = (bitField0_ & ~0x00000008);
        largest_ = null;
        if (largestBuilder_ != null) {
          largestBuilder_.dispose();
          largestBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * Like getSmallestBuilder, this marks largest as present even if nothing is written to the
       * returned builder.
       */
      public VectorLSMBoundaryPB.Builder getLargestBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getLargestFieldBuilder().getBuilder();
      }
      @Override
      public VectorLSMBoundaryPBOrBuilder getLargestOrBuilder() {
        if (largestBuilder_ != null) {
          return largestBuilder_.getMessageOrBuilder();
        } else {
          return largest_ == null ?
              VectorLSMBoundaryPB.getDefaultInstance() : largest_;
        }
      }
      private SingleFieldBuilderV3<
          VectorLSMBoundaryPB, VectorLSMBoundaryPB.Builder, VectorLSMBoundaryPBOrBuilder>
          getLargestFieldBuilder() {
        if (largestBuilder_ == null) {
          largestBuilder_ = new SingleFieldBuilderV3<
              VectorLSMBoundaryPB, VectorLSMBoundaryPB.Builder, VectorLSMBoundaryPBOrBuilder>(
                  getLargest(),
                  getParentForChildren(),
                  isClean());
          largest_ = null;
        }
        return largestBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:yb.vector_index.VectorLSMChunkPB)
    }

    // @@protoc_insertion_point(class_scope:yb.vector_index.VectorLSMChunkPB)
    private static final VectorLSMChunkPB DEFAULT_INSTANCE;
    static {
      // The shared empty chunk, with both counters 0 and both boundaries absent; identity checks
      // in toBuilder and mergeFrom depend on it being one object.
      DEFAULT_INSTANCE = new VectorLSMChunkPB();
    }

    public static VectorLSMChunkPB getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same partial-message error handling as the boundary parser, applied to chunks.
     */
    private static final Parser<VectorLSMChunkPB>
        PARSER = new AbstractParser<VectorLSMChunkPB>() {
      @Override
      public VectorLSMChunkPB parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * The update message's parser uses this to decode each addChunks entry on its own before
     * appending it.
     */
    public static Parser<VectorLSMChunkPB> parser() {
      return PARSER;
    }

    @Override
    public Parser<VectorLSMChunkPB> getParserForType() {
      return PARSER;
    }

    @Override
    public VectorLSMChunkPB getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * An immutable update message. reset is a plain boolean, addChunks is a list of chunk messages
   * encoded one record per element, and removeChunks is a packed list of unsigned 64-bit values.
   */
  public static final class VectorLSMUpdatePB extends GeneratedMessageV3 implements VectorLSMUpdatePBOrBuilder {
    private static final long serialVersionUID = 0L;
    private VectorLSMUpdatePB(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private VectorLSMUpdatePB() {
      // Both lists start as shared empty lists, so getters on the default instance return empty
      // lists rather than null.
      addChunks_ = Collections.emptyList();
      removeChunks_ = emptyLongList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new VectorLSMUpdatePB();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_yb_vector_index_VectorLSMUpdatePB_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_yb_vector_index_VectorLSMUpdatePB_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VectorLSMUpdatePB.class, VectorLSMUpdatePB.Builder.class);
    }

    /**
     * Tag 8 on the wire; false is never written, so an absent reset reads back as false.
     */
    public static final int RESET_FIELD_NUMBER = 1;
    private boolean reset_ = false;
    @Override
    public boolean getReset() {
      return reset_;
    }

    /**
     * Tag 18 on the wire, which is field 2 with wire type 2. Each chunk is written as its own
     * length-delimited record.
     */
    public static final int ADD_CHUNKS_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private List<VectorLSMChunkPB> addChunks_;
    /**
     * Returns the stored list itself, without a copy. When the list was the builder's own copy,
     * buildPartialRepeatedFields wrapped it as unmodifiable before storing it.
     */
    @Override
    public List<VectorLSMChunkPB> getAddChunksList() {
      return addChunks_;
    }
    @Override
    public List<? extends VectorLSMChunkPBOrBuilder>
        getAddChunksOrBuilderList() {
      return addChunks_;
    }
    @Override
    public int getAddChunksCount() {
      return addChunks_.size();
    }
    @Override
    public VectorLSMChunkPB getAddChunks(int index) {
      return addChunks_.get(index);
    }
    @Override
    public VectorLSMChunkPBOrBuilder getAddChunksOrBuilder(
        int index) {
      return addChunks_.get(index);
    }

    /**
     * Tag 26 is field 3 length-delimited and is used for the packed form this class writes. The
     * parser also accepts tag 24, the unpacked varint form.
     */
    public static final int REMOVE_CHUNKS_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private Internal.LongList removeChunks_;
    @Override
    public List<Long>
        getRemoveChunksList() {
      return removeChunks_;
    }
    @Override
    public int getRemoveChunksCount() {
      return removeChunks_.size();
    }
    /**
     * Reads the primitive value through getLong, avoiding a boxed Long.
     */
    @Override
    public long getRemoveChunks(int index) {
      return removeChunks_.getLong(index);
    }
    /**
     * Byte length of the packed removeChunks payload, excluding tag and length prefix.
     * getSerializedSize sets it, and writeTo reads it for the length prefix.
     */
    private int removeChunksMemoizedSerializedSize = -1;

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The returned size is discarded. The call is made for its side effect of filling
      // removeChunksMemoizedSerializedSize; on a fresh message without it, the length prefix below
      // would be written as -1 and would not match the payload.
      getSerializedSize();
      if (reset_) {
        output.writeBool(RESET_FIELD_NUMBER, reset_);
      }
      for (int i = 0; i < addChunks_.size(); i++) {
        output.writeMessage(ADD_CHUNKS_FIELD_NUMBER, addChunks_.get(i));
      }
      // For a non-empty list, writes the header: tag 26, then the payload length. Example: values
      // 1 and 300 encode as 1 byte and 2 bytes, so the header is 26 then 3, followed by 0x01,
      // 0xAC, 0x02.
      if (getRemoveChunksList().size() > 0) {
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(removeChunksMemoizedSerializedSize);
      }
      // Writes each value as a bare varint with no per-element tag; the length prefix above tells
      // the reader where the run ends.
      for (int i = 0; i < removeChunks_.size(); i++) {
        output.writeUInt64NoTag(removeChunks_.getLong(i));
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (reset_) {
        size += CodedOutputStream
          .computeBoolSize(RESET_FIELD_NUMBER, reset_);
      }
      for (int i = 0; i < addChunks_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(ADD_CHUNKS_FIELD_NUMBER, addChunks_.get(i));
      }
      {
        // Sums the varint size of each value. Example: values 1 and 300 give a dataSize of 1 + 2 =
        // 3, and the block then adds 1 tag byte and 1 length byte, for 5 bytes in total.
        int dataSize = 0;
        for (int i = 0; i < removeChunks_.size(); i++) {
          dataSize += CodedOutputStream
            .computeUInt64SizeNoTag(removeChunks_.getLong(i));
        }
        size += dataSize;
        if (!getRemoveChunksList().isEmpty()) {
          // Tag 26 is below 128, so it always fits in one varint byte.
          size += 1;
          size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, in which case it is 0 and writeTo writes no header.
        removeChunksMemoizedSerializedSize = dataSize;
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * List comparison is order-sensitive and counts duplicates. removeChunks [1, 2] differs from
     * [2, 1], and [5] differs from [5, 5].
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof VectorLSMUpdatePB)) {
        return super.equals(obj);
      }
      VectorLSMUpdatePB other = (VectorLSMUpdatePB) obj;

      if (getReset()
          != other.getReset()) return false;
      if (!getAddChunksList()
          .equals(other.getAddChunksList())) return false;
      if (!getRemoveChunksList()
          .equals(other.getRemoveChunksList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * reset is always mixed in through Internal.hashBoolean, while each list contributes only when
     * non-empty. Empty lists are equal to one another, so skipping them keeps hashCode consistent
     * with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + RESET_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getReset());
      if (getAddChunksCount() > 0) {
        hash = (37 * hash) + ADD_CHUNKS_FIELD_NUMBER;
        hash = (53 * hash) + getAddChunksList().hashCode();
      }
      if (getRemoveChunksCount() > 0) {
        hash = (37 * hash) + REMOVE_CHUNKS_FIELD_NUMBER;
        hash = (53 * hash) + getRemoveChunksList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static VectorLSMUpdatePB parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMUpdatePB parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMUpdatePB parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMUpdatePB parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMUpdatePB parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VectorLSMUpdatePB parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VectorLSMUpdatePB parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VectorLSMUpdatePB parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VectorLSMUpdatePB parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static VectorLSMUpdatePB parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static VectorLSMUpdatePB parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VectorLSMUpdatePB parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(VectorLSMUpdatePB prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }
    /**
     * bitField0_ uses three bits with different meanings. 0x1 marks reset as set, 0x2 means
     * addChunks_ is a writable ArrayList owned by this builder, and 0x4 means removeChunks_ is a
     * writable copy owned by this builder. When either ownership bit is clear, the list is copied
     * before it is changed.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        VectorLSMUpdatePBOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_yb_vector_index_VectorLSMUpdatePB_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_yb_vector_index_VectorLSMUpdatePB_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VectorLSMUpdatePB.class, VectorLSMUpdatePB.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets reset and both lists. An existing chunk field builder is kept but emptied, so the
       * builder stays in field-builder mode.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        reset_ = false;
        if (addChunksBuilder_ == null) {
          addChunks_ = Collections.emptyList();
        } else {
          addChunks_ = null;
          addChunksBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        removeChunks_ = emptyLongList();
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_yb_vector_index_VectorLSMUpdatePB_descriptor;
      }

      @Override
      public VectorLSMUpdatePB getDefaultInstanceForType() {
        return VectorLSMUpdatePB.getDefaultInstance();
      }

      @Override
      public VectorLSMUpdatePB build() {
        VectorLSMUpdatePB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the repeated fields over first, then copies reset if its bit is set.
       */
      @Override
      public VectorLSMUpdatePB buildPartial() {
        VectorLSMUpdatePB result = new VectorLSMUpdatePB(this);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Passes ownership of the builder's lists to the message. Each owned list is frozen and its
       * bit cleared, so the next edit on this builder makes a fresh copy and never changes the
       * built message.
       */
      private void buildPartialRepeatedFields(VectorLSMUpdatePB result) {
        if (addChunksBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            // Wraps the owned list as unmodifiable and clears 0x2, so the message's list cannot be
            // changed through either object.
            addChunks_ = Collections.unmodifiableList(addChunks_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.addChunks_ = addChunks_;
        } else {
          result.addChunks_ = addChunksBuilder_.build();
        }
        // makeImmutable freezes the owned long list in place before it is shared. Clearing 0x4
        // makes ensureRemoveChunksIsMutable copy it on the next change.
        if (((bitField0_ & 0x00000004) != 0)) {
          removeChunks_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.removeChunks_ = removeChunks_;
      }

      /**
       * Only reset is copied here, because the lists were already handed over in
       * buildPartialRepeatedFields.
       */
      private void buildPartial0(VectorLSMUpdatePB result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.reset_ = reset_;
        }
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof VectorLSMUpdatePB) {
          return mergeFrom((VectorLSMUpdatePB)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * reset is copied only when other's is true, so merging never turns a true reset back to
       * false. Both lists are appended in order without removing duplicates. Example: addChunks
       * [A] merged with [B, C] gives [A, B, C], and removeChunks [5] merged with [5, 6] gives [5,
       * 5, 6].
       */
      public Builder mergeFrom(VectorLSMUpdatePB other) {
        if (other == VectorLSMUpdatePB.getDefaultInstance()) return this;
        if (other.getReset()) {
          setReset(other.getReset());
        }
        if (addChunksBuilder_ == null) {
          if (!other.addChunks_.isEmpty()) {
            // When this builder's list is empty it adopts other's list by reference and clears
            // 0x2. A later add then copies the list first, so other's message is never modified.
            if (addChunks_.isEmpty()) {
              addChunks_ = other.addChunks_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAddChunksIsMutable();
              addChunks_.addAll(other.addChunks_);
            }
            onChanged();
          }
        } else {
          if (!other.addChunks_.isEmpty()) {
            // An empty field builder is disposed and replaced by other's list. The field builder
            // is recreated only when GeneratedMessageV3.alwaysUseFieldBuilders is set.
            if (addChunksBuilder_.isEmpty()) {
              addChunksBuilder_.dispose();
              addChunksBuilder_ = null;
              addChunks_ = other.addChunks_;
              bitField0_ = (bitField0_ & ~0x00000002);
              addChunksBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAddChunksFieldBuilder() : null;
            } else {
              addChunksBuilder_.addAllMessages(other.addChunks_);
            }
          }
        }
        if (!other.removeChunks_.isEmpty()) {
          // Same adopt-or-append rule for removeChunks, using ownership bit 0x4.
          if (removeChunks_.isEmpty()) {
            removeChunks_ = other.removeChunks_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureRemoveChunksIsMutable();
            removeChunks_.addAll(other.removeChunks_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tag-value pairs until the input ends. reset keeps the last value read, and both
       * lists grow in the order entries appear in the input.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                reset_ = input.readBool();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              // Tag 18: each chunk is fully decoded by the chunk parser and then appended. A
              // malformed chunk stops the whole parse with an exception.
              case 18: {
                VectorLSMChunkPB m =
                    input.readMessage(
                        VectorLSMChunkPB.parser(),
                        extensionRegistry);
                if (addChunksBuilder_ == null) {
                  ensureAddChunksIsMutable();
                  addChunks_.add(m);
                } else {
                  addChunksBuilder_.addMessage(m);
                }
                break;
              } // case 18
              // Tag 24 is one unpacked varint holding a single removeChunks value. Packed and
              // unpacked entries can be mixed in one input, and all are appended in wire order.
              case 24: {
                long v = input.readUInt64();
                ensureRemoveChunksIsMutable();
                removeChunks_.addLong(v);
                break;
              } // case 24
              // Tag 26 is the packed form. pushLimit confines the reads to the declared length,
              // the loop decodes varints until the limit is reached, and popLimit restores the
              // outer limit. Example: length 3 followed by 0x01, 0xAC, 0x02 appends 1 and then
              // 300.
              case 26: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                ensureRemoveChunksIsMutable();
                while (input.getBytesUntilLimit() > 0) {
                  removeChunks_.addLong(input.readUInt64());
                }
                input.popLimit(limit);
                break;
              } // case 26
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * See the Builder class comment for the meaning of each bit.
       */
      private int bitField0_;

      private boolean reset_ ;
      @Override
      public boolean getReset() {
        return reset_;
      }
      /**
       * Sets the bit even for false. The bit only decides whether buildPartial0 copies reset, and
       * false is the message default anyway.
       */
      public Builder setReset(boolean value) {

        reset_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearReset() {
        bitField0_ = (bitField0_ & ~0x00000001);
        reset_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list with bit 0x2 clear, so the first add goes through
       * ensureAddChunksIsMutable and gets a private ArrayList.
       */
      private List<VectorLSMChunkPB> addChunks_ =
        Collections.emptyList();
      /**
       * Copy-on-write: if this builder does not own the current list, copy it into a new ArrayList
       * and mark it owned; otherwise do nothing.
       */
      private void ensureAddChunksIsMutable() {
        if ((bitField0_ & 0x00000002) == 0) {
          addChunks_ = new ArrayList<VectorLSMChunkPB>(addChunks_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Once created, this field builder holds the chunks and addChunks_ is null, so every
       * accessor must check it first.
       */
      private RepeatedFieldBuilderV3<
          VectorLSMChunkPB, VectorLSMChunkPB.Builder, VectorLSMChunkPBOrBuilder> addChunksBuilder_;

      /**
       * In list mode this returns an unmodifiable view, so callers cannot bypass the builder's
       * copy-on-write rules.
       */
      public List<VectorLSMChunkPB> getAddChunksList() {
        if (addChunksBuilder_ == null) {
          return Collections.unmodifiableList(addChunks_);
        } else {
          return addChunksBuilder_.getMessageList();
        }
      }
      public int getAddChunksCount() {
        if (addChunksBuilder_ == null) {
          return addChunks_.size();
        } else {
          return addChunksBuilder_.getCount();
        }
      }
      public VectorLSMChunkPB getAddChunks(int index) {
        if (addChunksBuilder_ == null) {
          return addChunks_.get(index);
        } else {
          return addChunksBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the element at index, which must be below getAddChunksCount; ArrayList.set throws
       * IndexOutOfBoundsException otherwise.
       */
      public Builder setAddChunks(
          int index, VectorLSMChunkPB value) {
        if (addChunksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAddChunksIsMutable();
          addChunks_.set(index, value);
          onChanged();
        } else {
          addChunksBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The passed builder is built at call time; later edits to it do not reach this list.
       */
      public Builder setAddChunks(
          int index, VectorLSMChunkPB.Builder builderForValue) {
        if (addChunksBuilder_ == null) {
          ensureAddChunksIsMutable();
          addChunks_.set(index, builderForValue.build());
          onChanged();
        } else {
          addChunksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends to the end of the list. In list mode a null value is rejected before anything
       * changes.
       */
      public Builder addAddChunks(VectorLSMChunkPB value) {
        if (addChunksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAddChunksIsMutable();
          addChunks_.add(value);
          onChanged();
        } else {
          addChunksBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later elements up by one; index may equal the current count to
       * append.
       */
      public Builder addAddChunks(
          int index, VectorLSMChunkPB value) {
        if (addChunksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAddChunksIsMutable();
          addChunks_.add(index, value);
          onChanged();
        } else {
          addChunksBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAddChunks(
          VectorLSMChunkPB.Builder builderForValue) {
        if (addChunksBuilder_ == null) {
          ensureAddChunksIsMutable();
          addChunks_.add(builderForValue.build());
          onChanged();
        } else {
          addChunksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAddChunks(
          int index, VectorLSMChunkPB.Builder builderForValue) {
        if (addChunksBuilder_ == null) {
          ensureAddChunksIsMutable();
          addChunks_.add(index, builderForValue.build());
          onChanged();
        } else {
          addChunksBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every value in iteration order after making the list writable.
       */
      public Builder addAllAddChunks(
          Iterable<? extends VectorLSMChunkPB> values) {
        if (addChunksBuilder_ == null) {
          ensureAddChunksIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, addChunks_);
          onChanged();
        } else {
          addChunksBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In list mode this drops the list for the shared empty one and clears the ownership bit; in
       * field-builder mode the field builder is emptied instead.
       */
      public Builder clearAddChunks() {
        if (addChunksBuilder_ == null) {
          addChunks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          addChunksBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element at index and shifts later elements down by one.
       */
      public Builder removeAddChunks(int index) {
        if (addChunksBuilder_ == null) {
          ensureAddChunksIsMutable();
          addChunks_.remove(index);
          onChanged();
        } else {
          addChunksBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder to field-builder mode for addChunks. Edits made through the returned
       * chunk builder show up in the next build.
       */
      public VectorLSMChunkPB.Builder getAddChunksBuilder(
          int index) {
        return getAddChunksFieldBuilder().getBuilder(index);
      }
      public VectorLSMChunkPBOrBuilder getAddChunksOrBuilder(
          int index) {
        if (addChunksBuilder_ == null) {
          return addChunks_.get(index);
        } else {
          return addChunksBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends VectorLSMChunkPBOrBuilder>
          getAddChunksOrBuilderList() {
        if (addChunksBuilder_ != null) {
          return addChunksBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(addChunks_);
        }
      }
      /**
       * Appends an empty chunk and returns its builder, so a chunk can be filled in place. If
       * nothing is set on it, an all-default chunk is still in the list.
       */
      public VectorLSMChunkPB.Builder addAddChunksBuilder() {
        return getAddChunksFieldBuilder().addBuilder(
            VectorLSMChunkPB.getDefaultInstance());
      }
      public VectorLSMChunkPB.Builder addAddChunksBuilder(
          int index) {
        return getAddChunksFieldBuilder().addBuilder(
            index, VectorLSMChunkPB.getDefaultInstance());
      }
      public List<VectorLSMChunkPB.Builder>
          getAddChunksBuilderList() {
        return getAddChunksFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list and passes whether this builder owns it,
       * so the field builder knows whether it must copy before changing. It then nulls addChunks_
       * so the chunks have one owner.
       */
      private RepeatedFieldBuilderV3<
          VectorLSMChunkPB, VectorLSMChunkPB.Builder, VectorLSMChunkPBOrBuilder>
          getAddChunksFieldBuilder() {
        if (addChunksBuilder_ == null) {
          addChunksBuilder_ = new RepeatedFieldBuilderV3<
              VectorLSMChunkPB, VectorLSMChunkPB.Builder, VectorLSMChunkPBOrBuilder>(
                  addChunks_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          addChunks_ = null;
        }
        return addChunksBuilder_;
      }

      /**
       * Starts as the shared empty long list, not owned, so the first change makes a private copy.
       */
      private Internal.LongList removeChunks_ = emptyLongList();
      /**
       * Copy-on-write for removeChunks: mutableCopy makes a writable copy, and bit 0x4 records
       * that this builder now owns it.
       */
      private void ensureRemoveChunksIsMutable() {
        if ((bitField0_ & 0x00000004) == 0) {
          removeChunks_ = mutableCopy(removeChunks_);
          bitField0_ |= 0x00000004;
        }
      }
      /**
       * An owned list is wrapped as unmodifiable. A list not owned is returned as is, because this
       * builder copies it before any change.
       */
      public List<Long>
          getRemoveChunksList() {
        return ((bitField0_ & 0x00000004) != 0) ?
                 Collections.unmodifiableList(removeChunks_) : removeChunks_;
      }
      public int getRemoveChunksCount() {
        return removeChunks_.size();
      }
      public long getRemoveChunks(int index) {
        return removeChunks_.getLong(index);
      }
      /**
       * Overwrites the value at index, which must be below getRemoveChunksCount.
       */
      public Builder setRemoveChunks(
          int index, long value) {

        ensureRemoveChunksIsMutable();
        removeChunks_.setLong(index, value);
        onChanged();
        return this;
      }
      /**
       * Appends one value. Duplicates are kept, and any long, including a negative one, is
       * accepted.
       */
      public Builder addRemoveChunks(long value) {

        ensureRemoveChunksIsMutable();
        removeChunks_.addLong(value);
        onChanged();
        return this;
      }
      public Builder addAllRemoveChunks(
          Iterable<? extends Long> values) {
        ensureRemoveChunksIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, removeChunks_);
        onChanged();
        return this;
      }
      /**
       * Replaces the list with the shared empty list and clears the ownership bit, so the next add
       * copies again.
       */
      public Builder clearRemoveChunks() {
        removeChunks_ = emptyLongList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:yb.vector_index.VectorLSMUpdatePB)
    }

    // @@protoc_insertion_point(class_scope:yb.vector_index.VectorLSMUpdatePB)
    private static final VectorLSMUpdatePB DEFAULT_INSTANCE;
    static {
      // The shared empty update: reset false and both lists empty.
      DEFAULT_INSTANCE = new VectorLSMUpdatePB();
    }

    public static VectorLSMUpdatePB getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same partial-message error handling as the other parsers, applied to updates.
     */
    private static final Parser<VectorLSMUpdatePB>
        PARSER = new AbstractParser<VectorLSMUpdatePB>() {
      @Override
      public VectorLSMUpdatePB parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * Exposes the shared parser for callers that need a Parser object.
     */
    public static Parser<VectorLSMUpdatePB> parser() {
      return PARSER;
    }

    @Override
    public Parser<VectorLSMUpdatePB> getParserForType() {
      return PARSER;
    }

    @Override
    public VectorLSMUpdatePB getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned exactly once in the static initializer below and read by each nested type's
   * getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_yb_vector_index_VectorLSMBoundaryPB_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_yb_vector_index_VectorLSMBoundaryPB_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_yb_vector_index_VectorLSMChunkPB_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_yb_vector_index_VectorLSMChunkPB_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_yb_vector_index_VectorLSMUpdatePB_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_yb_vector_index_VectorLSMUpdatePB_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static initializer; the descriptor lists the Any file
   * as its dependency.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, held as concatenated string pieces and passed unchanged to
    // the descriptor builder.
    String[] descriptorData = {
      "\n yb/vector_index/vector_lsm.proto\022\017yb.v" +
      "ector_index\032\031google/protobuf/any.proto\"B" +
      "\n\023VectorLSMBoundaryPB\022+\n\ruser_frontier\030\001" +
      " \001(\0132\024.google.protobuf.Any\"\246\001\n\020VectorLS" +
      "MChunkPB\022\021\n\tserial_no\030\001 \001(\004\022\020\n\border_no\030" +
      "\002 \001(\004\0226\n\010smallest\030\004 \001(\0132$.yb.vector_inde" +
      "x.VectorLSMBoundaryPB\0225\n\007largest\030\005 \001(\0132$" +
      ".yb.vector_index.VectorLSMBoundaryPB\"p\n\021" +
      "VectorLSMUpdatePB\022\r\n\005reset\030\001 \001(\010\0225\n\nadd_" +
      "chunks\030\002 \003(\0132!.yb.vector_index.VectorLSMC" +
      "hunkPB\022\025\n\rremove_chunks\030\003 \003(\004B\025\n\023org.yb." +
      "vector_indexb\006proto3"
    };
    // Builds the file descriptor from that data, with the Any file's descriptor as its one
    // dependency. This must happen before the message type lookups below.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AnyProto.getDescriptor(),
        });
    // Message types are looked up by position, 0, 1 and 2. Each index must match where that type
    // appears in the descriptor data, or a class would be bound to another type's descriptor.
    internal_static_yb_vector_index_VectorLSMBoundaryPB_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are matched against the get, set, has and clear accessor methods when
    // ensureFieldAccessorsInitialized first runs. Their order follows the fields' order in the
    // descriptor.
    internal_static_yb_vector_index_VectorLSMBoundaryPB_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_yb_vector_index_VectorLSMBoundaryPB_descriptor,
        new String[] { "UserFrontier", });
    internal_static_yb_vector_index_VectorLSMChunkPB_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Lists the chunk's four fields in descriptor order so reflective access can find each
    // accessor pair.
    internal_static_yb_vector_index_VectorLSMChunkPB_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_yb_vector_index_VectorLSMChunkPB_descriptor,
        new String[] { "SerialNo", "OrderNo", "Smallest", "Largest", });
    internal_static_yb_vector_index_VectorLSMUpdatePB_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Lists the update's three fields; the two list fields are matched to the list-style accessors
    // such as getAddChunksList and addAddChunks.
    internal_static_yb_vector_index_VectorLSMUpdatePB_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_yb_vector_index_VectorLSMUpdatePB_descriptor,
        new String[] { "Reset", "AddChunks", "RemoveChunks", });
    AnyProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
