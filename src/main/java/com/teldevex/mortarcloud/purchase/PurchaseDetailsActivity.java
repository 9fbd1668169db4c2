/*
 * Shows one purchase order's details. It reads the order id and a supply flag from the launching
 * extras, hosts a PurchaseInfoFragment for display, and fetches the order through PurchaseManager.
 * Each fetched result is kept in data and pushed into the fragment, and a ChangePurchaseEvent
 * triggers a fresh fetch. The two buttons open PurchasePoundManageActivity and SetNewPriceActivity
 * from the stored order, and do nothing until the first result has arrived.
 */
package com.teldevex.mortarcloud.purchase;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.ChangePurchaseEvent;

public class PurchaseDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private PurchaseManager manager;
    private String id;
    private boolean isSupply;

    private PurchaseDetailDto data;
    private PurchaseInfoFragment fragment;

    public final static String KEY_ID = "key_id";
    public final static String KEY_SUPPLY = "key_supply";

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        this.id = extras.getString(KEY_ID);
        // Defaults to false, in which case the fragment labels the counterpart as supplier.
        this.isSupply = extras.getBoolean(KEY_SUPPLY, false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        manager = new PurchaseManager();
        setBoldTitle("采购单详情");
        fragment = PurchaseInfoFragment.newInstance(isSupply);
        // The fragment is added before getData, so the object exists when the first result reaches
        // fragment.setData.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
        getData();
        btnCommit.setOnClickListener(view -> {
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putString("key_purchase_id", data.getOid());
                readyGo(PurchasePoundManageActivity.class, bundle);
            }
        });
        btnChange.setOnClickListener(view -> {
            if (data == null) return;
            Bundle bundle = new Bundle();
            // Passes the id from the extras, not data.getOid(), under the same key string that
            // KEY_ID holds.
            bundle.putString("key_id", id);
            bundle.putString("key_money", data.getPrice());
            readyGo(SetNewPriceActivity.class, bundle);
        });
    }

    private void getData() {
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);
        showLoading(true);
        manager.purchaseDetail(builder.build()).subscribe(new BaseObserver<PurchaseDetailDto>() {
            @Override
            public void onNext(PurchaseDetailDto purchaseDetailDto) {
                super.onNext(purchaseDetailDto);
                // Replaces data on every result, so a refetch after a change event also updates
                // what the buttons send.
                data = purchaseDetailDto;
                fragment.setData(data);
            }
        });
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        if (event instanceof ChangePurchaseEvent) {
            getData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_purchase_details;
    }
}
