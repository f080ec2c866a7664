package unnamed;

import android.content.Intent;

public class SearchResultItem {
    public Intent intent;
}
