/*
 * Shows a form for publishing a new product or editing an existing one, chosen by the int passed
 * under AddAndEditProductKey. Startup loads the raw-material list into a multi-select grid. In
 * edit mode the product detail is fetched only after that list arrives, so its stored material ids
 * can be matched against loaded items and the form filled. The category and picture come back
 * through onActivityResult; the picture is uploaded first and its returned URL is kept in imgUrl.
 * Publishing validates the fields, encodes unit, attribute and materials, sends one addGoods
 * request and closes on success, while mSubs holds every request so onDestroy can cancel them.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.CommodityCenterManager;
import com.teldevex.model.oem.ProductManager;
import com.teldevex.model.oem.body.GoodCategoryListBody;
import com.teldevex.model.oem.body.GoodsIdBody;
import com.teldevex.model.oem.body.product.AddProductBody;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.ProductDto;
import com.teldevex.model.oem.domain.UploadDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.RawMaterialMultilSelectAdapter;
import com.teldevex.mortarcloud.external.decoration.MaterialSpaceItemDecoration;
import com.teldevex.mortarcloud.external.dialog.SingleOrMultipleSelectDialog;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.fileupload.FileUpload;
import com.teldevex.mortarcloud.utils.fileupload.OnUploadMediaListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ImagePickerInitHelper;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.SubscribeWrap;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddAndEditProductActivity extends BaseActivity {

    /**
     * These view fields are filled by AddAndEditProductActivity_ViewBinding and set back to null
     * by its unbind, so they may only be used while the layout is bound.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.tv_select_classification)
    TextView tvSelectClassification;
    @BindView(R.id.tv_select_property)
    TextView tvSelectProperty;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_unit_arrow)
    ImageView ivUnitArrow;
    @BindView(R.id.rv_material_type)
    RecyclerView rvMaterialType;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * 新增商品
     */
    public static final int ADD_PRODUCT = 1;
    /**
     * 编辑商品
     */
    public static final int EDIT_PRODUCT = 2;

    /**
     * Extra key whose int selects the mode. Only EDIT_PRODUCT loads an existing product and sends
     * its id, while the title shows the add wording only for ADD_PRODUCT.
     */
    public static final String AddAndEditProductKey = "AddAndEditProduct";

    /**
     * Request code for the category picker. onActivityResult does not check it and tells results
     * apart by result code instead.
     */
    private static final int KEY_CATEGORY_CODE = 2000;
    /**
     * Request code for the image picker, checked in onImageResult before the picked items are
     * read.
     */
    public static final int REQUEST_CODE_SELECT = 3;
    private CommodityCenterManager centerManager;
    private RawMaterialMultilSelectAdapter materialMultilSelectAdapter;
    /**
     * Category id sent with the product. It is set from the chosen category or from the loaded
     * product detail, since only the name is shown on screen.
     */
    private String catId;
    /**
     * URL of the uploaded or existing cover picture; releaseGoods refuses to publish while it is
     * blank.
     */
    private String imgUrl;
    /**
     * Collects the material, detail and publish subscriptions so onDestroy can cancel them
     * together and no late callback touches the views.
     */
    private CompositeSubscription mSubs = new CompositeSubscription();
    /**
     * Mode read in getBundleExtras and compared against ADD_PRODUCT and EDIT_PRODUCT in the title,
     * the load step and the request body.
     */
    private int addAndEditProductType;
    /**
     * Kept so onDestroy can cancel an upload that is still running.
     */
    private FileUpload fileUpload;
    private GoodsCategoryListItemDto goodsCategoryListItemDto;
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key yields 0, which matches neither mode constant.
        addAndEditProductType = extras.getInt(AddAndEditProductKey);
        // Only edit mode needs the list item: its oid identifies the product both when fetching
        // the detail and when sending the update.
        if (addAndEditProductType == EDIT_PRODUCT)
            goodsListItemDto = extras.getParcelable("goodsListItemDto");
    }

    private GoodsListItemDto goodsListItemDto;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(addAndEditProductType == ADD_PRODUCT ? "发布商品" : "编辑商品");

        centerManager = new CommodityCenterManager();
        ImagePickerInitHelper.initImagePicker();
        // Materials are laid out three per row.
        rvMaterialType.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvMaterialType.addItemDecoration(new MaterialSpaceItemDecoration());
        materialMultilSelectAdapter = new RawMaterialMultilSelectAdapter(this);
        rvMaterialType.setAdapter(materialMultilSelectAdapter);


        GoodCategoryListBody body = new GoodCategoryListBody();
        Subscription subscription = centerManager.goodMaterialList(body).
                compose(RxSchedulers.applyObservableAsync()).subscribe(new SubscribeWrap<List<MaterialDto>>() {
            @Override
            public void onNext(List<MaterialDto> materialDtos) {
                super.onNext(materialDtos);
                // The adapter must hold the materials before editGoods runs, because editGoods
                // matches the product's material ids against adapter positions. Starting it from
                // here keeps that order.
                materialMultilSelectAdapter.setData(materialDtos);
                if (addAndEditProductType == EDIT_PRODUCT)
                    editGoods();
            }
        });

        mSubs.add(subscription);

    }

    /**
     * Fetches the full detail of the product being edited and copies it into the form. It is
     * called only after the material list has been loaded.
     */
    private void editGoods() {
        GoodsIdBody goodsIdBody = GoodsIdBody.GoodsIdBodyBuilder.aGoodsIdBody()
                .withGoodsId(goodsListItemDto.getOid()).build();
        ProductManager productManager = new ProductManager();
        Subscription subscribe = productManager.getProductDetail(goodsIdBody).compose(RxSchedulers.applyObservableAsync()).
                subscribe(new BaseObserver<ProductDto>() {
                    @Override
                    public void onNext(ProductDto productDto) {
                        super.onNext(productDto);
                        etName.setText(productDto.getName());
                        etType.setText(productDto.getModel());
                        etPrice.setText(productDto.getPrices());
                        GlideUtils.loadImage(mContext, productDto.getCover(), ivImg);
                        // In edit mode the unit cannot be changed: taps are disabled and the
                        // selector arrow is hidden, so releaseGoods sends back the unit shown
                        // here.
                        tvSelectUnit.setClickable(false);
                        // Unit code 1 shows the first unit option and any other code shows the
                        // second, matching the encoding used in releaseGoods.
                        tvSelectUnit.setText(getString(R.string.format_string, productDto.getUnit() == 1 ? "车" : "袋"));
                        ivUnitArrow.setVisibility(View.GONE);
                        etWeight.setText(getString(R.string.format_string, productDto.getWeight()));
                      // Attribute code 1 shows the first property option and anything else the
                      // second, the reverse of the mapping in releaseGoods.
                      tvSelectProperty.setText(getString(R.string.format_string, productDto.getAttribute() == 1 ? "石膏砂浆" : "干混砂浆"));
                        // Keeping the existing cover URL lets the product be republished without
                        // uploading a new picture.
                        imgUrl = productDto.getCover();
                        tvSelectClassification.setText(getString(R.string.format_string, productDto.getCatName()));
                        // catId must be restored as well, because releaseGoods sends catId rather
                        // than the displayed category name.
                        catId = productDto.getCatId();
                        String remark = productDto.getRemark();
                        //显示备注
                        if (!Strings.isBlank(remark)) {
                            etRemark.setText(getString(R.string.format_string, remark));
                        }
                        //显示选择的原材料
                        String materialId = productDto.getMaterialId();
                        if (!Strings.isBlank(materialId)) {
                            // Stored ids are one comma-joined string as built by releaseGoods,
                            // e.g. "11,12,". split drops the trailing empty piece and gives
                            // ["11","12"].
                            String[] ids = materialId.split(",");
                            List<MaterialDto> data = materialMultilSelectAdapter.getData();
                            Logger.e(ids.toString());
                            Logger.e(data.size() + "");
                            // Every loaded material is compared with every stored id. An id with
                            // no loaded material is simply not shown as selected.
                            for (int i = 0; i < data.size(); i++) {
                                String oid = data.get(i).getOid();
                                Logger.e(oid);
                                for (int j = 0; j < ids.length; j++) {
                                    String ids1 = ids[j];
                                    if (oid.equals(ids1)) {
                                        Logger.e(ids1 + "==" + oid);

                                        // addSelect takes an adapter position, so i must index the
                                        // same list the adapter displays.
                                        materialMultilSelectAdapter.addSelect(i);
                                    }
                                }
                            }
                        }


                    }
                });

        mSubs.add(subscribe);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_product;
    }

    /**
     * Opens the category list. Its pick returns as a RESULT_OK result that onActivityResult reads.
     */
    @OnClick(R.id.tv_select_classification)
    public void onTvSelectClassificationClicked() {
        readyGoForResult(AddProCategoryActivity.class, KEY_CATEGORY_CODE);
    }

    /**
     * Offers the two property options in a dialog that handles only single picks. The chosen text
     * is what releaseGoods later maps to 1 or 2.
     */
    @OnClick(R.id.tv_select_property)
    public void onTvSelectPropertyClicked() {
        String[] arrStr = {"石膏砂浆","干混砂浆"};
        SingleOrMultipleSelectDialog selectDialog = new SingleOrMultipleSelectDialog<String>(mContext, Arrays.asList(arrStr)
                , 1);
        selectDialog.setOnItemClickListener(new SingleOrMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void onSingleItemClick(int position, DialogInterface dialog) {
                tvSelectProperty.setText(arrStr[position]);
                dialog.dismiss();
            }

            @Override
            public void onMultipleClick(SparseBooleanArray selectList) {

            }
        });
        selectDialog.show();
    }

    /**
     * Same dialog pattern for the unit; releaseGoods turns the first option into 1 and any other
     * text into 2.
     */
    @OnClick(R.id.tv_select_unit)
    public void onTvSelectUnitClicked() {
        final String[] arrStr = {"车", "袋"};
        SingleOrMultipleSelectDialog selectDialog = new SingleOrMultipleSelectDialog<String>(mContext, Arrays.asList(arrStr)
                , 1);
        selectDialog.setOnItemClickListener(new SingleOrMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void onSingleItemClick(int position, DialogInterface dialog) {
                tvSelectUnit.setText(arrStr[position]);
                dialog.dismiss();
            }

            @Override
            public void onMultipleClick(SparseBooleanArray selectList) {

            }
        });
        selectDialog.show();
    }

    /**
     * Publishing always passes through a confirmation dialog first.
     */
    @OnClick(R.id.tv_release)
    public void onTvReleaseClicked() {
        confirmDialog();
    }


    /**
     * 确认发布弹框
     */
    private void confirmDialog() {
        DialogHelp.getConfirmDialog(mContext, "确定发布此商品吗？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        releaseGoods();
                    }
                }).show();
    }

    /**
     *  新增或者修改商品
     */
    private void releaseGoods() {
        // Reads every field, stops at the first missing one with a message, then builds one
        // request whose oid is null when adding and set when editing.
        String goodsName = etName.getText().toString();
        String type = etType.getText().toString();
        String weight = etWeight.getText().toString();
        String remark = etRemark.getText().toString();
        String price = etPrice.getText().toString();
        String catName = tvSelectClassification.getText().toString();
        String attribute = tvSelectProperty.getText().toString();
        String unit = tvSelectUnit.getText().toString();
        Logger.e(unit);
        List<MaterialDto> selItems = materialMultilSelectAdapter.getSelItems();
        // Checks run in form order and only the first blank field is reported. For example, with
        // the name filled but the model empty, the user sees only the model prompt.
        if (Strings.isBlank(goodsName)) {
            showMsg("请输入商品名称");
            return;
        } else if (Strings.isBlank(type)) {
            showMsg("请输入型号");
            return;
        } else if (Strings.isBlank(catName)) {
            showMsg("请选择商品分类");
            return;
        } else if (Strings.isBlank(attribute)) {
            showMsg("请选择商品属性");
            return;
        } else if (Strings.isBlank(unit)) {
            showMsg("请选择单位");
            return;
        } else if (Strings.isBlank(weight)) {
            showMsg("请输入商品重量");
            return;
        } else if (Strings.isBlank(price)) {
            showMsg("请输入商品价格");
            return;
        } else if (Strings.isBlank(imgUrl)) {
            showMsg("请上传展示图片");
            return;
        } else if (!CollectionVerify.isEffective(selItems)) {
            showMsg("请选择原材料");
            return;
        }
        //则调用添加商品接口

        showLoading(true, "发布中...");
        // Every selected oid is followed by a comma, so ids 11 and 12 become "11,12,". editGoods
        // reads this format back with split.
        StringBuffer stringBuffer = new StringBuffer();
        for (MaterialDto materialDto : selItems) {
            stringBuffer.append(materialDto.getOid());
            stringBuffer.append(",");
        }
        String unitStr;
        // The unit text is encoded as a code: the first option gives "1" and any other text gives
        // "2", matching the display rule in editGoods.
        if (unit.equals("车"))
            unitStr = String.valueOf(1);
        else
            unitStr = String.valueOf(2);
        Logger.e(unitStr);

        //构建AddProductBody
      final  AddProductBody body = AddProductBody.AddProductBodyBuilder.anAddProductBody().
                withOid(addAndEditProductType == EDIT_PRODUCT ? goodsListItemDto.getOid() : null).withName(goodsName).
                withModel(type).withWeight(weight).withPrices(price).withRemark(TextUtils.isEmpty(remark) ? null : remark).
                withCatId(catId).withAttribute(attribute.equals("石膏砂浆") ? String.valueOf(1) : String.valueOf(2)).withUnit(unitStr).
                withCover(imgUrl).withMaterialId(stringBuffer.toString()).build();
        // Both modes call addGoods and differ only in whether the body carries an oid.
        Subscription release = centerManager.addGoods(body).
                compose(RxSchedulers.applyObservableAsync()).
                subscribe(new SubscribeWrap<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The loading indicator is cleared on both the true and the false outcome.
                        showLoading(false);
                        super.onNext(aBoolean);
                        if (aBoolean) {  // aBoolean = true 添加商品成功和关闭当前页面
                            showMsg("发布成功");
                            // Success closes the screen. On failure the screen stays open with the
                            // entered values so the user can try again.
                            AddAndEditProductActivity.this.finish();
                        } else
                            showMsg("发布失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without clearing loading here, a failed request would leave the
                        // indicator showing.
                        super.onError(e);
                        showLoading(false);
                    }
                });

        mSubs.add(release);
    }

    /**
     * 上传图片
     */
    @OnClick(R.id.iv_img)
    public void onIvImageClicked() {
        // Only one picture may be chosen, which is why updateShowPictures reads only the first
        // result.
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored, leaving the category and the picture as they
        // were.
        if (data==null)return;
        // Any RESULT_OK result is read as a category pick. Results with other codes go to
        // onImageResult, which acts only on ImagePicker.RESULT_CODE_ITEMS.
        if (resultCode == RESULT_OK) {
            //这是添加商品分类返回的结果
            GoodsCategoryListItemDto itemDto = data.getParcelableExtra("key_back_data");
            tvSelectClassification.setText(itemDto.getCatName());
            // The oid is converted to text because catId is stored and sent as a string.
            catId = String.valueOf(itemDto.getOid());
        } else {
            /* 这是选择发布商品图片返回的结果*/
            onImageResult(requestCode, resultCode, data);
        }
    }

    /**
     * Acts only when the picker returns items for REQUEST_CODE_SELECT. The picked list is read
     * from the extra_result_items key.
     */
    private void onImageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
                uploadImage(images);
            }
        }
    }

    /**
     * Uploads the chosen picture with loading shown while it runs. On success the returned URL
     * replaces imgUrl and the preview.
     */
    private void uploadImage(ArrayList<ImageItem> images) {
        fileUpload = FileUpload.build(images, null).setUploadListener(new OnUploadMediaListener() {
            @Override
            public void showMessage(String message) {
                showLoading(true, "正在发布中...");
            }

            @Override
            public void onUploadMediaError() {
                showLoading(false, "正在发布中...");
            }

            @Override
            public void onUploadMediaSuss(List<ApiDataResult<List<UploadDto>>> chatFiles, ApiDataResult<List<UploadDto>> updateUserIcon) {
                showLoading(false, "正在发布中...");
                updateShowPictures(chatFiles);
            }
        }).uploading();
    }


    private void updateShowPictures(List<ApiDataResult<List<UploadDto>>> apiDataResults) {
        // Takes the URL of the first file in the first upload result, in line with the one-picture
        // limit.
        imgUrl = apiDataResults.get(0).getData().get(0).getUrl();
        // The preview is refreshed only for a non-empty URL, but imgUrl already holds the new
        // value either way.
        if (!TextUtils.isEmpty(imgUrl))
            GlideUtils.loadImage(mContext, imgUrl, ivImg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the list, detail and publish callbacks so they cannot reach destroyed views. The
        // upload is cancelled separately because it is not held in mSubs.
        if (mSubs != null)
            mSubs.unsubscribe();
        if (fileUpload != null)
            fileUpload.cancelAll();
    }

}
