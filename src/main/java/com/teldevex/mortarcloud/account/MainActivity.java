/*
 * Home screen that, once its layout is bound, loads four things: a grid of menu entries, a block
 * of home data shown three items at a time until expanded, a count of pending tasks, and the
 * user's profile. The first three are requested through one MenuManager, and the profile through
 * an AccountManager on every resume. Push messages reach it through the launch intent and through
 * onNewIntent, and each known type code opens a matching screen. A menu refresh event reloads the
 * menu, and returning from another screen reloads the data block and task count. The back key
 * needs two presses within two seconds to finish.
 */
package com.teldevex.mortarcloud.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.domain.HomeDataDto;
import com.teldevex.model.oem.domain.HomeTaskNumDto;
import com.teldevex.model.oem.domain.MenuDto;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.teldevex.model.oem.menu.MenuManager;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.account.adapter.HomeDataGvAdapter;
import com.teldevex.mortarcloud.account.adapter.MenuAdapter;
import com.teldevex.mortarcloud.account.navigation.Navigation;
import com.teldevex.mortarcloud.check.CheckOutManagerActivity;
import com.teldevex.mortarcloud.control.ControlTaskManagerActivity;
import com.teldevex.mortarcloud.finance.SettlementActivity;
import com.teldevex.mortarcloud.order.OrderManagerActivity;
import com.teldevex.mortarcloud.ratio.RatioManagerActivity;
import com.teldevex.mortarcloud.schedule.ExceptionTaskActivity;
import com.teldevex.mortarcloud.tank.SaleTankManagerActivity;
import com.teldevex.mortarcloud.upcoming.UpComingActivity;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.update.UpdateManager;
import com.teldevex.mortarcloud.web.RichParamsBean;
import com.teldevex.mortarcloud.web.RichWebAct;
import com.ray.circle_image.CircleImageView;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.StatusBarUtil;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.event.RefreshHomeMenu;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.Calendar;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_setting)
    View ivSetting;
    @BindView(R.id.fl)
    FrameLayout frameLayout;
    @BindView(R.id.item_user_header)
    CircleImageView itemUserHeader;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.item_tv_time)
    TextView itemTvTime;
    @BindView(R.id.item_rl_header)
    RelativeLayout itemRlHeader;
    @BindView(R.id.guideline1)
    Guideline guideline1;
    @BindView(R.id.item_tv_notice)
    TextView itemTvNotice;
    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.item_tv_expand)
    TextView tvExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.item_home_gv)
    GridView itemHomeGv;
    @BindView(R.id.item_data_container)
    LinearLayout itemDataContainer;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.item_ll_notice)
    LinearLayout itemLlNotice;
    @BindView(R.id.ll_data_more)
    LinearLayout llDataMore;

    private MenuAdapter menuAdapter;
    private HomeDataGvAdapter homeDataGvAdapter;
    /**
     * Created in initData, and again when a menu refresh event arrives if it is still null; every
     * request in this class goes through it except the user info call.
     */
    private MenuManager manager;
    /**
     * Last home data list received. The expand toggle rebuilds the grid from it, so it stays null
     * until the first load that returns a non-empty list.
     */
    private List<HomeDataDto> mMenuDtos;

    /**
     * Whether the data grid shows the full list; it is kept across onRestart so a reload restores
     * the same state.
     */
    private boolean isExpand = false;


    @OnClick(R.id.iv_setting)
    public void onIvSettingClicked() {
        readyGo(SettingActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        transFitWindow();

        // Offsetting the frame by the status bar height keeps its content below the bar.
        int statusBarHeight = StatusBarUtil.getStatusHeight(mContext);
        frameLayout.setPadding(0, statusBarHeight, 0, 0);

        // initData creates the adapters and the manager that the listeners set up below rely on.
        initData();

        // Handles a push that launched the activity; pushes arriving while it is running come
        // through onNewIntent instead.
        dealPush();

        tvTaskNum.setOnClickListener(v -> readyGo(UpComingActivity.class));

        // Toggles between the full list and its first three items; if no data has loaded yet, only
        // the label and the arrow icon change.
        llDataMore.setOnClickListener(v -> {
            isExpand = !isExpand;
            if (isExpand) {
                tvExpand.setText("收起");
                ivExpand.setImageResource(R.mipmap.ic_arrow_up_gray_small);
                if (CollectionVerify.isEffective(mMenuDtos)) {
                    homeDataGvAdapter.setData(mMenuDtos);
                }

            } else {
                tvExpand.setText("查看更多");
                ivExpand.setImageResource(R.mipmap.ic_arrow_down_gray_small);
                if (CollectionVerify.isEffective(mMenuDtos)) {
                    setCloseData(mMenuDtos);
                }
            }
            homeDataGvAdapter.notifyDataSetChanged();
        });


    }

    private void dealPush() {
        dealType(getIntent());
    }

    // Opens the screen that matches the push message type carried by the intent.
    private void dealType(Intent intent) {
        String type = intent.getStringExtra("key_push_type");
        String id = intent.getStringExtra("key_push_id");
        // Only the two exception task types use the id. A missing type returns at once, and an
        // unknown type reaches the default branch and opens nothing.
        if (TextUtils.isEmpty(type)) return;

        Bundle bundle = new Bundle();

        switch (type) {
            case "SMATA":
                readyGo(SaleTankManagerActivity.class);
                break;
            case "DOREX":
                bundle.putInt("key_type", 1);
                readyGo(OrderManagerActivity.class, bundle);
                break;
            case "DPRDE":
            case "DPRRE":
                bundle.putSerializable("key_product_id", id);
                readyGo(ExceptionTaskActivity.class, bundle);
                break;
            case "CSAPT":
                readyGo(ControlTaskManagerActivity.class);
                break;
            case "LDITE":
                readyGo(CheckOutManagerActivity.class);
                break;
            case "LPMAT":
                readyGo(RatioManagerActivity.class);
                break;
            case "FGNBI":
                readyGo(SettlementActivity.class);
                break;
            default:

                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is already running, a new push intent arrives here while getIntent
        // still returns the launch intent, so the new one is handled directly.
        dealType(intent);
    }

    private void initData() {

        // Four menu entries per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);

        menuAdapter = new MenuAdapter(mContext);
        recyclerView.setAdapter(menuAdapter);

        manager = new MenuManager(mContext);

        homeDataGvAdapter = new HomeDataGvAdapter(mContext);
        itemHomeGv.setAdapter(homeDataGvAdapter);
        // false marks a first load, which is also the only case that decides whether the more row
        // is shown.
        getHomeData(false);

        getHomeMenu();

        getTaskNum();
        // Only entries of type "2" navigate, passing the entry's code; tapping any other type does
        // nothing.
        menuAdapter.setOnItemClickListener((view, i) -> {
            MenuDto item = menuAdapter.getItem(i);
            if ("2".equals(item.getType())) {
                Navigation.navigation(mContext, item.getCode());
            }
        });

        itemLlNotice.setOnClickListener(v ->
                RichWebAct.show(mContext, new RichParamsBean("平台公告", "PlatformAnnouncement")));

        // The update check runs only after storage permission is granted; a denial is ignored.
        // This happens once per creation of the activity.
        AndPermission.with(mContext)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> checkVersion())
                .onDenied(permissions -> {
                })
                .start();

    }

    private void getTaskNum() {

        // The search time is the current moment in epoch milliseconds.
        long time = Calendar.getInstance().getTime().getTime();

        WaitTakBody build = WaitTakBody.WaitTakBodyBuilder.aWaitTakBody()
                .withSearchTime(time).build();

        manager.getCurrentTaskNum(build)
                .subscribe(new BaseObserver<HomeTaskNumDto>() {
                    @Override
                    public void onNext(HomeTaskNumDto homeTaskNumDto) {
                        super.onNext(homeTaskNumDto);
                        tvTaskNum.setText(homeTaskNumDto.getUndoneNum());
                    }
                });

    }

    /**
     * isRestart is true only when called from onRestart; it keeps the user's expanded or collapsed
     * choice instead of resetting to the collapsed view.
     */
    private void getHomeData(boolean isRestart) {
        RequestBody body = new RequestBody();
        // The sign is computed before any sign has been set on the body, then stored on it.
        String sign = RequestBody.getParameterSign(body);
        body.setSign(sign);

        manager.getHomeData(body)
                .subscribe(new BaseObserver<List<HomeDataDto>>() {
                    @Override
                    public void onNext(List<HomeDataDto> homeMenuDtos) {
                        // An empty or missing list hides both the grid and its container, and so
                        // does an error, so the whole section disappears.
                        if (CollectionVerify.isEffective(homeMenuDtos)) {
                            itemHomeGv.setVisibility(View.VISIBLE);
                            itemDataContainer.setVisibility(View.VISIBLE);
                            setHomeMenuData(isRestart, homeMenuDtos);
                        } else {
                            itemHomeGv.setVisibility(View.GONE);
                            itemDataContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        itemHomeGv.setVisibility(View.GONE);
                        itemDataContainer.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Stores the list for the toggle, then shows either all items or the first three. On a first
     * load the more row appears only for over three items: five items show three plus the row,
     * while three items show all three with no row. On a restart the row's visibility and the
     * expand state are left as they were.
     */
    private void setHomeMenuData(boolean isRestart,  List<HomeDataDto> homeMenuDtos) {
        int size = homeMenuDtos.size();
        mMenuDtos = homeMenuDtos;

        if (isRestart) {
            if (isExpand) {
                homeDataGvAdapter.setData(homeMenuDtos);
            } else {
                setCloseData(homeMenuDtos);
            }
        } else {
            if (size > 3) {
                llDataMore.setVisibility(View.VISIBLE);
            } else {
                llDataMore.setVisibility(View.GONE);
            }
            setCloseData(homeMenuDtos);
        }

        homeDataGvAdapter.notifyDataSetChanged();
    }

    /**
     * Shows at most the first three items. A list of five gives min 3 and items 0 to 2, and a list
     * of two gives both. subList returns a view of the stored list, not a copy.
     */
    private void setCloseData( List<HomeDataDto> homeMenuDtos) {
        int min = Math.min(homeMenuDtos.size(), 3);
        homeDataGvAdapter.setData(homeMenuDtos.subList(0, min));
    }

    /**
     * The menu is requested at creation and again on each RefreshHomeMenu event, but not on
     * restart.
     */
    private void getHomeMenu() {
        RequestBody body = new RequestBody();
        String sign = RequestBody.getParameterSign(body);
        body.setSign(sign);

        manager.menu(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<List<MenuDto>>() {
                    @Override
                    public void onNext(List<MenuDto> menuDtos) {
                        menuAdapter.setData(menuDtos);
                    }
                });
    }


    private void checkVersion() {
        new UpdateManager(mContext).checkUpdate(false);
    }


    private void getUserInfo() {

        new AccountManager().getUserInfo().subscribe(
                new BaseObserver<UserInfoDto>() {
                    @Override
                    public void onNext(UserInfoDto userInfoDto) {
                        super.onNext(userInfoDto);

                        // Stores the user's logistics value on ServerOEM.I, where other code can
                        // read it, before filling the header views.
                        ServerOEM.I.setLogistics(userInfoDto.getLogistics());

                        GlideUtils.loadImage(mContext, userInfoDto.getHeadImgUrl()
                                , R.mipmap.icon_default_user, itemUserHeader);
                        itemTvName.setText(getString(R.string.format_string, userInfoDto.getName()));
                        itemTvTime.setText(getString(R.string.format_s_near_time,
                                DateUtils.getSlashYMDHMS(userInfoDto.getLastLogintime())));

                        itemTvNotice.setText(userInfoDto.getPlatformAnnouncement().getTitle());
                    }
                });
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getHomeData(true);
        getTaskNum();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // A second press within 2000 ms of the hint finishes the activity. With the hint at
            // t=10000, a press at t=11500 gives 1500 and finishes. A press at t=12500 gives 2500,
            // which shows the hint again and resets the time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showMsg("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back presses are consumed here, so the default back handling never runs for them.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        if (event instanceof RefreshHomeMenu) {
            // If initData has not yet set the manager, it is created here so that getHomeMenu can
            // use it.
            if (manager == null) {
                manager = new MenuManager(this);
            }
            getHomeMenu();
            Log.e("push", "refresh");
        }
    }



    /**
     * Answers the base class's light status bar query with false.
     */
    @Override
    protected boolean lightStatusBar() {
        return false;
    }
}
