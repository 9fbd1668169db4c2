/*
 * Shows a paged list of cars for one production id and lets the user tick several of them. The
 * ticked batch goes to ChangeDestinationActivity only when every ticked car has the same goods
 * info. When that screen returns OK with data, this screen posts RefreshEvent and closes.
 * getAdapter stores the adapter in a field, and onCommitClick reads its items.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.ProductManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.ui.adapter.ChooseCarAndChangeDestinationAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class ChooseCarAndChangeDestinationActivity extends BaseLoadMoreActivity<CarListDto> {
    @BindView(R.id.btn_add)
    Button btnCommit;

    /**
     * Production id from the launching extras. It goes into every list request and is passed on to
     * the destination screen.
     */
    private String keyId;
    private BaseLoadMoreHelper<CarListDto> helper;
    /**
     * Callers put the production id under this key; the same string is used again when passing it
     * on.
     */
    public static final String KEY_ID = "key_id";
    private ChooseCarAndChangeDestinationAdapter adapter;
    public static final String KEY_BACK_DATA = "key_back_data";

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        keyId = extras.getString(KEY_ID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // The empty view is made visible before the first load finishes.
        emptyView.setVisibility(View.VISIBLE);
        setBoldTitle("请选择车辆");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("更换目的地");

        ProductManager manager = new ProductManager();
        // Each page is fetched from getNeedCarChange with a body built from keyId and the helper's
        // page values.
        helper = new BaseLoadMoreHelper<CarListDto>(this, this) {
            @Override
            protected Observable<? extends Collection<CarListDto>> load(int page, int pageSize) {
                return manager.getNeedCarChange(getBody(page, pageSize));
            }
        };
        helper.loadData();

        btnCommit.setOnClickListener(v -> onCommitClick());
    }


    /**
     * Walks the cars in adapter order. The first ticked car with non-empty goods info sets the
     * reference, and any later ticked car that differs stops everything with a message. Goods A,
     * A, B stops at the third car. A ticked car with empty goods info is still added, but it does
     * not set the reference.
     */
    private void onCommitClick() {
        Collection<CarListDto> data = adapter.getData();
        String goodInfo = "";
        ArrayList<CarListDto> destinationDto = new ArrayList<>();
        for (CarListDto datum : data) {
            if (datum.isCheck()) {
                if (TextUtils.isEmpty(goodInfo)) {
                    goodInfo = datum.getGoodsInfo();
                } else {
                    if (!goodInfo.equals(datum.getGoodsInfo())) {
                        showMsg("只能为相同的货物批量更换目的地");
                        return;
                    }
                }
                destinationDto.add(datum);
            }
        }
        if (!CollectionVerify.isEffective(destinationDto)) {
            showMsg("请至少选择一项");


            return;
        }
        // The batch goes under "key_data" and the id under "key_id", with request code 1000.
        Bundle build = new Bundle();
        build.putSerializable("key_data", destinationDto);
        build.putSerializable("key_id", keyId);
        readyGoForResult(ChangeDestinationActivity.class, 1000, build);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. The request code is not checked,
        // so any OK result with data triggers the refresh and closes the screen.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        EventBus.getDefault().post(new ProducePlanDetailAct.RefreshEvent());
        finish();
    }

    /**
     * Unlike the order lists, this request sends no production state, only the id and page values.
     */
    private RequestListBody getBody(int pageNo, int pageSize) {
        RequestListBody.RequestListBodyBuilder rdb = RequestListBody.RequestListBodyBuilder.aBody();
        rdb.setProductionId(keyId);
        rdb.widthPageSize(String.valueOf(pageSize));
        rdb.widthPageIndex(String.valueOf(pageNo));
        return rdb.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // The adapter is stored in the field that onCommitClick reads. A tap flips one car and
        // redraws just that row.
        adapter = new ChooseCarAndChangeDestinationAdapter(this);
        adapter.setOnItemClickListener((itemView, position) -> {
            CarListDto carListDto = adapter.getItem(position);
            carListDto.setCheck(!carListDto.isCheck());
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // helper is set in initViewsAndEvents, so earlier calls do nothing.
        if (helper != null) {
            helper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (helper != null) {
            helper.loadData();
        }
    }
}
