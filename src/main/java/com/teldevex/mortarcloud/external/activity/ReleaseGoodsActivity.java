/*
 * Lets the user fill in a goods listing, either blank for a new item or preloaded from the server
 * when an oid extra is given, and then sends it in one add-or-update request. Pickers and dialogs
 * write the user's choices into plain fields: name, category and attribute from a name list, a
 * price range or phone-inquiry flag from a dialog event, unit, price, weight and description. Two
 * image flows pick photos, upload them, and keep only the returned URLs: one cover, and up to five
 * carousel images held in the adapter. Release reads those fields and the adapter, stops at the
 * first missing value, and finishes the screen only when the server returns true.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.CommodityCenterManager;
import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.ProductManager;
import com.teldevex.model.oem.body.AddOrUpdateGoodsBody;
import com.teldevex.model.oem.body.GoodsIdBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.model.oem.domain.NameListDto;
import com.teldevex.model.oem.domain.ProductDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.ImageListAdapter;
import com.teldevex.mortarcloud.external.dialog.PriceEvent;
import com.teldevex.mortarcloud.external.dialog.PriceIntervalDialog;
import com.teldevex.mortarcloud.external.dialog.SingleOrMultipleSelectDialog;
import com.teldevex.mortarcloud.utils.CashierInputFilter;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.liji.imagezoom.util.ImageZoom;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * @desc:新增或编辑商品
 */
