/*
 * Screen for entering or viewing a research mix ratio record: a title, tester, remark, a column of
 * material rows and up to mMaxImgCount pictures. Extras choose the mode; with type 1 the record is
 * fetched and setViewData fills the fields, rows and image grid. Picked pictures go through the
 * image picker and the upload helper before the image adapter, so the adapter ends up holding
 * uploaded URLs. Commit reads every row view and the adapter, validates in order, converts weights
 * and posts the record, then closes the screen with RESULT_OK on success.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.ratio.AddNewRatioBody;
import com.teldevex.model.oem.domain.NewDevelopDto;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.ImageListAdapter;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.liji.imagezoom.util.ImageZoom;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddNewDevelopActivity extends BaseActivity {
    /**
     * Extra key for the record id, used both to fetch the detail and as the oid when committing.
     */
    public static final  String KEY_ID        = "key_id";
    /**
     * Extra key for the mode: 0, which is also the default when the key is absent, adds a record;
     * 1 opens an existing one.
     */
    public static final  String KEY_TYPE      = "key_type";
    private static final int    REQUEST_CODE_PIC = 2000;
    @BindView(R.id.tool_bar)
    Toolbar              toolBar;
    @BindView(R.id.tv_add_line)
    TextView             tvAddLine;
    @BindView(R.id.tv_image_size)
    TextView             tvImageSize;
    @BindView(R.id.btn_commit)
    Button               mButton;
    @BindView(R.id.ll_container)
    LinearLayoutCompat   llContainer;
    @BindView(R.id.tv_remark)
    EditText             etRemark;
    @BindView(R.id.tv_name)
    TextView             etName;
    @BindView(R.id.item_tv_title)
    EditText             etTitle;
    @BindView(R.id.title_right_layout)
    LinearLayout         titleRightLayout;
    @BindView(R.id.recycler_view)
    RecyclerView         recyclerView;
    private OptionsPickerView<String> mMaterialOPV;
    private              RatioManager              manager;
    private              ArrayList<RatioDto.MatchingDetails> matchingDetailsPut;
    private FileUpload                 fileUpload;
    private String id;
    private int fromId;
    private ImageListAdapter           mImageListAdapter;
    private List<ImageItem>            imageItems;
    /**
     * Picture cap passed to the image adapter and used to work out how many more the picker may
     * return.
     */
    private int                        mMaxImgCount = 3;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_new_develop;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString gives null when KEY_ID was not supplied, and that value is later sent as the
        // oid.
        id = extras.getString(KEY_ID);
        fromId = extras.getInt(KEY_TYPE, 0);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Any value other than 0 gets the detail title, but only 1 triggers the fetch below.
        String type = fromId == 0 ? "添加研发配比" : "研发详情";
        setBoldTitle(type);
        // The grid is set up before any fetch, so the adapter exists even if no detail arrives.
        initRvPicList();
        manager = new RatioManager();
        // The tester defaults to the signed-in username, and a fetched record overwrites it.
        String name = ServerOEM.I.getUsername();
        etName.setText(name);
        if (fromId == 1) getDetailData();
    }

    private void getDetailData() {
        RatioManager manager = new RatioManager();
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);
        showLoading(true);
        // Only onNext is overridden; other outcomes of the request are left to BaseObserver.
        manager.getNewRatioDetail(builder.build()).subscribe(new BaseObserver<NewDevelopDto>() {
            @Override
            public void onNext(NewDevelopDto module) {
                super.onNext(module);
                setViewData(module);
            }
        });
    }

    private void setViewData(NewDevelopDto module) {
        etTitle.setText(module.getTitle());
        etName.setText(module.getTester());
        etRemark.setText(module.getRemark());
        ArrayList<RatioDto.MatchingDetails> matchingDetails = module.getMatchingDetails();
        // Existing rows are cleared so that filling the form again does not stack duplicate rows.
        llContainer.removeAllViews();
        if (CollectionVerify.isEffective(matchingDetails)) {
            if (matchingDetailsPut == null)
                matchingDetailsPut = new ArrayList<>();
            matchingDetailsPut.addAll(matchingDetails);
            int size1 = matchingDetails.size();
            for (int i = 0; i < size1; i++) {
                // Each detail becomes a row, and the stored weight is multiplied by 1000 for
                // display, the inverse of the division in checkAndCommit; 0.25 is shown as 250
                // through the format resource.
                View inflate = getLayoutInflater().inflate(R.layout.item_add_new_ratio, llContainer, false);
                RatioDto.MatchingDetails details = matchingDetails.get(i);
                ((EditText) inflate.findViewById(R.id.et_name)).setText(details.getMaterialName());
                ((EditText) inflate.findViewById(R.id.et_num)).setText(String.format(getString(R.string.format_s_unit_1), details.getWeight() * 1000));
                ((ImageView) inflate.findViewById(R.id.iv_delete)).setOnClickListener(v -> llContainer.removeView(inflate));
                llContainer.addView(inflate);
            }
        }
        String imgUrls = module.getImgUrls();
        // With no image string, the grid keeps the empty adapter built earlier.
        if (Strings.isBlank(imgUrls)) return;
        imageItems = new ArrayList<>();
        List<String> urls;
        // URLs are comma separated, matching how checkAndCommit joins paths: "a,b" gives two items
        // and "a" gives one.
        if (imgUrls.contains(",")){
            String[] split = imgUrls.split(",");
            urls = Arrays.asList(split);
        }else {
            urls = new ArrayList<>();
            urls.add(imgUrls);
        }
        for (String url : urls) {
            imageItems.add(new ImageItem(url));
        }
        // A fresh adapter is built before adding, so the grid holds only the fetched images.
        initRvPicList();
        mImageListAdapter.addData(imageItems);
    }

    private void initRvPicList() {
        // Each call replaces the adapter, and with it any images already shown; callers add back
        // what they need afterwards.
        mImageListAdapter = new ImageListAdapter(mContext, mMaxImgCount);
        mImageListAdapter.setRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mImageListAdapter);
        mImageListAdapter.setOnItemClickListener((view1, position) -> {
            // Positions inside the data are pictures and open a zoom view of all paths starting at
            // that index; any later position opens the picker.
            if (position < mImageListAdapter.getData().size()) {
                ArrayList<String> mArrayList = new ArrayList<>();
                for (ImageItem entity : mImageListAdapter.getData()) {
                    mArrayList.add(entity.path);
                }
                ImageZoom.show(mContext, position, mArrayList);
            } else {
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setShowCamera(true);//显示拍照按钮
                imagePicker.setCrop(false);//不裁剪
                imagePicker.setMultiMode(true);//多选
                imagePicker.setSaveRectangle(true);//是否按矩形区域保存
                // Only the free slots may be picked: with a cap of 3 and one image held, the limit
                // is 2.
                imagePicker.setSelectLimit(mMaxImgCount - mImageListAdapter.getData().size());//选中数量限制
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                // Request code 2 must match the check in onImageResult, or picked images are
                // ignored.
                startActivityForResult(intent, 2);
            }
        });
    }

    @OnClick({R.id.tv_add_line, R.id.btn_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_line:
                KeyBordUtils.closeKeybord(this);
                addRatioLine();
                break;
            case R.id.btn_commit:
                checkAndCommit();
                break;
        }
    }

    private void setEditFlag(int i) {
        boolean b = i == 1;
        mButton.setText(i == 0 ? "提交" : "编辑");
        etRemark.setEnabled(!b);
        etName.setEnabled(!b);
        etTitle.setEnabled(!b);
        int childCount = llContainer.getChildCount();
        for (int i1 = 0; i1 < childCount; i1++) {
            int finalI = i1;
            View childAt = llContainer.getChildAt(i1);
            EditText etNum = childAt.findViewById(R.id.et_num);
            //切换状态时数据处理
            String weight = etNum.getText().toString();
            if (!Strings.isBlank(weight))
                etNum.setText("" + Double.parseDouble(etNum.getText().toString().replaceAll("吨", "").trim()) * 1000);
            etNum.setEnabled(!b);
            ImageView viewById = childAt.findViewById(R.id.iv_delete);
            viewById.setVisibility(View.VISIBLE);
            viewById.setOnClickListener(v -> {
                llContainer.removeView(childAt);
                matchingDetailsPut.remove(finalI);
            });
        }
        /**
         * 图片选择
         */
        initRvPicList();
        mImageListAdapter.addData(imageItems);
        tvAddLine.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        tvImageSize.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Validates title, tester, remark, rows and images in that order, stopping at the first
     * failure with a message, so nothing is posted until every check passes.
     */
    private void checkAndCommit() {
        String title = etTitle.getText().toString();
        if (Strings.isBlank(title)) {
            showMsg("请输入研发标题");
            return;
        }
        String name = etName.getText().toString();
        if (Strings.isBlank(name)) {
            showMsg("请输入实验员姓名");
            return;
        }
        String remark = etRemark.getText().toString();
        if (Strings.isBlank(remark)) {
            showMsg("请输入备注");
            return;
        }
        int childCount = llContainer.getChildCount();
        if (childCount == 0) {
            showMsg("请添加配比明细");
            return;
        }
        ArrayList<RatioDto.MatchingDetails> matchingDetailsPost = new ArrayList<>();
        // Rows are read from the current views, so rows that were added, edited or removed on
        // screen are what get sent.
        for (int i = 0; i < childCount; i++) {
            RatioDto.MatchingDetails details = new RatioDto.MatchingDetails();
            View childAt = llContainer.getChildAt(i);
            String materialName = ((EditText) childAt.findViewById(R.id.et_name)).getText().toString();
            if (Strings.isBlank(materialName)) {
                showMsg("请完善原材料名称");
                return;
            }
            String num = ((EditText) childAt.findViewById(R.id.et_num)).getText().toString();
            if (Strings.isBlank(num)) {
                showMsg("请完善原材料重量");
                return;
            }
            details.setMaterialName(materialName);
            // Input is taken as a thousandth of the sent unit; e.g. 250 is sent as 0.25.
            try {
                details.setWeight(Double.parseDouble(num) / 1000);
            } catch (NumberFormatException e) {
                showMsg("请完善原材料重量");
                return;
            }
            matchingDetailsPost.add(details);
        }
        // The adapter's items are the pictures to send, and after an upload their paths are remote
        // URLs.
        List<ImageItem> data = mImageListAdapter.getData();
        if (!CollectionVerify.isEffective(data)) {
            showMsg("请上传图片");
            return;
        }
        StringBuilder uploadUrl = new StringBuilder();
        for (ImageItem imageItem : data) {
            uploadUrl.append(imageItem.path).append(",");
        }
        // Drops the trailing comma; data is non-empty here, so at least one comma exists, and
        // paths a and b give "a,b".
        uploadUrl.deleteCharAt(uploadUrl.length() - 1);
        String imgUrls = uploadUrl.toString();
        if (Strings.isBlank(imgUrls)) {
            showMsg("请上传附件图片");
            return;
        }

        showLoading(true);

        AddNewRatioBody.AddRatioBodyBuilder builder = AddNewRatioBody.AddRatioBodyBuilder.aBannerBody();
        Gson gson = new Gson();
        // The details are sent as a single JSON string field rather than as a nested object.
        String matchingDetails = gson.toJson(matchingDetailsPost);
        builder.withTitle(title)
                .withOid(id)
                .withTester(name)
                .withRemark(remark)
                .withImgUrls(imgUrls)
                .withMatchingDetails(matchingDetails);
        manager.addNewRatioDetail(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object module) {
                super.onNext(module);
                Intent intent = new Intent();
                // Only a successful post returns RESULT_OK to the caller and closes the screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * Adds an empty row whose delete icon removes that exact view, so removal is correct whatever
     * the row's current index.
     */
    private void addRatioLine() {
        View inflate = getLayoutInflater().inflate(R.layout.item_add_new_ratio, llContainer, false);
        inflate.findViewById(R.id.iv_delete).setOnClickListener(v -> llContainer.removeView(inflate));
        llContainer.addView(inflate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onImageResult(requestCode, resultCode, data);
    }

    /**
     * 图片选择结果处理
     */
    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // The picker reports picked images with its own result code, not RESULT_OK, so that code
        // is checked first.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) return;
        if (data == null) return;
        if (requestCode == 2) {
            // Picked items hold local paths, and they are uploaded before they reach the grid.
            ArrayList<ImageItem> imageItems = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            uploadImage(imageItems);
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(ArrayList<ImageItem> imageItems) {
        fileUpload = FileUpload.build(imageItems, null).setUploadListener(new OnUploadMediaListener() {
            @Override
            public void showMessage(String msg) {
                // The passed message is not shown; only the loading indicator with a fixed text
                // appears.
                showLoading(true, "正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                showLoading(false, "正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> apiDataResults, ApiDataResult<List<UploadDto>> lastMediaResult) {
                showLoading(false, "正在发布中...");
                ArrayList<ImageItem> imageItems = new ArrayList<>();
                // Each result's first UploadDto gives the URL for one picture, in result order,
                // and the new items are appended to the grid.
                for (int i = 0; i < apiDataResults.size(); i++) {
                    ApiDataResult<List<UploadDto>> listApiDataResult = apiDataResults.get(i);
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = listApiDataResult.getData().get(0).getUrl();
                    imageItems.add(imageItem);
                }
                mImageListAdapter.addData(imageItems);
            }
        }).uploading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If an upload was started, the uploader is asked to cancel all of its work as the screen
        // is destroyed.
        if (fileUpload != null)
            fileUpload.cancelAll();
    }
}
