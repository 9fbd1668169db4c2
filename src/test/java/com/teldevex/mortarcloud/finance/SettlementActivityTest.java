/*
 * Tests the statement list, its filter popup and FileDisplayActivity, which downloads a
 * statement's file and then sends or confirms the statement depending on its state. The first test
 * serves a file from the BackendStandIn and points the first statement's url at it. It checks that
 * the file lands in the external storage cache and that sending stores state 1 and relabels the
 * list row. The second test filters by type and state, then starts the file screen directly for a
 * statement in state 3 and confirms it. It also checks that state 1 gets no button. Storage
 * permissions are granted in setup for the file screen's cache writes.
 */
package com.teldevex.mortarcloud.finance;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.selsatra.model.base.utils.DeviceUtils;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.tick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101025 (statements): the list and its filter, a statement's file, and sending and
 * confirming it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
        // Grants storage permissions up front, since the file screen writes its download to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void opensAStatementsFileAndSendsIt() throws Exception {
        String url = serve("bill-3001.xlsx", "statement 3001");
        // Changes the record in place before the list starts, so both the list and the file screen
        // see the served address.
        standIn.records("statements").get(0).addProperty("url", url);

        SettlementActivity list = start(SettlementActivity.class, null);
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(Arrays.asList("待发送", "工地待确认", "财务待确认", "财务已确认"), texts(rows, R.id.item_tv_state));
        tapRow(rows, 0);

        FileDisplayActivity file = follow(list, FileDisplayActivity.class);
        assertEquals("发送", text(file, R.id.btn_conform));
        // The cache name comes from DeviceUtils.hashKey of the url plus the .xlsx extension, so
        // the test rebuilds the same path in order to read it.
        File cached = new File(Environment.getExternalStorageDirectory(), "007/" + DeviceUtils.hashKey(url) + ".xlsx");
        // Polls until the download has written bytes; the content check then shows the file screen
        // fetched exactly the served file.
        Backend.await(() -> cached.length() > 0);
        assertEquals("statement 3001", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));

        click(file, R.id.btn_conform);
        Backend.await(file::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(file).getResultCode());
        // Sending the first statement stores state 1, which the list shows as the next label in
        // the sequence seen above.
        assertEquals(1, standIn.records("statements").get(0).get("state").getAsInt());
        answer(list, file);
        Backend.await(() -> texts(list.findViewById(R.id.recycler_view), R.id.item_tv_state).get(0).equals("工地待确认"));
    }

    @Test
    public void filtersByTypeAndStateAndConfirmsOnlyWhatWaitsForFinance() {
        SettlementActivity list = start(SettlementActivity.class, null);
        awaitRows(list, 4);
        click(list, R.id.title_right_layout);
        View filter = popup();
        // Ticks position 2 of the type grid and position 4 of the state grid; confirming leaves
        // the one statement matching both.
        tick(filter, R.id.first_grid_view, 2);
        tick(filter, R.id.sed_grid_view, 4);
        filter.findViewById(R.id.tv_confirm).performClick();
        RecyclerView rows = awaitRows(list, 1);
        assertEquals(Collections.singletonList("临港厂房工地"), texts(rows, R.id.item_tv_name));

        Bundle extras = new Bundle();
        extras.putString(FileDisplayActivity.KEY_ID, "3003");
        // With state 3 the file screen labels its button as confirm, and confirming stores state
        // 4.
        extras.putInt("state", 3);
        FileDisplayActivity waiting = start(FileDisplayActivity.class, extras);
        assertEquals("确认", text(waiting, R.id.btn_conform));
        click(waiting, R.id.btn_conform);
        Backend.await(waiting::isFinishing);
        // Reads the third seed record as the statement with id 3003.
        assertEquals(4, standIn.records("statements").get(2).get("state").getAsInt());

        // Reuses the same extras with state 1 to start a second file screen, on which the button
        // is hidden.
        extras.putInt("state", 1);
        assertEquals(View.GONE, start(FileDisplayActivity.class, extras).findViewById(R.id.btn_conform).getVisibility());
    }

    /** Puts a file on the stand-in, as an upload does, and gives its address. */
    private String serve(String name, String content) throws Exception {
        // Builds a one-part multipart form with the content as UTF-8 bytes under the field "file",
        // the shape the upload endpoint accepts.
        RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), content.getBytes(StandardCharsets.UTF_8));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, file).build();
        // The try-with-resources closes the response; the url is read from the first element of
        // the "data" array, and a body of any other shape throws and fails the test.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(standIn.address() + "api/files/upload").post(body).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("url").getAsString();
        }
    }
}
