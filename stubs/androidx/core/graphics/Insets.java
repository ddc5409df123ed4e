package androidx.core.graphics;

/** Stand-in for AndroidX Core's Insets. */
public final class Insets {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All zeros still gives a new object in this stub; AndroidX returns Insets.NONE.
     */
    public static Insets of(int left, int top, int right, int bottom) {
        return new Insets(left, top, right, bottom);
    }
}
