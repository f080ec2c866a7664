// Stand-in for Jetpack WindowManager reflection Consumer2 (androidx.window:window).
package androidx.window.reflection;

public interface Consumer2<T> {
    void accept(T value);
}
