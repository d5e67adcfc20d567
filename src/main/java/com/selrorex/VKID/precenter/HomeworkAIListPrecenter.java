/*
 * Fetches one page of AI homework jobs with a GET that carries the given query map, and hands the
 * result to the view. The callback looks the view up once and stops if it is gone. Code 200 with
 * rows parses them into HomeworkBean items, which are shown together with the total as a string.
 * Code 401 asks the view to quit, and any other code shows the server message.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IHomeworkListView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeworkAIListPrecenter<T extends IHomeworkListView> {

    private WeakReference<T> mView;

    public HomeworkAIListPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(HashMap<String, String> map){
        if (mView.get()!=null){
            DownLoadControl.getInstance().doGet("https://app.example/vkid-api/education/jobAnswerAi/selectAiPagingJobList",map,new NetCallback(){
                @Override
                public void onResponse(String msg) throws IOException {
                    T view = mView.get();
                    if (view == null) {
                        return;
                    }
                    BaseData baseData = GsonUtil.getInstance().getBean(msg,BaseData.class);
                    if (200==baseData.getCode()){
                        // A 200 reply with null rows does not call the view at all.
                        if (baseData.getRows()!=null) {
                            List<HomeworkBean> list = new ArrayList<>();
                            // The rows are serialized back to JSON and parsed as a list, so
                            // whatever Gson put into rows becomes typed HomeworkBean items.
                            String jsonObject = GsonUtil.getInstance().getJsonString(baseData.getRows());
                            list.addAll(GsonUtil.getInstance().getListBean(jsonObject, HomeworkBean.class));
                            // The total is concatenated with "" to pass it as a string, so 37
                            // becomes "37".
                            view.showData(list, baseData.getTotal() + "");
                        }
                    }else if (401 == baseData.getCode()) {
                        view.isQuit();
                    }else{
                        view.showMsg(baseData.getMsg());
                    }
                }

                // A transport failure is not reported to the view.
                @Override
                public void onFailure() {

                }
            });
        }
    }
}
