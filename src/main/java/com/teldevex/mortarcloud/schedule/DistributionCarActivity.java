/*
 * Shows the cars of a production plan that can still be assigned and lets the user pick a car for
 * one of them. getBundleExtras reads the plan detail from the extras. initViewsAndEvents filters
 * that plan's car list into the adapter. A tap stores the item and its position in fields, then
 * opens the car chooser for a result. onActivityResult writes the chosen or cleared car into that
 * stored item, redraws its row and posts a refresh event on EventBus. currentItem and
 * currentPosition are the state that ties a tap to its later result.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.domain.BindInputCarBody;
import com.teldevex.model.oem.domain.DistributionCarListDab;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.DistributionAdapter;
import com.teldevex.mortarcloud.utils.ListHelper;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：分配车辆
 */

public class DistributionCarActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * 请求码
     */
    private final static int KEY_CHOOSE_CAR = 2000;
    /**
     * Request code for a car typed in by hand; onActivityResult treats any OK result whose code is
     * not KEY_CHOOSE_CAR as this kind.
     */
    private final static int KEY_INPUT_CAR = 2001;
    /**
     * One extra key serves three uses: it carries the plan detail into this screen, the tapped
     * item to the chooser, and the picked car back.
     */
    public static final String KEY_DATA = "key_data";
    private DistributionAdapter adapter;
    /**
     * 选中的item
     */
    private ProducePlanDetailDto.ChooseCarListBean currentItem;
    /**
     * Adapter position of currentItem, kept so that only that row is redrawn when a result comes
     * back.
     */
    private int currentPosition;
    /**
     * Must be set before initViewsAndEvents runs, because that method reads its car list without a
     * null check.
     */
    private ProducePlanDetailDto detailDto;
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // If the extras lack KEY_DATA this leaves detailDto null, and initViewsAndEvents then
        // fails when it reads the car list.
        detailDto = (ProducePlanDetailDto) extras.getSerializable(KEY_DATA);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_distribution_car;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("分配车辆");
        ListHelper helper = new ListHelper(this);
        adapter = new DistributionAdapter();
        helper.initRecycle(recyclerView, adapter);
        //修改样式
        recyclerView.setBackgroundResource(R.drawable.rectangle_stroke);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The same pixel value from 15dp goes to all four sides, so the framed list gets an even
        // margin inside its parent.
        int i = DensityUtil.dip2px(mContext, 15f);
        layoutParams.setMargins(i, i, i, i);
        recyclerView.setLayoutParams(layoutParams);
        //自定义空页面
        View view = getLayoutInflater().inflate(R.layout.layout_empty_car_info, null);
        ((TextView) view.findViewById(R.id.tv_empty_desc)).setText("暂无可分配车辆");
        //隐藏空页面上的按钮
        view.findViewById(R.id.btn_deal).setVisibility(View.GONE);
        // The empty view is turned off while the filtered list is built and turned back on just
        // before setNewData, so it can only appear once the new data is set.
        adapter.setEmptyView(view);
        //不允许使用空页面
        adapter.isUseEmpty(false);
        //过滤掉不能被分配的车辆
        List<ProducePlanDetailDto.ChooseCarListBean> chooseCarList = detailDto.getChooseCarList();
        List<ProducePlanDetailDto.ChooseCarListBean> newChooseCarList = new ArrayList<>();
        // Keeps a car when its production state is 1 or 2, or when it is 3 and getIsWeightOrder()
        // is 0. For states [0, 1, 3 with weight flag 1, 3 with weight flag 0], only the second and
        // fourth are kept.
        for (int i1 = 0, length = chooseCarList.size(); i1 < length; i1++) {
            ProducePlanDetailDto.ChooseCarListBean chooseCarListBean = chooseCarList.get(i1);
            int productionState = chooseCarListBean.getProductionState();//生产状态;0默认;1装货;2运输;3完成
            if (productionState == 1 || productionState == 2 || (productionState == 3 && chooseCarListBean.getIsWeightOrder() == 0)) {
                newChooseCarList.add(chooseCarListBean);
            }

        }
        //使用空页面
        adapter.isUseEmpty(true);
        // The new list holds the same bean objects as the plan detail, so the setters later called
        // on currentItem also change the entries inside detailDto.
        adapter.setNewData(newChooseCarList);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Item and position are stored because the result arrives later in onActivityResult,
            // which has no other way to know which row was tapped.
            currentItem = (ProducePlanDetailDto.ChooseCarListBean) adapter.getItem(position);
            currentPosition = position;
            //未分配车辆
            if ("0".equals(currentItem.getIsAllotCar())) {
                chooseNewCar();
            } else {
                //分配了车辆,生产状态不为0时才能重新选择
                if (currentItem.getProductionState() != 0) {
                    chooseNewCar();
                }


            }


        });


    }

    /**
     * 选择、修改车辆
     */
    private void chooseNewCar() {
        // Both branches pass the tapped item under KEY_DATA and wait with KEY_CHOOSE_CAR, so
        // assigned and unassigned items reach the same chooser screen.
        if ("0".equals(currentItem.getIsAllotCar())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_DATA, currentItem);
            readyGoForResult(DisChooseCarListActivity.class, KEY_CHOOSE_CAR, bundle);

        } else {
            Bundle bundle = new Bundle();

            bundle.putSerializable(KEY_DATA, currentItem);
            readyGoForResult(DisChooseCarListActivity.class, KEY_CHOOSE_CAR, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent returns here before any branch, so a cancel that carries no data
        // leaves the item as it was.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == KEY_CHOOSE_CAR) {
                DistributionCarListDab.DiscretionInnerCarListDot bean = (DistributionCarListDab.DiscretionInnerCarListDot) data.getSerializableExtra(KEY_DATA);
                // isAllotCar becomes "1" together with the car id, driver name, phone and plate,
                // so a later tap on this row counts as an assigned car.
                currentItem.setIsAllotCar("1");
                currentItem.setCarId(bean.getOid());
                currentItem.setDriverName(bean.getName());
                currentItem.setDriverPhone(bean.getTel());
                currentItem.setCarNo(bean.getPlate());
                adapter.notifyItemChanged(currentPosition);
                //通知详情页刷新
                ProducePlanDetailAct.RefreshEvent p = new ProducePlanDetailAct.RefreshEvent();
                EventBus.getDefault().post(p);

            } else {
                // Any other request code is read as a hand-entered car. Its name, plate and phone
                // pass through a new car object into the item, the same way as in the chooser
                // branch.
                BindInputCarBody bean = (BindInputCarBody) data.getSerializableExtra(KEY_DATA);
                DistributionCarListDab.DiscretionInnerCarListDot newInnerCar = new DistributionCarListDab.DiscretionInnerCarListDot();
                newInnerCar.setName(bean.getName());
                newInnerCar.setPlate(bean.getPlate());
                newInnerCar.setTel(bean.getTel());
                currentItem.setIsAllotCar("1");
                currentItem.setCarId(newInnerCar.getOid());
                currentItem.setDriverName(newInnerCar.getName());
                currentItem.setDriverPhone(newInnerCar.getTel());
                currentItem.setCarNo(newInnerCar.getPlate());
                //刷新view
                adapter.notifyItemChanged(currentPosition);
                //通知详情页刷新
                ProducePlanDetailAct.RefreshEvent p = new ProducePlanDetailAct.RefreshEvent();
                EventBus.getDefault().post(p);


            }


        }
        // A cancelled result that still carries data resets the assignment to "0" with empty
        // strings, then redraws the row and posts the refresh event like the OK paths.
        if (resultCode == RESULT_CANCELED) {
            //清空已分配的车辆信息
            currentItem.setIsAllotCar("0");
            currentItem.setCarId("");
            currentItem.setDriverName("");
            currentItem.setDriverPhone("");
            currentItem.setCarNo("");
            //刷新view
            adapter.notifyItemChanged(currentPosition);
            //通知详情页刷新
            ProducePlanDetailAct.RefreshEvent p = new ProducePlanDetailAct.RefreshEvent();
            EventBus.getDefault().post(p);
        }
    }

}
