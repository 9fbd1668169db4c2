/*
 * Turns a menu resource code into the screen it opens: a string switch picks an activity class
 * and, for some codes, a Bundle holding an int under "key_type", then one of two goMenu overloads
 * launches it through ActivityNavigationUtils. Several codes share one activity and differ only by
 * that key_type value, so the bundle is what sets them apart. Codes not listed fall to
 * NoMenuActivity, and a class left null is swapped for NoMenuActivity inside goMenu. The one code
 * routed to InfoPriceActivity first asks for runtime location permissions and opens the screen
 * only once they are granted.
 */
package com.teldevex.mortarcloud.account.navigation;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import com.teldevex.mortarcloud.account.BasicInfoActivity;
import com.teldevex.mortarcloud.account.NoMenuActivity;
import com.teldevex.mortarcloud.address.AddressActivity;
import com.teldevex.mortarcloud.bill.BillManagerActivity;
import com.teldevex.mortarcloud.car.CarManagerActivity;
import com.teldevex.mortarcloud.car.DriverManagerActivity;
import com.teldevex.mortarcloud.car.FleetManagerActivity;
import com.teldevex.mortarcloud.check.CheckInManagerActivity;
import com.teldevex.mortarcloud.check.CheckOutManagerActivity;
import com.teldevex.mortarcloud.control.ControlTaskManagerActivity;
import com.teldevex.mortarcloud.external.activity.CommodityCenterActivity;
import com.teldevex.mortarcloud.external.activity.CompanyManagerActivity;
import com.teldevex.mortarcloud.external.activity.ContractManagementActivity;
import com.teldevex.mortarcloud.external.activity.FactoryManagerActivity;
import com.teldevex.mortarcloud.external.activity.SalesContractManagementActivity;
import com.teldevex.mortarcloud.finance.CapitalChangeActivity;
import com.teldevex.mortarcloud.finance.CashierActivity;
import com.teldevex.mortarcloud.finance.ChangePriceDocActivity;
import com.teldevex.mortarcloud.finance.FinanceSiteActivity;
import com.teldevex.mortarcloud.finance.PoundOrderActivity;
import com.teldevex.mortarcloud.finance.ProjectTransActionActivity;
import com.teldevex.mortarcloud.finance.SalesFundChangeDetailsActivity;
import com.teldevex.mortarcloud.finance.SettlementActivity;
import com.teldevex.mortarcloud.finance.TransferActivity;
import com.teldevex.mortarcloud.infoprice.InfoPriceActivity;
import com.teldevex.mortarcloud.line.LineListActivity;
import com.teldevex.mortarcloud.order.OrderManagerActivity;
import com.teldevex.mortarcloud.order.TemporaryOrderActivity;
import com.teldevex.mortarcloud.pond.SalesPoundExceptionActivity;
import com.teldevex.mortarcloud.pond.SalesPoundManagementActivity;
import com.teldevex.mortarcloud.pre_produce.PreProduceManagerActivity;
import com.teldevex.mortarcloud.priceletter.SalesModifyPriceManagementActivity;
import com.teldevex.mortarcloud.priceletter.SalesModifyPriceTotalManagementActivity;
import com.teldevex.mortarcloud.project.ProjectListActivity;
import com.teldevex.mortarcloud.purchase.PurchaseManageActivity;
import com.teldevex.mortarcloud.purchase.PurchasePoundManageActivity;
import com.teldevex.mortarcloud.purchase.SendManageActivity;
import com.teldevex.mortarcloud.ratio.BasicRatioManagementActivity;
import com.teldevex.mortarcloud.ratio.ControlRatioActivity;
import com.teldevex.mortarcloud.ratio.NewDevelopManagementActivity;
import com.teldevex.mortarcloud.ratio.RatioManagerActivity;
import com.teldevex.mortarcloud.schedule.AllProductOrderActivity;
import com.teldevex.mortarcloud.schedule.CarManagementActivity;
import com.teldevex.mortarcloud.schedule.ExceptionTaskActivity;
import com.teldevex.mortarcloud.schedule.TaskManagerActivity;
import com.teldevex.mortarcloud.site.in.SalesSiteManagerActivity;
import com.teldevex.mortarcloud.site.out.SiteManagerActivity;
import com.teldevex.mortarcloud.statistics.MaterialsStatisticsActivity;
import com.teldevex.mortarcloud.statistics.MaterialsStatisticsForecastActivity;
import com.teldevex.mortarcloud.statistics.ProductionLineStatisticsActivity;
import com.teldevex.mortarcloud.statistics.ProductionStatisticsActivity;
import com.teldevex.mortarcloud.statistics.SalesInvoiceSummaryReportActivity;
import com.teldevex.mortarcloud.statistics.StatisticsActivity;
import com.teldevex.mortarcloud.statistics.TodayOverViewActivity;
import com.teldevex.mortarcloud.stock.StockManagerActivity;
import com.teldevex.mortarcloud.supply.SupplyActivity;
import com.teldevex.mortarcloud.sysytem.personnel.PersonnelActivity;
import com.teldevex.mortarcloud.sysytem.sms.SmsActivity;
import com.teldevex.mortarcloud.tank.MapTankActivity;
import com.teldevex.mortarcloud.tank.SaleTankManagerActivity;
import com.teldevex.mortarcloud.tank.TankSiteManagerActivity;
import com.teldevex.mortarcloud.task.TaskActivity;
import com.ray.common.ui.utils.ActivityNavigationUtils;
import com.ray.common.util.Toasts;
import com.yanzhenjie.permission.AndPermission;

