/*
 * A screen that shows and edits the supplier's basic information. On start it loads the info and
 * fills the views read-only. The title's right button toggles edit mode, which unlocks five text
 * fields and the address picker. Submitting checks the fields in order, sends an update, leaves
 * edit mode and loads the info again. The address comes from MapGetPointActivity after the
 * location permission is granted. Its coordinates then replace the stored ones at submit time.
 * Image-picker results are uploaded, and the first returned URL is shown as the preview.
 */
package com.teldevex.mortarcloud.account;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.UpdateBasicInfoBody;
import com.teldevex.model.oem.domain.SupplyBasicInfoDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.teldevex.mortarcloud.ui.activity.PicViewerAct;
import com.teldevex.mortarcloud.utils.EmptyValueUtils;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.teldevex.mortarcloud.web.RichParamsBean;
import com.teldevex.mortarcloud.web.RichWebAct;
import com.lzy.imagepicker.ImagePickerInitHelper;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 基础信息编辑
 */

public class BasicInfoActivity extends BaseActivity {

    /**
     * onActivityResult uses this code to tell the map-point result apart from image-picker
     * results.
     */
    private static final int REQUEST_POINT_CODE = 2000;
    private static final int REQUEST_CODE_PIC = 2001;

    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    @BindView(R.id.tv_response_person)
    EditText tvResponsePerson;
    @BindView(R.id.ll_detail_type)
    LinearLayoutCompat llDetailType;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_name_type)
    TextView tvNameType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_supply_layout)
    LinearLayoutCompat llSupplyLayout;
    @BindView(R.id.tv_detail_address)
    EditText tvDetailAddress;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.tv_main_service)
    EditText tvMainService;
    @BindView(R.id.tv_money)
    EditText tvMoney;
    @BindView(R.id.tv_detail_state)
    TextView tvDetailState;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;


    /**
     * The picker helper is set up in initViewsAndEvents before any image can be picked.
     */
    private AccountManager manager;
    /**
     * Holds the last loaded info. It stays null until the first load succeeds, and the click
     * handlers and submit do nothing while it is null.
     */
    private SupplyBasicInfoDto data;
    private boolean isEdit = false;
    /**
     * Holds the URL of the first uploaded image. It is used only to show the preview.
     */
    private String preViewUrl;
    /**
     * Set from the map picker. When it is set, its longitude and latitude replace those in data at
     * submit time.
     */
    private MapGetPointActivity.PointBackData backPointData;
    /**
     * Kept so that onDestroy can cancel an upload that is still running.
     */
    private FileUpload fileUpload;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("基本信息");
        initTitleRightText("编辑");
        ImagePickerInitHelper.initImagePicker();
        manager = new AccountManager();
        getUi();

        // The commit button is shown only in edit mode, because setCU toggles its visibility.
        btnCommit.setOnClickListener(v -> checkAndCommit());
    }

    /**
     * Fetches the basic info and fills the views. The subscription is added to subs with the
     * activity's other subscriptions.
     */
    private void getUi() {
        RequestBody body = new RequestBody();
        // The sign is computed over the body as it is built, and only then stored on it.
        body.setSign(RequestBody.getParameterSign(body));
        showLoading(true);
        Subscription subscription = manager.getSupplyBasicInfo(body)
                .subscribe(new BaseActivity.BaseObserver<SupplyBasicInfoDto>() {
                    @Override
                    public void onNext(SupplyBasicInfoDto supplyBasicInfoDto) {
                        super.onNext(supplyBasicInfoDto);
                        // data must be assigned before setViewForData, which reads every field
                        // from it.
                        data = supplyBasicInfoDto;
                        setViewForData();
                    }
                });
        subs.add(subscription);
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        setCU();
    }

    /**
     * Flips edit mode. Leaving it refills every view from data, which drops any unsaved typing.
     * backPointData is not cleared here, so a point picked before cancelling is still used by a
     * later submit.
     */
    private void setCU() {
        isEdit = !isEdit;
        if (isEdit) {
            initTitleRightText("取消");
        } else {
            initTitleRightText("编辑");
            if (data != null) {
                setViewForData();
            }
        }
        btnCommit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        changeViewState();
    }

    /**
     * 设置能否编辑
     */

    private void changeViewState() {
        // Only these five fields become editable. tvCode and tvMoney stay locked, and tvAddress
        // changes only through the map picker.
        tvCompanyName.setEnabled(isEdit);
        tvResponsePerson.setEnabled(isEdit);
        tvPhone.setEnabled(isEdit);
        tvDetailAddress.setEnabled(isEdit);
        tvMainService.setEnabled(isEdit);
        ivArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        if (isEdit) {
            tvCompanyName.requestFocus();
        }
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.ll_supply_layout)
    public void onAddressClick(View v) {
        // The address row does nothing outside edit mode.
        if (!isEdit) {
            return;
        }
        // MapGetPointActivity opens only after the fine-location permission is granted. A denial
        // shows a message instead.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(__ -> readyGoForResult(MapGetPointActivity.class, REQUEST_POINT_CODE))
                .onDenied(__ -> showMsg("权限拒绝"))
                .start();
    }

    /**
     * 查看营业执照
     */
    @OnClick(R.id.iv_pic)
    public void onPicClick(View v) {
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_url", data.getQualificationUrl());
        readyGo(PicViewerAct.class, bundle);
    }

    /**
     * 查看图文详情
     */
    @OnClick(R.id.ll_look_detail)
    public void OnLoookDetailClick(View v) {
        if (data == null) {
            return;
        }
        // A hasIntro value of 1 means an introduction exists. Any other value shows a "not added
        // yet" message.
        if(1 == data.getHasIntro()) {
            //查看图文时
            RichParamsBean bean
                    = new RichParamsBean("图文详情", "", true, data.getIntroduction());
            RichWebAct.show(mContext, bean);
        } else {
            showMsg("未添加图文详情，暂时无法查看");
        }
    }

    /**
     * Each text passes through EmptyValueUtils.noValueStr. checkAndCommit treats the placeholder
     * 暂无 like blank input for the address, detail address and business fields.
     */
    private void setViewForData() {
        tvCompanyName.setText(EmptyValueUtils.noValueStr(data.getOemName()));
        tvResponsePerson.setText(EmptyValueUtils.noValueStr(data.getContactName()));
        tvPhone.setText(EmptyValueUtils.noValueStr(data.getContactPhone()));
        tvAddress.setText(EmptyValueUtils.noValueStr(data.getAddress()));
        tvDetailAddress.setText(EmptyValueUtils.noValueStr(data.getDefAddress()));
        tvCode.setText(EmptyValueUtils.noValueStr(data.getCreditCode()));
        tvMoney.setText(EmptyValueUtils.noValueStr(data.getCapital()));
        tvScale.setText(EmptyValueUtils.noValueStr(data.getScale()));
        tvMainService.setText(EmptyValueUtils.noValueStr(data.getBusiness()));
        GlideUtils.loadImage(mContext, data.getQualificationUrl(), ivPic);
        tvDetailState.setText(1 == data.getHasIntro() ? "已添加" : "暂无");
    }

    /**
     * 检查
     */

    private void checkAndCommit() {
        if (data == null) {
            return;
        }
        String companyName = tvCompanyName.getText().toString();
        if (Strings.isBlank(companyName)) {
            showMsg("请输入公司名称");
            return;
        }
        String manName = tvResponsePerson.getText().toString();
        if (Strings.isBlank(manName)) {
            showMsg("请输入负责人姓名");
            return;
        }
        String phone = tvPhone.getText().toString();
        if (Strings.isBlank(phone)) {
            showMsg("请输入联系电话");
            return;
        }
        String address = tvAddress.getText().toString();
        if (Strings.isBlank(address) || "暂无".equals(address)) {
            showMsg("请选择地址");
            return;
        }
        double lng;
        double lat;
        // A point picked in this session wins. Otherwise the coordinates first loaded from the
        // server are sent back unchanged.
        if (backPointData != null) {
            lng = backPointData.getLongitude();
            lat = backPointData.getLatitude();
        } else {
            lng = data.getLng();
            lat = data.getLat();
        }
        String detailAddress = tvDetailAddress.getText().toString();
        if (Strings.isBlank(detailAddress) || "暂无".equals(detailAddress)) {
            showMsg("请输入详细地址");
            return;
        }

        String service = tvMainService.getText().toString();
        if (Strings.isBlank(service) || "暂无".equals(service)) {
            showMsg("请输入主营业务");
            return;
        }
        // Only these fields plus the oid from data are sent. The credit code, capital and scale
        // shown on screen are not part of the update.
        UpdateBasicInfoBody.UpdateBasicInfoBodyBuilder builder = UpdateBasicInfoBody.UpdateBasicInfoBodyBuilder
                .anUpdateBasicInfoBody();
        builder.withOemName(companyName)
                .withContactName(manName)
                .withContactPhone(phone)
                .withDefAddress(detailAddress)
                .withBusiness(service)
                .withAddress(address)
                .withLat(lat)
                .withLng(lng)
                .withOid(data.getOid());

        showLoading(true);
        manager.updateBasicInfo(builder.build())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        showMsg(getString(R.string.s_success));
                        // Commit is only visible in edit mode, so setCU here switches back to view
                        // mode before getUi reloads the saved values.
                        setCU();
                        getUi();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter data shadows the data field. A result with no intent, such as a cancelled
        // pick, is ignored.
        if (data == null) {
            return;
        }
        // A successful map result updates only the shown address and backPointData. Every other
        // result goes to the image handler.
        if (resultCode == RESULT_OK && requestCode == REQUEST_POINT_CODE) {
            backPointData = data.getParcelableExtra("key_back_data");
            tvAddress.setText(backPointData.getShowAddress());
        }else{
            onImageResult(requestCode , resultCode , data);
        }
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // Only the image picker's item-result code triggers an upload. Other result codes are
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            uploadImage(images);
        }
    }


    /**
     * 上传图片
     */
    private void uploadImage(ArrayList<ImageItem> images) {
        // showMessage ignores its text and shows a fixed progress message. Both the error and
        // success paths hide the loading view.
        fileUpload = FileUpload.build(images, null).setUploadListener(new OnUploadMediaListener() {
            @Override
            public void showMessage(String msg) {
                showLoading(true, "正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                showLoading(false, "正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> mUploadResult,
                                          ApiDataResult<List<UploadDto>> zip_url) {
                showLoading(false, "正在发布中...");
                updateShowPictures(mUploadResult);
            }
        }).uploading();
    }

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> mUploadResult) {
        // Assumes at least one result holding at least one item, and takes the URL of the first
        // item of the first result. An empty URL leaves the current image in place.
        preViewUrl = mUploadResult.get(0).getData().get(0).getUrl();
        if(!TextUtils.isEmpty(preViewUrl)){
            GlideUtils.loadImage(mContext,preViewUrl,ivPic);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running upload when the screen closes.
        if(fileUpload != null) {
            fileUpload.cancelAll();
        }
    }
}
