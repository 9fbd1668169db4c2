/*
 * Shows the ratio history for one record, whose id comes from the launching extras. Loading runs
 * through a BaseLoadListHelper whose load() asks RatioManager for the list, using a request body
 * that carries only that id. The activity's own loadData is left empty. The adapter built here
 * handles two clicks: tapping a row header expands or collapses it, and the change action opens
 * EditRatioActivity with the same id and basic flag. A RefreshRatioEvent on the event bus reloads
 * the list through the same helper.
 */
package com.teldevex.mortarcloud.ratio;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.selsatra.model.base.event.RefreshRatioEvent;

import java.util.Collection;

import rx.Observable;

public class ViewRatioActivity extends BaseLoadListActivity<RatioDto> {

    /**
     * Extra keys for this screen; KEY_ID and KEY_IS_BASIC are also put into the bundle passed on
     * to EditRatioActivity.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_IS_CONTROL = "key_control";
    public static final String KEY_IS_BASIC = "key_basic";

    @BindView(R.id.btn_edit)
    View btnEdit;

    private RatioManager manager;
    private boolean isControl;
    private boolean isBasic;
    private String id;
    private BaseLoadListHelper<RatioDto> helper;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        id = extras.getString(KEY_ID);
        // Absent flags read as false, so a plain launch shows the change action on the first row
        // and forwards isBasic as false.
        isControl = extras.getBoolean(KEY_IS_CONTROL);
        isBasic = extras.getBoolean(KEY_IS_BASIC,false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle(getString(R.string.s_view_ratio_detail_title));
        // Pull-to-refresh is turned off; the list reloads only on the first load and on
        // RefreshRatioEvent.
        refreshLayout.setEnabled(false);

        // The cast expects the list's default animator. With change animations off,
        // notifyItemChanged after an expand toggle redraws the row in place with no cross-fade.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) listRV.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        manager = new RatioManager();
        // The manager must be set before this helper loads, because load() reads it each time it
        // runs.
        helper = new BaseLoadListHelper<RatioDto>(this, this) {
            @Override
            protected Observable<? extends Collection<RatioDto>> load() {
                return manager.getHisRatioManager(getBody());
            }
        };

        // First load; each later reload also goes through helper.loadData().
        helper.loadData();
    }

    /**
     * Builds the detail request with the activity's id as its only field, read fresh on every
     * load.
     */
    private RequestDetailBody getBody(){
        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);
        return builder.build();
    }

    /**
     * Left empty because loading runs through the helper, not through this base-class hook.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {

        ViewRationAdapter adapter = new ViewRationAdapter(this);
        adapter.setIsControl(isControl);
        // Flips the tapped item's expand flag and rebinds that one row; onBindViewHolder then
        // shows or hides its detail grid.
        adapter.setOnItemChildClickListener(position ->{
            RatioDto item = adapter.getItem(position);
            item.setExpand(!item.isExpand());
            this.adapter.notifyItemChanged(position);
        });

        adapter.setOnChangeClick(v ->{
            // With no id there is nothing to edit, so the click does nothing.
            if (!Strings.isBlank(id)){
                Bundle bundle = new Bundle();
                bundle.putString(KEY_ID,id);
                bundle.putBoolean(KEY_IS_BASIC,isBasic);
                readyGo(EditRatioActivity.class,bundle);
            }
        });
        return adapter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_view_ratio;
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // The helper is set only in initViewsAndEvents; an event that arrives before that is
        // ignored, and any other event type only reaches the superclass.
        if (event instanceof RefreshRatioEvent){
            if (helper != null){
                helper.loadData();
            }
        }
    }
}
