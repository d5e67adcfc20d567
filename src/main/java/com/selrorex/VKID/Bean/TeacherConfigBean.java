package com.selrorex.VKID.Bean;

/**
 * One entry of the teacher settings list; only its name is shown.
 */
public class TeacherConfigBean {

    //名称
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
