/*
 * Models one year by id and name with its list of months. Each month is a MonthBase that repeats
 * the yearId it belongs to, and the string getters of both classes give "" for null.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

public class MonthlyBase extends BaseBean {

    private List<MonthBase> monthList;

    private int yearId;

    private String name;

    public List<MonthBase> getMonthList() {
        // When no list was set this returns a fresh empty ArrayList that is not stored, so adding
        // to it changes nothing; attach months with setMonthList.
        return monthList == null ? new ArrayList<>() : monthList;
    }

    public void setMonthList(List<MonthBase> monthList) {
        this.monthList = monthList;
    }

    public int getYearId() {
        return yearId;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class MonthBase extends BaseBean {

        private int monthId;

        private String name;

        private int yearId;

        public int getMonthId() {
            return monthId;
        }

        public void setMonthId(int monthId) {
            this.monthId = monthId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getYearId() {
            return yearId;
        }

        public void setYearId(int yearId) {
            this.yearId = yearId;
        }
    }
}
