/*
 * Describes one part of a paper: its display title, bank code, question total, material and the
 * list of exercise beans it contains. Being Serializable, it can be passed or stored whole, which
 * also requires the list held in titleContent and each of its elements to be serializable.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

public class PartBean implements Serializable {
    private String titleName = "";// 如Part 1
    /**
     * Defaults to 1 for every new instance and, unlike the other fields, is left out of toString.
     */
    private int checkFlag = 1;
    private String partCode; //Part一：题库code
    /**
     * Set independently of titleContent; nothing here keeps it equal to the list size.
     */
    private int partTitleSum; //试卷内该Part的试题总数
    private int titleTypeCombination;
    private String material;

    /**
     * Never created in this class, so it stays null until setTitleContent supplies a list.
     */
    private List<ExercisesBean> titleContent; //每一部分的试题内容

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public int getTitleTypeCombination() {
        return titleTypeCombination;
    }

    public void setTitleTypeCombination(int titleTypeCombination) {
        this.titleTypeCombination = titleTypeCombination;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    /**
     * Both clearList and addList work on whatever list setTitleContent stored, so they throw
     * NullPointerException if none was set and change the caller's list in place.
     */
    public void clearList() {
        titleContent.clear();
    }
    public void addList(ExercisesBean exercisesBean) {
        titleContent.add(exercisesBean);
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public int getPartTitleSum() {
        return partTitleSum;
    }

    public void setPartTitleSum(int partTitleSum) {
        this.partTitleSum = partTitleSum;
    }

    public List<ExercisesBean> getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(List<ExercisesBean> titleContent) {
        this.titleContent = titleContent;
    }

    @Override
    public String toString() {
        return "PartBean{" +
                "titleName='" + titleName + '\'' +
                ", partCode='" + partCode + '\'' +
                ", partTitleSum=" + partTitleSum +
                ", titleTypeCombination=" + titleTypeCombination +
                ", material='" + material + '\'' +
                ", titleContent=" + titleContent +
                '}';
    }
}
