/*
 * Shows the details of one production plan, which it loads from an integer id passed in the
 * extras. The screen asks ScheduleManager for the detail once its views are ready, then fills the
 * text views and two row lists from the returned dto. It keeps that dto in detailData, and the
 * click handlers read it or pass it on to other screens. Each handler except the image click does
 * nothing until the first response has arrived. A RefreshEvent sent to onEventMainThread runs the
 * request again and redraws the screen.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.NavigationDialog;
import com.ray.common.ui.activity.BaseActivity;

import java.util.List;

/**
 * 生产预排单d详情
 */
public class ProducePlanDetailAct extends BaseActivity {
    @BindView(R.id.actionbar_bottom_line)
    View actionbarBottomLine;
    /**
     * This key is used in two ways: it is read here as an int, and it is passed on as a String to
     * ProductionStateActivity in onDetailClick.
     */
    public static final String KEY_DETAIL_ID = "key_id";
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.ll_address)
    LinearLayoutCompat llAddress;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.ll_car_container)
    LinearLayoutCompat llCarContainer;
    @BindView(R.id.ll_pro_info)
    LinearLayoutCompat llProInfo;
    @BindView(R.id.title_left_icon)
    ImageView titleLeftIcon;
    @BindView(R.id.title_left_layout)
    LinearLayout titleLeftLayout;
    @BindView(R.id.title_left_tv)
    TextView titleLeftTv;
    @BindView(R.id.title_right_icon)
    ImageView titleRightIcon;
    @BindView(R.id.title_right_layout)
    LinearLayout titleRightLayout;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_layout)
    LinearLayout toolBarLayout;
    @BindView(R.id.tv_disatance)
    TextView tvDisatance;
    @BindView(R.id.tv_distribution_car)
    TextView tvDostributionCar;
    @BindView(R.id.tv_error_apply)
    TextView tvErrorApply;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_latest_ime)
    TextView tvLatestIme;
    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;
    @BindView(R.id.tv_prohibition)
    TextView tvProhibition;
    @BindView(R.id.tv_site_address)
    TextView tvSiteAddress;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_state)
    TextView tvState;

    /**
     * This is created in getBundleExtras, and getDetailData needs it to be non-null.
     */
    private ScheduleManager manager;
    private int id;
    /**
     * This stays null until the first onNext, and the click guards below test it for that reason.
     */
    private ProducePlanDetailDto detailData;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt returns 0 when the key is missing, so the request would then ask for oid
        // "0".
        id = extras.getInt(KEY_DETAIL_ID);
        // getDetailData calls this manager, so this method has to run before initViewsAndEvents
        // starts the first load.
        manager = new ScheduleManager();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_produce_plan_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("生产情况");
        getDetailData();
    }

    private void getDetailData() {
        showLoading(true);
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        // The id is sent as decimal text, so 42 becomes "42".
        builder.widthOid(String.valueOf(id));
        // Only onNext is overridden here, so each result that arrives, including the ones from a
        // refresh, goes straight to setViewData.
        manager.getProductPlanDetail(builder.build())
                .subscribe(new BaseObserver<ProducePlanDetailDto>() {
                    @Override
                    public void onNext(ProducePlanDetailDto producePlanDetailDto) {
                        super.onNext(producePlanDetailDto);
                        setViewData(producePlanDetailDto);
                    }
                });
    }

    private void setViewData(ProducePlanDetailDto dto) {
        // The dto is stored before any view is filled, so the click handlers can use it from this
        // point on.
        detailData = dto;
        //工地名称
        tvSiteName.setText(dto.getSiteName());
        //工地地址
        tvSiteAddress.setText(dto.getSiteAddress());
        //工地是否禁投
        tvProhibition.setText(dto.getIsProhibite());
        //距离
        tvDisatance.setText(String.format(getString(R.string.format_s_km_2), dto.getDistance()));
        //最新上传时间
        tvLatestIme.setText(dto.getLatestTime());
        //赋值生产信息  多条赋值
        List<ProducePlanDetailDto.ChooseCarListBean> chooseCarList = dto.getChooseCarList();
        // The size is read once and used by both loops, so each ChooseCarListBean gives one
        // product row and one car row. An empty list leaves both containers empty.
        int size = chooseCarList.size();
        // Clearing the container first stops a refresh from adding a second set of rows under the
        // old ones.
        llProInfo.removeAllViews();
        for (int i = 0; i < size; i++) {
            //生产信息
            ProducePlanDetailDto.ChooseCarListBean bean = chooseCarList.get(i);
            // attachToRoot is false so the row gets the container's layout params without being
            // attached yet. The addView call below attaches it.
            View view = getLayoutInflater().inflate(R.layout.item_product_info, llProInfo, false);
            TextView typeType = (TextView) view.findViewById(R.id.item_tv_name);
            TextView typeNum = (TextView) view.findViewById(R.id.item_tv_num);
            typeType.setText(bean.getGoodsName());
            typeNum.setText(bean.getGoodsNum());
            llProInfo.addView(view);
        }

        // The car rows are cleared for the same reason as the product rows, so that a reload does
        // not duplicate them.
        llCarContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            //车辆信息
            ProducePlanDetailDto.ChooseCarListBean bean = chooseCarList.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_product_car_info, llCarContainer, false);
            TextView typeType = (TextView) view.findViewById(R.id.item_tv_name);
            View contailView = view.findViewById(R.id.item_ll_root);
            // Each row starts with a transparent background. Only a cancelled row changes it to
            // the gray color below.
            contailView.setBackgroundResource(R.color.color_transparent);
            TextView typeCarInfo = (TextView) view.findViewById(R.id.item_tv_car_info);
            typeType.setText(bean.getGoodsInfo());
            String carNo = bean.getIsAllotCar();
            // The checks run in order and the cancel check comes first. A bean with
            // productionState 0 shows the cancelled hint even if a car was assigned. If the state
            // is not 0, an isAllotCar of "0" shows the no-car hint, and any other value shows
            // getCarInfo. A hint only shows while the text is empty, and these rows are freshly
            // inflated, so their text starts empty.
            if (bean.getProductionState() == 0) {
                typeCarInfo.setHint("已取消");
                contailView.setBackgroundResource(R.color.color_f5);
            } else if ("0".equals(carNo)) {
                typeCarInfo.setHint("您暂未分配车辆");
            } else {
                typeCarInfo.setText(bean.getCarInfo());

            }
            llCarContainer.addView(view);
        }

        //生产状态
        tvState.setText(dto.getStateStr());
        //生产总数量
        tvNeedNum.setText(dto.getTotalNum());
        //级配类型
        tvGoodsType.setText(dto.getGoodsTypeStr());
        //异常数量
        tvErrorNum.setText(dto.getExceptionNum());

        // When state is 3 and cancelState is 2, the car-distribution button is hidden and
        // tvErrorApply gets the other drawable. In every other combination, for example state 3
        // with cancelState 1, both buttons are visible.
        int state = dto.getState();
        int cancelState = dto.getCancelState();
        //state为3且cancelState为2时隐藏分配车辆按钮
        if (state == 3 && cancelState == 2) {
            tvDostributionCar.setVisibility(View.GONE);
            tvErrorApply.setBackgroundResource(R.drawable.shape_radius2_0084);
        } else {
            tvDostributionCar.setVisibility(View.VISIBLE);
            tvErrorApply.setBackgroundResource(R.drawable.shape_radius2_0084_right);
        }

    }


    @OnClick(R.id.iv_detail)
    public void onDetailClick(View view) {
        Bundle bundle = new Bundle();
        // The id goes out as a String here, even though this activity reads it as an int.
        bundle.putString(KEY_DETAIL_ID, String.valueOf(id));
        readyGo(ProductionStateActivity.class, bundle);
    }

    @OnClick({R.id.ll_address, R.id.tv_error_apply})
    public void onErrorApply(View view) {
        // A click before the first response is ignored, because the dialog and the next screen
        // both need detailData.
        if (detailData == null) {
            return;
        }
        // This one handler serves two views and tells them apart by view id. ll_address opens
        // navigation, and tv_error_apply opens the exception apply list.
        switch (view.getId()) {
            case R.id.ll_address:
                tipNavigationDialog();
                break;
            case R.id.tv_error_apply:
                Bundle bundle = new Bundle();
                // The whole dto is passed on, which needs ProducePlanDetailDto to be Serializable.
                bundle.putSerializable("KEY_SELECT_DATA", detailData);
                readyGo(ExceptionApplyList.class, bundle);
                break;
        }
    }

    private void tipNavigationDialog() {
        NavigationDialog dialog = new NavigationDialog(mContext);
        dialog.show();
        // The dialog gets the site address together with its latitude and longitude from the
        // loaded dto.
        dialog.setData(detailData.getSiteAddress(), detailData.getLat(), detailData.getLng());
    }


    @OnClick(R.id.tv_distribution_car)
    public void onDisCarApply(View view) {
        if (detailData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_data", detailData);
        readyGo(DistributionCarActivity.class, bundle);
    }

    @OnClick(R.id.ll_error_layout)
    public void onErrorLook(View view) {
        if (detailData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only the plan's oid is passed here, not the whole dto.
        bundle.putSerializable("key_product_id", detailData.getOid());
        readyGo(ExceptionTaskActivity.class, bundle);
    }


    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Only a RefreshEvent reloads the screen. Every other event goes only to the superclass.
        if (event instanceof RefreshEvent) {
            getDetailData();
        }
    }


    /**
     * This class is an empty marker, and its type alone tells this screen to load its data again.
     */
    public static class RefreshEvent {

    }
}
