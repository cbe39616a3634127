package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class ProvincesBeanResp extends BaseBean {
    private String name;
    private List<ProvincesBeanResp.CitiesBean> cities;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class CitiesBean extends BaseBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
