/*
 * Holds two ranking lists of ScoreRankBean, one under score and one under time, and can be
 * serialized whole, which requires those lists and their elements to be serializable too.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

public class StudyDurationBean implements Serializable {

    private List<ScoreRankBean> score;
    private List<ScoreRankBean> time;

    public List<ScoreRankBean> getScore() {
        return score;
    }

    public void setScore(List<ScoreRankBean> score) {
        this.score = score;
    }

    public List<ScoreRankBean> getTime() {
        return time;
    }

    public void setTime(List<ScoreRankBean> time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "StudyDurationBean{" +
                "score=" + score +
                ", time=" + time +
                '}';
    }
}
