// Stand-in for an AndroidX ViewModel made by its library's default factory (androidx.lifecycle), under a plain name.
package unnamed;

public class PageViewModel extends ViewModelBase2 {
}
