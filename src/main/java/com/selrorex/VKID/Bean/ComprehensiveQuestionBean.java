/*
 * Bundles one shared material text and a question type with the list of ExercisesBean items that
 * go with them; all three are set and read as wholes.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveQuestionBean implements Serializable{
    private String material;
    private String titleType;//试题类型
    /**
     * Stored by reference. Java serialization of this bean also requires the list and each of its
     * elements to be Serializable.
     */
    private List<ExercisesBean> mList;

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public List<ExercisesBean> getmList() {
        return mList;
    }

    public void setmList(List<ExercisesBean> mList) {
        this.mList = mList;
    }

    /**
     * mList prints through each element's toString, so output grows with the list.
     */
    @Override
    public String toString() {
        return "ComprehensiveQuestionBean{" +
                "material='" + material + '\'' +
                ", titleType='" + titleType + '\'' +
                ", mList=" + mList +
                '}';
    }
}
