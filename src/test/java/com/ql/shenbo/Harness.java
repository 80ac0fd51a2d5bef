package com.ql.shenbo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ql.shenbo.Activity.Login.Controller.LoginAC;
import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.Api.NetClient;
import com.ql.shenbo.Api.UrlUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: one server stand-in on a free port for the whole run, the app pointed at it,
 * and stored values cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected static StubServer server;
    /**
     * The harness never resets this, so every call within the run gives a new name.
     */
    private static int users;

    @Before
    public void startServer() throws Exception {
        // Started on the first test only. Port 0 lets the system pick a free port.
        if (server == null) {
            server = StubServer.start(0);
        }
        UrlUtils.BASE_URL = "http://localhost:" + server.port() + "/";
        // Clears SPUtils' default store, so no login or city carries over from an earlier test.
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper until the condition holds, waiting for the server's answers. */
    protected static void waitFor(BooleanSupplier condition) {
        // 500 tries of at least 10 ms each give about 5 s before the timeout.
        for (int i = 0; i < 500; i++) {
            // Runs queued main-thread work, which is where results posted with
            // observeOn(mainThread) land.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        // Checks one last time and fails with "timed out" instead of returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets pending answers arrive when a test checks that nothing changed. */
    protected static void settle() {
        // About 300 ms (30 × 10 ms) with nothing specific to wait for.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interrupt fails the test.
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast, plain or with its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The text is null for a toast built with its own view, so the first TextView inside that
        // view is used.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /**
     * Depth first; returns the first TextView found, or null.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** A user name no other test has registered on this server. */
    protected static String newUserName() {
        // %04d pads the counter, so call 1 gives "13800000001". Past 9999 it grows to five digits.
        return "1380000" + String.format("%04d", ++users);
    }

    /** Registers a user through the app's own API client. */
    protected static void register(String name, String password) {
        // Blocks until the server answers, so the user exists before the test goes on. The answer
        // is not checked.
        NetClient.getApiService().httpRegisterReq(name, password).toBlocking().first();
    }

    /** Registers a new user and logs in on the login screen that MainAC opened; returns the name. */
    protected static String logIn(MainAC main) {
        String name = newUserName();
        register(name, "secret1");
        LoginAC login = next(main, LoginAC.class);
        type(login, R.id.et_userName, name);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        // Waits for the screen to close instead of for a toast.
        waitFor(login::isFinishing);
        return name;
    }

    /** Starts the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each start can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        // The started class name is the failure message.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the main-thread work the click queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
