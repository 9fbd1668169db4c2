/*
 * Map screen where the user picks a point and gets it back as a PointBackData result. A single
 * high-accuracy location fix sets the search city and moves the camera. Every finished camera move
 * starts an asynchronous reverse geocode of the map centre, and its result fills the input box and
 * pointBackData. Pressing search asks for input tips limited to the current city; tapping a tip
 * moves the camera, which feeds the same reverse-geocode path. The city picker can replace the
 * search city, and the commit button returns pointBackData under KEY_POINT_DATA.
 */
package com.teldevex.mortarcloud.site;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.citypicker.CityPickerAct;
import com.teldevex.mortarcloud.site.out.AddressAdapterNew;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.ArrayList;
import java.util.List;

public class MapGetPointActivity extends BaseActivity implements
        LocationSource, Inputtips.InputtipsListener,
        GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {

    /**
     * Callers read the result with this constant; its value is the extra name the commit button
     * writes.
     */
    public static final String KEY_POINT_DATA = "key_back_data";
    /**
     * onActivityResult does not compare the request code, since this is the only request started
     * here.
     */
    private static final int REQUEST_CITY_CODE = 2000;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_center_marker)
    ImageView ivCenterMarker;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_location_city)
    TextView tvCity;
    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    /**
     * Map centre when the last camera move finished; the reverse-geocode query is built from it.
     */
    private LatLonPoint moveLatLonPoint;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Search city for input tips, set by the location fix or the city picker; onRegeocodeSearched
     * declares a local of the same name and leaves this field alone.
     */
    private String city;
    private AddressAdapterNew adapter;
    /**
     * Fields are filled in as results arrive: coordinates from the location fix, then address
     * fields and coordinates from each reverse-geocoded point.
     */
    private PointBackData pointBackData = new PointBackData();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_map_poiont;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs the activity's onCreate and saved state forwarded to it, so mapView
        // must already be set when super.onCreate returns.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_chooe_address_title));
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AddressAdapterNew();
        recycleView.setAdapter(adapter);

        initMapConfig();
        initEvent();

        // onGetInputtips drops tips without a point, so getPoint is set here. The tip does not
        // reach pointBackData directly: the camera move ends in onCameraChangeFinish, which
        // reverse geocodes the new centre.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Tip tip = (Tip) adapter.getData().get(position);
            LatLonPoint point = tip.getPoint();
            // Hides the tip list once a tip is chosen so the map and commit button are in view.
            recycleView.setVisibility(View.GONE);

            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            // Zoom 16 matches the zoom used for the location fix.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        });

    }

    private void initMapConfig() {
        // 初始化地图
        if (aMap == null) {
            // Map settings are applied only while aMap is unset, whereas geocoderSearch below is
            // rebuilt on every call.
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationType(1);
        }
        // Reverse-geocode results come back to onRegeocodeSearched, forward-geocode ones to
        // onGeocodeSearched, both on this activity.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    private void initEvent() {
        // Only the keyboard's search action runs a query; other actions return false so the field
        // handles them as usual.
        etInputContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The old tip list stays hidden until onGetInputtips shows the new results.
                recycleView.setVisibility(View.GONE);
                search(etInputContent.getText().toString());
                KeyBordUtils.closeKeybord(this);
                return true;
            }
            return false;
        });

        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon tracks the text: visible while non-empty, gone when empty,
                // including after a reverse geocode writes an address into the field.
                String content = etInputContent.getText().toString();
                ivDelete.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }
        });

        // Clearing the text also hides the icon through the watcher above.
        ivDelete.setOnClickListener(v -> etInputContent.setText(""));

        // 地图移动结束后对中心点进行逆地理编码
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Runs after each finished move, whether it came from the location fix, a tapped
                // tip or the user panning.
                if (cameraPosition != null) {
                    moveLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    // Asks for the address within a 200 radius of the centre with
                    // GeocodeSearch.AMAP as the coordinate type; the answer arrives later in
                    // onRegeocodeSearched.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(moveLatLonPoint, 200, GeocodeSearch.AMAP);
                    geocoderSearch.getFromLocationAsyn(regeocodeQuery);
                }
            }
        });

        // Returns whatever pointBackData holds now: if no reverse geocode has finished, only the
        // fix coordinates are set and every address field is still null.
        btnCommit.setOnClickListener(v -> {
            if (pointBackData == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_POINT_DATA, pointBackData);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void search(String key) {
        // city may still be unset if neither the fix nor the picker has supplied one;
        // setCityLimit(true) keeps tips inside the given city.
        InputtipsQuery query = new InputtipsQuery(key, city);
        query.setCityLimit(true);
        Inputtips inputtips = new Inputtips(mContext, query);
        inputtips.setInputtipsListener(this);
        // Results arrive asynchronously in onGetInputtips.
        inputtips.requestInputtipsAsyn();
    }


    @OnClick(R.id.ll_city)
    public void onCityClick(View view) {
        readyGoForResult(CityPickerAct.class, REQUEST_CITY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data leaves the current city unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        // The picker's name becomes the search city but does not move the map or change
        // pointBackData.
        city = data.getStringExtra("key_name");
        tvCity.setText(city);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is only stored; the fix itself is handled in onLocationChanged.
        mListener = onLocationChangedListener;
        // Only one client at a time: activate while a client exists just replaces the listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为单次、高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // With once-location set, a single fix is delivered to onLocationChanged per client
            // start.
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // The client is stopped, destroyed and nulled, so a later activate builds a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // 1000 is the success code the search SDK returns; on failure no list may be passed.
        if (rCode != 1000 || list == null) {
            showMsg("失败");
            return;
        }
        // Tips without coordinates are collected first and removed afterwards, so the indexed loop
        // never walks a shrinking list; the item click reads getPoint, so such tips cannot be
        // shown. Example: 5 tips with 2 lacking a point leaves 3 in the list.
        int listSize = list.size();
        List<Tip> tempList = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            Tip tip = list.get(i);
            if (tip.getPoint() == null) {
                tempList.add(tip);
            }
        }
        list.removeAll(tempList);
        recycleView.setVisibility(View.VISIBLE);
        // setNewData replaces the previous results instead of appending to them.
        adapter.setNewData(list);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored without any message; a non-zero error code is only logged.
        if (aMapLocation != null &&
                aMapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            city = aMapLocation.getCity();
            tvCity.setText(city);

            LatLng mLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // The fix is the point until the map is moved; each reverse-geocoded centre replaces it.
            pointBackData.setLatitude(mLatLng.latitude);
            pointBackData.setLongitude(mLatLng.longitude);

            // The camera move ends in onCameraChangeFinish, so the fix is reverse geocoded and its
            // address fills the input box.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
        } else if (aMapLocation != null) {
            String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
            Log.e("AmapErr", errText);
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // deactivate also clears mListener and drops the client while the screen is paused.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // The client is already null here when deactivate has run in onPause.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Any code other than 1000 shows an error; a successful result without a formatted address
        // changes nothing.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // This local shadows the city field, so the search city keeps the value from the
                // fix or the picker.
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                String township = regeocodeResult.getRegeocodeAddress().getTownship();
                String province = regeocodeResult.getRegeocodeAddress().getProvince();
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                // Writing the address into the box does not start a search, because searches run
                // only on the keyboard's search action.
                etInputContent.setText(addressName);

                pointBackData.setProvince(province);
                pointBackData.setTownship(township);
                pointBackData.setCity(city);
                pointBackData.setShowAddress(addressName);
                // showAddress and addressName both receive the formatted address.
                pointBackData.setAddressName(addressName);
                // The coordinates come from the query, the centre sent in onCameraChangeFinish,
                // and overwrite those from the location fix.
                LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
                pointBackData.setLatitude(point.getLatitude());
                pointBackData.setLongitude(point.getLongitude());

            }
        } else {
            showMsg("失败");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only reverse geocoding is requested in this class, so any call here just reports
        // failure.
        showMsg("失败");
    }


    /**
     * Result returned to the caller; the doubles stay 0 and the strings null until set.
     */
    public static class PointBackData implements Parcelable {
        private double latitude;
        private double longitude;
        private String province;
        private String city;
        private String showAddress;
        private String addressName;
        private String township;

        public String getTownship() {
            return township;
        }

        public void setTownship(String township) {
            this.township = township;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(String showAddress) {
            this.showAddress = showAddress;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor exactly: province, city, showAddress,
            // addressName, township as strings, then latitude and longitude. Reordering either
            // side shifts values on the reading end.
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.showAddress);
            dest.writeString(this.addressName);
            dest.writeString(this.township);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
        }


        public PointBackData() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them.
         */
        protected PointBackData(Parcel in) {
            this.province = in.readString();
            this.city = in.readString();
            this.showAddress = in.readString();
            this.addressName = in.readString();
            this.township = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
        }

        /**
         * Android uses CREATOR to rebuild the object when it is read back from the Intent extras.
         */
        public static final Creator<PointBackData> CREATOR = new Creator<PointBackData>() {
            @Override
            public PointBackData createFromParcel(Parcel source) {
                return new PointBackData(source);
            }

            @Override
            public PointBackData[] newArray(int size) {
                return new PointBackData[size];
            }
        };
    }

}
