/*
 * Splits queried artworks into an active list and a deleted list, sorts each newest first and
 * copies them into the view model's artWorks and deletedArtWorks. Entries under key 5 go to the
 * active list and entries under key 6 go to the deleted list. Entries under key 4 go to either one
 * depending on isCanvasFinished. Both target lists are cleared before refilling, so each call
 * replaces their contents.
 */
package com.melritor.viewModel

import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.CollectionUtils2

fun CreateViewModel.fillDiyImageLists(queryUserPages: Map<Int, List<ArtWork>>, copy: Boolean) {
    val mDiyImageDataList = mutableListOf<ArtWork>()
    val mDiyImageDeletedDataList = mutableListOf<ArtWork>()
    queryUserPages[5]?.forEach {
        // With copy set, each entry goes in as copyArtWork(it) instead of the queried
        // object itself.
        if (copy) {
            mDiyImageDataList.add(copyArtWork(it))
        } else {
            mDiyImageDataList.add(it)
        }
    }
    queryUserPages[6]?.forEach {
        if (copy) {
            mDiyImageDeletedDataList.add(copyArtWork(it))
        } else {
            mDiyImageDeletedDataList.add(it)
        }
    }
    queryUserPages[4]?.forEach {
        // A key-4 entry whose canvas is not finished joins the key-5 entries; a finished one joins
        // the key-6 entries.
        if (!it.isCanvasFinished) {
            if (copy) {
                mDiyImageDataList.add(copyArtWork(it))
            } else {
                mDiyImageDataList.add(it)
            }
        }else{
            if (copy) {
                mDiyImageDeletedDataList.add(copyArtWork(it))
            } else {
                mDiyImageDeletedDataList.add(it)
            }
        }
    }
    // Clearing happens only after both temporary lists are built, so entries from an earlier call
    // never remain next to the new ones.
    artWorks.clear()
    deletedArtWorks.clear()
    val sortedDataList = CollectionUtils2.toMutableList(mDiyImageDataList)
    // newest first: bubble sort by updateTime, pairs without one stay in place
    for (i in 0 until sortedDataList.size - 1) {
        for (j in 0 until sortedDataList.size - i - 1) {
            val updateTime = sortedDataList[j].updateTime
            val nextUpdateTime = sortedDataList[j + 1].updateTime
            if (updateTime != null && nextUpdateTime != null && updateTime < nextUpdateTime) {
                val temp = sortedDataList[j]
                sortedDataList[j] = sortedDataList[j + 1]
                sortedDataList[j + 1] = temp
            }
        }
    }
    sortedDataList.forEach {
        artWorks.add(it)
    }
    val sortedDeletedDataList = CollectionUtils2.toMutableList(mDiyImageDeletedDataList)
    // The same newest-first pass, applied to the deleted list.
    for (i in 0 until sortedDeletedDataList.size - 1) {
        for (j in 0 until sortedDeletedDataList.size - i - 1) {
            val updateTime = sortedDeletedDataList[j].updateTime
            val nextUpdateTime = sortedDeletedDataList[j + 1].updateTime
            if (updateTime != null && nextUpdateTime != null && updateTime < nextUpdateTime) {
                val temp = sortedDeletedDataList[j]
                sortedDeletedDataList[j] = sortedDeletedDataList[j + 1]
                sortedDeletedDataList[j + 1] = temp
            }
        }
    }
    sortedDeletedDataList.forEach {
        deletedArtWorks.add(it)
    }
    AppLogger.log("diyImageDataLoad ==  "+ artWorks.size + " ------ "+ deletedArtWorks.size)
}

/**
 * A new ArtWork with the same path and progress, so a list refilled with copies reads as changed.
 * A jigsaw work keeps its pieces privately and is handed back as it is.
 */
private fun copyArtWork(artWork: ArtWork): ArtWork {
    if (artWork is DiyJigsawArtWork) return artWork
    // Only the fields set below are carried over from the original.
    val copy = ArtWork(artWork.path)
    copy.setCurrentStep(artWork.currentStep)
    copy.setTotalStep(artWork.totalStep)
    copy.isFinished = artWork.isFinished
    copy.isCanvasFinished = artWork.isCanvasFinished
    copy.updateTime = artWork.updateTime
    copy.type = artWork.type
    copy.duration = artWork.duration
    return copy
}
