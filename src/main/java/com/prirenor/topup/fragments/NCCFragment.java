/*
 * Empty fragment whose static notice outlives any instance; tests reset it.
 */
package com.prirenor.topup.fragments;

import androidx.fragment.app.Fragment;

public class NCCFragment extends Fragment {

    /** The cash transaction policy, once known; AddBalanceActivity falls back to it. */
    public static String notice;
}
