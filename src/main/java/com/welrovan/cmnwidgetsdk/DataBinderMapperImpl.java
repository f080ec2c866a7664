/*
 * Subclasses the base-adapters data binding mapper without adding or overriding anything.
 */
package com.welrovan.cmnwidgetsdk;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
