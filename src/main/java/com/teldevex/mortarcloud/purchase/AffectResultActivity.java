/*
 * Lists the items returned for a purchase order's new unit price and lets the user pick which ones
 * take that price. The order oid and price arrive as strings in the extras. The list helper loads
 * items by sending both to PurchaseManager.getAffectResult, and the base list's loadData reloads
 * through the same helper. Tapping a row toggles its check unless its type is 2. The confirm
 * button joins the checked oids of rows whose type is not 2 into one comma-separated string, asks
 * for confirmation, submits them with the same price, then posts a ChangePurchaseEvent and closes.
 */
package com.teldevex.mortarcloud.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.AffectPriceBody;
import com.teldevex.model.oem.domain.AffectResultDto.AffectInnerBean;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.purchase.adapter.AffectResultAdapter;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.ui.utils.TipDialog;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.event.ChangePurchaseEvent;
import com.selsatra.model.base.event.ModelEventBus;

import java.util.Collection;
import java.util.List;

import rx.Observable;

import static com.teldevex.model.oem.body.AffectPriceBody.AffectPriceBodyBuilder.anAffectPriceBody;

public class AffectResultActivity extends BaseLoadListActivity {

    public static final String KEY_MONEY = "key_money";

    public static final String KEY_ID = "key_id";


    /**
     * The layout's add button, made visible and reused here as the confirm button.
     */
    @BindView(R.id.btn_add)
    Button btnNext;

    /**
     * Null until initViewsAndEvents builds it, which is why loadData checks for null.
     */
    private BaseLoadListHelper<AffectInnerBean> helper;

    private String oid;

    private String price;

    private PurchaseManager manager;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        oid = extras.getString(KEY_ID);
        price = extras.getString(KEY_MONEY);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("影响结果");
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setText("确定");
        manager = new PurchaseManager();
        btnNext.setOnClickListener(view -> checkAndCommit());
        // Each load rebuilds the request body from the current oid and price.
        helper = new BaseLoadListHelper<AffectInnerBean>(this, this) {
            @Override
            protected Observable<? extends Collection<AffectInnerBean>> load() {
                return manager.getAffectResult(getBody());
            }

            private AffectPriceBody getBody() {
                return anAffectPriceBody().withOid(oid).withPrice(price).build();
            }
        };
        helper.loadData();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new AffectResultAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            AffectInnerBean item = (AffectInnerBean) adapter.getItem(position);
            // Items of type 2 are fixed: tapping does nothing, and checkAndCommit skips them too.
            switch (item.getType()) {
                case 2:
                    return;
            }
            // The check state lives on the item itself, so it survives rebinding and is read back
            // on commit.
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        if (helper != null) {
            helper.loadData();
        }
    }

    private void checkAndCommit() {
        List<AffectInnerBean> data = (List<AffectInnerBean>) adapter.getData();
        // Stops with a message when CollectionVerify does not accept the list, for example when
        // nothing was loaded.
        if (!CollectionVerify.isEffective(data)) {
            showMsg("暂无可修改项");
            return;
        }
        int size = data.size();
        AffectInnerBean affectInnerBean;
        StringBuffer ids = new StringBuffer();
        // Example: oids A (checked), B (type 2, checked) and C (checked) give "A,C"; unchecked
        // items are left out.
        for (int i = 0; i < size; i++) {
            affectInnerBean = data.get(i);
            if (affectInnerBean.getType() != 2) {
                if (affectInnerBean.isCheck()) {
                    // comma-separated list of the checked ids
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(affectInnerBean.getOid());
                }
            }
        }
        String s = ids.toString();
        // Blank means no eligible item was checked.
        if (Strings.isBlank(s)) {
            showMsg("请选择要修改项");
            return;
        }
        TipDialog dialog = new TipDialog(mContext);
        dialog.setOnConfirmListener(view -> {
            // The change is sent only after the user confirms, and here the oid field carries the
            // joined item list, not the order oid.
            manager.changeAffectPrice(anAffectPriceBody()
                    .withOid(s)
                    .withPrice(price).build()).subscribe(new BaseObserver<Object>() {
                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    showMsg(getString(R.string.s_success));
                    //修改采购价
                    ModelEventBus.post(new ChangePurchaseEvent());
                    finish();
                }
            });
        });
        dialog.show();
        dialog.setContent("确定修改采购单价？");
    }
}
