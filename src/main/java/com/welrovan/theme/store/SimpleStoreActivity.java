/*
 * A FragmentActivity that adds nothing to what it inherits.
 */
package com.welrovan.theme.store;

import androidx.fragment.app.FragmentActivity;

public class SimpleStoreActivity extends FragmentActivity {
}
