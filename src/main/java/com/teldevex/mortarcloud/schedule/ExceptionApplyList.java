/*
 * Lists the exception actions for one production plan and sends each tap to its screen. The plan
 * detail arrives in the extras under KEY_DATA. initViewsAndEvents hides the cancel-quantity entry
 * in some plan states. onBtnClick opens the matching screen with either the whole plan or only its
 * id. Only the cancel-quantity screen is started for a result; an OK result from it posts a
 * refresh event and then closes this screen.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：
 * 异常页面
 */

public class ExceptionApplyList extends BaseActivity {

    /**
     * Key under which callers pass the plan. It differs from the "key_data" string this screen
     * uses when it forwards the plan onward.
     */
    public static final String KEY_DATA = "KEY_SELECT_DATA";
    @BindView(R.id.ll_cancel_production_quantity)
    LinearLayoutCompat llCancelProductionQuantity;
    private ProducePlanDetailDto detailDto;
    /**
     * 取消生产数量的请求码
     */
    private static final int KEY_CANCEL_CODE = 2000;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        detailDto = (ProducePlanDetailDto) extras.getSerializable(KEY_DATA);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exception_type_list;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("异常处理");
        //0待接单 1已接单/待下发  2待生产/待装货 3 生产中/装货中 4生产/装货完成 5已拒单
        int state = detailDto.getState();
        //0取消待审核；1同意2拒绝
        int cancelState = detailDto.getCancelState();
        // Hidden when state is 2, or when state is 3 and cancelState is 2. State 3 with
        // cancelState 0 or 1 keeps the entry, and so does state 4. detailDto must be non-null
        // here.
        if (state == 2 || (state == 3 && cancelState == 2)) {
            //隐藏取消生产数量入口
            llCancelProductionQuantity.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ll_abnormal_recall, R.id.ll_cancel_production_quantity, R.id.ll_car_exception, R.id.ll_product_downgrade})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            // Recall and downgrade both open ExceptionTaskActivity with the plan id and no result;
            // the two differ only in which row was tapped.
            case R.id.ll_abnormal_recall:
                Bundle bundle = new Bundle();
                // This bundle carries the plan's id to the next screen.
                bundle.putString(ExceptionTaskActivity.KEY_PRODUCT_ID, detailDto == null ? null : detailDto.getOid());
                readyGo(ExceptionTaskActivity.class, bundle);
                break;
            case R.id.ll_cancel_production_quantity:
                // Stops here when no plan was passed, since this screen forwards the whole plan
                // object.
                if (detailDto == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putSerializable("key_data", detailDto);
                readyGoForResult(CancelProductionQuantityActivity.class, KEY_CANCEL_CODE, bundle);
                break;
            case R.id.ll_car_exception:
                bundle = new Bundle();
                // The car exception screen gets only the plan id, under "key_id", and is not
                // waited on for a result.
                bundle.putString("key_id", detailDto.getOid());
                readyGo(ChooseCarAndChangeDestinationActivity.class, bundle);

                break;
            case R.id.ll_product_downgrade:
                bundle = new Bundle();
                bundle.putString(ExceptionTaskActivity.KEY_PRODUCT_ID, detailDto == null ? null : detailDto.getOid());
                readyGo(ExceptionTaskActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Results that have no data or are not OK stop here, so only an OK cancel-quantity result
        // refreshes the detail page and closes this screen.
        if (resultCode != RESULT_OK) {
            return;
        }


        if (requestCode == KEY_CANCEL_CODE) {
            //通知详情页刷新
            ProducePlanDetailAct.RefreshEvent p = new ProducePlanDetailAct.RefreshEvent();
            EventBus.getDefault().post(p);
            // The event is posted before finish() so that it is sent while this screen is still
            // open.
            finish();
        }


    }
}
