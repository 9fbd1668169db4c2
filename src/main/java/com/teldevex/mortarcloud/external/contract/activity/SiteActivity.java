/*
 * Lists sites page by page so the user can pick one, with a search box that filters by the typed
 * text. getBundleExtras reads oid and isChange. Then initViewsAndEvents builds a load-more helper
 * whose load call sends the current siteName as the code along with the requested page. The search
 * action, pull-to-refresh and onActivityResult call loadData, while scrolling calls loadDataMore.
 * Tapping a row opens SiteDetailsActivity for a result, passing the row, oid and isChange; an OK
 * result from it is passed on unchanged and this screen closes.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.SiteBody;
import com.teldevex.model.oem.domain.SiteListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.contract.adapter.SiteAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class SiteActivity extends BaseLoadMoreActivity<SiteListItemDto> {
    /**
     * Request code for the details screen; only an OK result under this code is forwarded to this
     * activity's caller.
     */
    public static final int REQUEST_CODE_SITE_DTAILS = 4656;

    /**
     * Request code for AddSiteActivity; its result is not checked, but any returning result
     * triggers a reload in onActivityResult.
     */
    private static final int KEY_EDIT = 2000;
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private String oid;
    private boolean isChange;
    /**
     * Sent as the code on the first load until a search action replaces it with the typed text,
     * which may be empty.
     */
    private String siteName = "-1";
    private BaseLoadMoreHelper loadMoreHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_site;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing extras default to "0" for oid and false for isChange; isChange hides the add
        // button and is passed along, with oid, to the details screen.
        oid = extras.getString("oid", "0");
        isChange = extras.getBoolean("isChange", false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择工地");
        etSearch.setHint("云库搜索，请您输入工地ID");
        tvAdd.setVisibility(isChange ? View.GONE : View.VISIBLE);
        ContactManager manager = new ContactManager();
        // The helper calls load with a page index and size. siteName is read at call time, so a
        // search followed by loadData queries with the new text.
        loadMoreHelper = new BaseLoadMoreHelper<SiteListItemDto>(SiteActivity.this, SiteActivity.this) {
            @Override
            protected Observable<? extends Collection<SiteListItemDto>> load(int pageIndex, int pageSize) {
                SiteBody body = SiteBody.SiteBodyBuilder.aSiteBody()
                        .withPageIndex(pageIndex)
                        .withPageSize(pageSize)
                        .withCode(siteName)
                        .build();
                return manager.siteListWithPage(body);
            }
        };
        loadMoreHelper.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the editor's default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    siteName = etSearch.getText().toString();
                    if (loadMoreHelper != null) {
                        loadMoreHelper.loadData();
                    }
                    KeyBordUtils.hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        SiteAdapter adapter = new SiteAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // These extras keys must match the ones SiteDetailsActivity reads: isChange,
                // SiteListItemDto and oid.
                SiteListItemDto item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChange", isChange);
                bundle.putParcelable("SiteListItemDto", item);
                bundle.putString("oid", oid);
                readyGoForResult(SiteDetailsActivity.class, REQUEST_CODE_SITE_DTAILS, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // loadMoreHelper is assigned in initViewsAndEvents, so this guard and the one in pullLoad
        // skip paging if they are called before then.
        if (loadMoreHelper != null) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }

    @OnClick(R.id.tv_add)
    public void onAddClick() {
        readyGoForResult(AddSiteActivity.class, KEY_EDIT);
    }


    @OnClick(R.id.iv_clear)
    public void onTipClicked() {
        readyGo(TipActivity.class);
    }

    /**
     * 关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCompactEvent(AddCompact event) {
        // Delivered on the main thread, so finish runs on the UI thread.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every returning request, whatever the result code, including a cancelled
        // one.
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
        // An OK result from details is forwarded with its intent as is. The caller of this screen
        // receives what SiteDetailsActivity set: the chosen row, or an intent without extras after
        // a change.
        if (requestCode == REQUEST_CODE_SITE_DTAILS && resultCode == RESULT_OK) {
            setResult(RESULT_OK,data);
            finish();
        }
    }
}
