/*
 * Shows fragment_mood, a screen of tv_test text views, and ties a click on each id to a handler
 * through ButterKnife's @OnClick. Most handlers pass a screen class and null to the inherited
 * readyGo, so no Bundle of extras goes with it. Several ids lead to the same class, and the
 * targets come from the schedule, pond and ui.activity packages. The bound field tvTest is the
 * same view that onTestClicked listens to.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.pond.PoundDetailsActivity;
import com.teldevex.mortarcloud.schedule.AllProductOrderActivity;
import com.teldevex.mortarcloud.schedule.CancelProductionQuantityActivity;
import com.teldevex.mortarcloud.schedule.CarDetailsActivity;
import com.teldevex.mortarcloud.schedule.CarManagementActivity;
import com.teldevex.mortarcloud.schedule.ChangeDestinationActivity;
import com.teldevex.mortarcloud.schedule.ChooseCarAndChangeDestinationActivity;
import com.teldevex.mortarcloud.schedule.ChooseNewDestinationActivity;
import com.teldevex.mortarcloud.schedule.ExceptionApplyList;
import com.teldevex.mortarcloud.schedule.ExceptionDetailsCancelProductionActivity;
import com.teldevex.mortarcloud.schedule.ExceptionDetailsChangeDestinationActivity;
import com.teldevex.mortarcloud.schedule.ExceptionProductDownActivity;
import com.teldevex.mortarcloud.schedule.ExceptionReBackActivity;
import com.teldevex.mortarcloud.schedule.ExceptionTaskActivity;
import com.teldevex.mortarcloud.ui.activity.AddPoundActivity;
import com.teldevex.mortarcloud.ui.activity.ConfirmationAndSubmitOrderActivity;
import com.ray.common.ui.fragment.BaseFragment;

public class MoodFragment extends BaseFragment {


    @BindView(R.id.tv_test)
    TextView tvTest;

    /**
     * Every instance made here gets an empty argument Bundle, so getArguments is non-null and has
     * no keys.
     */
    public static MoodFragment newInstance() {
        MoodFragment fragment = new MoodFragment();

        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mood;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_test)
    public void onTestClicked() {
        readyGo(ExceptionReBackActivity.class, null);
    }

    /**
     * tv_test1 and tv_test3 both pass ExceptionProductDownActivity, so either view leads to the
     * same screen.
     */
    @OnClick(R.id.tv_test1)
    public void onTest1Clicked() {
        readyGo(ExceptionProductDownActivity.class, null);

    }

    @OnClick(R.id.tv_test2)
    public void onTest2Clicked() {
        readyGo(ChooseNewDestinationActivity.class,null);
    }

    @OnClick(R.id.tv_test3)
    public void onTest3Clicked() {
        readyGo(ExceptionProductDownActivity.class,null);
    }

    @OnClick(R.id.tv_test4)
    public void onTest4Clicked() {
        readyGo(ExceptionDetailsChangeDestinationActivity.class,null);
    }

    @OnClick(R.id.tv_test5)
    public void onTest5Clicked() {
        readyGo(ExceptionDetailsCancelProductionActivity.class,null);
    }

    @OnClick(R.id.tv_test6)
    public void onTest6Clicked() {
        // tv_test6 passes PoundDetailsActivity from the pond package, and tv_test7 and tv_test21
        // pass classes from ui.activity. Every other target class comes from the schedule package.
        readyGo(PoundDetailsActivity.class, null);
    }

    @OnClick(R.id.tv_test7)
    public void onTest7Clicked() {
        readyGo(AddPoundActivity.class, null);
    }

    @OnClick(R.id.tv_test8)
    public void onTest8Clicked() {
        readyGo(ExceptionTaskActivity.class,null);

    }

    @OnClick(R.id.tv_test9)
    public void onTest9Clicked() {

    }

    @OnClick(R.id.tv_test10)
    public void onTest10Clicked() {

    }

    @OnClick(R.id.tv_test11)
    public void onTest11Clicked() {
        // Like the handlers above, this passes null as readyGo's second argument, so the screen
        // opens with no extras.
        readyGo(CarManagementActivity.class, null);
    }

    @OnClick(R.id.tv_test12)
    public void onTest12Clicked() {

    }

    @OnClick(R.id.tv_test13)
    public void onTest13Clicked() {
        readyGo(CarDetailsActivity.class, null);
    }

    @OnClick(R.id.tv_test14)
    public void onTest14Clicked() {
        readyGo(AllProductOrderActivity.class,null);
    }

    @OnClick(R.id.tv_test15)
    public void onTest15Clicked() {
        readyGo(CancelProductionQuantityActivity.class,null);
    }

    @OnClick(R.id.tv_test16)
    public void onTest16Clicked() {
        readyGo(ExceptionApplyList.class,null);
    }

    @OnClick(R.id.tv_test17)
    public void onTest17Clicked() {

    }

    @OnClick(R.id.tv_test18)
    public void onTest18Clicked() {
        // tv_test18 and tv_test19 pass two different classes,
        // ChooseCarAndChangeDestinationActivity and ChangeDestinationActivity, even though their
        // names overlap.
        readyGo(ChooseCarAndChangeDestinationActivity.class, null);
    }

    @OnClick(R.id.tv_test19)
    public void onTest19Clicked() {
        readyGo(ChangeDestinationActivity.class,null);

    }

    @OnClick(R.id.tv_test20)
    public void onTest20Clicked() {

    }

    @OnClick(R.id.tv_test21)
    public void onTest21Clicked() {
        // The last handler passes ConfirmationAndSubmitOrderActivity from ui.activity with null as
        // its second argument, like the other navigating handlers.
        readyGo(ConfirmationAndSubmitOrderActivity.class,null);

    }
}
