package com.melritor.dao.table;

/**
 * Plain entity whose four fields are all primitives, so none can be null; an instance made with
 * the no-arg constructor holds 0 in each.
 */
public class UserLuminary {
    /**
     * Primitive id defaults to 0, and the DAO always binds it, so 0 is stored as a real key rather
     * than meaning "unassigned".
     */
    private long id;
    private long userId;
    private int userType;
    private int isOriginal;

    public UserLuminary(long id, long userId, int userType, int isOriginal) {
        this.id = id;
        this.userId = userId;
        this.userType = userType;
        this.isOriginal = isOriginal;
    }
    public long getId() {
        return this.id;
    }
    public int getIsOriginal() {
        return this.isOriginal;
    }
    public long getUserId() {
        return this.userId;
    }
    public int getUserType() {
        return this.userType;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Lists all four fields, e.g. UserLuminary{id=3, userId=7, userType=1, isOriginal=0}.
     */
    @Override
    public String toString() {
        return "UserLuminary{" +
                "id=" + id +
                ", userId=" + userId +
                ", userType=" + userType +
                ", isOriginal=" + isOriginal +
                '}';
    }

    public UserLuminary() {
    }
}
