/*
 * Holds one month's challenge record: month and year, two dates, a dataBaseName, and for each of
 * four modes (simple, jigsaw, mystery, full) a time, a count of item uses, a nullable gem count
 * and a lock JSON string, plus a List<Boolean> field the constructor does not set. finishLevel
 * steps through the LEVEL_* values from 0 to 8, and isChallengeUnStarted, isChallengeStarted and
 * isChallengeFinished derive the stage from it. The static getLeftTimeStr and its helper
 * formatTime turn a count of seconds into an HH:MM:SS string for a countdown.
 */
package com.melritor.dao.table;

import java.util.List;

public class ChallengeMonth {
    /**
     * Odd values mark a level as started and the next even value marks it finished, so
     * LEVEL_n_START is 2n-1 and LEVEL_n_FINISH is 2n; 0 means nothing has begun and 8 is the end
     * of level 4.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1_START = 1;
    public static final int LEVEL_1_FINISH = 2;
    public static final int LEVEL_2_START = 3;
    public static final int LEVEL_2_FINISH = 4;
    public static final int LEVEL_3_START = 5;
    public static final int LEVEL_3_FINISH = 6;
    public static final int LEVEL_4_START = 7;
    public static final int LEVEL_4_FINISH = 8;
    public static final int CHALLENGE_PLUS_COUNT_MAX = 5;

    public Long id;
    private String month;
    private String year;
    private long firstChallengeDate;//第一次进入挑战
    //首页展示挑战的时间
    private long homeShowDate;
    //一个dataBaseName代表一个挑战的月份
    private String dataBaseName;

    //传统作图计时
    private long simpleTime;
    //使用道具次数
    private int simpleTimePlusCount;
    //是否获得过宝物
    private Integer simpleGemCount;
    //原图选定的方式
    private String simpleLockJson;
    /**
     * None of the four lock lists is a constructor parameter or printed by toString, so a record
     * built through the full constructor has them null until their setters are called.
     */
    private List<Boolean> simpleLockList = null;
    //拼图计时
    private long jigsawTime;
    //使用道具次数
    private int jigsawTimePlusCount;
    //是否获得过宝物
    private Integer jigsawGemCount;
    //原图选定的方式
    private String jigsawLockJson;
    private List<Boolean> jigsawLockList = null;
    //神秘拼图计时
    private long mysteryTime;
    //使用道具次数
    private int mysteryTimePlusCount;
    //是否获得过宝物
    private Integer mysteryGemCount;
    //原图选定的方式
    private String mysteryLockJson;
    /**
     * Reached through getMysteryLockList and setMysteryLockList despite the capitalised field
     * name.
     */
    private List<Boolean> MysteryLockList = null;
    //大师作图计时
    private long fullTime;
    //使用道具次数
    private int fullTimePlusCount;
    //是否获得过宝物
    private Integer fullGemCount;
    //原图选定的方式
    private String fullLockJson;
    private List<Boolean> fullLockList = null;

    // 1~2 level1->LEVEL_1 / 3~4 level2->LEVEL_2 / 5~6 level3->LEVEL_3 / 7~8 level4->LEVEL_4
    private int finishLevel;
    //近期使用道具时会存到此字段
    private String recentPath;

    //机器倒计时
    public static String getLeftTimeStr(long leftSeconds) {
        // A negative input is shown as 00:00:00 so an overrun countdown never shows a negative
        // time; zero falls through and produces the same string.
        if(leftSeconds < 0) {
            return "00:00:00";
        }
        long totalSeconds = leftSeconds;
        // Example: 3725 seconds gives 1 hour and leaves 125, then 2 minutes, then 5 seconds, so
        // the result is 01:02:05.
        long hours  = totalSeconds / (60 * 60);
        totalSeconds -= hours * (60 * 60);
        long minutes = totalSeconds / 60;

        StringBuilder time = new StringBuilder();
        // Hours are not capped at 24, so 100 hours prints as 100; only values below 10 get
        // padding.
        formatTime(hours, time);
        time.append(":");
        formatTime(minutes, time);
        time.append(":");
        // The remaining seconds are taken here, after minutes was already derived from the total
        // before this subtraction, which leaves a value from 0 to 59.
        totalSeconds -= minutes * 60;
        formatTime(totalSeconds, time);
        return time.toString();
    }
    /**
     * Pads values below 10 with a leading zero, so 7 becomes 07 and 42 stays 42; it appends to the
     * caller's builder instead of returning a string.
     */
    private static void formatTime(long time, StringBuilder splice) {
        if (time < 10) {
            splice.append("0");
            splice.append(time);
        } else {
            splice.append(time);
        }
    }

