/*
 * Loads one development record by id and shows its title, tester, creation time and remark. It
 * also shows one read-only row per material and up to three images in a three-column grid. The
 * commit button opens AddNewDevelopActivity with the same id and type 1 for a result. When that
 * screen returns, getDetailData runs again and setViewData rebuilds the rows.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.NewDevelopDto;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.DividerItemWidthDecoration;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.CollectionVerify;
import com.ray.common.util.Dates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 新增研发  详情
 */

public class NewDevelopDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.item_tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_container)
    LinearLayoutCompat llContainer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    public static final String KEY_ID = "key_id";

    private String id;

    /**
     * Request code that marks a return from AddNewDevelopActivity, so onActivityResult knows to
     * reload.
     */
    private static final int REQUEST_ADD_CODE = 2000;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_develop_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        id = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("研发详情");

        getDetailData();

        btnCommit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("key_id", id);
            // Passes type 1 together with the record id to AddNewDevelopActivity.
            bundle.putInt("key_type", 1);

            readyGoForResult(AddNewDevelopActivity.class, REQUEST_ADD_CODE, bundle);
        });
    }

    private void getDetailData() {
        // A new manager is created for each load, including the reload after returning from the
        // edit screen.
        RatioManager manager = new RatioManager();

        RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        builder.widthOid(id);

        showLoading(true);
        manager.getNewRatioDetail(builder.build())
                .subscribe(new BaseObserver<NewDevelopDto>() {
                    @Override
                    public void onNext(NewDevelopDto newDevelopDto) {
                        super.onNext(newDevelopDto);
                        setViewData(newDevelopDto);
                    }
                });

    }

    private void setViewData(NewDevelopDto data) {
        tvTitle.setText(data.getTitle());
        tvName.setText(data.getTester());

        // createTime is read as epoch milliseconds and shown through the same formatter that the
        // edit screen uses.
        tvTime.setText(Dates.yMdHms(new Date(data.getCreateTime())));
        tvRemark.setText(data.getRemark());

        ArrayList<RatioDto.MatchingDetails> matchingDetails = data.getMatchingDetails();
        // Clears earlier rows first, so a reload after editing replaces the list instead of adding
        // to it.
        llContainer.removeAllViews();
        if (CollectionVerify.isEffective(matchingDetails)) {
            int size = matchingDetails.size();
            for (int i = 0; i < size; i++) {

                View view = getLayoutInflater().inflate(R.layout.layout_new_develop_macth, llContainer, false);

                RatioDto.MatchingDetails details = matchingDetails.get(i);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvNum = (TextView) view.findViewById(R.id.tv_num);

                tvName.setText(details.getMaterialName());
                // Weights here are formatted as stored, without the 1000 scaling applied by the
                // edit screen.
                tvNum.setText(String.format(getString(R.string.format_s_unit_2), details.getWeight()));

                llContainer.addView(view);
            }
        }

        String images = data.getImgUrls();

        if (Strings.isBlank(images)) {
            return;
        } else {
            List<String> picList;
            // The URL string is comma separated; a single URL without a comma becomes a
            // one-element list.
            if (images.contains(",")) {
                picList = Arrays.asList(images.split(","));
            } else {
                picList = new ArrayList<>();
                picList.add(images);
            }

            //最多显示3张图片
            int size = Math.min(picList.size(), 3);
            List<String> item = picList.subList(0, size);

            MultityViewPicAdapter picAdapter = new MultityViewPicAdapter(item);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // Items are spaced 10dp apart with a transparent divider.
            recyclerView.addItemDecoration(new DividerItemWidthDecoration(this,
                    0, (int) DensityUtil.dp2px(10),
                    R.color.color_transparent));
            recyclerView.setAdapter(picAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns only when there is no data and the result is not OK, so an OK result with null
        // data still reloads.
        if (data == null && resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_ADD_CODE) {
            getDetailData();
        }
    }
}
