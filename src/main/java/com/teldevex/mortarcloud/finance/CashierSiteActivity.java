/*
 * Lets the user pick a site from a searchable list and returns it to the caller. Pressing the
 * keyboard search action stores the typed text in siteName and reloads the list. getBody reads
 * siteName each time the helper calls load, so every request carries the latest keyword. Tapping a
 * row puts its CashierSiteDto into the result under KEY_BACK_DATA with RESULT_OK and finishes the
 * activity.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.TankManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CashierSiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.List;

import rx.Observable;

/**
 * @desc 选择工地
 */
public class CashierSiteActivity extends BaseLoadListActivity<CashierSiteDto> {
    /**
     * Result extra key under which the chosen CashierSiteDto is returned.
     */
    public static final String KEY_BACK_DATA = "key_back_data";

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    // region 变量
    private String siteName;
    /**
     * Created in initViewsAndEvents; the null checks elsewhere make earlier calls do nothing.
     */
    private BaseLoadListHelper<CashierSiteDto> loadListHelper;
    // end region

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint("请输入工地名称");
        setBoldTitle("选择工地");
        // Pull-to-refresh is turned off, so reloads come only from loadData and the search action.
        refreshLayout.setEnabled(false);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        TankManager manager = new TankManager();
        loadListHelper = new BaseLoadListHelper<CashierSiteDto>(this, this) {
            @Override
            protected Observable<List<CashierSiteDto>> load() {
                return manager.getCashierSite(getBody());
            }
        };
        // The first load runs before any search, so siteName is still null.
        loadListHelper.loadData();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the default handling continues for them.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                siteName = etSearch.getText().toString();
                if (null != loadListHelper) {
                    loadListHelper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    /**
     * A new body is built on every load, which keeps each request in step with the current
     * siteName.
     */
    private RequestListBody getBody() {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.withSiteName(siteName);
        return builder.build();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        CashierSiteAdapter adapter = new CashierSiteAdapter(this);
        adapter.setOnItemClickListener((v, position) -> {
            // The item is looked up at click time by its adapter position.
            CashierSiteDto cashierSiteDto = adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra(KEY_BACK_DATA, cashierSiteDto);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        return adapter;
    }

    /**
     * The null check makes this call do nothing if it arrives before the helper exists.
     */
    @Override
    protected void loadData() {
        if (null != loadListHelper) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_search_refresh_recycle;
    }

}
