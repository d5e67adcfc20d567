/*
 * Top of the department tree: a single list of cities, which stays null until it is set.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 部门树(城市 -> 校区 -> 分组)
 */
public class CityListBean {

    private List<CityBean> city;//城市列表

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }
}