public class ReleaseGoodsActivity extends BaseActivity {
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.tv_select_classify)
    TextView tvSelectClassify;
    @BindView(R.id.tv_select_property)
    TextView tvSelectProperty;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price_interval)
    TextView tvPriceInterval;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.iv_unit_arrow)
    ImageView ivUnitArrow;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv_loop)
    RecyclerView rvLoop;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.tv_release)
    TextView tvRelease;


    /**
     * Request codes route picker results back through onImageResult: code 1 is the single cover
     * image and code 2 is the carousel multi-pick.
     */
    private static final int KEY_CATEGORY_CODE = 2000;
    public static final int REQUEST_CODE_SELECT_ONE = 1;
    public static final int REQUEST_CODE_SELECT_MULTI_SELECT = 2;

    /**
     * Holds the carousel image list; its paths are the server URLs, and release reads them
     * straight from here rather than from a field.
     */
    private ImageListAdapter mImageListAdapter;
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Cap on carousel images; the picker limit is this minus the current count, so with 2 images
     * already added the user may pick 3 more.
     */
    private int mMaxImgCount = 5;
    private ContactManager manager;
    private CommodityCenterManager centerManager;
    private ProductManager productManager;
    /**
     * Name picker, built on the first name-list result and reused by later clicks.
     */
    private OptionsPickerView<String> sexPickView;
    private NameListDto nameListDto;
    /**
     * Last price dialog result; the min, max and flag are also copied into their own fields.
     */
    private PriceEvent priceEvent;
    private GoodsCategoryListItemDto selecDto;

    /**
     * Values sent on release; they stay null until a picker, text watcher, upload or the detail
     * load sets them.
     */
    private String name, description, basePrices, weight, cover, images;
    private String model, pricesMin, pricesMax;
    /**
     * Minus one marks category, attribute and unit as not yet chosen, which is what the release
     * checks test for.
     */
    private int nameId, catId = -1, attribute = -1, unit = -1;
    /**
     * Zero means a price range is required, one means price by phone inquiry, matching the log
     * text in release.
     */
    private Integer telInquiry = 0;
    /**
     * Kept so that onDestroy can cancel any upload still running.
     */
    private FileUpload fileUpload;
    //标识
    private String oid;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A blank oid means a new item; a non-blank one triggers the detail load and is sent back
        // on release so the server edits that item.
        oid = extras.getString("oid");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(Strings.isBlank(oid) ? "新增商品" : "编辑商品");
        manager = new ContactManager();
        centerManager = new CommodityCenterManager();
        productManager = new ProductManager();
        // The adapter must exist before initData, because the detail callback fills it with
        // setData.
        initRvPicList();
        initEditeFilters();
        initData();
    }

    void initData() {
        if (!Strings.isBlank(oid)) {
            GoodsIdBody body = GoodsIdBody.GoodsIdBodyBuilder.aGoodsIdBody().withGoodsId(oid).build();
            // Only in edit mode: fetches the saved item, shows it, and copies the same values into
            // the fields so the user can release without picking anything again.
            Subscription subscribe = productManager.getProductDetail(body).compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseObserver<ProductDto>() {
                @Override
                public void onNext(ProductDto productDto) {
                    super.onNext(productDto);
                    tvSelectName.setText(getString(R.string.format_string, productDto.getName()));
                    tvSelectClassify.setText(getString(R.string.format_string, productDto.getCatName()));
                    // Attribute 1 shows the gypsum label; any other value shows the dry-mix label,
                    // as the name picker does.
                    tvSelectProperty.setText(getString(R.string.format_string, productDto.getAttribute() == 1 ? "石膏砂浆" : "干混砂浆"));
                    etPrice.setText(getString(R.string.format_string, productDto.getBasePrices()));
                    // Unit 1 shows the first label and anything else the second, the same mapping
                    // the unit dialog writes as position plus one.
                    tvSelectUnit.setText(getString(R.string.format_string, productDto.getUnit() == 1 ? "车" : "袋"));
                    etWeight.setText(getString(R.string.format_string, productDto.getWeight()));
                    GlideUtils.loadImage(mContext, productDto.getCover(), ivImg);
                    // 图片
                    List<ImageItem> data = new ArrayList<>();
                    // Each saved carousel URL is wrapped as an ImageItem with only its path set,
                    // the same form the upload callback adds.
                    for (int i = 0; i < productDto.getImages().size(); i++) {
                        ImageItem item = new ImageItem();
                        item.path = productDto.getImages().get(i);
                        data.add(item);
                    }
                    mImageListAdapter.setData(data);
                    // A blank description is shown as an empty box instead of the raw value.
                    etIntroduction.setText(getString(R.string.format_string, Strings.isBlank(productDto.getDescription()) ? "" : productDto.getDescription()));

                    // 数据修改
                    catId = Integer.valueOf(productDto.getCatId());
                    // Copying these fields is what lets the release checks pass for an unchanged
                    // item; the cover URL set here is why the cover check passes without a new
                    // upload.
                    nameId = productDto.getNameId();
                    name = productDto.getName();
                    model = productDto.getModel();
                    attribute = productDto.getAttribute();
                    unit = productDto.getUnit();
                    basePrices = productDto.getBasePrices();
                    pricesMin = productDto.getPricesMin();
                    pricesMax = productDto.getPricesMax();
                    telInquiry = productDto.getTelInquiry();
                    weight = productDto.getWeight();
                    cover = productDto.getCover();
                    description = productDto.getDescription();
                    // The inquiry flag picks the label: 1 shows the phone-inquiry text, 0 shows
                    // the saved min and max.
                    if (telInquiry.intValue() == 1)
                        tvPriceInterval.setText(getString(R.string.format_string, "价格电询"));
                    else
                        tvPriceInterval.setText(getString(R.string.price_interval, productDto.getPricesMin(), productDto.getPricesMax()));
                }
            });
            // Kept in subs together with the other requests made by this screen.
            subs.add(subscribe);
        }
    }

    void initEditeFilters() {
        etPrice.setInputType(0x2002);  //保证小数格式
        // One filter array serves both price and weight, so each field takes at most 9 characters
        // and the cashier filter's rules.
        InputFilter[] filters4 = {new CashierInputFilter(9), new InputFilter.LengthFilter(9)};
        etPrice.setFilters(filters4);
        // Weight gets the same input type as price, so both fields show the same keyboard.
        etWeight.setInputType(0x2002);
        etWeight.setFilters(filters4);
    }

    private void initRvPicList() {
        mImageListAdapter = new ImageListAdapter(mContext, mMaxImgCount);
        mImageListAdapter.setRecyclerView(rvLoop);
        // Three-column grid, so the five images plus the add tile fill two rows.
        rvLoop.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvLoop.setHasFixedSize(true);
        rvLoop.setAdapter(mImageListAdapter);

        mImageListAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions inside the data list are real images and open the zoom preview; any
                // later position is taken as the add tile and opens the picker.
                if (position < mImageListAdapter.getData().size()) {
                    //跳转到预览图片界面
                    ArrayList<String> images = new ArrayList<>();
                    for (ImageItem item : mImageListAdapter.getData()) {
                        images.add(item.path);
                    }
                    ImageZoom.show(mContext, position, images);
                } else {
                    //跳转到选择图片界面
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
                    imagePicker.setShowCamera(true);//显示拍照按钮
                    imagePicker.setCrop(false);//不裁剪
                    imagePicker.setMultiMode(true);//多选
                    imagePicker.setSaveRectangle(true);//是否按矩形区域保存
                    // Limit is the space left, e.g. 5 minus 4 existing images allows 1 more pick.
                    imagePicker.setSelectLimit(mMaxImgCount - mImageListAdapter.getData().size());//选中数量限制
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_MULTI_SELECT);
                }
            }
        });
    }


    /**
     * 商品名称点击
     */
    @OnClick(R.id.tv_select_name)
    public void onTvSelectNameClicked() {
        nameList();
    }

    /**
     * 请求品名
     */
    private void nameList() {
        // The sign is computed from the body itself before the request is sent.
        RequestBody parameter = new RequestBody();
        parameter.setSign(RequestBody.getParameterSign(parameter));
        Subscription subscribe = manager.nameList(parameter).compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseObserver<List<NameListDto>>() {
            @Override
            public void onNext(List<NameListDto> nameListDtos) {
                super.onNext(nameListDtos);
                // A null or empty list shows a message and no picker.
                if (CollectionVerify.isEffective(nameListDtos)) {
                    showSelectSex(nameListDtos);
                } else {
                    showMsg("暂时无数据");
                }
            }
        });
        subs.add(subscribe);
    }

    /**
     * 选择品名
     */
    private void showSelectSex(List<NameListDto> data) {
        KeyBordUtils.closeKeybord(this);
        // Built only once; the listener keeps the list it was built with, so options1 indexes both
        // that list and taxList.
        if (sexPickView == null) {
            ArrayList taxList = new ArrayList<>();
            for (NameListDto dto : data) {
                // Each option is labeled with the name and model through a format string.
                taxList.add(getString(R.string.bill_detail_title, dto.getName(), dto.getModel()));
            }
            sexPickView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    nameListDto = data.get(options1);
                    nameId = nameListDto.getOid();
                    name = nameListDto.getName();
                    model = nameListDto.getModel();
                    attribute = nameListDto.getAttribute();
                    String catName = nameListDto.getCatName();
                    // One name choice also sets category and attribute, so it covers three of the
                    // release checks at once.
                    catId = nameListDto.getCatId();
                    tvSelectName.setText(getString(R.string.format_string, taxList.get(options1)));
                    tvSelectClassify.setText(catName);
                    tvSelectProperty.setText(attribute == 1 ? "石膏砂浆" : "干混砂浆");
                }
            }).setOutSideCancelable(true)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTitleText("请选择商品名称")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    .build();
            sexPickView.setPicker(taxList);
        }
        sexPickView.show();
    }

    /**
     * 价格
     */
    @OnTextChanged(R.id.et_price)
    public void onPriceTextChanged(CharSequence s) {
        // The text watchers keep price, weight and description in step with their boxes; setText
        // in the detail load fires them too.
        basePrices = s.toString();
    }

    /**
     * 重量
     */
    @OnTextChanged(R.id.et_weight)
    public void onWeightTextChanged(CharSequence s) {
        weight = s.toString();
    }

    /**
     * 简介
     */
    @OnTextChanged(R.id.et_introduction)
    public void onIntroductionTextChanged(CharSequence s) {
        description = s.toString();
    }

    /**
     * 价格区间
     */
    @OnClick(R.id.tv_price_interval)
    public void onTvPriceIntervalClicked() {
        // The dialog's result comes back as a PriceEvent handled by onMainEvent.
        new PriceIntervalDialog().show(getSupportFragmentManager(), "PriceIntervalDialog");
    }

    /**
     * Runs on the main thread because it updates the price-range label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(PriceEvent priceEvent) {
        this.priceEvent = priceEvent;
        pricesMin = priceEvent.getMin();
        pricesMax = priceEvent.getMax();
        boolean checked = priceEvent.isChecked();
        // A checked box turns on phone inquiry; min and max are still stored, but release skips
        // the range check when the flag is 1.
        int num = checked ? 1 : 0;
        tvPriceInterval.setText(num == 1 ? getString(R.string.format_string, "价格电询") : getString(R.string.price_interval, priceEvent.getMin(), priceEvent.getMax()));
        this.telInquiry = num;
    }

    /**
     * 单位选择
     */
    @OnClick(R.id.tv_select_unit)
    public void onTvSelectUnitClicked() {
        final String[] arrays = new String[]{"车", "袋"};
        SingleOrMultipleSelectDialog selectDialog = new SingleOrMultipleSelectDialog<String>(mContext, Arrays.asList(arrays), 1);
        selectDialog.setOnItemClickListener(new SingleOrMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void onSingleItemClick(int position, DialogInterface dialog) {
                tvSelectUnit.setText(arrays[position]);
                // Position 0 becomes unit 1 and position 1 becomes unit 2, so minus one stays the
                // only not-chosen value.
                unit = position + 1;
                Logger.e("单位：" + unit);
                dialog.dismiss();
            }

            @Override
            public void onMultipleClick(SparseBooleanArray list) {

            }
        });
        selectDialog.show();
    }

    /**
     * 列表图片
     */
    @OnClick(R.id.iv_img)
    public void onIvImgClicked() {
        // Cover pick is single mode, one image, and returns under REQUEST_CODE_SELECT_ONE, which
        // ends up as upload type 1.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(false);//不裁剪
        imagePicker.setMultiMode(false);//单选
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setSelectLimit(1);//选中1个
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//矩形裁剪框
        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent1, REQUEST_CODE_SELECT_ONE);
    }

    /**
     * 发布
     */
    @OnClick(R.id.tv_release)
    public void onTvReleaseClicked() {
        // Checks run in form order, and the first missing value shows its message and returns, so
        // nothing is sent.
        if (Strings.isBlank(name)) {
            showMsg("请选择商品名称");
            return;
        }

        if (catId == -1) {
            showMsg("请选择商品分类");
            return;
        }

        if (attribute == -1) {
            showMsg("请选择商品属性");
            return;
        }

        if (Strings.isBlank(basePrices)) {
            showMsg("请输入商品基础价格");
            return;
        }

        // Unboxes telInquiry; the range is required only when it is 0, and either end being blank
        // fails.
        if (telInquiry == 0)
            if (Strings.isBlank(pricesMin) || Strings.isBlank(pricesMax)) {
                showMsg("请输入价格区间");
                return;
            }

        if (unit == -1) {
            showMsg("请选择商品单位");
            return;
        }

        if (Strings.isBlank(weight)) {
            showMsg("请输入商品重量");
            return;
        }

        if (Strings.isBlank(cover)) {
            showMsg("请上传列表图片");
            return;
        }

        // 轮播图
        List<ImageItem> data = mImageListAdapter.getData();
        // Joins the carousel URLs with a comma after each one, e.g. paths a and b give "a,b,"; an
        // empty adapter gives an empty string and is rejected below.
        StringBuffer stringBuffer = new StringBuffer();
        for (ImageItem dto : data) {
            stringBuffer.append(dto.path).append(",");
        }
        images = stringBuffer.toString();
        if (Strings.isBlank(images)) {
            showMsg("请上传轮播图片");
            return;
        }
        Logger.e("是否电询（1：是 0：否）---->>>" + telInquiry);
        // oid is passed as-is: blank for a new item, the loaded id when editing.
        AddOrUpdateGoodsBody addOrUpdateGoodsBody = AddOrUpdateGoodsBody.AddOrUpdateGoodsBodyBuilder.anAddOrUpdateGoodsBody()
                .withOid(oid)
                .withCatId(String.valueOf(catId))
                .withNameId(String.valueOf(nameId))
                .withName(name)
                .withModel(model)
                .withAttribute(attribute)
                .withUnit(unit)
                .withBasePrices(basePrices)
                .withPricesMin(pricesMin)
                .withPricesMax(pricesMax)
                .withTelInquiry(telInquiry)
                .withWeight(weight)
                .withCover(cover)
                .withImages(images)
                .withDescription(description)
                .build();
        Subscription subscription = centerManager.addOrUpdateGoods(addOrUpdateGoodsBody).compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // True closes the screen; false shows a message and leaves the form filled so the
                // user can try again.
                if (aBoolean) {
                    showMsg("成功");
                    finish();
                } else {
                    showMsg("失败");
                }
            }
        });
        subs.add(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All picker results go to onImageResult; the super call comes first.
        onImageResult(requestCode, resultCode, data);
    }

    private void onImageResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry picked items are handled, so a cancelled picker changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The request code decides the upload type: 1 for the cover and 2 for the carousel.
            if (data != null && requestCode == REQUEST_CODE_SELECT_ONE) {
                ArrayList<ImageItem> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                uploadImage(images, 1);
            }
            if (data != null && requestCode == REQUEST_CODE_SELECT_MULTI_SELECT) {
                ArrayList<ImageItem> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                uploadImage(images, 2);
            }
        }
    }

    /**
     * 上传图片
     *
     * @param list
     */
    private void uploadImage(ArrayList<ImageItem> list, final int type) {
        // Upload callbacks drive the loading view: showMessage opens it whatever the message, and
        // both error and success close it.
        fileUpload = FileUpload.build(list, null).setUploadListener(new OnUploadMediaListener() {
            @Override
            public void showMessage(String msg) {
                showLoading(true, "正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                // On error only the loading view closes; no URL is stored, so the cover or
                // carousel stays as it was.
                showLoading(false, "正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> apoUploadResults, ApiDataResult<List<UploadDto>> apoUploadResult) {
                showLoading(false, "正在发布中...");
                // Carousel: takes the first URL of each upload result, one per picked image, and
                // appends them after the images already in the adapter.
                if (type == 2) {
                    ArrayList<ImageItem> uploadlength = new ArrayList<>();
                    for (int i = 0; i < apoUploadResults.size(); i++) {
                        ImageItem mediaInfo = new ImageItem();
                        mediaInfo.path = apoUploadResults.get(i).getData().get(0).getUrl();
                        uploadlength.add(mediaInfo);
                    }
                    mImageListAdapter.addData(uploadlength);
                }
                // Cover: the results replace the cover URL and preview.
                if (type == 1) {
                    updateShowPictures(apoUploadResults);
                }
            }
        }).uploading();
    }

    /**
     * 更新显示图片。
     *
     * @param apoUploadResults 上传接口返回的url
     */
    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> apoUploadResults) {
        //设置上传的图片
        cover = apoUploadResults.get(0).getData().get(0).getUrl();
        // An empty URL leaves the old preview on screen, but cover is now empty, so release will
        // ask for a cover again.
        if (!TextUtils.isEmpty(cover))
            GlideUtils.loadImage(mContext, cover, ivImg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any upload still running when the screen is destroyed; the null check covers
        // screens where nothing was uploaded.
        if (fileUpload != null) {
            fileUpload.cancelAll();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout that the bound views above are looked up in.
        return R.layout.activity_release_goods;
    }
}
