/*
 * Builds one DAO per entity for a single unit of work and maps each entity class to its DAO. The
 * constructor takes the master's per-class configs, gives this session its own copy of each with
 * the requested identity scope, and only then constructs the DAOs on those copies, in that order.
 * Each DAO receives the session itself, so the DAOs and the session's generic entity methods share
 * one database handle and one set of caches. clear() empties those caches without touching stored
 * rows, and the getters return the same DAO instances for the life of the session.
 */
package com.melritor.dao.table;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import com.melritor.dao.PictureDownload;
import com.melritor.dao.PictureDownloadDao;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Session holding one DAO per entity, each working on its own copy of the master's config.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. They are kept as fields, not only handed to the
     * DAOs, so that clear() can reach each identity scope later.
     */
    private final DaoConfig achieveBadgeDaoConfig;
    private final DaoConfig appDataDaoConfig;
    private final DaoConfig blackUserBeanDaoConfig;
    private final DaoConfig challengeMonthDaoConfig;
    private final DaoConfig communityArtworkDaoConfig;
    private final DaoConfig communityUserDaoConfig;
    private final DaoConfig createGiftDaoConfig;
    private final DaoConfig diyDrawWorkDaoConfig;
    private final DaoConfig drawWorkPropertyDaoConfig;
    private final DaoConfig imageRewardDaoConfig;
    private final DaoConfig notificationDataDaoConfig;
    private final DaoConfig pictureDownloadDaoConfig;
    private final DaoConfig pinTuDbDaoConfig;
    private final DaoConfig postBeanDaoConfig;
    private final DaoConfig postIdBeanDaoConfig;
    private final DaoConfig tagBeanDaoConfig;
    private final DaoConfig tagScoreDaoConfig;
    private final DaoConfig townItemDaoConfig;
    private final DaoConfig uploadDownRecordDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userBehaviorDaoConfig;
    private final DaoConfig userFollowIdBeanDaoConfig;
    private final DaoConfig userLuminaryDaoConfig;
    private final DaoConfig userPostDrawDaoConfig;
    private final DaoConfig userPurchaseDaoConfig;

    /**
     * Created once in the constructor and never replaced, so every getter returns the same
     * instance each time.
     */
    private final AchieveBadgeDao achieveBadgeDao;
    private final AppDataDao appDataDao;
    private final BlackUserBeanDao blackUserBeanDao;
    private final ChallengeMonthDao challengeMonthDao;
    private final CommunityArtworkDao communityArtworkDao;
    private final CommunityUserDao communityUserDao;
    private final CreateGiftDao createGiftDao;
    private final DiyDrawWorkDao diyDrawWorkDao;
    private final DrawWorkPropertyDao drawWorkPropertyDao;
    private final ImageRewardDao imageRewardDao;
    private final NotificationDataDao notificationDataDao;
    private final PictureDownloadDao pictureDownloadDao;
    private final PinTuDbDao pinTuDbDao;
    private final PostBeanDao postBeanDao;
    private final PostIdBeanDao postIdBeanDao;
    private final TagBeanDao tagBeanDao;
    private final TagScoreDao tagScoreDao;
    private final TownItemDao townItemDao;
    private final UploadDownRecordDao uploadDownRecordDao;
    private final UserDao userDao;
    private final UserBehaviorDao userBehaviorDao;
    private final UserFollowIdBeanDao userFollowIdBeanDao;
    private final UserLuminaryDao userLuminaryDao;
    private final UserPostDrawDao userPostDrawDao;
    private final UserPurchaseDao userPurchaseDao;

    /**
     * Requires an entry in daoConfigMap for each of the twenty-five DAO classes, since a missing
     * key makes get return null and the following clone or copy throws NullPointerException. The
     * DaoMaster constructor registers all of them, so a map taken from a master meets this.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database so the base session can run statements and transactions for the DAOs
        // created below.
        super(db);

        // Each config is a copy of the master's entry. The identity scope is set up on the result
        // before any DAO is constructed from it.
        DaoConfig achieveBadgeSource = daoConfigMap.get(AchieveBadgeDao.class);
        // Cloning keeps the identity scope set on the next line attached to this session's copy
        // and not to the master's shared entry. A second session built from the same master
        // therefore gets its own cache.
        achieveBadgeDaoConfig = achieveBadgeSource.clone();
        // For IdentityScopeType.Session this creates an empty entity cache on the copy. For
        // IdentityScopeType.None it leaves the copy without one, so every load builds a new
        // object.
        achieveBadgeDaoConfig.initIdentityScope(type);

        DaoConfig appDataSource = daoConfigMap.get(AppDataDao.class);
        appDataDaoConfig = appDataSource.clone();
        appDataDaoConfig.initIdentityScope(type);

        DaoConfig blackUserBeanSource = daoConfigMap.get(BlackUserBeanDao.class);
        blackUserBeanDaoConfig = blackUserBeanSource.clone();
        blackUserBeanDaoConfig.initIdentityScope(type);

        DaoConfig challengeMonthSource = daoConfigMap.get(ChallengeMonthDao.class);
        challengeMonthDaoConfig = challengeMonthSource.clone();
        challengeMonthDaoConfig.initIdentityScope(type);

        DaoConfig communityArtworkSource = daoConfigMap.get(CommunityArtworkDao.class);
        communityArtworkDaoConfig = communityArtworkSource.clone();
        communityArtworkDaoConfig.initIdentityScope(type);

        DaoConfig communityUserSource = daoConfigMap.get(CommunityUserDao.class);
        communityUserDaoConfig = communityUserSource.clone();
        communityUserDaoConfig.initIdentityScope(type);

        DaoConfig createGiftSource = daoConfigMap.get(CreateGiftDao.class);
        createGiftDaoConfig = createGiftSource.clone();
        createGiftDaoConfig.initIdentityScope(type);

        DaoConfig diyDrawWorkSource = daoConfigMap.get(DiyDrawWorkDao.class);
        diyDrawWorkDaoConfig = diyDrawWorkSource.clone();
        diyDrawWorkDaoConfig.initIdentityScope(type);

        DaoConfig drawWorkPropertySource = daoConfigMap.get(DrawWorkPropertyDao.class);
        drawWorkPropertyDaoConfig = drawWorkPropertySource.clone();
        drawWorkPropertyDaoConfig.initIdentityScope(type);

        DaoConfig imageRewardSource = daoConfigMap.get(ImageRewardDao.class);
        imageRewardDaoConfig = imageRewardSource.clone();
        imageRewardDaoConfig.initIdentityScope(type);

        DaoConfig notificationDataSource = daoConfigMap.get(NotificationDataDao.class);
        notificationDataDaoConfig = notificationDataSource.clone();
        notificationDataDaoConfig.initIdentityScope(type);

        DaoConfig pictureDownloadSource = daoConfigMap.get(PictureDownloadDao.class);
        pictureDownloadDaoConfig = pictureDownloadSource.clone();
        pictureDownloadDaoConfig.initIdentityScope(type);

        // This config is built with DaoConfig's own copy constructor, which gives the same copy.
        pinTuDbDaoConfig = new DaoConfig(daoConfigMap.get(PinTuDbDao.class));
        pinTuDbDaoConfig.initIdentityScope(type);

        DaoConfig postBeanSource = daoConfigMap.get(PostBeanDao.class);
        postBeanDaoConfig = postBeanSource.clone();
        postBeanDaoConfig.initIdentityScope(type);

        DaoConfig postIdBeanSource = daoConfigMap.get(PostIdBeanDao.class);
        postIdBeanDaoConfig = postIdBeanSource.clone();
        postIdBeanDaoConfig.initIdentityScope(type);

        DaoConfig tagBeanSource = daoConfigMap.get(TagBeanDao.class);
        tagBeanDaoConfig = tagBeanSource.clone();
        tagBeanDaoConfig.initIdentityScope(type);

        DaoConfig tagScoreSource = daoConfigMap.get(TagScoreDao.class);
        tagScoreDaoConfig = tagScoreSource.clone();
        tagScoreDaoConfig.initIdentityScope(type);

        DaoConfig townItemSource = daoConfigMap.get(TownItemDao.class);
        townItemDaoConfig = townItemSource.clone();
        townItemDaoConfig.initIdentityScope(type);

        DaoConfig uploadDownRecordSource = daoConfigMap.get(UploadDownRecordDao.class);
        uploadDownRecordDaoConfig = uploadDownRecordSource.clone();
        uploadDownRecordDaoConfig.initIdentityScope(type);

        DaoConfig userSource = daoConfigMap.get(UserDao.class);
        userDaoConfig = userSource.clone();
        userDaoConfig.initIdentityScope(type);

        DaoConfig userBehaviorSource = daoConfigMap.get(UserBehaviorDao.class);
        userBehaviorDaoConfig = userBehaviorSource.clone();
        userBehaviorDaoConfig.initIdentityScope(type);

        DaoConfig userFollowIdBeanSource = daoConfigMap.get(UserFollowIdBeanDao.class);
        userFollowIdBeanDaoConfig = userFollowIdBeanSource.clone();
        userFollowIdBeanDaoConfig.initIdentityScope(type);

        DaoConfig userLuminarySource = daoConfigMap.get(UserLuminaryDao.class);
        userLuminaryDaoConfig = userLuminarySource.clone();
        userLuminaryDaoConfig.initIdentityScope(type);

        DaoConfig userPostDrawSource = daoConfigMap.get(UserPostDrawDao.class);
        userPostDrawDaoConfig = userPostDrawSource.clone();
        userPostDrawDaoConfig.initIdentityScope(type);

        DaoConfig userPurchaseSource = daoConfigMap.get(UserPurchaseDao.class);
        userPurchaseDaoConfig = userPurchaseSource.clone();
        userPurchaseDaoConfig.initIdentityScope(type);

        // Runs only after every config has its identity scope, because each DAO reads the scope
        // from its config when it is constructed. A scope set later would not reach the DAO.
        achieveBadgeDao = new AchieveBadgeDao(achieveBadgeDaoConfig, this);
        appDataDao = new AppDataDao(appDataDaoConfig, this);
        blackUserBeanDao = new BlackUserBeanDao(blackUserBeanDaoConfig, this);
        challengeMonthDao = new ChallengeMonthDao(challengeMonthDaoConfig, this);
        communityArtworkDao = new CommunityArtworkDao(communityArtworkDaoConfig, this);
        communityUserDao = new CommunityUserDao(communityUserDaoConfig, this);
        createGiftDao = new CreateGiftDao(createGiftDaoConfig, this);
        diyDrawWorkDao = new DiyDrawWorkDao(diyDrawWorkDaoConfig, this);
        drawWorkPropertyDao = new DrawWorkPropertyDao(drawWorkPropertyDaoConfig, this);
        imageRewardDao = new ImageRewardDao(imageRewardDaoConfig, this);
        notificationDataDao = new NotificationDataDao(notificationDataDaoConfig, this);
        // The PictureDownload entity and its DAO come from the com.melritor.dao package, imported
        // above, but are configured and built exactly like the rest.
        pictureDownloadDao = new PictureDownloadDao(pictureDownloadDaoConfig, this);
        pinTuDbDao = new PinTuDbDao(pinTuDbDaoConfig, this);
        postBeanDao = new PostBeanDao(postBeanDaoConfig, this);
        postIdBeanDao = new PostIdBeanDao(postIdBeanDaoConfig, this);
        tagBeanDao = new TagBeanDao(tagBeanDaoConfig, this);
        tagScoreDao = new TagScoreDao(tagScoreDaoConfig, this);
        townItemDao = new TownItemDao(townItemDaoConfig, this);
        uploadDownRecordDao = new UploadDownRecordDao(uploadDownRecordDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userBehaviorDao = new UserBehaviorDao(userBehaviorDaoConfig, this);
        userFollowIdBeanDao = new UserFollowIdBeanDao(userFollowIdBeanDaoConfig, this);
        userLuminaryDao = new UserLuminaryDao(userLuminaryDaoConfig, this);
        userPostDrawDao = new UserPostDrawDao(userPostDrawDaoConfig, this);
        userPurchaseDao = new UserPurchaseDao(userPurchaseDaoConfig, this);

        // Maps each entity class to its DAO, so generic session calls given an entity or an entity
        // class, such as insert or load, find the matching DAO. This must come after the DAOs
        // exist, since it stores the instances built above.
        registerDao(AchieveBadge.class, achieveBadgeDao);
        registerDao(AppData.class, appDataDao);
        registerDao(BlackUserBean.class, blackUserBeanDao);
        registerDao(ChallengeMonth.class, challengeMonthDao);
        registerDao(CommunityArtwork.class, communityArtworkDao);
        registerDao(CommunityUser.class, communityUserDao);
        registerDao(CreateGift.class, createGiftDao);
        registerDao(DiyDrawWork.class, diyDrawWorkDao);
        registerDao(DrawWorkProperty.class, drawWorkPropertyDao);
        registerDao(ImageReward.class, imageRewardDao);
        registerDao(NotificationData.class, notificationDataDao);
        registerDao(PictureDownload.class, pictureDownloadDao);
        registerDao(PinTuDb.class, pinTuDbDao);
        registerDao(PostBean.class, postBeanDao);
        registerDao(PostIdBean.class, postIdBeanDao);
        registerDao(TagBean.class, tagBeanDao);
        registerDao(TagScore.class, tagScoreDao);
        registerDao(TownItem.class, townItemDao);
        registerDao(UploadDownRecord.class, uploadDownRecordDao);
        registerDao(User.class, userDao);
        registerDao(UserBehavior.class, userBehaviorDao);
        registerDao(UserFollowIdBean.class, userFollowIdBeanDao);
        registerDao(UserLuminary.class, userLuminaryDao);
        registerDao(UserPostDraw.class, userPostDrawDao);
        registerDao(UserPurchase.class, userPurchaseDao);
    }
    
    /**
     * Empties every per-session cache without touching stored rows. For example, in Session scope
     * two loads of key 5 return the same object, but after clear() the next load of key 5 builds a
     * new object from the current row. Configs that have no scope because the session was built
     * with type None are unaffected.
     */
    public void clear() {
        achieveBadgeDaoConfig.clearIdentityScope();
        appDataDaoConfig.clearIdentityScope();
        blackUserBeanDaoConfig.clearIdentityScope();
        challengeMonthDaoConfig.clearIdentityScope();
        communityArtworkDaoConfig.clearIdentityScope();
        communityUserDaoConfig.clearIdentityScope();
        createGiftDaoConfig.clearIdentityScope();
        diyDrawWorkDaoConfig.clearIdentityScope();
        drawWorkPropertyDaoConfig.clearIdentityScope();
        imageRewardDaoConfig.clearIdentityScope();
        notificationDataDaoConfig.clearIdentityScope();
        pictureDownloadDaoConfig.clearIdentityScope();
        pinTuDbDaoConfig.clearIdentityScope();
        postBeanDaoConfig.clearIdentityScope();
        postIdBeanDaoConfig.clearIdentityScope();
        tagBeanDaoConfig.clearIdentityScope();
        tagScoreDaoConfig.clearIdentityScope();
        townItemDaoConfig.clearIdentityScope();
        uploadDownRecordDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        userBehaviorDaoConfig.clearIdentityScope();
        userFollowIdBeanDaoConfig.clearIdentityScope();
        userLuminaryDaoConfig.clearIdentityScope();
        userPostDrawDaoConfig.clearIdentityScope();
        userPurchaseDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter hands back the DAO built for this session, so changes made through it share the
     * session's cache and database handle.
     */
    public AchieveBadgeDao getAchieveBadgeDao() {
        return achieveBadgeDao;
    }

    public AppDataDao getAppDataDao() {
        return appDataDao;
    }

    public BlackUserBeanDao getBlackUserBeanDao() {
        return blackUserBeanDao;
    }

    public ChallengeMonthDao getChallengeMonthDao() {
        return challengeMonthDao;
    }

    public CommunityArtworkDao getCommunityArtworkDao() {
        return communityArtworkDao;
    }

    public CommunityUserDao getCommunityUserDao() {
        return communityUserDao;
    }

    public CreateGiftDao getCreateGiftDao() {
        return createGiftDao;
    }

    public DiyDrawWorkDao getDiyDrawWorkDao() {
        return diyDrawWorkDao;
    }

    public DrawWorkPropertyDao getDrawWorkPropertyDao() {
        return drawWorkPropertyDao;
    }

    public ImageRewardDao getImageRewardDao() {
        return imageRewardDao;
    }

    public NotificationDataDao getNotificationDataDao() {
        return notificationDataDao;
    }

    public PictureDownloadDao getPictureDownloadDao() {
        return pictureDownloadDao;
    }

    public PinTuDbDao getPinTuDbDao() {
        return pinTuDbDao;
    }

    public PostBeanDao getPostBeanDao() {
        return postBeanDao;
    }

    public PostIdBeanDao getPostIdBeanDao() {
        return postIdBeanDao;
    }

    public TagBeanDao getTagBeanDao() {
        return tagBeanDao;
    }

    public TagScoreDao getTagScoreDao() {
        return tagScoreDao;
    }

    public TownItemDao getTownItemDao() {
        return townItemDao;
    }

    public UploadDownRecordDao getUploadDownRecordDao() {
        return uploadDownRecordDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserBehaviorDao getUserBehaviorDao() {
        return userBehaviorDao;
    }

    public UserFollowIdBeanDao getUserFollowIdBeanDao() {
        return userFollowIdBeanDao;
    }

    public UserLuminaryDao getUserLuminaryDao() {
        return userLuminaryDao;
    }

    public UserPostDrawDao getUserPostDrawDao() {
        return userPostDrawDao;
    }

    /**
     * The last getter, and like the others it returns the same instance for as long as this
     * session exists.
     */
    public UserPurchaseDao getUserPurchaseDao() {
        return userPurchaseDao;
    }

}
