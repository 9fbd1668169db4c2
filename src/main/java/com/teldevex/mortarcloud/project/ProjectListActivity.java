/*
 * Shows a paged project list with a search box and a drop-down menu of four filter panels: region,
 * stage, type and start date. Each panel's confirm button writes its choice into shared filter
 * fields (name, stageId, subStageId, categoryId, subCategoryId, startTime, endTime) and triggers a
 * reload. The paging helper's load callback reads those fields on every request to build the query
 * body, so a panel only has to set fields and reload. initViewsAndEvents must create the
 * RatioManager and the time picker before initView, because the stage and type panels fetch their
 * option lists through the manager while being built, and the date panel's labels open the picker.
 * Tapping a row opens the detail screen with that project's id.
 */
package com.teldevex.mortarcloud.project;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.GatherProjectInfoListV2Body;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.CitiesDto;
import com.teldevex.model.oem.domain.ProjectCategoryDto;
import com.teldevex.model.oem.domain.ProjectDto;
import com.teldevex.model.oem.domain.ProjectStageDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.project.adapter.AreaAdapter;
import com.teldevex.mortarcloud.project.adapter.ProvinceAdapter;
import com.teldevex.mortarcloud.project.adapter.StateAdapter;
import com.teldevex.mortarcloud.project.adapter.StateChildAdapter;
import com.teldevex.mortarcloud.project.adapter.TypeAdapter;
import com.teldevex.mortarcloud.project.adapter.TypeChildAdapter;
import com.teldevex.mortarcloud.utils.AssetsUtils;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.selsatra.model.base.event.RefreshRatioEvent;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DateFormats;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * The base class supplies the list view, the refresh and scroll-paging hooks (pullLoad,
 * scrollLoadMore) and asks getAdapter for the row adapter.
 */
public class ProjectListActivity extends BaseLoadMoreActivity<ProjectDto> {

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Created in initViewsAndEvents and null before then, which is why every caller checks it
     * before loading.
     */
    private BaseLoadMoreHelper<ProjectDto> listHelper;
    private TypeAdapter typeAdapter;
    /**
     * The type panel's adapters are fields so that the cancel handler and the confirm loop can
     * reach them after getTypeView returns.
     */
    private TypeChildAdapter typeChildAdapter;

