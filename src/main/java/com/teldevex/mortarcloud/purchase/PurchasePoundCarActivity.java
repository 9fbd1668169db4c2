/*
 * Lists vehicles from one unpaged request and returns the tapped one to the caller under
 * KEY_BACK_DATA. The adapter's last row opens InputCarNumActivity instead; the plate number typed
 * there comes back through onActivityResult, is wrapped in a new PurchasePoundCarDto with only
 * carNo set, and is returned under the same key.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.PurchasePoundCarDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.purchase.adapter.ChooseCarAdapter;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.Collection;

import rx.Observable;

public class PurchasePoundCarActivity extends BaseLoadListActivity<PurchasePoundCarDto> {


    @BindView(R.id.btn_commit)
    Button btnCommit;
    private BaseLoadListHelper<PurchasePoundCarDto> helper;
    private ChooseCarAdapter adapter;

    /**
     * 返回的数据
     */
    public static final String KEY_BACK_DATA = "key_back_data";
    /**
     * 输入车牌请求码
     */
    private static final int REQUEST_NUM_CODE = 2000;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择车辆");
        PurchaseManager manager = new PurchaseManager();
        RequestBody body = new RequestBody();
        // Signed once; every reload reuses this body.
        body.setSign(RequestBody.getParameterSign(body));
        helper = new BaseLoadListHelper<PurchasePoundCarDto>(this, this){
            @Override
            protected Observable<? extends Collection<PurchasePoundCarDto>> load() {
                return manager.purchasePoundCar(body);
            }
        };
        loadData();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new ChooseCarAdapter(this);
        adapter.setOnItemClickListener((v, position) -> {
            // Fetched before the position check, so for the last row the value is read but not
            // used.
            PurchasePoundCarDto data = adapter.getItem(position);
            // The last position always means adding a plate, whatever data that row holds.
            if (position == adapter.getItemCount() - 1){
                //去添加车牌
                readyGoForResult(InputCarNumActivity.class, REQUEST_NUM_CODE);
            }else {
                Intent intent = new Intent();
                intent.putExtra(KEY_BACK_DATA,data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        helper.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled plate entry leaves the vehicle list open.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        // The request code is not checked, so any OK result with data is treated as a plate entry;
        // a missing key_num leaves carNo null.
        String num = data.getStringExtra("key_num");
        PurchasePoundCarDto dto = new PurchasePoundCarDto();
        dto.setCarNo(num);
        Intent intent = new Intent();
        intent.putExtra(KEY_BACK_DATA,dto);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }
}
