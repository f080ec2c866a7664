package unnamed;

/**
 * ThemeConfig2 implementation that holds a byte array and its length.
 */
public final class ByteArrayPayload extends ThemeConfig2
{
    /**
     * The length of the byte array.
     */
    public final int length;

    /**
     * The byte array that contains the data.
     */
    public final byte[] data;

    /**
     * Constructs a new ByteArrayPayload with the specified length and byte array data.
     *
     * @param length the length of the byte array
     * @param data the byte array that contains the data
     */
    public ByteArrayPayload(int length, byte[] data) {
        // The stored length is kept apart from data.length, and length() reports this value rather
        // than the array's size.
        this.length = length;
        this.data = data;
    }

    /**
     * Returns the length of the byte array.
     *
     * @return the length of the byte array
     */
    @Override
    public final long length()
    {
        return (long)length;
    }

    /**
     * Returns null because this payload does not have a content type.
     * @return null
     */
    @Override
    public final TimeSource contentType()
    {
        // No content type is ever supplied. Callers must accept null.
        return null;
    }

    /**
     * Writes the data to the specified Duration object.
     *
     * @param sink the Duration object to which the data is written
     */
    @Override
    public final void writeTo(Duration sink)
    {
        // Hands the stored length to the sink together with the whole array.
        sink.write(length, data);
    }
}
