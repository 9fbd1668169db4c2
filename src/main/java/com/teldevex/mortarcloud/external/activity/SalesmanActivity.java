/*
 * Loads every salesman in one request and lets the user check several. Check state lives in the
 * adapter's checked set of row positions. A tap toggles a position and rebinds the row,
 * onBindViewHolder draws the box from the set, and setData empties it whenever new rows arrive.
 * onConfirm walks the rows in order, collects the checked items, wraps them in SelectSellerDtos
 * and returns them, refusing an empty choice.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.SelectSellerDtos;
import com.teldevex.model.oem.domain.SellerDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Picks one or more salesmen for a contract: a tap checks or unchecks a row, and the confirm
 * button hands the checked ones back under "select_salesman".
 */
public class SalesmanActivity extends BaseLoadListActivity<SellerDto> {

    private SalesmanAdapter adapter;
    private BaseLoadListHelper<SellerDto> loadListHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sellar;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择业务员");
        ContactManager manager = new ContactManager();
        loadListHelper = new BaseLoadListHelper<SellerDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SellerDto>> load() {
                RequestBody body = new RequestBody();
                // Each load builds a fresh body and gives it a fresh sign.
                body.setSign(RequestBody.getParameterSign(body));
                return manager.salesPersonList(body);
            }
        };
        loadListHelper.loadData();
        // The confirm view is part of this screen's layout, not of the list rows.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirm());
    }

    private void onConfirm() {
        ArrayList<SellerDto> checked = new ArrayList<>();
        // Walking positions from 0 upward keeps the result in list order, not in the order rows
        // were checked. Example: checking rows 3 then 1 returns item 1 then item 3.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.checked.contains(i)) {
                checked.add(adapter.getItem(i));
            }
        }
        if (checked.isEmpty()) {
            showMsg("请选择业务员");
            return;
        }
        SelectSellerDtos sellers = new SelectSellerDtos();
        sellers.setSellerDtos(checked);
        Intent intent = new Intent();
        intent.putExtra("select_salesman", sellers);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new SalesmanAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            // Set.remove returns false when the position was not in the set, so one call both
            // tests and unchecks. Example: the first tap on row 2 gets false and adds 2; the
            // second tap gets true and 2 is gone.
            if (!adapter.checked.remove(position)) {
                adapter.checked.add(position);
            }
            // Only this row is rebound, so its box is redrawn from the updated set.
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    /**
     * A reload clears the checks, since positions may then name other salesmen.
     */
    static class SalesmanAdapter extends BaseRecyclerAdapter<SellerDto, SalesmanAdapter.SalesmanViewHolder> {

        /**
         * Holds checked row positions; as a set it holds each position at most once.
         */
        final Set<Integer> checked = new HashSet<>();

        SalesmanAdapter(Context context) {
            super(context);
        }

        @Override
        public void setData(List<? extends SellerDto> data) {
            // Cleared before the new data is stored, so no bind of the new rows sees old checks.
            checked.clear();
            super.setData(data);
        }

        @NonNull
        @Override
        public SalesmanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SalesmanViewHolder(inflater.inflate(R.layout.item_sms_personnel_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SalesmanViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.tvName.setText(getItem(position).getName());
            // Set on every bind because a recycled holder still shows the image from its last row.
            holder.ivCheck.setImageResource(checked.contains(position) ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
        }

        static class SalesmanViewHolder extends RecyclerView.ViewHolder {

            final TextView tvName;
            final ImageView ivCheck;

            SalesmanViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.item_tv_name);
                ivCheck = itemView.findViewById(R.id.item_iv_check);
                // The row layout's picture view is hidden; this list shows only a name and a check
                // box.
                itemView.findViewById(R.id.item_iv_pic).setVisibility(View.GONE);
            }
        }
    }
}
