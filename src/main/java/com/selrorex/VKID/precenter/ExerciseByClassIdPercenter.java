/*
 * Loads a class's job list and hands it to an IExercisesByClassView. fetch chooses the AI list or
 * the resource list from the isAi entry and sends the whole map with a GET through
 * DownLoadControl. The reply arrives in an inline NetCallback, which dispatches on the response
 * code to showData, isQuit or showMsg.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Bean.ExerciseByClassIdBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IExercisesByClassView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExerciseByClassIdPercenter <T extends IExercisesByClassView>{

    private WeakReference<T> mView;

    public ExerciseByClassIdPercenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(HashMap<String, String> map) {
        // Nothing is requested once the view is gone.
        if (mView.get() != null) {
            String url;
            // Only the exact string "1" selects the AI list; a missing key or any other value uses
            // the resource list.
            if ("1".equals(map.get("isAi"))) {
                url = "https://api.example/vkid-api/education/jobDetailsAi/selectJobListAI";
            } else {
                url = "https://api.example/vkid-api/education/resourceJob/selectResourceJobList";
            }

            DownLoadControl.getInstance().doGet(url, map, new NetCallback() {
                @Override
                public void onFailure() {

                }

                @Override
                public void onResponse(String data) throws IOException {
                    // The view is re-read when the reply arrives, since the screen may have closed
                    // while the request was pending.
                    final T view = mView.get();
                    if (view == null) {
                        return;
                    }
                    BaseData baseData = GsonUtil.getInstance().getBean(data, BaseData.class);
                    if (200 == baseData.getCode()) {
                        // A 200 reply with null rows shows nothing.
                        if (baseData.getRows() != null) {
                            List<ExerciseByClassIdBean> list = new ArrayList<>();
                            // rows is serialized back to JSON and parsed again to get typed
                            // ExerciseByClassIdBean items; the total is passed as text, e.g. 37
                            // becomes "37".
                            String beanString = GsonUtil.getInstance().getJsonString(baseData.getRows());
                            list.addAll(GsonUtil.getInstance().getListBean(beanString, ExerciseByClassIdBean.class));
                            view.showData(list, baseData.getTotal() + "");
                        }
                    } else if (401 == baseData.getCode()) {
                        // Code 401 asks the view to quit; every other code except 200 shows the
                        // server message.
                        view.isQuit();
                    } else {
                        view.showMsg(baseData.getMsg());
                    }
                }
            });
        }
    }
}
