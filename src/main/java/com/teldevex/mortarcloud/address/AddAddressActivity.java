/*
 * Collects a receiver name, phone, map-picked location, site address and a yes/no restricted-zone
 * flag, then sends them to the address save call. The address is new unless the "type" extra is 1,
 * in which case a parcelled SalesSiteAddressListItemDto is edited. In edit mode,
 * initViewsAndEvents prefills the views and rebuilds pointBackData from the stored coordinates.
 * The map screen opens for a result once location permission is granted, and onActivityResult
 * replaces pointBackData with its answer. The save handler reads pointBackData for the coordinates
 * and address name, and sends an address id only when editing.
 */
package com.teldevex.mortarcloud.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.AddressManager;
import com.teldevex.model.oem.body.SiteSaveAddressBody;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.dialog.SingleOrMultipleSelectDialog;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;

import rx.Subscriber;

/**
 * 新增或编辑 地址
 */
public class AddAddressActivity extends BaseActivity {

    /**
     * 1编辑；其他为新增
     */
    private int type;

    /**
     * 新增或编辑的地址对象
     */
    private SalesSiteAddressListItemDto addressListItemDto;

    /**
     * These views are assigned by AddAddressActivity_ViewBinding. The two TextViews are not typed
     * into: the location one is filled by the map result and the prohibition one by the yes/no
     * dialog.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;
    @BindView(R.id.tv_select_prohibition)
    TextView tvSelectProhibition;
    @BindView(R.id.et_address)
    EditText etAddress;


    /**
     * Supplies the coordinates and address name for the save. It is set from the edited item in
     * initViewsAndEvents or from the map screen's result, and stays null in add mode until a
     * location is picked.
     */
    private MapGetPointActivity.PointBackData pointBackData;
    /**
     * onActivityResult compares against this to recognise the map screen's reply.
     */
    public static final int REQUEST_POINT_CODE = 0x001;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.actviity_add_address;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt returns 0 when the key is absent, which counts as add mode.
        this.type = extras.getInt("type");
        if (type == 1) {
            // The parcel is read only in edit mode, so addressListItemDto stays null otherwise,
            // and each later use of it is guarded by type == 1.
            this.addressListItemDto = extras.getParcelable("SalesSiteAddressListItemDto");
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle(type == 1 ? "修改地址" : "新增地址");
        initTitleRightText(getString(R.string.s_save));
        if (type == 1) {
            // The mapping is crossed on purpose and matches the save: the DTO's address goes into
            // tvSelectLocation and its site name into etAddress, and on save location goes to
            // withAddress and address to withSiteName.
            etName.setText(getString(R.string.format_string, addressListItemDto.getReceivingOneName()));
            etPhone.setText(getString(R.string.format_string, addressListItemDto.getReceivingOnePhone()));
            tvSelectLocation.setText(getString(R.string.format_string, addressListItemDto.getAddress()));
            etAddress.setText(getString(R.string.format_string, addressListItemDto.getSiteName()));
            // A getWheForbidden of 1 shows 是 and any other value shows 否. The save maps 是 back to
            // 1 and anything else to 0.
            tvSelectProhibition.setText(addressListItemDto.getWheForbidden() == 1 ? "是" : "否");

            pointBackData = new MapGetPointActivity.PointBackData();
            // The stored latitude and longitude strings are parsed back into a point, so saving
            // without re-picking the location resends the same coordinates and address name.
            pointBackData.setLatitude(Double.parseDouble(addressListItemDto.getLatitude()));
            pointBackData.setLongitude(Double.parseDouble(addressListItemDto.getLongitude()));
            pointBackData.setAddressName(addressListItemDto.getAddress());
        }
    }

    /**
     * 保存/提交
     */
    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String location = tvSelectLocation.getText().toString();
        String address = etAddress.getText().toString();
        String prohibition = tvSelectProhibition.getText().toString();
        // The checks run in field order and the first blank field shows its prompt and returns
        // before any request is made.
        if (Strings.isBlank(name)) {
            showMsg("请输入姓名");
            return;
        }
        if (Strings.isBlank(phone)) {
            showMsg("请输入手机号码");
            return;
        }
        if (Strings.isBlank(location)) {
            showMsg("请选择地址");
            return;
        }
        if (Strings.isBlank(address)) {
            showMsg("请输入要货工地地址");
            return;
        }
        if (Strings.isBlank(prohibition)) {
            showMsg("请选择是否是禁行区");
            return;
        }
        // The loading indicator is cleared again in onCompleted or in onError.
        showLoading(true);
        new AddressManager()
                .salesSiteSaveAddress(SiteSaveAddressBody.SiteSaveAddressBodyBuilder.aSiteSaveAddressBody()
                        .withReceivingOneName(name)
                        .withReceivingOnePhone(phone)
                        .withLongitude(String.valueOf(pointBackData.getLongitude()))
                        .withLatitude(String.valueOf(pointBackData.getLatitude()))
                        .withAddressName(pointBackData.getAddressName())
                        .withAddress(location)
                        .withSiteName(address)
                        .withAddressId(type == 1 ? addressListItemDto.getOid() : null)
                        .withWheForbidden(prohibition.equals("是") ? 1 : 0)
                        .build())
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A true result closes the screen, while false keeps the form filled for
                        // another attempt.
                        if (aBoolean) {
                            showMsg("成功");
                            finish();
                        } else {
                            showMsg("失败");
                        }

                    }
                });
    }

    @OnClick(R.id.tv_select_location)
    public void onTvSelectLocationClicked() {
        // The map screen opens only once ACCESS_FINE_LOCATION is granted at runtime. A denial
        // shows a message and leaves the current location unchanged.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(permissions -> readyGoForResult(MapGetPointActivity.class, REQUEST_POINT_CODE))
                .onDenied(permissions -> showMsg("权限拒绝"))
                .start();
    }

    @OnClick(R.id.tv_select_prohibition)
    public void onTvSelectProhibitionClicked() {
        String[] arrays = new String[]{"是", "否"};
        SingleOrMultipleSelectDialog dialog = new SingleOrMultipleSelectDialog(mContext, Arrays.asList(arrays), 1);
        dialog.setOnItemClickListener(new SingleOrMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void onSingleItemClick(int position, DialogInterface dialog) {
                // position indexes arrays, so 0 gives 是 and 1 gives 否. These are the same strings
                // the save compares against.
                tvSelectProhibition.setText(arrays[position]);
                dialog.dismiss();
            }

            @Override
            public void onMultipleClick(SparseBooleanArray checkedArray) {

            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result that is not RESULT_OK, keeps the previous point and
        // label.
        if (requestCode == REQUEST_POINT_CODE && resultCode == Activity.RESULT_OK) {
            pointBackData = data.getParcelableExtra("key_back_data");
            // The label shows getShowAddress, while the save sends the point's getAddressName as
            // the address name.
            tvSelectLocation.setText(pointBackData.getShowAddress());
        }
    }
}
