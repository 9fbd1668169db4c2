/*
 * Shows a paged list of cars that is loaded through ExternalBusinessManager.scmCarList and
 * filtered by the plate typed in the search box. Tapping a row opens CarInfoActivity for that car,
 * and the add button opens it empty. In delete mode, set by showDeleteView, a tap toggles the
 * row's check mark instead. The checked ids are joined into one comma-separated string and sent to
 * the batch-delete call after the user confirms in a dialog. A search, a pull, a successful delete
 * or an OK result from CarInfoActivity each reload the list through listHelper.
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

import com.teldevex.model.oem.ExternalBusinessManager;
import com.teldevex.model.oem.body.DriverIdBody;
import com.teldevex.model.oem.body.ScmCarListBody;
import com.teldevex.model.oem.domain.ScmCarListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.ui.utils.TipDialog;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.Collection;

import rx.Observable;

public class CarManagerActivity extends BaseLoadMoreActivity<ScmCarListItemDto> {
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
    @BindView(R.id.ll_bottom_behavior)
    View llBehavior;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_delete)
    View llDelete;
    /**
     * Created in initViewsAndEvents; the null checks elsewhere guard calls made before it exists.
     */
    private BaseLoadMoreHelper<ScmCarListItemDto> listHelper;

    private ExternalBusinessManager manager;
    /**
     * Plate filter read by getRequestBody. It is null until the first search and changes only when
     * the search action is pressed, not while typing.
     */
    private String plate;
    private CarAdapter adapter;
    private TipDialog tipDialog;
    /**
     * Request code used both for editing an existing car and for adding one.
     */
    private static final int KEY_EDIT = 2000;
    /**
     * True while the delete panel is shown; it decides whether a row tap toggles a check mark or
     * opens the detail screen.
     */
    private boolean isEdit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_resource_management;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        EditTextHelper.initDeleteAble(etSearch, ivClear);
        etSearch.setHint(getString(R.string.s_hint_car_search));
        setBoldTitle(getString(R.string.s_car_manager_title));
        tvBottomSed.setText(getString(R.string.s_add_car_bottom));
        manager = new ExternalBusinessManager();
        // Each page request builds its body from the index and size the helper supplies plus the
        // current plate.
        listHelper = new BaseLoadMoreHelper<ScmCarListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ScmCarListItemDto>> load(int requestIndex, int currentPageSize) {
                return manager.scmCarList(getRequestBody(requestIndex, currentPageSize));
            }
        };
        // Initial load, with plate still null.
        listHelper.loadData();
        // Only the search action is consumed (returns true); other editor actions return false and
        // get default handling.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                plate = etSearch.getText().toString();
                if (listHelper != null) {
                    listHelper.loadData();
                }
                KeyBordUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
        // Select-all flips isCheckAll and applies it to every item loaded so far, then redraws all
        // rows and the header check icon.
        llCheck.setOnClickListener(view -> {
            Collection<ScmCarListItemDto> data = adapter.getData();
            isCheckAll = !isCheckAll;
            for (ScmCarListItemDto dto : data) {
                dto.setCheck(isCheckAll);
            }
            ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Whether every loaded item is checked. It is flipped by select-all and recomputed by
     * dealSingleOrAllCheck after single toggles.
     */
    private boolean isCheckAll;

    /**
     * Example: page index 2, size 20, plate "AB1" gives a body with those three values; before any
     * search, plate is passed as null.
     */
    private ScmCarListBody getRequestBody(int requestIndex, int currentPageSize) {
        ScmCarListBody.ScmCarListBodyBuilder builder = ScmCarListBody.ScmCarListBodyBuilder.aScmCarListBody();
        builder.withPageSize(currentPageSize);
        builder.withPageIndex(requestIndex);
        builder.withPlate(plate);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // A new CarAdapter is created on each call and stored in adapter, which every other
        // handler here reads.
        adapter = new CarAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            if (isEdit) {
                //编辑删除
                ScmCarListItemDto item = adapter.getItem(position);
                // Only the tapped row is redrawn, then the header check icon is recomputed from
                // all rows.
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);
                dealSingleOrAllCheck();

            } else {
                ScmCarListItemDto item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // Editing passes the car's oid under "key_id"; onAddClick passes no bundle.
                bundle.putSerializable("key_id", item.getOid());
                readyGoForResult(CarInfoActivity.class, KEY_EDIT, bundle);
            }
        });
        return adapter;
    }

    /**
     * 检测是否选择了全部或单个
     */
    private void dealSingleOrAllCheck() {
        // Starts true, so an empty list counts as fully checked and shows the selected icon.
        boolean isAll = true;
        //全选
        for (ScmCarListItemDto dto : adapter.getData()) {
            if (!dto.isCheck()) {
                isAll = false;
                break;
            }
        }
        isCheckAll = isAll;
        ivCheck.setImageResource(isCheckAll ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    @Override
    protected void scrollLoadMore() {
        if (null != listHelper) {
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (null != listHelper) {
            listHelper.loadData();
        }
    }

    @OnClick(R.id.tv_add)
    public void onAddClick(View view) {
        readyGoForResult(CarInfoActivity.class, KEY_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK with a non-null intent; a cancel or an OK without data leaves
        // the list as it is. requestCode is not compared.
        if (data != null && resultCode == RESULT_OK) {
            if (null != listHelper) {
                listHelper.loadData();
            }
        }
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
        // Each checked item appends its oid and a comma. For example, checked oids 5 and 9 give
        // "5,9," and are trimmed below to "5,9".
        Collection<ScmCarListItemDto> data = adapter.getData();
        StringBuilder builder = new StringBuilder();
        for (ScmCarListItemDto dto : data) {
            if (dto.isCheck()) {
                builder.append(dto.getOid());
                builder.append(",");
            }
        }
        final String ids = builder.toString();
        // With nothing checked the string is empty, so this returns before the substring, which
        // would fail on length 0.
        if (Strings.isBlank(ids)) {
            showMsg(getString(R.string.s_delete_toast));
            return;
        }
        // drop the trailing comma
        final String idsWithoutComma = ids.substring(0, ids.length() - 1);
        // The dialog is reused, but its confirm listener is replaced on every tap so it always
        // deletes the latest selection.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        tipDialog.setOnConfirmListener(v ->
                deleteCommit(idsWithoutComma));
        tipDialog.show();
        tipDialog.hideTitle();
        tipDialog.setContent(getString(R.string.s_confirm_delete_tip));

    }

    private void deleteCommit(String ids) {
        // The comma-separated car ids are sent in the driverId field of the body.
        DriverIdBody body = DriverIdBody.DriverIdBodyBuilder.aDriverIdBody()
                .withDriverId(ids).build();
        showLoading(true);
        manager.scmCarBatchDeleteCar(body)
                .subscribe(new BaseActivity.BaseObserver<ApiDataResult>() {
                    @Override
                    public void onNext(ApiDataResult result) {
                        super.onNext(result);
                        showMsg(result.getMsg());
                        if (listHelper != null) {
                            listHelper.loadData();
                        }
                    }
                });
    }

    /**
     * Swaps the bottom bar for the delete panel or back, and redraws every row because edit mode
     * changes how each one looks; check states and isCheckAll are left unchanged.
     */
    private void showDeleteView(boolean isSho) {
        isEdit = isSho;
        llBehavior.setVisibility(isSho ? View.GONE : View.VISIBLE);
        llDelete.setVisibility(isSho ? View.VISIBLE : View.GONE);
        adapter.isEdit(isSho);
        adapter.notifyDataSetChanged();
    }
}
