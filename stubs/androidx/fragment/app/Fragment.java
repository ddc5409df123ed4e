package androidx.fragment.app;

/** Stand-in for AndroidX's Fragment, on the framework's fragment. */
public class Fragment extends android.app.Fragment {
}
