/*
 * Caches artworks by path and sorts them into buckets a caller reads. setArtWorkCache must come
 * first: it takes the caller's map and creates the drag set and town list, and until then adds are
 * dropped silently and queries return false, zero or empty. readDataFromCache recomputes each
 * finish flag, sends pintu and town works to their own containers, and routes the rest through
 * fillArtWork into numbered buckets and jigsaw aggregates that the caller owns. clear empties and
 * drops all three containers, so setArtWorkCache is needed again afterwards.
 */
package com.melritor.dao.data;

import android.text.TextUtils;
import android.util.Pair;

import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.utils.NetworkTimeManager;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* ArtWork 数据的缓存，这里涉及到所有的作品类型的近组合*/
class ArtWorkData {
    /* artWork 用到的数据 */
    Map<String, ArtWork> mArtWorkCache;
    /* 路径含 pintu 的作品 */
    Set<ArtWork> mDragArtWorkCache;
    /* 路径含 town 的作品 */
    List<ArtWork> mTownCacheData;

    public ArtWorkData() {}

    /**
     * Used both as a predicate, in getFinishedList and as the skip test, and as a per-item
     * callback whose result readDataFromCache ignores.
     */
    public interface FilterListener {
        boolean filter(ArtWork artWork);
    }
    /**
     * Reads the stored isFinished flag, which readDataFromCache and addDataIntoCache set; the
     * listener is asked only about finished items and must be non-null if any exist.
     */
    public List<String> getFinishedList(FilterListener listener){
        List<String> result = new ArrayList<>();
        if (mArtWorkCache == null) return result;
        for (ArtWork artWork : mArtWorkCache.values()) {
            if (artWork.isFinished && listener.filter(artWork)) {
                result.add(artWork.path);
            }
        }

        return result;
    }

    public boolean getImgFinished(String imgPath) {
        if (mArtWorkCache == null) return false;
        // Works that addDataIntoCache(DrawWorkProperty) routes to the pintu or town containers are
        // not added to this map, so lookups here do not see them.
        ArtWork artWork = mArtWorkCache.get(imgPath);
        if (artWork != null) {
            return artWork.isFinished;
        }
        return false;
    }

    public Pair<Integer,Integer> getWorkProgress(String path) {
        // An unknown path or missing cache yields (0, 0), which callers cannot tell apart from a
        // tracked work with no steps.
        int current = 0;
        int total = 0;
        if(mArtWorkCache != null){
            ArtWork artWork = mArtWorkCache.get(path);
            if(artWork != null){
                current = artWork.getCurrentStep();
                total = artWork.getTotalStep();
            }
        }

        return new Pair<>(current, total);
    }

    public boolean getImgExist(String imgPath) {
        if (mArtWorkCache != null) {
            ArtWork artWork = mArtWorkCache.get(imgPath);
            if (artWork != null) {
                return true;
            }
        }
        return false;
    }

    public void addDataIntoCache(DrawWorkProperty workProperty) {
        ArtWork item = new ArtWork();
        item.path = workProperty.getPath();
        item.setTotalStep(workProperty.getTotalStep());
        item.setCurrentStep(workProperty.getCurrentStep());
        item.setUpdateTime(workProperty.getUpdateTime());
        item.setDuration(workProperty.getDuration());
        item.setType(workProperty.getType());
        // A zero total never counts as finished, so 0 of 0 stays unfinished while 10 of 10 and 12
        // of 10 are finished.
        if (workProperty.getCurrentStep() >= workProperty.getTotalStep()
                && workProperty.getTotalStep() != 0) {
            item.isFinished = true;
        }
        // pintu is tested before town, so a path containing both goes to the drag set.
        if (item.path.contains("pintu")) {
            if (mDragArtWorkCache != null) {
                mDragArtWorkCache.add(item);
            }
        } else if (item.path.contains("town")) {
            if (mTownCacheData != null) {
                mTownCacheData.add(item);
            }
        } else {
            if (mArtWorkCache != null) {
                mArtWorkCache.put(item.path, item);
            }
        }
    }

    public void addDataIntoCache(List<String> picPaths, int type) {
        // Each path becomes a fresh zero-step entry stamped with the network-corrected time,
        // replacing any entry already at that path and so resetting its progress; with a zero
        // total it is left unfinished.
        for (String filePath : picPaths) {
            ArtWork artWork = new ArtWork();
            artWork.path = filePath;
            artWork.setTotalStep(0);
            artWork.setCurrentStep(0);
            artWork.setUpdateTime(NetworkTimeManager.Companion.getInstance(MyApp.getContext()).getCorrectedTime());
            artWork.setType(type);
            artWork.setDuration(0);
            if (mArtWorkCache != null) {
                mArtWorkCache.put(artWork.path, artWork);
            }
        }
    }

