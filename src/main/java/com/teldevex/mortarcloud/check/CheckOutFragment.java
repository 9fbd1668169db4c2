/*
 * Renders the weighing page of a check detail from one OutCheckDto. newInstance stores the DTO in
 * the fragment arguments, and initBundle reads it back into checkDto. initViewsAndEvents then
 * writes its fields into the bound views. Weights go through one shared unit format, and leaveTime
 * is shown as a formatted date.
 */
package com.teldevex.mortarcloud.check;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.domain.OutCheckDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.fragment.BaseFragment;
import com.ray.common.util.Dates;

import java.util.Date;

public class CheckOutFragment extends BaseFragment {


    /**
     * Argument key holding the DTO.
     */
    private static final String KEY_DATA = "key_data";
    @BindView(R.id.tv_weight_code)
    TextView tvWeightCode;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_prj_name)
    TextView tvPrjName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_tare)
    TextView tvTare;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;


    /**
     * Set from the arguments in initBundle and read in initViewsAndEvents, so initBundle has to
     * run first.
     */
    private OutCheckDto checkDto;

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_come_out_check_weight;
    }

    public static CheckOutFragment newInstance(OutCheckDto checkDto) {

        Bundle args = new Bundle();
        CheckOutFragment fragment = new CheckOutFragment();

        // Keeping the DTO in the arguments lets the fragment read it back from its Bundle.
        // OutCheckDto must implement Serializable for this call to compile.
        args.putSerializable(KEY_DATA, checkDto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        checkDto = (OutCheckDto) bundle.getSerializable(KEY_DATA);

    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {

        tvWeightCode.setText(checkDto.getWeightNo());
        // leaveTime feeds the send-time view, converted to a Date and printed by Dates.yMdHms.
        tvSendTime.setText(Dates.yMdHms(new Date(checkDto.getLeaveTime())));
        tvPrjName.setText(checkDto.getSiteName());
        // The user-name view shows the company name, and the address view shows the site address.
        tvUserName.setText(checkDto.getCompanyName());
        tvAddress.setText(checkDto.getSiteAddress());

        GlideUtils.loadImage(requireActivity(), checkDto.getGoodsImgurl(), ivProduct);
        tvProductTitle.setText(checkDto.getGoodsName());
        tvModel.setText(checkDto.getMortarModelStr());
        // Tare, gross and net weights all go through format_s_unit_2, so changing that string
        // changes all three.
        tvTare.setText(String.format(getString(R.string.format_s_unit_2), checkDto.getTareWeight()));
        tvGross.setText(String.format(getString(R.string.format_s_unit_2), checkDto.getGrossWeight()));
        tvNet.setText(String.format(getString(R.string.format_s_unit_2), checkDto.getNetWeight()));

        tvPlate.setText(checkDto.getCarNo());
        tvDriver.setText(checkDto.getDriverName());
        tvPhone.setText(checkDto.getDriverPhone());
    }


}
