// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), DataBinderMapper under a plain name.
package unnamed;

public abstract class BaseDataBinderMapper extends BinderMapper {
}
