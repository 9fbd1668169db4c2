package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * To-do state of the days of a month.
 */
public class WaitTaskDateDto {

    /**
     * Left null if the answer carried no times, so check before iterating.
     */
    private List<WaitTaskDayDto> times;

    public List<WaitTaskDayDto> getTimes() {
        return times;
    }

    /**
     * To-do state of one day (time, epoch milliseconds): status 0 means no to-do that day.
     */
    public static class WaitTaskDayDto {

        private int status;
        private long time;
        /**
         * Counts are long here but text in WaitTaskDto, so the same number comes in two shapes.
         */
        private long completedNum;
        private long undoneNum;

        public int getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }

        public long getCompletedNum() {
            return completedNum;
        }

        public long getUndoneNum() {
            return undoneNum;
        }
    }
}
