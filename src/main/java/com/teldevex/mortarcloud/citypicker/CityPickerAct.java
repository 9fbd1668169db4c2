/*
 * Lets the user pick a city and returns its name to the caller. getCity loads the full city list
 * from CityManager into mList, and the list is shown in a RecyclerView whose sticky headers use
 * each item's group key. setGps shows the device's current city in tvCity. Typing calls
 * afterTextChanged, which either restores mList or requests a search; the search fills mSeachList
 * and hands it to the same adapter. Tapping any row puts that row's name under KEY_CITY_NAME, sets
 * RESULT_OK and finishes.
 */
package com.teldevex.mortarcloud.citypicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gavin.com.library.StickyDecoration;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldevex.model.oem.CityManager;
import com.teldevex.model.oem.body.cityselect.CitySelectBody;
import com.teldevex.model.oem.domain.CitySelectDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GpsUtil;
import com.teldevex.mortarcloud.utils.LocationManager;
import com.ray.common.ui.activity.BaseActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CityPickerAct extends BaseActivity implements TextWatcher {
    public static final String KEY_CITY_NAME = "key_name";
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.title_search_edt)
    EditText etAddress;
    @BindView(R.id.cp_city_recyclerview)
    RecyclerView cpCityRecyclerview;
    @BindView(R.id.ll_city)
    RelativeLayout llCity;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.tv_again_gps)
    AppCompatTextView tvAgainGps;

    private CityManager mManager;

    private CitySelectAdapter mAdapter;

    /**
     * Full city list. getCity only appends to it, so it is the source restored whenever the search
     * box is emptied.
     */
    List<ZipCityBean> mList = new ArrayList<>();
    /**
     * Results of the latest search whose query still matched the box. It is cleared and refilled
     * by each such response.
     */
    List<ZipCityBean> mSeachList = new ArrayList<>();

    private String cityName;

    /**
     * Uses plain startActivity, so a caller that wants the picked name back must start this
     * activity for a result itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CityPickerAct.class);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_citypicker;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        if (getIntent() != null) {
            cityName = getIntent().getStringExtra("CITY");
        }
        setBoldTitle("城市选择");
        tvCity.setText("定位中...");

        mManager = new CityManager();
        getCity();

        setGps();

        tvAgainGps.setOnClickListener(v -> setGps());

        etAddress.addTextChangedListener(this);

        // Headers come from getPinyin of whatever the adapter currently holds, so full and search
        // lists both group by their key. While both lists are empty the lambda returns null and no
        // header is drawn.
        StickyDecoration mDecoration = StickyDecoration.Builder
                .init(position -> {
                    if ((mList != null && mList.size() > 0) || (mSeachList != null && mSeachList.size() > 0)) {
                        return mAdapter.getData().get(position).getPinyin();
                    } else {
                        return null;
                    }
                })
                //设置文字迎边间距
                .setTextSideMargin(40)
                //设置分组文字颜色
                .setGroupTextColor(mContext.getResources().getColor(R.color.color_999999))
                //设置分组背景颜色
                .setGroupBackground(mContext.getResources().getColor(R.color.color_f5))
                .build();

        cpCityRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        cpCityRecyclerview.addItemDecoration(mDecoration);

        mAdapter = new CitySelectAdapter(R.layout.cp_list_item_default_layout, null);
        cpCityRecyclerview.setAdapter(mAdapter);

        // Reads from the adapter's current data, so the name comes from the search list or the
        // full list, whichever is showing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String cityName = mAdapter.getData().get(position).getName();
            Intent intent = new Intent();
            intent.putExtra(KEY_CITY_NAME, cityName);
            this.setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Runs at startup and on every re-locate tap. If location services are off it stops at a
     * status text; otherwise it asks for fine location at runtime. On grant, tvCity is set from
     * the LocationParms singleton on success or to a failure text; on denial, a third text is
     * shown.
     */
    private void setGps() {
        if (GpsUtil.isLocServiceEnable(mContext)) {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .onGranted(permissions -> {
                        tvCity.setText("定位中...");
                        LocationManager.startLocation(mContext, new LocationManager.OnLocationCallBack() {
                            @Override
                            public void onLocationSuccess() {
                                tvCity.setText(LocationManager.LocationParms.getInstance().city);
                            }

                            @Override
                            public void onLocationFail() {
                                tvCity.setText("定位失败");
                            }
                        });
                    })
                    .onDenied(permissions -> tvCity.setText("未开启定位"))
                    .start();
        } else {
            tvCity.setText("未开启gps");
        }

    }

    /**
     * The response is a list of objects whose keys are group labels and whose values are arrays of
     * objects. Every value in those inner objects becomes one city with the outer key as its
     * group. For example, {"A":[{"n":"X"}]} adds ZipCityBean("X","A").
     */
    private void getCity() {
        mManager.getAllCity(CitySelectBody.CitySelectBodyBuilder.aCitySelectBody().build()).subscribe(new BaseActivity.BaseObserver<List<JsonObject>>() {
            @Override
            public void onNext(List<JsonObject> data) {
                super.onNext(data);
                for (JsonObject obj : data) {
                    JsonParser parser1 = new JsonParser();
                    JsonObject object1 = parser1.parse(obj.toString()).getAsJsonObject();
                    Set<Map.Entry<String, JsonElement>> entries1 = object1.entrySet();
                    for (Map.Entry<String, JsonElement> e : entries1) {
                        String key1 = e.getKey().toString();
                        for (JsonElement j2 : new JsonParser().parse(e.getValue().toString()).getAsJsonArray()) {
                            JsonObject object = new JsonParser().parse(j2.toString()).getAsJsonObject();
                            Set<Map.Entry<String, JsonElement>> entries = object.entrySet();
                            for (Map.Entry<String, JsonElement> entry : entries) {
                                // toString of a JSON string value keeps its quotes, so the quotes
                                // are stripped, turning "X" in quotes into X.
                                mList.add(new ZipCityBean(entry.getValue().toString().replace("\"", ""), key1));
                            }
                        }
                    }
                }
                mAdapter.setNewData(mList);
            }
        });
    }

    /**
     * Each name's group key is the first letter of the pinyin of its first character, so a name
     * starting with 北 (BEI) groups under B. Each name must be non-empty for charAt(0).
     */
    private void setSeachList(String name) {
        mManager.seachCity(CitySelectBody.CitySelectBodyBuilder.aCitySelectBody().withName(name).build()).subscribe(new BaseObserver<List<CitySelectDto>>() {
            @Override
            public void onNext(List<CitySelectDto> data) {
                super.onNext(data);
                // Responses can come back out of order. One whose query no longer matches the box
                // is dropped so older results never overwrite newer ones.
                if (!name.equals(etAddress.getText().toString())) {
                    return;
                }
                mSeachList.clear();
                for (CitySelectDto s : data) {
                    mSeachList.add(new ZipCityBean(s.getName(), Pinyin.toPinyin(s.getName().charAt(0)).charAt(0) + ""));
                }
                // Sorting by group key keeps each letter's rows contiguous, which the sticky
                // headers need. Collections.sort is stable, so server order is kept within a
                // letter.
                Collections.sort(mSeachList, (o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));

                setCityList();
            }
        });
    }

    /**
     * The current-location row is hidden for any search. An empty result leaves the adapter on
     * whatever it showed before.
     */
    private void setCityList() {
        llCity.setVisibility(View.GONE);
        if (mSeachList == null || mSeachList.isEmpty()) {
            return;
        }
        mAdapter.setNewData(mSeachList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Clearing the box shows the location row and the full list again. Any other text starts a
     * search whose results arrive later, so the scroll to top happens before that data lands.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String seach = s.toString();
        if (TextUtils.isEmpty(seach)) {
            llCity.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mList);
        } else {
            setSeachList(seach);
        }
        cpCityRecyclerview.scrollToPosition(0);
    }
}
