/*
 * Loads a page of homework entries with a GET request through DownLoadControl rather than the base
 * presenter. It then acts on the code in the parsed BaseData response. Rows become a HomeworkBean
 * list shown with the total count, code 401 makes the view quit, and any other code shows the
 * server message.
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

public class HomeworkListPrecenter<T extends IHomeworkListView>  {
    private WeakReference<T> mView;

    public HomeworkListPrecenter(T tView) {
        mView = new WeakReference<>(tView);
    }

    public void fetch(HashMap<String,String> params){
        if(mView.get()!=null) {
            String url = "https://api.example/vkid-api/jobanswer/answer/selectPagingjoblist";
            DownLoadControl.getInstance().doGet(url, params, new NetCallback() {
                @Override
                public void onResponse(String response) throws IOException {
                    BaseData baseData = GsonUtil.getInstance().getBean(response, BaseData.class);
                    T view = mView.get();
                    if (view == null) return;
                    if (200 == baseData.getCode()) {
                        // A code of 200 with null rows updates nothing in the view.
                        if (baseData.getRows() != null) {
                            List<HomeworkBean> homeworkBeanList = new ArrayList<>();
                            // Rows are written back to JSON text and parsed again into typed
                            // HomeworkBean objects; the total is turned into text, e.g. 35 becomes
                            // "35".
                            String joslist= GsonUtil.getInstance().getJsonString(baseData.getRows());
                            homeworkBeanList.addAll(GsonUtil.getInstance().getListBean(joslist,HomeworkBean.class));
                            view.showData(homeworkBeanList,baseData.getTotal()+"");
                        }

                    } else if (401 == baseData.getCode()) {
                        view.isQuit();
                    } else {
                        view.showMsg(baseData.getMsg());
                    }
                }


                // Network failures are not reported to the view.
                @Override
                public void onFailure() {

                }

            });
        }
    }
}
