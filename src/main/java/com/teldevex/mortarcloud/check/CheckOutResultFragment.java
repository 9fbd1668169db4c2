/*
 * Shows the outgoing check result for one record passed as a serialized `OutCheckDto`, and submits
 * it. A record in state "0" opens editable: the user picks one of three result options, attaches
 * one uploaded image and an optional remark, then confirms in a dialog, and `addOutCheckRecord` is
 * called. Any other state opens read-only with the stored result, checker, time, remark and image.
 * `changeEdit(true)` can re-enable editing; in that case commit calls `editOutCheckRecord` with
 * only the image and remark. On success the hosting activity is finished with RESULT_OK. `picUrl`
 * links the upload callback and `commit`.
 */
package com.teldevex.mortarcloud.check;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.CheckManager;
import com.teldevex.model.oem.body.check.AddCheckBody;
import com.teldevex.model.oem.domain.OutCheckDto;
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
import com.ray.common.ui.fragment.BaseFragment;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;
import com.ray.common.util.Dates;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 出场检测结果
 */
public class CheckOutResultFragment extends BaseFragment {

    private static final String KEY_DATA = "key_data";
    private static final int REQUEST_CODE_PIC = 2000;

    /**
     * The record travels as a Serializable argument under `KEY_DATA`, and `initBundle` reads it
     * back. `initViewsAndEvents` dereferences it, so the argument is required.
     */
    public static CheckOutResultFragment newInstance(OutCheckDto dto) {
        final CheckOutResultFragment fragment = new CheckOutResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, dto);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_result_tip)
    TextView tvResultTip;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_reduce_tip)
    TextView tvReduceTip;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.ll_remark_content)
    RelativeLayout llRemarkContent;

    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.iv_check_url)
    ImageView ivCheckUrl;
    @BindView(R.id.cd_choose)
    CardView cdChoose;
    @BindView(R.id.btn_commit)
    Button btnCommit;


    /**
     * The record being shown. Its check state chooses the initial mode, the commit dialog and
     * which API `commit` calls.
     */
    private OutCheckDto checkDto;
    private OptionsPickerView<String> pickerView;
    private FileUpload fileUpload;
    /**
     * URL of the most recent upload. `commit` falls back to the record's stored image when this is
     * blank.
     */
    private String picUrl;
    private int color33;
    private int color99;
    /**
     * Gates `onViewClick`. It is set from the check state at start and later by `changeEdit`.
     */
    private boolean isEdit;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Configures the shared image picker before any pick; `onViewClick` then limits selection
        // to one image.
        ImagePickerInitHelper.initImagePicker();
        checkDto = (OutCheckDto) bundle.getSerializable(KEY_DATA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_come_out_result;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        // Resolved once and reused by `changeViewState` and by the picker callback.
        color33 = ContextCompat.getColor(requireContext(), R.color.color_333333);
        color99 = ContextCompat.getColor(requireContext(), R.color.color_999999);
        // Only the exact string "0" starts editable with the arrow shown. Any other value,
        // including null, starts read-only.
        if ("0".equals(checkDto.getCheckState())) {
            isEdit = true;
            changeViewState();
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
            isEdit = false;
            changeViewState();
        }
    }

    /**
     * The edit branch enables input and hides the info row but does not clear text. Switching back
     * to edit after a read-only render therefore keeps the stored result and remark in the fields.
     */
    private void changeViewState() {
        if (isEdit) {
            tvReduceTip.setTextColor(color33);
            tvRemark.setEnabled(true);
            tvResultTip.setTextColor(color33);
            btnCommit.setVisibility(View.VISIBLE);
            llChange.setVisibility(View.GONE);
        } else {
            tvRemark.setEnabled(false);
            tvResult.setText(checkDto.getCheckResultStr());
            btnCommit.setVisibility(View.GONE);
            tvReduceTip.setTextColor(color99);
            tvResultTip.setTextColor(color99);

            tvResult.setText(checkDto.getCheckResultStr());
            llChange.setVisibility(View.VISIBLE);
            // `createTime` is taken as epoch milliseconds and formatted as date and time.
            tvLastTime.setText(Dates.yMdHms(new Date(checkDto.getCreateTime())));
            tvCheckName.setText(checkDto.getCheckUserName());
            tvRemark.setText(checkDto.getCheckMemo());
            ivCheckUrl.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(requireContext(), checkDto.getCheckResultImgUrl(), ivCheckUrl);
        }

    }

    @OnClick({R.id.ll_result, R.id.cd_choose})
    public void onViewClick(View view) {
        // In read-only mode, clicks on the result row and the picture card do nothing.
        if (!isEdit) return;
        switch (view.getId()) {
            case R.id.ll_result:
                // For a state-"1" record that was made editable, the result row stays closed, so
                // the stored result is kept.
                if ("1".equals(checkDto.getCheckState())) {
                    return;
                }
                chooseType();
                break;
            case R.id.cd_choose:
                KeyBordUtils.closeKeybord(getActivity());
                // One image only, because `updateShowPictures` reads just the first uploaded URL.
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(requireContext(), ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PIC);
                break;

        }
    }

    private TipDialog tipDialog;

    @OnClick({R.id.btn_commit})
    public void onCommitClick(View view) {
        // A state-"0" submit first requires a result and then asks for confirmation, since the
        // dialog warns that the type can't be edited after upload. The dialog and its listener are
        // created once and reused on later taps.
        if ("0".equals(checkDto.getCheckState())) {
            if (Strings.isBlank(tvResult.getText().toString())) {
                showMsg("请选择处理结果");
                return;
            }
            if (tipDialog == null) {
                tipDialog = new TipDialog(requireContext());
                tipDialog.setOnConfirmListener(view1 -> {
                    commit();
                });
            }
            tipDialog.show();
            tipDialog.setContent("检测结果一旦上传处理类型将无法编辑，是否提交？");
        } else {
            // Other states skip the dialog but still require non-empty result text before calling
            // `commit`.
            if (Strings.isBlank(tvResult.getText().toString())) {
                showMsg("请选择处理结果");
                return;
            }
            commit();
        }
    }

    /**
     * Checks run in this order: the image is resolved and required, then the request is chosen by
     * state. The remark may be empty.
     */
    private void commit() {
        final CheckManager manager = new CheckManager();
        String result = tvResult.getText().toString();
        String remark = tvRemark.getText().toString();
        // Without a new upload, the record's existing image URL is resubmitted. If both are blank,
        // a message is shown and nothing is sent.
        if (Strings.isBlank(picUrl)) {
            picUrl = checkDto.getCheckResultImgUrl();
        }
        if (Strings.isBlank(picUrl)) {
            showMsg("请上传检测结果图片");
            return;
        }
        if ("0".equals(checkDto.getCheckState())) {
            final AddCheckBody.AddOutCheckBodyBodyBuilder builder = AddCheckBody.AddOutCheckBodyBodyBuilder.aBannerBody();
            // The oid must parse as a decimal long, or `parseLong` throws. A new record is keyed
            // by weight order id and includes the chosen result text.
            builder.setWeightOrderId(Long.parseLong(checkDto.getOid()))
                    .setCheckResultImgUrl(picUrl)
                    .setCheckMemo(remark)
                    .setOutCheckResult(result);
            showLoading(true);
            manager.addOutCheckRecord(builder.build()).subscribe(
                    new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object object) {
                            super.onNext(object);
                            showMsg(getString(R.string.s_success));
                            Intent intent = new Intent();
                            // The empty Intent is non-null, which `CheckOutManagerActivity`
                            // requires alongside RESULT_OK before it reloads.
                            CheckOutResultFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                            CheckOutResultFragment.this.getActivity().finish();
                        }

                    }
            );
        } else {
            final AddCheckBody.AddOutCheckBodyBodyBuilder builder = AddCheckBody.AddOutCheckBodyBodyBuilder.aBannerBody();
            // An edit is keyed by check id and sends only the image and remark. The result text is
            // not included.
            builder.setCheckId(Long.parseLong(checkDto.getOid()))
                    .setCheckResultImgUrl(picUrl)
                    .setCheckMemo(remark);
            showLoading(true);
            manager.editOutCheckRecord(builder.build()).subscribe(
                    new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object object) {
                            super.onNext(object);
                            showMsg(getString(R.string.s_success));
                            Intent intent = new Intent();
                            CheckOutResultFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                            CheckOutResultFragment.this.getActivity().finish();
                        }

                    }
            );
        }
    }

    /**
     * The picker is built on first use and reused afterwards. Only the first wheel is populated,
     * so `options1` indexes `mData`; for example position 1 writes the second option into
     * `tvResult`, and `commit` sends that text as the result.
     */
    private void chooseType() {
        if (pickerView == null) {
            final ArrayList<String> mData = new ArrayList<String>();
            mData.add("正常");
            mData.add("产品降级");
            mData.add("产品召回");
            //返回的分别是三个级别的选中位置
            pickerView = new OptionsPickerBuilder(requireContext(), (options1, option2, options3, v) -> {
                String s = mData.get(options1);
                tvResult.setText(s);
                tvResult.setTextColor(color33);
            })
                    .setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .setTitleText("请选择处理结果")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
                    .build();
            pickerView.setPicker(mData);//一级选择器
        }
        pickerView.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no Intent and is ignored.
        if (data == null) return;
        onImageResult(requestCode, resultCode, data);
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // Only ImagePicker's items result code is handled. `requestCode` is not checked.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            uploadImage(images);
        }
    }

    private void uploadImage(ArrayList<ImageItem> images) {
        // The reference is kept so that `onDestroy` can cancel the upload.
        fileUpload = FileUpload.build(images, null)
                .setUploadListener(new OnUploadMediaListener() {
                    @Override
                    public void showMessage(String message) {
                        // The incoming message is not shown; a fixed loading text appears instead.
                        showLoading(true, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaError() {
                        showLoading(false, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> datas, ApiDataResult<List<UploadDto>> listApiDataResult) {
                        showLoading(false, "正在发布中...");
                        updateShowPictures(datas);
                    }
                })
                .uploading();
    }


    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> datas) {
        // Assumes at least one result holding at least one entry. Only the first URL is used.
        ApiDataResult<List<UploadDto>> res = datas.get(0);
        picUrl = res.getData().get(0).getUrl();
        // An empty URL still overwrites `picUrl`, so `commit` then falls back to the record's
        // stored image.
        if (!TextUtils.isEmpty(picUrl)) {
            ivCheckUrl.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(requireContext(), picUrl, ivCheckUrl);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending upload when the fragment is destroyed.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }

    /**
     * Lets the host switch modes after creation. It re-runs `changeViewState` with the new flag.
     */
    public void changeEdit(boolean edit) {
        this.isEdit = edit;
        changeViewState();
    }
}
