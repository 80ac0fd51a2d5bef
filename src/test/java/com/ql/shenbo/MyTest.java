package com.ql.shenbo;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.Activity.My.Controller.PersonAC;
import com.ql.shenbo.Api.NetClient;
import com.ql.shenbo.storage.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "My" tab and the profile screen it opens. */
public class MyTest extends Harness {

    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /**
     * Parent folders are created first, so nested paths such as "a/b.bin" can be written.
     */
    private static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /** Shows the user, version and cache size; clearing deletes the cache, sub-folders included. */
    @Test
    public void myTabShowsUserAndClearsCache() throws Exception {
        // External storage must be mounted so the external cache folder exists and its files are
        // counted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        String name = logIn(main);
        click(main, R.id.tv_tab_my);
        assertEquals(name, text(main, R.id.tv_username));
        assertEquals("V1.0.0", text(main, R.id.tv_version));
        // Clearing once first makes 0K the baseline, whatever start-up left in the cache.
        click(main, R.id.lv_clear);
        assertEquals("0K", text(main, R.id.tv_huancun));

        File file = new File(main.getCacheDir(), "a/b.bin");
        write(file, new byte[1024]);
        File external = new File(main.getExternalCacheDir(), "c.bin");
        write(external, new byte[512]);
        // Leaving the tab and coming back makes it measure the cache again.
        click(main, R.id.tv_tab_index);
        click(main, R.id.tv_tab_my);
        // 1024 bytes in an internal sub-folder plus 512 external bytes make 1536 bytes, which is
        // 1.5KB, so both folders and sub-folders count.
        assertEquals("1.5KB", text(main, R.id.tv_huancun));
        click(main, R.id.lv_clear);
        assertEquals("清除缓存成功", toast());
        assertEquals("0K", text(main, R.id.tv_huancun));
        assertFalse(file.exists() || external.exists());
        // Only the contents go; the cache folder itself stays.
        assertTrue(main.getCacheDir().exists());
    }

    /** Opens the edit popup from the row, types the value and confirms. */
    private static void edit(PersonAC person, int row, String value) {
        click(person, row);
        // Relies on the popup layout: the content's first child is the form, child 1 its input and
        // child 2 its confirm button.
        ViewGroup popup = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) popup.getChildAt(1)).setText(value);
        popup.getChildAt(2).performClick();
        // Runs what the confirm posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Nick and signature edits (empty input refused) and an avatar picked, uploaded and saved. */
    @Test
    public void profileEditsNickSignatureAndAvatar() throws Exception {
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        String name = logIn(main);
        click(main, R.id.tv_tab_my);
        click(main, R.id.iv_setting);
        PersonAC person = next(main, PersonAC.class);
        assertEquals(name, text(person, R.id.tv_nick));

        // Input of only spaces counts as empty and is refused.
        edit(person, R.id.lv_nick, "  ");
        assertEquals("请输入内容", toast());
        edit(person, R.id.lv_nick, "小星" + name);
        waitForToast("修改成功");
        assertEquals("小星" + name, text(person, R.id.tv_nick));
        edit(person, R.id.lv_qm, "签名" + name);
        // The label changes only after the server answers, so the wait comes before the toast
        // check.
        waitFor(() -> text(person, R.id.tv_qm).equals("签名" + name));
        assertEquals("修改成功", toast());
        // Logging in again returns the profile the server stored, which proves the edits reached
        // it and not just the screen.
        String nick = NetClient.getApiService().httpLoginReq(name, "secret1").toBlocking().first().getData().toString();
        assertTrue(nick, nick.contains("nick=小星" + name) && nick.contains("signature=签名" + name));
        // Leaving the tab and coming back refreshes the My tab from the saved user.
        click(main, R.id.tv_tab_index);
        click(main, R.id.tv_tab_my);
        assertEquals("小星" + name, text(main, R.id.tv_username));
        assertEquals("签名" + name, text(main, R.id.tv_content));

        // The picture must exist before the picker opens, so it is the grid's first item.
        write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.png"), PNG);
        click(person, R.id.lv_img);
        ShadowActivity.IntentForResult pick = shadowOf(person).getNextStartedActivityForResult();
        // The result must be delivered with the request code the profile screen used, 101.
        assertEquals(101, pick.requestCode);
        // The picker runs with the exact intent the profile screen sent, so its options apply.
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        GridView view = (GridView) ((ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        view.performItemClick(null, 0, 0);
        // Hands the grid's selection back as if the picker had returned it.
        shadowOf(person).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(grid).getResultIntent());
        String files = "http://localhost:" + server.port() + "/files/";
        // The saved URL moves to the server's files path only once the upload has finished.
        waitFor(() -> UserManager.getUserPic().startsWith(files));
        assertEquals("修改成功", toast());
        Request request = new Request.Builder().url(UserManager.getUserPic()).build();
        // Downloading the saved URL must give back exactly the bytes written.
        assertArrayEquals(PNG, NetClient.getOkHttpClient().newCall(request).execute().body().bytes());

        String saved = UserManager.getUserPic();
        click(person, R.id.lv_img);
        pick = shadowOf(person).getNextStartedActivityForResult();
        // A cancelled pick must leave the saved picture as it was.
        shadowOf(person).receiveResult(pick.intent, Activity.RESULT_CANCELED, new Intent());
        settle();
        assertEquals(saved, UserManager.getUserPic());
    }
}
