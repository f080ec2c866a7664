/*
 * Uses the base-adapters data-binding mapper as it is, under this package.
 */
package com.extra.iconshape;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
