/*
 * Groups exercise records into completed, in-progress and incomplete sets, each kept as an int
 * count plus a list of ExerciseIncompleteBean items. Counts and lists are set separately, so
 * nothing here keeps a count equal to the size of its list.
 */
package com.selrorex.VKID.Bean;

import java.util.List;

public class JobAnswerListBean {

    //完成数量
    private int completed;

    //进行中数量
    private int progress;

    //未完成数量
    private int incomplete;

    //完成集合
    private List<ExerciseIncompleteBean> completedList;

    //进行中集合
    private List<ExerciseIncompleteBean> progressList;

    //未完成集合
    private List<ExerciseIncompleteBean> incompleteList;

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getIncomplete() {
        return incomplete;
    }

    public void setIncomplete(int incomplete) {
        this.incomplete = incomplete;
    }

    /**
     * Returns the stored list itself, which is null if it was never set. The same holds for the
     * other two list getters.
     */
    public List<ExerciseIncompleteBean> getCompletedList() {
        return completedList;
    }

    public void setCompletedList(List<ExerciseIncompleteBean> completedList) {
        this.completedList = completedList;
    }

    public List<ExerciseIncompleteBean> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<ExerciseIncompleteBean> progressList) {
        this.progressList = progressList;
    }

    public List<ExerciseIncompleteBean> getIncompleteList() {
        return incompleteList;
    }

    public void setIncompleteList(List<ExerciseIncompleteBean> incompleteList) {
        this.incompleteList = incompleteList;
    }

    @Override
    public String toString() {
        // Prints every field. The lists are printed through their elements' own toString.
        return "JobAnswerListBean{" +
                "completed=" + completed +
                ", progress=" + progress +
                ", incomplete=" + incomplete +
                ", completedList=" + completedList +
                ", progressList=" + progressList +
                ", incompleteList=" + incompleteList +
                '}';
    }
}
