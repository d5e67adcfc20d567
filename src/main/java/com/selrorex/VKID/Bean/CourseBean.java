package com.selrorex.VKID.Bean;

/**
 * 课程信息(getCourseInfoByApp),目前没有读取任何字段
 */
public class CourseBean {
}
