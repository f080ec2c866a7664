// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

public class Fragment extends p {
}
