/*
 * Groups a student's classes into two lists of ClassBean, normalClass and endClass, each stored by
 * reference and returned as given.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

public class StudentClassListBean {
    private List<ClassBean> normalClass;
    private List<ClassBean> endClass;

    public List<ClassBean> getNormalClass() {
        return normalClass;
    }

    public void setNormalClass(List<ClassBean> normalClass) {
        this.normalClass = normalClass;
    }

    public List<ClassBean> getEndClass() {
        return endClass;
    }

    public void setEndClass(List<ClassBean> endClass) {
        this.endClass = endClass;
    }

    /**
     * Prints both lists through their own toString, so the output depends on how ClassBean renders
     * itself.
     */
    @Override
    public String toString() {
        return "StudentClassListBean{" +
                "normalClass=" + normalClass +
                ", endClass=" + endClass +
                '}';
    }
}
