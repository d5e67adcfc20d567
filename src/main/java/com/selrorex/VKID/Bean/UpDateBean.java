/*
 * Carries an upload response: a numeric code, a message and the stored file's relative path, each
 * set and read without checks.
 */
package com.selrorex.VKID.Bean;

/**
 * 上传文件的返回
 */
public class UpDateBean {

    /**
     * Reads as 0 until setCode is called.
     */
    private int code;
    private String msg;
    private String fileName;//上传后的相对路径

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
