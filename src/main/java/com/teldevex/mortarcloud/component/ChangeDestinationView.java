/*
 * A row for changing one vehicle's destination. setData stores a CarListDto and shows its car
 * info, setChooseSite stores the picked site and shows its name, and getMoney returns the amount
 * field's raw text. Taps on the new-destination area go to the listener set by setOnChangeClick,
 * so the caller can open a site chooser and then call setChooseSite. Both getters return null
 * until their setters run.
 */
package com.teldevex.mortarcloud.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.model.oem.domain.NewDestinationDto;
import com.teldevex.mortarcloud.R;

public class ChangeDestinationView extends LinearLayout {
    private final TextView tvName;
    private final TextView tvNewDestination;
    private final View llNewDestination;
    private final EditText etMoney;
    private View.OnClickListener clickListener;

    private NewDestinationDto.NewDesInDto inDto;
    private CarListDto carListDto;

    public NewDestinationDto.NewDesInDto getInDto() {
        return inDto;
    }

    public CarListDto getCarListDto() {
        return carListDto;
    }

    public ChangeDestinationView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_change_destination, this);
        tvName = findViewById(R.id.item_tv_name);
        tvNewDestination = findViewById(R.id.tv_new_destination);
        llNewDestination = findViewById(R.id.ll_new_destination);
        etMoney = findViewById(R.id.et_money);

        // The listener is read at click time, so it can be set or replaced after construction;
        // with none set, taps are ignored.
        llNewDestination.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setData(CarListDto dataBean) {
        carListDto = dataBean;
        tvName.setText(carListDto.getCarInfo());
    }

    public void setOnChangeClick(OnClickListener listener) {
        clickListener = listener;
    }

    public void setChooseSite(NewDestinationDto.NewDesInDto inDto) {
        this.inDto = inDto;
        tvNewDestination.setText(inDto.getSiteName());
    }

    /**
     * Returns the text unparsed, so it may be empty or non-numeric.
     */
    public String getMoney() {
        return etMoney.getText().toString();
    }
}
