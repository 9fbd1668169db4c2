/*
 * Tests the basic-information screen for a signed-in user. Each test starts with Backend.signIn()
 * and ends by stopping the backend it returned. The test reads the loaded record and enters edit
 * mode through the title bar's right button. It then checks the validation toasts for an empty
 * phone and for an empty business, in that order, and finally saves and checks the backend's first
 * oemInfo record.
 */
package com.teldevex.mortarcloud.account;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Menu 101037 (basic information): shows the supplier's record; editing refuses an empty main
 * business and saves the fields with the record's place unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoActivityTest {

    /**
     * signIn sets this afresh before each test, so tests share no backend records.
     */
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
    public void editsAndSavesTheBasicInformation() {
        BasicInfoActivity info = start(BasicInfoActivity.class, null);
        awaitText(info, R.id.tv_company_name, "示例砂浆厂");
        assertEquals("江苏省南京市江宁区", text(info, R.id.tv_address));
        assertEquals("已添加", text(info, R.id.tv_detail_state));
        // The fields stay disabled until the title button switches on edit mode.
        assertFalse(info.findViewById(R.id.tv_main_service).isEnabled());

        click(info.findViewById(R.id.title_right_layout));
        assertTrue(info.findViewById(R.id.tv_main_service).isEnabled());
        EditText phone = info.findViewById(R.id.tv_phone);
        // The loaded number is kept so it can be restored; while the phone is empty its check
        // comes first and the business check is never reached.
        String number = phone.getText().toString();
        phone.setText("");
        click(info.findViewById(R.id.btn_commit));
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        phone.setText(number);
        EditText business = info.findViewById(R.id.tv_main_service);
        business.setText("");
        click(info.findViewById(R.id.btn_commit));
        assertEquals("请输入主营业务", ShadowToast.getTextOfLatestToast());

        business.setText("干混砂浆与特种砂浆");
        click(info.findViewById(R.id.btn_commit));
        // The await re-reads fields of this same object, so it only sees the save if the save
        // updates this record in place.
        JsonObject saved = standIn.records("oemInfo").get(0);
        Backend.await(() -> saved.get("business").getAsString().equals("干混砂浆与特种砂浆"));
        // The coordinates were not edited, so the saved values must match what the record already
        // held; the doubles are compared with a tolerance of 1e-9.
        assertEquals(31.95, saved.get("lat").getAsDouble(), 1e-9);
        assertEquals(118.82, saved.get("lng").getAsDouble(), 1e-9);
        // Once the save answers, the screen leaves edit mode and reloads the saved figures (the
        // field shows the typed text before that too, so the button is what tells).
        Backend.await(() -> !info.findViewById(R.id.btn_commit).isShown());
        Backend.await(() -> text(info, R.id.tv_main_service).equals("干混砂浆与特种砂浆"));
    }
}
