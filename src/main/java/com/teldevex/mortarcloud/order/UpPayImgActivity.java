/*
 * Collects offline payment proof for a saved order and reports it to the server. The payment type
 * and order arrive in the extras. Type 4 pre-fills a read-only cash amount, and the other types
 * relabel the account field. A tapped picture area opens a single-image picker; the result is
 * uploaded through FileUpload, and the returned URL is shown and kept. Submit checks the inputs
 * and sends an OfflinePayBody. On a true reply it posts SalesOrderOfflinePayEvent and closes the
 * screen.
 */
package com.teldevex.mortarcloud.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.OrderManager;
import com.teldevex.model.oem.body.OfflinePayBody;
import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.event.SalesOrderOfflinePayEvent;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class UpPayImgActivity extends BaseActivity {
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_payment_account)
    EditText etPaymentAccount;
    @BindView(R.id.iv_payment_picture)
    ImageView ivPaymentPicture;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    //等于 4 时是现金
    private int payType;
    private SaveOrderGoodsDto saveOrderGoodsDto;
    private OrderManager manager;
    @BindView(R.id.ll_upload_payment_picture)
    LinearLayout llUploadPaymentPicture;
    /**
     * URL returned by the upload; submit requires it for every payment type except cash.
     */
    private String imgUrl;
    private FileUpload fileUpload;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_up_pay_img;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The extras must carry SaveOrderGoodsDto, since its total price and oid are read later; a
        // missing payType reads as 0.
        payType = extras.getInt("payType");
        saveOrderGoodsDto = extras.getParcelable("SaveOrderGoodsDto");

    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        setBoldTitle(getString(R.string.s_confirm_title));
        manager = new OrderManager();
        // Maps 1 to an Alipay label and 2 to a WeChat label; any other non-cash value, 0 included,
        // gets the bank-card label.
        if (payType == 4){
            tvPayType.setText("现金金额");
            etPaymentAccount.setEnabled(false);
            etPaymentAccount.setText(getString(R.string.format_s_money,saveOrderGoodsDto.getTotalPrice()));
        }else {
            tvPayType.setText(payType == 1?"支付宝号":payType == 2?"微信号":"银行卡号");
        }
    }


    @OnClick(R.id.ll_upload_payment_picture)
    public void onLlUploadPaymentPictureClicked() {
        selectImage();
    }

    @OnClick(R.id.iv_payment_picture)
    public void onIvPaymentPictureClicked() {
        selectImage();
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClicked() {
        String paymentAccount = this.etPaymentAccount.getText().toString();
        String remark = this.etRemark.getText().toString();
        if (Strings.isBlank(paymentAccount)){
            showMsg("请输入付款账号");
            return;
        }
        // Cash skips the picture check, so imgUrl may still be null in the body below.
        if (payType != 4 && Strings.isBlank(imgUrl)){
            showMsg("请上传图片");
            return;
        }
        showLoading(true);
        // payType is sent as a string, and a blank remark is sent as null rather than as an empty
        // string.
        final OfflinePayBody body = OfflinePayBody.OfflinePayBodyBuilder
                .anOfflinePayBody()
                .withOrderId(saveOrderGoodsDto.getOid())
                .withPayAccount(paymentAccount)
                .withPayImg(imgUrl)
                .withPayRemark(Strings.isBlank(remark)?null:remark)
                .withPayType(String.valueOf(payType))
                .build();
        Subscription subscription = manager.salesOrderOfflinePayInfo(body)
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
                        if (aBoolean){
                            showMsg("成功");
                            ModelEventBus.post(new SalesOrderOfflinePayEvent());
                            finish();
                        }else {
                            showMsg("失败");
                        }

                    }
                });
        // Kept in subs alongside the screen's other subscriptions.
        subs.add(subscription);
    }

    /**
     * Limits the picker to one image with no cropping; request code 3 is the value onImageResult
     * switches on.
     */
    private void selectImage() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onImageResult(requestCode, resultCode, data);
    }

    /**
     * 选择图片的回调
     */
    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // 跟着原生的走  resultCode == ImagePicker.RESULT_CODE_ITEMS
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            switch (requestCode) {
                case 3:
                    ArrayList<ImageItem> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    uploadImage(images);
                    break;
            }
        }
    }

    private void uploadImage(ArrayList<ImageItem> images) {
        /**
         * 上传图片
         */
        fileUpload = FileUpload.build(images, null)
                .setUploadListener(new OnUploadMediaListener() {
                    @Override
                    public void showMessage(String errormsg) {
                        showLoading(true, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> uploadImageList, ApiDataResult<List<UploadDto>> uploadVideoList) {
                        showLoading(false, "正在发布中...");
                        updateShowPictures(uploadImageList);
                    }

                    @Override
                    public void onUploadMediaError() {
                        showLoading(false, "正在发布中...");
                    }
                }).uploading();
    }

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> uploadImageList) {
        // Only the first entry of the first result is used, which matches the one-image limit set
        // in selectImage.
        List<UploadDto> data = uploadImageList.get(0).getData();
        imgUrl = data.get(0).getUrl();
        // An empty URL brings back the upload prompt and hides the picture view.
        if (!TextUtils.isEmpty(imgUrl)) {
            ivPaymentPicture.setVisibility(View.VISIBLE);
            llUploadPaymentPicture.setVisibility(View.GONE);
            GlideUtils.loadImage(mContext, imgUrl, ivPaymentPicture);
        } else {
            ivPaymentPicture.setVisibility(View.GONE);
            llUploadPaymentPicture.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any upload that is still running when the screen is destroyed.
        if (fileUpload != null){
            fileUpload.cancelAll();
        }
    }
}
