/*
 * Downloads a file through DownLoadControl and reports success or failure with downLoadIsSucceed
 * or downLoadIsFailed. It does not extend BasePrecenter. The request starts only if the view is
 * present at fetch time, and each callback re-reads the weak reference before calling the view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.view.IDownLoadFileView;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class DownLoadPrecenter<T extends IDownLoadFileView> {

    private WeakReference<T> mView;
    public DownLoadPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(String url, String file){
        if (mView.get() != null) {
            // The anonymous NetCallback keeps only the weak reference to the view, so the download
            // does not pin the view in memory.
            DownLoadControl.getInstance().downloadFile(url, file, new NetCallback() {
                @Override
                public void onResponse(String response) throws IOException {
                    // The response text is not used. Success is reported only to a view that is
                    // still reachable.
                    T view = mView.get();
                    if (view != null) {
                        view.downLoadIsSucceed();
                    }
                }

                @Override
                public void onFailure() {
                    T view = mView.get();
                    if (view != null) {
                        view.downLoadIsFailed();
                    }
                }
            });
        }
    }

}
