// Stand-in for Tink's KmsAeadKeyFormat proto (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Params {
    public static final Params DEFAULT_INSTANCE = new Params("");
    public final String keyUri;

    public Params(String keyUri) {
        this.keyUri = keyUri;
    }

    public static Params parseFrom(ProtoBytes bytes, ProtoRegistries registry) throws ErrorMessages {
        if (bytes == null) {
            throw new ErrorMessages("Missing KmsAeadKeyFormat");
        }
        // Takes all bytes as the UTF-8 key URI; protobuf parsing decodes tagged fields instead.
        return new Params(new String(bytes.bytes, StandardCharsets.UTF_8));
    }

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getKeyUri() {
        return this.keyUri;
    }
}
