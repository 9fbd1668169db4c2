/*
 * Shows and submits the inspection result for one incoming weighing record, passed in as an
 * InCheckDto. A record in check state 0 opens editable; any other state shows the saved result,
 * deduction and image read-only until the host calls changeEdit(true). The user picks a result
 * type from a cached picker, enters a deduction weight when that type needs one, and picks one
 * image, which is uploaded at once and its URL kept in picUrl. Submitting validates these and
 * sends either a new-record request (state 0) or an update keyed by the record id. On success it
 * finishes the host activity with RESULT_OK.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.CheckManager;
import com.teldevex.model.oem.body.check.AddCheckBody;
import com.teldevex.model.oem.domain.InCheckDto;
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
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.ArrayList;
import java.util.List;

public class CheckInResultFragment extends BaseFragment {
    private static final String KEY_DATA = "key_data";
    private static final String KEY_COMMIT_BEAN = "key_commit_bean";
    /**
     * Gates both click handlers and whether the commit button is shown; set from the check state
     * at start and later by changeEdit.
     */
    private boolean isEdit;
    /**
     * Dark text color for editable controls, read from resources in initBundle; color99 is the
     * grey used when read-only.
     */
    private int color33;
    private int color99;
    @BindView(R.id.tv_result_tip)
    TextView tvResultTip;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_result_arr)
    ImageView ivResultArr;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_reduce_tip)
    TextView tvReduceTip;
    @BindView(R.id.et_reduce_num)
    EditText etReduceNum;
    @BindView(R.id.rl_reduce)
    LinearLayout rlReduce;
    @BindView(R.id.tv_name)
    TextView tvName;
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
     * Built on the first tap in chooseType and reused on later taps, so the option list is created
     * once.
     */
    private OptionsPickerView<String> pickerView;

    /**
     * Passed when starting the image picker; replies are recognised by the picker's own result
     * code in onImageResult.
     */
    private static final int REQUEST_CODE_PIC = 2000;
    private InCheckDto checkDto;
    /**
     * URL of the image uploaded in this session; null until an upload succeeds, and commit falls
     * back to the record's saved image URL when it is blank.
     */
    private String picUrl;
    /**
     * Held so onDestroy can cancel uploads that are still running.
     */
    private FileUpload fileUpload;
    /**
     * Created on the first new-record submit and reused after that; its confirm listener calls
     * commit.
     */
    private TipDialog tipDialog;

    /**
     * Puts the record in the arguments bundle so it is restored with the fragment; initBundle
     * reads it back under the same key.
     */
    public static CheckInResultFragment newInstance(InCheckDto dto) {
        CheckInResultFragment fragment = new CheckInResultFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA, dto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Sets up the image picker before cd_choose can open it.
        ImagePickerInitHelper.initImagePicker();
        this.checkDto = (InCheckDto) bundle.getSerializable(KEY_DATA);

        this.color33 = ContextCompat.getColor(requireContext(), R.color.color_333333);
        this.color99 = ContextCompat.getColor(requireContext(), R.color.color_999999);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_come_result;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        // State 0 means no result has been submitted yet, so the form starts editable with the
        // picker arrow shown and no saved data loaded.
        if (this.checkDto.getCheckState() == 0) {
            this.isEdit = true;
            this.ivResultArr.setVisibility(View.VISIBLE);
            changeViewState();
        } else {
            // Any other state shows the saved result read-only; setData also hides the arrow.
            this.isEdit = false;
            changeViewState();
            setData();
        }
    }

    /**
     * Fills the views from the record: the result label, the deduction weight when the stored
     * result code is "2", and the saved result image.
     */
    private void setData() {
        this.ivResultArr.setVisibility(View.GONE);
        this.tvResult.setText(this.checkDto.getCheckResultStr());

        if ("2".equals(this.checkDto.getCheckResult())) {
            this.rlReduce.setVisibility(View.VISIBLE);
            // The saved deduction goes into the edit text, so an edit that keeps the deduction
            // type resends this text unless the user changes it.
            this.etReduceNum.setText(String.format(getString(R.string.format_s_point_2), this.checkDto.getDeductionTon()));
        }

        ivCheckUrl.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(requireContext(), this.checkDto.getCheckResultImgUrl(), this.ivCheckUrl);
    }

    /**
     * Applies isEdit to every control that depends on it: the commit button is shown only while
     * editing, text turns dark or grey, and the deduction field accepts input or not.
     */
    private void changeViewState() {
        this.btnCommit.setVisibility(this.isEdit ? View.VISIBLE : View.GONE);
        this.tvResultTip.setTextColor(this.isEdit ? color33 : color99);
        this.tvReduceTip.setTextColor(this.isEdit ? color33 : color99);
        this.etReduceNum.setTextColor(this.isEdit ? color33 : color99);
        this.etReduceNum.setEnabled(this.isEdit);
    }

    @OnClick({R.id.ll_result, R.id.cd_choose})
    public void onViewClick(View view) {
        // In read-only mode both taps are ignored, so neither the result picker nor the image
        // chooser opens.
        if (!this.isEdit) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_result:
                // A record in state 1 keeps its result type even while editing, in line with the
                // warning shown before the first submit.
                if (1 == this.checkDto.getCheckState()) {
                    return;
                }
                chooseType();
                break;
            case R.id.cd_choose:
                // Hides the soft keyboard, which may still be up from the deduction field, before
                // the picker activity opens.
                KeyBordUtils.closeKeybord(getActivity());
                // Limits the selection to one image, so the upload reply carries a single URL.
                ImagePicker.getInstance()
                        .setSelectLimit(1);
                startActivityForResult(new Intent(requireContext(), ImageGridActivity.class), REQUEST_CODE_PIC);
                break;
        }
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        // Both paths require a chosen result. A first submission then asks for confirmation, since
        // the type cannot be edited afterwards; an edit of an existing record sends without asking.
        if (checkDto.getCheckState() == 0) {
            if (Strings.isBlank(this.tvResult.getText().toString())) {
                showMsg("请选择处理结果");
                return;
            }
            // Created once and kept; the message text is set again after each show.
            if (this.tipDialog == null) {
                this.tipDialog = new TipDialog(requireContext());
                this.tipDialog.setOnConfirmListener(view1 -> this.commit());
            }
            this.tipDialog.show();
            this.tipDialog.setContent("检测结果一旦上传处理类型将无法编辑，是否提交？");
        } else {
            if (Strings.isBlank(this.tvResult.getText().toString())) {
                showMsg("请选择处理结果");
                return;
            }
            commit();
        }
    }

    /**
     * Checks run in this order: for the deduction type, a non-blank, parsable weight no greater
     * than the record's net weight; then an image URL, from this session's upload or else the
     * record's saved image. For example, with a net weight of 30.0, an entry of 30 passes and 30.5
     * is refused. The weight is sent as the typed text, not as the parsed number.
     */
    private void commit() {
        String type = this.tvResult.getText().toString();
        String reduceTon = "";
        // The check compares the displayed label, so it must match the picker entry exactly.
        // Text that is not a number, for example a lone ".", is rejected like an empty entry.
        if (type.equals("扣吨")) {
            reduceTon = this.etReduceNum.getText().toString();
            if (Strings.isBlank(reduceTon)) {
                showMsg("请输入扣吨数量");
                return;
            }
            double reduceValue;
            try {
                reduceValue = Double.parseDouble(reduceTon);
            } catch (NumberFormatException e) {
                showMsg("请输入扣吨数量");
                return;
            }
            // Equal values pass; only a deduction strictly above the net weight is refused.
            if (reduceValue > this.checkDto.getNetWeight()) {
                showMsg("扣吨重量不可以大于净重");
                return;
            }
        }
        // Without a new upload the existing image is reused, so editing a record does not require
        // picking a new picture.
        if (Strings.isBlank(this.picUrl)) {
            this.picUrl = this.checkDto.getCheckResultImgUrl();
        }

        if (Strings.isBlank(this.picUrl)) {
            showMsg("请上传检测结果图片");
            return;
        }

        CheckManager manager = new CheckManager();
        // State 0 creates the result against the purchase weighing order; any other state updates
        // the existing record by its id.
        if (checkDto.getCheckState() == 0) {
            // 处理
            AddCheckBody.AddOutCheckBodyBodyBuilder builder = AddCheckBody.AddOutCheckBodyBodyBuilder
                    .aBannerBody();
            builder.setPurchaseWeightOrderId(this.checkDto.getPurchaseWeightOrderId())
                    .setCheckResultImgUrl(this.picUrl)
                    .setCheckResult(type);
            // The deduction weight goes into the body only for the deduction type.
            if (type.equals("扣吨")) {
                builder.setDeductionTon(reduceTon);
            }

            showLoading(true);
            manager.editInCheckRecord(builder.build())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object data) {
                            super.onNext(data);
                            showMsg(getString(R.string.s_success));
                            Intent intent = new Intent();
                            // Success reports RESULT_OK to the launching screen and closes it; the
                            // intent carries no extras.
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    });
        } else {
            // 编辑
            AddCheckBody.AddOutCheckBodyBodyBuilder builder = AddCheckBody.AddOutCheckBodyBodyBuilder
                    .aBannerBody();
            // The record id is held as a string and parsed here; a non-numeric id makes
            // Long.parseLong throw NumberFormatException.
            builder.setOid(Long.parseLong(this.checkDto.getOid()))
                    .setCheckResultImgUrl(this.picUrl)
                    .setCheckResult(type);
            if (type.equals("扣吨")) {
                builder.setDeductionTon(reduceTon);
            }

            showLoading(true);
            manager.updateInCheckRecord(builder.build())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object data) {
                            super.onNext(data);
                            showMsg(getString(R.string.s_success));
                            Intent intent = new Intent();
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    });
        }
    }

    /**
     * Shows the three-option result picker, building it only once. The selected index options1 is
     * looked up in the local list captured by the lambda, so the list order is the order of the
     * picker rows.
     */
    private void chooseType() {
        if (this.pickerView == null) {
            List<String> list = new ArrayList<>();
            list.add("扣吨");
            list.add("退货");
            list.add("正常签收");

            this.pickerView = new OptionsPickerBuilder(requireContext(), (options1, option2, options3, v) -> {
                String result = list.get(options1);
                this.tvResult.setText(result);
                this.tvResult.setTextColor(this.color33);

                // Choosing the deduction type shows, enables and clears the weight field. Other
                // types only hide it and keep any typed text, which commit ignores because it
                // reads the field only for the deduction type.
                if ("扣吨".equals(result)) {
                    this.rlReduce.setVisibility(View.VISIBLE);
                    this.etReduceNum.setEnabled(true);
                    this.etReduceNum.setText("");
                } else {
                    this.rlReduce.setVisibility(View.GONE);
                }
            }).setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2f)
                    .setTitleText("请选择处理结果")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
                    .build();

            this.pickerView.setPicker(list);
        }
        this.pickerView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without choosing can return no intent; the extras lookup below needs
        // one.
        if (data == null) {
            return;
        }
        onImageResult(requestCode, resultCode, data);
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's items result code carries the selected images; any other result code
        // is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            uploadImage(images);
        }
    }

    /**
     * Uploads the chosen images. The loading message is shown while uploading and hidden on error
     * or success; on success the returned URL replaces picUrl and the preview.
     */
    private void uploadImage(ArrayList<ImageItem> images) {
        this.fileUpload = FileUpload.build(images, null)
                .setUploadListener(new OnUploadMediaListener() {
                    @Override
                    public void showMessage(String s) {
                        showLoading(true, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaError() {
                        showLoading(false, "正在发布中...");
                    }

                    @Override
                    public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> dataMedias, ApiDataResult<List<UploadDto>> result) {
                        showLoading(false, "正在发布中...");
                        updateShowPictures(dataMedias);
                    }
                }).uploading();
    }

    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> images) {
        // Takes the first URL of the first upload result; with the one-image limit set in
        // onViewClick, that is the chosen picture.
        picUrl = images.get(0).getData().get(0).getUrl();
        // An empty URL leaves the preview unchanged, but picUrl is still overwritten, so commit
        // then falls back to the record's saved image.
        if (!TextUtils.isEmpty(picUrl)) {
            ivCheckUrl.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(requireContext(), picUrl, ivCheckUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.fileUpload != null) {
            this.fileUpload.cancelAll();
        }
    }

    /**
     * Lets the host switch between editing and viewing. Turning editing off restores the saved
     * result label and image from the record through setData; turning it on keeps whatever is on
     * screen.
     */
    public void changeEdit(boolean isEdit) {
        this.isEdit = isEdit;
        changeViewState();
        if (!isEdit) {
            setData();
        }
    }
}
