/*
 * Shows a searchable, paged list of fleets that CarManager loads through a BaseLoadMoreHelper. A
 * search sets companyName, and getRequestBody sends it as the fleet-name filter on every page
 * request. Tapping an item does one of three things: in edit mode it toggles the item's check;
 * when launched with KEY_SELECT_FLEET true it returns the item as the result; otherwise it opens
 * FleetInfoActivity. showDeleteView switches edit mode on or off and swaps the bottom bars.
 * Checked items are joined into a comma-separated id string and deleted after a confirmation
 * dialog. A successful deletion or an OK result carrying data reloads the list through
 * listHelper.loadData().
 */
package com.teldevex.mortarcloud.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.CarManager;
import com.teldevex.model.oem.body.car.DeleteFleetBody;
import com.teldevex.model.oem.body.car.FleetListBody;
import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;

import java.util.Collection;

import rx.Observable;

/**
 * <pre>
 * Describe: 车队管理
 * </pre>
 */
public class FleetManagerActivity extends BaseLoadMoreActivity<FleetDto> {

	/**
	 * One key with two uses: a boolean flag in the launching intent that turns on select mode, and
	 * the key for the chosen FleetDto in the result intent.
	 */
	public final static String KEY_SELECT_FLEET = "key_select_fleet";
	/**
	 * Request code for every FleetInfoActivity launch. onActivityResult does not compare it, so
	 * any OK result that carries data triggers a reload.
	 */
	private final static int KEY_EDIT = 2000;

	@BindView(R.id.title_search_edt)
	EditText etSearch;
	@BindView(R.id.iv_clear)
	ImageView ivClear;
	@BindView(R.id.iv_limit)
	ImageView ivLimit;

	@BindView(R.id.tv_shelf_or_obtained)
	TextView tvBottomFirst;
	@BindView(R.id.tv_add)
	TextView tvBottomSed;
	@BindView(R.id.ll_delete)
	View llDelete;
	@BindView(R.id.iv_check)
	ImageView ivCheck;
	@BindView(R.id.ll_check)
	LinearLayout llCheck;
	@BindView(R.id.ll_bottom_behavior)
	View llBehavior;

	private FleetAdapter adapter;
	private TipDialog tipDialog;
	private String companyName;
	private boolean isCheckAll;
	private boolean isEdit;
	private boolean isSelectFleet;

	private BaseLoadMoreHelper<FleetDto> listHelper;
	private CarManager manager;

	@Override
	protected BaseLoadMoreRecyclerAdapter getAdapter() {
		// The adapter is kept in a field, and the click handlers, select-all and delete code all
		// read it, so they assume this method has already run.
		adapter = new FleetAdapter(mContext);
		adapter.setOnItemClickListener((view, position) -> {
			FleetDto item = adapter.getItem(position);
			// Edit mode takes priority: a tap only flips the check mark and recomputes the
			// select-all icon, and never navigates.
			if (isEdit) {
				item.setCheck(!item.isCheck());
				adapter.notifyItemChanged(position);
				dealSingleOrAllCheck();
				return;
			}

			if (isSelectFleet) {
				Intent data = new Intent();
				data.putExtra(KEY_SELECT_FLEET, item);
				setResult(RESULT_OK, data);
				finish();
				return;
			}

			Bundle bundle = new Bundle();
			// Only the oid is passed to the detail screen, under the key key_detail_id.
			bundle.putSerializable("key_detail_id", item.getOid());
			readyGoForResult(FleetInfoActivity.class, KEY_EDIT, bundle);

		});

		return adapter;
	}

