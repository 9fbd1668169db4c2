/*
 * Shows one supplier's form, used both to add a supplier and to view and then edit a saved one,
 * depending on whether the intent carries a supplier id. initViewsAndEvents loads the saved detail
 * and the scale list from SupplyManager. changeViewEnable switches the form between read-only and
 * editable, and refills it from supplyDto when leaving edit mode. Picker dialogs, the material
 * list screen and an image picker fill the other fields; a picked image is uploaded at once and
 * its URL kept. onCommit checks required fields in order, builds an EditSupplyBody and closes with
 * RESULT_OK once the save returns.
 */
package com.teldevex.mortarcloud.supply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.SupplyManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.supply.EditSupplyBody;
import com.teldevex.model.oem.body.supply.SupplyDetailBody;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.model.oem.domain.SupplyScaleDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ImagePickerInitHelper;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 供货商 详情页
 */

public class SupplyInfoActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.et_leader)
    EditText etLeader;
    @BindView(R.id.et_reg_funds)
    EditText etRegFunds;
    @BindView(R.id.et_response_name)
    EditText etResponseName;
    @BindView(R.id.et_response_phone)
    EditText etResponsePhone;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.iv_company_arrow)
    ImageView ivCompanyArrow;
    @BindView(R.id.tv_tax_type)
    TextView tvTaxType;
    @BindView(R.id.iv_tax_arrow)
    ImageView ivTaxArrow;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.iv_invoice)
    ImageView ivInvoice;
    @BindView(R.id.tv_materials)
    TextView tvMaterials;
    @BindView(R.id.iv_materials_arrow)
    ImageView ivMaterialsArrow;

    @BindView(R.id.et_describe)
    EditText etDescribe;

    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_user_pwd)
    LinearLayout llUserPwd;
    @BindView(R.id.ll_cover)
    CardView llCover;
    @BindView(R.id.line_account_line)
    View lineAccountLine;
    @BindView(R.id.ll_account_info)
    LinearLayout llAccountInfo;
    /*----------------------------------------------------------------------------------*/
    public static final String KEY_DETAIL_ID = "key_detail_id";

    /**
     * Request codes passed when starting the image picker and the material list; onActivityResult
     * routes by result code, not by these values.
     */
    private static final int REQUEST_CODE_PIC = 20001;
    private static final int KEY_MATERIAL_REQUEST_CODE = 2000;

    private SupplyManager manager;
    /**
     * Blank when adding a supplier; set from KEY_DETAIL_ID when showing a saved one.
     */
    private String supplyId;
    /**
     * Stays null in add mode and until the detail request answers; the null checks below use this
     * to tell adding from editing.
     */
    private SupplyDto supplyDto;
    //物料数据
    private ArrayList<MaterialDto> materialsList;
    //是否可编辑
    private boolean isEdit;
    //供货商规模
    private List<SupplyScaleDto> supplyScaleList;
    //图片相关选择
    private String preViewUrl;
    //规模选择器
    private OptionsPickerView<SupplyScaleDto> scalePickerView;
    /**
     * Set only by the scale picker's callback; onCommit sends a scale id only when this is
     * non-null.
     */
    private SupplyScaleDto selectScale;

    //纳税人类型
    private OptionsPickerView<String> taxPickView;
    //发票类型
    private OptionsPickerView<String> invoiceType;

    //文件上传
    private FileUpload fileUpload;

    private PublicSignManager signManager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_supply_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // A blank or missing id selects add mode; otherwise the screen opens read-only on the
        // saved supplier.
        supplyId = getIntent().getStringExtra(KEY_DETAIL_ID);
        ImagePickerInitHelper.initImagePicker();
        manager = new SupplyManager();
        if (Strings.isBlank(supplyId)) {
            setBoldTitle(getString(R.string.s_add_supply_title));
            // Add mode starts editable and leaves the account fields enabled, since only the
            // detail branch disables them.
            changeViewEnable(true);
        } else {
            setBoldTitle(getString(R.string.s_supply_detail_title));
            initTitleRightText(getString(R.string.s_edit));
            // A saved supplier's account name and password are locked, and the password field only
            // shows a mask; the real password is never loaded into it.
            etPwd.setEnabled(false);
            etUserName.setEnabled(false);
            etPwd.setText("******");

            showLoading(true);
            llUserName.setBackgroundResource(R.color.f3f3f3);
            llUserPwd.setBackgroundResource(R.color.f3f3f3);
            lineAccountLine.setVisibility(View.GONE);

            // When the detail arrives it is stored before changeViewEnable(false) runs, because
            // that call fills every field through setViewData, which reads supplyDto.
            manager.getSupplyDetail(SupplyDetailBody.SupplyDetailBodyBuilder.aSupplyDetailBody().withSupplyerId(supplyId).build())
                    .subscribe(new BaseObserver<SupplyDto>() {
                        @Override
                        public void onNext(SupplyDto supplyDto) {
                            super.onNext(supplyDto);
                            SupplyInfoActivity.this.supplyDto = supplyDto;
                            changeViewEnable(false);
                        }
                    });
        }

        // The scale list is requested in both modes; until it arrives, showPickScale opens
        // nothing.
        RequestBody bodyScale = new RequestBody();
        // The sign is computed from the body's own parameters and then stored on that same body.
        bodyScale.setSign(RequestBody.getParameterSign(bodyScale));
        manager.getSupplyScaleList(bodyScale).subscribe(new BaseObserver<List<SupplyScaleDto>>() {
            @Override
            public void onNext(List<SupplyScaleDto> dtoList) {
                super.onNext(dtoList);
                SupplyInfoActivity.this.supplyScaleList = dtoList;
            }
        });
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // Each tap flips edit mode. Leaving edit mode refills the fields from supplyDto, so text
        // typed during the edit is replaced in the form.
        changeViewEnable(!isEdit);

        // The label switches only for a saved supplier: it shows the cancel text while editing and
        // the edit text otherwise.
        if (supplyDto != null) {
            initTitleRightText(isEdit ? "取消" : "编辑");
        }
    }

    /**
     * Copies the saved supplier into the form fields and loads its cover; callers must make sure
     * supplyDto is non-null first.
     */
    private void setViewData() {
        etName.setText(supplyDto.getName());
        etLeader.setText(supplyDto.getLegalPerson());
        etRegFunds.setText(supplyDto.getRegFunds());
        tvScale.setText(supplyDto.getScaleName());

        tvMaterials.setText(supplyDto.getMaterialNames());
        tvTaxType.setText(supplyDto.getTaxTypeStr());

        etResponsePhone.setText(supplyDto.getResponPhone());
        etResponseName.setText(supplyDto.getResponName());
        etDescribe.setText(supplyDto.getDescribe());

        // The cover view is made visible before the image loads; updateShowPictures does the same
        // for a newly uploaded image.
        ivCover.setVisibility(View.VISIBLE);
        etUserName.setText(supplyDto.getUsername());

        tvInvoice.setText(supplyDto.getInvoiceStr());
        GlideUtils.loadImage(this, supplyDto.getCover(), ivCover);
    }

    /**
     * isEdit is stored here, so onSelectClick and onTitleRightClick read the mode set by the last
     * call. The account fields are not touched, so they keep the state initViewsAndEvents gave
     * them.
     */
    private void changeViewEnable(boolean isEnable) {
        isEdit = isEnable;
        etName.setEnabled(isEnable);
        etLeader.setEnabled(isEnable);
        etRegFunds.setEnabled(isEnable);
        etResponseName.setEnabled(isEnable);
        etResponsePhone.setEnabled(isEnable);
        etDescribe.setEnabled(isEnable);

        // The arrows on the picker rows and the commit button are shown only in edit mode.
        if (isEnable) {
            ivCompanyArrow.setVisibility(View.VISIBLE);
            ivTaxArrow.setVisibility(View.VISIBLE);
            ivInvoice.setVisibility(View.VISIBLE);
            ivMaterialsArrow.setVisibility(View.VISIBLE);
            btnCommit.setVisibility(View.VISIBLE);
        } else {
            ivCompanyArrow.setVisibility(View.GONE);
            ivMaterialsArrow.setVisibility(View.GONE);
            ivTaxArrow.setVisibility(View.GONE);
            ivInvoice.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
        }

        if (!isEnable && supplyDto != null) {
            //只有详情页面才需要进行赋值
            setViewData();
        }
        // When editing, a saved supplier focuses its name field, while a new one starts on the
        // user name field.
        if (isEnable) {
            //编辑状态让光标在最后面
            if (!Strings.isBlank(supplyId)) {
                etName.requestFocus();
                etName.setSelection(etName.getText().toString().length());
            } else {
                etUserName.requestFocus();
                etUserName.setSelection(etName.getText().toString().length());
            }
        }
    }

    @OnClick({R.id.ll_cover, R.id.ll_materials, R.id.ll_tax_type, R.id.ll_scale, R.id.ll_invoice})
    public void onSelectClick(View view) {
        // Taps on picker rows are ignored while read-only, which is why changeViewEnable records
        // isEdit.
        if (!isEdit) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_cover:
                KeyBordUtils.closeKeybord(this);
                // 打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PIC);
                break;
            case R.id.ll_materials:
                KeyBordUtils.closeKeybord(this);
                // The list is seeded from the saved materials only on first open. After that, the
                // list returned by the material screen is passed back in, so earlier picks carry
                // over.
                if (materialsList == null) {
                    materialsList = new ArrayList<>();
                    if (supplyDto != null) {
                        materialsList.addAll(supplyDto.getMaterials());
                    }
                }
                Bundle bundle = new Bundle();
                // The same key is read back in onActivityResult, where the returned list replaces
                // this one.
                bundle.putSerializable("key_back_data", materialsList);
                readyGoForResult(MaterialListActivity.class, KEY_MATERIAL_REQUEST_CODE, bundle);
                break;
            case R.id.ll_tax_type:
                KeyBordUtils.closeKeybord(this);
                showPicTaxType();
                break;
            case R.id.ll_scale:
                KeyBordUtils.closeKeybord(this);
                showPickScale();
                break;
            case R.id.ll_invoice:
                showInvoiceType();
                break;
        }
    }

    private void showInvoiceType() {
        // Built on first use and then reused. options1 is the index into data, so confirming the
        // second row puts the second label into tvInvoice, and onCommit sends that text as the
        // invoice value.
        if (invoiceType == null) {
            ArrayList<String> data = new ArrayList<>();
            data.add("否");
            data.add("是");
            invoiceType = new OptionsPickerBuilder(mContext, (options1, options2, options3, v)
                    -> tvInvoice.setText(data.get(options1))
            ).setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择是否开具发票")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            invoiceType.setPicker(data);
        }
        invoiceType.show();
    }

    private void showPicTaxType() {
        // Built and reused the same way as the invoice picker; the chosen label text is what
        // onCommit later sends as the tax type.
        if (taxPickView == null) {
            ArrayList<String> data = new ArrayList<>();
            data.add("自然人");
            data.add("个体工商户");
            data.add("法人");
            taxPickView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v)
                    -> tvTaxType.setText(data.get(options1))
            ).setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择规模")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            taxPickView.setPicker(data);
        }
        taxPickView.show();
    }

    private void showPickScale() {
        // Nothing opens until the scale list has rows.
        int size = supplyScaleList == null ? 0 : supplyScaleList.size();
        if (size == 0) {
            return;
        }
        if (scalePickerView == null) {
            // This callback reads supplyScaleList when the user confirms, and setPicker below gives
            // the picker the current list each time it opens.
            scalePickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                // options1 indexes supplyScaleList, the list setPicker handed to the picker, so
                // the chosen row maps to the same element. selectScale then supplies the scale id
                // in onCommit.
                selectScale = supplyScaleList.get(options1);
                tvScale.setText(selectScale.getName());
            }).setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择规模")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
        }
        scalePickerView.setPicker(supplyScaleList);
        scalePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent changes nothing.
        if (data == null) {
            return;
        }
        // Any RESULT_OK result is read as the material list, whatever the request code. All other
        // result codes go to the image handler, which acts only on the picker's own code.
        if (resultCode == Activity.RESULT_OK) {
            materialsList = (ArrayList<MaterialDto>) data.getSerializableExtra("key_back_data");
            // Names are joined with a comma only between items: Sand and Cement give
            // "Sand,Cement", and an empty list gives empty text.
            StringBuffer sb = new StringBuffer();
            int size = materialsList.size();
            for (int i = 0; i < size; i++) {
                sb.append(materialsList.get(i).getName());
                if (i != size - 1) {
                    sb.append(",");
                }
            }
            tvMaterials.setText(sb.toString());
        } else {
            onImageResult(requestCode, resultCode, data);
        }
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's items code starts an upload; the request code is not checked.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            uploadImage(data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS));
        }
    }

    private void uploadImage(ArrayList<ImageItem> images) {
        // Kept in a field so onDestroy can cancel it. The listener turns the loading view on when
        // a message arrives and off on error or success.
        fileUpload = FileUpload.build(images, null).setUploadListener(new OnUploadMediaListener() {
            @Override
            public void showMessage(String message) {
                showLoading(true, "正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                showLoading(false, "正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> list, ApiDataResult<List<UploadDto>> mediaList) {
                showLoading(false, "正在发布中...");
                //发送图片文件返回
                updateShowPictures(list);
            }
        }).uploading();
    }

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> list) {
        //更新显示图片
        String picUrl = list.get(0).getData().get(0).getUrl();
        // Only the first URL of the first result is used, matching the limit of one set in
        // onSelectClick. It is stored even when empty, and onCommit sends it as the cover; it
        // stays null until an upload succeeds.
        preViewUrl = picUrl;
        if (!TextUtils.isEmpty(picUrl)) {
            ivCover.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, picUrl, ivCover);
        }
    }

    @OnClick(R.id.btn_commit)
    public void onCommit(View view) {
        // The account values stay empty for a saved supplier, because the body carries them only
        // when adding.
        String userName = "", pwd = "";

        // The checks run in order, and the first failure shows its message and returns. When
        // adding, the account fields come first; then name, materials, contact name, contact phone
        // and invoice.
        if (supplyDto == null) {//新增的时候
            userName = etUserName.getText().toString();
            if (Strings.isBlank(userName)) {
                showMsg(getString(R.string.s_input_user_name_toast));
                return;
            }

            pwd = etPwd.getText().toString();
            if (Strings.isBlank(pwd)) {
                showMsg(getString(R.string.s_input_user_pwd_toast));
                return;
            }
        }

        String name = etName.getText().toString();
        if (Strings.isBlank(name)) {
            showMsg(getString(R.string.s_input_supply_name_toast));
            return;
        }

        // If the material screen was never opened while editing, the saved materials are used.
        // When adding without opening it, the commit stops here, but an empty list returned from
        // the screen still passes.
        if (materialsList == null && supplyDto != null)
            materialsList = supplyDto.getMaterials();

        if (materialsList == null) {
            showMsg(getString(R.string.s_input_supply_materila_toast));
            return;
        }
        StringBuffer sb = new StringBuffer();
        int size = materialsList.size();
        // Material oids are joined the same way as the names in onActivityResult: oids 3 and 7
        // give "3,7".
        for (int i = 0; i < size; i++) {
            sb.append(materialsList.get(i).getOid());
            if (i != size - 1) {
                sb.append(",");
            }
        }
        String materialIds = sb.toString();

        String responName = etResponseName.getText().toString();
        if (Strings.isBlank(responName)) {
            showMsg(getString(R.string.s_input_contact_name_toast));
            return;
        }
        String responPhone = etResponsePhone.getText().toString();
        if (Strings.isBlank(responPhone)) {
            showMsg(getString(R.string.s_input_principal_phone_toast));
            return;
        }

        String invoice = tvInvoice.getText().toString();
        if (Strings.isBlank(invoice)) {
            showMsg("请选择是否开具发票");
            return;
        }

        signManager = new PublicSignManager(this);
        EditSupplyBody.EditSupplyBodyBuilder builder = EditSupplyBody.EditSupplyBodyBuilder.anEditSupplyBody();

        if (supplyDto == null) {
            builder.withUsername(userName);
            // The password goes through PublicSignManager.getSignPwd rather than being sent as
            // typed.
            builder.withPassword(PublicSignManager.getSignPwd(pwd));
        }
        builder.withInvoice(invoice);
        builder.withName(name);
        builder.withMaterialIds(materialIds);
        builder.withResponPhone(responPhone);
        builder.withResponName(responName);
        // The goods count is the number of materials, so two picked materials send "2".
        builder.withGoodsNum(String.valueOf(materialsList.size()));
        builder.withLegalPerson(etLeader.getText().toString());
        builder.withRegFunds(etRegFunds.getText().toString());
        builder.withDescribe(etDescribe.getText().toString());
        // A cover, scale or tax type goes only once it is picked, so an edit keeps the saved one.
        builder.withCover(preViewUrl);
        if (selectScale != null)
            builder.withScaleId(selectScale.getOid());
        String taxType = tvTaxType.getText().toString();
        if (!Strings.isBlank(taxType))
            builder.withTaxType(taxType);

        // Only a saved supplier adds its id, so the body carries an oid only when editing.
        if (!Strings.isBlank(supplyId))
            builder.withOid(supplyId);

        // On success the screen returns RESULT_OK with an empty intent and closes.
        showLoading(true);
        manager.editSupply(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Intent data = new Intent();
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // fileUpload stays null unless an image was picked; otherwise its uploads are cancelled as
        // the screen ends.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }
}
