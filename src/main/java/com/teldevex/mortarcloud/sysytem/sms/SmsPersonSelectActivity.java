/*
 * Lists the people available for one SMS group, filtered by a search keyword. Each person is
 * ticked if their oid is in the group's current selection. Taps keep updateMap in step with the
 * ticks, so a selection survives new searches. On submit, it builds the group's new person list,
 * puts it into the whole detail, and uploads the detail as JSON. On success it returns RESULT_OK
 * and closes. The intent extras must be read and manager set before loadData, because the load
 * reads updateMap, type and manager.
 */
package com.teldevex.mortarcloud.sysytem.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.google.gson.Gson;
import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.account.UpdateSmsBody;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.SmsDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 短信配置人员类型编辑
 */
public class SmsPersonSelectActivity extends BaseLoadListActivity<PersonDto> {
    /**
     * These extra keys are shared with SmsActivity, which writes them when it opens this screen.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_SELECT_DATA = "key_data";
    public static final String KEY_OLD_DATA = "key_old_data";

    @Override protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @BindView(R.id.btn_commit) Button btnCommit;

    /**
     * 编辑类型
     */
    private String type;
    /**
     * 之前一开始选择的数据
     */
    private HashMap<String, HashMap<String, String>> oldMap;
    /**
     * 需要更新的集合
     */
    private HashMap<String, String> updateMap;
    /**
     * 展示在界面上的数据
     */
    private SmsDetailDto smsDetailDto;

    @Override protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint(getString(R.string.s_personnel_search_title));
        btnCommit.setText("确定");
        // The helper's load() uses this manager, so it must be set before loadData on the next
        // lines.
        manager = new AccountManager();
        btnCommit.setVisibility(View.VISIBLE);
        // The type selects which group commit replaces. A value other than the five keys leaves
        // smsDetailDto unchanged, but it is still uploaded.
        type = getIntent().getStringExtra(KEY_TYPE);
        oldMap = (HashMap<String, HashMap<String, String>>) getIntent().getSerializableExtra(KEY_SELECT_DATA);
        smsDetailDto = getIntent().getParcelableExtra(KEY_OLD_DATA);
        // The selection by oid, with each person's name. Taps keep it up to date, so it also
        // holds the selected people that the last search hides.
        updateMap = oldMap.get(type);

        helper = new BaseLoadListHelper<PersonDto>(this, this) {
            @Override protected Observable<? extends Collection<PersonDto>> load() {
                // Each load asks for people by the current keyword and type. Then it ticks every
                // person whose oid is in updateMap, so ticks survive reloads and searches.
                return manager.getSmsPersonManager(getBody()).map(new Func1<List<PersonDto>, Collection<PersonDto>>() {
                    @Override public Collection<PersonDto> call(List<PersonDto> users) {
                        if (CollectionVerify.isEffective(users)) {
                            int size = users.size();
                            for (int i = 0; i < size; i++) {
                                PersonDto u = users.get(i);
                                if (updateMap.containsKey(u.getOid())) {
                                    u.setCheck(true);
                                }
                            }
                        }
                        return users;
                    }
                });
            }
        };
        // The first load runs with keyWord still null, before any search.
        loadData();

        // 提交
        btnCommit.setOnClickListener(v -> {
            // The people in the list, as filtered by the last search, come first, then the
            // selected people that the search hides.
            List<PersonDto> data = adapter.getData();
            // If the shown list is empty, only a message appears and nothing is uploaded, even
            // when updateMap still holds selected people.
            if (CollectionVerify.isEffective(data)) {
                int size = data.size();
                // Starts from every selected person and removes each oid shown in the list. What
                // is left is the selected people the search hides. Example: selection {a, b, c}
                // and list [a ticked, d unticked] give list [a], then b and c from hidden.
                HashMap<String, String> hidden = new HashMap<>(updateMap);
                // 生成短信人员列表
                ArrayList<SmsDetailDto.SmsPersonDto> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    PersonDto p = data.get(i);
                    hidden.remove(p.getOid());
                    if (p.isCheck()) {
                        SmsDetailDto.SmsPersonDto smsPersonDto = new SmsDetailDto.SmsPersonDto();
                        smsPersonDto.setName(p.getName());
                        smsPersonDto.setOid(p.getOid());
                        list.add(smsPersonDto);
                    }
                }
                // These follow HashMap iteration order, not the server's order.
                for (Map.Entry<String, String> p : hidden.entrySet()) {
                    SmsDetailDto.SmsPersonDto smsPersonDto = new SmsDetailDto.SmsPersonDto();
                    smsPersonDto.setName(p.getValue());
                    smsPersonDto.setOid(p.getKey());
                    list.add(smsPersonDto);
                }
                // 根据不同的类型,保存数据
                commit(list);
            } else {
                showMsg("暂无人员");
            }
        });
    }

    @Override
    protected void loadData() {
        // helper is null until initViewsAndEvents creates it, so earlier calls do nothing.
        if (helper != null) {
            helper.loadData();
        }
    }

    /**
     * Holds the last search text and is null until the first search. getBody reads it on every
     * load.
     */
    private String keyWord = null;
    private AccountManager manager;
    private BaseLoadListHelper<PersonDto> helper;

    /**
     * 参数体
     */
    private RequestListBody getBody() {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthKeyWord(keyWord);
        builder.withType(type);
        return builder.build();
    }

    /**
     * Replaces only the edited group in the detail passed in by SmsActivity; the other four groups
     * are uploaded exactly as they came.
     */
    private void commit(ArrayList<SmsDetailDto.SmsPersonDto> dispatch) {
        if ("dispatch".equals(type)) {
            smsDetailDto.setDispatch(dispatch);
        } else if ("centralControl".equals(type)) {
            smsDetailDto.setCentralControl(dispatch);
        } else if ("laboratory".equals(type)) {
            smsDetailDto.setLaboratory(dispatch);
        } else if ("purchase".equals(type)) {
            smsDetailDto.setPurchase(dispatch);
        } else if ("finance".equals(type)) {
            smsDetailDto.setFinance(dispatch);
        }

        showLoading(true);
        AccountManager accountManager = new AccountManager();
        // The whole detail, with all five groups, is serialized by Gson into the single data field
        // of the update body.
        String s = new Gson().toJson(smsDetailDto);
        accountManager.updateSms(UpdateSmsBody.UpdateSmsBodyBuilder.anUpdateSmsBody().withData(s).build())
                .subscribe(new BaseActivity.BaseObserver<Object>() {
                    @Override public void onNext(Object o) {
                        super.onNext(o);
                        showMsg(getString(R.string.s_success));

                        // The empty Intent still makes the data argument non-null, which
                        // SmsActivity requires before it reloads.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        SmsPersonnelSelectAdapter adapter = new SmsPersonnelSelectAdapter(this);
        // A tap flips the person's tick and mirrors it into updateMap: added as oid to name, or
        // removed. Then it redraws just that row so the checkbox icon follows.
        adapter.setOnItemClickListener((view, position) -> {
            PersonDto item = adapter.getItem(position);
            item.setCheck(!item.isCheck());
            if (item.isCheck()) {
                updateMap.put(item.getOid(), item.getName());
            } else {
                updateMap.remove(item.getOid());
            }
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before reloading, because getBody reads it during the load; ticks
        // come back from updateMap.
        keyWord = keyword;
        if (helper != null) {
            helper.loadData();
        }
    }

}
