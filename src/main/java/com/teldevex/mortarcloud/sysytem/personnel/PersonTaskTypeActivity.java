/*
 * Lets the user tick any number of pending-task types, loaded in one unpaged request, and returns
 * them to the caller. initViewsAndEvents builds one signed RequestBody and wraps
 * AccountManager.getPersonTaskType in a BaseLoadListHelper. The overridden loadData hook hands off
 * to that helper. A tap flips a row's check flag; the commit button collects the flagged rows,
 * prompts when there are none, and otherwise returns them with RESULT_OK under KEY_BACK_DATA.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.PersonTaskTypeDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * 描述：选择待办任务类型
 */
public class PersonTaskTypeActivity extends BaseLoadListActivity<PersonTaskTypeDto> {

    @BindView(R.id.btn_commit)
    Button btnCommit;

    private PersonTaskAdapter adapter;

    private BaseLoadListHelper<PersonTaskTypeDto> helper;

    /**
     * Extra key for the result; its value is the List of checked PersonTaskTypeDto, cast to
     * Serializable.
     */
    public static final String KEY_BACK_DATA = "key_back_data";

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        emptyView.setVisibility(View.VISIBLE);
        setBoldTitle("待办任务类型");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("确定");

        AccountManager accountManager = new AccountManager();

        // The sign is computed from the body itself, and this same signed body is reused for every
        // load.
        RequestBody body = new RequestBody();
        body.setSign(RequestBody.getParameterSign(body));

        // load() takes no page arguments, so each call fetches the full list of task types.
        helper = new BaseLoadListHelper<PersonTaskTypeDto>(this, this) {
            @Override
            protected Observable<? extends Collection<PersonTaskTypeDto>> load() {
                return accountManager.getPersonTaskType(body);
            }
        };

        // Must come after the helper is assigned, because loadData dereferences the helper.
        loadData();

        btnCommit.setOnClickListener(v -> dealCommitEvent());
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new PersonTaskAdapter(this);
        // Only the tapped row's flag changes, so only that position is redrawn.
        adapter.setOnItemClickListener((view, position) -> {
            PersonTaskTypeDto dto = adapter.getItem(position);
            dto.setCheck(!dto.isCheck());
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        helper.loadData();
    }

    private void dealCommitEvent() {
        Collection<PersonTaskTypeDto> data = adapter.getData();
        List<PersonTaskTypeDto> typeDto = new ArrayList<>();
        for (PersonTaskTypeDto dto : data) {
            if (dto.isCheck()) {
                typeDto.add(dto);
            }
        }
        // With nothing ticked, the user sees the s_choose_last_one_toast string, no result is set
        // and the screen stays open.
        if (typeDto.size() == 0) {
            showMsg(getString(R.string.s_choose_last_one_toast));
            return;
        }
        Intent intent = new Intent();
        // The cast holds because ArrayList is Serializable; the elements must also be serializable
        // for the intent to carry them.
        intent.putExtra(KEY_BACK_DATA, (Serializable)typeDto);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }
}
