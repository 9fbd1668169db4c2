/*
 * Builds and shows a drop-down filter panel under an anchor view, with an optional start/end date
 * row and up to three grids of checkable options, one grid per SearchLimitTypeBean.
 * PopLimitBuilder collects the settings, and build() passes them to the private constructor, which
 * inflates the layout and wires the reset and confirm buttons. showPopView then fills the grids
 * through setViewData and opens the popup. Item taps toggle check flags held in the beans and
 * re-evaluate whether confirm is enabled. Confirm reports the current date range and one
 * comma-joined code string per group to IConfirmPickClick. Date picking is handed to
 * ITimePickClick, and its result comes back through changeSelectDate.
 */
package com.teldevex.mortarcloud.component;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;

/**
 * 结算单 弹出框
 */

public class SearchLimitPopHelper {
  private TextView tvStartTime;//开始时间
  private TextView tvEndTime;//结束时间
  private TextView tvReset;//重置按钮
  private TextView tvConfirm;//确认按钮

  private GridView firstGridView;//第一行
  private GridView sedGridView;//第二行
  private GridView thdGrildView;//第三行
  private View showView;
  private LinearLayout llTime;
  private Context context;
  private View belowView;//定位点View
  private boolean canBothLimit;//是否可以同时开始结束时间
  private boolean timeType;//是否有开始，结束时间按钮
  private ITimePickClick pickClick;//接收日期选择
  /**
   * Current date range; null means none is chosen. It is set by changeSelectDate, cleared by
   * reset, and passed to both callbacks.
   */
  private RangeDateActivity.DatePickBack datePick;
  /**
   * A new popup is created on each showPopView. The button listeners dismiss it, so they rely on
   * the popup having been shown first.
   */
  private CustomPopWindow customPopWindow;
  private ArrayList<SearchLimitTypeBean> limitTypeBeans;
  /**
   * Holds one adapter per bean, in bean order, filled by setViewData. Reset walks this list to
   * redraw every grid.
   */
  private ArrayList<LimitTypeAdapter> limitTypeAdapters = new ArrayList<>();
  private IConfirmPickClick confirmClick;
  private TextView tvFirLimit;
  private TextView tvSedLimit;
  private final TextView tvThdLimit;

  private SearchLimitPopHelper(@NonNull Context context, View belowView) {
    this.context = context;
    this.belowView = belowView;
    // Inflated with no parent because the popup window supplies the container. All child views are
    // looked up once here and cached for the other methods.
    showView = LayoutInflater.from(context).inflate(R.layout.pop_for_settle_limit, null);
    llTime = showView.findViewById(R.id.ll_time);
    tvStartTime = showView.findViewById(R.id.tv_start_time);
    tvEndTime = showView.findViewById(R.id.tv_end_time);
    tvReset = showView.findViewById(R.id.tv_rest);
    tvConfirm = showView.findViewById(R.id.tv_confirm);
    firstGridView = showView.findViewById(R.id.first_grid_view);
    sedGridView = showView.findViewById(R.id.sed_grid_view);
    tvSedLimit = showView.findViewById(R.id.tv_sed_limit);
    tvThdLimit = showView.findViewById(R.id.tv_thd_limit);
    thdGrildView = showView.findViewById(R.id.thd_grid_view);
    tvFirLimit = showView.findViewById(R.id.tv_first_limit);

    // Produces one string per bean, in the same order as limitTypeBeans, so the caller can match
    // each result index to its group. A group yields "" when nothing in it is checked or when its
    // all-item is checked.
    tvConfirm.setOnClickListener(view -> {
      ArrayList<String> list = new ArrayList<>();
      if (CollectionVerify.isEffective(limitTypeBeans)) {
        int length = limitTypeBeans.size();
        for (int i = 0; i < length; i++) {
          SearchLimitTypeBean typeBean = limitTypeBeans.get(i);
          String limit = getString(typeBean.list, typeBean.firstAll);
          list.add(limit);
        }
        // The popup is dismissed and the result is delivered only when a listener is set. Without
        // one, the tap has no visible effect.
        if (confirmClick != null) {
          customPopWindow.dissmiss();
          confirmClick.onConfirmClick(datePick, list);
        }
      } else {
        // With no groups, the list stays empty but the callback still receives the date range.
        if (confirmClick != null) {
          customPopWindow.dissmiss();
          confirmClick.onConfirmClick(datePick, list);
        }
      }

    });
    tvReset.setOnClickListener(view -> {
      // Reset clears the dates on screen and datePick.
      datePick = null;
      tvStartTime.setText("");
      tvEndTime.setText("");
      //1.将列表选中的点击初始化,2.列表notify
      if (CollectionVerify.isEffective(limitTypeBeans)) {
        int length = limitTypeBeans.size();
        for (int i = 0; i < length; i++) {
          SearchLimitTypeBean typeBean = limitTypeBeans.get(i);
          ArrayList<SearchLimitTypeInnerBean> list = typeBean.list;
          int length1 = list.size();
          for (int j = 0; j < length1; j++) {
            SearchLimitTypeInnerBean limitTypeInnerBean = list.get(j);
            limitTypeInnerBean.setCheck(false);
          }
        }
      }
      // The adapters share the same inner bean lists, so notifying them redraws the cells that
      // were just unchecked.
      if (CollectionVerify.isEffective(limitTypeAdapters)) {
        int size = limitTypeAdapters.size();
        for (int i = 0; i < size; i++) {
          limitTypeAdapters.get(i).notifyDataSetChanged();
        }
      }
      if (confirmClick != null) {
        customPopWindow.dissmiss();
        // Confirm is disabled because nothing is selected after a reset. The callback then gets a
        // null range and an empty list, not one empty string per group.
        tvConfirm.setEnabled(false);
        //同时设置开始，结束时间为空
        confirmClick.onConfirmClick(null, new ArrayList<>());
      }
    });
  }

