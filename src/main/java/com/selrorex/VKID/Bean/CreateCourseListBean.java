/*
 * Holds a course's id and name for the course picker; both are strings and stay null until set.
 */
package com.selrorex.VKID.Bean;

/**
 * 课程
 */
public class CreateCourseListBean {

    private String id;//课程id
    private String courseName;//课程名称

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
}
