package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stand-in for Material's TabLayout: a row of tab views. A tapped tab is marked selected and each
 * listener in selectedListeners is told.
 */
public class TabLayout extends LinearLayout {

    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        // Unlike Material, the first added tab is not selected and the view's text is not
        // refreshed until update() is called.
        tab.position = getChildCount();
        tab.view.setOnClickListener(v -> select(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void removeAllTabs() {
        removeAllViews();
    }

    /** Marks the tab at position selected. The tabs never scroll, so the offset and flags go unused. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView,
            boolean updateIndicatorPosition, boolean alsoUpdateTabViewPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    private void select(Tab tab) {
        setScrollPosition(tab.position, 0f, true, true, true);
        // A tap on the already selected tab is reported as selected again; Material calls
        // onTabReselected instead.
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabSelected(tab);
        }
    }

    /** Told the tapped tab. */
    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);
    }

    /** A tab: its text, its position and its view. */
    public static final class Tab {

        public CharSequence text;
        public int position;
        public TabView view;
    }

    /** A tab's view: update() shows its tab's text; a selected tab is dark with white text. */
    public static final class TabView extends TextView {

        private final Tab tab;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setPadding(16, 24, 16, 24);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF1565C0));
            background.addState(new int[0], new ColorDrawable(0xFFE3F2FD));
            setBackground(background);
            setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.WHITE, 0xFF0D47A1}));
        }

        public void update() {
            setText(tab.text);
        }
    }
}
