/*
 * Built on BaseLoadMoreActivity: getAdapter supplies the list adapter and its tap routing. A
 * BaseLoadMoreHelper loads pages of contracts from ContactManager, with every request filtered by
 * the shared pactName field. Pull-to-refresh, the search key, a RESULT_OK back from the confirm
 * screen and an AddContract event all call loadData. Reaching the list's end calls loadDataMore.
 * Because load reads pactName on every page, later pages keep the current search.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.ContractManagementAdapter;
import com.teldevex.mortarcloud.external.contract.activity.ConfirmActivity;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.event.AddContract;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 合同管理: the paged contract list, searched by contract name. A tap follows the contract's
 * status: one waiting for confirmation (0) opens the confirm screen, a confirmed one (1) opens the
 * add flow to generate it, any other opens its details. A finished add or generate reloads the
 * list.
 */
public class ContractManagementActivity extends BaseLoadMoreActivity<ContactDto> {

    /**
     * Matched in onActivityResult, so that only the confirm screen's result reloads the list.
     */
    private static final int REQUEST_CODE_CONFIRM = 0x1003;

    private ContractManagementAdapter adapter;
    private BaseLoadMoreHelper<ContactDto> listHelper;
    /**
     * Null until the first search. A search with an empty field sets it to "" rather than null.
     */
    private String pactName;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_resource_management;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The base setup runs first, before this screen's own views and the helper are prepared.
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("合同管理");
        EditText etSearch = findViewById(R.id.title_search_edt);
        EditTextHelper.initDeleteAble(etSearch, findViewById(R.id.iv_clear));
        etSearch.setHint("请输入合同名称");
        // The shared layout activity_resource_management has a delete row that this screen hides.
        findViewById(R.id.ll_show_delete).setVisibility(View.GONE);
        TextView tvAdd = findViewById(R.id.tv_add);
        tvAdd.setText("新增合同");
        tvAdd.setOnClickListener(v -> readyGo(ContractAddActivity1.class));
        ContactManager manager = new ContactManager();
        // listHelper is null until this assignment, which is why scrollLoadMore and pullLoad check
        // it before use.
        listHelper = new BaseLoadMoreHelper<ContactDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ContactDto>> load(int pageIndex, int pageSize) {
                // The page index and size go out as strings, with the current pactName read at
                // request time.
                return manager.getCompactList(RequestListBody.RequestListBodyBuilder.aBody()
                        .widthPageIndex(String.valueOf(pageIndex))
                        .widthPageSize(String.valueOf(pageSize))
                        .setPactName(pactName)
                        .build());
            }
        };
        // The first load runs with pactName still null.
        listHelper.loadData();
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled. Returning true consumes it, and any
            // other action returns false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pactName = etSearch.getText().toString();
                listHelper.loadData();
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new ContractManagementAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            ContactDto item = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Status 0 passes the whole ContactDto and waits for a result so a confirmation can
            // reload the list. Status 1 sends only the oid. Every other status passes the whole
            // item and expects nothing back.
            if (item.getStatus() == 0) {
                bundle.putParcelable("ContactDto", item);
                readyGoForResult(ConfirmActivity.class, REQUEST_CODE_CONFIRM, bundle);
            } else if (item.getStatus() == 1) {
                bundle.putString("oid", item.getOid());
                readyGo(ContractAddActivity1.class, bundle);
            } else {
                bundle.putParcelable("ContactDto", item);
                readyGo(ContractDetailsActivity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (listHelper != null) {
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (listHelper != null) {
            listHelper.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is.
        if (requestCode == REQUEST_CODE_CONFIRM && resultCode == RESULT_OK) {
            listHelper.loadData();
        }
    }

    /**
     * MAIN delivery runs the reload on the UI thread. The method fires only while this activity is
     * registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddContract addContract) {
        listHelper.loadData();
    }
}
