/*
 * Shows an editable list of cars (plate, driver name, driver phone) for one delivery and submits
 * it as a JSON array. The mode depends on the KEY_EDIT_CAR_DATA extra. When it is absent, the
 * screen is in add mode: KEY_NUM blank rows are shown and sent with the purchase id through
 * addSend. When it is present, the screen is in edit mode: its flg-0 cars are prefilled and sent
 * through editSend, together with any rows the user deleted. getAdapter must have created the
 * adapter before initViewsAndEvents fills it, because the adapter field is assigned nowhere else.
 * checkAndCommit reads the adapter's rows, validates them, and on success returns RESULT_OK and
 * finishes.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.AddSendBody;
import com.teldevex.model.oem.domain.CarDto;
import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SendAddCarActivity extends BaseListActivity {
    @BindView(R.id.btn_commit)
    View btnCommit;
    @BindView(R.id.tool_bar_layout)
    LinearLayout titleBar;

    public static final String KEY_NUM = "key_num";//车辆数量
    public static final String KEY_ID = "key_id";//采购单id
    public static final String KEY_EDIT_CAR_DATA = "key_car_data";//已有车辆信息

    private String keyId;//采购单id
    private String keyNum;//车辆数量
    /**
     * Non-null only when an existing detail was passed in; every mode decision in this class tests
     * this field.
     */
    private PurchaseDetailDto detailDto;

    /**
     * Assigned only in getAdapter; initViewsAndEvents, checkAndCommit and the delete callback all
     * work on its data.
     */
    private CarDetailAdapter adapter;

    private ArrayList<CarInfo> deleteList = new ArrayList<>();//被删除的车辆信息

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // In add mode, KEY_NUM must hold a decimal integer string because initViewsAndEvents
        // parses it; KEY_EDIT_CAR_DATA must be a PurchaseDetailDto or the cast throws.
        keyId = extras.getString(KEY_ID);
        keyNum = extras.getString(KEY_NUM);
        detailDto = (PurchaseDetailDto) extras.getSerializable(KEY_EDIT_CAR_DATA);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        btnCommit.setVisibility(View.VISIBLE);
        // The cast needs margin-capable layout params from the list's parent. The list gets 15dp
        // margins on all sides (padding10 holds the 15dp value in pixels), wraps its height, and
        // has 1dp padding inside the stroked background.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) listRV.getLayoutParams();
        int padding10 = DensityUtil.dip2px(this, 15);
        int padding1 = DensityUtil.dip2px(this, 1);
        layoutParams.setMargins(padding10, padding10, padding10, padding10);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        listRV.setLayoutParams(layoutParams);
        listRV.setBackgroundResource(R.drawable.rectangle_stroke_trans);
        listRV.setPadding(padding1, padding1, padding1, padding1);
        setBoldTitle(getString(R.string.s_car_detail_title));
        List<CarInfo> list = new ArrayList<>();
        if (detailDto != null) {
            //已有车辆信息
            List<CarDto> carList = detailDto.getDriverInfos();
            int carNum = carList.size();
            for (int i = 0; i < carNum; i++) {
                CarDto carDto = carList.get(i);
                // Only cars whose flg is 0 are copied into rows. Each copied row keeps CarInfo's
                // default flg of 1, and a non-numeric oid makes parseInt throw
                // NumberFormatException.
                if (carDto.getFlg() != 0) {
                    continue;
                }
                CarInfo carInfo = new CarInfo();
                carInfo.setCarNo(carDto.getCarNo());
                carInfo.setOid(Integer.parseInt(carDto.getOid()));
                carInfo.setDriverName(carDto.getDriverName());
                carInfo.setDriverTel(carDto.getDriverTel());
                list.add(carInfo);
            }
        } else {
            //新车辆信息
            int carNum = Integer.parseInt(keyNum);
            // Add mode: a keyNum of "3" yields three empty rows with flg 1, and each must be
            // filled before commit can succeed.
            for (int i = 0; i < carNum; i++) {
                CarInfo carInfo = new CarInfo();
                list.add(carInfo);
            }
        }
        // From here on, commit and delete both read and change the rows through adapter.getData().
        adapter.setData(list);

        btnCommit.setOnClickListener(v -> checkAndCommit());
    }

    /**
     * 校验并提交数据
     */
    private void checkAndCommit() {
        titleBar.requestFocus();//拿掉第一个输入框的焦点
        List<CarInfo> list = adapter.getData();
        List<CarInfo> submitList = new ArrayList<>();
        int size = list.size();
        // Rows with flg 1 are checked in order, and the first blank plate, driver name or phone
        // stops the whole commit with a message before anything is sent. Rows with any other flag
        // are passed through only in edit mode.
        for (int i = 0; i < size; i++) {
            CarInfo carInfo = list.get(i);
            String carNum = carInfo.getCarNo();
            if (carInfo.getFlg() == 1) {
                //车辆有效信息
                if (Strings.isBlank(carNum)) {
                    showMsg("请完善车牌号");
                    return;
                }
                String driverName = carInfo.getDriverName();
                if (Strings.isBlank(driverName)) {
                    showMsg("请完善司机信息");
                    return;
                }
                String tel = carInfo.getDriverTel();
                if (Strings.isBlank(tel)) {
                    showMsg("请完善司机联系方式");
                    return;
                }
                submitList.add(carInfo);
            } else {
                if (detailDto != null) {
                    submitList.add(carInfo);
                }
            }
        }
        //判断是否有删除的车辆信息
        if (detailDto != null) {
            // Deleted rows carry flg 0. For example, editing three cars and deleting one sends two
            // flg-1 rows followed by one flg-0 row.
            submitList.addAll(deleteList);
        }
        // Gson writes each row's carNo, driverName, driverTel, oid and flg; rows created in add
        // mode keep oid 0.
        String json = new Gson().toJson(submitList);
        PurchaseManager manager = new PurchaseManager();
        AddSendBody.AddSendBodyBuilder builder = AddSendBody.AddSendBodyBuilder.anAddSendBody();
        // Only add mode sets the purchase id; edit mode sends the JSON alone.
        if (detailDto == null) {
            builder.withOid(keyId);
        }
        builder.withJson(json);
        showLoading(true);
        if (detailDto == null) {
            // Both branches return RESULT_OK with an empty Intent after a successful response, so
            // the caller learns only that the save went through.
            manager.addSend(builder.build()).subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object value) {
                    super.onNext(value);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            manager.editSend(builder.build()).subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object value) {
                    super.onNext(value);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new CarDetailAdapter(this);
        // notifyItemRemoved(pos) relies on pos being the row's current position in the adapter's
        // data.
        adapter.setOnDeleteClick((pos, carInfo) -> {
            // flg is set to 0 before the row is removed, so the copy kept in deleteList serializes
            // as deleted. In add mode the row is simply dropped.
            carInfo.setFlg(0);
            adapter.getData().remove(carInfo);
            adapter.notifyItemRemoved(pos);
            if (detailDto != null) {
                deleteList.add(carInfo);
            }
        });
        return adapter;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }

    /**
     * Row model shared by the adapter and the JSON payload. flg starts at 1 for an active row and
     * is set to 0 only by the delete callback.
     */
    public class CarInfo {
        private String carNo;
        private String driverName;
        private String driverTel;
        /**
         * Stays 0 for rows created in add mode; edit mode fills it from the CarDto.
         */
        private int oid;
        private int flg = 1;

        public String getCarNo() {
            return carNo;
        }

        public int getFlg() {
            return flg;
        }

        public void setFlg(int flg) {
            this.flg = flg;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }
    }
}
