/*
 * Holds one row of the COMMUNITY_USER table plus a lazily loaded list of PostBean rows.
 * CommunityUserDao fills the fields through the constructor or setters. When it attaches the
 * entity, it passes its DaoSession to __setDaoSession. After that, delete, refresh and update
 * forward to the session's CommunityUserDao, and getList queries the PostBeanDao by this user's
 * id. Until a session is attached those four calls throw DaoException, while the plain getters and
 * setters work on their own.
 */
package com.melritor.dao.table;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class CommunityUser {

  private Long id;
  private String userId;
  private String nickName;
  private String userAvatar;
  private long favoritesCount;
  private long followeringCount;
  private long followerCount;
  private String lastPublishedTime;
  private String dataBaseName;
  private String postBeanTag;
  /** Used to resolve relations */
  private transient DaoSession daoSession;

  /** Used for active entity operations. */
  private transient CommunityUserDao myDao;

  /**
   * Cached PostBean rows. Null means nothing is loaded yet: getList will then query, and
   * getPostBeanList returns an empty list. getList, setPostBeanList and resetList all write this
   * same field.
   */
  private List<PostBean> list;

  public CommunityUser() {
  }

  public CommunityUser(Long id, String userId, String nickName, String userAvatar,
      long favoritesCount, long followeringCount, long followerCount,
      String lastPublishedTime, String dataBaseName, String postBeanTag) {
    this.id = id;
    this.userId = userId;
    this.nickName = nickName;
    this.userAvatar = userAvatar;
    this.favoritesCount = favoritesCount;
    this.followeringCount = followeringCount;
    this.followerCount = followerCount;
    this.lastPublishedTime = lastPublishedTime;
    this.dataBaseName = dataBaseName;
    this.postBeanTag = postBeanTag;
  }

  /** called by internal mechanisms, do not call yourself. */
  public void __setDaoSession(DaoSession daoSessionOpt) {
    daoSession = daoSessionOpt;
    // A null session also clears myDao, which puts delete, refresh and update back into the
    // detached state where they throw.
    myDao = daoSession != null ? daoSession.getCommunityUserDao() : null;
  }

  /**
   * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity
   * context.
   */
  
  public void delete() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.delete(this);
  }

  public String getDataBaseName() {
    return dataBaseName;
  }

  public long getFavoritesCount() {
    return favoritesCount;
  }

  public long getFollowerCount() {
    return followerCount;
  }

  public long getFolloweringCount() {
    return followeringCount;
  }

  public Long getId() {
    return id;
  }

  public String getLastPublishedTime() {
    return lastPublishedTime;
  }

  /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
  
  public List<PostBean> getList() {
    if (list == null) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      // The query runs outside the lock, using this entity's id as it stands.
      List<PostBean> listNew = daoSession.getPostBeanDao()._queryCommunityUser_List(id);
      // Only the first result is kept: if another thread assigned list while this one was
      // querying, this query's result is dropped, so later callers share one list instance.
      synchronized (this) {
        if(list == null) {
          list = listNew;
        }
      }
    }
    return list;
  }

  public String getNickName() {
    // A null nick name is reported as an empty string. CommunityUserDao.bindValues reads through
    // this getter, so a null field is written to NICK_NAME as an empty string rather than NULL.
    // getUserId and getUserAvatar behave the same way.
    if (nickName == null) {
      return "";
    } else {
      return nickName;
    }
  }

  public List<PostBean> getPostBeanList() {
    // Unlike getList this never queries. With nothing loaded it returns a new empty list on each
    // call, and that list is not stored, so adding to it has no effect here.
    if (list == null) {
      return new ArrayList<>();
    }
    return list;
  }

  public String getPostBeanTag() {
    return postBeanTag;
  }

  public String getUserAvatar() {
    if (userAvatar == null) {
      return "";
    } else {
      return userAvatar;
    }
  }

  public String getUserId() {
    if (userId == null) {
      return "";
    } else {
      return userId;
    }
  }

  /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
  public void refresh() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.refresh(this);
  }

  /** Resets a to-many relationship, making the next get call to query for a fresh result. */
  public synchronized void resetList() {
    // Synchronized so the reset cannot interleave with the locked assignment in getList.
    list = null;
  }

  public void setDataBaseName(String dataBaseName) {
    this.dataBaseName = dataBaseName;
  }

  public void setFavoritesCount(long favoritesCount) {
    this.favoritesCount = favoritesCount;
  }

  public void setFollowerCount(long followerCount) {
    this.followerCount = followerCount;
  }

  public void setFolloweringCount(long followeringCount) {
    this.followeringCount = followeringCount;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLastPublishedTime(String lastPublishedTime) {
    this.lastPublishedTime = lastPublishedTime;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setPostBeanList(List<PostBean> list) {
    // Writes the same field getList fills, so a list set here is what getList returns, without any
    // query, until resetList is called.
    this.list = list;
  }

  public void setPostBeanTag(String postBeanTag) {
    this.postBeanTag = postBeanTag;
  }

  public void setUserAvatar(String userAvatar) {
    this.userAvatar = userAvatar;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity
   * context.
   */
  
  public void update() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.update(this);
  }

}
