// Stand-in for the Google Mobile Ads SDK's activity lifecycle listener, under a plain name.
package unnamed;

public interface ActivityLifecycleHandler {
    void onCreate();

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onUserLeaveHint();

    void onStop();

    void onDestroy();
}
