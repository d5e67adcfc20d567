/*
 * Models a questionnaire as a header plus a list of question rows, held in a nested static class.
 * Each row carries both the question data (type code, text, options as one JSON string, the
 * description flag) and the reply fields on the same object. One list therefore both renders the
 * questions and carries the answers. No method validates types, options or answers, and the
 * options string is never parsed here.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

/**
 * A questionnaire: title, explanation and its questions.
 */
public class QuestionBean {

    //问卷标题
    private String questionnaireTitle;

    //问卷说明
    private String questionnaireExplain;

    //问卷题目
    private List<QuestionnaireDetailVOListDTO> questionnaireDetailVOList;

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }

    public String getQuestionnaireExplain() {
        return questionnaireExplain;
    }

    public void setQuestionnaireExplain(String questionnaireExplain) {
        this.questionnaireExplain = questionnaireExplain;
    }

    /**
     * Returns the list itself, not a copy, so rows edited through it change this questionnaire; it
     * is null until set.
     */
    public List<QuestionnaireDetailVOListDTO> getQuestionnaireDetailVOList() {
        return questionnaireDetailVOList;
    }

    /**
     * Stores the given list reference, so later changes to the caller's list show through here.
     */
    public void setQuestionnaireDetailVOList(List<QuestionnaireDetailVOListDTO> questionnaireDetailVOList) {
        this.questionnaireDetailVOList = questionnaireDetailVOList;
    }

    /**
     * One question. The answer fields (answerOption, answerContent, score) are filled in by the
     * screen before submitting; questionnaireExplain is only set on the header row.
     */
    public static class QuestionnaireDetailVOListDTO {

        //题目id
        private String id;

        //1：单选 2：多选 3：文本
        private String questionnaireType;

        //题目内容
        private String questionnaireContent;

        //选项（JSON字符串）
        private String questionnaireOptionScoring;

        //Y：需要填写说明
        private String needDescription;

        //问卷说明（表头）
        private String questionnaireExplain;

        //作答选项
        private String answerOption;

        //作答内容
        private String answerContent;

        //得分
        private String score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Kept as text, so a type code must be compared as a string such as "1", not as a number.
         */
        public String getQuestionnaireType() {
            return questionnaireType;
        }

        public void setQuestionnaireType(String questionnaireType) {
            this.questionnaireType = questionnaireType;
        }

        public String getQuestionnaireContent() {
            return questionnaireContent;
        }

        public void setQuestionnaireContent(String questionnaireContent) {
            this.questionnaireContent = questionnaireContent;
        }

        /**
         * The raw JSON text of all options; parse it to get each option's content and score.
         */
        public String getQuestionnaireOptionScoring() {
            return questionnaireOptionScoring;
        }

        public void setQuestionnaireOptionScoring(String questionnaireOptionScoring) {
            this.questionnaireOptionScoring = questionnaireOptionScoring;
        }

        /**
         * Compare exactly with "Y", since "y" is a different string.
         */
        public String getNeedDescription() {
            return needDescription;
        }

        public void setNeedDescription(String needDescription) {
            this.needDescription = needDescription;
        }

        public String getQuestionnaireExplain() {
            return questionnaireExplain;
        }

        public void setQuestionnaireExplain(String questionnaireExplain) {
            this.questionnaireExplain = questionnaireExplain;
        }

        /**
         * A single string even for multiple-choice questions, so the caller must encode several
         * picks into it.
         */
        public String getAnswerOption() {
            return answerOption;
        }

        public void setAnswerOption(String answerOption) {
            this.answerOption = answerOption;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        /**
         * The score is text, so summing rows means parsing each one, and rows that were never set
         * stay null and must be skipped.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
