/*
 * Lets the user create a product category or edit an existing one, with a required name and an
 * optional remark. getBundleExtras reads the mode: 1 adds, and is the default when the extra is
 * absent; 2 edits and also reads the category being changed. initViewsAndEvents then sets the
 * title and fills the fields from that category. The save button in the title bar checks the name,
 * builds one AddProductCategoryBody and sends it through CommodityCenterManager.addGoodsCategory
 * off the main thread, closing the screen when the result is true. Each request's subscription is
 * kept in mSubs and cancelled in onDestroy.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.teldevex.model.oem.CommodityCenterManager;
import com.teldevex.model.oem.body.product.AddProductCategoryBody;
import com.teldevex.model.oem.domain.GoodsCategoryListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddOrEditCategoriesActivity extends BaseActivity{

    /* 1 新增，2 编辑 */
    private int categories;
    /**
     * Set only in edit mode and null when adding, so every read of it below sits behind a
     * categories == 2 check.
     */
    private GoodsCategoryListItemDto categoryListItemDto;
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        categories = extras.getInt("AddOrEditCategories",1);
        if (categories ==2){
            categoryListItemDto = extras.getParcelable("GoodsCategoryListItemDto");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_edit_categories;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(categories==1 ? "新增分类":"编辑分类");
        initTitleRightText("保存");
        if (categories ==2){
            etName.setText(categoryListItemDto.getCatName());
            // A blank remark leaves the field empty instead of showing stored whitespace.
            if (!Strings.isBlank(categoryListItemDto.getRemark())){
                etRemark.setText(categoryListItemDto.getRemark());
            }
        }

        commodityCenterManager = new CommodityCenterManager();
    }

    private CommodityCenterManager commodityCenterManager;
    private CompositeSubscription mSubs = new CompositeSubscription();
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        String name = etName.getText().toString();
        String remark = etRemark.getText().toString();
        // A blank name stops here with a prompt, so no request is sent.
        if (Strings.isBlank(name)){
            showMsg("请输入分类名称");
            return;
        }
        // Adding and editing share one request and differ only in oid. In edit mode oid carries
        // the edited category's id as a string; when adding it is null. A blank remark is sent as
        // null rather than as empty text.
        AddProductCategoryBody addProductCategoryBody = AddProductCategoryBody.AddProductCategoryBodyBuilder.aBannerBody()
                .setCatName(name)
                .setRemark(Strings.isBlank(remark) ? null:remark)
                .setOid(categories==2 ? String.valueOf(categoryListItemDto.getOid()):null)
                .build();
        showLoading(true);
        Subscription subscription = commodityCenterManager.addGoodsCategory(addProductCategoryBody).compose(RxSchedulers.applyObservableAsync())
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
                        // Only a true result closes the screen. False shows a failure message and
                        // keeps the typed values so the user can press save again.
                        if (aBoolean){
                            showMsg("成功");
                            finish();
                        }else {
                            showMsg("失败");
                        }
                    }
                });
        // Kept so that onDestroy can cancel a request still in flight, stopping its callbacks from
        // touching a finished activity.
        mSubs.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubs != null) {
            mSubs.unsubscribe();
        }
    }
}
