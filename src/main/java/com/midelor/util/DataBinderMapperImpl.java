/*
 * Empty subclass that reuses the base-adapters data binding mapper unchanged for this package.
 */
package com.midelor.util;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
