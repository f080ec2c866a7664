// Stand-in for AndroidX Activity's ActivityResultContracts.PickVisualMedia (androidx.activity:activity).
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public class PickMediaContract extends ActivityResultContracts.PickVisualMedia {
}
