/*
 * Shows a paged, pull-to-refresh list of production lines, optionally filtered by a chosen plant.
 * initViewsAndEvents creates the LineManager and a BaseLoadMoreHelper whose load callback builds a
 * LineListBody from the page index, page size and the current plantId, and the scroll and pull
 * hooks hand off to that helper. Tapping the plant label fetches the plants, shows a picker, and a
 * choice stores plantId and reloads. Row callbacks either confirm and delete a line or open
 * LineAddActivity to edit it, the add button opens it to create one, and a RESULT_OK reply reloads
 * the list.
 */
package com.teldevex.mortarcloud.line;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.teldevex.model.oem.LineManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.line.DeleteLineBody;
import com.teldevex.model.oem.body.line.LineListBody;
import com.teldevex.model.oem.domain.AttendantsBean;
import com.teldevex.model.oem.domain.LineDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.line.adapter.LineAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.TipDialog;
import com.ray.empty_view.EmptyView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * 生产线
 */
public class LineListActivity extends BaseLoadMoreActivity<LineDto> {

    /**
     * These view fields are package-private because LineListActivity_ViewBinding, in the same
     * package, assigns them directly.
     */
    @BindView(R.id.title_left_icon)
    ImageView titleLeftIcon;
    @BindView(R.id.title_left_tv)
    TextView  titleLeftTv;
    @BindView(R.id.title_tv)
    TextView  titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView            emptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout   swipeRefreshLayout;
    @BindView(R.id.tv_add)
    TextView             tvAdd;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;

    /**
     * Set in getAdapter; the del and det callbacks look rows up in it by position.
     */
    LineAdapter mLineAdapter;
    /**
     * Null until initViewsAndEvents runs, which is why scrollLoadMore, pullLoad and
     * onActivityResult check it before use.
     */
    BaseLoadMoreHelper loadListHelper;

    private LineManager mLineManager;

    /** 添加编辑生产线的结果 */
    final static public int KEY_OK = 2001;
    /**
     * Plant picker, built on the first successful plant response and reused on later taps.
     */
    OptionsPickerView<String>  mGCOPV;
    /**
     * Oid of the selected plant; null until one is picked, and passed as-is into every list
     * request by getRequestBody.
     */
    String plantId;

    /**
     * Reached through the debouncing listener set up in LineListActivity_ViewBinding.
     */
    @OnClick(R.id.tv_plant_name)
    public void onClick() {
        getGCOPV();
    }

    /** 获取工厂数据 */
    private void getGCOPV() {

        final List<String> catTypes = new ArrayList<>();

        // The plant request carries only a sign computed from the body itself.
        RequestBody body = new RequestBody();
        final List<AttendantsBean> infoList = new ArrayList<>();
        body.setSign(RequestBody.getParameterSign(body));
        mLineManager.getLineGCList(body)
            .subscribe(new BaseObserver<List<AttendantsBean>>() {
                @Override
                public void onNext(List<AttendantsBean> attendantsBeans) {
                    super.onNext(attendantsBeans);
                    // infoList keeps the full beans and catTypes their names in the same order, so
                    // picker index options1 maps back to infoList.get(options1).
                    infoList.addAll(attendantsBeans);

                    catTypes.clear();

                    for (AttendantsBean temp : attendantsBeans) {
                        catTypes.add(temp.getName());
                    }

                    // The picker and its item list are set up only once, when mGCOPV is still
                    // null.
                    if (mGCOPV == null) {
                        mGCOPV = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                            // The choice is stored before loadData, because getRequestBody reads
                            // plantId when the first page is built.
                            plantId = infoList.get(options1).getOid();
                            tvPlantName.setText(infoList.get(options1).getName());
                            loadListHelper.loadData();
                        }).setOutSideCancelable(true)
                            .setContentTextSize(16)
                            .setLineSpacingMultiplier(2)
                            .setTitleText("请选择工厂")
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_0084FF))
                            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
                            .build();

                        mGCOPV.setPicker(catTypes);
                    }

                    // Shown after every successful fetch, whether the picker was just built or
                    // reused.
                    mGCOPV.show();
                }
            });
    }

    @Override protected BaseLoadMoreRecyclerAdapter getAdapter() {
        mLineAdapter = new LineAdapter(mContext);
        mLineAdapter.setonChildClickLister(new LineAdapter.onChildClickLister() {
            @Override public void del(int i) {
                TipDialog tipDialog = new TipDialog(mContext);
                // The delete request is sent only after the user confirms, and the row is read by
                // position at that moment.
                tipDialog.setOnConfirmListener(v -> setDeleteLine(mLineAdapter.getItem(i)));
                tipDialog.show();
                tipDialog.setContent("是否确认删除生产线");
            }

            @Override public void det(int i) {
                Bundle bundle = new Bundle();
                // KEY_TYPE 1 with KEY_SITE_ID opens LineAddActivity to edit this line; the add
                // button sends KEY_TYPE 0 with no id.
                bundle.putInt("KEY_TYPE", 1);
                bundle.putString("KEY_SITE_ID",mLineAdapter.getItem(i).getOid());
                LineListActivity.this.readyGoForResult(LineAddActivity.class,KEY_OK,bundle);
            }
        });
        return mLineAdapter;
    }

    /**
     * Sends the line's Oid as lineIds; on success it shows a message and removes that item from
     * the adapter without reloading the list.
     */
    final void setDeleteLine(final LineDto lineDto){
        mLineManager.getDelLine(DeleteLineBody.DeleteLineBodyBuilder.aDeleteLineBody()
            .withLineIds(lineDto.getOid())
            .build())
            .subscribe(new BaseObserver<Object>(){
                @Override public void onNext(Object o) {
                    super.onNext(o);
                    showMsg("删除成功");
                    mLineAdapter.removeItem(lineDto);
                }
            });
    }

    /**
     * Fetches the next page through the helper.
     */
    @Override protected void scrollLoadMore() {
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    /**
     * Reloads from the first page through the helper.
     */
    @Override protected void pullLoad() {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        setBoldTitle("生产线管理");
        tvAdd.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE",0);
            readyGoForResult(LineAddActivity.class,KEY_OK,bundle);
        });
        // The manager must exist before loadData at the end, since the helper's load callback
        // calls it.
        mLineManager = new LineManager();
        loadListHelper = new BaseLoadMoreHelper<LineDto>(this,this) {

            // index and pageSize come from the helper for each page it requests.
            @Override protected Observable<? extends Collection<LineDto>> load(int index, int pageSize) {

                return mLineManager.getLineList(getRequestBody(index,pageSize));
            }
        };

        loadListHelper.loadData();
    }

    private LineListBody getRequestBody(int index, int pageSize) {
        LineListBody.LineListBodyBuilder methodBuilder = LineListBody.LineListBodyBuilder.aLineListBody();
        // Both numbers go out as strings; for example, index 2 and page size 10 become "2" and
        // "10".
        methodBuilder.withPgaeSize(String.valueOf(pageSize));
        methodBuilder.withPageIndex(String.valueOf(index));
        methodBuilder.withPlantId(plantId);

        return methodBuilder.build();
    }

    @Override protected int getContentViewLayoutID() {
        return R.layout.activity_line;
    }

    /**
     * Reloads only when the result is RESULT_OK and carries an Intent; a null Intent is ignored
     * even with RESULT_OK.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data==null || resultCode!= RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case KEY_OK:
                if (loadListHelper!=null) {
                    loadListHelper.loadData();
                }
                break;
        }
    }
}