  public IConfirmPickClick getConfirmClick() {
    return confirmClick;
  }

  public void setConfirmClick(IConfirmPickClick confirmClick) {
    this.confirmClick = confirmClick;
  }

  public void setCanBothLimit(boolean canBothLimit) {
    this.canBothLimit = canBothLimit;
  }

  public ITimePickClick getPickClick() {
    return pickClick;
  }

  public void setPickClick(ITimePickClick pickClick) {
    this.pickClick = pickClick;
  }

  /**
   * Joins the codes of the checked items with commas. For example, codes 0,1,2,3 with items 1 and
   * 3 checked and firstAll true give "1,3". With firstAll false and item 0 also checked, the
   * result is "0,1,3".
   */
  private String getString(ArrayList<SearchLimitTypeInnerBean> list, boolean firstAll) {
    int length = list.size();
    StringBuilder builder = new StringBuilder();
    for (int j = 0; j < length; j++) {
      SearchLimitTypeInnerBean innerBean = list.get(j);
      if (j == 0) {
        if (innerBean.isCheck) {
          if (firstAll) {
            // When the all-item is checked, the group counts as unrestricted and the method
            // returns "".
            break;
          }
          builder.append(innerBean.code);
          builder.append(",");
        }
      } else {
        if (innerBean.isCheck) {
          builder.append(innerBean.code);
          builder.append(",");
        }
      }
    }
    String s = builder.toString();
    // Removes the trailing comma. A blank result is skipped because substring(0, -1) on "" would
    // throw.
    if (!Strings.isBlank(s)) {
      s = s.substring(0, s.length() - 1);
    }
    return s;
  }

  /**
   * Must run before the popup is shown, as showPopView does. Both date fields call the same
   * callback with the current range, or with null when no range is chosen.
   */
  private void setViewData() {
    if (!timeType) {
      llTime.setVisibility(View.GONE);
    } else {
      llTime.setVisibility(View.VISIBLE);
      tvStartTime.setOnClickListener(view -> {
        if (pickClick != null) {
          pickClick.onTimePickClick(datePick);
        }
      });
      tvEndTime.setOnClickListener(view -> {
        if (pickClick != null) {
          pickClick.onTimePickClick(datePick);
        }
      });
    }
    if (CollectionVerify.isEffective(limitTypeBeans)) {
      int length = limitTypeBeans.size();
      for (int i = 0; i < length; i++) {
        SearchLimitTypeBean typeBean = limitTypeBeans.get(i);
        LimitTypeAdapter limitTypeAdapter = new LimitTypeAdapter(context);
        limitTypeAdapters.add(limitTypeAdapter);
        final ArrayList<SearchLimitTypeInnerBean> innerBeans = typeBean.list;
        // The group index chooses the grid: 0 uses the first grid, 1 the second, and every index
        // of 2 or more uses the third, each one replacing the previous adapter there.
        if (i == 0) {
          tvFirLimit.setVisibility(View.VISIBLE);
          firstGridView.setVisibility(View.VISIBLE);
          tvFirLimit.setText(typeBean.title);
          firstGridView.setAdapter(limitTypeAdapter);
          firstGridView.setOnItemClickListener((parent, view, position, id) -> onItemClick(typeBean, position, limitTypeAdapter, innerBeans, 0));
          // numHorSize becomes the grid's column count, for example 3 lays the options out three
          // per row.
          firstGridView.setNumColumns(typeBean.numHorSize);
        } else if (i == 1) {
          tvSedLimit.setVisibility(View.VISIBLE);
          sedGridView.setVisibility(View.VISIBLE);
          tvSedLimit.setText(typeBean.title);
          sedGridView.setAdapter(limitTypeAdapter);
          sedGridView.setOnItemClickListener((parent, view, position, id) -> onItemClick(typeBean, position, limitTypeAdapter, innerBeans, 1));
          sedGridView.setNumColumns(typeBean.numHorSize);
        } else {
          tvThdLimit.setText(typeBean.title);
          thdGrildView.setAdapter(limitTypeAdapter);
          thdGrildView.setOnItemClickListener((parent, view, position, id) -> onItemClick(typeBean, position, limitTypeAdapter, innerBeans, 1));
          thdGrildView.setNumColumns(typeBean.numHorSize);
        }
        // The adapter receives the bean's own list, so flags changed in onItemClick appear after
        // notifyDataSetChanged without copying data back.
        limitTypeAdapter.setData(innerBeans);
      }
    } else {
      // With no groups, every title and grid is hidden, leaving at most the date row.
      tvSedLimit.setVisibility(View.GONE);
      tvThdLimit.setVisibility(View.GONE);
      tvFirLimit.setVisibility(View.GONE);
      firstGridView.setVisibility(View.GONE);
      thdGrildView.setVisibility(View.GONE);
      sedGridView.setVisibility(View.GONE);
    }

  }

