/*
 * Lets the user pick people from a searchable list and returns the checked ones to the caller.
 * People passed in under KEY_LINE_PEOPLE are dropped from each loaded list with removeAll, so
 * matching depends on AttendantsBean.equals. Tapping a row toggles its check mark. The commit
 * button returns the checked beans under the same key with RESULT_OK. A search stores the keyword
 * and reloads.
 */
package com.teldevex.mortarcloud.line;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.LineManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.AttendantsBean;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.line.adapter.LinePersonnelSelectAdapter;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/** 选择人员 */
public class LinePeopleActivity extends BaseLoadListActivity<AttendantsBean> {

    /**
     * Hidden in the layout or not, it is made visible in initViewsAndEvents.
     */
    @BindView(R.id.btn_commit)
    Button btnCommit;

    LineManager manager;

    private BaseLoadListHelper<AttendantsBean> helper;

    /** 不需要加入的数据 */
    ArrayList<AttendantsBean> mPutPeopleBean;
    /**
     * The same key carries the excluded people in and the selected people out.
     */
    public static final String KEY_LINE_PEOPLE = "key_line_people";

    /**
     * Null until the first search, and sent as the keyword in every request.
     */
    private String keyWord= null;

    @Override protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (mPutPeopleBean==null) {
            mPutPeopleBean = new ArrayList<>();
        }
        // Replaces the field with whatever list the extras hold under KEY_LINE_PEOPLE.
        mPutPeopleBean =  extras.getParcelableArrayList(KEY_LINE_PEOPLE);
    }

    @Override protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint(getString(R.string.s_personnel_search_title));
        manager = new LineManager();
        btnCommit.setVisibility(View.VISIBLE);
        // The helper must exist before loadData below, since loadData skips the call while it is
        // null.
        helper = new BaseLoadListHelper<AttendantsBean>(this,this) {
            @Override protected Observable<? extends Collection<AttendantsBean>> load() {
                return manager.getLineAtList(getBody())
                        .map(new Func1<List<AttendantsBean>, List<AttendantsBean>>() {
                            @Override
                            public List<AttendantsBean> call(List<AttendantsBean> attendantsBeans) {
                                // For example, if 5 people load and 2 equal excluded ones, 3 are
                                // shown; the filter runs only when CollectionVerify.isEffective
                                // accepts the excluded list.
                                if (CollectionVerify.isEffective(mPutPeopleBean))
                                    attendantsBeans.removeAll(mPutPeopleBean);
                                return attendantsBeans;
                            }
                        });
            }
        };

        loadData();

        btnCommit.setOnClickListener(v -> {
            List<AttendantsBean> data;
            // With no loaded data the screen stays open and shows a message instead.
            if (CollectionVerify.isEffective(data = adapter.getData())) {
                int count = data.size();
                ArrayList<AttendantsBean> arrayList = new ArrayList<>();
                // Checked beans are collected in list order; if none is checked, an empty list is
                // still returned with RESULT_OK.
                for (int i=0; i<count; i++) {
                    AttendantsBean bean = data.get(i);
                    if (bean.isCheck()) {
                        arrayList.add(bean);
                    }
                }
                showMsg(getString(R.string.s_success));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(KEY_LINE_PEOPLE,arrayList);
                setResult(RESULT_OK,intent);
                finish();
            }else {
                showMsg("暂无人员");
            }
        });
    }

    @Override protected void loadData() {
        if (helper!=null) {
            helper.loadData();
        }
    }

    /**
     * The request carries only the current keyword.
     */
    final RequestListBody getBody(){
        RequestListBody.RequestListBodyBuilder methodBuilder = RequestListBody.RequestListBodyBuilder.aBody();
        methodBuilder.widthKeyWord(keyWord);
        return methodBuilder.build();
    }

    @Override protected BaseRecyclerAdapter getAdapter() {
        LinePersonnelSelectAdapter mAdapter = new LinePersonnelSelectAdapter(this);
        // Flips the bean's check flag and redraws only that row.
        mAdapter.setOnItemClickListener((view, position) ->{
            AttendantsBean bean = mAdapter.getItem(position);
            bean.setCheck(!bean.isCheck());
            mAdapter.notifyItemChanged(position);
        });
        return mAdapter;
    }

    @Override protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    /**
     * Stores the keyword first, so getBody sends it on the reload.
     */
    @Override public void onSearch(String key) {
        keyWord = key;
        if (helper!=null) {
            helper.loadData();
        }
    }
}
