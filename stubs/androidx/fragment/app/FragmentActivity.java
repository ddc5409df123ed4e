package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for AndroidX's FragmentActivity: fragments go through the framework's own manager. */
public class FragmentActivity extends Activity {
}
