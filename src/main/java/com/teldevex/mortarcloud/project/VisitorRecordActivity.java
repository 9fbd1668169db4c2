/*
 * Lists the visitor records for one id passed in the launching intent. getBundleExtras stores the
 * id. initViewsAndEvents builds a BaseLoadListHelper whose load() asks RatioManager for visitors
 * matching that id, then starts the first load. Later loadData calls from the base activity reuse
 * the same helper, and VisitorAdapter draws the rows.
 */
package com.teldevex.mortarcloud.project;

import android.os.Bundle;
import android.view.View;

import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.VisitorDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.Collection;

import rx.Observable;

public class VisitorRecordActivity extends BaseLoadListActivity<VisitorDto> {
    /**
     * Intent extra key whose value becomes keyId and then the request's pid.
     */
    public static final String KEY_ID = "key_id";

    private String keyId;
    private RatioManager manager;

    private BaseLoadListHelper<VisitorDto> listHelper;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString returns null when the extra is absent, and the request then carries a null
        // pid.
        keyId = extras.getString(KEY_ID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("访客记录");
        emptyView.setVisibility(View.VISIBLE);
        manager = new RatioManager();
        // As an anonymous subclass, the helper's load() reads manager and keyId each time it runs,
        // not when it is constructed.
        listHelper = new BaseLoadListHelper<VisitorDto>(this, this) {

            @Override
            protected Observable<? extends Collection<VisitorDto>> load() {
                // A new body is built for every load, so each request uses the current keyId.
                return manager.getVisitorList(getRequestBody());
            }

        };
        listHelper.loadData();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return new VisitorAdapter(this);
    }

    @Override
    protected void loadData() {
        // The guard covers loadData being called before initViewsAndEvents has created the helper.
        if (listHelper != null) {
            listHelper.loadData();
        }
    }

    private RequestListBody getRequestBody() {
        RequestListBody body = RequestListBody.RequestListBodyBuilder.aBody()
                .withPid(keyId)
                .build();
        return body;
    }
}
