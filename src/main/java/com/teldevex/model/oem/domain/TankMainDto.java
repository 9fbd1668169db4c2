/*
 * Carries a tank summary: surplus and capacity as numbers, rate and useRate as preformatted
 * strings, counts of tanks and factories, and the per-site list of TankSiteDto entries. Every
 * accessor just stores or returns its field.
 */
package com.teldevex.model.oem.domain;

import java.util.List;

public class TankMainDto {

    private double surplus;
    private String rate;
    private int sum;
    private String useRate;
    private int factoryNum;
    private double capacity;

    private List<TankSiteDto> list;

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getUseRate() {
        return useRate;
    }

    public void setUseRate(String useRate) {
        this.useRate = useRate;
    }

    public int getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(int factoryNum) {
        this.factoryNum = factoryNum;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns the held list itself, so caller edits change this object; null until setList is
     * called.
     */
    public List<TankSiteDto> getList() {
        return list;
    }

    public void setList(List<TankSiteDto> list) {
        this.list = list;
    }



}
