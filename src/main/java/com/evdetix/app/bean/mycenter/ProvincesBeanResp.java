/*
 * Models a province with a name, an int id and a list of CitiesBean, each city carrying its own
 * name and int id, forming a two-level province-to-city tree.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class ProvincesBeanResp extends BaseBean {
    private String name;
    /**
     * Null until setCities runs; the list is stored by reference.
     */
    private List<ProvincesBeanResp.CitiesBean> cities;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProvincesBeanResp.CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<ProvincesBeanResp.CitiesBean> cities) {
        this.cities = cities;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static nested type, so cities can be built on their own; its id is independent of the
     * province id.
     */
    public static class CitiesBean extends BaseBean {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