    public boolean isChallengeStarted() {
        // True for finishLevel 1 through 7, any stage after the start and before level 4 is
        // finished; 0 and 8 belong to the other two checks, so a value outside 0 to 8 matches none
        // of the three.
        return finishLevel >= LEVEL_1_START && finishLevel <= LEVEL_4_START;
    }

    public boolean isChallengeFinished() {
        return finishLevel == LEVEL_4_FINISH;
    }

    public boolean isChallengeUnStarted() {
        return finishLevel == LEVEL_0;
    }

    /**
     * Takes every persisted field in declaration order, lock JSON strings included, but not the
     * lock lists; the Integer gem counts may be passed as null.
     */
    public ChallengeMonth(Long id, String month, String year,
                          long firstChallengeDate, long homeShowDate, String dataBaseName,
                          long simpleTime, int simpleTimePlusCount, Integer simpleGemCount, String simpleLockJson,
                          long jigsawTime, int jigsawTimePlusCount, Integer jigsawGemCount, String jigsawLockJson,
                          long mysteryTime, int mysteryTimePlusCount, Integer mysteryGemCount, String mysteryLockJson,
                          long fullTime, int fullTimePlusCount, Integer fullGemCount, String fullLockJson,
                          int finishLevel, String recentPath) {
        this.id = id;
        this.month = month;
        this.year = year;
        this.firstChallengeDate = firstChallengeDate;
        this.homeShowDate = homeShowDate;
        this.dataBaseName = dataBaseName;
        this.simpleTime = simpleTime;
        this.simpleTimePlusCount = simpleTimePlusCount;
        this.simpleGemCount = simpleGemCount;
        this.simpleLockJson = simpleLockJson;
        this.jigsawTime = jigsawTime;
        this.jigsawTimePlusCount = jigsawTimePlusCount;
        this.jigsawGemCount = jigsawGemCount;
        this.jigsawLockJson = jigsawLockJson;
        this.mysteryTime = mysteryTime;
        this.mysteryTimePlusCount = mysteryTimePlusCount;
        this.mysteryGemCount = mysteryGemCount;
        this.mysteryLockJson = mysteryLockJson;
        this.fullTime = fullTime;
        this.fullTimePlusCount = fullTimePlusCount;
        this.fullGemCount = fullGemCount;
        this.fullLockJson = fullLockJson;
        this.finishLevel = finishLevel;
        this.recentPath = recentPath;
    }

    /**
     * Leaves every number at 0, so finishLevel starts at LEVEL_0 and isChallengeUnStarted is true,
     * while strings, lists and the Integer gem counts start null.
     */
    public ChallengeMonth() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public long getFirstChallengeDate() {
        return this.firstChallengeDate;
    }

    public void setFirstChallengeDate(long firstChallengeDate) {
        this.firstChallengeDate = firstChallengeDate;
    }

