/*
 * Builds and holds one DAO per entity type over a single Database, giving each DAO its own copy of
 * a configuration taken from a shared map. The constructor clones each DaoConfig, sets up its
 * identity scope, wraps it in a DAO that points back at this session, and registers that DAO under
 * its entity class. The getters then hand out those same instances. clear() empties the identity
 * scopes held by the cloned configs, so cached entities are dropped for this session only.
 */
package com.zaldevex.greendao.gen;

import com.lanvetix.GreenDao.DownLoadBook;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.GreenDao.ReadSpeed;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.UpLoadData;
import com.lanvetix.GreenDao.Updata;
import com.lanvetix.GreenDao.User;
import com.lanvetix.GreenDao.UserBehavior;
import com.lanvetix.net.bean.UserReadBehavior;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per entity DAO; each is passed to the matching DAO below and holds the
     * identity scope that clear() empties.
     */
    private final DaoConfig downLoadBookDaoConfig;
    private final DaoConfig ebookLineDaoConfig;
    private final DaoConfig ideaBookDaoConfig;
    private final DaoConfig niceDaoConfig;
    private final DaoConfig readSpeedDaoConfig;
    private final DaoConfig shuQianBookDaoConfig;
    private final DaoConfig upLoadDataDaoConfig;
    private final DaoConfig updataDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userBehaviorDaoConfig;
    private final DaoConfig userReadBehaviorDaoConfig;

    /**
     * DAOs are created once in the constructor and returned as the same instance by every getter
     * call.
     */
    private final DownLoadBookDao downLoadBookDao;
    private final EbookLineDao ebookLineDao;
    private final IdeaBookDao ideaBookDao;
    private final NiceDao niceDao;
    private final ReadSpeedDao readSpeedDao;
    private final ShuQianBookDao shuQianBookDao;
    private final UpLoadDataDao upLoadDataDao;
    private final UpdataDao updataDao;
    private final UserDao userDao;
    private final UserBehaviorDao userBehaviorDao;
    private final UserReadBehaviorDao userReadBehaviorDao;

    /**
     * Expects daoConfigMap to hold an entry for each of the eleven DAO classes; a missing entry
     * makes get return null, and the clone call then throws NullPointerException. The type
     * argument chooses the identity scope kind applied to every config.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope created next belongs to
        // this session rather than to the map's shared entry.
        downLoadBookDaoConfig = daoConfigMap.get(DownLoadBookDao.class).clone();
        downLoadBookDaoConfig.initIdentityScope(type);

        ebookLineDaoConfig = daoConfigMap.get(EbookLineDao.class).clone();
        ebookLineDaoConfig.initIdentityScope(type);

        ideaBookDaoConfig = daoConfigMap.get(IdeaBookDao.class).clone();
        ideaBookDaoConfig.initIdentityScope(type);

        niceDaoConfig = daoConfigMap.get(NiceDao.class).clone();
        niceDaoConfig.initIdentityScope(type);

        readSpeedDaoConfig = daoConfigMap.get(ReadSpeedDao.class).clone();
        readSpeedDaoConfig.initIdentityScope(type);

        shuQianBookDaoConfig = daoConfigMap.get(ShuQianBookDao.class).clone();
        shuQianBookDaoConfig.initIdentityScope(type);

        upLoadDataDaoConfig = daoConfigMap.get(UpLoadDataDao.class).clone();
        upLoadDataDaoConfig.initIdentityScope(type);

        updataDaoConfig = daoConfigMap.get(UpdataDao.class).clone();
        updataDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userBehaviorDaoConfig = daoConfigMap.get(UserBehaviorDao.class).clone();
        userBehaviorDaoConfig.initIdentityScope(type);

        userReadBehaviorDaoConfig = daoConfigMap.get(UserReadBehaviorDao.class).clone();
        userReadBehaviorDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO takes its
        // config at construction; passing this links each DAO back to the session.
        downLoadBookDao = new DownLoadBookDao(downLoadBookDaoConfig, this);
        ebookLineDao = new EbookLineDao(ebookLineDaoConfig, this);
        ideaBookDao = new IdeaBookDao(ideaBookDaoConfig, this);
        niceDao = new NiceDao(niceDaoConfig, this);
        readSpeedDao = new ReadSpeedDao(readSpeedDaoConfig, this);
        shuQianBookDao = new ShuQianBookDao(shuQianBookDaoConfig, this);
        upLoadDataDao = new UpLoadDataDao(upLoadDataDaoConfig, this);
        updataDao = new UpdataDao(updataDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userBehaviorDao = new UserBehaviorDao(userBehaviorDaoConfig, this);
        userReadBehaviorDao = new UserReadBehaviorDao(userReadBehaviorDaoConfig, this);

        // Registering maps each entity class to its DAO, so the generic entity methods this
        // session inherits from AbstractDaoSession can pick the right DAO from an object's class.
        registerDao(DownLoadBook.class, downLoadBookDao);
        registerDao(EbookLine.class, ebookLineDao);
        registerDao(IdeaBook.class, ideaBookDao);
        registerDao(Nice.class, niceDao);
        registerDao(ReadSpeed.class, readSpeedDao);
        registerDao(ShuQianBook.class, shuQianBookDao);
        registerDao(UpLoadData.class, upLoadDataDao);
        registerDao(Updata.class, updataDao);
        registerDao(User.class, userDao);
        registerDao(UserBehavior.class, userBehaviorDao);
        registerDao(UserReadBehavior.class, userReadBehaviorDao);
    }
    
    /**
     * Empties the identity scope of every config, so entities cached by this session are forgotten
     * and later loads read from the database again; stored rows are not changed.
     */
    public void clear() {
        downLoadBookDaoConfig.clearIdentityScope();
        ebookLineDaoConfig.clearIdentityScope();
        ideaBookDaoConfig.clearIdentityScope();
        niceDaoConfig.clearIdentityScope();
        readSpeedDaoConfig.clearIdentityScope();
        shuQianBookDaoConfig.clearIdentityScope();
        upLoadDataDaoConfig.clearIdentityScope();
        updataDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        userBehaviorDaoConfig.clearIdentityScope();
        userReadBehaviorDaoConfig.clearIdentityScope();
    }

    /**
     * Like the other getters, returns the instance built in the constructor rather than creating a
     * new DAO.
     */
    public DownLoadBookDao getDownLoadBookDao() {
        return downLoadBookDao;
    }

    public EbookLineDao getEbookLineDao() {
        return ebookLineDao;
    }

    public IdeaBookDao getIdeaBookDao() {
        return ideaBookDao;
    }

    public NiceDao getNiceDao() {
        return niceDao;
    }

    public ReadSpeedDao getReadSpeedDao() {
        return readSpeedDao;
    }

    public ShuQianBookDao getShuQianBookDao() {
        return shuQianBookDao;
    }

    public UpLoadDataDao getUpLoadDataDao() {
        return upLoadDataDao;
    }

    public UpdataDao getUpdataDao() {
        return updataDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserBehaviorDao getUserBehaviorDao() {
        return userBehaviorDao;
    }

    public UserReadBehaviorDao getUserReadBehaviorDao() {
        return userReadBehaviorDao;
    }

}
