package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for AndroidX AppCompat's activity base: the screens' superclass. */
public class AppCompatActivity extends FragmentActivity {
}
