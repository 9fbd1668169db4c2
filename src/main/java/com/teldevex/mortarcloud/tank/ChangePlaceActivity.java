/*
 * Shows a searchable list of places fetched through TankManager and returns the one the user taps
 * to the calling screen. initViewsAndEvents builds a BaseLoadListHelper whose load() reads the
 * current siteName through getBody(). A search therefore only stores the typed keyword and calls
 * loadData again. A row tap ends the activity, with the chosen PlaceSiteDto as the result or with
 * RESULT_CANCELED for the first row.
 */
package com.teldevex.mortarcloud.tank;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.TankManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PlaceSiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.tank.adapter.ChangePlaceAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.List;

import rx.Observable;

public class ChangePlaceActivity extends BaseLoadListActivity<PlaceSiteDto> {

    /**
     * Extra key under which the chosen PlaceSiteDto goes back in the result Intent; the caller
     * must read it with this same key.
     */
    public static final String KEY_BACK_DATA = "key_back_data";
    /**
     * Keyword from the last search; it stays null until the first search, so the first load sends
     * a null keyword.
     */
    private String siteName;
    private BaseLoadListHelper<PlaceSiteDto> loadListHelper;
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint(getString(R.string.search));
        setBoldTitle(getString(R.string.s_change_site_title));
        // Pull-to-refresh is switched off, so the list reloads only on start and on each search.
        refreshLayout.setEnabled(false);
        EditTextHelper.initDeleteAble(etSearch, ivClear);

        final TankManager manager = new TankManager();
        loadListHelper = new BaseLoadListHelper<PlaceSiteDto>(this, this) {
            @Override
            protected Observable<List<PlaceSiteDto>> load() {
                // getBody() runs again on every load, so each reload uses whatever siteName holds
                // at that moment.
                return manager.getTankPlace(getBody());
            }
        };
        loadListHelper.loadData();

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box gives an empty-string keyword here, not null.
                siteName = etSearch.getText().toString();
                if (loadListHelper != null) {
                    loadListHelper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    private RequestListBody getBody() {
        return RequestListBody.RequestListBodyBuilder.aBody().widthKeyWord(siteName)
                .build();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        final ChangePlaceAdapter adapter = new ChangePlaceAdapter(this);
        adapter.setOnItemClickListener((v, position) -> {
            // Row 0 acts as a "no choice" row: the caller gets RESULT_CANCELED and an empty Intent
            // instead of a place.
            if (position == 0) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            } else {
                PlaceSiteDto item = adapter.getItem(position);
                Intent intent = new Intent();
                // Passing the item as an Intent extra requires PlaceSiteDto to be Serializable or
                // Parcelable for this putExtra overload.
                intent.putExtra(KEY_BACK_DATA, item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        // loadListHelper is assigned only inside initViewsAndEvents, so a call that comes before
        // that does nothing.
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_search_refresh_recycle;
    }
}
