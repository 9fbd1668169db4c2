/*
 * Collects the details of a new site on one form and posts them as an AddCompact object on
 * ModelEventBus. Each text field writes into the shared addCompact on every edit. The address
 * comes back from MapGetPointActivity, and the no-go-zone flag comes from a two-option picker. The
 * cover picture is chosen with ImagePicker and uploaded through FileUpload, and the returned URL
 * is kept in imgUrl. On submit, required inputs are checked in a fixed order, and the object is
 * posted and the screen closed only when all of them pass.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class AddSiteActivity extends BaseActivity {

    /**
     * Separates the picker's result from the map result in onActivityResult; the two codes must
     * stay distinct.
     */
    private static final int REQUEST_CODE_PIC = 2001;//请求code
    private static final int REQUEST_POINT_CODE = 2002;//获取定位请求

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_site_name)
    EditText etSiteName;
    @BindView(R.id.et_respon_name)
    EditText etResponName;
    @BindView(R.id.et_respon_phone)
    EditText etResponPhone;
    @BindView(R.id.et_receiving_one_name)
    EditText etReceivingOneName;
    @BindView(R.id.et_receiving_one_phone)
    EditText etReceivingOnePhone;
    @BindView(R.id.et_receiving_two_name)
    EditText etReceivingTwoName;
    @BindView(R.id.et_receiving_two_phone)
    EditText etReceivingTwoPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    ConstraintLayout llAddress;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_card_pic)
    CardView llCardPic;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_not_in)
    TextView tvNotIn;
    @BindView(R.id.ll_not_in)
    LinearLayout llNotIn;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Accumulates every form value as it is entered; the text-change handlers assume it is
     * non-null, so it must be created in initViewsAndEvents before any edit fires them.
     */
    private AddCompact addCompact;

    /**
     * Kept so onDestroy can cancel an upload still running when the screen closes.
     */
    private FileUpload fileUpload;

    /**
     * Set only by a finished upload; the submit check uses it to tell whether a picture was
     * uploaded.
     */
    private String imgUrl;

    /**
     * Built on first use and then reused, so the option list and styling are set up only once.
     */
    private OptionsPickerView<String> noZeroView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_site;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("新增工地");
        addCompact = new AddCompact();
    }

    /**
     * Checks fields top to bottom and stops at the first blank one with its own message, so with
     * an empty company name nothing else is checked and nothing is posted. The second receiver's
     * name and phone are not checked.
     */
    @OnClick(R.id.btn_commit)
    public void onBtnCommitClicked() {
        if (Strings.isBlank(etCompanyName.getText().toString())) {
            showMsg("请输入所属公司");
            return;
        }
        if (Strings.isBlank(etSiteName.getText().toString())) {
            showMsg("请输入工地名称");
            return;
        }
        if (Strings.isBlank(etResponName.getText().toString())) {
            showMsg("请输入负责人");
            return;
        }
        if (Strings.isBlank(etResponPhone.getText().toString())) {
            showMsg("请输入联系电话");
            return;
        }
        if (Strings.isBlank(etReceivingOneName.getText().toString())) {
            showMsg("请输入收料员1");
            return;
        }
        if (Strings.isBlank(etReceivingOnePhone.getText().toString())) {
            showMsg("请输入手机号1");
            return;
        }
        // This text is set only from a map result, so a blank value means no location was picked.
        if (Strings.isBlank(tvAddress.getText().toString())) {
            showMsg("请选择工地地址");
            return;
        }
        if (Strings.isBlank(etDetailAddress.getText().toString())) {
            showMsg("请输入详细地址");
            return;
        }
        // Filled only by the picker callback, so this tests whether a choice was made.
        if (Strings.isBlank(tvNotIn.getText().toString())) {
            showMsg("请选择禁行区");
            return;
        }
        if (Strings.isBlank(imgUrl)) {
            showMsg("请上传工地图片");
            return;
        }

        // The form data leaves through the event bus rather than through an activity result, so a
        // subscriber must be registered to receive it.
        ModelEventBus.post(addCompact);
        finish();
    }

    @OnTextChanged(R.id.et_company_name)
    public void onEtCompanyNameTextChanged(CharSequence text) {
        // Every keystroke overwrites the stored value, so addCompact always holds the current
        // text.
        addCompact.setCompanyName(text.toString());
    }

    @OnTextChanged(R.id.et_site_name)
    public void onEtSiteNameTextChanged(CharSequence text) {
        addCompact.setSiteName(text.toString());
    }

    @OnTextChanged(R.id.et_respon_name)
    public void onEtResponNameTextChanged(CharSequence text) {
        addCompact.setResponName(text.toString());
    }

    @OnTextChanged(R.id.et_respon_phone)
    public void onEtResponPhoneTextChanged(CharSequence text) {
        addCompact.setResponPhone(text.toString());
    }

    @OnTextChanged(R.id.et_receiving_one_name)
    public void onEtReceivingOneNameTextChanged(CharSequence text) {
        addCompact.setReceivingOneName(text.toString());
    }

    @OnTextChanged(R.id.et_receiving_one_phone)
    public void onEtReceivingOnePhoneTextChanged(CharSequence text) {
        addCompact.setReceivingOnePhone(text.toString());
    }

    @OnTextChanged(R.id.et_receiving_two_name)
    public void onEtReceivingTwoNameTextChanged(CharSequence text) {
        addCompact.setReceivingTwoName(text.toString());
    }

    @OnTextChanged(R.id.et_receiving_two_phone)
    public void onEtReceivingTwoPhoneTextChanged(CharSequence text) {
        addCompact.setReceivingTwoPhone(text.toString());
    }

    @OnTextChanged(R.id.et_detail_address)
    public void onEtDetailAddressTextChanged(CharSequence text) {
        addCompact.setDefAddress(text.toString());
    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        // Requests fine location at runtime and opens the map picker only after it is granted; a
        // denial just shows a message.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(data -> {
                    readyGoForResult(MapGetPointActivity.class, REQUEST_POINT_CODE);
                }).onDenied(data -> {
            showMsg("权限拒绝");
        }).start();
    }

    @OnClick(R.id.ll_not_in)
    public void onLlNotInClicked() {
        showNoGoZero();
    }

    @OnClick(R.id.iv_cover)
    public void onIvCoverClicked() {
        // Configures the picker before launch to allow one image with no crop, which matches the
        // single URL read later.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
        startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the picked point into addCompact, with longitude and latitude converted to
        // strings, and shows the display address so the blank check on submit passes.
        if (requestCode == REQUEST_POINT_CODE && resultCode == RESULT_OK) {
            MapGetPointActivity.PointBackData pointBackData = data.getParcelableExtra("key_back_data");
            addCompact.setLongitude(String.valueOf(pointBackData.getLongitude()));
            addCompact.setLatitude(String.valueOf(pointBackData.getLatitude()));
            addCompact.setProvince(pointBackData.getProvince());
            addCompact.setCity(pointBackData.getCity());
            addCompact.setAddressName(pointBackData.getShowAddress());
            tvAddress.setText(pointBackData.getShowAddress());
        }

        // Runs for every result, including the map one, because the image branch filters on the
        // picker's result code, not on the request code.
        onImageResult(requestCode, resultCode, data);
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果回调
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            uploadImage(images);
        }
    }

    private void uploadImage(ArrayList<ImageItem> images ) {
        // The listener's showMessage turns the loading indicator on, and both error and success
        // turn it off.
        fileUpload = FileUpload.build(images, null)
                .setUploadListener(new OnUploadMediaListener() {
                    @Override
                    public void showMessage(String data) {
                        showLoading(true, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaError() {
                        showLoading(false, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> urls, ApiDataResult<List<UploadDto>> jsonData) {
                        showLoading(false, "正在发布中...");
                        // 保存图片地址和数据
                        updateShowPictures(urls);
                    }
                })
                .uploading();
    }

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> images) {
        // Takes the first URL of the first result; with the select limit of 1, that is the only
        // image.
        imgUrl = images.get(0).getData().get(0).getUrl();
        // The preview and addCompact are updated only for a non-empty URL, although imgUrl keeps
        // whatever value came back.
        if (!TextUtils.isEmpty(imgUrl)) {
            ivCover.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, imgUrl, ivCover);
            addCompact.setPreviewUrl(imgUrl);
        }
    }

    private void showNoGoZero() {
        // Hides the soft keyboard first so it does not cover the bottom picker.
        KeyBordUtils.closeKeybord(this);
        if (noZeroView == null) {
            final List<String> list = new ArrayList<>();
            list.add("否");
            list.add("是");
            //条件选择器
            noZeroView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                tvNotIn.setText(list.get(options1));
                addCompact.setNoGoZone(options1);
                Logger.e("是否禁行区：" + options1);
            })
                    .setOutSideCancelable(true)//设置窗体外部的部分是否允许点击
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .setTitleText("请选择是否是禁行区")
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            // Only the first picker level is filled, so option2 and options3 in the callback go
            // unused.
            noZeroView.setPicker(list);//添加数据源
        }
        noZeroView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null until an image has been picked, so the upload is cancelled only when one was
        // started.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }
}
