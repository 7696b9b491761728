/*
 * Supplies the parts of a two-column bonus grid: a GridLayoutManager, a divider decoration sized
 * for it, an empty BonusAdapter and the list of item ids to show. No method keeps state, so each
 * call builds new objects. The id list is rebuilt from DataBaseManager and the shared Cache on
 * every call, so it reflects the stored data at that moment.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BonusAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.PathManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BonusModule {

    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 2);
    }

    /**
     * The second argument, 2, matches the span count above. The six spacing values are 4.5 dp
     * except the last, which is 8 dp, and each is passed through dp2px.
     */
    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        return new GridDividerItemDecoration(1, 2,
                UiUtils.INSTANCE.dp2px(application, 4.5f),UiUtils.INSTANCE.dp2px(application, 4.5f),UiUtils.INSTANCE.dp2px(application, 4.5f),UiUtils.INSTANCE.dp2px(application, 4.5f)
                , UiUtils.INSTANCE.dp2px(application, 4.5f),UiUtils.INSTANCE.dp2px(application, 8f));
    }

    public BonusAdapter provideBonusAdapter() {
        return new BonusAdapter();
    }

    public List<String> provideBonusIds(Cache<String, Object> cache){
        List<String> ids = new ArrayList<>();
        List<TaskPic> taskPics = DataBaseManager.getInstance().getTaskPic();
        if(taskPics!=null){
            for (TaskPic taskPic : taskPics) {
                // Inserting at index 0 reverses database order: task pics a and b yield [base/b,
                // base/a]. All paths come before the bonus ids added below.
                ids.add(0, PathManager.BASE_SDCARD_PATH + File.separator + taskPic.path);
            }
        }
        // If the data_bean entry is missing or is not a DataBean, the result holds only the paths.
        Object o = cache.get("data_bean");
        if(o instanceof DataBean){
            DataBean dataBean = (DataBean)o;
            List<Integer> bonusIds = DataBaseManager.getInstance().getBonusIds();
            for (Integer bonusId : bonusIds) {
                String id = String.valueOf(bonusId);
                BonusBean bonusBean = dataBean.mBonusData.bonusBeans.get(id);
                // An id is kept only when its bean exists and its reward has imgs or img set;
                // other ids are skipped.
                if(bonusBean!=null){
                    RewardBean reward = bonusBean.reward;
                    if(reward!=null && (reward.imgs!=null||reward.img!=null)){
                        ids.add(id);
                    }
                }
            }
        }
        return ids;
    }
}
