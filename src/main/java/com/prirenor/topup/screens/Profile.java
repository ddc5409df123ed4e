/*
 * Runs one account screen that shows the profile-edit, PIN-change or password-change card, chosen
 * by the "profile" intent extra, and offers logout in every mode. On creation it builds five
 * endpoint strings from native methods and then loads the profile with a GET that fills the form.
 * Each submit action checks its input locally, shows the shared Loading dialog and sends a Volley
 * JSON request carrying a bearer token from SharedPreferenceManager. The matching response or
 * error handler later dismisses that dialog. A photo from the camera or gallery is scaled,
 * JPEG-compressed and Base64-encoded on a background thread into selectedImage, which the next
 * profile update sends.
 */
package com.prirenor.topup.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat.Impl23;
import androidx.core.view.WindowInsetsControllerCompat.Impl26;
import androidx.core.view.WindowInsetsControllerCompat.Impl30;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.prirenor.topup.R;
import com.prirenor.topup.auth.LoginActivity;
import com.prirenor.topup.extras.Helper;
import com.prirenor.topup.extras.Loading;
import com.prirenor.topup.extras.ResponseMsg;
import com.prirenor.topup.extras.SharedPreferenceManager;
import com.prirenor.topup.utils.Base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends AppCompatActivity {

    private ImageView uploadProfile;
    private EditText nameEt,phoneEt,emailEt,oldPinEt,newPinEt,confirmPinEt,oldPasswordEt,newPasswordEt,confirmPasswordEt;
    private Button updateBtn,updatePinBtn,updatePasswordBtn;
    private TextView toolbar_title;
    /**
     * Base64 JPEG text written only by ImageProcessingTask.onPostExecute. It stays null until a
     * photo has been processed, and proceedToUpdate puts it as-is under "profile". On Android,
     * JSONObject.put with a null value removes the key, so an update made before picking a photo
     * carries no "profile" field.
     */
    private String selectedImage;
    private Loading loading;
    private SharedPreferenceManager preferenceManager;
    private static final int CAMERA_REQUEST = 101;  // Request code for camera
    private static final int GALLERY_REQUEST = 102; // Request code for gallery
    private ResponseMsg responseMsg;

    private CardView profileCardLay,pinCardLay,passwordCardLay;

    /**
     * Endpoint strings assembled in initViews from the native methods below. Each one stays null
     * when its native string does not split into exactly three colon-separated parts.
     */
    private String parameter,updateParameter,pinParameter,passwordParameter,logoutParameter;

    // Declare the native method
    private native String loadProfile();
    /**
     * Each native method returns a colon-separated string that initViews reshapes into a request
     * URL. They resolve from the library loaded in the static block.
     */
    private native String updateData();
    private native String changePin();
    private native String safeLogout();
    private native String changePassword();



    // Load the native library
    static {
        // Runs once, when the class is initialised and before any native method can be called. If
        // the library cannot be loaded, this throws UnsatisfiedLinkError and the class fails to
        // initialise.
        System.loadLibrary("native-lib");
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw behind the system bars, which is why the insets listener
        // below pads the main layout.
        androidx.activity.EdgeToEdge.enable(this);
        Window window = getWindow();
        // The keyboard controller is handed to whichever insets-controller implementation is
        // picked below.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(getWindow().getDecorView());
        WindowInsetsControllerCompat.Impl windowInsetsController;

        // The implementation is chosen by API level: Impl30 from Android 11 wraps the platform
        // insets controller, while older releases use the window-based Impl26 or Impl23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Use WindowInsetsController for Android 11+
            Impl30 controller30 = new Impl30(window.getInsetsController(), keyboardController);
            windowInsetsController = controller30;
            // Impl30 is given the window after construction, alongside the platform controller
            // passed to its constructor.
            controller30.mWindow = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Use Impl26 for Android 8 to Android 10
            windowInsetsController = new Impl26(window, keyboardController);
        } else {
            // Use Impl23 for below Android 8
            windowInsetsController = new Impl23(window, keyboardController);
        }

        // False asks for light-coloured status bar icons, meant for a dark background behind the
        // bar.
        windowInsetsController.setAppearanceLightStatusBars(false);
        setContentView(R.layout.activity_profile);
        View mainLayout = findViewById(R.id.main);
        // Padding the root by the system bar insets keeps content out from under the bars drawn
        // over it. Returning the insets unchanged leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            // 7 = system bars (status bars, navigation bars, caption bar)
            Insets systemBars = insets.mImpl.getInsets(7);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must follow setContentView, since initViews looks up views from this layout.
        initViews();
    }
    private void initViews() {
        uploadProfile = findViewById(R.id.uploadProfile);
        nameEt = findViewById(R.id.nameEt);
        phoneEt = findViewById(R.id.phoneEt);
        emailEt = findViewById(R.id.emailEt);
        updateBtn = findViewById(R.id.updateBtn);

        oldPinEt = findViewById(R.id.oldPinEt);
        newPinEt = findViewById(R.id.newPinEt);
        confirmPinEt = findViewById(R.id.confirmPinEt);
        updatePinBtn = findViewById(R.id.updatePinBtn);
        toolbar_title = findViewById(R.id.toolbar_title);

        oldPasswordEt = findViewById(R.id.oldPasswordEt);
        newPasswordEt = findViewById(R.id.newPasswordEt);
        confirmPasswordEt = findViewById(R.id.confirmPasswordEt);
        updatePasswordBtn = findViewById(R.id.updatePasswordBtn);

        profileCardLay = findViewById(R.id.profileCardLay);
        pinCardLay = findViewById(R.id.pinCardLay);
        passwordCardLay = findViewById(R.id.passwordCardLay);

        loading = new Loading(Profile.this);
        preferenceManager = new SharedPreferenceManager(Profile.this);
        responseMsg = new ResponseMsg(Profile.this);

        // Each native string is expected in the form "a:b:c". The first two parts go through
        // Base.base68 and the third part is appended as-is, so "x:y:z" becomes base68("x","y") +
        // "z".
        String loadProfile = loadProfile();
        String [] profile = loadProfile.split(":");
        // A string with any count of parts other than three leaves the parameter null. Four parts,
        // for example, are not combined.
        if (profile.length==3){
            parameter = Base.base68(profile[0],profile[1])+profile[2];
        }

        String updateData = updateData();
        String [] update = updateData.split(":");
        if (update.length==3){
            updateParameter = Base.base68(update[0],update[1])+update[2];
        }

        String pinData = changePin();
        String [] pinUpdate = pinData.split(":");
        if (pinUpdate.length==3){
            pinParameter = Base.base68(pinUpdate[0],pinUpdate[1])+pinUpdate[2];
        }

        String logout = safeLogout();
        String [] logOut = logout.split(":");
        if (logOut.length==3){
            logoutParameter = Base.base68(logOut[0],logOut[1])+logOut[2];
        }

        String changePassword = changePassword();
        String [] passwordUpdate = changePassword.split(":");
        if (passwordUpdate.length==3){
            passwordParameter = Base.base68(passwordUpdate[0],passwordUpdate[1])+passwordUpdate[2];
        }


        // Only the matching card is made visible. Any other value leaves all three cards at their
        // layout-defined visibility and the toolbar title unchanged.
        String type = getIntent().getStringExtra("profile");
        if (type.equals("profile")){
            toolbar_title.setText("Profile");
            profileCardLay.setVisibility(View.VISIBLE);
        }else if (type.equals("pin")){
            toolbar_title.setText("Change Pin");
            pinCardLay.setVisibility(View.VISIBLE);
        }else if (type.equals("password")){
            toolbar_title.setText("Change Password");
            passwordCardLay.setVisibility(View.VISIBLE);
        }


        // fetch runs in every mode, so the profile fields load even when only the PIN or password
        // card is shown. clickViews runs last, after every view field it uses has been assigned.
        fetch();
        clickViews();
    }



    /**
     * Wires every click action. The back and logout buttons are looked up directly because no
     * field keeps them.
     */
    private void clickViews(){
        findViewById(R.id.backBtn).setOnClickListener(v->{
            finishScreen(v);
        });

        uploadProfile.setOnClickListener(v->{
            handleImageClick(v);
        });

        updateBtn.setOnClickListener(v->{
            submitProfileUpdate(v);
        });

        updatePinBtn.setOnClickListener(v->{
            submitPinChange(v);
        });

        updatePasswordBtn.setOnClickListener(v->{
            submitPasswordChange(v);
        });

        findViewById(R.id.logoutBtn).setOnClickListener(v->{
            beginLogout(v);
        });

    }

    private void finishScreen(View view){
        finish();
    }


    private void handleImageClick(View view) {
        showImagePickerDialog();
    }

    /**
     * Email is never read here, so only name, phone and the current selectedImage reach the
     * server. Only the first failing field gets an error and focus.
     */
    private void submitProfileUpdate(View view){
        String name= nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        if (name.isEmpty()){
            nameEt.setError("Enter Name");
            nameEt.requestFocus();
        }else if (phone.isEmpty()){
            phoneEt.setError("Enter Mobile number");
            phoneEt.requestFocus();
        }else {
            Helper.hideKeyboard(Profile.this);
            loading.show();
            // The dialog shown here is dismissed by handleUpdateResponse, handleUpdateError or the
            // validation helpers.
            proceedToUpdate(selectedImage,name,phone);
        }

    }

    /**
     * Checks run in order: old PIN not empty, then new PIN exactly 6 characters (digits are not
     * checked here), then confirmation equal to the new PIN ignoring case. "123456" with
     * confirmation "123456" passes, while "12345" stops at the length check.
     */
    private void submitPinChange(View view){
        String oldPin = oldPinEt.getText().toString().trim();
        String newPin = newPinEt.getText().toString().trim();
        String confirmPin = confirmPinEt.getText().toString().trim();

        if (oldPin.isEmpty()){
            oldPinEt.setError("Current pin");
            oldPinEt.requestFocus();
        }else if (newPin.length()!=6){
            newPinEt.setError("New 6 digit pin");
            newPinEt.requestFocus();
        }else if (!confirmPin.equalsIgnoreCase(newPin)){
            confirmPinEt.setError("Confirm pin is not matched");
            confirmPinEt.requestFocus();
        }else {
            Helper.hideKeyboard(Profile.this);
            loading.show();
            // The confirmation value is sent as the new PIN; it has already been checked to match
            // newPin ignoring case.
            proceedToChangePin(oldPin,confirmPin);


        }

    }

    /**
     * Unlike the PIN check, the new password only needs at least 6 characters, and the
     * confirmation must match exactly, including case.
     */
    private void submitPasswordChange(View view){
        String oldPassword = oldPasswordEt.getText().toString().trim();
        String newPassword = newPasswordEt.getText().toString().trim();
        String confirmPassword = confirmPasswordEt.getText().toString().trim();

        if (oldPassword.isEmpty()){
            oldPasswordEt.setError("Current Password");
            oldPasswordEt.requestFocus();
        }else if (newPassword.length()<6){
            newPasswordEt.setError("Minimum 6 digits password");
            newPasswordEt.requestFocus();
        }else if (!confirmPassword.equals(newPassword)){
            confirmPasswordEt.setError("Confirm password is not matched");
            confirmPasswordEt.requestFocus();
        }else {
            Helper.hideKeyboard(Profile.this);
            loading.show();
            proceedToChangePassword(oldPassword,confirmPassword);

        }
    }

    /**
     * The dialog stays up through the 1-second delay and is dismissed by the logout response or
     * error handler.
     */
    private void beginLogout(View view) {
        loading.show();
        Handler handler = new Handler();
        handler.postDelayed(() -> logout(), 1000);
    }


    /**
     * GETs the profile with no body. The dialog shown here is dismissed 100 ms after either the
     * response or the error handler runs.
     */
    private void fetch() {
        loading.show();
        Request request = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.GET,parameter, (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        populateProfile(response);


                    }
                },new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                handleFetchError(error);
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read when Volley builds the headers at send time, so the currently
                // stored token is the one used.
                headers.put("Authorization", "Bearer " + preferenceManager.get_auth_token());
                return headers;
            }
        };
        // Turning off caching, and clearing the queue cache after adding the request, makes every
        // fetch go to the network. This includes the refetch after an update, so fresh data is
        // shown.
        request.setShouldCache(false);

        // A new RequestQueue is created on every call rather than shared across requests.
        RequestQueue requestQueue = Volley.newRequestQueue(Profile.this);
        int socketTimeout = 10000;
        // Each attempt gets a 10-second timeout, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
        requestQueue.getCache().clear();
    }

    /**
     * When "status" is false the fields are left as they are, but the dialog is still dismissed. A
     * missing key throws JSONException, which is rethrown as a RuntimeException on the main thread
     * before the dismiss is scheduled.
     */
    private void populateProfile(JSONObject response) {
        try {
            if (response.getBoolean("status")){
                JSONObject jsonObject = response.getJSONObject("data");
                nameEt.setText(jsonObject.getString("name"));
                phoneEt.setText(jsonObject.getString("phone"));
                emailEt.setText(jsonObject.getString("email"));
                String profile = jsonObject.getString("profile");
                // Glide shows the ic_user drawable while the image at the returned address loads.
                Glide.with(Profile.this).load(profile).placeholder(R.drawable.ic_user).into(uploadProfile);

            }
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                hideFetchLoading();
            }, 100);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }


    private void hideFetchLoading() {
        loading.dismiss();
    }

    private void handleFetchError(VolleyError error) {
        // When error.networkResponse is present, its status code and body are examined in handleNetworkError.
        // Otherwise only the error's message is shown.
        if (error.networkResponse != null) {
            handleNetworkError(error);
        } else {
            showErrorMessage("Network error: " + error.getMessage());
        }
        // The dismiss runs 100 ms after the error message is shown, in both the network and
        // non-network cases.
        new Handler().postDelayed(this::hideLoadingAfterFetch, 100);
    }

    private void hideLoadingAfterFetch() {
        loading.dismiss();
    }
    /**
     * Reads "message" and errors.session from the error body. If the body is not JSON, the
     * defaults stay: "An error occurred." and an empty session text. A 401 hands off to
     * ResponseMsg for its dialog and logout flow, passing the Loading dialog along. Any other
     * status shows a toast, so a 500 with {"message":"Server down"} shows "Error: Server down".
     */
    private void handleNetworkError(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        int statusCode = networkResponse.statusCode;
        String errorMsg = "An error occurred.";
        String sessionMsg = "";
        try {
            // new String(byte[]) decodes the body with the platform default charset.
            String responseBody = new String(networkResponse.data);
            JSONObject jsonObject = new JSONObject(responseBody);
            errorMsg = jsonObject.optString("message", errorMsg);
            if (jsonObject.has("errors")){
                JSONObject errors = jsonObject.getJSONObject("errors");
                if (errors.has("session")){
                    sessionMsg = errors.getString("session");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (statusCode==401){
            responseMsg.show();
            responseMsg.setMessage(errorMsg,sessionMsg);
            responseMsg.logout(Profile.this,loading);
            showErrorMessage(sessionMsg);
        }else {
            showErrorMessage("Error: " + errorMsg);
        }
    }

    /**
     * Sends the logout request built from logoutParameter with the same bearer header. Caching is
     * off, and the cache is cleared, just as in fetch.
     */
    private void logout() {
        Request request = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.GET, this.logoutParameter, (JSONObject) null, response -> handleLogoutResponse(response), error -> handleLogoutError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Profile.this.preferenceManager.get_auth_token());
                return headers;
            }
        };
        request.setShouldCache(false);
        RequestQueue requestQueue = Volley.newRequestQueue(Profile.this);
        requestQueue.add(request);
        requestQueue.getCache().clear();
    }

    private void navigateToLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the login screen
        // cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * The stored token is cleared at once, but the login screen only opens after 600 ms. When
     * "status" is false, the token is kept and only a toast is shown.
     */
    private void handleLogoutResponse(JSONObject response) {
        try {
            if (response.getBoolean("status")){
                loading.dismiss();
                preferenceManager.clear_auth_token();
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                     navigateToLoginScreen();

                },600);
            }else {
                loading.dismiss();
                Toast.makeText(Profile.this, "Logout Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Only logs the error. The token is kept and the user stays on this screen.
     */
    private void handleLogoutError(VolleyError error) {
        loading.dismiss();
        Log.e("error",String.valueOf(error));
    }

    /**
     * Posts a JSON body with the keys "profile", "name" and "phone". Unlike the other requests,
     * this queue is built on the application context.
     */
    private void proceedToUpdate(String selectedImage,String name,String phone){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile",selectedImage);
            jsonObject.put("name",name);
            jsonObject.put("phone",phone);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Request request = new com.android.volley.toolbox.JsonObjectRequest( Request.Method.POST,updateParameter, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleUpdateResponse(response);
                    }
                },new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                handleUpdateError(error);
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + preferenceManager.get_auth_token());
                return headers;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        int socketTimeout = 10000;
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    private void proceedToChangePin(String oldPin,String newPin){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPin",oldPin);
            jsonObject.put("newPin",newPin);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        RequestQueue requestQueue = Volley.newRequestQueue(Profile.this);
        Request request = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST,pinParameter, jsonObject,response -> handleChangePinResponse(response),error -> handleChangePinError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + preferenceManager.get_auth_token());
                return headers;
            }
        };

        int socketTimeout = 10000;
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    private void proceedToChangePassword(String oldPassword,String newPassword){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPassword",oldPassword);
            jsonObject.put("newPassword",newPassword);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        RequestQueue requestQueue = Volley.newRequestQueue(Profile.this);
        Request request = new com.android.volley.toolbox.JsonObjectRequest( Request.Method.POST,passwordParameter, jsonObject,response -> handleChangePasswordResponse(response),error -> handleChangePasswordError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + preferenceManager.get_auth_token());
                return headers;
            }
        };

        int socketTimeout = 10000;
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    /**
     * On success the message is shown after a 1-second delay, through handleUpdateSuccess, with
     * the dialog still up. On failure the dialog is dismissed at once, and any "errors" object is
     * mapped onto fields.
     */
    private void handleUpdateResponse(JSONObject response) {
        try {
            boolean success = response.getBoolean("status");
            if (success) {
                String message = response.getString("message");
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    handleUpdateSuccess(message);
                },1000);
            }else {
                loading.dismiss();
                if (response.has("errors")){
                    handleErrors(response);
                    Log.e("@@@","Res Error: "+response);
                }else {
                    Toast.makeText(Profile.this, "Update Failed", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // A missing "status" or "message" lands here and is only logged. On that path the
            // dialog is not dismissed here.
            Log.e("@@@","Error1: "+e);
        }

    }

    /**
     * "errors" maps field names to arrays of messages, and each key present is applied on its own,
     * so several fields can be marked at once. An "email" entry is shown on emailEt even though
     * the update request does not send email.
     */
    private void handleErrors(JSONObject response) throws JSONException {
        JSONObject errors = response.getJSONObject("errors");
        if (errors.has("name")){
            showValidationError(errors.getJSONArray("name"),nameEt);
        }
        if (errors.has("email")){
            showValidationError(errors.getJSONArray("email"),emailEt);
        }
        if (errors.has("phone")){
            showValidationError(errors.getJSONArray("phone"),phoneEt);
        }
        if (errors.has("profile")){
            showValidationImageError(errors.getJSONArray("profile"));
        }
    }


    /**
     * fetch shows the dialog again right after this dismiss and reloads the form, including the
     * server's image for the profile.
     */
    private void handleUpdateSuccess(String message) {
        loading.dismiss();
        fetch();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void handleUpdateError(VolleyError error) {
        loading.dismiss();
        // Handle network or other errors
        // Display a toast or another message to the user
        Log.e("@@@","Error2: "+error.toString());
        Toast.makeText(this, "Network error. Please try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Success is judged by whether a "message" key is present, not by "status", and "errors" is
     * read as a single string. The dismiss is scheduled 100 ms later on every path. A response
     * with neither key shows nothing else, so {"errors":"Invalid pin"} marks the old-PIN field and
     * shows a toast.
     */
    private void handleChangePinResponse(JSONObject response) {
        try {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                hidePinProgress();

            },100);
            if (response.has("message")) {
                // Success
                String message = response.getString("message");
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                oldPinEt.setText("");
                newPinEt.setText("");
                confirmPinEt.setText("");
            } else if (response.has("errors")) {
                // Validation Error
                String error = response.getString("errors");
                oldPinEt.requestFocus();
                oldPinEt.setError(error);
                Toast.makeText(Profile.this, error, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // Dismisses at once; the dismiss already scheduled above still runs later.
            loading.dismiss();
        }



    }

    private void hidePinProgress() {
        loading.dismiss();
    }


    private void handleChangePinError(VolleyError error) {
        // Handle error response
        loading.dismiss();
        Log.e("@@@","Error2: "+error.toString());
        Toast.makeText(this, "Network error. Please try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Follows the same rules as the PIN handler: "message" means success and clears all three
     * fields, while "errors" is shown on the old-password field, with the dismiss scheduled 100 ms
     * later.
     */
    private void handleChangePasswordResponse(JSONObject response) {
        try {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                hidePasswordProgress();
            },100);
            if (response.has("message")) {
                // Success
                String message = response.getString("message");
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                // Clear fields
                oldPasswordEt.setText("");
                newPasswordEt.setText("");
                confirmPasswordEt.setText("");
            } else if (response.has("errors")) {
                // Validation Error
                String error = response.getString("errors");
                oldPasswordEt.requestFocus();
                oldPasswordEt.setError(error);
                Toast.makeText(Profile.this, error, Toast.LENGTH_SHORT).show();

            }


        } catch (JSONException e) {
            loading.dismiss();
        }



    }

    private void hidePasswordProgress() {
        loading.dismiss();
    }

    private void handleChangePasswordError(VolleyError error) {
        loading.dismiss();
        Log.e("@@@","Error2: "+error.toString());
        Toast.makeText(this, "Network error. Please try again.", Toast.LENGTH_SHORT).show();
    }


    /**
     * The option order fixes the indexes used by handleImagePickerOption: 0 opens the camera and 1
     * opens the gallery.
     */
    private void showImagePickerDialog() {
        // Create an AlertDialog to let the user choose between Camera and Gallery
       AlertDialog.Builder builder = new AlertDialog.Builder(Profile.this);
        builder.setTitle("Choose an option");

        // Set up the options for the dialog
        String[] options = {"Take Photo", "Choose from Gallery"};
        builder.setItems(options, (dialog, which) -> handleImagePickerOption(dialog, which));
        builder.show();
    }

    private void handleImagePickerOption(DialogInterface unused, int which) {
        if (which == 0) {
            // Open the camera
            openCamera();
        } else if (which == 1) {
            // Open the gallery
            openGallery();
        }
    }



    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The result comes back through onActivityResult, which tells camera from gallery by
        // CAMERA_REQUEST.
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results with no Intent are ignored, so selectedImage and the preview
        // keep their earlier values.
        if (resultCode == RESULT_OK && data != null) {
            Uri selectedUri;
            Bitmap bitmap = null;

            // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap in
            // the "data" extra, and that thumbnail is what gets processed.
            if (requestCode == CAMERA_REQUEST) {
                // Photo captured from camera
                bitmap = (Bitmap) data.getExtras().get("data");


            } else if (requestCode == GALLERY_REQUEST) {
                // Photo picked from gallery
                selectedUri = data.getData();
                // If decoding fails, the stack trace is printed and bitmap stays null, so the
                // preview and selectedImage are left unchanged.
                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedUri);
                    }else {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedUri);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // If the bitmap is not null, proceed with image processing
            if (bitmap != null) {
                // The preview updates at once, but selectedImage changes only when the background
                // task finishes. An update submitted before then sends the earlier value.
                uploadProfile.setImageBitmap(bitmap);

                // Now process the image in a background thread (resize/compress)
                new ImageProcessingTask().execute(bitmap);
            }
        }
    }

    /**
     * doInBackground runs on a worker thread, and onPostExecute runs on the main thread, where it
     * writes the activity's selectedImage. As an inner class it holds a reference to this
     * activity.
     */
    public class ImageProcessingTask extends AsyncTask<Bitmap, Void, String> {

        @Override
        public String doInBackground(Bitmap... bitmaps) {
            Bitmap bitmap = bitmaps[0];

            // Resize the image (ensuring the largest dimension is 1024)
            bitmap = resizeBitmap(bitmap, 1024);

            // Compress the image (80% quality for JPEG)
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 80. The output's byte size depends on the image content as well as
            // its 1024-pixel bound.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);

            // Convert the compressed bitmap to a base64 string
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT breaks the output into lines, so the string sent to the server
            // contains newlines.
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        }

        @Override
        public void onPostExecute(String base64Image) {
            // Set the base64 string of the compressed image
            selectedImage = base64Image;
        }
    }

    /**
     * scale is the smaller of target/width and target/height, so the longer side becomes
     * targetSize and the aspect ratio is kept. 4000x3000 gives min(0.256, 0.341) = 0.256, which
     * makes 1024x768. Smaller images are scaled up the same way: 160x120 gives 6.4, which also
     * makes 1024x768.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int targetSize) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Calculate the new dimensions so that the larger side becomes targetSize
        float scale = Math.min((float) targetSize / (float) originalWidth, (float) targetSize / (float) originalHeight);
        int newWidth = Math.round((float) originalWidth * scale);
        int newHeight = Math.round((float) originalHeight * scale);

        // Resize the bitmap to the new dimensions
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }


    private void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each message replaces the previous error on the field, so the last one stays visible, while
     * every message also gets its own toast. The dialog is dismissed even when the array is empty.
     */
    private void showValidationError(JSONArray errorArray,EditText editText) throws JSONException {
        for (int i = 0; i < errorArray.length(); i++) {
            String error = errorArray.getString(i);
            editText.setError(error);
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        loading.dismiss();
    }

    /**
     * The image has no text field, so its messages appear only as toasts before the dialog is
     * dismissed.
     */
    private void showValidationImageError(JSONArray errorArray) throws JSONException {
        for (int i = 0; i < errorArray.length(); i++) {
            String error = errorArray.getString(i);
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        loading.dismiss();
    }


}
