/*
 * Shows the contract built in earlier steps as a read-only summary with its product list and
 * attachment images, then submits it to the server. The three parcelables read in getBundleExtras
 * must be set before initViewsAndEvents runs, because that method reads them to fill every label.
 * The finish tap turns the product list into JSON, Base64-encodes it, and builds one of two
 * request bodies depending on sourceType. Source types 1 and 2 go through addCompact and every
 * other value goes through generateCompact. Both calls run off the main thread, and a true result
 * posts an AddContract event and closes the screen.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.teldevex.model.oem.AddCompactAllDataDto;
import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.GenerateCompactBody;
import com.teldevex.model.oem.domain.AddCompactDto3;
import com.teldevex.model.oem.domain.AddCompactProductDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.AddProductAdapter;
import com.teldevex.mortarcloud.external.adapter.ImageListAdapter;
import com.teldevex.mortarcloud.external.contract.activity.AddCompact;
import com.teldevex.mortarcloud.external.contract.activity.GenerateCompact;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.teldevex.mortarcloud.utils.EmptyValueUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.AddContract;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

public class ContractAddActivity3 extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_add3;
    }

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_pact_num)
    TextView etPactNum;
    @BindView(R.id.et_supplier)
    TextView etSupplier;
    @BindView(R.id.tv_select_a)
    TextView tvSelectA;
    @BindView(R.id.tv_select_site)
    TextView tvSelectSite;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_select_matching_method)
    TextView tvSelectMatchingMethod;
    @BindView(R.id.tv_select_settlement_method)
    TextView tvSelectSettlementMethod;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.ll_balance)
    LinearLayoutCompat llBalance;
    @BindView(R.id.tv_select_seller)
    TextView tvSelectSeller;
    @BindView(R.id.rv_loop)
    RecyclerView rvLoop;
    @BindView(R.id.rv_add_product)
    RecyclerView rvAddProduct;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Kept as a field so the item click listener reads the adapter's current data rather than the
     * local list it was filled from.
     */
    private ImageListAdapter mImageListAdapter;
    /**
     * Holds the product rows that are both shown in rvAddProduct and serialized into goodsData on
     * finish.
     */
    private AddCompactAllDataDto addCompactAllDataDto;
    private ContactManager contactManager;
    /**
     * Main source of form values; sign time, settlement, seller, remark and attachments always
     * come from here, whatever the source type.
     */
    private AddCompact addCompact;
    /**
     * Supplies the header fields for source type 3, the whole body of the generate request, and
     * the contract number for every request.
     */
    private GenerateCompact generateCompact;
    /**
     * Copied from addCompact, not generateCompact, so addCompact must be present even when source
     * type 3 fills the header from generateCompact.
     */
    private Integer sourceType;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Keys must match those the launching screen used; a missing key leaves the field null.
        addCompactAllDataDto = extras.getParcelable("AddCompactAllDataDto");
        addCompact = extras.getParcelable("AddCompact");
        generateCompact= extras.getParcelable("GenerateCompact");
        sourceType = addCompact.getSourceType();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("添加商品");
        contactManager = new ContactManager();
        rvAddProduct.setLayoutManager(new LinearLayoutManager(mContext));
        rvAddProduct.addItemDecoration(new CommonItemDecoration(mContext, OrientationHelper.VERTICAL));
        AddProductAdapter addProductAdapter = new AddProductAdapter(mContext, 1);
        rvAddProduct.setAdapter(addProductAdapter);
        // The adapter shows the same list object that onTvFinishClicked serializes, so edits made
        // through the adapter would reach the request.
        addProductAdapter.setData(addCompactAllDataDto.getAddCompactProductDtos());


        // Supplier is always the current OEM name and does not depend on the source type.
        etSupplier.setText(getString(R.string.format_string, ServerOEM.I.getOemName()));

        // Types 1 and 2 fill the same four fields from addCompact and type 3 fills them from
        // generateCompact; any other value leaves them as the layout defines them.
        if (sourceType == 1 ){
            etName.setText(getString(R.string.format_string, addCompact.getPactName()));
            tvSelectA.setText(getString(R.string.format_string, addCompact.getCompanyName()));
            tvSelectSite.setText(getString(R.string.format_string, addCompact.getSiteName()));
            etPactNum.setText(EmptyValueUtils.noValueStr(addCompact.getPactNum()));
        }
        if (sourceType == 2 ){
            etName.setText(getString(R.string.format_string, addCompact.getPactName()));
            tvSelectA.setText(getString(R.string.format_string, addCompact.getCompanyName()));
            tvSelectSite.setText(getString(R.string.format_string, addCompact.getSiteName()));
            etPactNum.setText(EmptyValueUtils.noValueStr(addCompact.getPactNum()));
        }
        if (sourceType == 3 ){
            etName.setText(getString(R.string.format_string, generateCompact.getPactName()));
            tvSelectA.setText(getString(R.string.format_string, generateCompact.getCompanyName()));
            tvSelectSite.setText(getString(R.string.format_string, generateCompact.getSiteName()));
            etPactNum.setText(EmptyValueUtils.noValueStr(generateCompact.getPactNum()));
        }
        // The remaining labels read addCompact for every source type.
        tvSelectTime.setText(getString(R.string.format_string, DateFormats.FULL_DATE_FORMAT.format(addCompact.getSignTime())));
        // A mixtureType of 1 picks the first label and any other value picks the second.
        tvSelectMatchingMethod.setText(getString(R.string.format_string, addCompact.getMixtureType() == 1 ? "统一配比" : "单独配比"));
        tvSelectSettlementMethod.setText(getString(R.string.format_string, addCompact.getSettType() == 0 ? "预付款" : "账期"));
        // Settlement type 0 shows the balance row and any other value hides it, so the amount is
        // only visible for the first label.
        llBalance.setVisibility(addCompact.getSettType() == 0 ? View.VISIBLE : View.GONE);
        // For settlement type 0 the stored amount is converted with Float.valueOf; for any other
        // type 0.0 is passed, for example settType 1 formats 0.0.
        etBalance.setText(getString(R.string.format_s_point_2, addCompact.getSettType() == 0 ? Float.valueOf(addCompact.getAmount()) : 0.0));
        tvSelectSeller.setText(getString(R.string.format_string, addCompact.getSaleNames()));
        // A blank or whitespace-only remark is replaced by a placeholder label.
        tvRemark.setText(getString(R.string.format_string, Strings.isBlank(addCompact.getRemark()) ? "暂无" : addCompact.getRemark()));

        initRvPicList(addCompact.getEnclosure());
    }

    /**
     * Splits the comma-separated attachment string into one image item per path. For example
     * "a.jpg,b.jpg" gives two items and "a.jpg" gives one. An empty string gives a single item
     * with an empty path.
     */
    private void initRvPicList(String enclosure) {
        List<String> split;
        List<ImageItem> list = new ArrayList<>();
        if (enclosure.contains(",")) {
            split = Arrays.asList(enclosure.split(","));
        } else {
            split = new ArrayList<>();
            split.add(enclosure);
        }
        for (String enclosure1 : split) {
            list.add(new ImageItem(enclosure1));
        }

        mImageListAdapter = new ImageListAdapter(mContext, list.size());
        mImageListAdapter.setRecyclerView(rvLoop);
        // Images are laid out three per row.
        rvLoop.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvLoop.setHasFixedSize(true);
        rvLoop.setAdapter(mImageListAdapter);
        mImageListAdapter.addData(list);

        // Tapping an image opens the zoom viewer at that index over the paths of all images;
        // positions at or past the data count are ignored.
        mImageListAdapter.setOnItemClickListener((itemView, position) -> {
            if (position < mImageListAdapter.getData().size()) {
                ArrayList<String> images = new ArrayList<>();
                for (ImageItem imageItem : mImageListAdapter.getData()) {
                    images.add(imageItem.path);
                }
                ImageZoom.show(mContext, position, images);
            }
        });
    }


    /**
     * Builds and sends the request for the current source type. goodsData is computed once and
     * shared by all three branches.
     */
    @OnClick(R.id.tv_finish)
    public void onTvFinishClicked() {
        ArrayList<AddCompactProductDto> addCompactProductDtos = addCompactAllDataDto.getAddCompactProductDtos();
        // The JSON is logged both before and after Base64 encoding.
        String charset =new Gson().toJson(addCompactProductDtos);
        Logger.e(charset);
        String goodsData = Base64Utils.encodeToString(charset);
        Logger.e(goodsData);

      // Type 1 sends the full set of contact, receiver and address fields. The amount is sent only
      // for settlement type 0 and is null otherwise.
      if (sourceType  == 1 ){
          addCompact(AddCompactDto3.AddCompactDto3Builder.anAddCompactDto3()
                  .withSourceType(addCompact.getSourceType())
                  .withCompanyName(addCompact.getCompanyName())
                  .withSiteName(addCompact.getSiteName())
                  .withResponName(addCompact.getResponName())
                  .withResponPhone(addCompact.getResponPhone())
                  .withReceivingOneName(addCompact.getReceivingOneName())
                  .withReceivingOnePhone(addCompact.getReceivingOnePhone())
                  .withReceivingTwoName(addCompact.getReceivingTwoName())
                  .withReceivingTwoPhone(addCompact.getReceivingTwoPhone())
                  .withDefAddress(addCompact.getDefAddress())
                  .withAddressName(addCompact.getAddressName())
                  .withLongitude(addCompact.getLongitude())
                  .withLatitude(addCompact.getLatitude())
                  .withProvince(addCompact.getProvince())
                  .withCity(addCompact.getCity())
                  .withPreviewUrl(addCompact.getPreviewUrl())
                  .withNoGoZone(addCompact.getNoGoZone())
                  .withPactName(addCompact.getPactName())
                  .withSaleId(addCompact.getSaleId())
                  .withSignTime(addCompact.getSignTime())
                  .withMixtureType(addCompact.getMixtureType())
                  .withSettType(addCompact.getSettType())
                  .withAmount(addCompact.getSettType() == 0 ? addCompact.getAmount() : null)
                  .withEnclosure(addCompact.getEnclosure())
                  .withGoodsData(goodsData)
                  .withRemark(addCompact.getRemark())
                  .withPactNum(generateCompact.getPactNum())
                  .build());
      }else if (sourceType == 2 ){
          // Type 2 sends site and company codes plus seller names instead of the address fields,
          // and passes the amount whatever the settlement type.
          addCompact(AddCompactDto3.AddCompactDto3Builder.anAddCompactDto3()
                  .withSiteCode(addCompact.getSiteCode())
                  .withMixtureType(addCompact.getMixtureType())
                  .withSignTime(addCompact.getSignTime())
                  .withSettType(addCompact.getSettType())
                  .withSaleName(addCompact.getSaleNames())
                  .withAmount(addCompact.getAmount())
                  .withGoodsData(goodsData)
                  .withSourceType(addCompact.getSourceType())
                  .withSaleId(addCompact.getSaleId())
                  .withPactName(addCompact.getPactName())
                  .withEnclosure(addCompact.getEnclosure())
                  .withRemark(addCompact.getRemark())
                  .withCompanyName(addCompact.getCompanyName())
                  .withSiteName(addCompact.getSiteName())
                  .withCompanyCode(addCompact.getCompanyCode())
                  .withPactNum(generateCompact.getPactNum())
                  .build());
      }else {
          // Every source type other than 1 and 2 lands here and builds the body only from
          // generateCompact, keyed by its oid.
          generateCompact(GenerateCompactBody.GenerateCompactBodyBuilder.aGenerateCompactBody()
                  .withOid(generateCompact.getOid())
                  .withSignTime(generateCompact.getSignTime())
                  .withMixtureType(generateCompact.getMixtureType())
                  .withSettType(generateCompact.getSettType())
                  .withAmount(generateCompact.getAmount())
                  .withSaleId(generateCompact.getSaleId())
                  .withEnclosure(generateCompact.getEnclosure())
                  .withRemark(generateCompact.getRemark())
                  .withGoodsData(goodsData)
                  .withPactNum(generateCompact.getPactNum())
                  .build());
      }
    }

    /**
     * Shows a loading state and sends the generate request asynchronously. A true result shows the
     * success message, posts AddContract on the model event bus and finishes. A false result only
     * shows the failure message and leaves the screen open for a retry.
     */
    private void generateCompact(GenerateCompactBody generateCompactBody) {
        showLoading(false);
        Subscription rxSub = contactManager.generateCompact(generateCompactBody)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (aBoolean) {
                            showMsg("成功");
                            ModelEventBus.post(new AddContract());
                            finish();
                        } else {
                            showMsg("失败");
                        }
                    }
                });
        // Stored in the activity's subscription collection along with its other subscriptions, not
        // held on its own.
        subs.add(rxSub);
    }

    /**
     * Same flow as generateCompact but calls the add endpoint with an AddCompactDto3; a true
     * result posts the same AddContract event and closes the screen.
     */
    private void addCompact(AddCompactDto3 addCompactDto3) {
        showLoading(false);
        Subscription rxSub = contactManager.addCompact(addCompactDto3)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (aBoolean) {
                            showMsg("成功");
                            ModelEventBus.post(new AddContract());
                            finish();
                        } else {
                            showMsg("失败");
                        }
                    }
                });
        subs.add(rxSub);
    }
}
