/*
 * Shows one purchase record on two ViewPager pages, one backed by PurchaseInfoFragment and one by
 * PurchaseCarInfoFragment. The record is fetched by id through PurchaseManager.purchaseDetail and
 * handed to both fragments. Two toggle labels switch pages, and a page-change listener swaps their
 * filled and outlined styles. The edit action opens SendAddCarActivity with the loaded record, and
 * any result that comes back triggers a fresh fetch.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class PurchaseSupplyDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_weight)
    TextView tbWeight;
    @BindView(R.id.tb_result)
    TextView tbResult;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private PurchaseInfoFragment weightFragment;
    private PurchaseCarInfoFragment carInfoFragment;

    public static final String KEY_ID = "key_id";
    public static final String KEY_SUPPLY = "key_supply";
    private String id;
    /**
     * Read from the extras with a default of false and passed to PurchaseInfoFragment.newInstance.
     */
    private boolean isSupply;
    private PurchaseManager manager;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
        isSupply = extras.getBoolean(KEY_SUPPLY, false);
    }

    public static final int KEY_EDIT_CAR = 2000;
    /**
     * Null until the first response arrives, so the edit action does nothing before then.
     */
    private PurchaseDetailDto data;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Both titles stay null and are passed to TabAdapter as they are.
        String[] titles = new String[2];
        weightFragment = PurchaseInfoFragment.newInstance(isSupply);
        fragments.add(weightFragment);
        carInfoFragment = new PurchaseCarInfoFragment();
        fragments.add(carInfoFragment);

        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(tabAdapter);
        // The offscreen limit equals the page count (2), so neither fragment is dropped while the
        // user switches pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        manager = new PurchaseManager();
        initEvent();
        getDetailDate();
    }

    private void getDetailDate() {
        showLoading(true);
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);
        manager.purchaseDetail(builder.build())
                .subscribe(new BaseActivity.BaseObserver<PurchaseDetailDto>() {
                    @Override
                    public void onNext(PurchaseDetailDto value) {
                        super.onNext(value);
                        // Each refetch replaces the stored record, so the edit screen always gets
                        // the latest copy.
                        data = value;
                        weightFragment.setData(value);
                        carInfoFragment.setData(value);
                    }
                });
    }

    private void initEvent() {
        tvEdit.setOnClickListener(v -> {
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_car_data", data);
                readyGoForResult(SendAddCarActivity.class, KEY_EDIT_CAR, bundle);
            }
        });

        tbWeight.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tbResult.setOnClickListener(v -> viewPager.setCurrentItem(1));
        ivBack.setOnClickListener(v -> onBackPressed());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the weight label filled with white text and the result label
                // outlined; any other page reverses the two styles.
                if (position == 0) {
                    tbWeight.setBackgroundResource(R.drawable.shape_radius2_0084_left);
                    tbResult.setBackgroundResource(R.drawable.shape_radius2_0084_stoke1_right);
                    tbWeight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tbResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_0084FF));
                } else {
                    tbWeight.setBackgroundResource(R.drawable.shape_radius2_0084_stoke1_left);
                    tbResult.setBackgroundResource(R.drawable.shape_radius2_0084_right);
                    tbWeight.setTextColor(ContextCompat.getColor(mContext, R.color.color_0084FF));
                    tbResult.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches for every request code and result, including a cancelled edit.
        getDetailDate();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_purchase_supply_details;
    }
}
