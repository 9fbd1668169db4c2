package com.teldevex.mortarcloud.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.statistics.StatsScreens.answer;
import static com.teldevex.mortarcloud.statistics.StatsScreens.awaitText;
import static com.teldevex.mortarcloud.statistics.StatsScreens.click;
import static com.teldevex.mortarcloud.statistics.StatsScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user's own data: a picture is needed, then the chosen picture and the new name are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class UseInfoActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void savesTheNewPictureAndName() throws Exception {
        UseInfoActivity info = start(UseInfoActivity.class, null);
        awaitText(info, R.id.et_name, "管理员");
        awaitText(info, R.id.tv_phone, "13800000000");
        click(info.findViewById(R.id.btn_commit));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        File file = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(info.findViewById(R.id.ll_user_header));
        answer(info, ImageGridActivity.class, 1004, new Intent().putParcelableArrayListExtra("extra_result_items",
                new ArrayList<>(Collections.singletonList(new ImageItem(file.getPath())))));
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) info.findViewById(R.id.et_name)).setText("王经理");
        click(info.findViewById(R.id.btn_commit));
        Backend.await(info::isFinishing);

        JsonObject account = standIn.records("accounts").get(0);
        assertEquals("王经理", account.get("name").getAsString());
        assertTrue(account.get("headImgUrl").getAsString().contains(file.getName().replace(".png", "")));
    }
}
