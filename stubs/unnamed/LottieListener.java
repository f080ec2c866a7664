// Stand-in for Lottie's LottieListener (com.airbnb.android:lottie), under a plain name.
package unnamed;

public interface LottieListener {
    void onResult(Object result);
}
