/*
 * Drives the Profile screen in Robolectric, where every request fails. The tests check which card
 * the profile extra shows, each form's input rules, the picture chooser and resize, the delayed
 * logout and the handlers for refused answers. Waits poll in real time and idle the main looper
 * between polls. Private fields and methods are reached by name.
 */
package com.prirenor.topup.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirenor.topup.R;
import com.prirenor.topup.extras.Loading;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The exact toast expected after a submitted form's request fails. The request made on opening
     * instead toasts text that begins with "Network error: ".
     */
    private static final String NETWORK_ERROR = "Network error. Please try again.";

    private static Profile open(String type) {
        return Robolectric.buildActivity(Profile.class, new Intent().putExtra("profile", type)).setup().get();
    }

    /** Opens the screen and lets its profile request fail, as it does without the endpoints. */
    private static Profile opened(String type) {
        Profile activity = open(type);
        // The first toast marks the opening request's failure. The extra 100 ms lets work it
        // posted, such as closing loading, run.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        idleFor(100);
        return activity;
    }

    /** Volley answers on its own threads and posts to the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. Each poll sleeps 20 ms of real time so the network threads can
        // finish, then runs what they posted to the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock, running only tasks that fall due within that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Loading loading(Profile activity) {
        // Read from the private field loading by name, so renaming that field breaks these tests.
        return ReflectionHelpers.getField(activity, "loading");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void assertError(Activity activity, int id, String error) {
        // String.valueOf turns a missing error into the text null, so the check fails on the
        // values rather than with a NullPointerException.
        assertEquals(error, String.valueOf(((EditText) activity.findViewById(id)).getError()));
    }

    /** Taps the button of valid input, and waits for its request's failure to close loading. */
    private static void submitValid(Profile activity, int button) {
        activity.findViewById(button).performClick();
        // Loading must be up at once, which shows the input passed validation and a request went
        // out.
        assertTrue(loading(activity).isShowing());
        waitFor(() -> NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading(activity).isShowing());
    }

    @Test
    public void typeChoosesTheCardAndTheProfileRequestFailsWithLoadingClosed() {
        String[][] cases = {{"profile", "Profile"}, {"pin", "Change Pin"}, {"password", "Change Password"}};
        // Indexed like cases, so card c must be the only visible one for case c.
        int[] cards = {R.id.profileCardLay, R.id.pinCardLay, R.id.passwordCardLay};
        for (int c = 0; c < cases.length; c++) {
            Profile activity = open(cases[c][0]);
            assertEquals(cases[c][1], ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
            for (int i = 0; i < cards.length; i++) {
                assertEquals(cases[c][0], i == c, activity.findViewById(cards[i]).getVisibility() == View.VISIBLE);
            }
            if (c == 0) {
                // The request may already have failed here; the latest shown dialog is loading all the same.
                assertSame(loading(activity), ShadowDialog.getLatestDialog());
                waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network error: "));
                idleFor(100);
                assertFalse(loading(activity).isShowing());
            }
        }
    }

    /**
     * Each row but the last is typed into the fields in turn and tapped, and must put its error on
     * the field of its own index; the last row is valid and goes out.
     */
    private static void checkRules(String type, int button, int[] fields, String[] errors, String[][] rows) {
        Profile activity = opened(type);
        for (int row = 0; row < rows.length; row++) {
            for (int f = 0; f < fields.length; f++) {
                type(activity, fields[f], rows[row][f]);
            }
            // rows holds one more entry than errors, so this index is the valid last row. The
            // profile rules, for example, have 2 errors and 3 rows: rows 0 and 1 fail on fields 0
            // and 1, and row 2 is submitted.
            if (row == errors.length) {
                submitValid(activity, button);
                return;
            }
            activity.findViewById(button).performClick();
            assertError(activity, fields[row], errors[row]);
            assertFalse(loading(activity).isShowing());
        }
    }

    @Test
    public void profileUpdateNeedsNameAndPhone() {
        // A phone of one space must fail like an empty one, so blank input counts as missing.
        checkRules("profile", R.id.updateBtn, new int[]{R.id.nameEt, R.id.phoneEt},
                new String[]{"Enter Name", "Enter Mobile number"},
                new String[][]{{"", ""}, {"Rahim", " "}, {"Rahim", "01700000000"}});
    }

    @Test
    public void pinChangeChecksCurrentLengthAndConfirmation() {
        // The failing rows are, in order, a blank current pin, a 7 digit new pin, and a
        // confirmation differing in its last digit. The fourth row is valid.
        checkRules("pin", R.id.updatePinBtn, new int[]{R.id.oldPinEt, R.id.newPinEt, R.id.confirmPinEt},
                new String[]{"Current pin", "New 6 digit pin", "Confirm pin is not matched"},
                new String[][]{{" ", "123456", "123456"}, {"111111", "1234567", "1234567"},
                        {"111111", "123456", "123457"}, {"111111", "123456", "123456"}});
    }

    @Test
    public void passwordChangeChecksCurrentLengthAndConfirmation() {
        // Five characters fail the 6 minimum. A confirmation differing only in letter case also
        // fails, so the match is case-sensitive.
        checkRules("password", R.id.updatePasswordBtn,
                new int[]{R.id.oldPasswordEt, R.id.newPasswordEt, R.id.confirmPasswordEt},
                new String[]{"Current Password", "Minimum 6 digits password", "Confirm password is not matched"},
                new String[][]{{"", "Secret1", "Secret1"}, {"old-secret", "short", "short"},
                        {"old-secret", "Secret1", "secret1"}, {"old-secret", "Secret1", "Secret1"}});
    }

    @Test
    public void pictureComesFromCameraOrGalleryAndIsResizedForTheUpdate() {
        Profile activity = opened("profile");
        ImageView picture = activity.findViewById(R.id.uploadProfile);

        picture.performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose an option", shadowOf(chooser).getTitle().toString());
        assertEquals("Take Photo", shadowOf(chooser).getItems()[0].toString());
        assertEquals("Choose from Gallery", shadowOf(chooser).getItems()[1].toString());
        // Item 0 starts the camera for a result, and item 1 a gallery pick.
        shadowOf(chooser).clickOnItem(0);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        picture.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // A cancelled camera result leaves selectedImage null.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(ReflectionHelpers.getField(activity, "selectedImage"));

        // A 2048 by 1536 photo must reach the update as 1024 by 768, halved on each side with the
        // 4:3 shape kept. The ImageView meanwhile shows the original bitmap itself.
        Bitmap photo = Bitmap.createBitmap(2048, 1536, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, ((BitmapDrawable) picture.getDrawable()).getBitmap());
        // selectedImage appears only later, so it is awaited. It holds Base64 text of an image
        // that BitmapFactory can decode.
        waitFor(() -> ReflectionHelpers.getField(activity, "selectedImage") != null);
        byte[] jpeg = Base64.decode((String) ReflectionHelpers.getField(activity, "selectedImage"), Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(sent);
        assertEquals(1024, sent.getWidth());
        assertEquals(768, sent.getHeight());
    }

    @Test
    public void logoutWaitsASecondThenItsFailureClosesLoading() {
        Profile activity = opened("profile");

        activity.findViewById(R.id.logoutBtn).performClick();
        assertTrue(loading(activity).isShowing());
        // After 999 ms loading is still up. The request goes at the full second, and its failure
        // then closes loading.
        idleFor(999);
        assertTrue(loading(activity).isShowing());
        idleFor(1);
        waitFor(() -> !loading(activity).isShowing());
    }

    /** Hands the server's answer to the screen's own handler, with loading up as a request leaves it. */
    private static void answer(Profile activity, String handler, String json) throws Exception {
        loading(activity).show();
        // Handler names are plain strings here, so renaming those methods breaks the test.
        ReflectionHelpers.callInstanceMethod(activity, handler, ClassParameter.from(JSONObject.class, new JSONObject(json)));
        assertFalse(loading(activity).isShowing());
    }

    @Test
    public void refusedUpdateAndLogoutCloseLoadingAndTellTheUser() throws Exception {
        Profile activity = opened("profile");

        // status false with no errors must give the generic failure toast.
        answer(activity, "handleUpdateResponse", "{\"status\":false}");
        assertEquals("Update Failed", ShadowToast.getTextOfLatestToast());

        // A message under errors.name must land as the name field's error.
        answer(activity, "handleUpdateResponse", "{\"status\":false,\"errors\":{\"name\":[\"Name is too long\"]}}");
        assertError(activity, R.id.nameEt, "Name is too long");

        // A refused logout must give its own failure toast.
        answer(activity, "handleLogoutResponse", "{\"status\":false}");
        assertEquals("Logout Failed", ShadowToast.getTextOfLatestToast());
    }
}
