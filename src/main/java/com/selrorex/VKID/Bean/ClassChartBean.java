/*
 * Carries three string lists for a class chart. Each list is stored and returned as the same
 * object the caller passed, so later changes to that list show up in the bean.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 我班级的数据
 */

public class ClassChartBean {

    /**
     * Nothing here ties the three lists to equal lengths; code that reads them side by side must
     * check their sizes itself.
     */
    private List<String> statisticalErrorListStu;//纵坐标学生人数
    private List<String> statisticalErrorList;//纵坐标知识点
    private List<String> dayDataList;//正确率

    public List<String> getStatisticalErrorListStu() {
        return statisticalErrorListStu;
    }

    public void setStatisticalErrorListStu(List<String> statisticalErrorListStu) {
        this.statisticalErrorListStu = statisticalErrorListStu;
    }

    public List<String> getStatisticalErrorList() {
        return statisticalErrorList;
    }

    public void setStatisticalErrorList(List<String> statisticalErrorList) {
        this.statisticalErrorList = statisticalErrorList;
    }

    public List<String> getDayDataList() {
        return dayDataList;
    }

    public void setDayDataList(List<String> dayDataList) {
        this.dayDataList = dayDataList;
    }

    /**
     * Each list prints through its own toString, so a null list shows as null.
     */
    @Override
    public String toString() {
        return "ClassChartBean{" +
                "statisticalErrorListStu=" + statisticalErrorListStu +
                ", statisticalErrorList=" + statisticalErrorList +
                ", dayDataList=" + dayDataList +
                '}';
    }
}
