// Stand-in for Media3 UI's PlayerControlView.SubSettingViewHolder (androidx.media3:media3-ui) under a plain name.
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View checkView;

    public SettingsViewHolder(View itemView) {
        super(itemView);
        String pkg = itemView.getContext().getPackageName();
        // Finds ids by name at run time, not by compiled ids.
        this.textView = itemView.findViewById(itemView.getResources().getIdentifier("exo_text", "id", pkg));
        this.checkView = itemView.findViewById(itemView.getResources().getIdentifier("exo_check", "id", pkg));
    }
}
