/*
 * Immutable pair of an ImageView and a group name, with value equality over both fields. hashCode
 * is 31 times the image hash plus the name hash, which agrees with equals. Both fields must be
 * non-null, because hashCode and equals dereference them.
 */
package unnamed;

import android.widget.ImageView;

public final class DigitImageViewHolder  {
    public final ImageView imageView;
    public final String groupName;
    public DigitImageViewHolder(final ImageView imageview, final String str) {
        imageView = imageview;
        groupName = str;
    }

    public final String toString() {
        return "DigitImageViewHolder(imageView=" + this.imageView + ", groupName=" + this.groupName + ")";
    }

    public final int hashCode() {
        return this.imageView.hashCode() * 31 + this.groupName.hashCode();
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DigitImageViewHolder)) {
            return false;
        } else {
            DigitImageViewHolder holder = (DigitImageViewHolder)other;
            if (!this.imageView.equals(holder.imageView)) {
                return false;
            } else {
                return this.groupName.equals(holder.groupName);
            }
        }
    }
}
