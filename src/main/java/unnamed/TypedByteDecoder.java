/*
 * Decodes a raw byte array into a value whose class getValueType reports.
 */
package unnamed;

public interface TypedByteDecoder {
    Class getValueType();
    Object decode(byte[] raw);
}
