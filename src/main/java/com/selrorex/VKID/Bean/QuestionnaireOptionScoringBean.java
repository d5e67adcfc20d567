package com.selrorex.VKID.Bean;

/**
 * One option of a choice question, parsed from the question's questionnaireOptionScoring JSON.
 * selected is client state only.
 */
public class QuestionnaireOptionScoringBean {

    //选项内容
    private String content;

    //选项分数
    private String score;

    //Y：选中后需要填写说明
    private String needDescription;

    //是否选中
    private boolean selected = false;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNeedDescription() {
        return needDescription;
    }

    public void setNeedDescription(String needDescription) {
        this.needDescription = needDescription;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
