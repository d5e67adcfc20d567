/*
 * Holds one dictionary entry as three plain strings: the type that groups entries, a readable
 * label, and the key value.
 */
package com.selrorex.VKID.Bean;

/**
 * 字典数据
 */
public class DictBean {

    private String dictType;//字典类型
    private String dictLabel;//字典标签
    /**
     * All three fields start null, and nothing here checks that the label and value are set
     * together.
     */
    private String dictValue;//字典键值

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
