/*
 * Holds one student's row in a class statistics view: id, name, avatar, problem count, accuracy,
 * completion rate, average answer time and an error figure as strings, plus a boolean all flag.
 */
package com.selrorex.VKID.Bean;

public class TeacherClassChartStudentListBean {
    private String studentId; //学生id
    private String studentName; //姓名
    private String studentAvatar; //学生头像
    /**
     * Counts and averages are Strings, so any unit or percent formatting comes from the data
     * source and is not checked here.
     */
    private String problemSolvingCount; //解题总数
    private String accuracyAvg; //正确率
    private String completionRateAvg; //完成率
    /**
     * Passed through unchanged, as in TeacherClassChartBean.
     */
    private String statisticalError;
    /**
     * Named in seconds but stored as a String; callers must parse it before doing arithmetic.
     */
    private String answerTimeSec; //平均答题时间
    /**
     * Primitive boolean, so it is false until setAll(true) is called; it is read through isAll,
     * following the bean naming rule for booleans.
     */
    private boolean all;

    public String getAnswerTimeSec() {
        return answerTimeSec;
    }

    public void setAnswerTimeSec(String answerTimeSec) {
        this.answerTimeSec = answerTimeSec;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCompletionRateAvg() {
        return completionRateAvg;
    }

    public void setCompletionRateAvg(String completionRateAvg) {
        this.completionRateAvg = completionRateAvg;
    }

    public String getStatisticalError() {
        return statisticalError;
    }

    public void setStatisticalError(String statisticalError) {
        this.statisticalError = statisticalError;
    }

    public String getProblemSolvingCount() {
        return problemSolvingCount;
    }

    public void setProblemSolvingCount(String problemSolvingCount) {
        this.problemSolvingCount = problemSolvingCount;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getAccuracyAvg() {
        return accuracyAvg;
    }

    public void setAccuracyAvg(String accuracyAvg) {
        this.accuracyAvg = accuracyAvg;
    }
}
