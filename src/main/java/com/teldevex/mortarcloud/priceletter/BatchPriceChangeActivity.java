/*
 * Loads the contracts for one goods attribute through ContactManager.priceChangeCompactList and
 * lets the user tick several before moving on. The selected list is the state shared by the tap
 * handler, the adapter's convert and the next button. A tap toggles a contract's membership and
 * rebinds its row so the checkbox follows. The next button refuses an empty choice and hands the
 * list on, and an UpdatePriceBatch event closes the screen.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.CompactListBody;
import com.teldevex.model.oem.domain.PactDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.ListHelper;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量改价--选择合同: the contracts with goods of the attribute chosen before (extra "attribute":
 * 1 gypsum mortar, 2 dry-mix mortar); a tap ticks or unticks one, and the ticked ones go on to
 * BatchPriceChangeDetailsActivity under "pacts".
 */
public class BatchPriceChangeActivity extends BaseActivity {

    /**
     * Bundle.getInt gives 0 when the extra is absent, and that 0 goes into the request.
     */
    private int attribute;
    /**
     * Declared as an ArrayList because putParcelableArrayList takes one. It keeps tap order, so
     * the next screen gets the contracts in the order they were ticked.
     */
    private final ArrayList<PactDto> selected = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        attribute = extras.getInt("attribute");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("选择合同");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        PactAdapter adapter = new PactAdapter();
        new ListHelper(mContext).initRecycle(recyclerView, adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            PactDto pact = adapter.getItem(position);
            // remove returns false when the contract was not ticked, so this one test toggles it.
            // With contracts A and B, tapping A, B, A leaves [B]. Matching uses PactDto's equals,
            // as contains does in convert.
            if (!selected.remove(pact)) {
                selected.add(pact);
            }
            // Rebinding the tapped row runs convert again, which reads selected to set the
            // checkbox.
            adapter.notifyItemChanged(position);
        });

        Button btnCommit = findViewById(R.id.btn_commit);
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("下一步");
        btnCommit.setOnClickListener(v -> {
            // An empty choice stops here with a prompt, and no screen opens.
            if (selected.isEmpty()) {
                showMsg("请选择合同");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pacts", selected);
            readyGo(BatchPriceChangeDetailsActivity.class, bundle);
        });

        CompactListBody body = CompactListBody.CompactListBodyBuilder.aCompactListBody()
                .withAttribute(attribute)
                .build();
        showLoading(true);
        subs.add(new ContactManager().priceChangeCompactList(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<List<PactDto>>() {
                    @Override
                    public void onNext(List<PactDto> data) {
                        super.onNext(data);
                        // setNewData replaces any rows with the answer; selected is left as it is.
                        adapter.setNewData(data);
                    }
                }));
    }

    /**
     * A saved batch price change ends the flow, so this picker closes with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BatchPriceChangeDetailsActivity.UpdatePriceBatch event) {
        finish();
    }

    /**
     * An inner class, so convert can read the activity's selected list.
     */
    private class PactAdapter extends BaseQuickAdapter<PactDto, BaseViewHolder> {

        PactAdapter() {
            super(R.layout.item_batch_price_pact);
        }

        @Override
        protected void convert(BaseViewHolder helper, PactDto item) {
            ((CheckBox) helper.getView(R.id.cb_select)).setChecked(selected.contains(item));
            // The price line is 现价, the price, then 元/吨, so a price of 300 shows as 现价300元/吨.
            helper.setText(R.id.item_tv_title, item.getPactName())
                    .setText(R.id.item_tv_address, item.getSiteName())
                    .setText(R.id.item_tv_price, "现价" + item.getPrice() + "元/吨");
        }
    }
}
