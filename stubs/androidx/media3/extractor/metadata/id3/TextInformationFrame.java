// Stand-in for AndroidX Media3 TextInformationFrame (androidx.media3:media3-extractor).
package androidx.media3.extractor.metadata.id3;

import java.util.List;

public final class TextInformationFrame {
    public final String id;
    public final String description;
    public final List values;

    /**
     * Keeps the list as given, while Media3 rejects an empty list and keeps a copy.
     */
    public TextInformationFrame(String id, String description, List values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }
}
