// Stand-in for AndroidX Core's ContentInfoCompat builder for API 31+ (androidx.core:core) under a plain name; it builds the platform ContentInfo.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ApiContentInfoBuilder implements ContentInfoBuilder {
    public final ContentInfo.Builder builder;

    public ApiContentInfoBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return this.builder.build();
    }
}
