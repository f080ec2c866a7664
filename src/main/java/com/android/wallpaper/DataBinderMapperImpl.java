/*
 * Data binding mapper that adds nothing to the base-adapters mapper it extends.
 */
package com.android.wallpaper;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
