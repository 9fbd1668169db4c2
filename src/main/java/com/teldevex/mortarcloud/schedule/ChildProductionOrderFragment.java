/*
 * Shows a paged list of child production orders for one production order in one state (waiting,
 * producing or finished) and lets the user act on a batch of ticked orders. newInstance stores the
 * state and production id as arguments. initBundle reads them back before initViewsAndEvents picks
 * the bottom buttons and starts the first load through a BaseLoadMoreHelper, whose load callback
 * builds each paged request from the same state and id. Row taps and the all-check row both flip
 * each order's check flag and keep isAllCheck and the check icon in step. The start, ship and
 * pause buttons collect the ticked orders, confirm with a TipDialog and then act; a successful
 * ship or pause posts a RefreshEvent, which onEventMainThread answers by reloading the list.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.OidStrBody;
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.model.oem.domain.PromptDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.ChildProductionOrderAdapter;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.TipDialog;
import com.ray.common.util.CollectionVerify;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * <p>
 * 子生产单
 */

public class ChildProductionOrderFragment extends BaseLoadMoreFragment<ChildProduceOrderDto> {

    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_sed)
    TextView tvSed;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_pause)
    TextView tvPause;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottom;

    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    @BindView(R.id.iv_check)
    ImageView ivCheck;

    /**
     * True when every loaded order is ticked. The all-check row flips it, and
     * dealAllCheckViewState recomputes it after each row tap.
     */
    private boolean isAllCheck;

    /**
     * One of WAIT, PRODUCING or END. It is sent to the server as the production state, chooses
     * which bottom buttons show, and sets the adapter's completion mode.
     */
    private int type;
    private String productId;

    /**
     * These values go out as strings in getBody, so PRODUCING is sent as "2".
     */
    @CHILD_PRODUCE_TYPE
    public static final int WAIT = 1;
    public static final int PRODUCING = 2;
    public static final int END = 3;

    /**
     * newInstance writes the arguments under these keys and initBundle reads them, so both must
     * use the same keys.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_PRODUCT_ORDER_ID = "key_id";

    /**
     * The values are stored in the arguments bundle rather than in fields, so initBundle can read
     * them back whenever the fragment is recreated.
     */
    public static Fragment newInstance(@CHILD_PRODUCE_TYPE int type, String productId) {
        ChildProductionOrderFragment productionOrderFragment = new ChildProductionOrderFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_PRODUCT_ORDER_ID, productId);
        productionOrderFragment.setArguments(args);
        return productionOrderFragment;
    }

    @Override
    protected void initBundle(Bundle args) {
        super.initBundle(args);
        // getInt returns 0 when the key is absent. That matches none of the three states, so
        // initViewsAndEvents falls to its last branch and hides the bottom bar.
        type = args.getInt(KEY_TYPE);
        productId = args.getString(KEY_PRODUCT_ORDER_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_produce;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(rootView, savedInstanceState);
        //消除某些item选中无法局部刷新
        ((DefaultItemAnimator) listRV.getItemAnimator()).setSupportsChangeAnimations(false);
        // WAIT shows the start row and hides pause, and PRODUCING does the reverse. END, or any
        // other value, hides the whole bar, so finished orders get no batch actions.
        if (type == WAIT) {
            llBottom.setVisibility(View.VISIBLE);
            llStart.setVisibility(View.VISIBLE);
            tvPause.setVisibility(View.GONE);
        } else if (type == PRODUCING) {
            llBottom.setVisibility(View.VISIBLE);
            llStart.setVisibility(View.GONE);
            tvPause.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
        manager = new ScheduleManager();
        // The helper calls load with the page number and size it tracks. The second argument to
        // getChildProduceList is true only for WAIT.
        loadListHelper = new BaseLoadMoreHelper<ChildProduceOrderDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ChildProduceOrderDto>> load(int pageNo, int pageSize) {
                return manager.getChildProduceList(getBody(pageNo, pageSize), type == WAIT);
            }
        };
        loadListHelper.loadData();
        // The row inverts isAllCheck instead of reading the items, then writes that value to every
        // loaded order. With three orders and one ticked, a tap from the unchecked state ticks all
        // three.
        llCheck.setOnClickListener(v -> {
            isAllCheck = !isAllCheck;
            Collection<ChildProduceOrderDto> list = adapter.getData();
            for (ChildProduceOrderDto order : list) {
                order.setCheck(isAllCheck);
            }
            adapter.notifyDataSetChanged();
            ivCheck.setImageResource(isAllCheck ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
        });
    }

    /**
     * Page values are sent as strings: page 2 of size 20 becomes "2" and "20", together with this
     * fragment's state and production id.
     */
    private RequestListBody getBody(int pageNo, int pageSize) {
        RequestListBody.RequestListBodyBuilder aBody = RequestListBody.RequestListBodyBuilder.aBody();
        aBody.widthPageSize(String.valueOf(pageSize));
        aBody.widthPageIndex(String.valueOf(pageNo));
        aBody.setProductionState(String.valueOf(type));
        aBody.setProductionId(productId);
        return aBody.build();
    }

    private BaseLoadMoreHelper<ChildProduceOrderDto> loadListHelper;

    @Override
    protected BaseLoadMoreRecyclerAdapter<ChildProduceOrderDto> getAdapter() {
        ChildProductionOrderAdapter childProductionOrderAdapter = new ChildProductionOrderAdapter(getActivity());
        // Only the END list puts the adapter into completion mode.
        childProductionOrderAdapter.isComplete(type == END);
        // A tap toggles just that order. dealAllCheckViewState then works out whether the
        // all-check icon should show as selected.
        childProductionOrderAdapter.setOnItemClickListener((itemView, position) -> {
            ChildProduceOrderDto order = childProductionOrderAdapter.getItem(position);
            order.setCheck(!order.isCheck());
            childProductionOrderAdapter.notifyDataSetChanged();
            //检查全选是否显示
            dealAllCheckViewState();
        });
        return childProductionOrderAdapter;
    }

    /**
     * Stops at the first unticked order. An empty list leaves isAllCheck true, so the icon shows
     * as selected.
     */
    private void dealAllCheckViewState() {
        List<ChildProduceOrderDto> list = (List<ChildProduceOrderDto>) adapter.getData();
        int size = list.size();
        isAllCheck = true;
        for (int i = 0; i < size; i++) {
            if (!list.get(i).isCheck()) {
                isAllCheck = false;
                break;
            }
        }
        ivCheck.setImageResource(isAllCheck ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    /**
     * helper is set in initViewsAndEvents, so calls that arrive before that do nothing.
     */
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
     * SOURCE retention makes this a lint check on the int arguments only; it is not kept at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({WAIT, PRODUCING, END})
    private @interface CHILD_PRODUCE_TYPE {

    }

    /**
     * Needs at least one ticked order, then asks to start production. On confirm it reads the
     * ticked orders again and passes them under "KEY_BEAN" to ProductionRquestActivity, so ticks
     * changed while the dialog was open are the ones sent.
     */
    @OnClick(R.id.tv_first)
    @SuppressWarnings("all")
    public void onFirstBtnClick(View view) {
        ArrayList<ChildProduceOrderDto> orderDtos = getCheckData();
        if (!CollectionVerify.isEffective(orderDtos)) {
            showMsg("请至少选择一项");


            return;
        }
        String oids = getOids(orderDtos);

        TipDialog tipDialog = new TipDialog(requireActivity());
        tipDialog.setOnConfirmListener(view1 -> {
            showLoading(true);
            Bundle build = new Bundle();
            build.putSerializable("KEY_BEAN", getCheckData());
            readyGo(ProductionRquestActivity.class, build);
        });
        tipDialog.show();
        tipDialog.setContent("是否开始生产？");
    }

    /**
     * 拼接选中项的 oid，以逗号分隔
     */
    private String getOids(ArrayList<ChildProduceOrderDto> orderDtos) {
        // Ticked oids "a", "b" and "c" give "a,b,c"; a single oid gets no comma, and an empty list
        // gives "".
        int size = orderDtos.size();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
            ChildProduceOrderDto orderDto = orderDtos.get(i);
            buffer.append(orderDto.getOid());
            if (i != size - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * Returns a new list in adapter order that holds the same order objects, so changing them
     * changes the rows.
     */
    private ArrayList<ChildProduceOrderDto> getCheckData() {
        Collection<ChildProduceOrderDto> datas = adapter.getData();
        ArrayList<ChildProduceOrderDto> list = new ArrayList<>();
        for (ChildProduceOrderDto data : datas) {
            if (data.isCheck()) {
                list.add(data);
            }
        }
        return list;
    }

    ScheduleManager manager;

    /**
     * First asks the server for prompts about the ticked oids, then shows them in the dialog. The
     * oids are taken at click time, so a confirm ships that selection even if ticks change later.
     */
    @OnClick(R.id.tv_sed)
    @SuppressWarnings("all")
    public void onSedBtnClick(View view) {
        ArrayList<ChildProduceOrderDto> orderDtos = getCheckData();
        if (!CollectionVerify.isEffective(orderDtos)) {
            showMsg("请至少选择一项");
            return;
        }

        String oids = getOids(orderDtos);
        OidStrBody.OidBodyBuilder oidBodyBuilder = OidStrBody.OidBodyBuilder.anOidBody();
        oidBodyBuilder.withOidStr(oids);
        manager.getDialogContent(oidBodyBuilder.build()).subscribe(new BaseObserver<List<PromptDto>>() {
            @Override
            public void onNext(List<PromptDto> strings) {
                super.onNext(strings);

                // Each prompt's text is followed by ";", then the shipping question is added:
                // prompts "x" and "y" give "x;y;" plus the question.
                StringBuilder builder = new StringBuilder();
                for (PromptDto dto : strings) {
                    builder.append(dto.getStr())
                            .append(";");
                }
                builder.append("是否执行仓库发货？");


                TipDialog tipDialog = new TipDialog(requireActivity());

                // On confirm the same oids go to sendByLib. Success shows a message and posts
                // RefreshEvent, which also reloads this list.
                tipDialog.setOnConfirmListener(view -> {
                    showLoading(true);
                    RequestDetailBody.RequestDetailBodyBuilder aBody = RequestDetailBody.RequestDetailBodyBuilder.aBody();
                    aBody.withOids(oids);
                    manager.sendByLib(aBody.build()).subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object baseDto) {
                            super.onNext(baseDto);
                            showMsg(getString(R.string.s_success));
                            //主动通知下一个生产单请求数据
                            EventBus.getDefault().post(new ProducePlanDetailAct.RefreshEvent());
                        }
                    });
                });
                tipDialog.show();
                tipDialog.setContent(builder.toString());
            }
        });
    }

    /**
     * Same flow as shipping but with no server prompts: ticked oids are taken at click time,
     * confirmed, sent to pause, and success posts RefreshEvent.
     */
    @OnClick(R.id.tv_pause)
    @SuppressWarnings("all")
    public void onPauseClick(View view) {
        ArrayList<ChildProduceOrderDto> orderDtos = getCheckData();
        if (!CollectionVerify.isEffective(orderDtos)) {
            showMsg("请至少选择一项");


            return;
        }
        String oids = getOids(orderDtos);

        TipDialog tipDialog = new TipDialog(requireActivity());
        tipDialog.setOnConfirmListener(view1 -> {
            showLoading(true);
            RequestDetailBody.RequestDetailBodyBuilder body = RequestDetailBody.RequestDetailBodyBuilder.aBody();
            body.withOids(oids);
            manager.pause(body.build()).subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    showMsg(getString(R.string.s_success));
                    //主动通知下一个生产单请求数据
                    EventBus.getDefault().post(new ProducePlanDetailAct.RefreshEvent());
                }
            });
        });
        tipDialog.show();
        tipDialog.setContent("是否暂停生产？");
    }

    /**
     * On a RefreshEvent it reloads from the first page and resets the all-check icon to unticked.
     */
    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        if (event instanceof ProducePlanDetailAct.RefreshEvent) {
            if (loadListHelper != null) {
                loadListHelper.loadData();
                ivCheck.setImageResource(R.drawable.checkbox_normal);
            }
        }
    }
}