/**
 * Holds no state; every call works only from its arguments, so it can be called from any Context
 * that ActivityNavigationUtils accepts.
 */
public class Navigation {

    /**
     * Picks the target in one pass and launches exactly one screen per call, except on the
     * permission path, where the launch waits for the user's answer and may never happen.
     */
    public static void navigation(Context context, String resourceCode) {
        // Left null by cases that break without assigning a class; goMenu then opens
        // NoMenuActivity instead.
        Class c = null;
        // Stays null unless a case needs to pass a mode; a non-null bundle selects the
        // three-argument goMenu further down.
        Bundle bundle = null;
        // Matching is exact and case-sensitive on the whole string, and a null resourceCode makes
        // the string switch throw NullPointerException before any case runs.
        switch (resourceCode) {
//              ---------------------菜单-----------------------------
            case "101001":
                // The same activity is reached with key_type 0 from "201010", so this activity
                // tells the two menu entries apart only by that int.
                c = OrderManagerActivity.class;
                bundle = new Bundle();
                // For example, "101001" yields OrderManagerActivity with key_type 1, while
                // "201010" yields the same class with key_type 0.
                bundle.putInt("key_type", 1);
                break;
            case "201001":
                c = CommodityCenterActivity.class;
                break;
            case "101002":
                c = TaskManagerActivity.class;
                break;
            case "201002":
                c = ContractManagementActivity.class;
                break;
            case "101003":
                c = AllProductOrderActivity.class;
                break;

            case "101004":
                c = CarManagementActivity.class;
                break;
            case "201003":
                c = SiteManagerActivity.class;
                break;
            case "201004":
                c = SupplyActivity.class;
                break;
            case "201005":
                c = FleetManagerActivity.class;
                break;
            case "201006":
                c = FactoryManagerActivity.class;
                break;
            case "201009":
                c = SalesContractManagementActivity.class;
                break;
            case "201007":
                break;
            case "201008":
                c = SalesSiteManagerActivity.class;
                break;
            case "101005":
                // Shares this activity with "201011", which passes key_type 0 instead of 1.
                c = SalesPoundManagementActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 1);
                break;
            case "101006":
                c = ExceptionTaskActivity.class;
                break;
            case "101007":
                c = ControlTaskManagerActivity.class;
                break;
            case "301001":
                c = MaterialsStatisticsActivity.class;
                break;
            case "301002":
                c = ProductionStatisticsActivity.class;
                break;
            case "301003":
                c = MaterialsStatisticsForecastActivity.class;
                break;
            case "301005":
                c = SalesInvoiceSummaryReportActivity.class;
                break;
            case "301006":
                c = ProductionLineStatisticsActivity.class;
                break;
//            ---------------采购模块
            case "101009":
                c = CheckOutManagerActivity.class;
                break;

            case "101012":
                c = NewDevelopManagementActivity.class;

                break;


            case "101010":
                c = BasicRatioManagementActivity.class;
                break;

            case "101011":
                c = RatioManagerActivity.class;
                break;
            case "101013":
                // "101013" and "101014" both open PurchaseManageActivity and differ only in
                // key_type, 0 here and 1 in the next case.
                c = PurchaseManageActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 0);
                break;
            case "101014":
                c = PurchaseManageActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 1);
                break;
            case "101015":
                c = SendManageActivity.class;
                break;


            case "101008":
                c = ControlRatioActivity.class;
                break;

            case "101016":
                c = PurchasePoundManageActivity.class;
                break;
            case "101018":

                break;
            case "101017":
                c = CheckInManagerActivity.class;
                break;

