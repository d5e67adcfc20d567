package com.selrorex.VKID.Bean;

/**
 * One membership package row: package name, grade and period, all shown as text.
 */
public class MeVipBean {

    //套餐名称
    private String packageName;

    //级别
    private String grade;

    //有效期
    private String period;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
