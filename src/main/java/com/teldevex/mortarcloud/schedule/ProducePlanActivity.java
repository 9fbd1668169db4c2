/*
 * Shows a paged list of daily production plans for one task, whose oid and title arrive as intent
 * extras. Each page request is built by getBody and carries that oid. The add button opens
 * ProductYYActivity for a result with the same oid, and an OK result reloads the list. The list
 * also reloads when a ProducePlanDetailAct.RefreshEvent reaches onEventMainThread. Tapping a
 * content row opens the plan's detail screen.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ProductTypeDto.ProductionOrderManagementListBean;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.ProducePlanAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class ProducePlanActivity extends BaseLoadMoreActivity<ProductionOrderManagementListBean> {
    /**
     * Request code for ProductYYActivity; only an OK result with this code reloads the list.
     */
    private static final int REQUEST_FACTORY_CODE = 2000;
    /**
     * The same key reads the task oid and passes it on to ProductYYActivity.
     */
    public static final String KEY_TASK_ID = "key_oid";
    public static final String KEY_TASK_TITLE = "key_title";
    private String taskOid;

    @BindView(R.id.btn_add)
    Button mButton;

    private BaseLoadMoreHelper<ProductionOrderManagementListBean> loadListHelper;


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Read straight from the intent, so it is set before the first load below.
        taskOid = getIntent().getStringExtra(KEY_TASK_ID);
        setBoldTitle(getIntent().getStringExtra(KEY_TASK_TITLE));
        mButton.setText("预排生产计划");
        mButton.setVisibility(View.VISIBLE);
        /**
         * 日生产计划
         */
        ScheduleManager manager = new ScheduleManager();
        // Each load builds a fresh body from the page index and size, with the task oid included.
        loadListHelper = new BaseLoadMoreHelper<ProductionOrderManagementListBean>(this, this) {
            @Override
            protected Observable<? extends Collection<ProductionOrderManagementListBean>> load(int pageIndex, int pageSize) {
                return manager.getDayProduceManager(getBody(pageIndex, pageSize));
            }
        };
        // The first page is requested right after the helper is created.
        loadListHelper.loadData();

        mButton.setOnClickListener((v)->{
            Bundle bundle=new Bundle();
            bundle.putString(KEY_TASK_ID,taskOid);
            readyGoForResult(ProductYYActivity.class,REQUEST_FACTORY_CODE,bundle);
        });
    }

    /**
     *
     * 参数体
     */
    private RequestListBody getBody(int pageIndex, int pagerSize) {
        RequestListBody.RequestListBodyBuilder requestParam = RequestListBody.RequestListBodyBuilder.aBody();
        requestParam.widthPageSize(String.valueOf(pagerSize));
        requestParam.widthPageIndex(String.valueOf(pageIndex));
        // taskOid must be a decimal number string such as "42"; Long.parseLong throws
        // NumberFormatException for null or any other text.
        requestParam.setOid(Long.parseLong(taskOid));
        return requestParam.build();
    }



    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        ProducePlanAdapter adapter = new ProducePlanAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            // Only rows of type TYPE_CONTENT respond to a tap; rows of other view types are
            // ignored.
            int itemViewType = adapter.getItemViewType(position);
            if (itemViewType == ProducePlanAdapter.TYPE_CONTENT) {
                ProductionOrderManagementListBean itemData = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The plan oid is passed as a Serializable under "key_id".
                bundle.putSerializable("key_id", itemData.getOid());
                readyGo(ProducePlanDetailAct.class, bundle);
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

    @Override
    public void onEventMainThread(Object object) {
        super.onEventMainThread(object);
        // Only a RefreshEvent causes a reload; other events go only to the superclass.
        if(object instanceof ProducePlanDetailAct.RefreshEvent){
            if(loadListHelper!=null){
                loadListHelper.loadData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or an OK result with no intent, does not reload.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_FACTORY_CODE) {
            if(loadListHelper!=null){
                loadListHelper.loadData();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