    /**
     * The stage panel keeps parent stages in the left list and their sub-stages in the right list;
     * both adapters are fields for the same reasons as the type adapters.
     */
    private StateAdapter stageAdapter;
    private StateChildAdapter stageChildAdapter;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One tab title per panel; the order must match the order in which initView adds the panel
     * views.
     */
    private String headers[] = {"河南", "阶段", "类型", "开工时间"};
    private List<View> popupViews = new ArrayList<>();
    private ProjectAdapter adapter;
    private int constellationPosition = 0;
    private RatioManager manager;
    /**
     * The current filter values are read by the load callback on each request; null (or 0 for the
     * times) means no filter of that kind is sent.
     */
    private String name;
    private String stageId;
    private String categoryId;
    /**
     * Epoch milliseconds taken from the date picker; 0 means unset.
     */
    private long startTime;
    private long endTime;
    private String subStageId;
    private String subCategoryId;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Must come before initView, because getStateView and getTypeView request their option
        // lists through this manager.
        manager = new RatioManager();
        initTimePicker();
        initView();
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint("请您输入项目名称");
        // load runs for the first page and for each further page, and rebuilds the body from the
        // current fields every time, so a filter change takes effect on the next load without
        // other bookkeeping.
        listHelper = new BaseLoadMoreHelper<ProjectDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ProjectDto>> load(int pageIndex, int pageSize) {


                GatherProjectInfoListV2Body.GatherProjectInfoListV2BodyBuilder builder =
                        GatherProjectInfoListV2Body.GatherProjectInfoListV2BodyBuilder.aGatherProjectInfoListV2Body()
                                .withName(name)
                                .withStageId(stageId)
                                .withCategoryId(categoryId)
                                .withSubStageId(subStageId)
                                .withSubCategoryId(subCategoryId)
                                .withPageIndex(pageIndex)
                                .withPageSize(pageSize);
                // The range is sent only when both ends are set. For example, startTime set with
                // endTime still 0 sends no time filter at all rather than a one-sided one.
                if (startTime != 0 && endTime != 0) {
                    builder.withStartTime(startTime);
                    builder.withEndTime(endTime);
                }


                GatherProjectInfoListV2Body build = builder.build();

                return manager.getPrjList(build);
            }
        };
        // The first load runs with every filter empty.
        listHelper.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and other actions return false so they keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is taken as it is, so an empty box sends an empty string rather
                    // than null.
                    name = etSearch.getText().toString();
                    if (listHelper != null) {
                        listHelper.loadData();
                    }
                    KeyBordUtils.hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // Stored in a field so the click listener can look up the tapped row's item by position.
        adapter = new ProjectAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the project id, not the row object.
                bundle.putString("key_id", adapter.getItem(position).getProjectId());
                readyGo(PrjDetailActivity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (listHelper != null) {
            // Loads the next page with whatever filters are currently set.
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (listHelper != null) {
            // Pull-to-refresh drops every filter, including the search name, before reloading the
            // first page. Only the fields are cleared here; the search text and the panels'
            // on-screen marks are left as they are.
            name = null;
            stageId = null;
            categoryId = null;
            startTime = 0;
            endTime = 0;
            subStageId = null;
            subCategoryId = null;
            listHelper.loadData();
        }
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Any event is first passed to the base class; a RefreshRatioEvent also reloads the first
        // page and keeps the current filters.
        if (event instanceof RefreshRatioEvent) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }

    private void initView() {
        View view = getCityView();
        View stateView = getStateView();
        View typeView = getTypeView();
        View startTimeView = getStartTimeView();
        // Added in the same order as headers, so tab i opens panel i.
        popupViews.add(view);
        popupViews.add(stateView);
        popupViews.add(typeView);
        popupViews.add(startTimeView);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }

    public View getCityView() {
        View view = getLayoutInflater().inflate(R.layout.layout_city, null);
        RecyclerView rv_province = view.findViewById(R.id.rv_province);
        rv_province.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final ProvinceAdapter provinceAdapter = new ProvinceAdapter(mContext);
        rv_province.setAdapter(provinceAdapter);
        // The region options come from a JSON asset bundled with the app and are parsed here while
        // the panel is built.
        String data = AssetsUtils.getJsonFromAssets(mContext, "city.json");
        Gson gson = new Gson();
        List<CitiesDto> citiesBeans = new ArrayList<>();
        // The TypeToken carries the generic list type, so Gson builds CitiesDto elements; the
        // empty list created above is replaced by the parsed one.
        citiesBeans = gson.fromJson(data, new TypeToken<ArrayList<CitiesDto>>() {
        }.getType());
        provinceAdapter.setData(citiesBeans);

        RecyclerView rv_area = view.findViewById(R.id.rv_area);
        rv_area.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final AreaAdapter areaAdapter = new AreaAdapter(mContext);
        rv_area.setAdapter(areaAdapter);

        provinceAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Marks the tapped province and replaces the right-hand list with that province's
                // areas.
                provinceAdapter.setClickPosition(position);
                List<CitiesDto.ChildsBeanX> areaList = provinceAdapter.getItem(position).getChilds();
                areaAdapter.setData(areaList);
            }
        });

        areaAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CitiesDto.ChildsBeanX item = areaAdapter.getItem(position);
                // Picking an area only shows its name as a message; it writes no filter field, so
                // the region panel does not change the query.
                showMsg(item.getName());
            }
        });
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        return view;
    }

    public View getStateView() {
        View view = getLayoutInflater().inflate(R.layout.layout_city, null);
        RecyclerView rv_province = view.findViewById(R.id.rv_province);
        rv_province.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        stageAdapter = new StateAdapter(mContext);
        rv_province.setAdapter(stageAdapter);
        RecyclerView rv_area = view.findViewById(R.id.rv_area);
        rv_area.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        stageChildAdapter = new StateChildAdapter(mContext);
        rv_area.setAdapter(stageChildAdapter);

        // The first parent is marked before any data arrives, so that it matches the first stage's
        // children, which onNext shows once the list loads.
        stageAdapter.setClickPosition(0);
        // The request body is signed over its own parameters before it is sent; the type panel
        // uses the same sequence.
        RequestBody requestBody = new RequestBody();
        String parameterSign = requestBody.getParameterSign(requestBody);
        requestBody.setSign(parameterSign);
        // The stage list is filled only when the response arrives, so until then the panel shows
        // empty lists.
        manager.getProjectStage(requestBody).compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseActivity.BaseObserver<List<ProjectStageDto>>() {
            @Override
            public void onNext(List<ProjectStageDto> projectStages) {
                super.onNext(projectStages);
                stageAdapter.setData(projectStages);
                // Shows the first stage's sub-stages, matching the parent marked by
                // setClickPosition(0) above.
                ProjectStageDto item = stageAdapter.getItem(0);
                List<ProjectStageDto.SubStageForTgsBean> subStageForTgs = item.getSubStageForTgs();
                stageChildAdapter.setData(subStageForTgs);
                // Pre-selects the first sub-stage of the first stage in the child list.
                stageChildAdapter.setSelectPosition(0);
            }
        });
        stageAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Switching parents only swaps the child list; marks made on other parents'
                // children stay in their DTOs and are still counted by confirm.
                stageAdapter.setClickPosition(position);
                ProjectStageDto item = stageAdapter.getItem(position);
                List<ProjectStageDto.SubStageForTgsBean> subStageForTgs = item.getSubStageForTgs();
                stageChildAdapter.setData(subStageForTgs);
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the marks but neither changes stageId or subStageId nor closes the
                // menu, so the last confirmed filter stays in force.
                clearStageViewStatus();
            }
        });
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every stage, not just the one on screen. ids collects parent codes and
                // cids collects child codes, each followed by a comma.
                StringBuffer ids = new StringBuffer();
                StringBuffer cids = new StringBuffer();
                List<ProjectStageDto> stageDtos = stageAdapter.getData();
                for (ProjectStageDto stageDto : stageDtos) {
                    List<ProjectStageDto.SubStageForTgsBean> chiosne = stageDto.getSubStageForTgs();
                    for (int i = 0; i < chiosne.size(); i++) {
                        // The test looks at the first child's mark on every pass. If a stage has
                        // exactly one child and it is marked, the parent's code goes into ids
                        // (stage 5 gives "5,"). Otherwise each marked child with a non-zero stage
                        // code goes into cids: for example, children 11 and 12 both marked give
                        // "11,12,". A code of 0 is skipped.
                        if (chiosne.get(0).isSelect()) {
                            //如果本身下面只有一个孩子
                            if (i == 0 && chiosne.size() == 1) {
                                ids.append(stageDto.getCode());
                                ids.append(",");
                            } else {
                                ProjectStageDto.SubStageForTgsBean subStageForTgsBean = chiosne.get(i);
                                boolean select = subStageForTgsBean.isSelect();
                                if (select) {
                                    long stageCode = subStageForTgsBean.getStageCode();
                                    if (stageCode != 0) {
                                        cids.append(stageCode);
                                        cids.append(",");
                                    }
                                }
                            }
                        } else {
                            ProjectStageDto.SubStageForTgsBean subStageForTgsBean = chiosne.get(i);
                            boolean select = subStageForTgsBean.isSelect();
                            if (select) {
                                long stageCode = subStageForTgsBean.getStageCode();
                                if (stageCode != 0) {
                                    cids.append(stageCode);
                                    cids.append(",");
                                }
                            }
                        }
                    }
                }

                String idstr = ids.toString();
                String chidstr = cids.toString();
                // Drops the trailing comma, so "11,12," becomes "11,12". An empty result sets the
                // field to null so the body carries no stage filter.
                if (!Strings.isBlank(idstr)) {
                    Logger.e("" + idstr.substring(0, idstr.length() - 1));
                    stageId = idstr.substring(0, idstr.length() - 1);

                } else {
                    stageId = null;
                }
                if (!Strings.isBlank(chidstr)) {
                    Logger.e("" + chidstr.substring(0, chidstr.length() - 1));
                    subStageId = chidstr.substring(0, chidstr.length() - 1);
                } else {
                    subStageId = null;

                }
                // Closes the menu and reloads the first page with the new stage filter.
                loadData();
            }
        });
        return view;
    }

    /**
     * Clears the parent marks through the adapter and redraws the child list; the null checks
     * cover a call made before getStateView has created the adapters.
     */
    private void clearStageViewStatus() {
        if (stageAdapter != null) {
            stageAdapter.setUnSelectAll();
        }
        if (stageChildAdapter != null) {
            stageChildAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The same clearing as clearStageViewStatus, for the type panel's adapters.
     */
    private void clearTypeViewStatus() {
        if (typeAdapter != null) {
            typeAdapter.setUnSelectAll();
        }
        if (typeChildAdapter != null) {
            typeChildAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the type panel the same way as the stage panel, with category DTOs; child codes are
     * read with getCode instead of getStageCode.
     */
    public View getTypeView() {
        View view = getLayoutInflater().inflate(R.layout.layout_city, null);
        RecyclerView rv_province = view.findViewById(R.id.rv_province);
        rv_province.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeAdapter = new TypeAdapter(mContext);
        rv_province.setAdapter(typeAdapter);
        RecyclerView rv_area = view.findViewById(R.id.rv_area);
        rv_area.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        typeChildAdapter = new TypeChildAdapter(mContext);
        rv_area.setAdapter(typeChildAdapter);

        // As in the stage panel, the first parent is marked ahead of the data, and onNext shows
        // its children.
        typeAdapter.setClickPosition(0);
        RequestBody requestBody = new RequestBody();
        String parameterSign = requestBody.getParameterSign(requestBody);
        requestBody.setSign(parameterSign);
        manager.getProjectType(requestBody).compose(RxSchedulers.applyObservableAsync()).subscribe(new BaseActivity.BaseObserver<List<ProjectCategoryDto>>() {
            @Override
            public void onNext(List<ProjectCategoryDto> goodsInfoDtos) {
                super.onNext(goodsInfoDtos);
                // Fills the parent list, then shows and pre-selects the first category's children.
                typeAdapter.setData(goodsInfoDtos);
                ProjectCategoryDto item = typeAdapter.getItem(0);
                List<ProjectCategoryDto.SubMaterialCategoryForTgListBean> subMaterialCategoryForTgLists = item.getSubMaterialCategoryForTgList();
                typeChildAdapter.setData(subMaterialCategoryForTgLists);
                typeChildAdapter.setSelectPosition(0);

            }
        });
        typeAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Only swaps the child list; marks on other categories' children persist and are
                // still counted on confirm.
                typeAdapter.setClickPosition(position);
                ProjectCategoryDto item = typeAdapter.getItem(position);
                List<ProjectCategoryDto.SubMaterialCategoryForTgListBean> childs = item.getSubMaterialCategoryForTgList();
                typeChildAdapter.setData(childs);
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTypeViewStatus();
            }
        });
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer ids = new StringBuffer();
                StringBuffer cids = new StringBuffer();
                List<ProjectCategoryDto> dtoList = typeAdapter.getData();
                for (ProjectCategoryDto categoryDto : dtoList) {
                    List<ProjectCategoryDto.SubMaterialCategoryForTgListBean> chiosne = categoryDto.getSubMaterialCategoryForTgList();
                    for (int i = 0; i < chiosne.size(); i++) {
                        // Same rule as the stage panel: a category whose single child is marked
                        // contributes its own code to categoryId, and otherwise each marked child
                        // with a non-zero code goes into subCategoryId. For example, children 7
                        // and 9 marked give "7,9".
                        if (chiosne.get(0).isSelect()) {
                            //如果本身下面只有一个孩子
                            if (i == 0 && chiosne.size() == 1) {
                                ids.append(categoryDto.getCode());
                                ids.append(",");
                            } else {
                                ProjectCategoryDto.SubMaterialCategoryForTgListBean subStageForTgsBean = chiosne.get(i);
                                boolean select = subStageForTgsBean.isSelect();
                                if (select) {
                                    long code = subStageForTgsBean.getCode();
                                    if (code != 0) {
                                        cids.append(code);
                                        cids.append(",");
                                    }
                                }
                            }
                        } else {
                            ProjectCategoryDto.SubMaterialCategoryForTgListBean subStageForTgsBean = chiosne.get(i);
                            boolean select = subStageForTgsBean.isSelect();
                            if (select) {
                                long code = subStageForTgsBean.getCode();
                                if (code != 0) {
                                    cids.append(code);
                                    cids.append(",");
                                }
                            }
                        }
                    }
                }

                String idstr = ids.toString();
                String cidstr = cids.toString();

                // Same trailing-comma trim; an empty list becomes null so no category filter is
                // sent.
                if (!Strings.isBlank(idstr)) {
                    Logger.e("类型父类" + idstr.substring(0, idstr.length() - 1));
                    categoryId = idstr.substring(0, idstr.length() - 1);
                } else {
                    categoryId = null;
                }
                if (!Strings.isBlank(cidstr)) {
                    Logger.e("类型子类" + cidstr.substring(0, cidstr.length() - 1));
                    subCategoryId = cidstr.substring(0, cidstr.length() - 1);
                } else {
                    subCategoryId = null;

                }
                loadData();
            }
        });
        return view;
    }

    /**
     * Shared by the stage, type and date confirm buttons. It closes the menu first so the list is
     * visible, then reloads the first page with the current fields.
     */
    private void loadData() {
        mDropDownMenu.closeMenu();
        if (listHelper != null) {
            listHelper.loadData();
        }
    }

    public View getStartTimeView() {
        View view = getLayoutInflater().inflate(R.layout.layout_start_time, null);
        // The labels are kept in fields because the picker's selection callback writes the chosen
        // date text into them.
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        tvStopTime = (TextView) view.findViewById(R.id.tv_stop_time);
        tvTimeCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvTimeConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // timeType tells the single shared picker which end of the range its result
                // belongs to: 1 for start, 2 for end.
                timeType = 1;
                pvTime.show();
            }
        });
        tvStopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeType = 2;
                pvTime.show();
            }
        });
        tvTimeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel resets both labels and clears both times, so the next load sends no time
                // filter; it neither reloads nor closes the menu.
                tvStartTime.setText("开始时间");
                tvStopTime.setText("结束时间");
                startTime = 0;
                endTime = 0;
            }
        });
        tvTimeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads with the current startTime and endTime, then puts the placeholder labels
                // back while the times stay set, so the range keeps filtering until cancel or a
                // pull-to-refresh clears it.
                loadData();
                tvStartTime.setText("开始时间");
                tvStopTime.setText("结束时间");
            }
        });
        return view;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_project_list;
    }

    @Override
    public void onBackPressed() {
        // 判断条件是否成立，成立就隐藏菜单，不成立就关闭页面
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            // With the menu closed, back falls through to the default handling.
            super.onBackPressed();
        }
    }

    private TextView tvStartTime;
    private TextView tvStopTime;
    private TextView tvTimeCancel;
    private TextView tvTimeConfirm;
    private TimePickerView pvTime;
    /**
     * Starts at -1, so a selection made before either label has been tapped goes to the else
     * branch and sets the end time.
     */
    private Integer timeType = -1;

    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (0, 1) is the first day of that year and (11, 31)
        // below is the last day of its year; the picker range spans whole years.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        // Builds a dialog-mode date picker limited to the range above. The flags passed to setType
        // show year, month and day and hide hour, minute and second. The selection listener is the
        // only callback that changes filter state.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted text is only for display; the query uses the millisecond value
                // from getTime.
                String format = DateFormats.INCOME_TIME_FORMAT.format(date);
                // Any timeType other than 1 writes the end value.
                if (timeType == 1) {
                    startTime = date.getTime();
                    tvStartTime.setText(format);
                } else {
                    endTime = date.getTime();
                    tvStopTime.setText(format);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // The change and cancel callbacks only log and leave the filter untouched.
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setRangDate(startDate, endDate)
                .build();

        // The dialog exists only in dialog mode; the null checks keep the layout tweaks from
        // running without it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // A full-width container anchored to the bottom with zero side margins, so the picker
            // sits along the bottom edge of the screen.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A low dim amount keeps the list behind the picker mostly visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
