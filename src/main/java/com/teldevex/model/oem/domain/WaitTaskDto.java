package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * To-do tasks of a day: the counts and lists of open and completed tasks.
 */
public class WaitTaskDto {

    private String selectedTime;
    /**
     * The counts are text, not numbers, so parse them before any arithmetic or comparison.
     */
    private String undoneNum;
    private String completedNum;
    /**
     * Either list is left null if the answer omits it, so check before adding its rows.
     */
    private List<WaitTaskItemDto> undoneList;
    private List<WaitTaskItemDto> completedList;

    public String getSelectedTime() {
        return selectedTime;
    }

    public String getUndoneNum() {
        return undoneNum;
    }

    public String getCompletedNum() {
        return completedNum;
    }

    public List<WaitTaskItemDto> getUndoneList() {
        return undoneList;
    }

    public List<WaitTaskItemDto> getCompletedList() {
        return completedList;
    }

    /**
     * One to-do task. type 0 is a task; the to-do screen puts rows of type 1 (open) and 2
     * (completed) before each list, holding only the day (time) and the count (num). model is the
     * code of the screen the task opens, with modelId and extra as its arguments.
     */
    public static class WaitTaskItemDto {

        /**
         * Has a setter so the to-do screen can build its own header rows. Only type 0 rows carry
         * title, model and modelId.
         */
        private int type;
        private String time;
        private String num;
        private String title;
        private String model;
        private String modelId;
        private String extra;
        /**
         * Comes from the answer itself, so it is separate from which of the two lists holds the
         * task.
         */
        private boolean complete;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTitle() {
            return title;
        }

        public String getModel() {
            return model;
        }

        public String getModelId() {
            return modelId;
        }

        public String getExtra() {
            return extra;
        }

        public boolean isComplete() {
            return complete;
        }
    }
}
