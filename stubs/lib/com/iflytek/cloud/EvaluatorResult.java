// Stand-in for com.iflytek.cloud.EvaluatorResult of the iFlytek speech SDK (not served here): one
// chunk of an evaluation result, as XML text.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
