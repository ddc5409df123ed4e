/*
 * Builds and resumes each screen in Robolectric with the extras it expects. It prints the visible
 * texts and hints in tree order, and saves the drawn decor view as a PNG named after the class. It
 * asserts nothing, so it fails only if a screen throws or cannot be drawn.
 */
package com.prirenor.topup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirenor.topup.screens.AddBalanceActivity;
import com.prirenor.topup.screens.AddMoney;
import com.prirenor.topup.screens.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The start: opens the three screens as the phone would, prints the texts that each shows and
 * writes a PNG of each under target/. Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void showScreens() throws Exception {
        show(new Intent(), AddMoney.class);
        show(new Intent().putExtra("notice", "Cash is taken at the counter."), AddBalanceActivity.class);
        show(new Intent().putExtra("profile", "profile"), Profile.class);
    }

    private static void show(Intent intent, Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(screen.getSimpleName() + ":" + texts);
        // Sized from the laid-out decor view; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + screen.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The hint stands in for empty text, so an empty field hinted Amount prints [Amount];
            // a null hint prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                texts.append(" [").append(shown).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
