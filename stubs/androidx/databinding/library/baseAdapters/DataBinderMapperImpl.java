// Stand-in for AndroidX Data Binding base adapters mapper (androidx.databinding:databinding-adapters).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl {
}
