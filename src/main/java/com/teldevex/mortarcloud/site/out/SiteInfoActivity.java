/*
 * One screen both adds a new site and shows or edits an existing one; which mode applies depends
 * on whether the launching intent carries KEY_ID. To view a site, it loads the SiteDto through
 * SiteManager into the form, and the title-bar button toggles edit mode. While editing, the user
 * picks a company, a map point and a picture in other activities, plus a yes/no no-go-zone value
 * in a picker. These picks are held in selectCompany, backPointData and preViewUrl. On commit,
 * each pick falls back to the loaded detailData, the fields are checked in order, and an
 * EditSiteBody goes to editSite; success returns RESULT_OK.
 */
package com.teldevex.mortarcloud.site.out;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.site.EditSiteBody;
import com.teldevex.model.oem.body.site.SiteDetailBody;
import com.teldevex.model.oem.domain.CompanyDto;
import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.CompanyManagerActivity;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.teldevex.mortarcloud.ui.activity.PicViewerAct;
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
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class SiteInfoActivity extends BaseActivity {

    /**
     * Extra read from the launching intent; a blank or absent value means add mode.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Image results are told apart by their result code, not by this request code; see
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PIC = 2001;
    private static final int REQUEST_COMPANY_CODE = 2000;
    private static final int REQUEST_POINT_CODE = 2002;
    @BindView(R.id.iv_company_arrow)
    View ivCompanyArrow;
    @BindView(R.id.tv_not_in)
    TextView tvNotIn;
    @BindView(R.id.iv_not_in)
    ImageView ivNotIn;
    @BindView(R.id.iv_arrow_address)
    View ivAddressArrow;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_principal_name)
    EditText etPrincipalName;
    @BindView(R.id.et_principal_phone)
    EditText etPrincipalPhone;
    @BindView(R.id.et_response_name)
    EditText etResponseName;
    @BindView(R.id.et_response_phone)
    EditText etResponsePhone;
    @BindView(R.id.et_response_name2)
    EditText etResponseName2;
    @BindView(R.id.et_response_phone2)
    EditText etResponsePhone2;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_card_pic)
    CardView llCardPic;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_compmany)
    TextView tvCompmany;
    private String id;
    /**
     * Tells whether the form is editable. changeViewEnable writes it, and the click handlers
     * refuse picks while it is false.
     */
    private boolean isEdit;
    private SiteManager manager;
    /**
     * Company picked in this edit session. Null means the commit uses the company from detailData.
     */
    private CompanyDto selectCompany;
    /**
     * Map point picked in this session. Null means the commit uses the area and coordinates from
     * detailData.
     */
    private MapGetPointActivity.PointBackData backPointData;
    /**
     * Server copy of the site. It is null in add mode and until the detail request returns.
     */
    private SiteDto detailData;
    private boolean isAdd;
    private OptionsPickerView<String> sexPickView;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        dealDifferentEnter();
        // Sets up the shared ImagePicker before any picture tap; onPicClick then limits it to one
        // image.
        ImagePickerInitHelper.initImagePicker();
    }

    /**
     * 无 id 时为新增站点，否则查看站点详情
     */
    private void dealDifferentEnter() {
        id = getIntent().getStringExtra(KEY_ID);
        manager = new SiteManager();
        // Add mode starts editable and gets no title-bar button, so it stays in edit mode until
        // the commit.
        if (Strings.isBlank(id)) {
            isAdd = true;
            setBoldTitle(getString(R.string.s_add_new_site_title));
            changeViewEnable(true);
        } else {
            setBoldTitle(getString(R.string.s_site_title));
            changeViewEnable(false);
            // Detail load is async; until it returns detailData is null, so the picture tap and
            // cancel skip it.
            getDetailData();
            initRightView();
        }
    }

    private void initRightView() {
        initTitleRightText(getString(R.string.s_edit));
    }


    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        isEdit = !isEdit;
        // changeViewEnable also writes isEdit, so the flag and the views stay in step.
        changeViewEnable(isEdit);
        if (isEdit) {
            initTitleRightText(getString(R.string.cancel));
            getFocusAndDealNull();
        } else {
            initTitleRightText(getString(R.string.s_edit));
            // Cancelling reloads the server values, throwing away unsaved edits and picks.
            selectCompany = null;
            backPointData = null;
            preViewUrl = null;
            // If the details never loaded, the form keeps whatever was typed.
            if (detailData != null) {
                setViewData();
            }
        }
    }

    private void getFocusAndDealNull() {
        etName.requestFocus();
        // Puts the cursor at the end of the site name so editing continues from there.
        etName.setSelection(etName.getText().toString().length());
    }


    /**
     * 获取站点信息
     */
    private void getDetailData() {
        showLoading(true);
        SiteDetailBody.SiteDetailBodyBuilder builder = SiteDetailBody.SiteDetailBodyBuilder.aSiteDetailBody().withSiteId(id);
        subs.add(manager.getSiteDetail(builder.build()).subscribe(new BaseObserver<SiteDto>() {
            @Override
            public void onNext(SiteDto result) {
                super.onNext(result);
                // Stored before setViewData, which reads every field from detailData.
                detailData = result;
                setViewData();
            }
        }));
    }

    /**
     * 设置基本信息
     */
    private void setViewData() {
        // Overwrites every form field with the server copy, so calling it throws away edits;
        // detailData must be non-null.
        tvCompmany.setText(detailData.getCompanyName());
        etName.setText(detailData.getSiteName());
        etPrincipalName.setText(detailData.getResponName());
        etPrincipalPhone.setText(detailData.getResponPhone());
        etResponseName.setText(detailData.getReceivingOneName());
        etResponsePhone.setText(detailData.getReceivingOnePhone());
        etResponseName2.setText(detailData.getReceivingTwoName());
        etResponsePhone2.setText(detailData.getReceivingTwoPhone());
        tvAddress.setText(detailData.getFullAddress());
        etDetailAddress.setText(detailData.getDefAddress());
        tvNotIn.setText(detailData.getNoGoZoneStr());
        // The cover is made visible even when the preview URL is empty.
        ivCover.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(this, detailData.getPreviewUrl(), ivCover);
    }

    /**
     * 是否可以编辑
     *
     * @param isEnable
     */
    private void changeViewEnable(boolean isEnable) {
        // Because isEdit is kept here, every caller, dealDifferentEnter included, leaves the flag
        // matching the views. tvCompmany, tvAddress and tvNotIn are never disabled; the isEdit
        // check in onSelectClick guards them instead.
        isEdit = isEnable;
        etName.setEnabled(isEnable);
        etPrincipalName.setEnabled(isEnable);
        etPrincipalPhone.setEnabled(isEnable);
        etResponseName.setEnabled(isEnable);
        etResponsePhone.setEnabled(isEnable);
        ivCompanyArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        ivAddressArrow.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        ivNotIn.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        etResponseName2.setEnabled(isEnable);
        etResponsePhone2.setEnabled(isEnable);
        etDetailAddress.setEnabled(isEnable);
        btnCommit.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_address, R.id.ll_company, R.id.ll_not_in})
    public void onSelectClick(View view) {
        // The company, address and no-go rows are plain views, so this check is what blocks picks
        // in view mode.
        if (!isEdit) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_address:
                // The map picker opens only after fine location is granted; if it is denied, a
                // toast shows and nothing changes.
                AndPermission.with(this).runtime().permission("android.permission.ACCESS_FINE_LOCATION")
                        .onGranted(permissions -> {
                            readyGoForResult(MapGetPointActivity.class, REQUEST_POINT_CODE);
                        }).onDenied(permissions -> showMsg("权限拒绝")).start();
                break;
            case R.id.ll_company:
                Bundle bundle = new Bundle();
                // The chosen CompanyDto comes back under the same key_company extra, which
                // onActivityResult reads.
                bundle.putBoolean("key_company", true);
                readyGoForResult(CompanyManagerActivity.class, REQUEST_COMPANY_CODE, bundle);
                break;
            case R.id.ll_not_in:
                showNoGoZero();
                break;
        }
    }

    @OnClick(R.id.ll_card_pic)
    public void onPicClick(View view) {
        // Outside edit mode, a tap opens the saved picture in the viewer. Before the details load
        // there is nothing to show.
        if (!isEdit) {
            if (detailData == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_url", detailData.getPreviewUrl());
            readyGo(PicViewerAct.class, bundle);
            return;
        }
        // One image only, since updateShowPictures reads just the first upload.
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_PIC);
    }

    /**
     * Built on first use and reused on later taps.
     */
    private OptionsPickerView<String> noZeroView;

    private void showNoGoZero() {
        // Hides the soft keyboard so it does not cover the picker.
        KeyBordUtils.closeKeybord(this);

        if (noZeroView == null) {
            List<String> names = new ArrayList<>();
            // The chosen label itself is written to tvNotIn and later sent as the zero value.
            names.add("是");
            names.add("否");
            noZeroView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                tvNotIn.setText(names.get(options1));
            })
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2f)
                    .setTitleText("请选择是否是禁行区")
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))//取消按钮文字颜色
                    .build();
            noZeroView.setPicker(names);
        }
        noZeroView.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored for every request code.
        if (data == null) {
            return;
        }
        // Company and map-point results arrive with RESULT_OK. Any other result code goes to the
        // image path, which accepts only ImagePicker.RESULT_CODE_ITEMS.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COMPANY_CODE) {
                selectCompany = (CompanyDto) data.getSerializableExtra("key_company");
                tvCompmany.setText(selectCompany.getName());
            } else if (requestCode == REQUEST_POINT_CODE) {
                backPointData = data.getParcelableExtra("key_back_data");
                tvAddress.setText(backPointData.getShowAddress());
            }
        } else {
            onImageResult(requestCode, resultCode, data);
        }
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            uploadImage(images);
        }
    }

    private FileUpload fileUpload;

    /**
     * The upload runs asynchronously. Its listener toggles the loading indicator and, on success,
     * replaces the cover. fileUpload is kept so onDestroy can cancel it.
     */
    private void uploadImage(ArrayList<ImageItem> images) {
        fileUpload = FileUpload.build(images, null).setUploadListener(new OnUploadMediaListener() {
            @Override
            public void showMessage(String msg) {
                // The message passed in is not shown; the fixed loading text appears instead.
                showLoading(true, "正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                showLoading(false, "正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> result, ApiDataResult<List<UploadDto>> uploadResult) {
                showLoading(false, "正在发布中...");
                updateShowPictures(result);
            }
        }).uploading();
    }

    /**
     * URL of a cover uploaded in this session. A blank or null value makes the commit fall back to
     * the server's picture.
     */
    private String preViewUrl;

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> uploadResults) {
        // Takes the first image of the first upload result; with the select limit of 1, that is
        // the only image.
        String previewUrl = uploadResults.get(0).getData().get(0).getUrl();
        preViewUrl = previewUrl;
        // An empty URL is still stored, so the commit then falls back to the picture in
        // detailData.
        if (!TextUtils.isEmpty(previewUrl)) {
            ivCover.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, previewUrl, ivCover);
        }
    }

    @OnClick({R.id.btn_commit})
    public void onCommitClick(View view) {
        // Each value comes first from this session's pick and then from the loaded details; in add
        // mode only the pick exists.
        String companyId = "";
        String companyName = "";
        if (selectCompany != null) {
            companyId = selectCompany.getOid();
            companyName = selectCompany.getName();
        } else if (detailData != null) {
            companyId = detailData.getCompanyId();
            companyName = detailData.getCompanyName();
        }
        // The checks follow the screen order and stop at the first blank field, showing that
        // field's own toast.
        if (Strings.isBlank(companyId)) {
            showMsg(getString(R.string.s_choose_company_toast));
            return;
        }
        String siteName = etName.getText().toString();
        if (Strings.isBlank(siteName)) {
            showMsg(getString(R.string.s_choose_site_toast));
            return;
        }
        String responName = etPrincipalName.getText().toString();
        if (Strings.isBlank(responName)) {
            showMsg(getString(R.string.s_site_response_name_toast));
            return;
        }
        String responPhone = etPrincipalPhone.getText().toString();
        if (Strings.isBlank(responPhone)) {
            showMsg(getString(R.string.s_site_response_phone_toast));
            return;
        }
        String receiveName = etResponseName.getText().toString();
        if (Strings.isBlank(receiveName)) {
            showMsg(getString(R.string.s_site_recive_name_toast));
            return;
        }
        String receivePhone = etResponsePhone.getText().toString();
        if (Strings.isBlank(receivePhone)) {
            showMsg(getString(R.string.s_site_recive_phone_toast));
            return;
        }
        // The second receiver is optional and is sent as typed, possibly empty.
        String receiveName2 = etResponseName2.getText().toString();
        String receivePhone2 = etResponsePhone2.getText().toString();
        String province = null;
        String city = null;
        String addressName = null;
        // The coordinates stay 0 only when there is neither a point nor details, and then the area
        // check below stops the commit.
        double longitude = 0;
        double latitude = 0;
        if (backPointData != null) {
            province = backPointData.getProvince();
            city = backPointData.getCity();
            addressName = backPointData.getAddressName();
            longitude = backPointData.getLongitude();
            latitude = backPointData.getLatitude();
        } else if (detailData != null) {
            province = detailData.getProvince();
            city = detailData.getCity();
            addressName = detailData.getAddressName();
            longitude = detailData.getLongitude();
            latitude = detailData.getLatitude();
        }
        if (Strings.isBlank(province) || Strings.isBlank(city) || Strings.isBlank(addressName)) {
            showMsg(getString(R.string.s_choose_area_toast));
            return;
        }
        String defAddress = etDetailAddress.getText().toString();
        if (Strings.isBlank(defAddress)) {
            showMsg(getString(R.string.s_input_address_toast));
            return;
        }
        // The stored picture is filled in before the no-go check, but it is only tested after that
        // check.
        if (Strings.isBlank(preViewUrl)) {
            if (detailData != null) {
                preViewUrl = detailData.getPreviewUrl();
            }
        }
        String notIn = tvNotIn.getText().toString();
        if (Strings.isBlank(notIn)) {
            showMsg("请选择是否是禁行区");
            return;
        }
        if (Strings.isBlank(preViewUrl)) {
            showMsg(getString(R.string.s_site_pic_toast));
            return;
        }
        EditSiteBody.EditSiteBodyBuilder builder = EditSiteBody.EditSiteBodyBuilder.anEditSiteBody();
        builder.withCompanyId(companyId)
                .withSiteName(siteName)
                .withCompanyName(companyName)
                .withResponName(responName)
                .withResponPhone(responPhone)
                .withReceivingOneName(receiveName)
                .withReceivingOnePhone(receivePhone)
                .withReceivingTwoName(receiveName2)
                .withReceivingTwoPhone(receivePhone2)
                .withProvince(province)
                .withCity(city)
                .withZero(notIn)
                .withDefAddress(defAddress)
                .withPreviewUrl(preViewUrl)
                .withAddressName(addressName)
                .withLatitude(latitude)
                .withLongitude(longitude);
        // The same editSite call serves both modes; only an existing site carries its oid.
        if (!Strings.isBlank(id)) {
            builder.withOid(id);
        }
        showLoading(true);
        // On success the screen sets RESULT_OK with an empty intent and closes. Unlike the detail
        // request, this subscription is not added to subs.
        manager.editSite(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.actviity_site_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any upload still running so its listener does not update this closed screen.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }
}
