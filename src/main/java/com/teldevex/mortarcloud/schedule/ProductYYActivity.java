/*
 * Builds a production pre-schedule as a list of rows, each holding a time and the production sites
 * chosen for it. The user can add empty rows, pick an hour and minute for a row, and choose its
 * sites in ProductionSiteActivity, which returns them for that row's position. When submitted,
 * every row that has both a time and sites becomes a PutBean. The PutBean list is turned into JSON
 * with Gson, Base64-encoded, and sent through ScheduleManager, and after success the screen
 * finishes with RESULT_OK. mItemBeans is the list the adapter shows, and the add, time-pick,
 * result and submit paths all read or change it.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.product.AddReckoBody;
import com.teldevex.model.oem.domain.ProductionSiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.receiver.Logger;
import com.teldevex.mortarcloud.schedule.adapter.AddItemAdapter;
import com.teldevex.mortarcloud.schedule.adapter.AddItemBean;
import com.teldevex.mortarcloud.utils.Base64Utils;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductYYActivity extends BaseActivity {
    /**
     * The oid read from this key is forwarded unchanged to ProductionSiteActivity.
     */
    public static final String KEY_OID = "key_oid";
    /**
     * onActivityResult uses this code to recognise the result from the site picker.
     */
    private static final int REQUEST_FACTORY_CODE = 2000;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private String oid;

    @Override
    /** 获取参数*/
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        oid = extras.getString(KEY_OID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_production_yy;
    }

    private AddItemAdapter mAdapter;
    /**
     * This is the same list instance the adapter was built with, so Commit sees every row the
     * adapter shows.
     */
    private List<AddItemBean> mItemBeans;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("生产预排单");
        initTitleRightText("提交");
        tvAdd.setOnClickListener(view -> {
            addItem();
        });

        mItemBeans = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // In each row, a time of 0 means no time is set and null sites means none are chosen.
        // Commit skips any row with either of these.
        AddItemBean bean = new AddItemBean();
        bean.setTime(0);
        bean.setProductionSiteDtos(null);
        mItemBeans = new ArrayList<>();
        mItemBeans.add(bean);
        mAdapter =
            new AddItemAdapter(R.layout.item_subscribe_layout, mItemBeans);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_select_time:

                        // The picker is tied to the clicked row's position, and that position is
                        // where the chosen time is stored.
                        initTimePicker(position);
                        Logger.e("possionTime", "===" + position + "====");
                        break;

                    case R.id.qrb_btn_add:

                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_OID, oid);
                        // The row position goes out under "Possion", and onActivityResult reads
                        // the same key from the returned intent to find the row to update.
                        bundle.putInt("Possion", position);
                        Logger.e("possionContent", "===" + position + "====");

                        readyGoForResult(ProductionSiteActivity.class, REQUEST_FACTORY_CODE, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        Commit();

    }

    private void Commit() {

        List<PutBean> putBeanList = new ArrayList<>();
        for (AddItemBean itemBean : mItemBeans) {
            // A row counts only when its time is not 0 and CollectionVerify accepts its site list.
            // Half-filled rows are dropped without any message.
            if (itemBean.getTime() != 0 && CollectionVerify.isEffective(itemBean.getProductionSiteDtos())) {

                List<String> ids = new ArrayList<>();
                PutBean bean = new PutBean();
                // For example, a row with time T and sites whose oids are 7 and 12 becomes
                // reckonTime T and productionIdList ["7","12"].
                bean.setReckonTime(itemBean.getTime());
                for (ProductionSiteDto siteDto : itemBean.getProductionSiteDtos()) {
                    ids.add(String.valueOf(siteDto.getOid()));
                }
                bean.setProductionIdList(ids);
                putBeanList.add(bean);
            }
        }

        // If no row qualifies, the user sees a message and no request is sent.
        if (!CollectionVerify.isEffective(putBeanList)) {
            showMsg("请至少设置一个生产排单");
            return;
        }

        // Gson writes each PutBean using its field names, for example
        // [{"reckonTime":T,"productionIdList":["7","12"]}].
        String putJson = new Gson().toJson(putBeanList);
        // The Base64 form of this JSON is the only data put in the request body.
        String encodeToString = Base64Utils.encodeToString(putJson);

        ScheduleManager manager = new ScheduleManager();

        AddReckoBody.AddReckoBodyBuilder builder = AddReckoBody.AddReckoBodyBuilder.anAddReckoBody();
        builder.withAddReckonTimeData(encodeToString);
        manager.getAddReckonTime(builder.build())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object string) {
                    super.onNext(string);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
    }


    /**
     * The new row is unset, and setNewData is given the same list so the adapter redraws with the
     * extra row.
     */
    private void addItem() {
        AddItemBean itemBean = new AddItemBean();
        itemBean.setTime(0);
        itemBean.setProductionSiteDtos(null);
        mItemBeans.add(itemBean);
        mAdapter.setNewData(mItemBeans);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent leaves every row unchanged.
        if (data == null || resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_FACTORY_CODE:
                List<ProductionSiteDto> dataList = data.getParcelableArrayListExtra("key_id");
                // If the "Possion" extra is missing, getIntExtra returns 0, so the sites go to the
                // first row.
                int possion = data.getIntExtra("Possion", 0);
                Logger.e("possiononActivityResult", "===" + possion + "====");
                // The returned list replaces that row's sites, and then every row is redrawn.
                mAdapter.getData().get(possion).setProductionSiteDtos(dataList);
                mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each PutBean carries one submitted row, and Gson serializes its two fields as they are.
     */
    public class PutBean {
        private long reckonTime;
        private List<String> productionIdList;

        public long getReckonTime() {
            return reckonTime;
        }

        public void setReckonTime(long reckonTime) {
            this.reckonTime = reckonTime;
        }

        public List<String> getProductionIdList() {
            return productionIdList;
        }

        public void setProductionIdList(List<String> productionIdList) {
            this.productionIdList = productionIdList;
        }
    }


    /**
     * The listener checks the picked date only when it is chosen, and it writes to the row at
     * possion only if both checks pass.
     */
    private void initTimePicker(int possion) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Logger.e("Time", System.currentTimeMillis() + "=====" + date.getTime());

                // Only a time later than the current clock is accepted. Any other time gets a
                // prompt and leaves the row as it was.
                if (System.currentTimeMillis() < date.getTime()) {
                    //判断时间是否重复
                    for (AddItemBean bool : mItemBeans) {
                        // Times are compared in 100000 ms buckets, so 1,000,050,000 and
                        // 1,000,099,999 both give 10000 and count as a clash. The loop also checks
                        // the row being edited, so picking its own current bucket again is
                        // refused. Unset rows are in bucket 0, which no future time can match.
                        if (bool.getTime() / 100000 == date.getTime() / 100000) {
                            showMsg("当前时间已有安排，请重新选择");
                            return;
                        }
                    }
                    // The picked Date is stored as epoch milliseconds, and only that one row is
                    // redrawn.
                    mAdapter.getData().get(possion).setTime(date.getTime());
                    mAdapter.notifyItemChanged(possion);
                } else {
                    showMsg("请安排之后的时间");
                }
            }
        })
            .setType(new boolean[]{false, false, false, true, true, false})// 只显示时和分
            .build();
        pvTime.show();

    }

}