	@Override
	protected void initViewsAndEvents(Bundle savedInstanceState) {
		super.initViewsAndEvents(savedInstanceState);
		EditTextHelper.initDeleteAble(etSearch, ivClear);

		setBoldTitle(getString(R.string.s_fleet_manager_title));
		etSearch.setHint(getString(R.string.s_hint_fleet_search));
		tvBottomSed.setText(getString(R.string.s_add_fleet_bottom));
		// Defaults to false, so a plain launch opens the detail screen on tap.
		isSelectFleet = getIntent().getBooleanExtra(KEY_SELECT_FLEET, false);
		manager = new CarManager();
		// Created after manager because load() calls manager on every page request.
		listHelper = new BaseLoadMoreHelper<FleetDto>(this, this) {
			@Override
			protected Observable<? extends Collection<FleetDto>> load(int PageIndex, int PageSize) {
				return manager.getFleetList(getRequestBody(PageIndex, PageSize));
			}
		};
		listHelper.loadData();
		// companyName is read only when the search action fires, so text typed without pressing
		// search never reaches the request body. Returning false for other actions leaves them to
		// default handling.
		etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
			if (i == EditorInfo.IME_ACTION_SEARCH) {
				companyName = etSearch.getText().toString();
				if (listHelper != null)
					listHelper.loadData();

				KeyBordUtils.hideKeyboard(etSearch);
				return true;
			}
			return false;
		});
		llCheck.setOnClickListener(view -> {
			Collection<FleetDto> data = adapter.getData();
			// Flips the flag and applies it to every loaded item, so "select all" covers only the
			// pages fetched so far.
			isCheckAll =!isCheckAll;
			for (FleetDto dto : data) {
				dto.setCheck(isCheckAll);
			}

			ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
			adapter.notifyDataSetChanged();
		});
	}

	/**
	 * Page numbers are sent as strings. companyName stays null until the first search, so early
	 * requests carry a null fleet name.
	 */
	private FleetListBody getRequestBody(int PageIndex, int PageSize) {
		FleetListBody.FleetListBodyBuilder builder = FleetListBody.FleetListBodyBuilder.aFleetListBody();
		builder.withPageSize(String.valueOf(PageSize));
		builder.withPageIndex(String.valueOf(PageIndex));
		builder.withFleetName(companyName);
		return builder.build();
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_resource_management;
	}

	/**
	 * Sets isCheckAll only if every loaded item is checked, and an empty list leaves it true. For
	 * example, three items with one unchecked give false and the normal checkbox icon.
	 */
	private void dealSingleOrAllCheck() {
		Collection<FleetDto> data = adapter.getData();
		boolean all = true;
		for (FleetDto dto : data) {
			if (!dto.isCheck()) {
				all = false;
				break;
			}
		}
		isCheckAll = all;
		ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
	}

	@Override
	protected void scrollLoadMore() {
		if (listHelper != null) listHelper.loadDataMore();
	}

	@Override
	protected void pullLoad() {
		if (listHelper != null) listHelper.loadData();
	}

	@OnClick(R.id.tv_add)
	public void onAddClick(View view) {
		readyGoForResult(FleetInfoActivity.class, KEY_EDIT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A missing intent or a non-OK result code, such as the user backing out, skips the
		// reload.
		if (data == null || resultCode != RESULT_OK) return;


		if (listHelper != null) listHelper.loadData();
	}

	@OnClick(R.id.tv_shelf_or_obtained)
	public void onShowDelete(View view) {
		showDeleteView(true);
	}

	@OnClick(R.id.tv_cancel)
	public void onCancelDelete(View view) {
		showDeleteView(false);
	}

	@OnClick(R.id.btn_delete)
	public void onDeleteClick(View view) {
		Collection<FleetDto> data = adapter.getData();
		StringBuilder builder = new StringBuilder();
		// Collects the oid of each checked item followed by a comma, e.g. "12,15,".
		for (FleetDto dto : data) {
			if (dto.isCheck()) {
				builder.append(dto.getOid());
				builder.append(",");
			}
		}
		String id = builder.toString();
		// No checked items leaves the builder empty, so a toast is shown and nothing is sent.
		if (Strings.isBlank(id)) {
			showMsg(getString(R.string.s_delete_toast));
			return;
		}

		// drop the trailing separator
		id = id.substring(0, id.length() - 1);
		// After trimming, "12,15," becomes "12,15". A final local is needed because the lambda
		// below captures it.
		final String fleetIds = id;
		// The dialog is reused, but its confirm listener is replaced on each call so confirming
		// deletes the ids from this click.
		if (tipDialog == null) {
			tipDialog = new TipDialog(this);
		}
		tipDialog.setOnConfirmListener(tipDialog -> deleteCommit(fleetIds));

		tipDialog.show();
		tipDialog.hideTitle();
		tipDialog.setContent(getString(R.string.s_confirm_delete_tip));
	}

	private void deleteCommit(String fleetIds) {
		DeleteFleetBody body = DeleteFleetBody.DeleteFleetBodyBuilder.aDeleteFleetBody()
				.withFleetIds(fleetIds)
				.build();
		showLoading(true);
		manager.deleteFleet(body).subscribe(new BaseActivity.BaseObserver<Object>() {
			@Override
			public void onNext(Object o) {
				super.onNext(o);
				showMsg(getString(R.string.s_success));
				// After a successful delete the list is reloaded, while edit mode and the delete
				// bar stay as they were.
				if (listHelper != null) listHelper.loadData();
			}
		});
	}

	private void showDeleteView(boolean isEdit) {
		// The parameter shadows the field, so the assignment is what stores the mode the
		// item-click handler reads.
		this.isEdit = isEdit;
		llBehavior.setVisibility(isEdit ? View.GONE : View.VISIBLE);
		llDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
		// The adapter is told the mode and fully redrawn so every row updates its checkbox
		// display.
		adapter.isEdit(isEdit);
		adapter.notifyDataSetChanged();
	}
}
