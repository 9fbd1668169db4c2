package com.teldevex.mortarcloud.schedule.adapter;

import com.teldevex.model.oem.domain.ProductionSiteDto;

import java.util.List;

/**
 * One row of the pre-scheduling form: a planned production time and the sites chosen for it.
 */
public class AddItemBean {
    /**
     * Epoch milliseconds; 0 means no time has been picked yet.
     */
    private long time;
    /**
     * The chosen sites; null until sites are picked for the row.
     */
    private List<ProductionSiteDto> productionSiteDtos;

    public long getTime() {
        return time;
    }

    /**
     * Setting 0 marks the row's time as not picked again.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public List<ProductionSiteDto> getProductionSiteDtos() {
        // Returns the row's own list, so changes to it change the row. It is null before sites are
        // picked.
        return productionSiteDtos;
    }

    public void setProductionSiteDtos(List<ProductionSiteDto> productionSiteDtos) {
        this.productionSiteDtos = productionSiteDtos;
    }
}
