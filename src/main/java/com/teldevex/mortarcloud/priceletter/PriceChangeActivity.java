/*
 * Lists price change records page by page and offers a button to start a new price change.
 * initViewsAndEvents shows and labels the add button, disables refreshLayout, and creates a
 * BaseLoadMoreHelper whose load builds a PageIndexBody for ContactManager.priceChangeLists. Scroll
 * and pull loading both call that helper. A record tap opens ChangeRecordDetailsActivity with the
 * record's oid. An UpdatePriceBatch event calls loadData again.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.domain.PriceChangeDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class PriceChangeActivity extends BaseLoadMoreActivity<PriceChangeDto> {


    @BindView(R.id.btn_add)
    Button btnAdd;
    private ContactManager manager;
    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        btnAdd.setVisibility(View.VISIBLE);
        setBoldTitle("改价记录");
        btnAdd.setText("+新增改价");
        // refreshLayout is a field of the base activity; setEnabled(false) turns off its user
        // interaction on this screen.
        refreshLayout.setEnabled(false);
        manager = new ContactManager();
        loadListHelper = new BaseLoadMoreHelper(PriceChangeActivity.this, PriceChangeActivity.this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                // The page index and page size supplied by the helper both go into the request
                // body, so paging follows the helper's values.
                PageIndexBody body = PageIndexBody.PageIndexBodyBuilder.aPageIndexBody().withPageSize(pageSize).withPageIndex(pageIndex).build();
                return manager.priceChangeLists(body);
            }
        };
        loadListHelper.loadData();
    }

    @OnClick(R.id.btn_add)
    public void onAddClicked() {
        // ProductAttributeActivity is started without a Bundle.
        readyGo(ProductAttributeActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        PriceChangeAdapter adapter = new PriceChangeAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The oid goes under the plain string key "oid", which ChangeRecordDetailsActivity
                // must read with the same key.
                Bundle bundle = new Bundle();
                PriceChangeDto item = adapter.getItem(position);
                bundle.putString("oid", item.getOid());
                readyGo(ChangeRecordDetailsActivity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }


    /**
     * EventBus delivers this on the main thread when an UpdatePriceBatch is posted. The null check
     * covers an event that arrives before initViewsAndEvents has created the helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BatchPriceChangeDetailsActivity.UpdatePriceBatch updatePrice) {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }
}
