package com.tiger.saas.widget;

/**
 * Told which material of a {@link MaterialsConsumptionView} was tapped.
 */
public interface OnMaterialsClickListener {

    /**
     * @param selectPosition the tapped material's index in the data given to setData
     */
    void onClick(int selectPosition);
}
