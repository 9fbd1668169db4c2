/*
 * Collects one cashier journal entry on a single screen and posts it through FinanceManager. Two
 * option pickers fill in the income/expense type and the detail category. The detail choice stores
 * currentType (1 site, 2 supplier, 3 free-text name) and shows only the matching input row. The
 * site and supplier come back from other activities through onActivityResult. The voucher image
 * comes from the image picker, is uploaded by FileUpload, and its URL is kept in picUrl.
 * checkAndCommit validates all of this in a fixed order, builds an AddCashierBody and, on success,
 * closes the screen with RESULT_OK.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.finance.AddCashierBody;
import com.teldevex.model.oem.domain.CashierSiteDto;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.supply.SupplyActivity;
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
 * Describe : 添加出纳日记录
 */
public class AddCashierActivity extends BaseActivity {

    /**
     * These codes keep the three child-activity replies apart. Site and supplier replies are only
     * read on RESULT_OK, while the image picker's reply is handled on the other branch of
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PIC = 2000;
    private static final int REQUEST_CODE_SITE = 2001;
    private static final int REQUEST_CODE_SUPPLY = 2002;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;

    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.ll_detail_type)
    LinearLayoutCompat llDetailType;

    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.ll_site_layout)
    LinearLayoutCompat llSiteLayout;

    @BindView(R.id.tv_name_type)
    TextView tvNameType;
    @BindView(R.id.tv_supply_name)
    TextView tvSupplyName;
    @BindView(R.id.ll_supply_layout)
    LinearLayoutCompat llSupplyLayout;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_remark)
    EditText etRemark;

    @BindView(R.id.et_other_name)
    EditText etOtherName;

    @BindView(R.id.et_bank)
    EditText etBank;

    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.ll_other_name)
    LinearLayoutCompat llOtherName;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;

    @BindView(R.id.ll_bank_info)
    LinearLayoutCompat llBankInfo;

    private OptionsPickerView<String> typePickView;
    private OptionsPickerView<String> typeDetailPickView;

    /**
     * The detail category from the second picker: 0 until a choice is confirmed, then 1, 2 or 3 by
     * option position. It is also sent as the detail type string, so choosing the second option
     * posts "2".
     */
    private int currentType;
    /**
     * This and selectSupply are only set from child-activity results, and a new pick replaces the
     * previous one. checkAndCommit reads only the one that matches currentType.
     */
    private CashierSiteDto selectSite;
    private SupplyDto selectSupply;
    /**
     * Read from its EditText only during validation for category 3, and then reused as the title
     * when the body is built.
     */
    private String otherName;
    /**
     * Stays null until an upload succeeds; checkAndCommit refuses to send without it.
     */
    private String picUrl;

