/*
 * UseInfoActivity shows the signed-in account's name and phone, and it refuses to commit until a
 * picture is picked. With a picked picture and a new name, it saves both and closes. The result is
 * checked in the BackendStandIn's first "accounts" record.
 */
package com.teldevex.mortarcloud.account;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.type;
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
        // Name and phone arrive from the backend, so each is awaited before the first commit.
        awaitText(info, R.id.et_name, "管理员");
        awaitText(info, R.id.tv_phone, "13800000000");
        click(info.findViewById(R.id.btn_commit));
        // The picture check happens before any request, so the toast is read at once.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        click(info.findViewById(R.id.ll_user_header));
        // pickPicture returns the picked file's path; its name without ".png" must later appear
        // inside the saved headImgUrl.
        File file = new File(pickPicture(info));
        type(info, R.id.et_name, "王经理");
        click(info.findViewById(R.id.btn_commit));
        Backend.await(info::isFinishing);

        // The first "accounts" record is the one whose name and picture were loaded at 386, now
        // changed by the commit.
        JsonObject account = standIn.records("accounts").get(0);
        assertEquals("王经理", account.get("name").getAsString());
        assertTrue(account.get("headImgUrl").getAsString().contains(file.getName().replace(".png", "")));
    }
}