//            ---------------------外加工模块---------------------

            case "201020":
                c = CompanyManagerActivity.class;
                break;
            case "101020":
                c = PreProduceManagerActivity.class;
                break;
            case "101021":
                // Three codes, "101021", "101022" and "101023", open StockManagerActivity with
                // key_type 0, 1 and 2 in that order.
                c = StockManagerActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 0);
                break;
            case "101022":
                c = StockManagerActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 1);
                break;
            case "101023":
                c = StockManagerActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 2);
                break;
            case "101024":
                c = FinanceSiteActivity.class;
                break;
            case "101026":
                c = CapitalChangeActivity.class;
                break;
            case "101027":
                c = TransferActivity.class;
                break;
            case "101028":
                c = CashierActivity.class;
                break;
            case "101029":
                c = PersonnelActivity.class;
                break;
            case "101040":
                c = SmsActivity.class;
                break;
            case "101025":
                c = SettlementActivity.class;
                break;
            case "201023":
                c = AddressActivity.class;
                break;
            case "201022":
                c = CarManagerActivity.class;
                break;
            case "201021":
                c = DriverManagerActivity.class;
                break;
            case "201024":
                c = SalesModifyPriceTotalManagementActivity.class;
                break;
            case "101019":
                c = TankSiteManagerActivity.class;
                break;
            case "201010":
                // Counterpart of "101001": same activity, key_type 0 rather than 1.
                c = OrderManagerActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 0);
                break;
            case "201011":
                // Counterpart of "101005": same activity, key_type 0 rather than 1.
                c = SalesPoundManagementActivity.class;
                bundle = new Bundle();
                bundle.putInt("key_type", 0);
                break;
            case "201012":
                c = SalesPoundExceptionActivity.class;
                break;
            case "201013":
                c = BillManagerActivity.class;
                break;
            case "201014":
                c = SalesFundChangeDetailsActivity.class;
                break;
            case "201015":
                c = StatisticsActivity.class;
                break;
            case "201016":
                c = SalesModifyPriceManagementActivity.class;
                break;
            case "201017":
                break;
            case "201018":
                c = SaleTankManagerActivity.class;
                break;
            case "201019":
                c = TemporaryOrderActivity.class;
                break;
            case "101037":
                c = BasicInfoActivity.class;
                break;
            case "101038":
                // Sets no bundle, so this code reaches the no-bundle branch below, where the
                // location permission request applies to it.
                c = InfoPriceActivity.class;
                break;
            case "101039":
                c = ProjectListActivity.class;
                break;

            case "101042":
                c = TaskActivity.class;
                break;


            case "101054":
                c = MapTankActivity.class;
                break;


            case "201025":
                c = PoundOrderActivity.class;

                break;

            case "201026":
                c = ChangePriceDocActivity.class;

                break;

             case "301004":
                 c = ProjectTransActionActivity.class;

                 break;

            case "201027":
                c =LineListActivity.class;
                break;

            case "301007":
                c = TodayOverViewActivity.class;
                break;

            default:
                // Any code not matched above, including an empty string, lands here, so the caller
                // always gets some screen rather than nothing.
                c = NoMenuActivity.class;
                break;
        }
        // Bundle-carrying codes launch right away and never reach the permission check; that check
        // only matters for a code that sets no bundle.
        if (bundle != null) {
            goMenu(context, c, bundle);
        } else {
            // Compares against the same literal as the InfoPriceActivity case, so changing that
            // code in the switch without changing it here would open the page with no permission
            // request.
            if(resourceCode.equals("101038")) {
                // the page needs location permission before it opens
                Class selected = c;
                // The lambdas capture selected rather than c because c is assigned in many cases
                // and so is not effectively final, which Java requires for captured locals.
                AndPermission.with(context)
                        .runtime()
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .onGranted(permissions -> {
                            // Runs only after both location permissions are granted; selected is
                            // InfoPriceActivity here, so the non-bundle goMenu opens it directly.
                            goMenu(context, selected);
                        })
                        .onDenied(permissions -> {
                            // On denial no screen opens at all; the toast uses the application
                            // context so it does not depend on the calling screen's context.
                            Toasts.show("权限拒绝",context.getApplicationContext());
                        })
                        .start();
            }else {
                // Reached by every code that set no bundle other than the permission-gated one,
                // including those whose class is still null.
                goMenu(context, c);
            }
        }


    }

    /**
     * Launches cls with no extras, falling back to NoMenuActivity when cls is null, so a case with
     * no class still shows a screen instead of failing.
     */
    private static void goMenu(Context context, Class<?> cls) {
        // The null check sits here rather than in the switch, so both callers in navigation share
        // one fallback rule.
        if (cls == null) {
            ActivityNavigationUtils.readyGo(context, NoMenuActivity.class);
        } else {
            ActivityNavigationUtils.readyGo(context, cls);
        }
    }

    /**
     * Same fallback as the two-argument overload, but passes the bundle so the target can read
     * key_type; on a null class the bundle is dropped and NoMenuActivity opens without it.
     */
    private static void goMenu(Context context, Class<?> cls, Bundle bundle) {
        if (cls == null) {
            ActivityNavigationUtils.readyGo(context, NoMenuActivity.class);
        } else {
            // The target receives the bundle built in the switch, for example key_type 2 for
            // "101023" when opening StockManagerActivity.
            ActivityNavigationUtils.readyGo(context, cls, bundle);
        }
    }

}
