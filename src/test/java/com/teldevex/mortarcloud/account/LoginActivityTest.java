/*
 * Tests sign-in against a fresh backend started for each test, with the sign-in state cleared
 * before LoginActivity opens. The first test covers input validation and a refused password. The
 * second changes backend records before signing in: it drops the menu record with code 101054 and
 * raises the app version code. It then follows the started MainActivity to check its menu, row
 * navigation, header figures, update alert and task count. The signIn helper fills both fields
 * through Screens.type and taps the button, which runs the work the tap posted.
 */
package com.teldevex.mortarcloud.account;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.domain.MenuDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.account.adapter.MenuAdapter;
import com.teldevex.mortarcloud.order.OrderManagerActivity;
import com.teldevex.mortarcloud.upcoming.UpComingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in: empty fields and a wrong password are refused with their messages; the stand-in's
 * account reaches the home screen, whose menu holds the bundled entries the server grants.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendStandIn standIn;
    private LoginActivity login;

    @Before
    public void open() {
        standIn = Backend.start();
        // Clears the sign-in state held by ServerOEM.I, so the isLogin() assertions start from
        // signed out.
        ServerOEM.I.loginOut();
        login = start(LoginActivity.class, null);
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() {
        // Empty fields are refused on the spot with a toast, so no wait is needed; the wrong
        // password below needs the server's answer and is awaited.
        signIn("", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        signIn("admin", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        signIn("admin", "654321");
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in neither stores a session nor starts another screen.
        assertFalse(ServerOEM.I.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signsInToHomeWithTheGrantedMenu() {
        // With this record gone the server no longer grants code 101054, and the menu assertions
        // below expect its entry to be left out.
        standIn.records("menu").removeIf(menu -> menu.get("code").getAsString().equals("101054"));
        // The version record's higher versionCode is what the update alert awaited later relies
        // on.
        standIn.records("appVersion").get(0).addProperty("versionCode", 2);
        // Both storage permissions are granted before sign-in, so any check the home screen makes
        // for them finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        signIn("admin", "123456");
        // peek leaves the Intent queued; follow then takes it with getNextStartedActivity and
        // opens MainActivity.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(ServerOEM.I.isLogin());
        assertTrue(login.isFinishing());
        MainActivity main = follow(login, MainActivity.class);

        RecyclerView list = main.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        List<MenuDto> menu = ((MenuAdapter) list.getAdapter()).getData();
        List<String> sections = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        // A type of "1" marks a section header and any other type marks a menu entry, so the names
        // are split into two lists in menu order.
        for (MenuDto item : menu) {
            (item.getType().equals("1") ? sections : codes).add(item.getName());
        }
        assertEquals(Arrays.asList("生产", "销售", "报表"), sections);
        // Position 1 is the first entry under the first section, and the rows tapped below use
        // these same positions.
        assertEquals("订单排期", menu.get(1).getName());
        assertFalse("a code the server does not grant is left out", codes.contains("料罐地图"));
        // This count is taken after the removal above, so it drops if the server grants fewer
        // codes.
        assertEquals(65, codes.size());

        tapRow(list, 0);
        assertNull("a section opens nothing", shadowOf(main).getNextStartedActivity());
        tapRow(list, 1);
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderManagerActivity.class.getName(), order.getComponent().getClassName());
        // The entry passes key_type 1, the same extra that Screens.keyType builds.
        assertEquals(1, order.getIntExtra("key_type", -1));

        assertEquals("管理员", text(main, R.id.item_tv_name));
        assertEquals("关于端午节期间正常供货的通知", text(main, R.id.item_tv_notice));
        GridView figures = main.findViewById(R.id.item_home_gv);
        // The figures grid shows 3 items when collapsed and 5 after the more button expands it,
        // and the toggle's label then changes.
        assertEquals(3, figures.getAdapter().getCount());
        click(main.findViewById(R.id.ll_data_more));
        assertEquals(5, figures.getAdapter().getCount());
        assertEquals("收起", text(main, R.id.item_tv_expand));

        // The update alert appears only after an asynchronous answer, so the test waits until the
        // latest dialog is an AlertDialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("发现新版本 1.0.0",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertTitle));
        assertEquals("待办任务2", text(main, R.id.tv_task_num));
        click(main.findViewById(R.id.tv_task_num));
        // Tapping the task count starts UpComingActivity; only the Intent is checked, and the
        // screen is not opened.
        assertEquals(UpComingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private void signIn(String account, String password) {
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.btn_login));
    }
}
