package E3;

/** Stand-in for Material's TabLayout.OnTabSelectedListener: a is told the tapped tab. */
public interface h_2 {

    void a(i_2 tab);
}
