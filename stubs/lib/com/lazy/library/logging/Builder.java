// Stand-in for com.lazy.library.logging.Builder (the Logcat library is not served here): the
// logging configuration.
package com.lazy.library.logging;

/**
 * Logcat 的配置。级别是按位组合的掩码（Logcat.VERBOSE | Logcat.DEBUG | ...），0 表示不输出。
 */
public class Builder {
    int logCatLogLevel = Logcat.ALL;
    int fileLogLevel = 0;

    /**
     * 输出到 Logcat 的级别
     */
    public Builder logCatLogLevel(int level) {
        this.logCatLogLevel = level;
        return this;
    }

    /**
     * 写入日志文件的级别
     */
    public Builder fileLogLevel(int level) {
        this.fileLogLevel = level;
        return this;
    }

    public Builder build() {
        Builder config = new Builder();
        config.logCatLogLevel = logCatLogLevel;
        config.fileLogLevel = fileLogLevel;
        return config;
    }
}
