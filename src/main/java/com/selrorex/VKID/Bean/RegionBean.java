/*
 * Holds one campus and its groups as a two-level tree: an int id, a name, and a child list of
 * GroupBean entries.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 校区(学校)
 */
public class RegionBean {

    private int id;//校区id
    private String label;//校区名称
    /**
     * Null until set, and it may be empty for a campus with no groups, so check it before
     * iterating.
     */
    private List<GroupBean> children;//分组列表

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

    public List<GroupBean> getChildren() {
        return children;
    }

    public void setChildren(List<GroupBean> children) {
        this.children = children;
    }

    /**
     * The children are printed through the list's own toString, which calls GroupBean.toString on
     * each entry, so one call logs the whole tree.
     */
    @Override
    public String toString() {
        return "RegionBean{" +
                "id=" + id +
                ", label='" + label + '\'' +
                ", children=" + children +
                '}';
    }
}
