package h;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for AndroidX AppCompat's activity base: the screens' superclass. */
public class k_2 extends FragmentActivity {
}
