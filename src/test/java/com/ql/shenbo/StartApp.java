package com.ql.shenbo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.Api.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: starts the server stand-in, launches MainAC in
 * Robolectric, prints the texts its first screen shows and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the shenbo.port property; 0 picks a free one.
        StubServer server = StubServer.start(Integer.getInteger("shenbo.port", 0));
        // Set before the activity starts, so its first requests already go to the local server.
        UrlUtils.BASE_URL = "http://localhost:" + server.port() + "/";
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        // 100 rounds of idling with 20 ms sleeps, about 2 seconds, let background answers arrive
        // and their posted updates run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = main.getWindow().getDecorView();
        print(root);
        // Real pixels come only from the NATIVE graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/first-screen.png");
        server.stop();
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, so text inside it is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