  /**
   * 切换点击项的选中状态；firstAll 为 true 时，第一项作为全选按钮
   */
  private void onItemClick(SearchLimitTypeBean bean, int position, LimitTypeAdapter adapter, ArrayList<SearchLimitTypeInnerBean> list, int tag) {
    // With firstAll set, position 0 works as select-all. Tapping it sets every item, itself
    // included, to the opposite of item 0's previous state. For example, with 4 items and item 0
    // unchecked, one tap checks all 4.
    boolean isFirstOneCheck = bean.firstAll;
    SearchLimitTypeInnerBean innerBean = list.get(position);
    boolean check = innerBean.isCheck();
    int size = list.size();
    if (position == 0) {
      if (isFirstOneCheck) {
        for (int i = 0; i < size; i++) {
          SearchLimitTypeInnerBean searchLimitTypeBean = list.get(i);
          searchLimitTypeBean.setCheck(!check);
          adapter.notifyDataSetChanged();
        }
      } else {
        innerBean.setCheck(!check);
        adapter.notifyDataSetChanged();
      }
    } else {
      // Item 0 follows the others. With 4 items where items 1 and 2 are checked, tapping item 3
      // checks all three, so item 0 becomes checked. Tapping item 1 afterwards clears both item 1
      // and item 0.
      if (isFirstOneCheck) {
        innerBean.setCheck(!check);
        boolean isAllCheck = true;//判断其他的点击为true时候，把第一个置为全选
        for (int i = 1; i < size; i++) {//第一个全选按钮不参与
          if (!list.get(i).isCheck) {
            isAllCheck = false;
            break;
          }
        }
        list.get(0).setCheck(isAllCheck);
        adapter.notifyDataSetChanged();
      } else {
        innerBean.setCheck(!check);
        adapter.notifyDataSetChanged();
      }
    }
    // Every toggle can change whether anything is selected, so the confirm state is recomputed
    // here.
    changeConfirmViewState();
  }

  /**
   * Confirm is enabled when a date range exists or when any item in any group is checked. The scan
   * stops at the first checked item, and if none is found the button is disabled.
   */
  private void changeConfirmViewState() {
    if (datePick != null) {
      tvConfirm.setEnabled(true);
    } else {
      int size = limitTypeBeans.size();
      for (int i = 0; i < size; i++) {
        ArrayList<SearchLimitTypeInnerBean> list = limitTypeBeans.get(i).getList();
        int size1 = list.size();
        for (int j = 0; j < size1; j++) {
          SearchLimitTypeInnerBean innerBean = list.get(j);
          if (innerBean.isCheck()) {
            tvConfirm.setEnabled(true);
            return;
          }
        }
      }
      tvConfirm.setEnabled(false);
    }
  }

  public ArrayList<SearchLimitTypeBean> getLimitTypeBeans() {
    return limitTypeBeans;
  }

  public void setLimitTypeBeans(ArrayList<SearchLimitTypeBean> limitTypeBeans) {
    this.limitTypeBeans = limitTypeBeans;
  }

  private void setTimeType(boolean timeType) {
    this.timeType = timeType;
  }

  /**
   * Refills the grids and then builds a full-width, content-height popup, shown directly below
   * belowView with no offset.
   */
  public void showPopView() {
    setViewData();
    customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
      .setView(showView)
      .setAnimationStyle(R.style.pop_animation)
      .setOnDissmissListener(() -> {
      })
      .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      .create();
    customPopWindow.showAsDropDown(belowView, 0, 0);
  }

