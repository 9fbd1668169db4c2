/*
 * Serves one form both to add a factory and to view or edit one. With no id in the intent, the
 * form opens editable. With an id, it fetches the detail, stores it in plant, then locks the
 * fields, and locking also fills them from plant. isEdit is the shared mode flag: changeViewEnable
 * sets it, the title action flips it, the address row acts only while it is true, and the commit
 * button is visible only then. A picked map point fills the area text, and onCommit checks the
 * fields, sends the save and finishes on success.
 */
package com.teldevex.mortarcloud.external.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.PlantManager;
import com.teldevex.model.oem.body.plant.EditPlantBody;
import com.teldevex.model.oem.body.plant.PlantDetailBody;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.yanzhenjie.permission.AndPermission;

/**
 * 工厂信息界面: adds a factory, or shows one passed under KEY_DETAIL_ID and edits it after the
 * title's edit action. It finishes with RESULT_OK after a successful save.
 */
public class FactoryInfoActivity extends BaseActivity {

    /**
     * Intent extra with the factory id; a blank or missing value means add mode.
     */
    public static final String KEY_DETAIL_ID = "key_detail_id";
    /**
     * Matched in onActivityResult so that only the map picker's result fills the area.
     */
    private static final int REQUEST_POINT_CODE = 2000;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private PlantManager manager;
    /**
     * The loaded factory; null while adding.
     */
    private PlantDtn plant;
    /**
     * True while the fields are editable; only changeViewEnable writes it.
     */
    private boolean isEdit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_factory_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        String plantId = getIntent().getStringExtra(KEY_DETAIL_ID);
        manager = new PlantManager();
        // A missing extra gives null here. Add mode makes no fetch, leaves plant null and sets no
        // title action text.
        if (Strings.isBlank(plantId)) {
            setBoldTitle(getString(R.string.s_add_factory_title));
            changeViewEnable(true);
        } else {
            setBoldTitle(getString(R.string.s_factory_detail_title));
            // Set only in detail mode; onTitleRightClick later switches it between edit and
            // cancel.
            initTitleRightText(getString(R.string.s_edit));
            showLoading(true);
            manager.getPlantDetail(PlantDetailBody.PlantDetailBodyBuilder.aPlantDetailBody()
                    .withPlantId(plantId).build()).subscribe(new BaseObserver<PlantDtn>() {
                @Override
                public void onNext(PlantDtn dtn) {
                    super.onNext(dtn);
                    // plant has to be stored before changeViewEnable(false), because that call
                    // fills the fields from plant.
                    plant = dtn;
                    changeViewEnable(false);
                }
            });
        }
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // Toggles through changeViewEnable, so by the next line isEdit already holds the new mode.
        changeViewEnable(!isEdit);
        // Until the detail arrives plant is null, and the title text is left as it was.
        if (plant != null) {
            // isEdit being true now means the user is editing, so the action offers cancel.
            initTitleRightText(isEdit ? getString(R.string.cancel) : getString(R.string.s_edit));
        }
    }

    /**
     * Leaving edit mode shows the loaded values again, dropping what was typed.
     */
    private void changeViewEnable(boolean enable) {
        isEdit = enable;
        etName.setEnabled(enable);
        etUserName.setEnabled(enable);
        etPhone.setEnabled(enable);
        etAddressDetail.setEnabled(enable);
        ivArrow.setVisibility(enable ? View.VISIBLE : View.GONE);
        btnCommit.setVisibility(enable ? View.VISIBLE : View.GONE);
        // In add mode plant is null, so locking the fields keeps whatever was typed.
        if (!enable && plant != null) {
            etName.setText(plant.getName());
            etUserName.setText(plant.getPrincipal());
            etPhone.setText(plant.getPrincipalPhone());
            // The area is reset from the stored address name as well, so a point picked before
            // cancelling is replaced too.
            tvAddress.setText(plant.getAddressName());
            etAddressDetail.setText(plant.getAddress());
        }
    }

    @OnClick(R.id.ll_chose_area)
    public void onAddressClick(View v) {
        // Outside edit mode the row ignores taps even though it can still be clicked.
        if (!isEdit) {
            return;
        }
        // Fine location is requested at run time; the map picker opens with REQUEST_POINT_CODE
        // only on grant, and a denial just shows a message.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(__ -> readyGoForResult(MapGetPointActivity.class, REQUEST_POINT_CODE))
                .onDenied(__ -> showMsg("权限拒绝"))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives no data or a result other than RESULT_OK, and other request codes
        // are not map picks, so only a completed pick changes the area.
        if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_POINT_CODE) {
            // The picker returns its point under "key_back_data"; only its display text is kept,
            // in tvAddress.
            MapGetPointActivity.PointBackData point = data.getParcelableExtra("key_back_data");
            tvAddress.setText(point.getShowAddress());
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one; without a loaded factory
     * no oid is sent, which makes the save an add.
     */
    @OnClick(R.id.btn_commit)
    public void onCommit(View v) {
        String name = etName.getText().toString().trim();
        String principal = etUserName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Left untrimmed; this TextView is filled only from the map result or the loaded plant.
        String area = tvAddress.getText().toString();
        String address = etAddressDetail.getText().toString().trim();
        if (Strings.isBlank(name)) {
            showMsg("请输入工厂名称");
            return;
        }
        if (Strings.isBlank(principal)) {
            showMsg("请输入负责人");
            return;
        }
        if (Strings.isBlank(phone)) {
            showMsg(getString(R.string.s_input_principal_phone_toast));
            return;
        }
        if (Strings.isBlank(area)) {
            showMsg("请选择地址");
            return;
        }
        if (Strings.isBlank(address)) {
            showMsg("请输入详细地址");
            return;
        }
        EditPlantBody body = EditPlantBody.EditPlantBodyBuilder.anEditPlantBody()
                .withOid(plant == null ? null : plant.getOid())
                .withName(name)
                .withPrincipal(principal)
                .withPrincipalPhone(phone)
                .withAddressName(area)
                .withAddress(address)
                .build();
        showLoading(true);
        manager.editPlant(body).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showMsg(getString(R.string.s_success));
                // The result intent is empty; RESULT_OK is the only thing the caller learns.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }
}
