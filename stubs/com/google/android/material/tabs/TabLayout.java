package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for Material's TabLayout: a row of tab views. A tapped tab is marked selected and each
 * listener in R is told.
 */
public class TabLayout extends LinearLayout {

    public final ArrayList<E3.h_2> R = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public E3.i_2 newTab() {
        E3.i_2 tab = new E3.i_2();
        tab.e = new E3.l_2(getContext(), tab);
        return tab;
    }

    public void addTab(E3.i_2 tab) {
        tab.d = getChildCount();
        tab.e.setOnClickListener(v -> select(tab));
        addView(tab.e, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void removeAllTabs() {
        removeAllViews();
    }

    /** Marks the tab at position selected. The tabs never scroll, so the offset and flags go unused. */
    public void l(int position, float offset, boolean updateText, boolean updateIndicator, boolean updateScroll) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    private void select(E3.i_2 tab) {
        l(tab.d, 0f, true, true, true);
        for (E3.h_2 listener : new ArrayList<>(R)) {
            listener.a(tab);
        }
    }
}
