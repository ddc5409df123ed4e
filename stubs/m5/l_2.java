package m5;

/** Stand-in for AndroidX Core's window insets controller. */
public abstract class l_2 {

    /** Dark status bar icons when true, for a light status bar. */
    public abstract void E(boolean lightStatusBars);
}
