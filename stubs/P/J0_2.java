package P;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Stand-in for WindowInsetsCompat's implementation: f gives the insets of a type mask. */
public final class J0_2 {

    final WindowInsets b;

    J0_2(WindowInsets insets) {
        b = insets;
    }

    /** The mask takes WindowInsets.Type's bits: 1 status bars, 2 navigation bars, 4 caption bar. */
    public H.e_2 f(int typeMask) {
        Insets insets = b.getInsets(typeMask);
        return new H.e_2(insets.left, insets.top, insets.right, insets.bottom);
    }
}
