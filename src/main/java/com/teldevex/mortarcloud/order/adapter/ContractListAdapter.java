package com.teldevex.mortarcloud.order.adapter;

import android.content.Context;

import com.teldevex.mortarcloud.external.adapter.ContractManagementAdapter;

/**
 * Contracts an order can be placed on: the same rows as the contract management list (name, site,
 * contract number, status and sign time), paged.
 */
public class ContractListAdapter extends ContractManagementAdapter {

    /**
     * Adds nothing. Rows, paging and binding all come from ContractManagementAdapter.
     */
    public ContractListAdapter(Context context) {
        super(context);
    }
}
