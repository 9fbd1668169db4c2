/*
 * Holds overview figures for one production schedule. Consumed, reported, waiting and purchased
 * tonnage are doubles, and counts of entry and exit check reports still waiting are ints. The
 * entry and exit check exception counts are kept as strings. Each accessor only stores or returns
 * its field, with no derived values or validation.
 */
package com.teldevex.model.oem.domain;

public class TaskOverviewDto {


    /**
     * enterCheckExcNum : 0
     * productionScheduleId : 1
     * totalConsumeTon : 350.0
     * totalReport : 3.0
     * waitEnterCheckReportNum : 2
     * waitProduce : 650.0
     * totalPurchase : 3000
     */

    private String enterCheckExcNum;
    private String productionScheduleId;//工单号
    private double totalConsumeTon;
    /**
     * This waiting count is an int and defaults to 0 when unset, while the exception counts
     * enterCheckExcNum and outCheckExcNum are strings and default to null.
     */
    private int waitOutCheckReportNum;
    private double totalReport;
    private double waitProduce;
    /**
     * Held as a double, so a whole-number sample such as 3000 reads back as 3000.0.
     */
    private double totalPurchase;
    private String outCheckExcNum;
    private int waitEnterCheckReportNum;

    public String getProductionScheduleId() {
        return productionScheduleId;
    }

    public void setProductionScheduleId(String productionScheduleId) {
        this.productionScheduleId = productionScheduleId;
    }

    public double getTotalConsumeTon() {
        return totalConsumeTon;
    }

    public void setTotalConsumeTon(double totalConsumeTon) {
        this.totalConsumeTon = totalConsumeTon;
    }

    public double getTotalReport() {
        return totalReport;
    }

    public void setTotalReport(double totalReport) {
        this.totalReport = totalReport;
    }

    public double getWaitProduce() {
        return waitProduce;
    }

    public void setWaitProduce(double waitProduce) {
        this.waitProduce = waitProduce;
    }

    public double getTotalPurchase() {
        return totalPurchase;
    }

    public void setTotalPurchase(double totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public int getWaitEnterCheckReportNum() {
        return waitEnterCheckReportNum;
    }

    public void setWaitEnterCheckReportNum(int waitEnterCheckReportNum) {
        this.waitEnterCheckReportNum = waitEnterCheckReportNum;
    }


    public String getEnterCheckExcNum() {
        return enterCheckExcNum;
    }

    public void setEnterCheckExcNum(String enterCheckExcNum) {
        this.enterCheckExcNum = enterCheckExcNum;
    }



    public int getWaitOutCheckReportNum() {
        return waitOutCheckReportNum;
    }

    public void setWaitOutCheckReportNum(int waitOutCheckReportNum) {
        this.waitOutCheckReportNum = waitOutCheckReportNum;
    }

    public String getOutCheckExcNum() {
        return outCheckExcNum;
    }

    public void setOutCheckExcNum(String outCheckExcNum) {
        this.outCheckExcNum = outCheckExcNum;
    }






}
