/*
 * Wraps a ByteSource so that each read also updates the ProgressInfo shared through a
 * ProgressResponseBody and posts it to progressLiveData. Bytes pass through unchanged. The
 * counters here decide when a post happens: when refreshInterval has passed since the last post,
 * at end of stream, or when the running total reaches the content length. The content length is
 * copied from the delegate on any read that finds it still 0.
 */
package com.gardebex.free_diy.view;

import android.os.SystemClock;

import com.melritor.http.body.ProgressInfo;

import java.io.IOException;

public final class ProgressSource extends DelegatingSource {
    public long totalBytes = 0L;                  // 累计已读取的总字节数
    public long lastUpdateTime = 0L;             // 上次更新时间
    public long bytesSinceUpdate = 0L;           // 上次更新后到现在新增的字节数
    public final ProgressResponseBody progressState;

    /**
     * 构造方法
     *
     * @param progressState 用于跟踪进度的状态信息类
     * @param byteSource    原始数据源（被包装的 Source）
     */
    public ProgressSource(ProgressResponseBody progressState, ByteSource byteSource) {
        super(byteSource);
        this.progressState = progressState;
    }

    @Override
    public final long read(SourceBuffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = super.read(sink, byteCount); // 调用原始 read 方法读取数据
        } catch (IOException e) {
            // Because the exception is rethrown after logging, a failed read updates no counter
            // and posts nothing.
            AndroidLogger.logException("zjx", "source read error ", e); // 记录读取错误日志
            throw e; // 向上抛出异常
        }

        ProgressResponseBody body = this.progressState; // 取出进度信息状态对象
        if(body.progressInfo.getContentLength() == 0L) { // 如果进度信息的总长度为 0 （表示尚未赋值）
            body.progressInfo.setContentLength(body.delegate.contentLength()); // 设置总字节数
        }

        this.totalBytes += (bytesRead != -1L ? bytesRead : 0L); // 累加读取到的字节数（注意 -1 表示读取结束）
        this.bytesSinceUpdate += (bytesRead != -1L ? bytesRead : 0L); // 分别累计两个计数器

        long updateTime = SystemClock.elapsedRealtime(); // 获取当前时间（系统启动后经过的时间）

        // 判断是否应当触发进度更新：
        // 1. 距上次更新的时间不小于设定的刷新间隔
        // 2. 当前已读到文件末尾（bytesRead == -1L）
        // 3. 已读取总字节数等于总长度
        if(updateTime - this.lastUpdateTime >= body.refreshInterval || bytesRead == -1L || this.totalBytes == body.progressInfo.getContentLength()) {
            long newBytes = this.bytesSinceUpdate; // 读取的新增字节数
            long totalBytesRead = this.totalBytes; // 累计已读取的总字节数
            long elapsedTime = updateTime - this.lastUpdateTime; // 本次更新所经过的时间

            long eachBytes = bytesRead == -1L ? -1L : newBytes; // 若已读完，新增字节数记为 -1，表示结束
            ProgressInfo info = body.progressInfo; // 获取进度信息对象
            info.setEachBytes(eachBytes); // 设置新增字节数
            info.setCurrentBytes(totalBytesRead); // 设置已读取总字节数
            info.setIntervalTime(elapsedTime); // 设置时间间隔
            // For a 5000-byte body read as 5000 and then -1, the first post has finish false
            // because bytesRead is not -1, and the end-of-stream post sends eachBytes -1 with
            // finish true.
            info.setFinish(bytesRead == -1L && totalBytesRead == info.getContentLength()); // 判断是否读取完成

            // The same ProgressInfo object is posted every time, and LiveData keeps only the
            // latest posted value if several posts arrive before the main thread runs, so
            // observers may skip intermediate updates.
            body.progressLiveData.postValue(info);

            this.lastUpdateTime = updateTime; // 更新最后一次更新时间
            this.bytesSinceUpdate = 0L; // 重置间隔字节数
        }

        return bytesRead; // 返回读取到的字节数
    }
}
