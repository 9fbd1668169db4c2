/*
 * Screen that lists the child production orders passed in the intent and lets the user attach a
 * tonnage and a production line to each one, then submit them all together. Tapping a row's child
 * view opens a bottom popup. There the user types the tons, picks a line fetched from the server,
 * and confirms. Confirming records a putBean in mPutBeans, one per order oid, and refreshes that
 * row. The commit button sends mPutBeans as Base64-encoded JSON. On success it notifies other
 * screens over EventBus and closes the activity.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.teldevex.model.oem.LineManager;
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.line.LineListBody;
import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.model.oem.domain.LineDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.CustomPopWindow;
import com.teldevex.mortarcloud.schedule.adapter.ProductionRquestAdapter;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.empty_view.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductionRquestActivity extends BaseActivity {
    /**
     * Extras key under which the caller puts the serializable list of ChildProduceOrderDto rows.
     */
    public static final String KEY_BEAN = "KEY_BEAN";

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private List<ChildProduceOrderDto> mProduceOrderDto;
    private ProductionRquestAdapter mAdapter;
    /**
     * Pending requirements keyed by order oid. It stays null until the first confirm, which is why
     * setCommit checks null as well as size.
     */
    private List<putBean> mPutBeans;
    /**
     * Set by the line picker in any popup and read when a popup is confirmed. It therefore holds
     * the oid of the most recently picked line, at whatever position that line sat in the fetched
     * list.
     */
    String productionLineId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // An unchecked cast of the serializable extra. If the key is missing, the list is null and
        // setNewData receives null.
        mProduceOrderDto = (List<ChildProduceOrderDto>) extras.getSerializable(KEY_BEAN);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("生产要求");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("提交");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built with no data and filled with setNewData right after, so the rows come only from
        // the intent extra.
        mAdapter = new ProductionRquestAdapter(R.layout.item_production_require, null);
        mAdapter.setNewData(mProduceOrderDto);
        recyclerView.setAdapter(mAdapter);

        // The position identifies the row. Its oid and position go to the popup so confirm can key
        // the putBean and refresh just that item.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //生产要求
            ChildProduceOrderDto childBean = mAdapter.getData().get(position);
            showPop(childBean.getOid(), position);
        });
        btnCommit.setOnClickListener(v -> setCommit());
    }

    /**
     * Refuses to submit until at least one row has been confirmed. The list is turned into JSON by
     * Gson, then Base64-encoded, and sent as the production start data. Only onNext shows success,
     * posts the refresh event and finishes the screen.
     */
    private void setCommit() {
        if (null == mPutBeans || mPutBeans.size() <= 0) {
            showMsg("请至少设置一个生产要求");
            return;
        }
        String json = Base64Utils.encodeToString(new Gson().toJson(mPutBeans));
        ScheduleManager manager = new ScheduleManager();
        manager.startProduce(RequestDetailBody.RequestDetailBodyBuilder.aBody().withProductionStartData(json).build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showMsg(ProductionRquestActivity.this.getString(R.string.s_success));
                EventBus.getDefault().post(new ProducePlanDetailAct.RefreshEvent());
                finish();
            }
        });
    }

    /**
     * Inflates a fresh copy of the requirement layout on each call, so each popup starts with the
     * layout's default texts. It is shown full width at the bottom, anchored to the commit button.
     */
    private void showPop(String oid, int postion) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_production_require, null);
        final AppCompatTextView tv_set_num = contentView.findViewById(R.id.tv_set_num);
        final AppCompatTextView tv_line_name = contentView.findViewById(R.id.tv_line_name);
        final AppCompatTextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        final AppCompatTextView tv_confirm = contentView.findViewById(R.id.tv_confirm);

        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .setAnimationStyle(R.style.pop_animation)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .create();
        popWindow.showAtLocation(btnCommit, Gravity.BOTTOM, 0, 0);

        // The same numeric input flow as the dialog: empty text keeps the input open, so the tons
        // field only changes to non-empty digits.
        tv_set_num.setOnClickListener(view -> {
            final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
            builder.setTitle("请输入计划生产（吨）")
                    .setPlaceholder("在此输入计划生产（吨）")
                    .setInputType(InputType.TYPE_CLASS_NUMBER);

            builder.addAction("取消", (dialog, index) -> {
                dialog.dismiss();
            });
            builder.addAction("确定", (dialog, index) -> {
                final String text = builder.getEditText().getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    tv_set_num.setText(text);
                    dialog.dismiss();
                } else {
                    showMsg("请输入计划生产（吨）");
                }
            });
            builder.create().show();
        });

        // Fetches the line list again on every tap. listBeans and mList are filled in the same
        // order, so the picked index `which` maps to both. Picking index 2 shows the third name
        // and stores the third LineDto's oid in productionLineId.
        tv_line_name.setOnClickListener(view -> {

            ArrayList<String> mList = new ArrayList<>();

            LineListBody.LineListBodyBuilder builder = LineListBody.LineListBodyBuilder.aLineListBody();
            ArrayList<LineDto> listBeans = new ArrayList<>();

            LineManager manager = new LineManager();
            manager.getLineList(builder.build()).subscribe(new BaseObserver<List<LineDto>>() {
                @Override
                public void onNext(List<LineDto> list) {
                    super.onNext(list);
                    listBeans.addAll(list);
                    mList.clear();
                    for (LineDto bean : list) {
                        mList.add(bean.getName());
                    }
                    String[] array = mList.toArray(new String[mList.size()]);
                    new QMUIDialog.CheckableDialogBuilder(mContext)
                            .addItems(array, (dialog, which) -> {
                                tv_line_name.setText(array[which]);
                                productionLineId = listBeans.get(which).getOid();
                                dialog.dismiss();
                            }).create().show();
                }
            });
        });

        tv_cancel.setOnClickListener(v -> popWindow.dissmiss());

        tv_confirm.setOnClickListener(v -> {
            // A field that still contains the prompt text counts as unset, just as a blank field
            // does.
            if (Strings.isBlank(tv_set_num.getText()) || tv_set_num.getText().toString().contains("请输入")) {
                showMsg("请输入生产吨数");
                return;
            } else if (Strings.isBlank(tv_line_name.getText().toString()) || tv_line_name.getText().toString().contains("请选择")) {
                showMsg("请选择生产线");
                return;
            } else {
                // For tons "20" and line "1号线", the adapter receives "20吨|1号线" and only the tapped
                // row is redrawn.
                mAdapter.setTvLine(tv_set_num.getText() + "吨|" + tv_line_name.getText().toString());
                mAdapter.notifyItemChanged(postion);
                putBean bean = new putBean();
                bean.setOid(oid);
                bean.setProduceTon(tv_set_num.getText().toString());
                bean.setProductionLineId(productionLineId);
                if (null == mPutBeans) {
                    mPutBeans = new ArrayList<>();
                }
                // Confirming the same row twice replaces the earlier entry with the same oid.
                for (int i = mPutBeans.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(mPutBeans.get(i).getOid(), oid)) {
                        mPutBeans.remove(i);
                    }
                }
                mPutBeans.add(bean);
                popWindow.dissmiss();
            }
        });
    }

    /**
     * Row sent to the server. Gson takes the JSON keys from these field names, so renaming oid,
     * productionLineId or produceTon changes the submitted payload.
     */
    public class putBean {

        private String oid;
        private String productionLineId;
        private String produceTon;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getProductionLineId() {
            return productionLineId;
        }

        public void setProductionLineId(String productionLineId) {
            this.productionLineId = productionLineId;
        }

        public String getProduceTon() {
            return produceTon;
        }

        public void setProduceTon(String produceTon) {
            this.produceTon = produceTon;
        }
    }
}
