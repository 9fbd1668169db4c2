/*
 * Second step of adding a contract: the user builds a product list, adding each product through
 * ContractAddActivity2_1, and then moves on to ContractAddActivity3. The AddCompact and
 * GenerateCompact parcelables from the incoming bundle are not read here; they are passed to the
 * next screen along with the product list. Tapping add sends the ids already in the list so the
 * product screen can reject duplicates, and the chosen product comes back through onActivityResult
 * into the adapter. Any AddContract event closes this screen.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.AddCompactAllDataDto;
import com.teldevex.model.oem.domain.AddCompactProductDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.AddProductAdapter;
import com.teldevex.mortarcloud.external.contract.activity.AddCompact;
import com.teldevex.mortarcloud.external.contract.activity.GenerateCompact;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.event.AddContract;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractAddActivity2 extends BaseActivity {

    @BindView(R.id.rv_add_product)
    RecyclerView rvAddProduct;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Holds the product list, which supplies both the duplicate id list and the data for the next
     * step.
     */
    private AddProductAdapter adapter;

    private AddCompact addCompact;
    private GenerateCompact generateCompact;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_add2;
    }

    @Override
    protected void getBundleExtras(final android.os.Bundle bundle) {
        super.getBundleExtras(bundle);
        // If a key is missing, the field stays null and is passed on as null.
        addCompact = bundle.getParcelable("AddCompact");
        generateCompact = bundle.getParcelable("GenerateCompact");
    }

    @Override
    protected void initViewsAndEvents(android.os.Bundle savedInstanceState) {

        setBoldTitle("新增合同");

        rvAddProduct.setLayoutManager(new LinearLayoutManager(mContext));

        rvAddProduct.addItemDecoration(new CommonItemDecoration(mContext, 1));
        adapter = new AddProductAdapter(mContext, 1);
        rvAddProduct.setAdapter(adapter);
    }


    @OnClick(R.id.tv_add)
    public void onTvAddClicked() {
        // 新增商品
        Bundle bundle = new Bundle();
        bundle.putBoolean(ContractAddActivity2_1.IS_ADD_NEW, true);

        // The cast requires the adapter's data to be an ArrayList.
        ArrayList<AddCompactProductDto> addCompactProductDtos = (ArrayList<AddCompactProductDto>)adapter.getData();
        if (CollectionVerify.isEffective(addCompactProductDtos)) {
            int size = addCompactProductDtos.size();
            StringBuilder sb = new StringBuilder();
            // Each id is followed by a comma, so ids 12 and 7 give "12,7,". ContractAddActivity2_1
            // relies on that trailing comma to match whole ids.
            for (int i = 0; i < size; i++) {
                AddCompactProductDto dto = addCompactProductDtos.get(i);
                sb.append(dto.getGoodsId());
                sb.append(",");
            }
            // Left out when the list is empty, so the product screen then skips its duplicate
            // check.
            bundle.putString(ContractAddActivity2_1.KEY_OLD_GOODS_ID, sb.toString());
        }

        // onActivityResult below matches this request code.
        readyGoForResult(ContractAddActivity2_1.class, REQUEST_CODE_HANDLE_PRODUCT, bundle);
    }

    @Override protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A row is added only for this request code with RESULT_OK. A cancelled product screen
        // leaves the list unchanged.
        if (REQUEST_CODE_HANDLE_PRODUCT == requestCode && resultCode == RESULT_OK) {
            AddCompactProductDto parcelableExtra = data.getParcelableExtra("AddCompactProductDto");
            Logger.e(parcelableExtra.toString());
            // The new product's goods id will be part of the duplicate list the next time add is
            // tapped.
            adapter.addData(parcelableExtra);

        }
    }

    @OnClick(R.id.tv_next)
    public void onTvNextClicked() {

        ArrayList<AddCompactProductDto> addCompactProductDtos = (ArrayList<AddCompactProductDto>)adapter.getData();
        // An empty list stops here with a message and does not open the next step.
        if (CollectionVerify.isEffective(addCompactProductDtos)) {

            AddCompactAllDataDto allDataDto = new AddCompactAllDataDto();
            // The adapter's list becomes the product list of the combined DTO.
            allDataDto.setAddCompactProductDtos(addCompactProductDtos);

            Bundle bundle = new Bundle();
            bundle.putParcelable("AddCompactAllDataDto", allDataDto);
            bundle.putParcelable("AddCompact", addCompact);
            bundle.putParcelable("GenerateCompact", generateCompact);
            readyGo(ContractAddActivity3.class, bundle);
        } else {
            showMsg("请添加商品");
        }
    }

    public static final int REQUEST_CODE_HANDLE_PRODUCT = 258;


    /**
     * Runs on the main thread. Any AddContract posted finishes this step, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddContract addContract) {
        finish();
    }
}
