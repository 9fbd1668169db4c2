/*
 * Shows a site's material tanks on an AMap map. The map first centres on the device location. A
 * keyword search then fetches up to twenty sites into a list, and tapping a site loads its tanks,
 * which MyPoiOverlay draws as numbered markers and frames in the camera. Tapping a tank marker
 * switches it to the selected icon, restores the previous one through lastMarker, and fills the
 * bottom panel with that tank's details. mMapOfTankDtos, lastMarker and mPoiOverlay are shared by
 * these steps and are replaced together each time a new site is loaded.
 */
package com.teldevex.mortarcloud.tank;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.body.site.SiteListBody;
import com.teldevex.model.oem.domain.MapOfTankDto;
import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.tank.adapter.SearchSiteAdapter;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.EmptyValueUtils;
import com.teldevex.mortarcloud.utils.GpsUtil;
import com.teldevex.mortarcloud.utils.LocationManager;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MapTankActivity extends BaseActivity implements AMap.OnMarkerClickListener {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.title_search_edt)
    EditText titleSearchEdt;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_last_weight)
    TextView tvLastWeight;
    @BindView(R.id.rv_site)
    RecyclerView rvSite;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mConstraintLayout;

    /**
     * Taken from mMapView once in initMap; all markers, camera moves and the marker click listener
     * go through it.
     */
    private AMap aMap;
    private LocationManager.LocationParms mLocationParms;
    private SearchSiteAdapter mSiteAdapter;
    private SiteManager manager;
    /**
     * Keyword of the last search; getRequestBody reads this field, so it must be set before
     * getSiteList runs.
     */
    private String siteName;
    /**
     * Marker currently drawn with the selected icon, or null when nothing is selected or after a
     * new site's markers replaced the old ones.
     */
    private Marker lastMarker;
    private Marker detailMarker;
    /**
     * Overlay of the site now shown; kept so its markers can be taken off when another site is
     * picked.
     */
    private MyPoiOverlay mPoiOverlay;
    /**
     * Tanks of the current site in marker order; getMarkerCountView writes each list position back
     * into the item as its index.
     */
    private List<MapOfTankDto> mMapOfTankDtos;
    LinearLayout ll;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_map_of_tank_x;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("料罐地图");
        setSearchHint("请输入工地名称");
        manager = new SiteManager();
        initMap();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mSiteAdapter = new SearchSiteAdapter(R.layout.item_name, null);
        rvSite.setLayoutManager(linearLayoutManager);
        rvSite.setAdapter(mSiteAdapter);
        // Only the keyboard's search action triggers a query; other actions return false so the
        // editor keeps its default handling.
        titleSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            // 判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                siteName = titleSearchEdt.getText().toString();
                getSiteList(siteName);
                KeyBordUtils.hideKeyboard(titleSearchEdt);
                return true;
            }
            return false;
        });
    }

    /**
     * 设置查询
     *
     * @param name
     */
    private void getSiteList(String name) {
        // Each response hides the detail panel; the result list is shown only when
        // CollectionVerify.isEffective accepts it, otherwise the list stays hidden.
        subs.add(manager.getSiteList(getRequestBody()).
                compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseObserver<List<SiteDto>>() {
            @Override
            public void onNext(List<SiteDto> siteDtoList) {
                super.onNext(siteDtoList);
                mConstraintLayout.setVisibility(View.GONE);
                if (CollectionVerify.isEffective(siteDtoList)) {
                    rvSite.setVisibility(View.VISIBLE);
                    mSiteAdapter.setNewData(siteDtoList);
                } else {
                    rvSite.setVisibility(View.GONE);
                }
            }
        }));

        // The click listener is set again on every search, and it reads the tapped site from the
        // adapter's current data.
        mSiteAdapter.setOnItemClickListener((adapter, view, position) -> {
            SiteDto item = mSiteAdapter.getItem(position);
            if (item != null) {
                mConstraintLayout.setVisibility(View.GONE);
            }
            getMarkView(item.getOid());
            rvSite.setVisibility(View.GONE);
        });
    }

    /**
     * 通过siteid查询料罐列表
     *
     * @param siteId
     */
    private void getMarkView(String siteId) {
        if (manager != null) {
            // Only the site id is sent; unlike the site search, no page index or size is set for
            // the tank request.
            SiteIdBody siteIdBody = SiteIdBody.SiteIdBodyBuilder.aSiteIdBody().withSiteId(siteId).build();
            subs.add(manager.getMapTank(siteIdBody).compose(RxSchedulers.applyObservableAsyncMain()).
                    subscribe(new BaseObserver<List<MapOfTankDto>>() {
                        @Override
                        public void onNext(List<MapOfTankDto> mapOfTankDtos) {
                            super.onNext(mapOfTankDtos);
                            mConstraintLayout.setVisibility(View.GONE);
                            mMapOfTankDtos = new ArrayList<>();
                            mMapOfTankDtos = mapOfTankDtos;
                            // Markers from the previous search are removed and the remembered
                            // selection is dropped before the new overlay is drawn.
                            if (mPoiOverlay != null) {
                                mPoiOverlay.removeFromMap();
                            }
                            // The old markers are already gone, so keeping the old selection would
                            // make the next tap restyle a marker no longer on the map.
                            lastMarker = null;
                            MyPoiOverlay poiOverlay = new MyPoiOverlay(aMap, mMapOfTankDtos);
                            mPoiOverlay = poiOverlay;
                            poiOverlay.removeFromMap();
                            poiOverlay.addToMap();
                            // Framing runs after drawing so the camera fits the markers just
                            // added.
                            poiOverlay.zoomToSpan();
                        }
                    }));
        }
    }

    private SiteListBody getRequestBody() {
        // Only the first page of 20 matching sites is requested, so further matches never appear
        // in the list; the paging values are sent as strings.
        int pageIndex = 1;
        int pagerSize = 20;
        SiteListBody.SiteListBodyBuilder siteListBodyBuilder = SiteListBody.SiteListBodyBuilder.aSiteListBody();
        siteListBodyBuilder.withPageSize(String.valueOf(pagerSize));
        siteListBodyBuilder.withPageIndex(String.valueOf(pageIndex));
        siteListBodyBuilder.withSiteName(siteName);
        return siteListBodyBuilder.build();
    }

    private void initMap() {
        // Fetched only once, so repeated calls keep the same map controller.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setGps();
        // With LOCATION_TYPE_LOCATE the location layer locates once and moves the view to that
        // point.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle style = new MyLocationStyle();
        style.showMyLocation(true);
        // 设置定位模式
        aMap.setMyLocationStyle(style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        // Every marker tap, including the own-position marker, goes to onMarkerClick.
        aMap.setOnMarkerClickListener(this);
    }

    private void setGps() {
        // With location services off nothing happens here: no loading dialog, no position marker,
        // and the camera stays at the map's default view.
        if (GpsUtil.isLocServiceEnable(mContext)) {
            showLoading(true, "定位中");
            LocationManager.startLocation(mContext, new LocationManager.OnLocationCallBack() {
                @Override
                public void onLocationSuccess() {
                    showLoading(false);
                    // clear() removes every marker on the map before the own-position marker is
                    // added, so tank markers already drawn when the fix arrives are removed too.
                    aMap.clear();
                    mLocationParms = LocationManager.LocationParms.getInstance();
                    double latitude = mLocationParms.getLatitude();
                    double lontitude = mLocationParms.getLongitude();
                    // 图标坐标点
                    aMap.addMarker(new MarkerOptions().position(new LatLng(latitude, lontitude)));
                    // 移动地图
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, lontitude), 15));
                }

                @Override
                public void onLocationFail() {
                    showLoading(false);
                    showMsg("定位失败");
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AMap's MapView needs the activity lifecycle forwarded; onCreate restores it from the
        // saved state, and the onResume, onPause and onDestroy calls below keep it in step.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only overlay markers carry a MapOfTankDto object; the own-position marker has none, so
        // tapping it does nothing.
        if (marker.getObject() != null) {
            try {
                showMarkerView(marker);
            } catch (Exception e) {

            }
        }
        // Returning true marks every marker tap as handled, so the map skips its own default
        // marker-click behaviour.
        return true;
    }

    /**
     * 自定义图标
     *
     * @param result
     * @param index
     * @param flag
     * @return
     */
    public View getMarkerCountView(MapOfTankDto result, int index, int flag) {
        // Builds an icon view labelled index + 1, so index 2 shows "3"; flag 0 picks
        // ic_marker_view_2 for an unselected marker, and any other flag picks ic_marker_view for
        // the selected one. The index is also stored on the mMapOfTankDtos item at that position,
        // which is how showMarkerView later finds the previous marker's number.
        mMapOfTankDtos.get(index).setIndex(index);
        // Inflated without a parent because the view is only rendered into a bitmap by
        // BitmapDescriptorFactory.fromView.
        View view = getLayoutInflater().inflate(R.layout.custom_map_x_marker, null);
        AppCompatTextView number = view.findViewById(R.id.tv_marker);
        AppCompatImageView markerImg = view.findViewById(R.id.iv_marker);
        number.setText(String.format("%d", (index + 1)));
        if (flag == 0) {
            markerImg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_marker_view_2));
        } else {
            markerImg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_marker_view));
        }
        return view;
    }

    private void showMarkerView(Marker marker) {
        // The previous selection is redrawn unselected with its stored index, then this marker is
        // drawn selected. For example, tapping index 0 draws "1" selected; tapping index 3 next
        // redraws "1" unselected and "4" selected.
        MapOfTankDto result = (MapOfTankDto) marker.getObject();
        if (lastMarker == null) {
            lastMarker = marker;
        } else {
            MapOfTankDto lastPoiItem = (MapOfTankDto) lastMarker.getObject();
            lastMarker.setIcon(BitmapDescriptorFactory.fromView(getMarkerCountView(result, lastPoiItem.getIndex(), 0)));
            lastMarker = marker;
        }
        detailMarker = marker;
        detailMarker.setIcon(BitmapDescriptorFactory.fromView(getMarkerCountView(result, result.getIndex(), 1)));
        mConstraintLayout.setVisibility(View.VISIBLE);
        // Text fields pass through EmptyValueUtils.noValueStr; the weights are formatted exactly
        // as returned.
        tvNum.setText(String.format("料罐编号：%s", EmptyValueUtils.noValueStr(result.getMaterialTankNo())));
        tvSiteName.setText(String.format("工地名称：%s", EmptyValueUtils.noValueStr(result.getSiteName())));
        tvWeight.setText(String.format("当前重量：%s吨", result.getSurplus()));
        tvTime.setText(String.format("最近一次入料时间：%s", DateUtils.getStrTime(result.getOutTime())));
        tvLastWeight.setText(String.format("最近一次入料重量：%s吨", result.getOutWeight()));
        tvPeople.setText(String.format("工地负责人：%s联系方式：%s", EmptyValueUtils.noValueStr(result.getResponName()), EmptyValueUtils.noValueStr(result.getResponPhone())));
    }

    @OnClick(R.id.tv_num)
    public void GoneOnClick(View view) {
        mConstraintLayout.setVisibility(View.GONE);
    }

    /**
     * Holds the markers drawn for one site's tank list; removeFromMap takes off only the markers
     * that this overlay's addToMap added.
     */
    private class MyPoiOverlay {

        private List<MapOfTankDto> mPois;
        /**
         * Markers in the same order as mPois, so position i in one list matches position i in the
         * other.
         */
        private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
        private AMap mamap;

        MyPoiOverlay(AMap amap, List<MapOfTankDto> lists) {
            mamap = amap;
            mPois = lists;
        }

        /**
         * 添加Marker到地图中。
         */
        void addToMap() {
            if (mPois != null) {
                for (int i = 0, size = mPois.size(); i < size; i++) {
                    // The options come from the item at the same index, and the item is attached
                    // to its marker so onMarkerClick can read it back.
                    Marker marker = mamap.addMarker(getMarkerOptions(i));
                    marker.setObject(mPois.get(i));
                    mPoiMarks.add(marker);
                }
            }
        }

        /**
         * 去掉定制的Marker
         */
        public void removeFromMap() {
            // Markers leave the map but stay in mPoiMarks, so a later addToMap appends new markers
            // after them.
            for (Marker mark : mPoiMarks) {
                mark.remove();
            }
        }

        /**
         * 移动镜头到当前的视角。
         */
        void zoomToSpan() {
            // A null or empty list leaves the camera where it is.
            if (mPois != null && mPois.size() > 0) {
                if (mamap == null) {
                    return;
                }
                LatLngBounds bounds = getLatLngBounds();
                // 100 is the padding in pixels kept between the markers' bounding box and the map
                // edges.
                mamap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            }
        }

        private LatLngBounds getLatLngBounds() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            if (mPois != null) {
                for (int i = 0, size = mPois.size(); i < size; i++) {
                    // The bounds grow to take in each tank position, so the camera move frames
                    // every marker.
                    b.include(new LatLng(mPois.get(i).getDoubleLat(),
                            mPois.get(i).getDoubleLng()));
                }
            }
            return b.build();
        }

        private MarkerOptions getMarkerOptions(int index) {
            MapOfTankDto item = mPois.get(index);
            return new MarkerOptions()
                    .position(
                            new LatLng(item.getDoubleLat(),
                                    item.getDoubleLng()))
                    .icon(getBitmapDescriptor(index, item, 0));
        }

        protected String getTitle(int index) {
            return mPois.get(index).getMaterialTankNo();
        }

        /**
         * 根据Marker查找其在已添加Marker中的位置。
         *
         * @param marker 某个Marker。
         * @return Marker的位置。如果没找到，则返回-1.
         */
        public int getPoiIndex(Marker marker) {
            // Matches by equals against this overlay's markers and returns -1 for any other
            // marker, such as the own-position one.
            for (int i = 0; i < mPoiMarks.size(); i++) {
                if (mPoiMarks.get(i).equals(marker)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * 返回第index的Poi的信息。
         *
         * @param index 第几个Poi。
         * @return Poi的信息。
         */
        public MapOfTankDto getPoiItem(int index) {
            // Indexes out of range, including the -1 from getPoiIndex, give null instead of an
            // exception.
            if (index < 0 || index >= mPois.size()) {
                return null;
            }
            return mPois.get(index);
        }

        BitmapDescriptor getBitmapDescriptor(int index, MapOfTankDto result, int flag) {
            return BitmapDescriptorFactory.fromView(getMarkerCountView(result, index, flag));
        }
    }
}
