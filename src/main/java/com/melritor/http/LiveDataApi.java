package com.melritor.http;

import androidx.lifecycle.MutableLiveData;

import com.melritor.bean.PicRateBean;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.http.body.ProgressInfo;

/**
 * The app's live-data channels; a live-data bus proxy hands out one MutableLiveData per method.
 */
public interface LiveDataApi {

    MutableLiveData<ProgressInfo> onDownloadProgress();

    MutableLiveData<ProgressInfo> onUploadProgress();

    MutableLiveData<LiveDataTown> onTownPicDrawRefresh();

    MutableLiveData<TownPicBean> onTownPicClick();

    MutableLiveData<Float> onTownFingerMoveDistance();

    MutableLiveData<PicRateBean> onPicRateUpload();
}
