/*
 * Shows one tank's detail and lets the user move the tank to another site or clear its site. The
 * tank id from the bundle drives getDetail, whose response is kept in data and shown. Choosing a
 * place opens ChangePlaceActivity; onActivityResult then stores the picked place or, on cancel,
 * marks the site as cleared. The commit button sends a change request built from the picked place,
 * else from the loaded detail, or with no site when cleared. On success it posts RefreshTank so
 * site lists reload, then closes.
 */
package com.teldevex.mortarcloud.tank;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.TankManager;
import com.teldevex.model.oem.body.MaterialTankChangeSiteBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.model.oem.domain.PlaceSiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.NavigationDialog;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.event.RefreshTank;

public class TankDetailActivity extends BaseActivity {

    @BindView(R.id.tv_code)
    TextView tvCode;                //料罐编号
    @BindView(R.id.tv_site)
    TextView tvSite;                //放置工地
    @BindView(R.id.tv_address)
    TextView tvAddress;           //工地地址
    @BindView(R.id.tv_weight)
    TextView tvWeight;              //余料重量
    @BindView(R.id.btn_commit)
    Button btnCommit;               //提交
    @BindView(R.id.ll_choose_place)
    LinearLayoutCompat llChoosePlace;
    @BindView(R.id.ll_material)
    LinearLayoutCompat mLinearLayout;

    public static final String KEY_ID = "key_id";
    /**
     * Request code passed when opening the place picker.
     */
    private static final int KEY_CHANGE_PLACE_CODE = 2000;
    private String id;                          //料罐ID
    private PurchaseManager manager;
    /**
     * Null until getDetail's response arrives; while it is null, the commit falls back to no site
     * and the address handler returns early.
     */
    private MaterialListItemDto data;

    /**
     * Set only by a successful place pick; it takes priority over data when building the request
     * and when choosing the navigation target.
     */
    private PlaceSiteDto selectPlace;        //选择的工地
    /**
     * True after the picker returned RESULT_CANCELED with an intent; the commit then sends only
     * the tank oid, with no site fields.
     */
    private boolean isCancel = false;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tank_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_tank_detail_title));
        getDetail();
        TankDetailActivity activity = this;
        btnCommit.setOnClickListener((View view) -> {
            activity.manager = new PurchaseManager();
            MaterialTankChangeSiteBody.MaterialTankChangeSiteBodyBuilder builder = MaterialTankChangeSiteBody.MaterialTankChangeSiteBodyBuilder.aMaterialTankChangeSiteBody();
            builder.withOid(activity.id);
            // Site values are resolved in priority order: picked place, then loaded detail, else
            // the user is asked to choose. For example, with no pick and a detail whose site id is
            // S1, the request carries S1's name, address and coordinates.
            if (!activity.isCancel) {
                String siteId = "";             //工地id
                String siteName = "";           //工地名称
                String address = "";            //地址
                double lat = 0;                 //纬度
                double lng = 0;                 //经度
                if (activity.selectPlace != null) {
                    siteId = activity.selectPlace.getOid();
                    siteName = activity.selectPlace.getSiteName();
                    address = activity.selectPlace.getAddress();
                    lat = activity.selectPlace.getLat();
                    lng = activity.selectPlace.getLng();
                }
                // When a picked place has a blank oid, all five values are overwritten here, so
                // its name and address are never paired with the detail's site id.
                if (Strings.isBlank(siteId) && activity.data != null) {
                    siteId = activity.data.getSiteId();
                    siteName = activity.data.getSiteName();
                    address = activity.data.getAddress();
                    lat = activity.data.getLat();
                    lng = activity.data.getLng();
                }
                if (Strings.isBlank(siteId)) {
                    activity.showMsg("请选择放置工地");
                    return;
                }

                builder.withSiteId(siteId);
                builder.withSiteName(siteName);
                builder.withSiteAddress(address);
                builder.withLat(lat);
                builder.withLng(lng);
            }
            activity.manager
                    .materialTankChangeSite(builder.build())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            activity.showMsg(activity.getString(R.string.s_success));
                            // The event is posted before finish so SiteTankManagerActivity reloads
                            // its list as this screen closes.
                            ModelEventBus.post(new RefreshTank());
                            activity.finish();
                        }
                    });
        });

    }

    /**
     * Sends the tank id stored from the bundle; the response both fills the views and is kept for
     * the later fallbacks.
     */
    private void getDetail() {
        showLoading(true);
        TankManager tankManager = new TankManager();
        RequestDetailBody.RequestDetailBodyBuilder bodyBuilder
                = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        bodyBuilder.widthOid(id);
        tankManager.getTankDetail(bodyBuilder.build())
                .subscribe(new BaseObserver<MaterialListItemDto>() {
                    @Override
                    public void onNext(MaterialListItemDto listItemDto) {
                        super.onNext(listItemDto);
                        data = listItemDto;
                        setViewData(listItemDto);
                    }
                });
    }

    private void setViewData(MaterialListItemDto listItemDto) {
        tvCode.setText(listItemDto.getMaterialTankNo());
        tvSite.setText(listItemDto.getSiteName());
        tvAddress.setText(listItemDto.getAddress());
        double surplus = listItemDto.getSurplus();
        // Negative remainders are shown as zero, so -3.5 is displayed as 0 with the unit format.
        if (surplus <= 0) {
            surplus = 0;
        }
        tvWeight.setText(getString(R.string.format_s_unit_2, surplus));

    }


    @OnClick(R.id.ll_choose_place)
    public void changePlaceOnclick(View view) {
        // The picked site comes back in onActivityResult under the key_back_data extra.
        readyGoForResult(ChangePlaceActivity.class, KEY_CHANGE_PLACE_CODE);
    }

    @OnClick(R.id.ll_material)
    public void materilOnclick(View view) {
        Bundle bundle = new Bundle();
        // MateruakTankActivity sends this tank id as the material tank id in its weight-record
        // requests.
        bundle.putString(MateruakTankActivity.MATERIALID, id);
        readyGo(MateruakTankActivity.class, bundle);

    }

    @OnClick(R.id.ll_address)
    public void onAddressLook(View view) {
        // Does nothing until the detail has loaded.
        if (data == null) {
            return;
        }

        NavigationDialog navigationDialog = new NavigationDialog(mContext);
        navigationDialog.show();
        String address;
        double lat = 0;
        double lng = 0;

        // A picked place overrides the loaded site's address and coordinates for navigation.
        if (selectPlace != null) {
            address = selectPlace.getSiteAddress();
            lat = selectPlace.getLat();
            lng = selectPlace.getLng();
        } else {
            address = data.getAddress();
            lat = data.getLat();
            lng = data.getLng();
        }

        navigationDialog.setData(address, lat, lng);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent changes nothing, even when the code is RESULT_CANCELED.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_CANCELED) {
            //点击了重新选择，放置工地置空
            isCancel = true;
            tvSite.setText("");
            tvAddress.setText("");
        } else if (resultCode == RESULT_OK) {
            // Resets the cleared flag so the commit again sends the picked site.
            isCancel = false;
            // Cast to PlaceSiteDto, so the picker must put one under key_back_data.
            selectPlace = (PlaceSiteDto) data.getSerializableExtra("key_back_data");
            tvSite.setText(selectPlace.getSiteName());
            tvAddress.setText(selectPlace.getAddress());
        }
    }
}
