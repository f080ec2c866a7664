// Stand-in for Media3 UI's PlayerControlView.SubSettingViewHolder (androidx.media3:media3-ui) under a plain name.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsViewHolder extends RecyclerView.ViewHolder {
    public SettingsViewHolder(View itemView) {
        super(itemView);
    }
}
