/*
 * Reuses the base-adapters data-binding mapper unchanged under this package name.
 */
package com.da.config;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
