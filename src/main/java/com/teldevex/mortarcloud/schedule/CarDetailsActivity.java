/*
 * Loads one vehicle's details by id and shows its plate, type, load, status, driver and address;
 * tapping the location row opens a navigation dialog for the site. Whether the weighing-ticket
 * list appears depends on the logistics setting from ServerOEM and the vehicle state. When the
 * list is shown, tapping an item's child view opens BackSkinActivity for a result, and any OK
 * result with data reloads the details. setDetailData keeps the last loaded detail for the dialog
 * and rebinds every view on each reload.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.CarDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.CarCurrentWeightAdapter;
import com.teldevex.mortarcloud.utils.NavigationDialog;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class CarDetailsActivity extends BaseActivity {
    public static final String KEY_ID = "key_id";
    /**
     * Request code for BackSkinActivity; onActivityResult reloads on any OK result without
     * checking the code.
     */
    private static final int KEY_BACK_CODE = 2000;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_driver_info)
    TextView tvDriverInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_location)
    LinearLayoutCompat llLocation;


    private ScheduleManager manager;
    private String id;
    @BindView(R.id.recycler_view)
    RecyclerView recycleView;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;


    private CarCurrentWeightAdapter adapter;
    /**
     * Last loaded detail, which tipNavigationDialog reads; the dialog is skipped while it is null.
     */
    private CarDetailDto detailData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_car_details;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        id = bundle.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("车辆明细");
        manager = new ScheduleManager();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarCurrentWeightAdapter();
        View view = getLayoutInflater().inflate(R.layout.layout_empty_car_info, null, false);
        TextView tvEmpty = view.findViewById(R.id.tv_empty_desc);
        tvEmpty.setText("暂无磅单");
        view.findViewById(R.id.btn_deal).setVisibility(View.GONE);
        // The empty view is attached but disabled here, and enabled only in the branch that shows
        // the weight list.
        adapter.setEmptyView(view);
        adapter.isUseEmpty(false);
        recycleView.setAdapter(adapter);
        getDetail();
    }

    private void getDetail() {
        showLoading(true);
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.withCarId(id);
        // Only onNext is handled; a null response leaves the screen unchanged because
        // setDetailData returns early.
        manager.getCarDetailActivity(builder.build())
                .subscribe(new BaseObserver<CarDetailDto>() {
                    @Override
                    public void onNext(CarDetailDto data) {
                        super.onNext(data);
                        setDetailData(data);
                    }
                });
    }

    /**
     * 导航
     */
    private void tipNavigationDialog() {
        if (detailData==null){
            return;
        }
        NavigationDialog dialog = new NavigationDialog(mContext);
        dialog.show();
        dialog.setData(detailData.getSiteAddress(), detailData.getLatitude(), detailData.getLongitude());
    }

    private void setDetailData(CarDetailDto detailData) {
        if (detailData == null) {
            return;
        }
        this.detailData = detailData;
        // The listener is reattached on each reload and reads the field, so it uses the latest
        // detail.
        llLocation.setOnClickListener(view -> {
            tipNavigationDialog();
        });
        tvCode.setText(detailData.getPlate());
        tvType.setText(detailData.getCarType());
        // The load value is the single argument to the format_s_unit_2 string resource.
        tvGross.setText(String.format(getString(R.string.format_s_unit_2), detailData.getVehicleLoad()));
        tvStatus.setText(detailData.getStateStr());
        tvDriverInfo.setText(detailData.getDriverInfo());
        tvAddress.setText(detailData.getAddress());
        String logistics = ServerOEM.I.getLogistics();
        int state = detailData.getState();
        boolean isShowWeightList = false;
        //根据物流设置和车辆状态决定是否显示磅单
        if ("1".equals(logistics) && state == 3) {
            isShowWeightList = true;
        }
        // Together with the test above, the list shows for logistics "1" only in state 3 and for
        // logistics "0" in states 1, 2 and 3. Logistics "1" with state 2 hides it, and any other
        // logistics value hides it in every state.
        if ((state == 1 || state == 3 || state == 2) && "0".equals(logistics)) {
            isShowWeightList = true;
        }

        if (isShowWeightList) {
            llWeight.setVisibility(View.VISIBLE);
            // The new list replaces any previous one; when it has no items, the "暂无磅单" empty view
            // appears.
            ArrayList<CarDetailDto.WeightOrderListBean> dataList = detailData.getWeightOrderList();
            adapter.setNewData(dataList);
            adapter.isUseEmpty(true);
            // Passes the ticket as a Parcelable under "key_data", along with the car id under
            // KEY_ID and the plate under "key_car_no".
            adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
                CarDetailDto.WeightOrderListBean itemData = (CarDetailDto.WeightOrderListBean) adapter1.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_data", itemData);
                bundle.putString(CarDetailsActivity.KEY_ID, id);
                bundle.putString("key_car_no", detailData.getPlate());
                readyGoForResult(BackSkinActivity.class, KEY_BACK_CODE, bundle);
            }));
        } else {
            // Only the container is hidden; the adapter keeps whatever data it already had.
            llWeight.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result carrying an intent triggers a full reload of the details.
        if (data == null || resultCode != RESULT_OK) return;
        getDetail();
    }
}