    public String getDataBaseName() {
        return this.dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public long getSimpleTime() {
        return this.simpleTime;
    }

    public void setSimpleTime(long simpleTime) {
        this.simpleTime = simpleTime;
    }

    public int getSimpleTimePlusCount() {
        return this.simpleTimePlusCount;
    }

    public void setSimpleTimePlusCount(int simpleTimePlusCount) {
        this.simpleTimePlusCount = simpleTimePlusCount;
    }

    public Integer getSimpleGemCount() {
        // A null gem count reads as 0, so callers never unbox a null; the setter can still store
        // null, which the getter then cannot tell apart from 0, and the jigsaw, mystery and full
        // gem getters behave the same way.
        if (simpleGemCount == null) {
            return 0;
        }
        return this.simpleGemCount;
    }
    public void setSimpleGemCount(Integer simpleGemCount) {
        this.simpleGemCount = simpleGemCount;
    }

    public long getJigsawTime() {
        return this.jigsawTime;
    }

    public void setJigsawTime(long jigsawTime) {
        this.jigsawTime = jigsawTime;
    }

    public int getJigsawTimePlusCount() {
        return this.jigsawTimePlusCount;
    }

    public void setJigsawTimePlusCount(int jigsawTimePlusCount) {
        this.jigsawTimePlusCount = jigsawTimePlusCount;
    }

    public Integer getJigsawGemCount() {
        if (jigsawGemCount == null) {
            return 0;
        }
        return this.jigsawGemCount;
    }

    public void setJigsawGemCount(Integer jigsawGemCount) {
        this.jigsawGemCount = jigsawGemCount;
    }


    public long getMysteryTime() {
        return this.mysteryTime;
    }

    public void setMysteryTime(long mysteryTime) {
        this.mysteryTime = mysteryTime;
    }

    public int getMysteryTimePlusCount() {
        return this.mysteryTimePlusCount;
    }

    public void setMysteryTimePlusCount(int mysteryTimePlusCount) {
        this.mysteryTimePlusCount = mysteryTimePlusCount;
    }

    public Integer getMysteryGemCount() {
        if (mysteryGemCount == null) {
            return 0;
        }
        return this.mysteryGemCount;
    }

    public void setMysteryGemCount(Integer mysteryGemCount) {
        this.mysteryGemCount = mysteryGemCount;
    }

    public long getFullTime() {
        return this.fullTime;
    }

    public void setFullTime(long fullTime) {
        this.fullTime = fullTime;
    }

    public int getFullTimePlusCount() {
        return this.fullTimePlusCount;
    }

    public void setFullTimePlusCount(int fullTimePlusCount) {
        this.fullTimePlusCount = fullTimePlusCount;
    }

    public Integer getFullGemCount() {
        if (fullGemCount == null) {
            return 0;
        }
        return this.fullGemCount;
    }

    public void setFullGemCount(Integer fullGemCount) {
        this.fullGemCount = fullGemCount;
    }

    public int getFinishLevel() {
        return this.finishLevel;
    }

    public void setFinishLevel(int finishLevel) {
        this.finishLevel = finishLevel;
    }

    public String getRecentPath() {
        return this.recentPath;
    }

    public void setRecentPath(String recentPath) {
        this.recentPath = recentPath;
    }

    public String getSimpleLockJson() {
        return this.simpleLockJson;
    }

    public void setSimpleLockJson(String simpleLockJson) {
        this.simpleLockJson = simpleLockJson;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object; the other three lock list getters work the same way.
     */
    public List<Boolean> getSimpleLockList() {
        return this.simpleLockList;
    }

    public void setSimpleLockList(List<Boolean> simpleLockList) {
        this.simpleLockList = simpleLockList;
    }

    public String getJigsawLockJson() {
        return this.jigsawLockJson;
    }


    public void setJigsawLockJson(String jigsawLockJson) {
        this.jigsawLockJson = jigsawLockJson;
    }

    public List<Boolean> getJigsawLockList() {
        return this.jigsawLockList;
    }

    public void setJigsawLockList(List<Boolean> jigsawLockList) {
        this.jigsawLockList = jigsawLockList;
    }

    public String getMysteryLockJson() {
        return this.mysteryLockJson;
    }

    public void setMysteryLockJson(String mysteryLockJson) {
        this.mysteryLockJson = mysteryLockJson;
    }

    public List<Boolean> getMysteryLockList() {
        return this.MysteryLockList;
    }

    public void setMysteryLockList(List<Boolean> mysteryLockList) {
        this.MysteryLockList = mysteryLockList;
    }

    public String getFullLockJson() {
        return this.fullLockJson;
    }

    public void setFullLockJson(String fullLockJson) {
        this.fullLockJson = fullLockJson;
    }

    public List<Boolean> getFullLockList() {
        return this.fullLockList;
    }

    public void setFullLockList(List<Boolean> fullLockList) {
        this.fullLockList = fullLockList;
    }

    public long getHomeShowDate() {
        return this.homeShowDate;
    }

    public void setHomeShowDate(long homeShowDate) {
        this.homeShowDate = homeShowDate;
    }


    /**
     * Leaves out the four gem counts and the four lock lists, and prints times and dates as raw
     * numbers rather than through getLeftTimeStr.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChallengeMonth{");
        builder.append("id=").append(id);
        builder.append(", month='").append(month).append('\'');
        builder.append(", year='").append(year).append('\'');
        builder.append(", firstChallengeDate=").append(firstChallengeDate);
        builder.append(", homeShowDate=").append(homeShowDate);
        builder.append(", dataBaseName='").append(dataBaseName).append('\'');

        builder.append(", simpleTime=").append(simpleTime);
        builder.append(", simpleTimePlusCount=").append(simpleTimePlusCount);
        builder.append(", simpleLockJson='").append(simpleLockJson).append('\'');

        builder.append(", jigsawTime=").append(jigsawTime);
        builder.append(", jigsawTimePlusCount=").append(jigsawTimePlusCount);
        builder.append(", jigsawLockJson='").append(jigsawLockJson).append('\'');

        builder.append(", mysteryTime=").append(mysteryTime);
        builder.append(", mysteryTimePlusCount=").append(mysteryTimePlusCount);
        builder.append(", mysteryLockJson='").append(mysteryLockJson).append('\'');

        builder.append(", fullTime=").append(fullTime);
        builder.append(", fullTimePlusCount=").append(fullTimePlusCount);
        builder.append(", fullLockJson='").append(fullLockJson).append('\'');

        builder.append(", finishLevel=").append(finishLevel);
        builder.append(", recentPath='").append(recentPath).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
