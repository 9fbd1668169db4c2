/*
 * Lists vehicles grouped by status so one can be bound to or unbound from the item held in
 * carListBean, or entered by hand, and returns the outcome to the caller. initViewsAndEvents wires
 * up the list, swipe refresh and search. getData requests the vehicle list filtered by the plate
 * text in name, and setData flattens its status groups into title rows and item rows. A tap on a
 * bindable row goes through onBind and a confirm dialog to bindCar, and the cancel icon goes
 * through a dialog to cancelBind. The button opens InputCarInfoActivity, whose result comes back
 * through onActivityResult, and each path that succeeds sets a result and finishes.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.BindInputCarBody;
import com.teldevex.model.oem.domain.DistributionCarListDab;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.CarListAdapter;
import com.teldevex.mortarcloud.utils.ListHelper;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;
import com.ray.common.util.CollectionVerify;
import com.ray.empty_view.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class DisChooseCarListActivity extends BaseActivity {

    public final static String KEY_DATA = "key_data";

    /**
     * Request code passed when the manual entry screen is opened.
     */
    private final static int KEY_INPUT_CAR = 2000;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    private ScheduleManager manager;

    private CarListAdapter adapter;

    /**
     * The item being assigned, read from the extras: its oid goes into every bind and cancel
     * request, and its current car fills the first section in setData.
     */
    private ProducePlanDetailDto.ChooseCarListBean carListBean;

    /**
     * Plate search text set by onSearch; it is null until the first search and is sent as the
     * plate filter by getBody.
     */
    private String name;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        carListBean = (ProducePlanDetailDto.ChooseCarListBean) extras.getSerializable(KEY_DATA);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setSearchHint("请输入车牌号");

        ListHelper listHelper = new ListHelper(this);

        adapter = new CarListAdapter();

        emptyView.setVisibility(View.GONE);

        listHelper.initRecycle(recyclerView, adapter);

        manager = new ScheduleManager();

        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        DisChooseCarListActivity activity = this;

        // Pull-to-refresh reruns getData with whatever plate text is current.
        listHelper.initSwipeRefresh(refreshLayout, this::getData);

        getData();

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Section title rows are skipped; only vehicle rows react to a tap.
            if (adapter.getItemViewType(position) == CarMultiItem.TYPE_ITEM) {
                CarMultiItem item = (CarMultiItem) adapter.getItem(position);

                DistributionCarListDab.DiscretionInnerCarListDot dot = (DistributionCarListDab.DiscretionInnerCarListDot) item.getObject();

                // The branch is chosen by the title that setData stamped on each row. The
                // current-car row does nothing, and the assigned-pending and in-transit rows only
                // show a message. Rows from every other section, including the last two groups, go
                // on to onBind.
                if ("已选车辆".equals(dot.getTitle())) {
                    // already selected, nothing to do
                } else if ("已指派，待配送".equals(dot.getTitle())) {
                    activity.showMsg("已指派车辆不能在分配");
                } else if ("运输中".equals(dot.getTitle())) {
                    activity.showMsg("运输中车辆不能在分配");
                } else {
                    onBind(dot);
                }
            }

        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the cancel icon inside a row starts an unbind; other child clicks do nothing.
            if (view.getId() == R.id.item_iv_cancel) {
                CarMultiItem item = (CarMultiItem) adapter.getItem(position);
                DistributionCarListDab.DiscretionInnerCarListDot dot = (DistributionCarListDab.DiscretionInnerCarListDot) item.getObject();

                TipDialog dialog = new TipDialog(this);

                dialog.setOnConfirmListener(dialog1 -> {

                    RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();

                    // The request pairs the row's car oid with the item's oid taken from
                    // carListBean.
                    builder.withCarId(dot.getOid());

                    builder.widthOid(carListBean.getOid());

                    activity.showLoading(true);
                    // Loading is switched on just before the request; nothing in this block
                    // switches it off.
                    manager.cancelBind(builder.build()).subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            activity.showMsg(activity.getString(R.string.s_success));
                            Intent intent = new Intent();
                            // A successful unbind closes the screen with RESULT_CANCELED and an
                            // empty intent, so no vehicle is handed back.
                            activity.setResult(RESULT_CANCELED, intent);
                            activity.finish();
                        }
                    });

                });
                dialog.show();
                dialog.setContent("是否解绑该车辆？");
            }

        });

        btnCommit.setText("手动输入车辆信息");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            // carListBean is passed on to the manual entry screen under the same KEY_DATA key.
            extras.putSerializable(KEY_DATA, carListBean);
            activity.readyGoForResult(InputCarInfoActivity.class, KEY_INPUT_CAR, extras);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK that carries data is handled as a manual entry, whatever the request code.
        if (data != null && resultCode == RESULT_OK) {
            // The name, plate and phone from the returned body are copied into a new row object
            // with no oid or title, which is then returned to this screen's caller under KEY_DATA.
            BindInputCarBody body = (BindInputCarBody) data.getSerializableExtra(KEY_DATA);

            DistributionCarListDab.DiscretionInnerCarListDot dot = new DistributionCarListDab.DiscretionInnerCarListDot();

            dot.setName(body.getName());

            dot.setPlate(body.getPlate());

            dot.setTel(body.getTel());

            Intent intent = new Intent();
            intent.putExtra(KEY_DATA, dot);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onBind(DistributionCarListDab.DiscretionInnerCarListDot dot) {
        int hasAssignedAccout = dot.getHasAssignedAccout();

        String logistics = ServerOEM.I.getLogistics();

        // A vehicle with hasAssignedAccout 0 is refused only when ServerOEM reports logistics as
        // "1". A value of 0 with logistics "0" still reaches the confirm dialog.
        if (hasAssignedAccout == 0 && "1".equals(logistics)) {
            showMsg("该车辆未分配司机账号或车队账号，请您先去分配!");
            return;
        }

        TipDialog dialog = new TipDialog(this);

        DisChooseCarListActivity activity = this;

        dialog.setOnConfirmListener(dialog1 -> {
            RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
            builder.withCarId(dot.getOid());

            builder.widthOid(carListBean.getOid());

            activity.showLoading(true);
            // Only onNext is overridden here, so on success the bound row goes back under KEY_DATA
            // with RESULT_OK, and nothing in this block finishes the screen on failure.
            manager.bindCar(builder.build()).subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    activity.showMsg(activity.getString(R.string.s_success));

                    Intent intent = new Intent();
                    intent.putExtra(KEY_DATA, dot);
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
            });
        });
        dialog.show();
        dialog.setContent("是否绑定该车辆？");
    }

    private void getData() {
        // Refreshing is cleared on the answer and on an error.
        refreshLayout.setRefreshing(true);
        // The request carries only the plate filter built by getBody.
        manager.getProductCareManager(getBody()).subscribe(new BaseObserver<DistributionCarListDab>() {
            @Override
            public void onNext(DistributionCarListDab distributionCarListDab) {
                super.onNext(distributionCarListDab);
                refreshLayout.setRefreshing(false);
                setData(distributionCarListDab);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void setData(DistributionCarListDab distributionCarListDab) {
        // Rows are built in a fixed order: the current car if there is one, then five status
        // groups. Each group is preceded by a title row and is skipped entirely when
        // CollectionVerify.isEffective rejects its list.
        List<CarMultiItem> baseMultiItems = new ArrayList<>();

        // When the item already has a car, a row is built from carListBean's driver, car id and
        // plate so that it appears first. It is titled to match the click handler's do-nothing
        // case.
        if ("1".equals(carListBean.getIsAllotCar())) {
            baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_TITLE, "已选车辆"));

            DistributionCarListDab.DiscretionInnerCarListDot dot = new DistributionCarListDab.DiscretionInnerCarListDot();
            dot.setName(carListBean.getDriverName());
            dot.setOid(carListBean.getCarId());
            dot.setPlate(carListBean.getCarNo());
            dot.setTitle("已选车辆");
            baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_ITEM, dot));
        }

        List<DistributionCarListDab.DiscretionInnerCarListDot> noLand = distributionCarListDab.getNoLand();
        if (CollectionVerify.isEffective(noLand)) {

            baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_TITLE, "空载"));

            int size = noLand.size();
            for (int i = 0; i < size; i++) {

                DistributionCarListDab.DiscretionInnerCarListDot item = noLand.get(i);

                // The title is written onto the server object itself, because the click handler
                // reads it to decide whether the row may be bound.
                item.setTitle("空载");
                // The flag is true only for the final entry of the group: with 3 entries, only i =
                // 2 gets true.
                baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_ITEM, item, size - 1 == i));
            }
        }

        List<DistributionCarListDab.DiscretionInnerCarListDot> pending = distributionCarListDab.getPending();
        if (CollectionVerify.isEffective(pending)) {

            baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_TITLE, "已指派，待配送"));

            int size = pending.size();
            for (int i = 0; i < size; i++) {

                DistributionCarListDab.DiscretionInnerCarListDot item = pending.get(i);

                item.setTitle("已指派，待配送");

                baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_ITEM, item, size - 1 == i));
            }
        }

        List<DistributionCarListDab.DiscretionInnerCarListDot> transport = distributionCarListDab.getTransport();
        if (CollectionVerify.isEffective(transport)) {
            baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_TITLE, "运输中"));
            int size = transport.size();
            for (int i = 0; i < size; i++) {

                DistributionCarListDab.DiscretionInnerCarListDot item = transport.get(i);

                item.setTitle("运输中");

                baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_ITEM, item, size - 1 == i));
            }
        }

        List<DistributionCarListDab.DiscretionInnerCarListDot> comeBack = distributionCarListDab.getComeBack();
        if (CollectionVerify.isEffective(comeBack)) {
            baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_TITLE, "回程中"));
            int size = comeBack.size();
            for (int i = 0; i < size; i++) {

                DistributionCarListDab.DiscretionInnerCarListDot item = comeBack.get(i);

                item.setTitle("回程中");

                baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_ITEM, item, size - 1 == i));
            }
        }

        List<DistributionCarListDab.DiscretionInnerCarListDot> empty = distributionCarListDab.getEmpty();
        if (CollectionVerify.isEffective(empty)) {
            baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_TITLE, "暂无状态"));
            int size = empty.size();
            for (int i = 0; i < size; i++) {

                DistributionCarListDab.DiscretionInnerCarListDot item = empty.get(i);

                item.setTitle("暂无状态");

                baseMultiItems.add(new CarMultiItem(CarMultiItem.TYPE_ITEM, item, size - 1 == i));
            }
        }

        // Replaces the whole list, so a search or a refresh never adds to old rows.
        adapter.setNewData(baseMultiItems);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    public void onSearch(String input) {
        super.onSearch(input);
        // Stored before getData is called, because getBody reads name when the request is built.
        this.name = input;
        getData();
    }

    private RequestListBody getBody() {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();

        // On the first load name is still null, and it is passed through as it is.
        builder.withPlate(name);
        return builder.build();
    }
}
