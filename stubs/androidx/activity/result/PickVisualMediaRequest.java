// Stand-in for AndroidX Activity (androidx.activity:activity).
package androidx.activity.result;

public final class PickVisualMediaRequest {
    public final String mimeType;

    public PickVisualMediaRequest(String mimeType) {
        this.mimeType = mimeType;
    }
}
