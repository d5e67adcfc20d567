package com.selrorex.VKID.Bean;

/**
 * Result of one file upload. fileName comes from the server; type ("img" for images)
 * and code (the number of files picked, compared on arrival) are set on the client.
 */
public class UpLoadBean {

    //文件路径
    private String fileName;

    //文件类型 img：图片
    private String type;

    //上传文件数量
    private Integer code;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
