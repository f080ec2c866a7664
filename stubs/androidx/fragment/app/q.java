// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class q extends ComponentActivity {
    public final FragmentManager a_2 = new FragmentManager(this, null);
    public final Context b = this;

    public FragmentManager u() {
        return a_2;
    }

    public FragmentManager getSupportFragmentManager() {
        return a_2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.dispatch(p.ATTACHED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        a_2.saved(false);
        a_2.dispatch(p.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments resume inside onResume here, while AndroidX FragmentActivity resumes them
        // later, from onPostResume.
        a_2.dispatch(p.RESUMED);
    }

    @Override
    protected void onPause() {
        a_2.dispatch(p.STARTED);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        a_2.saved(true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        a_2.saved(true);
        a_2.dispatch(p.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        a_2.dispatch(0);
        super.onDestroy();
    }
}