    public void addCanvasDataIntoCache(ArtWork artWork) {
        // Stored as given under its path, without the pintu or town routing or the finish
        // calculation of the other add methods.
        if (mArtWorkCache != null) {
            mArtWorkCache.put(artWork.path, artWork);
        }
    }

    public void removeDataFromCacheByPath(List<String> paths) {
        // Paths not in the cache are ignored; the list itself must be non-null when the cache
        // exists.
        if (mArtWorkCache != null) {
            for (String path : paths) {
                mArtWorkCache.remove(path);
            }
        }
    }

    /**
     * Bucket keys: finished create works go to 6, unfinished ones to 5, canvas works to 4, other
     * finished works to 2 and other unfinished ones to 1. Each list is created on first use, and
     * items are inserted at index 0, so a list ends up in reverse of the order items arrive.
     */
    private void fillArtWork(Map<Integer, List<ArtWork>> datas,
                             ArtWork item,
                             Map<String, JigsawArtWork> mJigsawArtWorkMaps,
                             Map<String, DiyJigsawArtWork> mDiyJigsawArtWorkMaps) {
        // create is tested before canvas, so a path containing both lands in the create buckets.
        if (item.path.contains("create")) {
            if (item.isFinished) {
                List<ArtWork> mDoneCreateDataList = datas.get(6);
                if (mDoneCreateDataList == null) {
                    mDoneCreateDataList = new ArrayList<>();
                    datas.put(6, mDoneCreateDataList);
                }
                // Pieces of one DIY jigsaw share a single aggregate keyed by the big path in the
                // caller's map, so pieces seen across calls accumulate on the same object.
                if (item.getPath().contains("_DiyJigsaw")) {
                    String path = DiyJigsawArtWork.Companion.getBigPathBySmallPath(item.path);
                    // The done list at key 6 already exists at this point, so an unresolvable path
                    // can leave it empty and the piece itself unlisted.
                    if (path == null) return;
                    if (TextUtils.isEmpty(path)) return;
                    DiyJigsawArtWork artwork =
                            mDiyJigsawArtWorkMaps.get(path);
                    if (artwork == null) {
                        artwork = new DiyJigsawArtWork();
                        artwork.path = path;
                        mDiyJigsawArtWorkMaps.put(path, artwork);
                    }
                    artwork.setArtwork(item);
                    // Once the aggregate is finished it moves to the done list and leaves the
                    // undone one; otherwise it is removed and reinserted at the front so it
                    // appears once.
                    if (artwork.isFinished()) {
                        mDoneCreateDataList.add(0, artwork);
                        List<ArtWork> mUnDoneCreateDataList = datas.get(5);
                        if (mUnDoneCreateDataList != null) {
                            mUnDoneCreateDataList.remove(artwork);
                        }
                    } else {
                        List<ArtWork> mUnDoneCreateDataList = datas.get(5);
                        if (mUnDoneCreateDataList == null) {
                            mUnDoneCreateDataList = new ArrayList<>();
                            datas.put(5, mUnDoneCreateDataList);
                        }
                        mUnDoneCreateDataList.remove(artwork);
                        mUnDoneCreateDataList.add(0, artwork);
                    }
                } else {
                    mDoneCreateDataList.add(0, item);
                }
            } else {
                List<ArtWork> mUnDoneCreateDataList = datas.get(5);
                if (mUnDoneCreateDataList == null) {
                    mUnDoneCreateDataList = new ArrayList<>();
                    datas.put(5, mUnDoneCreateDataList);
                }
                if (item.getPath().contains("_DiyJigsaw")) {
                    String path = DiyJigsawArtWork.Companion.getBigPathBySmallPath(item.path);
                    if (path == null) return;
                    if (TextUtils.isEmpty(path)) return;
                    DiyJigsawArtWork artwork =
                            mDiyJigsawArtWorkMaps.get(path);
                    if (artwork == null) {
                        artwork = new DiyJigsawArtWork();
                        artwork.path = path;
                        mDiyJigsawArtWorkMaps.put(path, artwork);
                    }
                    artwork.setArtwork(item);
                    mUnDoneCreateDataList.remove(artwork);
                    mUnDoneCreateDataList.add(0, artwork);
                } else {
                    mUnDoneCreateDataList.add(0, item);
                }
            }
        } else if (item.path.contains("canvas")) {
            List<ArtWork> mCanvasDatas = datas.get(4);
            if (mCanvasDatas == null) {
                mCanvasDatas = new ArrayList<>();
                datas.put(4, mCanvasDatas);
            }
            mCanvasDatas.add(0, item);
        } else {
            if (item.isFinished) {
                List<ArtWork> mDoneDataList = datas.get(2);
                if (mDoneDataList == null) {
                    mDoneDataList = new ArrayList<>();
                    datas.put(2, mDoneDataList);
                }
                // Same aggregation as the DIY branch, with JigsawArtWork slots chosen by the
                // piece's suffix; here only a null big path drops the piece, and an empty one is
                // still used as a key.
                if (item.getPath().contains("jigsaw")) {
                    String path = ExploreJigsawItem.convertJigsawSmallPath2BigPath(item.path);
                    if (path == null) return;
                    JigsawArtWork artwork =
                            mJigsawArtWorkMaps.get(path);
                    if (artwork == null) {
                        artwork = new JigsawArtWork();
                        artwork.path = path;
                        mJigsawArtWorkMaps.put(path, artwork);
                    }
                    artwork.setArtWork(item);
                    // An aggregate counts as finished only when all four pieces are in and done,
                    // so it moves to the done list only when the piece completing it is itself
                    // finished.
                    if (artwork.isFinished()) {
                        mDoneDataList.add(0, artwork);
                        List<ArtWork> mUnDoneCreateDataList = datas.get(1);
                        if (mUnDoneCreateDataList != null) {
                            mUnDoneCreateDataList.remove(artwork);
                        }
                    } else {
                        List<ArtWork> mUnDoneCreateDataList = datas.get(1);
                        if (mUnDoneCreateDataList == null) {
                            mUnDoneCreateDataList = new ArrayList<>();
                            datas.put(1, mUnDoneCreateDataList);
                        }
                        mUnDoneCreateDataList.remove(artwork);
                        mUnDoneCreateDataList.add(0, artwork);
                    }
                } else {
                    mDoneDataList.add(0, item);
                }
            } else {
                List<ArtWork> mUnDoneDataList = datas.get(1);
                if (mUnDoneDataList == null) {
                    mUnDoneDataList = new ArrayList<>();
                    datas.put(1, mUnDoneDataList);
                }
                if (item.getPath().contains("jigsaw")) {
                    String path = ExploreJigsawItem.convertJigsawSmallPath2BigPath(item.path);
                    if (path == null) return;
                    JigsawArtWork artwork =
                            mJigsawArtWorkMaps.get(path);
                    if (artwork == null) {
                        artwork = new JigsawArtWork();
                        artwork.path = path;
                        mJigsawArtWorkMaps.put(path, artwork);
                    }
                    artwork.setArtWork(item);
                    mUnDoneDataList.remove(artwork);
                    mUnDoneDataList.add(0, artwork);
                } else {
                    mUnDoneDataList.add(0, item);
                }
            }
        }
    }

