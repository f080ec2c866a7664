/*
 * Two hooks: one adjusts a dy2 builder, the other registers components with Glide and an f6.
 */
package unnamed;

import android.content.Context;

public interface GlideConfigModule
{

    void applyOptions(Context context, dy2 glidebuilder);

    void registerComponents(Context context, com.bumptech.glide.a glide, f6 registry);
}
