package com.selrorex.VKID.Event;

/**
 * EventBus payload. type is the event code (e.g. 1 answer checked, 777 unread count, 888 share
 * poster, 889 questionnaire, 999 switch tab); context carries text and data an object that
 * matches the code.
 */
public class MessageEvent {

    //事件类型
    private int type;

    //文字内容
    private String context;

    //携带的数据
    private Object data;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MessageEvent{" +
                "type=" + type +
                ", context='" + context + '\'' +
                ", data=" + data +
                '}';
    }
}
