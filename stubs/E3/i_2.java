package E3;

/** Stand-in for Material's TabLayout.Tab: a its text, d its position, e its view. */
public final class i_2 {

    public CharSequence a;
    public int d;
    public l_2 e;
}
