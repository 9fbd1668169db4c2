/*
 * Checks Navigation.navigation against the MENU table. For each row, a call from a NoMenuActivity
 * must start exactly one activity, and that activity's class and key_type extra must match the
 * row. Code 101038 is handled apart from the table. It first opens the permission library's
 * PermissionActivity. With location denied it only shows a toast. Once both location permissions
 * are held, it starts InfoPriceActivity.
 */
package com.teldevex.mortarcloud.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.teldevex.mortarcloud.account.navigation.Navigation;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.teldevex.mortarcloud.Screens.idle;
import static com.teldevex.mortarcloud.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every menu code reaches the screen it names, with the extras it names; codes without a screen
 * (and unknown ones) reach NoMenuActivity; the price information asks for location first.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** code, screen (under com.teldevex.mortarcloud.), key_type or "" for none. */
    private static final String[][] MENU = {
            {"101001", "order.OrderManagerActivity", "1"}, {"101002", "schedule.TaskManagerActivity", ""},
            {"101003", "schedule.AllProductOrderActivity", ""}, {"101004", "schedule.CarManagementActivity", ""},
            {"101005", "pond.SalesPoundManagementActivity", "1"}, {"101006", "schedule.ExceptionTaskActivity", ""},
            {"101007", "control.ControlTaskManagerActivity", ""}, {"101008", "ratio.ControlRatioActivity", ""},
            {"101009", "check.CheckOutManagerActivity", ""}, {"101010", "ratio.BasicRatioManagementActivity", ""},
            {"101011", "ratio.RatioManagerActivity", ""}, {"101012", "ratio.NewDevelopManagementActivity", ""},
            {"101013", "purchase.PurchaseManageActivity", "0"}, {"101014", "purchase.PurchaseManageActivity", "1"},
            {"101015", "purchase.SendManageActivity", ""}, {"101016", "purchase.PurchasePoundManageActivity", ""},
            {"101017", "check.CheckInManagerActivity", ""}, {"101018", "account.NoMenuActivity", ""},
            {"101019", "tank.TankSiteManagerActivity", ""}, {"101020", "pre_produce.PreProduceManagerActivity", ""},
            {"101021", "stock.StockManagerActivity", "0"}, {"101022", "stock.StockManagerActivity", "1"},
            {"101023", "stock.StockManagerActivity", "2"}, {"101024", "finance.FinanceSiteActivity", ""},
            {"101025", "finance.SettlementActivity", ""}, {"101026", "finance.CapitalChangeActivity", ""},
            {"101027", "finance.TransferActivity", ""}, {"101028", "finance.CashierActivity", ""},
            {"101029", "sysytem.personnel.PersonnelActivity", ""}, {"101037", "account.BasicInfoActivity", ""},
            {"101039", "project.ProjectListActivity", ""}, {"101040", "sysytem.sms.SmsActivity", ""},
            {"101042", "task.TaskActivity", ""}, {"101054", "tank.MapTankActivity", ""},
            {"201001", "external.activity.CommodityCenterActivity", ""},
            {"201002", "external.activity.ContractManagementActivity", ""},
            {"201003", "site.out.SiteManagerActivity", ""}, {"201004", "supply.SupplyActivity", ""},
            {"201005", "car.FleetManagerActivity", ""}, {"201006", "external.activity.FactoryManagerActivity", ""},
            {"201007", "account.NoMenuActivity", ""}, {"201008", "site.in.SalesSiteManagerActivity", ""},
            {"201009", "external.activity.SalesContractManagementActivity", ""},
            {"201010", "order.OrderManagerActivity", "0"}, {"201011", "pond.SalesPoundManagementActivity", "0"},
            {"201012", "pond.SalesPoundExceptionActivity", ""}, {"201013", "bill.BillManagerActivity", ""},
            {"201014", "finance.SalesFundChangeDetailsActivity", ""}, {"201015", "statistics.StatisticsActivity", ""},
            {"201016", "priceletter.SalesModifyPriceManagementActivity", ""}, {"201017", "account.NoMenuActivity", ""},
            {"201018", "tank.SaleTankManagerActivity", ""}, {"201019", "order.TemporaryOrderActivity", ""},
            {"201020", "external.activity.CompanyManagerActivity", ""}, {"201021", "car.DriverManagerActivity", ""},
            {"201022", "car.CarManagerActivity", ""}, {"201023", "address.AddressActivity", ""},
            {"201024", "priceletter.SalesModifyPriceTotalManagementActivity", ""},
            {"201025", "finance.PoundOrderActivity", ""}, {"201026", "finance.ChangePriceDocActivity", ""},
            {"201027", "line.LineListActivity", ""}, {"301001", "statistics.MaterialsStatisticsActivity", ""},
            {"301002", "statistics.ProductionStatisticsActivity", ""},
            {"301003", "statistics.MaterialsStatisticsForecastActivity", ""},
            {"301004", "finance.ProjectTransActionActivity", ""},
            {"301005", "statistics.SalesInvoiceSummaryReportActivity", ""},
            {"301006", "statistics.ProductionLineStatisticsActivity", ""},
            {"301007", "statistics.TodayOverViewActivity", ""}, {"999999", "account.NoMenuActivity", ""},
    };

    @Test
    public void everyCodeReachesItsScreen() {
        // The started NoMenuActivity is only the context for every navigation call, and each
        // intent it starts is queued on its shadow.
        Activity home = start(NoMenuActivity.class, null);
        // getNextStartedActivity takes the intent off the shadow's queue, so walking the rows in
        // order leaves each row to see only the start its own code caused.
        for (String[] entry : MENU) {
            Navigation.navigation(home, entry[0]);
            Intent started = shadowOf(home).getNextStartedActivity();
            // The code is the assertion message so a failure names the row, and the expected class
            // is the row's screen behind the package prefix, e.g. "order.OrderManagerActivity"
            // becomes "com.teldevex.mortarcloud.order.OrderManagerActivity".
            assertEquals(entry[0], "com.teldevex.mortarcloud." + entry[1], started.getComponent().getClassName());
            // An empty key_type maps to -1, the same default getIntExtra gets, so such a row
            // passes only when the extra is absent or -1; 101013 and 101014 both open
            // PurchaseManageActivity and differ only by 0 and 1 here.
            assertEquals(entry[0], entry[2].isEmpty() ? -1 : Integer.parseInt(entry[2]), started.getIntExtra("key_type", -1));
            // A second queued intent would mean one code started two screens.
            assertNull(entry[0], shadowOf(home).getNextStartedActivity());
        }

        // 101038: a denied location permission only says so
        Navigation.navigation(home, "101038");
        // The first start for 101038 is the permission screen, not the price screen.
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // Robolectric only records the intent, so the permission activity is built from it by
        // hand, and create() runs the onCreate that issues the system request checked next.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).create().get();
        assertEquals("the system's request", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(permission).getNextStartedActivity().getAction());
        // The result for both location permissions is handed in directly as denied, standing for
        // the user refusing the system dialog.
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED});
        // Idling the main looper for a second lets whatever the denial posts run before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("权限拒绝", ShadowToast.getTextOfLatestToast());
        // After the denial the home activity has started nothing, so the price screen stays
        // closed.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Granting both permissions on the application's shadow makes the next permission check
        // find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Navigation.navigation(home, "101038");
        // Screens.idle lets the granted path run through before the started intent is read.
        idle();
        assertEquals("com.teldevex.mortarcloud.infoprice.InfoPriceActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
