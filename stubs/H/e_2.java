package H;

/** Stand-in for AndroidX Core's Insets: a, b, c, d are left, top, right, bottom. */
public final class e_2 {

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public e_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
