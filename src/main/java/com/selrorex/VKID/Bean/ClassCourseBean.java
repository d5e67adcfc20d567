/*
 * Describes one course session record and can hold a nested list of the same type, so one bean can
 * stand for a group whose children are further beans. Only fields and a selection flag live here;
 * no method checks or changes values.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * 上课数据
 */
public class ClassCourseBean {
    private String id;
    private String courseName;//课程名称
    private String titleUnit;//标题
    private String classHour;//课时
    private String operationName;//操作
    private String createTime;
    private String textbook;//教材
    /**
     * Starts false and changes only through setSelect, so selection state lives on each bean
     * separately.
     */
    private boolean isSelect = false;

    /**
     * Nested beans of this same type; null until setList is called, so readers must guard before
     * iterating.
     */
    private List<ClassCourseBean> list;

    public String getTextbook() {
        return textbook;
    }

    public void setTextbook(String textbook) {
        this.textbook = textbook;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTitleUnit() {
        return titleUnit;
    }

    public void setTitleUnit(String titleUnit) {
        this.titleUnit = titleUnit;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public List<ClassCourseBean> getList() {
        return list;
    }

    public void setList(List<ClassCourseBean> list) {
        this.list = list;
    }

    /**
     * Prints five fields only: createTime, textbook, isSelect and list are left out, so printing
     * never walks the nested list.
     */
    @Override
    public String toString() {
        return "ClassCourseBean{" +
                "id='" + id + '\'' +
                ", courseName='" + courseName + '\'' +
                ", titleUnit='" + titleUnit + '\'' +
                ", classHour='" + classHour + '\'' +
                ", operationName='" + operationName + '\'' +
                '}';
    }
}
