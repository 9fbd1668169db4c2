/*
 * Recycler adapter for the vehicle list on a delivery. Each row shows a numbered vehicle label and
 * three editable fields, plate, driver name and driver phone, which write straight back into the
 * row's CarInfo as the user types. Because holders are recycled, each bind first detaches the
 * holder's old watchers, sets the text from the new item, then attaches fresh watchers tied to
 * that item. The delete icon reports the row position and item to the listener given to
 * setOnDeleteClick, and rows whose flag is 0 are hidden.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class CarDetailAdapter extends BaseRecyclerAdapter<SendAddCarActivity.CarInfo, CarDetailAdapter.ViewHolder> {


  /**
   * Optional; while it is null, taps on the delete icon are ignored.
   */
  private IOnDeleterClick onDeleteClick;

  public CarDetailAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(inflater.inflate(R.layout.item_car_detail, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    // Labels are 1-based: position 0 shows vehicle 1.
    holder.itemTvCar.setText("车辆" + (position + 1));
    holder.itemNameTip.setText("车辆" + (position + 1) + "司机");
    final SendAddCarActivity.CarInfo item = getItem(position);
    // Old watchers must come off before setText, or the text set here would be written into the
    // item this holder showed before.
    holder.itemCarPlate.removeTextChangedListener(holder.plateWatcher);
    holder.itemTvName.removeTextChangedListener(holder.nameWatcher);
    holder.itemEtPhone.removeTextChangedListener(holder.phoneWatcher);
    holder.itemCarPlate.setText(item.getCarNo());
    holder.itemTvName.setText(item.getDriverName());
    holder.itemEtPhone.setText(item.getDriverTel());
    // Each edit copies the whole field text into the item, so the item always matches what is on
    // screen.
    holder.itemCarPlate.addTextChangedListener(holder.plateWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String s1 = holder.itemCarPlate.getText().toString();
        item.setCarNo(s1);

      }
    });

    holder.itemTvName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String s1 = holder.itemTvName.getText().toString();
        item.setDriverName(s1);
      }
    });
    holder.itemEtPhone.addTextChangedListener(holder.phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String s1 = holder.itemEtPhone.getText().toString();
        item.setDriverTel(s1);
      }
    });
    // Only the last row hides its divider: with 3 items, position 2 hides it.
    holder.itemBottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    holder.itemIvdelete.setOnClickListener(view -> {

      if (onDeleteClick != null) {
        onDeleteClick.onDeleteClick( position, item);
      }

    });
    // Rows whose item flag is 0 are collapsed rather than removed, so they still take a position
    // and a number.
    holder.itemRoot.setVisibility(item.getFlg() == 0 ? View.GONE : View.VISIBLE);

  }

  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.item_tv_car)
    TextView itemTvCar;
    @BindView(R.id.item_car_plate)
    EditText itemCarPlate;
    @BindView(R.id.item_name_tip)
    TextView itemNameTip;
    @BindView(R.id.item_tv_name)
    EditText itemTvName;
    @BindView(R.id.item_et_phone)
    EditText itemEtPhone;
    @BindView(R.id.item_bottom_line)
    View itemBottomLine;
    @BindView(R.id.item_iv_delete)
    View itemIvdelete;
    @BindView(R.id.item_root)
    View itemRoot;
    /**
     * Remembered per holder so the next bind can detach exactly the watchers it added.
     */
    TextWatcher plateWatcher;
    TextWatcher nameWatcher;
    TextWatcher phoneWatcher;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }


  public interface IOnDeleterClick {
    void onDeleteClick(int pos, SendAddCarActivity.CarInfo info);
  }

  public void setOnDeleteClick(IOnDeleterClick onDeleteClick) {
    this.onDeleteClick = onDeleteClick;
  }

}
