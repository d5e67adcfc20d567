package com.selrorex.VKID.Bean;

/**
 * One entry of the student "me" menu: its name and icon resource id.
 */
public class MelistBean {

    //名称
    private String name;

    //图标资源id
    private int ico;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
    }
}
