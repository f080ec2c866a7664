/*
 * Reuses the data-binding base adapters mapper unchanged in this package.
 */
package com.tortadex;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