    /**
     * Kept so that onDestroy can cancel an upload that is still running.
     */
    private FileUpload fileUpload;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_cashier;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_add_cashier_title));

        // The shared ImagePicker instance is set up here, before the cover click opens
        // ImageGridActivity.
        ImagePickerInitHelper.initImagePicker();
    }

    @OnClick({R.id.ll_type, R.id.btn_commit, R.id.ll_detail_type, R.id.ll_site_layout,
            R.id.ll_supply_layout, R.id.ll_cover})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                showTypePickView();
                break;

            case R.id.ll_cover:
                KeyBordUtils.closeKeybord(this);
                ImagePicker imagePicker = ImagePicker.getInstance();
                // One image per voucher, which matches updateShowPictures reading only the first
                // upload result.
                imagePicker.setSelectLimit(1);
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PIC);
                break;
            case R.id.btn_commit:
                checkAndCommit();
                break;

            case R.id.ll_detail_type:
                showDetailType();
                break;

            case R.id.ll_site_layout:
                // CashierSiteActivity's pick is read back in onActivityResult as a parcelable
                // under "key_back_data".
                readyGoForResult(CashierSiteActivity.class, REQUEST_CODE_SITE, new Bundle());
                break;
            case R.id.ll_supply_layout:
                Bundle bundle = new Bundle();
                // The reply is read back under the same "KEY_BACK" key, as a serializable
                // SupplyDto.
                bundle.putBoolean("KEY_BACK", true);
                readyGoForResult(SupplyActivity.class, REQUEST_CODE_SUPPLY, bundle);
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure with a single toast, so nothing is
     * sent until every rule passes. tvType is only ever filled by the type picker, so a blank text
     * means no type was chosen.
     */
    private void checkAndCommit() {
        String typeStr = tvType.getText().toString();
        if (Strings.isBlank(typeStr)) {
            //判空
            showMsg(getString(R.string.s_checkt_type_toast));
            return;
        }
        // 0 means the detail picker was never confirmed; the value is not reset by anything else
        // in this class.
        if (currentType == 0) {
            showMsg(getString(R.string.s_check_detail_type));
            return;
        }
        String bank = etBank.getText().toString();
        // The bank name is required only for income, which is also the only type that shows the
        // bank row.
        if ("收入".equals(typeStr) && Strings.isBlank(bank)) {
            showMsg("请输入收款银行名称");
            return;
        }

        // Each category needs its own counterpart. For example, currentType 2 with only a site
        // picked earlier still stops at the supplier check.
        if (currentType == 1 && selectSite == null) {
            showMsg(getString(R.string.s_choose_site_1_toast));
            return;
        }

        if (currentType == 2 && selectSupply == null) {
            showMsg(getString(R.string.s_choose_supply_toast));
            return;
        }
        if (currentType == 3) {
            otherName = etOtherName.getText().toString();
            if (Strings.isBlank(otherName)) {
                showMsg(getString(R.string.s_other_name_toast));
                return;
            }
        }

        // The amount is passed on as raw text; nothing here parses it as a number.
        String account = etAccount.getText().toString();
        if (Strings.isBlank(account)) {
            showMsg(getString(R.string.s_account_toast));
            return;
        }

        if (Strings.isBlank(picUrl)) {
            showMsg(getString(R.string.s_choose_add_cashier_pic_toast));
            return;
        }
        String remark = etRemark.getText().toString();

        FinanceManager manager = new FinanceManager();
        AddCashierBody.AddCashierBodyBuilder builder = AddCashierBody.AddCashierBodyBuilder.aBannerBody();
        // The type picker offers exactly two labels, so anything other than the income label is
        // sent as "2".
        String type = "收入".equals(typeStr) ? "1" : "2";
        builder.setType(type)
                .setDetailType(String.valueOf(currentType));

        // Site and supplier send both name and id. Category 3 sends only otherName as the title,
        // relying on the validation step above having filled it.
        if (currentType == 1) {
            builder.setName(selectSite.getSiteName())
                    .setId(selectSite.getOid());
        } else if (currentType == 2) {
            builder.setName(selectSupply.getName())
                    .setId(selectSupply.getOid());
        } else {
            builder.setTitle(otherName);
        }

        builder.setPayingVoucher(picUrl).setAmount(account).setRemark(remark);
        // The bank text is sent for both types; for an expense the row is hidden, but whatever its
        // field holds still goes along.
        builder.setBank(bank);


        showLoading(true);
        // On success the screen returns RESULT_OK with an empty Intent and closes.
        manager.addCashier(builder.build())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        showMsg(getString(R.string.s_success));
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });


    }

    /**
     * Builds the picker once on first use and reuses it afterwards. Its callback maps the chosen
     * label to currentType and shows only the matching row. For example, the third option hides
     * the site and supplier rows, shows the other-name row and sets currentType to 3.
     */
    private void showDetailType() {
        KeyBordUtils.closeKeybord(this);
        if (typeDetailPickView == null) {
            List<String> options1Items = new ArrayList<>();
            options1Items.add("工地付款");
            options1Items.add("购买原材料");
            options1Items.add("其他");
            typeDetailPickView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                // options1 is the index into options1Items; only the first column is used.
                String type = options1Items.get(options1);
                tvDetailType.setText(type);
                if ("工地付款".equals(type)) {
                    llSiteLayout.setVisibility(View.VISIBLE);
                    llSupplyLayout.setVisibility(View.GONE);
                    llOtherName.setVisibility(View.GONE);
                    currentType = 1;
                } else if ("购买原材料".equals(type)) {
                    llSiteLayout.setVisibility(View.GONE);
                    llSupplyLayout.setVisibility(View.VISIBLE);
                    llOtherName.setVisibility(View.GONE);
                    currentType = 2;
                } else {
                    llSiteLayout.setVisibility(View.GONE);
                    llSupplyLayout.setVisibility(View.GONE);
                    llOtherName.setVisibility(View.VISIBLE);
                    currentType = 3;
                }
            })
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .setTitleText("科目明细")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            typeDetailPickView.setPicker(options1Items);
        }

        typeDetailPickView.show();
    }

    /**
     * Built lazily like the detail picker. Choosing income reveals the bank row, and the label
     * written to tvType is what checkAndCommit later compares against.
     */
    private void showTypePickView() {
        KeyBordUtils.closeKeybord(this);
        if (typePickView == null) {
            List<String> options1Items = new ArrayList<>();
            options1Items.add("收入");
            options1Items.add("支出");
            typePickView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                String type = options1Items.get(options1);
                if ("收入".equals(type)) {
                    llBankInfo.setVisibility(View.VISIBLE);
                } else {
                    llBankInfo.setVisibility(View.GONE);
                }
                tvType.setText(type);

            })
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .setTitleText("收支类型")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            typePickView.setPicker(options1Items);
        }

        typePickView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns early, so a child activity closing without data leaves the current
        // selections unchanged.
        if (data == null) {
            return;
        }
        // Any result that is not RESULT_OK is handed to image handling, because ImagePicker
        // replies with its own result code rather than RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SITE) {
                // The label is refreshed so the row shows the newly picked site; the supplier
                // branch does the same.
                selectSite = data.getParcelableExtra("key_back_data");
                tvSiteName.setText(selectSite.getSiteName());
            } else if (requestCode == REQUEST_CODE_SUPPLY) {
                selectSupply = (SupplyDto) data.getSerializableExtra("KEY_BACK");
                tvSupplyName.setText(selectSupply.getName());
            }
        } else {
            onImageResult(requestCode, resultCode, data);
        }
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CODE_ITEMS carries the picked images, under "extra_result_items"; any other
        // code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            uploadImage(images);
        }

    }

    /**
     * Each call replaces the stored FileUpload, so onDestroy only cancels the most recent upload.
     * The listener shows the loading dialog while the upload runs, hides it on error or success,
     * and on success passes the results on to updateShowPictures.
     */
    private void uploadImage(ArrayList<ImageItem> selectItems) {

        fileUpload = FileUpload.build(selectItems, null)
                .setUploadListener(new OnUploadMediaListener() {
                    @Override
                    public void showMessage(String msg) {
                        showLoading(true, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaError() {
                        showLoading(false, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> list,
                                                  ApiDataResult<List<UploadDto>> listApiDataResult) {
                        showLoading(false, "正在发布中...");
                        updateShowPictures(list);
                    }
                })
                .uploading();
    }

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> list) {
        // Takes the first URL of the first result. picUrl is assigned even when empty, so a blank
        // URL still blocks commit, and the preview appears only for a non-empty URL.
        picUrl = list.get(0).getData().get(0).getUrl();
        if (!TextUtils.isEmpty(picUrl)) {
            ivPreview.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, picUrl, ivPreview);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops any upload still in progress once the screen is being destroyed.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }
}
