/*
 * Gives SectionLabelResolver's label under the name getSectionName, so "apple" gives "A".
 */
package unnamed;

import android.content.Context;

public class SectionIndexHelper extends SectionLabelResolver {
    public SectionIndexHelper(Context context) {
        super(context);
    }

    public String getSectionName(String title) {
        return resolve(title);
    }
}
