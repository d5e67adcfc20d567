// Stand-in for com.lazy.library.logging.Logcat (the Logcat library, com.lazy.logging:library, is
// not served here): level-masked logging to Logcat and to a log file.
package com.lazy.library.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志：按级别掩码输出到 Logcat，并按 fileLogLevel 追加写入 files/logs/logcat.log
 */
public class Logcat {
    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 4;
    public static final int WARN = 8;
    public static final int ERROR = 16;
    public static final int ALL = VERBOSE | DEBUG | INFO | WARN | ERROR;

    private static final String TAG = "Logcat";
    private static Builder sConfig = new Builder();
    private static File sLogFile;

    private Logcat() {
    }

    /**
     * 使用默认配置：全部级别输出到 Logcat，不写文件
     */
    public static void initialize(Context context) {
        initialize(context, new Builder());
    }

    public static void initialize(Context context, Builder config) {
        sConfig = config;
        sLogFile = new File(new File(context.getFilesDir(), "logs"), "logcat.log");
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void d(String tag, String msg) {
        log(DEBUG, Log.DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        log(INFO, Log.INFO, tag, msg, null);
    }

    public static void e(String msg, Throwable tr) {
        log(ERROR, Log.ERROR, TAG, msg, tr);
    }

    private static void log(int level, int priority, String tag, String msg, Throwable tr) {
        Builder config = sConfig;
        if ((config.logCatLogLevel & level) != 0) {
            Log.println(priority, tag, tr == null ? msg : msg + '\n' + Log.getStackTraceString(tr));
        }
        if ((config.fileLogLevel & level) != 0 && sLogFile != null) {
            writeFile(tag, msg, tr);
        }
    }

    private static synchronized void writeFile(String tag, String msg, Throwable tr) {
        sLogFile.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(sLogFile, true))) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
            out.println(time + " " + tag + ": " + msg);
            if (tr != null) {
                tr.printStackTrace(out);
            }
        } catch (IOException e) {
            Log.w(TAG, "write log file failed", e);
        }
    }
}
