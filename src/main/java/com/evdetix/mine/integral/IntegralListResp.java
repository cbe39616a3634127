package com.evdetix.mine.integral;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

/**
 * One page of the points history.
 */
public class IntegralListResp extends BaseBean {
    private String currentPage;
    private String totalPage;
    private List<Item> list;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * One entry: what earned or spent the points, the signed amount and the time in milliseconds.
     */
    public static class Item extends BaseBean {
        private String name;
        private String point;
        private String createdAt;

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
