/*
 * Shows a demander's site details for one site and contract, and in edit mode lets the user change
 * them and submit. getBundleExtras reads the edit flag and the two ids. initViewsAndEvents then
 * sets which widgets are editable and starts loadData, whose result bindUi writes into the views
 * and into cached fields (oid, coordinates, province, city, address name, picture URL, no-go
 * flag). In edit mode the map picker and image upload overwrite those cached fields through
 * onActivityResult. onBtnCommitClicked validates the form plus the cached fields, builds an
 * UpdateDemanderBody and finishes with RESULT_OK when the server returns true.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.DetailSiteIdBody;
import com.teldevex.model.oem.body.UpdateDemanderBody;
import com.teldevex.model.oem.domain.DemanderDetailDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.dialog.SingleOrMultipleSelectDialog;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.liji.imagezoom.util.ImageZoom;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

public class ProjectPartyInfoActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_not_in)
    TextView tvNotIn;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_card_pic)
    CardView llCardPic;
    @BindView(R.id.iv_arrow_address)
    ImageView ivArrowAddress;
    @BindView(R.id.iv_not_in)
    ImageView ivNotIn;
    @BindView(R.id.ll_not_in)
    LinearLayout llNotIn;
    @BindView(R.id.tv_address_tip)
    TextView tvAddressTip;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_company_tip)
    TextView tvCompanyTip;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.iv_company_arrow)
    ImageView ivCompanyArrow;
    @BindView(R.id.tv_company_require)
    TextView tvCompanyRequire;
    @BindView(R.id.ll_company)
    ConstraintLayout llCompany;
    @BindView(R.id.ll_address)
    ConstraintLayout llAddress;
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

    public static final int REQUEST_CODE_UPDATE = 274;

    //拍照requestCode
    private static final int REQUEST_CODE_PIC = 2001;
    // 选择地点返回的requestCode
    private final static int REQUEST_POINT_CODE = 2002;

    /**
     * Read once from the extras; decides read-only versus editable layout and gates the address,
     * photo and no-go handlers.
     */
    private boolean isEdit;
    private String siteId;
    private String compactId;

    /**
     * Fields from oid down are first filled by bindUi and later overwritten by the address and
     * image results; onBtnCommitClicked sends them as they stand.
     */
    private int oid;
    private double latitude;
    private double longitude;
    private String addressName;
    private String province;
    private String city;
    private int noGoZone;
    private String previewUrl;


    private ContactManager manager;
    private FileUpload fileUpload;
    // 回显的地址
    private MapGetPointActivity.PointBackData backPointData;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing ids default to "0", so loadData always builds a request, even when the caller
        // passed no ids.
        super.getBundleExtras(extras);
        isEdit = extras.getBoolean("isEdit", false);
        siteId = extras.getString("siteId", "0");
        compactId = extras.getString("compactId", "0");

        Logger.e("工地id" + siteId + ";合同id：" + compactId);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle(isEdit ? "编辑需方信息" : "需方详情");
        // The commit button and both arrow icons are hidden in view mode, so the only way to
        // submit is the edit layout.
        btnCommit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivArrowAddress.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivNotIn.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        etName.setEnabled(isEdit);
        etCompany.setEnabled(isEdit);
        etPrincipalName.setEnabled(isEdit);
        etPrincipalPhone.setEnabled(isEdit);
        etResponseName.setEnabled(isEdit);
        etResponsePhone.setEnabled(isEdit);
        etResponseName2.setEnabled(isEdit);
        etResponsePhone2.setEnabled(isEdit);
        etDetailAddress.setEnabled(isEdit);

        // Clickability alone does not block the handlers, so each @OnClick method also checks
        // isEdit itself.
        tvAddress.setClickable(isEdit);
        tvNotIn.setClickable(isEdit);

        // The manager must exist before loadData, which uses it immediately.
        manager = new ContactManager();
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        DetailSiteIdBody body = DetailSiteIdBody.DetailSiteIdBodyBuilder.aDetailSiteIdBody()
                .withSiteId(siteId).withCompactId(compactId).build();
        // Fetches the details asynchronously; bindUi runs only from onNext, so the cached fields
        // stay at their defaults until the response arrives. The subscription is kept in subs.
        Subscription subscription = manager.demanderDetail(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<DemanderDetailDto>() {
                    @Override
                    public void onNext(DemanderDetailDto dto) {
                        super.onNext(dto);
                        bindUi(dto);
                    }
                });
        subs.add(subscription);
    }

    /**
     * 绑定UI
     *
     * @param dto
     */
    private void bindUi(DemanderDetailDto dto) {
        // Each value goes through format_string. Blank optional values (second receiver, address,
        // detail address) are shown as the placeholder "暂无", and the commit step maps that
        // placeholder back to null for the second receiver and the detail address.
        etCompany.setText(getString(R.string.format_string, dto.getCompanyName()));
        etName.setText(getString(R.string.format_string, dto.getSiteName()));
        etPrincipalName.setText(getString(R.string.format_string, dto.getResponName()));
        etPrincipalPhone.setText(getString(R.string.format_string, dto.getResponPhone()));
        etResponseName.setText(getString(R.string.format_string, dto.getReceivingOneName()));
        etResponsePhone.setText(getString(R.string.format_string, dto.getReceivingOnePhone()));
        etResponseName2.setText(getString(R.string.format_string,
                Strings.isBlank(dto.getReceivingTwoName()) ? "暂无" : dto.getReceivingTwoName()));
        etResponsePhone2.setText(getString(R.string.format_string,
                Strings.isBlank(dto.getReceivingTwoPhone()) ? "暂无" : dto.getReceivingTwoPhone()));
        tvAddress.setText(getString(R.string.format_string, Strings.isBlank(dto.getAddressName()) ? "暂无" : dto.getAddressName()));
        etDetailAddress.setText(getString(R.string.format_string,
                Strings.isBlank(dto.getDefAddress()) ? "暂无" : dto.getDefAddress()));
        // A noGoZone of 1 shows "是"; any other value shows "否". On commit the text is mapped back,
        // with "是" giving 1 and anything else giving 0.
        tvNotIn.setText(getString(R.string.format_string, dto.getNoGoZone() == 1 ? "是" : "否"));

        GlideUtils.loadImage(mContext, dto.getPreviewUrl(), ivCover);

        // These cached values, not the text views, are what validation and the update body read
        // for id, location and picture.
        oid = dto.getOid();
        Logger.e("工地id" + oid);
        latitude = dto.getLatitude();
        longitude = dto.getLongitude();
        province = dto.getProvince();
        city = dto.getCity();
        addressName = dto.getAddressName();
        previewUrl = dto.getPreviewUrl();
        noGoZone = dto.getNoGoZone();
    }

    /**
     * 地址
     */
    @OnClick(R.id.tv_address)
    public void onAddress() {
        // Asks for fine location at runtime. The map picker opens only once it is granted, and its
        // result returns under REQUEST_POINT_CODE.
        if (isEdit) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(permissions -> {
                        readyGoForResult(MapGetPointActivity.class, REQUEST_POINT_CODE);
                    })
                    .onDenied(permissions -> showMsg("权限拒绝"))
                    .start();
        }
    }

    /**
     * 拍照
     */
    @OnClick(R.id.iv_cover)
    public void onIvCoverClicked() {
        if (isEdit) {
            // Configures the shared picker singleton for one uncropped image; the choice comes
            // back through onImageResult. In view mode, a tap instead enlarges the current
            // picture, but only when a URL exists.
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(1);
            imagePicker.setCrop(false);  // 不图片裁剪
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_PIC);
        } else {
            if (!Strings.isBlank(previewUrl)){
                ImageZoom.show(mContext, previewUrl);
            }
        }
    }

    /**
     * 是否在禁区
     */
    @OnClick(R.id.tv_not_in)
    public void onNoGoZoneClicked() {
        // Clicking the item at index which picks arrays[which], so index 0 means "是" and index 1
        // means "否". The dialog is built on every click but shown only in edit mode.
        String[] arrays = new String[]{"是", "否"};
        SingleOrMultipleSelectDialog<String> dialog = new SingleOrMultipleSelectDialog<>(mContext, Arrays.asList(arrays),
                1);
        dialog.setOnItemClickListener(new SingleOrMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void onSingleItemClick(int which, DialogInterface dialog) {
                // Only the label changes; the noGoZone field is left as loaded, because commit
                // reads the choice from this text.
                tvNotIn.setText(arrays[which]);
                dialog.dismiss();
            }

            @Override
            public void onMultipleClick(SparseBooleanArray mSelectedPositions) {

            }
        });
        if (isEdit) {
            dialog.show();
        }
    }

    @OnClick(R.id.btn_commit)
    public void onBtnCommitClicked() {
        // 负责人
        String responName = etPrincipalName.getText().toString();
        // 负责人手机号
        String responPhone = etPrincipalPhone.getText().toString();
        // 收料员1名字
        String responName1 = etResponseName.getText().toString();
        // 收料员1手机号
        String responPhone1 = etResponsePhone.getText().toString();
        // 收料员2名字
        String responName2 = etResponseName2.getText().toString();
        // 收料员2手机号
        String responPhone2 = etResponsePhone2.getText().toString();
        // 详细地址
        String detailAddress = etDetailAddress.getText().toString();
        // 是否禁区
        String forbiddenZone = tvNotIn.getText().toString();

        // Only the site and company names are trimmed; the other fields are validated and sent
        // exactly as typed.
        String siteName = etName.getText().toString().trim();
        String companyName = etCompany.getText().toString().trim();

        // The checks run in form order; the first blank value shows its message and aborts without
        // sending anything.
        if (Strings.isBlank(companyName)) {
            showMsg("请输入公司名称");
            return;
        }

        if (Strings.isBlank(siteName)) {
            showMsg("请输入工地名称");
            return;
        }

        if (Strings.isBlank(responName)) {
            showMsg("请输入负责人");
            return;
        }

        if (Strings.isBlank(responPhone)) {
            showMsg("请输入负责人联系电话");
            return;
        }

        if (Strings.isBlank(responName1)) {
            showMsg("请输入收料员1姓名");
            return;
        }

        if (Strings.isBlank(responPhone1)) {
            showMsg("请输入收料员1手机号");
            return;
        }

        // The location is checked through the fields cached from the load or the map result, so
        // editing the shown address text alone cannot satisfy this check.
        if (Strings.isBlank(province) || Strings.isBlank(city) || Strings.isBlank(addressName)) {
            showMsg("请选择工地地址");
            return;
        }

        if (Strings.isBlank(detailAddress)) {
            showMsg("请输入详细地址");
            return;
        }

        // Requires a picture URL, either from the loaded details or from a finished upload.
        if (Strings.isBlank(previewUrl)) {
            showMsg("请上传工地图片");
            return;
        }

        // Numbers are sent as strings, e.g. longitude 120.15 becomes "120.15". The "暂无"
        // placeholder is turned into null so it is not saved as real data.
        UpdateDemanderBody body = UpdateDemanderBody.UpdateDemanderBodyBuilder.anUpdateDemanderBody()
                .withOid(String.valueOf(oid))
                .withResponName(responName)
                .withResponPhone(responPhone)
                .withLongitude(String.valueOf(longitude))
                .withLatitude(String.valueOf(latitude))
                .withProvince(province)
                .withCity(city)
                .withAddressName(addressName)
                .withReceivingOneName(responName1)
                .withReceivingOnePhone(responPhone1)
                .withReceivingTwoName(responName2.equals("暂无") ? null : responName2)
                .withReceivingTwoPhone(responPhone2.equals("暂无") ? null : responPhone2)
                .withDefAddress(detailAddress.equals("暂无") ? null : detailAddress)
                .withPreviewUrl(previewUrl)
                .withNoGoZone(forbiddenZone.equals("是") ? 1 : 0)
                .withCpmpanyName(companyName)
                .withSiteName(siteName)
                .build();

        // A true result reports success, returns RESULT_OK to the caller and closes the screen;
        // false shows a failure message and leaves the form open for another try.
        manager.updateDemander(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean dto) {
                        super.onNext(dto);
                        if (dto){
                            showMsg("提交成功");
                            setResult(RESULT_OK);
                            finish();
                        }else {
                            showMsg("提交失败");
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POINT_CODE) {
            if (resultCode == RESULT_OK) {
                // The map picker returns a parcelable under "key_back_data"; the shown text and
                // all five location fields are replaced together so they stay consistent.
                backPointData = data.getParcelableExtra("key_back_data");
                tvAddress.setText(backPointData.getShowAddress());
                province = backPointData.getProvince();
                city = backPointData.getCity();
                addressName = backPointData.getAddressName();
                longitude = backPointData.getLongitude();
                latitude = backPointData.getLatitude();
            }
        }
        // Called for every result regardless of request code; onImageResult relies on the picker's
        // own result code rather than REQUEST_CODE_PIC.
        onImageResult(requestCode, resultCode, data);
    }

    /**
     * 获取图片信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // 选择结果的code
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Picked images arrive under "extra_result_items" and are uploaded straight away.
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            uploadImage(images);//上传图片
        }
    }

    /**
     * 上传图片
     *
     * @param images
     */
    private void uploadImage(ArrayList<ImageItem> images) {
        // The loading indicator comes on when the uploader reports a message and goes off on error
        // or success. Only success updates the picture. The instance is kept so that onDestroy can
        // cancel it.
        fileUpload = FileUpload.build(images, null)
                .setUploadListener(new OnUploadMediaListener() {
                    @Override
                    public void showMessage(String message) {
                        showLoading(true, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaError() {
                        showLoading(false, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> apiDataResultList, ApiDataResult<List<UploadDto>> apiDataResult) {
                        showLoading(false, "正在发布中...");
                        updateShowPictures(apiDataResultList);
                    }
                })
                .uploading();
    }

    /**
     * 图片回显
     */
    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> apiDataResult) {
        // 返回图集url
        String picList = apiDataResult.get(0).getData().get(0).getUrl();
        // Takes the first URL of the first upload result, e.g. a single picked image yields
        // exactly that URL. previewUrl is replaced even when the URL is empty, but the image view
        // is reloaded only for a non-empty URL.
        previewUrl = picList;
        if (!TextUtils.isEmpty(picList)) {
            // 显示
            ivCover.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, picList, ivCover);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels uploads still in flight, so their callbacks do not update a destroyed screen.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_project_party_info;
    }
}
