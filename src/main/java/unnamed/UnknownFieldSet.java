/*
 * Collects fields as tag and value pairs in insertion order and writes them back in protocol
 * buffer wire format. storeField appends entries, growing the parallel arrays through
 * ensureCapacity, and only works while the set is mutable. getSerializedSize walks the entries
 * once and memoizes the total. writeTo emits the same entries through the CodedWriter held by a
 * TypedDelegate, recursing into nested sets for groups. equals and hashCode look only at the live
 * entries.
 */
package unnamed;

import java.util.Arrays;

/**
 * Unknown fields are kept as parallel arrays, and only the first count entries are live. Each tag
 * holds the field number above the low three bits and the wire type in them. Values are Long for
 * types 0 and 1, ByteSequence for 2, UnknownFieldSet for 3 and Integer for 5.
 */
public final class UnknownFieldSet {
    /**
     * Shared empty set; it is not mutable, so storeField on it goes to Immutables.fail.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 marks the size as not yet computed.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Starts mutable with room for eight entries, the same floor ensureCapacity applies.
     */
    public static UnknownFieldSet newMutableInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Grows both arrays together to 1.5 times count when that is enough, otherwise to minCapacity,
     * and never below 8. E.g. count 8 with length 8 and minCapacity 9 gives 12. Copying both
     * arrays keeps their lengths equal.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] iArr = this.tags;
        if (minCapacity > iArr.length) {
            int count = this.count;
            int capacity = count / 2 + count;
            if (capacity >= minCapacity) {
                minCapacity = capacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(iArr, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int wireSize;
        int arrayWireSize;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int wireFormat = 0; wireFormat < this.count; wireFormat++) {
            int tag = this.tags[wireFormat];
            int i = tag >>> 3;
            switch (tag & 7) {
                // A varint costs its encoded length, a fixed64 always 8 bytes and a fixed32 4,
                // each plus its tag.
                case 0:
                    long value = ((Long) this.values[wireFormat]).longValue();
                    arrayWireSize = CodedWriter.computeTagSize(i);
                    wireSize = CodedWriter.computeVarint64Size(value);
                    break;
                case 1:
                    ((Long) this.values[wireFormat]).getClass();
                    arrayWireSize = CodedWriter.computeTagSize(i);
                    wireSize = 8;
                    break;
                case 2:
                    size2 += CodedWriter.computeBytesSize(i, (ByteSequence) this.values[wireFormat]);
                    continue;
                case 3:
                    // A group is framed by a start tag and an end tag of the same size, hence the
                    // doubled tag, plus the nested set's own size.
                    arrayWireSize = CodedWriter.computeTagSize(i) * 2;
                    wireSize = ((UnknownFieldSet) this.values[wireFormat]).getSerializedSize();
                    break;
                // Wire type 4, the end-group marker, and unknown types have no stored form here.
                case 4:
                default:
                    throw new IllegalStateException(ErrorMessages.invalidWireType());
                case 5:
                    ((Integer) this.values[wireFormat]).getClass();
                    arrayWireSize = CodedWriter.computeTagSize(i);
                    wireSize = 4;
                    break;
            }
            size2 += arrayWireSize + wireSize;
        }
        this.memoizedSize = size2;
        return size2;
    }

    /**
     * Appends after growing by one slot; the caller supplies the full tag, so its low three bits
     * decide how the value is later cast.
     */
    public final void storeField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i = this.count;
            iArr[i] = tag;
            this.values[i] = value;
            this.count = i + 1;
        } else {
            Immutables.fail();
        }
    }

    public final void writeTo(TypedDelegate writer) {
        // An empty set writes nothing; otherwise tag >>> 3 gives the field number passed to each
        // write call.
        if (this.count != 0) {
            writer.getClass();
            CodedWriter output = (CodedWriter) writer.target;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int wireFormat = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        output.writeVarint64(wireFormat, (Long) value);
                        break;
                    case 1:
                        output.writeFixed64(wireFormat, (Long) value);
                        break;
                    case 2:
                        output.writeBytes(wireFormat, (ByteSequence) value);
                        break;
                    case 3:
                        // Group: the start tag, then the nested set written with the same writer,
                        // then the end tag.
                        output.writeTag(wireFormat, 3);
                        ((UnknownFieldSet) value).writeTo(writer);
                        output.writeTag(wireFormat, 4);
                        break;
                    case 4:
                    default:
                        // An invalid wire type is reported, and the remaining entries are not
                        // written.
                        ErrorReporter2.report(ErrorMessages.invalidWireType());
                        return;
                    case 5:
                        output.writeFixed32(wireFormat, (Integer) value);
                        break;
                }
            }
        }
    }

    /**
     * Compares counts, then tags, then values by equals, only over the live entries, so spare
     * array capacity never affects the result.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet set = (UnknownFieldSet) obj;
            int i = this.count;
            if (i == set.count) {
                int[] iArr = this.tags;
                int[] iArr2 = set.tags;
                for (int i2 = 0; i2 < i; i2++) {
                    if (iArr[i2] != iArr2[i2]) {
                        return false;
                    }
                }
                Object[] objArr = this.values;
                Object[] objArr2 = set.values;
                int i3 = this.count;
                for (int i4 = 0; i4 < i3; i4++) {
                    if (!objArr[i4].equals(objArr2[i4])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes count, tags and values with factor 31 from seeds 17 and 527; an empty set gives (527 *
     * 31 + 17) * 31 + 17 = 506991. It reads only live entries, matching equals.
     */
    @Override
    public final int hashCode() {
        int hash = (this.count + 527) * 31;
        int[] iArr = this.tags;
        int i = this.count;
        int hashCode = 17;
        for (int i2 = 0; i2 < i; i2++) {
            hashCode = (hashCode * 31) + iArr[i2];
        }
        int i3 = (hash + hashCode) * 31;
        Object[] objArr = this.values;
        int i4 = this.count;
        int hashCode3 = 17;
        for (int i5 = 0; i5 < i4; i5++) {
            hashCode3 = (hashCode3 * 31) + objArr[i5].hashCode();
        }
        return i3 + hashCode3;
    }
}
