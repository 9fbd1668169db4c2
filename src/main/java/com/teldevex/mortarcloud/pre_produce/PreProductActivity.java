/*
 * Shows a searchable list of goods and returns the tapped item to the caller as a result under
 * KEY_BACK_DATA, then closes. The list loads once on start and again each time the keyboard's
 * search action is pressed. Results come from PurchaseManager.goodsPreList through a
 * BaseLoadListHelper, with no paging. Its load method builds a fresh request body from the name
 * field on every call, so the latest typed filter always applies.
 */
package com.teldevex.mortarcloud.pre_produce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.GoodsPreListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.pre_produce.adapter.PreProAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

public class PreProductActivity extends BaseLoadListActivity<GoodsPreListItemDto> {

    @BindView(R.id.title_search_edt)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    private BaseLoadListHelper<GoodsPreListItemDto> helper;
    private PreProAdapter adapter;
    private String name;
    public static final String KEY_BACK_DATA = "key_back_data";

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);

        // The empty view is made visible before any data has arrived.
        emptyView.setVisibility(View.VISIBLE);

        setBoldTitle("选择货物");
        setSearchHint("请输入货物名称");
        // Declared final so the anonymous helper below can capture it.
        final PurchaseManager manager = new PurchaseManager();
        helper = new BaseLoadListHelper<GoodsPreListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<GoodsPreListItemDto>> load() {
                return manager.goodsPreList(getBody());
            }

            private RequestListBody getBody() {
                RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
                builder.withGoodsName(name);
                return builder.build();
            }
        };

        // Only the search IME action is handled here. Any other action returns false, so the
        // framework's default handling still runs.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The typed text becomes the filter; an empty box yields an empty string rather
                // than null.
                name = etSearch.getText().toString();
                if (helper != null) {
                    helper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });

        // This runs after helper is assigned, so the null check inside loadData does not skip the
        // first load.
        loadData();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new PreProAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            intent.putExtra(KEY_BACK_DATA, adapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        if (helper != null) {
            helper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_search_refresh_recycle;
    }
}
