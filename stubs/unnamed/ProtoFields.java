// Stand-in for Tink's proto message fields (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProtoFields {
    public final LinkedHashMap<Integer, byte[]> fields = new LinkedHashMap<>();

    public final void set(int number, ProtoBytes value) {
        this.fields.put(number, value.bytes);
    }

    /**
     * Unlike protobuf's varint wire format, each field is written as a 4-byte number, a 4-byte
     * length, then its bytes.
     */
    public final ProtoBytes toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (Map.Entry<Integer, byte[]> field : this.fields.entrySet()) {
                out.writeInt(field.getKey());
                out.writeInt(field.getValue().length);
                out.write(field.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ProtoBytes(bytes.toByteArray());
    }
}