  /**
   * Called by the owner once a range has been picked. datePick must be non-null because its
   * getters are called at once. Confirm is enabled unconditionally, since a range now exists.
   */
  public void changeSelectDate(RangeDateActivity.DatePickBack datePick) {
    this.datePick = datePick;
    tvStartTime.setText(datePick.getStartDate());
    tvEndTime.setText(datePick.getEndDate());
    tvConfirm.setEnabled(true);
  }

  /**
   * timeType defaults to true, so the date row is shown unless withTimeType(false) is called.
   */
  public static class PopLimitBuilder {
    private Context context;
    private View belowView;//定位点View
    private ArrayList<SearchLimitTypeBean> limitTypeBeans;
    private boolean canBothLimit;//是否可以同时开始结束时间
    private boolean timeType = true;//是否有开始，结束时间按钮
    private IConfirmPickClick confirmClick;//重置与确定按钮
    private ITimePickClick pickClick;//接收日期选择

    public static PopLimitBuilder aBody() {
      return new PopLimitBuilder();
    }

    public PopLimitBuilder withContext(Context context) {
      // Rejects any context that is not an Activity by throwing a RuntimeException.
      if (!(context instanceof Activity)) {
        throw new RuntimeException("请传递activity类型的context");
      }
      this.context = context;
      return this;
    }

    public PopLimitBuilder withBelowView(View belowView) {
      this.belowView = belowView;
      return this;
    }

    public PopLimitBuilder withTimeType(boolean timeType) {
      this.timeType = timeType;
      return this;
    }

    public PopLimitBuilder withLimitTypeBeans(ArrayList<SearchLimitTypeBean> limitTypeBeans) {
      this.limitTypeBeans = limitTypeBeans;
      return this;
    }

    public PopLimitBuilder withTimePickClick(ITimePickClick pickClick) {
      this.pickClick = pickClick;
      return this;
    }

    public PopLimitBuilder withConfirmClick(IConfirmPickClick confirmClick) {
      this.confirmClick = confirmClick;
      return this;
    }

    /**
     * Stores the flag in canBothLimit.
     */
    public PopLimitBuilder withSingleLimit(boolean canBothLimit) {
      this.canBothLimit = canBothLimit;
      return this;
    }

    /**
     * Only configures the helper; the caller must still call showPopView to display it.
     */
    public SearchLimitPopHelper build() {
      SearchLimitPopHelper searchLimitPopHandler = new SearchLimitPopHelper(context, belowView);
      searchLimitPopHandler.setLimitTypeBeans(limitTypeBeans);
      searchLimitPopHandler.setTimeType(timeType);
      searchLimitPopHandler.setPickClick(pickClick);
      searchLimitPopHandler.setCanBothLimit(canBothLimit);
      searchLimitPopHandler.setConfirmClick(confirmClick);
      return searchLimitPopHandler;
    }
  }

  /**
   * Receives the current range, or null when none has been chosen yet.
   */
  public interface ITimePickClick {
    void onTimePickClick(RangeDateActivity.DatePickBack pick);
  }

  /**
   * pick is null after a reset or when no date was chosen. list follows the order of the groups
   * and is empty after a reset.
   */
  public interface IConfirmPickClick {
    void onConfirmClick(RangeDateActivity.DatePickBack pick, ArrayList<String> list);
  }


  /**
   * Describes one group, shown as a title above a grid of checkable options.
   */
  public static class SearchLimitTypeBean {
    private int numHorSize;//列数
    private String title;//标题
    private boolean firstAll;//第一个是否为全选按钮
    private ArrayList<SearchLimitTypeInnerBean> list;//表格中内容

    public int getNumHorSize() {
      return numHorSize;
    }

    public void setNumHorSize(int numHorSize) {
      this.numHorSize = numHorSize;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public boolean isFirstAll() {
      return firstAll;
    }

    public void setFirstAll(boolean firstAll) {
      this.firstAll = firstAll;
    }

    public ArrayList<SearchLimitTypeInnerBean> getList() {
      return list;
    }

    public void setList(ArrayList<SearchLimitTypeInnerBean> list) {
      this.list = list;
    }
  }


  /**
   * Describes one option cell. code is the value placed in the joined string, and isCheck is
   * toggled by taps and cleared by reset.
   */
  public static class SearchLimitTypeInnerBean {
    private boolean isCheck;
    private String name;
    private int code;

    public SearchLimitTypeInnerBean(boolean isCheck, String name, int code) {
      this.isCheck = isCheck;
      this.name = name;
      this.code = code;
    }

    public boolean isCheck() {
      return isCheck;
    }

    public void setCheck(boolean check) {
      isCheck = check;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getCode() {
      return code;
    }

    public void setCode(int code) {
      this.code = code;
    }
  }
}
