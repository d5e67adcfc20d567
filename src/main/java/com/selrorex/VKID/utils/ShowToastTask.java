/*
 * Shows a long, centered Toast carrying the first string passed to execute. The AsyncTask
 * background step only posts the toast to the main looper and returns true at once, so the toast
 * appears after the task has finished. The empty callbacks add no behavior. The stored Context
 * must still be usable when the posted code runs.
 */
package com.selrorex.VKID.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 显示toast
 *
 */
public class ShowToastTask extends AsyncTask<String , Integer , Boolean> {
    /**
     * This Context is used later inside the posted runnable on the main thread.
     */
    private Context mContext = null;

    public ShowToastTask(Context context){
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Only the first argument is used, and calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        final String str = params[0];//params为输入参数的内容
        //Toast只能在主线程显示，采用post方式
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(mContext, str, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
        // The result does not depend on whether the toast is shown, because the posting step is
        // all that runs here.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

}
