/*
 * Pairs a student list and a teacher list for one room; setters store the given lists by
 * reference.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * Unlike ClassRoomStudentBean, it is not Serializable, so it cannot travel whole through Java
 * serialization.
 */
public class ClassRoomListBean {

    private List<ClassRoomStudentBean> studentList;
    private List<ClassRoomTeacherBean> teacherList;

    public List<ClassRoomStudentBean> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<ClassRoomStudentBean> studentList) {
        this.studentList = studentList;
    }

    public List<ClassRoomTeacherBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<ClassRoomTeacherBean> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * Each list prints through its elements' toString, and a null list appears as null.
     */
    @Override
    public String toString() {
        return "ClassRoomListBean{" +
                "studentList=" + studentList +
                ", teacherList=" + teacherList +
                '}';
    }
}
