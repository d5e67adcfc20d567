/*
 * Groups one round of a custom assignment: three counters kept as strings plus two lists of
 * ClassCustomDetailBean. Fields and accessors are interleaved, with each list field declared after
 * its own getter and setter.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

public class ClassCustomDetailMapBean implements Serializable{
    private String customNum;//当前次数
    private String customNumEnd;//总次数
    private String customNumCorrect;//批改人数

    public String getCustomNum() {
        return customNum;
    }

    public void setCustomNum(String customNum) {
        this.customNum = customNum;
    }

    public String getCustomNumEnd() {
        return customNumEnd;
    }

    public void setCustomNumEnd(String customNumEnd) {
        this.customNumEnd = customNumEnd;
    }

    public String getCustomNumCorrect() {
        return customNumCorrect;
    }

    public void setCustomNumCorrect(String customNumCorrect) {
        this.customNumCorrect = customNumCorrect;
    }

    public List<ClassCustomDetailBean> getdJobCustomAnswerVOList() {
        return dJobCustomAnswerVOList;
    }

    public void setdJobCustomAnswerVOList(List<ClassCustomDetailBean> dJobCustomAnswerVOList) {
        this.dJobCustomAnswerVOList = dJobCustomAnswerVOList;
    }

    /**
     * Serializing this bean succeeds only if the list object itself is Serializable, as ArrayList
     * is; the element type already is.
     */
    private List<ClassCustomDetailBean> dJobCustomAnswerVOList;

    public List<ClassCustomDetailBean> getCorrectList() {
        return correctList;
    }

    public void setCorrectList(List<ClassCustomDetailBean> correctList) {
        this.correctList = correctList;
    }

    /**
     * Both lists hold the same element type and are independent, so one bean may appear in either,
     * both or neither.
     */
    private List<ClassCustomDetailBean> correctList;

}
