// Stand-in for Glide's VideoDecoder.MediaInitializer (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import android.media.MediaMetadataRetriever;

public interface MediaRetrieverSetup {
    void initRetriever(MediaMetadataRetriever retriever, Object source);
}
