/*
 * Displays the weighing details of one incoming record, read-only. The record arrives through
 * newInstance in the arguments bundle and is read back in initBundle. initViewsAndEvents then
 * copies its fields into the bound text views; nothing here takes input or handles clicks.
 */
package com.teldevex.mortarcloud.check;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.domain.InCheckDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class CheckInWeightFragment extends BaseFragment {

    private static final String KEY_DATA = "key_data";
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_choose_pro)
    LinearLayoutCompat llChoosePro;
    @BindView(R.id.tv_supply)
    TextView tvSupply;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_net)
    TextView tvNet;

    private InCheckDto checkDto;

    /**
     * Uses the same argument key and serializable transport as CheckInResultFragment, so both
     * fragments can be created from one InCheckDto.
     */
    public static CheckInWeightFragment newInstance(InCheckDto dto) {
        CheckInWeightFragment fragment = new CheckInWeightFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA, dto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getSerializable returns null if the bundle has no entry under this key, and
        // initViewsAndEvents would then fail at its first getter.
        this.checkDto = (InCheckDto) bundle.getSerializable(KEY_DATA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_come_check_weight;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        this.tvCode.setText(this.checkDto.getWeightNo());
        this.tvAddress.setText(this.checkDto.getAddress());
        this.tvSupply.setText(this.checkDto.getSupplierName());

        this.tvPlate.setText(this.checkDto.getCarNo());
        this.tvDriver.setText(this.checkDto.getDriverName());

        this.tvMaterialName.setText(this.checkDto.getRawMaterial());
        // Weights are formatted with the format_s_unit_2 resource. As written, tvGross receives
        // the tare weight and tvTarget receives the gross weight.
        this.tvGross.setText(String.format(getString(R.string.format_s_unit_2), this.checkDto.getTareWeight()));
        this.tvTarget.setText(String.format(getString(R.string.format_s_unit_2), this.checkDto.getGrossWeight()));
        this.tvNet.setText(String.format(getString(R.string.format_s_unit_2), this.checkDto.getNetWeight()));
    }
}
