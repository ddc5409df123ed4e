package E3;

/** Stand-in for TabLayoutMediator's TabConfigurationStrategy: sets up the tab of a position. */
public interface j_2 {

    void a(i_2 tab, int position);
}
