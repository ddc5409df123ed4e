/*
 * Shows the add-money tabs in a ViewPager2 fed by AddMoneyPagerAdapter, with a TabLayout kept in
 * step with the pager. onCreate applies the edge-to-edge layout and status bar appearance,
 * inflates the layout, and then initViews finds the views and calls setTabs. setTabs does the
 * mediator's attach steps by hand: it links page changes to the tab indicator and tab taps to the
 * pager. It also registers an adapter observer and then builds one titled tab per page.
 */
package com.prirenor.topup.screens;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat.Impl23;
import androidx.core.view.WindowInsetsControllerCompat.Impl26;
import androidx.core.view.WindowInsetsControllerCompat.Impl30;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prirenor.topup.R;
import com.prirenor.topup.pager.AddMoneyPagerAdapter;

import java.util.ArrayList;

/**
 * Activity responsible for displaying the add money tabs
 * ("Add Money" and "Bank AddMoney"), using a ViewPager2 with
 * a TabLayout for navigation.
 */
public class AddMoney extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ImageView backBtn;

    private AddMoneyPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge display
        androidx.activity.EdgeToEdge.enable(this);

        // Pick the window insets controller for the running API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat.Impl windowInsetsController;
        // From API 30 the platform insets controller is wrapped with this window stored in
        // mWindow; lower levels use Impl26 or Impl23 built from the window.
        if (sdkInt >= Build.VERSION_CODES.R) {
            Impl30 controller = new Impl30(window.getInsetsController(), keyboardController);
            windowInsetsController = controller;
            controller.mWindow = window;
        } else {
            windowInsetsController = sdkInt >= Build.VERSION_CODES.O
                    ? new Impl26(window, keyboardController)
                    : new Impl23(window, keyboardController);
        }
        windowInsetsController.setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_add_money);

        // Handle Window Insets programmatically
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.mImpl.getInsets(7);
            // Pads the root view by the reported inset sizes and returns the insets unconsumed.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Must follow setContentView because it looks up views in the inflated layout.
        initViews();
    }

    /**
     * Initializes all UI components and sets up the tab layout and view pager.
     */
    private void initViews() {
        tabLayout = findViewById(R.id.addMoneyTabLayout);
        viewPager = findViewById(R.id.addMoneyViewPager);

        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(v -> goBack(v));

        setTabs();
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * Configures the ViewPager2, adapter, and tab mediator
     * to bind tabs with corresponding fragments.
     */
    private void setTabs() {
        adapter = new AddMoneyPagerAdapter(this);
        // Must come before the attach steps below, which read viewPager.getAdapter() and throw if
        // it is null.
        viewPager.setAdapter(adapter);

        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                (tab, position) -> {
                    // Called once per tab while tabs are built; the adapter's title is used as
                    // both the tab text and its content description.
                    String title = adapter.getTabTitle(position);
                    // The tab has no content description of its own, so the title is used
                    if (!TextUtils.isEmpty(title)) {
                        tab.view.setContentDescription(title);
                    }
                    tab.text = title;
                    TabLayout.TabView tabView = tab.view;
                    if (tabView != null) {
                        // The text is assigned to the field directly, so the tab view is updated
                        // by hand to redraw it.
                        tabView.update();
                    }
                }
        );

        // Attach the mediator to the tab layout and the pager
        if (mediator.attached) {
            // Attaching the same mediator twice is rejected.
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.adapter = viewPager.getAdapter();
        if (mediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Set before the listeners are added, so any later attach attempt throws above.
        mediator.attached = true;

        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback =
                new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
        // Pager scrolls and page changes move the tab indicator.
        viewPager.mExternalPageChangeCallbacks.mCallbacks.add(pageChangeCallback);

        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener =
                new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true);
        ArrayList<TabLayout.OnTabSelectedListener> selectedListeners = tabLayout.selectedListeners;
        // Added only when the list does not already contain it.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }

        TabLayoutMediator.PagerAdapterObserver dataObserver = new TabLayoutMediator.PagerAdapterObserver(mediator);
        // When the pager adapter's data changes, this observer rebuilds the tabs.
        mediator.adapter.registerAdapterDataObserver(dataObserver);

        // Creates one tab per adapter item, two here, running the configuration callback above for
        // each.
        mediator.populateTabsFromPagerAdapter();
        // Puts the indicator on the pager's current page with zero offset.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);
    }
}
