/*
 * Holds one set of DAOs for a single session. Each DAO is built from a copy of the master's
 * configuration, and the copy's identity scope is initialised with the requested type. The DAOs
 * are then registered against their entity classes so the base session can route entity operations
 * to the matching DAO. clear empties all three caches together.
 */
package com.melritor.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig drawWorkPropertyDaoConfig;
    public final DaoConfig pictureDownloadDaoConfig;
    public final DaoConfig userDaoConfig;

    public final DrawWorkPropertyDao drawWorkPropertyDao;
    public final PictureDownloadDao pictureDownloadDao;
    public final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // Cloning lets each session's identity scope be set up without changing the shared map. A
        // class missing from the map would make get return null and fail on clone.
        drawWorkPropertyDaoConfig = daoConfigMap.get(DrawWorkPropertyDao.class).clone();
        drawWorkPropertyDaoConfig.initIdentityScope(type);

        pictureDownloadDaoConfig = daoConfigMap.get(PictureDownloadDao.class).clone();
        pictureDownloadDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        drawWorkPropertyDao = new DrawWorkPropertyDao(drawWorkPropertyDaoConfig, this);
        // Unlike the other two DAOs, this one is built without a reference to the session.
        pictureDownloadDao = new PictureDownloadDao(pictureDownloadDaoConfig);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(DrawWorkProperty.class, drawWorkPropertyDao);
        registerDao(PictureDownload.class, pictureDownloadDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Cached entities are dropped, so later loads read fresh objects from the database.
     */
    public void clear() {
        drawWorkPropertyDaoConfig.clearIdentityScope();
        pictureDownloadDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public DrawWorkPropertyDao getDrawWorkPropertyDao() {
        return drawWorkPropertyDao;
    }

    public PictureDownloadDao getPictureDownloadDao() {
        return pictureDownloadDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
