/*
 * Describes one month's challenge for the backup as a small tree of beans. The outer object names
 * the month by separate year and month strings and carries the last picture, a home-show date
 * string and an award flag. It also points to four nested UploadChallengeLevel objects, one for
 * each level kind. The four levels are independent: nothing here links them or checks that all
 * four are set, so a reader must expect null for any level that was not filled in.
 */
package com.melritor.bean.upload_data;

/**
 * A monthly challenge in the backup: its month, last picture, and the state of each of its four
 * levels.
 */
public class UploadChallenge {
    /**
     * Year and month are kept as text rather than numbers, so their exact form is whatever the
     * writer stored.
     */
    private String year;
    private String month;
    private String lastImg;
    private String homeShowDate;
    /**
     * This is a primitive, so a challenge built without calling setAward reads as false rather
     * than null.
     */
    private boolean award;
    /**
     * Each of the four level fields starts as null, so callers of getSimple, getMystery, getJigsaw
     * or getFull should check for null before use.
     */
    private UploadChallengeLevel simple;
    private UploadChallengeLevel mystery;
    private UploadChallengeLevel jigsaw;
    private UploadChallengeLevel full;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getLastImg() {
        return lastImg;
    }

    public void setLastImg(String lastImg) {
        this.lastImg = lastImg;
    }

    public String getHomeShowDate() {
        return homeShowDate;
    }

    public void setHomeShowDate(String homeShowDate) {
        this.homeShowDate = homeShowDate;
    }

    public boolean isAward() {
        return award;
    }

    public void setAward(boolean award) {
        this.award = award;
    }

    public UploadChallengeLevel getSimple() {
        return simple;
    }

    public void setSimple(UploadChallengeLevel simple) {
        this.simple = simple;
    }

    public UploadChallengeLevel getMystery() {
        return mystery;
    }

    public void setMystery(UploadChallengeLevel mystery) {
        this.mystery = mystery;
    }

    public UploadChallengeLevel getJigsaw() {
        return jigsaw;
    }

    public void setJigsaw(UploadChallengeLevel jigsaw) {
        this.jigsaw = jigsaw;
    }

    public UploadChallengeLevel getFull() {
        return full;
    }

    public void setFull(UploadChallengeLevel full) {
        this.full = full;
    }

    /** One level: time left, unlocked pages, ads watched, gems, and whether it started, was lost or sealed. */
    public static class UploadChallengeLevel {
        /**
         * The primitive counts and flags default to 0 and false. unlock and gemCount are wrapper
         * types that stay null until set, so a null there means "never set", not zero.
         */
        private int remainingDuration;
        /**
         * This is an array of Boolean objects, so a single entry may be null as well as true or
         * false. The getter returns this same array, so changing it changes the bean.
         */
        private Boolean[] unlock;
        private int adCount;
        private Integer gemCount;
        private boolean start;
        private boolean lose;
        private boolean seal;

        public int getRemainingDuration() {
            return remainingDuration;
        }

        public void setRemainingDuration(int remainingDuration) {
            this.remainingDuration = remainingDuration;
        }

        public Boolean[] getUnlock() {
            return unlock;
        }

        public void setUnlock(Boolean[] unlock) {
            this.unlock = unlock;
        }

        public int getAdCount() {
            return adCount;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }

        public Integer getGemCount() {
            return gemCount;
        }

        public void setGemCount(Integer gemCount) {
            this.gemCount = gemCount;
        }

        public boolean isStart() {
            return start;
        }

        public void setStart(boolean start) {
            this.start = start;
        }

        public boolean isLose() {
            return lose;
        }

        public void setLose(boolean lose) {
            this.lose = lose;
        }

        public boolean isSeal() {
            return seal;
        }

        public void setSeal(boolean seal) {
            this.seal = seal;
        }
    }
}
