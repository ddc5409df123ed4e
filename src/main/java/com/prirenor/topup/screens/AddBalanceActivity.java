/*
 * Shows the add-balance options and sends each tapped option to its own screen, forwarding the
 * amount, currency and notice extras read from the launching Intent. onCreate sets up the
 * edge-to-edge layout, then initViews builds the gateway endpoint from a native string, reads the
 * extras and creates helpers before clickViews wires the listeners. The mobile option opens a
 * bottom sheet whose grid is filled by fetch, an authorised Volley GET that refills the list and
 * adapter fields shared with the sheet. Choosing a gateway starts AddmoneyActivity, and failed
 * requests go to handleFetchError, where a 401 starts the logout path.
 */
package com.prirenor.topup.screens;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat.Impl23;
import androidx.core.view.WindowInsetsControllerCompat.Impl26;
import androidx.core.view.WindowInsetsControllerCompat.Impl30;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirenor.topup.R;
import com.prirenor.topup.adapters.MobileGatewayAdapter;
import com.prirenor.topup.addmoney.AddmoneyActivity;
import com.prirenor.topup.addmoney.AllBanksActivity;
import com.prirenor.topup.addmoney.BankAccountAddActivity;
import com.prirenor.topup.addmoney.CardToAddMoneyActivity;
import com.prirenor.topup.extras.Loading;
import com.prirenor.topup.extras.ResponseMsg;
import com.prirenor.topup.extras.SharedPreferenceManager;
import com.prirenor.topup.fragments.NCCFragment;
import com.prirenor.topup.model.MobileGateway;
import com.prirenor.topup.utils.Base;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for managing and selecting mobile gateway options for adding balance
 */
public class AddBalanceActivity extends AppCompatActivity {

    /**
     * Log tag for JSON parsing and network errors.
     */
    private static final String TAG = "@@@";

    private Loading loading;
    private SharedPreferenceManager preferenceManager;

    /**
     * Endpoint URL built in initViews; it stays null when the native string does not split into
     * exactly three parts, and fetch then refuses to send.
     */
    private String parameter;
    private String addBalance;
    private String fromCurrency;
    /**
     * Cash-policy text, replaced by NCCFragment.notice when the extra is null, blank or the
     * literal text "null".
     */
    private String notice;

    private ResponseMsg responseMsg;

    /**
     * Forwarded only to BankAccountAddActivity.
     */
    private String receivedAmount;

    // Adapters & Lists
    private MobileGatewayAdapter adapter;
    /**
     * Recreated on each showBottomSheet call and handed to the adapter there; fetch clears and
     * refills it before notifying that adapter.
     */
    private ArrayList<MobileGateway> list;

    static {
        // Runs once when the class is initialised, so the library behind mobileGateways is loaded
        // before any instance can call it.
        System.loadLibrary("native-lib");
    }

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
        // From API 30 Impl30 wraps the platform insets controller and has this window stored in
        // mWindow; lower levels build Impl26 or Impl23 directly from the window.
        if (sdkInt >= Build.VERSION_CODES.R) {
            Impl30 controller = new Impl30(window.getInsetsController(), keyboardController);
            windowInsetsController = controller;
            controller.mWindow = window;
        } else {
            windowInsetsController = sdkInt >= Build.VERSION_CODES.O
                    ? new Impl26(window, keyboardController)
                    : new Impl23(window, keyboardController);
        }
        // Passing false asks for light-coloured status bar icons, suited to a dark bar behind
        // them.
        windowInsetsController.setAppearanceLightStatusBars(false);

        // Must run before findViewById(R.id.main) below and before initViews, which look up views
        // in this layout.
        setContentView(R.layout.activity_add_balance);

