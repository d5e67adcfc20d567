/*
 * Loads a list of DResourceJobBean entries with a GET request through DownLoadControl and routes
 * the result to an IHomeworkListeningListView by the code in BaseData. A code of 200 with rows
 * shows the list and its total, 401 calls isQuit, and anything else shows the message.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IHomeworkListeningListView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeworkListeningListPrecenter <T extends IHomeworkListeningListView>  {
    private WeakReference<T> mView;

    public HomeworkListeningListPrecenter(T tView) {
        mView = new WeakReference<>(tView);
    }

    public void fetch(HashMap<String,String> params){
        if(mView.get()!=null) {
            String url = "https://api.example/vkid-api/education/resourceJob/getTraineeResourceJobList";
            DownLoadControl.getInstance().doGet(url, params, new NetCallback() {
                @Override
                public void onResponse(String response) throws IOException {
                    // The view is checked before parsing, so a response arriving after the view is
                    // gone is dropped without being decoded.
                    T view = mView.get();
                    if (view == null) {
                        return;
                    }
                    BaseData baseData = GsonUtil.getInstance().getBean(response, BaseData.class);
                    if (200 == baseData.getCode()) {
                        // If the code is 200 but rows is null, the view is not called at all.
                        if (baseData.getRows() != null) {
                            List<DResourceJobBean> dResourceJobBeanList = new ArrayList<>();
                            // Rows are turned back into JSON text and parsed again as
                            // DResourceJobBean objects; the total is passed as text, e.g. 12 as
                            // "12".
                            String joslist= GsonUtil.getInstance().getJsonString(baseData.getRows());
                            dResourceJobBeanList.addAll(GsonUtil.getInstance().getListBean(joslist,DResourceJobBean.class));
                            view.showData(dResourceJobBeanList,baseData.getTotal()+"");
                        }

                    } else if (401 == baseData.getCode()) {
                        view.isQuit();
                    } else {
                        view.showMsg(baseData.getMsg());
                    }
                }


                // Network failures reach no view method.
                @Override
                public void onFailure() {

                }

            });
        }
    }
}
