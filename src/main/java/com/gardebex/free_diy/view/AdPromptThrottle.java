/*
 * Decides whether an ad prompt may show, using static state shared by every caller: the session
 * start time, the time of the last prompt and a running prompt count. Both timestamps start at
 * class load, so the first minute is blocked unless the count is exempt. Prompts 5, 9, 15, 21 and
 * so on are exempt from the one-minute gap during the first half hour. All three methods
 * synchronize on the class.
 */
package com.gardebex.free_diy.view;

public final class AdPromptThrottle {
    private static final long THIRTY_MINUTES = 30 * 60 * 1000;   // 半小时
    private static final long ONE_MINUTE = 60 * 1000;   // 一分钟
    public static long sessionStartTime = System.currentTimeMillis();  // App启动时间
    public static long lastPromptTime = System.currentTimeMillis();    // 上次弹窗时间
    public static int promptCount = 1;                                 // 进入应用到现在弹窗次数

    /**
     * At an exempt count the count stays put; for example it holds at 9 until recordPrompt moves
     * it to 10.
     */
    public static synchronized void advanceCount() {
        // 第5次、第9次以及此后每隔6次（第15、21…次）的弹窗不累加
        if (promptCount == 5
                || promptCount == 9
                || (promptCount > 9 && (promptCount - 9) % 6 == 0)
        ) {

        } else {
            promptCount += 1;
        }
    }

    // 判断当前是否符合弹广告的规则
    public static synchronized boolean canShowPrompt() {
        // Example: count 12 at minute 10, 30 s after the last prompt, gives (12-9)%6=3, so it is
        // not exempt and returns false. Count 15 gives 0 and returns true.
        boolean isShowAd = true;
        long nowTime = System.currentTimeMillis();

        // 打开APP半小时内
        if (nowTime - sessionStartTime <= THIRTY_MINUTES) {
            // 第5、9次以及此后每隔6次不受间隔限制
            if (promptCount == 5
                    || promptCount == 9
                    || (promptCount > 9 && (promptCount - 9) % 6 == 0)
            ) {

            } else {
                // 距离上次弹窗时间一分钟内
                if (nowTime - lastPromptTime < ONE_MINUTE) {
                    isShowAd = false;
                }
            }
        }

        // 打开APP超出半小时
        else {
            // After the first half hour no count is exempt; only the 60 000 ms gap applies.
            if (nowTime - lastPromptTime < ONE_MINUTE) {
                isShowAd = false;
            }
        }

        return isShowAd;
    }

    public static synchronized void recordPrompt() {
        lastPromptTime = System.currentTimeMillis();    // 保存上次弹窗时间
        promptCount += 1;                               // 进入应用到现在弹窗次数
    }
}
