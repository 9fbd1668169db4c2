/*
 * Shows a paged list of material information prices, filtered by category, city, area, journal
 * year and month, and an optional search name. Two chains start together: the category request
 * fills the left list, and location leads to city code, then areas, then journals, with each
 * response starting the next request. getContent does nothing until both finishLeft and
 * initLimitFinish are set, so whichever chain finishes last issues the first page request. All
 * filters live in fields that user actions change before resetting pageIndex to 1 and reloading.
 * Area and journal choices come from drop-down popups held in scaleCategory.
 */
package com.teldevex.mortarcloud.infoprice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.AreaDto;
import com.teldevex.model.oem.domain.InfoCategoryDto;
import com.teldevex.model.oem.domain.InfoPriceDto;
import com.teldevex.model.oem.domain.JournalBean;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.citypicker.CityPickerAct;
import com.teldevex.mortarcloud.component.CustomPopWindow;
import com.teldevex.mortarcloud.utils.ListHelper;
import com.teldevex.mortarcloud.utils.LocationManager;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.ApiPageListResult;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageFullListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoPriceActivity extends BaseActivity {

    /**
     * Request code for the CityPickerAct launch started from tvCurrent.
     */
    private static final int REQUEST_CITY_CODE = 2000;

    private InfoLeftAdapter leftAdapter;
    private InfoContentAdapter contentAdapter;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.recycle_view_left)
    RecyclerView recycleViewLeft;
    @BindView(R.id.recycle_view_content)
    RecyclerView recycleViewContent;

    /**
     * Maps a city name to the code the server returned for it; getCityCode writes an entry on each
     * response.
     */
    Map<String, String> cityCodeMap = new HashMap<>();
    //当前城市区域
    private List<AreaDto> currentAreaList;
    //当前地区期刊
    private List<JournalBean> cureentJournal;
    //品类Id
    private String catId;
    // 当前选中区域期刊
    private JournalBean jourBean, tempJournalBean;
    /**
     * Holds whichever popup, area or journal, was created last; each show replaces it, and item
     * clicks inside the popup dismiss through it.
     */
    private CustomPopWindow scaleCategory;
    //当前城市编码
    private String cityId;
    //当前区域编码
    private String areasId;
    //当前左侧剔除是否加载完成
    private boolean finishLeft = false;
    //期刊以及城市区域是否加载完成
    private boolean initLimitFinish = false;
    //区域Id编号
    private String regionCode;
    //搜索Key
    private String name;
    //月份
    private String month;
    /**
     * Page number of the content list, starting at 1; every filter change resets it to 1 so the
     * next response replaces the list instead of appending to it.
     */
    private int pageIndex = 1;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        ListHelper listHelper = new ListHelper(mContext);
        leftAdapter = new InfoLeftAdapter();
        listHelper.initRecycle(recycleViewLeft, leftAdapter);

        contentAdapter = new InfoContentAdapter();
        listHelper.initRecycle(recycleViewContent, contentAdapter);
        // The empty view is attached but switched off, so no empty message shows before the first
        // content response; getContent's onNext and onError switch it on.
        View emptyLayout = getLayoutInflater().inflate(R.layout.layout_empty_car_info, null);
        TextView tvEmptyDesc = emptyLayout.findViewById(R.id.tv_empty_desc);
        tvEmptyDesc.setText("暂无信息价");
        emptyLayout.findViewById(R.id.btn_deal).setVisibility(View.GONE);
        contentAdapter.setEmptyView(emptyLayout);
        contentAdapter.isUseEmpty(false);
        // getLocation also starts the category request, so both loading chains begin here.
        getLocation();

        // Marks only the tapped category as checked, then reloads page 1 filtered by that
        // category's material id.
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<InfoCategoryDto> data = adapter.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                InfoCategoryDto infoCategoryDto = data.get(i);
                infoCategoryDto.setCheck(i == position);
            }
            leftAdapter.notifyDataSetChanged();
            catId = data.get(position).getMaterialId();
            pageIndex = 1;
            getContent(true);
        });

        // Load-more asks for the next page; if it fails, getContent's onError steps pageIndex
        // back, so a retry requests the same page again.
        contentAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            getContent(true);
        }, recycleViewContent);

        tvCurrent.setOnClickListener(v -> {
            readyGoForResult(CityPickerAct.class, REQUEST_CITY_CODE);
        });

        // currentAreaList is replaced by getCityArea on every city change, so this check reflects
        // the city chosen last.
        tvArea.setOnClickListener(v -> {
            if (CollectionVerify.isEffective(currentAreaList)) {
                showAreaView();
            } else {
                showMsg("当前城市暂无区域选择");
            }
        });
        tvMonth.setOnClickListener(v -> {
            // getCityArea and getJournalDataList write 暂无 into tvMonth when there are no areas or
            // journals, and those paths also null jourBean, which showJournaryView reads.
            if ("暂无".equals(tvMonth.getText().toString())) {
                showMsg("暂无区域无法选择期刊");
                return;
            }
            if (CollectionVerify.isEffective(cureentJournal)) {
                showJournaryView();
            } else {
                showMsg("当前区域暂无期刊");
            }
        });
    }

    @Override
    public void onSearch(String searchKey) {
        super.onSearch(searchKey);
        // A search closes the keyboard and replaces only name; category, area, journal and month
        // filters stay as they are.
        KeyBordUtils.closeKeybord(this);
        name = searchKey;
        pageIndex = 1;
        getContent(true);
    }

    /**
     * Builds a two-list popup with years from cureentJournal on the left and the highlighted
     * year's months on the right. tempJournalBean tracks the highlighted year while the popup is
     * open; jourBean and month change only when a month is tapped, so closing without picking a
     * month leaves the active filter unchanged.
     */
    private void showJournaryView() {
        View rootView = getLayoutInflater().inflate(R.layout.layout_limit_info_journary, null);
        RecyclerView recycleViewLeft = rootView.findViewById(R.id.recycle_view_left);
        recycleViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        JourLeftAdapter limitAdapter = new JourLeftAdapter();
        recycleViewLeft.setAdapter(limitAdapter);

        RecyclerView recycleViewContent = rootView.findViewById(R.id.recycle_view_content);
        recycleViewContent.setLayoutManager(new LinearLayoutManager(mContext));
        JourMonethAdapter monethAdapter = new JourMonethAdapter();
        recycleViewContent.setAdapter(monethAdapter);
        limitAdapter.setNewData(cureentJournal);
        // Opens on the months of the active year, so jourBean must be non-null when this popup is
        // shown.
        monethAdapter.setNewData(jourBean.getMonths());
        tempJournalBean = jourBean;

        limitAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JournalBean> data = adapter.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                JournalBean journalBean = data.get(i);
                journalBean.setCheck(i == position);
            }
            adapter.notifyDataSetChanged();
            // Changing the year only swaps the month list; nothing is requested until a month is
            // picked.
            tempJournalBean = limitAdapter.getItem(position);
            monethAdapter.setNewData(tempJournalBean.getMonths());
        });

        monethAdapter.setOnItemClickListener((adapter, view, position) -> {
            String month = (String) adapter.getItem(position);
            tvMonth.setText(tempJournalBean.getYear() + "年" + month + "月");
            // Committing a month copies the highlighted year into jourBean, so getContent sends
            // both that year and this month.
            jourBean = tempJournalBean;
            this.month = month;
            pageIndex = 1;
            getContent(true);
            scaleCategory.dissmiss();
        });
        // The values -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT layout constants, so
        // the popup is full width and as tall as its content.
        scaleCategory = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(rootView)
                .setAnimationStyle(R.style.pop_animation)
                .setOnDissmissListener(() -> viewBg.setVisibility(View.GONE))
                .size(-1, -2)
                .create();
        scaleCategory.showAsDropDown(rlOther, 0, 0);
        viewBg.setVisibility(View.VISIBLE);
    }

    /**
     * Lists currentAreaList in a popup; choosing an area updates the label and requests that
     * area's journals, whose response reloads page 1 of the content.
     */
    private void showAreaView() {
        View rootView = getLayoutInflater().inflate(R.layout.layout_limit_info_area, null);
        RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        InfoAreaAdapter limitAdapter = new InfoAreaAdapter();
        recycleView.setAdapter(limitAdapter);
        limitAdapter.setNewData(currentAreaList);
        limitAdapter.setOnItemClickListener((adapter, view, position) -> {
            AreaDto areaDto = limitAdapter.getData().get(position);
            if (null != scaleCategory) {
                scaleCategory.dissmiss();
                tvArea.setText(areaDto.getName());
                pageIndex = 1;
                // getJournalDataList stores the area code in areasId and, on response, resets the
                // year and month to that area's first journal entries before loading content.
                getJournalDataList(areaDto.getCode());
            }
        });

        scaleCategory = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(rootView)
                .setAnimationStyle(R.style.pop_animation)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        viewBg.setVisibility(View.GONE);
                    }
                })
                .size(-1, -2)
                .create();
        viewBg.setVisibility(View.VISIBLE);
        scaleCategory.showAsDropDown(rlOther, 0, 0);
    }

    /**
     * 获取当前位置
     */
    private void getLocation() {
        //后台同时网络请求
        getLeftCategory();

        showLoading(true, "获取当前城市");
        // The category request is already under way when location starts, so the two chains can
        // finish in either order.
        LocationManager.startLocation(mContext, new LocationManager.OnLocationCallBack() {
            @Override
            public void onLocationSuccess() {
                // The located city name feeds the same chain a picked city uses: city code, then
                // areas, then journals, then content.
                String city = LocationManager.LocationParms.getInstance().getCity();
                tvCurrent.setText(city);
                getAreaAndContent(city);
            }

            @Override
            public void onLocationFail() {
                showMsg("定位失败");
            }
        });
    }

    /**
     * 获取品类
     */
    private void getLeftCategory() {
        RequestBody body = new RequestBody();
        // The signature is computed from the body itself and then stored in it; no other fields
        // are set on this request.
        body.setSign(RequestBody.getParameterSign(body));
        ServerOEM.I.getHttpService()
                .getLeftCategory(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new BaseObserver<List<InfoCategoryDto>>() {
                    @Override
                    public void onNext(List<InfoCategoryDto> infoCategoryDtoList) {
                        super.onNext(infoCategoryDtoList);
                        // For a non-empty list, the first category becomes checked and active, and
                        // finishLeft opens the gate in getContent; passing false skips the loading
                        // indicator.
                        if (CollectionVerify.isEffective(infoCategoryDtoList)) {
                            InfoCategoryDto infoCategoryDto = infoCategoryDtoList.get(0);
                            catId = infoCategoryDto.getMaterialId();
                            infoCategoryDto.setCheck(true);
                            leftAdapter.setNewData(infoCategoryDtoList);
                            finishLeft = true;
                            pageIndex = 1;
                            getContent(false);
                        } else {
                            // Without categories finishLeft stays false, so getContent returns
                            // early on every later call; the empty view is shown directly instead.
                            contentAdapter.isUseEmpty(true);
                            contentAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }


    /**
     * 获取区域以及期刊
     *
     * @param cityName 城市名称
     */
    private void getAreaAndContent(String cityName) {
        // The builder carries only the city name; getCityCode builds it to ask for that city's
        // code.
        RequestDetailBody.RequestDetailBodyBuilder body = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        body.withCity(cityName);
        getCityCode(cityName, body);
    }

    private void getCityCode(final String cityName, RequestDetailBody.RequestDetailBodyBuilder body) {
        ServerOEM.I.getHttpService()
                .getCityCode(body.build())
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncIo())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // The returned value is cached under the city name and passed to
                        // getCityArea as the city id for the area request.
                        cityCodeMap.put(cityName, s);
                        getCityArea(s);
                    }
                });
    }

    /**
     * 获取区域
     *
     * @param cityId 城市
     */
    private void getCityArea(final String cityId) {
        // cityId is stored before the request because getJournalDataList and getContent read it
        // from this field.
        this.cityId = cityId;
        RequestDetailBody.RequestDetailBodyBuilder body = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        body.withCityId(cityId);
        ServerOEM.I.getHttpService()
                .getCityArea(body.build())
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new BaseObserver<List<AreaDto>>() {
                    @Override
                    public void onNext(List<AreaDto> areaDtoList) {
                        super.onNext(areaDtoList);
                        currentAreaList = areaDtoList;
                        // A city with no areas clears the area, journal and month filters, yet
                        // still marks the chain done and loads content filtered by city alone.
                        if (!CollectionVerify.isEffective(areaDtoList)) {
                            tvArea.setText("暂无");
                            tvMonth.setText("暂无");
                            areasId = null;
                            cureentJournal = null;
                            jourBean = null;
                            month = null;
                            initLimitFinish = true;
                            pageIndex = 1;
                            getContent(false);
                        } else {
                            // Otherwise the first area becomes active and its journals are
                            // requested; initLimitFinish is set only when that response arrives.
                            AreaDto areaDto = areaDtoList.get(0);
                            tvArea.setText(areaDto.getName());
                            getJournalDataList(areaDto.getCode());
                        }
                    }
                });
    }

    /**
     * 获取期刊
     *
     * @param areasId 区域Id
     */
    private void getJournalDataList(final String areasId) {
        // areasId is set as soon as the request starts, and the journal request is sent together
        // with the current cityId.
        this.areasId = areasId;
        RequestDetailBody.RequestDetailBodyBuilder body = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        body.withAreasId(areasId)
                .withCityId(cityId);
        ServerOEM.I.getHttpService()
                .getJournalBody(body.build())
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new BaseObserver<List<JournalBean>>() {
                    @Override
                    public void onNext(List<JournalBean> journalBeans) {
                        super.onNext(journalBeans);
                        // Journals missing clears the previous journal, and content is still
                        // requested.
                        if (!CollectionVerify.isEffective(journalBeans)) {
                            tvMonth.setText("暂无");
                            cureentJournal = null;
                            jourBean = null;
                            month = null;
                        } else {
                            cureentJournal = journalBeans;
                            JournalBean journalBean = journalBeans.get(0);
                            // The first year is pre-checked so JourLeftAdapter highlights it when
                            // the popup opens.
                            journalBean.setCheck(true);
                            jourBean = journalBean;
                            // Journal years may have no months; then only the year is shown and
                            // no month is asked for.
                            if (CollectionVerify.isEffective(jourBean.getMonths())) {
                                // The month defaults to the first month of the first year.
                                month = jourBean.getMonths().get(0);
                                tvMonth.setText(journalBean.getYear() + "年" + month + "月");
                            } else {
                                month = null;
                                tvMonth.setText(journalBean.getYear());
                            }
                        }
                        // Both branches end here: the chain is marked done and page 1 reloads
                        // without the loading indicator.
                        initLimitFinish = true;
                        pageIndex = 1;
                        getContent(false);
                    }
                });
    }

    /**
     * 获取内容
     */
    private void getContent(boolean loading) {
        // Both flags must be true; categories and location filters load in parallel, and calls
        // made before both finish return without a request.
        if (!initLimitFinish || !finishLeft) return;
        // User actions pass true to show the loading indicator; chain completions pass false.
        if (loading) showLoading(true);

        RequestListBody.RequestListBodyBuilder body = RequestListBody.RequestListBodyBuilder.aBody();
        // Page size is fixed at 10, so pageIndex 3 asks for the third block of ten results.
        body.withAreasId(areasId)
                .withCityId(cityId)
                .withMonth(this.month)
                .withCatId(catId)
                .withMaterialName(name)
                .widthPageIndex(String.valueOf(pageIndex))
                .widthPageSize(String.valueOf(10));
        // The year is sent only while a journal is active; month may still be null when that year
        // has no months.
        if (null != jourBean) body.withYear(jourBean.getYear());
        ServerOEM.I.getHttpService()
                .getCategoryContent(body.build())
                .compose(new ApiPageFullListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain())
                .subscribe(new BaseObserver<ApiPageListResult<InfoPriceDto>>() {
                    @Override
                    public void onNext(ApiPageListResult<InfoPriceDto> infoPriceDtoApiPageListResult) {
                        super.onNext(infoPriceDtoApiPageListResult);
                        contentAdapter.isUseEmpty(true);
                        // Page 1 replaces the list; later pages are appended and the load-more
                        // spinner is closed.
                        if (pageIndex == 1) {
                            contentAdapter.setNewData(infoPriceDtoApiPageListResult.getResultDataList());
                        } else {
                            contentAdapter.addData(infoPriceDtoApiPageListResult.getResultDataList());
                            contentAdapter.loadMoreComplete();
                        }
                        // Load-more stays enabled while the server's page count exceeds the
                        // current page: with 3 pages it is on after pages 1 and 2 and off after
                        // page 3.
                        contentAdapter.setEnableLoadMore(infoPriceDtoApiPageListResult.getPageCount() > pageIndex);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed later page rolls pageIndex back so a retry asks for the same
                        // page; a failed first page clears the list and shows the empty view.
                        if (pageIndex > 1) {
                            pageIndex--;
                            contentAdapter.loadMoreFail();
                        } else {
                            contentAdapter.isUseEmpty(true);
                            contentAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the current city and filters
        // unchanged; otherwise the picked name restarts the chain from the city code.
        if (null == data) return;
        if (resultCode != RESULT_OK) return;
        String cityName = data.getStringExtra("key_name");
        tvCurrent.setText(cityName);
        getAreaAndContent(cityName);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_info_price;
    }
}
