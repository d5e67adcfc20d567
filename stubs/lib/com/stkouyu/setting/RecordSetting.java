// Stand-in for com.stkouyu.setting.RecordSetting of the 17kouyu scoring SDK (not served here): what
// one recording is scored as (core type, reference text, cloud or local).
package com.stkouyu.setting;

public class RecordSetting {
    private String coreType;
    private String refText;
    private String coreProvideType;

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public String getCoreType() {
        return coreType;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public void setCoreProvideType(String coreProvideType) {
        this.coreProvideType = coreProvideType;
    }
}