        // Handle Window Insets programmatically
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.mImpl.getInsets(7);
            // Pads the root view by the reported inset sizes; the insets are returned unconsumed,
            // so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        initViews();
    }

    private native String mobileGateways();


    @SuppressLint("NewApi")
    private void initViews() {
        // The native string is expected as three colon-separated parts; for an input shaped
        // "a:b:c", parameter becomes Base.base68("a", "b") + "c", and any other part count leaves
        // parameter null.
        String url = mobileGateways();
        String[] parts = url.split(":");
        if (parts.length == 3) {
            String enc = parts[0];
            String seed = parts[1];
            String suffix = parts[2];
            String base = Base.base68(enc, seed);
            parameter = base + suffix;
        }

        // From Intent
        addBalance = getIntent().getStringExtra("add_balance");
        fromCurrency = getIntent().getStringExtra("selected_currency");
        notice = getIntent().getStringExtra("notice");
        receivedAmount = getIntent().getStringExtra("received_amount");

        // The fallback runs before trimming, and the trim is guarded because NCCFragment.notice
        // may itself be null.
        if (isNoticeEmpty(notice)) notice = NCCFragment.notice;
        if (notice != null) notice = notice.trim();

        // Created before clickViews so the listeners can use them: responseMsg serves
        // openCashPayment and handleFetchError, and loading is passed only to the logout call.
        loading = new Loading(this);
        preferenceManager = new SharedPreferenceManager(this);
        responseMsg = new ResponseMsg(this);

        clickViews();
    }

    /**
     * True for null, whitespace-only text, or "null" in any letter case after trimming; for
     * example " NULL " trims to "NULL" and counts as empty.
     */
    private boolean isNoticeEmpty(String value) {
        return value == null
                || value.trim().isEmpty()
                || value.trim().equalsIgnoreCase("null");
    }


    /**
     * Set up click listeners for various UI elements.
     */
    private void clickViews() {
        // Finishes the activity, the same result as onBackPressed.
        findViewById(R.id.backBtn)
                .setOnClickListener(v -> goBack(v));


        findViewById(R.id.mobileLay)
                .setOnClickListener(this::openMobileSheet);

        findViewById(R.id.promoLay)
                .setOnClickListener(this::openPromo);

        findViewById(R.id.bankAddLay)
                .setOnClickListener(this::openAllBanks);

        findViewById(R.id.creditPaymentLay)
                .setOnClickListener(this::openCreditPayment);

        findViewById(R.id.bankAccountAddLay)
                .setOnClickListener(this::openBankAccountAdd);

        findViewById(R.id.cashPaymentLay)
                .setOnClickListener(this::openCashPayment);
    }

    private void goBack(View view) {
        finish();
    }


    /**
     * Shows a bottom sheet for selecting a mobile banking gateway.
     *
     * @param v The View that triggered this action
     */
    private void openMobileSheet(View v) {
        showBottomSheet();
    }

    /**
     * Navigates to the PromoActivity.
     *
     * @param v The View that triggered this action
     */
    private void openPromo(View v) {
        Intent intent = new Intent(this, PromoActivity.class);
        startActivity(intent);
    }

    private void openAllBanks(View v) {
        Intent intent = new Intent(this, AllBanksActivity.class);
        // Forwards the amount and currency under the same keys they arrived with.
        intent.putExtra("add_balance", addBalance);
        intent.putExtra("selected_currency", fromCurrency);
        startActivity(intent);
    }

    private void openCreditPayment(View v) {
        Intent intent = new Intent(this, CardToAddMoneyActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the activity for adding a new bank account.
     *
     * @param v The View that triggered this action
     */
    private void openBankAccountAdd(View v) {
        Intent intent = new Intent(this, BankAccountAddActivity.class);
        intent.putExtra("received_amount", receivedAmount);
        startActivity(intent);
    }

    /**
     * Shows the cash transaction policy notice.
     *
     * @param v The View that triggered this action
     */
    private void openCashPayment(View v) {
        String message = notice;

        if (isNoticeEmpty(message)) {
            // NCCFragment.notice is read again at tap time, so a value that is present now but was
            // absent during initViews is still shown.
            message = NCCFragment.notice;
        }

        if (isNoticeEmpty(message)) {
            // Neither the extra nor the shared notice has text, so only this toast appears and no
            // dialog opens.
            Toast.makeText(
                    this,
                    "\u0995\u09cd\u09af\u09be\u09b6 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09a8\u09c0\u09a4\u09bf\u09ae\u09be\u09b2\u09be\u09b0 \u0995\u09cb\u09a8\u09cb \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        responseMsg.show();
        // The title and the trimmed notice are set after show() has been called on the dialog.
        responseMsg.setMessage("\u0995\u09cd\u09af\u09be\u09b6 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09a8\u09c0\u09a4\u09bf\u09ae\u09be\u09b2\u09be", message.trim());
        responseMsg.exitOk();
    }


    /**
     * Initializes and shows the BottomSheet, setting up its RecyclerView and adapter.
     */
    private void showBottomSheet() {
        // Inflated without a parent because the BottomSheetDialog supplies the container.
        View view = LayoutInflater.from(this).inflate(R.layout.add_money_layout, null);

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // This vertical manager is replaced by the three-column grid below before the adapter is
        // attached, so only the grid takes effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each opening gets a fresh list and adapter, replacing the fields that earlier sheets
        // used.
        list = new ArrayList<>();

        adapter = new MobileGatewayAdapter(
                this,
                list,
                this::onGatewaySelected
        );

        // The request completes asynchronously, so items arrive after the adapter is attached
        // below and reach it through notifyDataSetChanged.
        fetch();

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Keeps up to 13 off-screen item views cached.
        recyclerView.setItemViewCacheSize(13);
        recyclerView.setAdapter(adapter);

        dialog.show();
    }


    /**
     * Fetches the list of available add money methods from the API.
     * Updates the adapter with the result.
     */
    private void fetch() {

        // Stops before any request when initViews could not build the endpoint.
        if (parameter == null || parameter.trim().isEmpty()) {
            showErrorMessage("API configuration error.");
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                parameter,
                (JSONObject) null,
                response -> {
                    try {
                        // A missing or false status shows the server's message, or the default
                        // text, and leaves the list untouched.
                        if (!response.optBoolean("status", false)) {
                            showErrorMessage(
                                    response.optString("message", "Add money method not found.")
                            );
                            return;
                        }

                        if (!response.has("data")) {
                            showErrorMessage("Add money method not found.");
                            return;
                        }

                        // Cleared only after both checks pass, so a rejected response keeps the
                        // previous items.
                        list.clear();

                        // Throws JSONException if "data" is not an array, which the catch below
                        // turns into a parsing-error toast.
                        JSONArray array = response.getJSONArray("data");

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);

                            MobileGateway mobileGateway = new MobileGateway();
                            // The opt getters give 0 or an empty string for missing fields, so an
                            // incomplete entry is still added rather than aborting the loop.
                            mobileGateway.setId(obj.optInt("id"));
                            mobileGateway.setName(obj.optString("name"));
                            mobileGateway.setNumber(obj.optString("number"));
                            mobileGateway.setSending_type(obj.optString("sending_type"));
                            mobileGateway.setLogo(obj.optString("logo"));

                            list.add(mobileGateway);
                        }

                        // Called once after the whole array is copied.
                        adapter.notifyDataSetChanged();

                        // An empty "data" array leaves the sheet open with an empty grid and shows
                        // this toast.
                        if (list.isEmpty()) {
                            Toast.makeText(
                                    this,
                                    "Add money method not found.",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Error: " + e.getMessage());
                        showErrorMessage("Data parsing error.");
                    }

                },
                this::handleFetchError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                // The token is read each time Volley builds the headers, so the latest stored
                // value is sent.
                String token = preferenceManager.get_auth_token();
                headers.put("Authorization", "Bearer " + token);
                headers.put("Accept", "application/json");

                return headers;
            }
        };

        // With caching off and the queue's cache cleared after enqueueing, each opening of the
        // sheet asks the server again.
        request.setShouldCache(false);

        // A new queue is created for every fetch call.
        RequestQueue requestQueue =
                Volley.newRequestQueue(this);

        requestQueue.add(request);
        requestQueue.getCache().clear();
    }


    /**
     * Callback handler for when a gateway is selected from the adapter.
     * Opens the add money screen for the selected gateway.
     *
     * @param gateway The selected MobileGateway object
     */
    private void onGatewaySelected(MobileGateway gateway) {
        Intent intent = new Intent(this, AddmoneyActivity.class);
        intent.putExtra("add_balance", addBalance);
        intent.putExtra("selected_currency", fromCurrency);
        intent.putExtra("logo", gateway.getLogo());
        intent.putExtra("name", gateway.getName());
        // The gateway id travels as an int extra, while the other fields travel as strings.
        intent.putExtra("id", gateway.getId());
        intent.putExtra("number", gateway.getNumber());
        startActivity(intent);
    }

    private void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling the superclass handler.
        finish();
    }


    /**
     * Error callback for fetch. When error.networkResponse is set, its status code and body decide the message.
     * Otherwise a generic network error is shown.
     */
    private void handleFetchError(VolleyError error) {
        // Defaults used when there is no response or its body cannot be parsed: status -1, a
        // generic message and an empty session text.
        int statusCode = -1;
        String rawBody = "An error occurred.";
        String loginError = "";

        if (error.networkResponse != null) {

            statusCode = error.networkResponse.statusCode;
            byte[] bytes = error.networkResponse.data;

            // Parse response body
            try {
                // Any failure here, such as a non-JSON body or null bytes, is caught, and the
                // defaults above stay in place.
                String body = new String(bytes, StandardCharsets.UTF_8);
                JSONObject json = new JSONObject(body);
                rawBody = json.optString("message", "An error occurred.");

                // The text under errors.session becomes the dialog body in the 401 case.
                if (json.has("errors")) {
                    JSONObject errorObject = json.getJSONObject("errors");
                    if (errorObject.has("session")) {
                        loginError = errorObject.optString("session", "");
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error parsing failed: " + e.getMessage());
            }

            // Handle response status code
            if (statusCode == 401) {
                responseMsg.show();
                responseMsg.setMessage(rawBody, loginError);
                responseMsg.logout(this, loading);
            } else {
                showErrorMessage("Error: " + rawBody);
            }

        } else {
            // No HTTP response at all, for example on a timeout or with no connection, so only a
            // generic toast is shown and the error is logged.
            showErrorMessage("Network error. Please try again.");
            Log.e(TAG, "Network error: " + error.getMessage());
        }
    }

}
