/*
 * Downloads a file and hands the resulting Uri to the view. It uses the same DownLoadControl as
 * the other download presenters, but with a NetFileCallback. Unlike the others, onFailure is
 * empty, so the view hears only about success.
 */
package com.selrorex.VKID.precenter;

import android.net.Uri;

import com.selrorex.VKID.Model.NetFileCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.view.IDownLoadFileUriView;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class DownLoadUriPrecenter<T extends IDownLoadFileUriView> {

    private WeakReference<T> mView;
    public DownLoadUriPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(String url, String file){
        if (mView.get() != null) {
            // The download starts only if the view exists now. The callback re-checks it later.
            DownLoadControl.getInstance().downloadFile(url, file, new NetFileCallback() {
                @Override
                public void onResponse(Uri uri) throws IOException {
                    // The Uri from the callback is passed straight through to downLoadIsSucceed.
                    if (mView.get() != null) {
                        mView.get().downLoadIsSucceed(uri);
                    }
                }

                @Override
                public void onFailure() {

                }

            });
        }
    }

}
