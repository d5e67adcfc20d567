/*
 * Holds one city node of the department tree with its id, label and region children, and renders
 * them as text in toString.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 城市
 */
public class CityBean {

    private int id;//城市id
    private String label;//城市名称
    private List<RegionBean> children;//校区列表

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<RegionBean> getChildren() {
        return children;
    }

    public void setChildren(List<RegionBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // A city with id 3, label A and no children prints CityBean{id=3, label='A',
        // children=null}; a non-null children list is printed with the list's own toString.
        return "CityBean{" +
                "id=" + id +
                ", label='" + label + '\'' +
                ", children=" + children +
                '}';
    }
}
