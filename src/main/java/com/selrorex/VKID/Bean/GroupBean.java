/*
 * Holds one group under a campus: an int id and a name, with a toString that prints both for
 * logging.
 */
package com.selrorex.VKID.Bean;

/**
 * 分组(注册老师时作为deptId提交)
 */
public class GroupBean {

    /**
     * A primitive int, so a missing id reads as 0 rather than null.
     */
    private int id;//分组id
    private String label;//分组名称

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

    @Override
    public String toString() {
        return "GroupBean{" +
                "id=" + id +
                ", label='" + label + '\'' +
                '}';
    }
}