    public void readDataFromCache(Map<Integer, List<ArtWork>> datas,
                                  Map<String, JigsawArtWork> mJigsawArtWorkMaps,
                                  Map<String, DiyJigsawArtWork> mDiyJigsawArtWorkMaps,
                                  ArtWorkData.FilterListener filterListener,
                                  ArtWorkData.FilterListener skipListener) {
        if (mArtWorkCache == null) return;
        for (ArtWork item : mArtWorkCache.values()) {
            // The flag is recomputed from the steps on every pass, overriding whatever was stored,
            // with the same zero-total rule as addDataIntoCache.
            item.isFinished = item.getCurrentStep() >= item.getTotalStep() && item.getTotalStep() != 0;
            // Skipped items reach no container and no callback.
            if(skipListener.filter(item)) continue;
            if (item.path.contains("pintu")) {
                if (mDragArtWorkCache != null) {
                    mDragArtWorkCache.add(item);
                }
            } else if (item.path.contains("town")) {
                if (mTownCacheData != null) {
                    mTownCacheData.add(item);
                }
            } else {
                // A failing item is logged and skipped so the rest of the cache still loads;
                // filterListener still sees it.
                try {
                    fillArtWork(datas, item, mJigsawArtWorkMaps, mDiyJigsawArtWorkMaps);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The return value is ignored, so this listener acts as a per-item hook for every
                // routed item that is neither pintu nor town.
                filterListener.filter(item);
            }
        }
    }

    public void setArtWorkCache(Map<String, ArtWork> artWorkCache) {
        AppLogger.debug("setArtWorkCache init ===============");
        // The caller's map is held by reference, so later changes on either side are shared; the
        // drag set and town list start empty on every call.
        mArtWorkCache = artWorkCache;
        mDragArtWorkCache = new HashSet<>();
        mTownCacheData = new ArrayList<>();
    }

    public void clear() {
        AppLogger.debug("ArtWorkData is clear ================================");
        if (mArtWorkCache != null) {
            // Clearing before nulling also empties the caller's map that was passed to
            // setArtWorkCache.
            mArtWorkCache.clear();
            mArtWorkCache = null;
        }
        if (mDragArtWorkCache != null) {
            mDragArtWorkCache.clear();
            mDragArtWorkCache = null;
        }
        if (mTownCacheData != null) {
            mTownCacheData.clear();
            mTownCacheData = null;
        }
    }
}
