package unnamed;

/**
 * Two ints packed into one long: the high 32 bits hold the first value,
 * the low 32 bits the second.
 */
public final class PackedSize {
	public final long value;

	public PackedSize(long value) {
		this.value = value;
	}

	/**
	 * This compares the packed longs directly, so both halves must match.
	 */
	public static final boolean areEqual(long first, long second) {
		return first == second;
	}

	public static String format(long value) {
		// For example, (3L << 32) | 4 formats as "3 x 4". Each half is cast back to a signed int.
		return (int) (value >> 32) + " x " + (int) (value & 0xffffffffL);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof PackedSize) {
			long otherValue = ((PackedSize) o).value;
			if (this.value == otherValue) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public final String toString() {
		return format(value);
	}
}
