/*
 * Drives the long-press menu once its dialog is showing. ACTION_MOVE enlarges the bean of the icon
 * under the finger and shrinks the others. ACTION_UP closes the dialog and runs the action of the
 * one selected bean: toggle like, open the rating dialog, or hide. ACTION_CANCEL only closes the
 * dialog. All three actions act on the path in the shared imagePathRef, and they report back
 * through the database, analytics and EventBus events.
 */
package com.melritor.utils

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.telbelix.vick.integration.EventBusManager
import com.melritor.bean.LongPressBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_dialog.HiddenDialog
import com.melritor.ui.compose_dialog.ShowLongPressScoreDialog
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.Analytics.Companion.extractFileName
import com.gardebex.free_diy.view.Analytics.Companion.extractParentDir
import com.gardebex.free_diy.view.AppPreferences
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ListUtil
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.NamedValue
import kotlin.jvm.internal.Ref

/**
 * collectState tells whether the image is currently liked, and likeBadge is the heart view that UP
 * shows or hides. skipReplace turns off replaceArtwork, and notifyCurrent adds the
 * "current_change" event.
 */
class LongPressTouchListener (
    val scoreImage: ImageView,
    val dislikeImage: ImageView,
    val collectImage: ImageView,
    val scoreBean: LongPressBean,
    val dislikeBean: LongPressBean,
    val collectBean: LongPressBean,
    val dialog: MaterialDialog,
    val imagePathRef: Ref.ObjectRef<String>,
    val collectState: LongPressUtils.CollectState,
    val skipReplace: Boolean,
    val likeBadge: View,
    val notifyCurrent: Boolean,
    val activity: Activity
) :
    View.OnTouchListener {
    /**
     * Always returns true, so this listener keeps getting every later event of the gesture.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // The flag only gates highlighting. UP still acts on whatever selection the beans
                // already hold.
                if (LongPressUtils.enabled) {
                    // All three tests use raw screen coordinates, so they work even though the
                    // icons sit in the dialog and not under the touched view.
                    val inScoreImage = LongPressUtils.isTouchInside(scoreImage, event)
                    val inDislikeImage = LongPressUtils.isTouchInside(dislikeImage, event)
                    val inCollectImage = LongPressUtils.isTouchInside(collectImage, event)
                    
                    // Exactly one icon under the finger enlarges one bean with its selected
                    // drawable and shrinks the other two. No icon, or overlapping hits, shrink all
                    // three.
                    if (inScoreImage && !inDislikeImage && !inCollectImage) {
                        scoreBean.startSmallAnimation(DrawableIds.score)
                        dislikeBean.startSmallAnimation(DrawableIds.dislike)
                        collectBean.startBigAnimation(DrawableIds.collect_select)
                    } else if (!inScoreImage && inDislikeImage && !inCollectImage) {
                        scoreBean.startSmallAnimation(DrawableIds.score)
                        dislikeBean.startBigAnimation(DrawableIds.dislike_select)
                        collectBean.startSmallAnimation(DrawableIds.collect)
                    } else if (!inScoreImage && !inDislikeImage && inCollectImage) {
                        scoreBean.startBigAnimation(DrawableIds.score_select)
                        dislikeBean.startSmallAnimation(DrawableIds.dislike)
                        collectBean.startSmallAnimation(DrawableIds.collect)
                    } else {
                        scoreBean.startSmallAnimation(DrawableIds.score)
                        dislikeBean.startSmallAnimation(DrawableIds.dislike)
                        collectBean.startSmallAnimation(DrawableIds.collect)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                dialog.dismiss()
                // The three branches run only when exactly one bean reports isSelect. Releasing
                // with none or several selected just closes the dialog.
                if (collectBean.isSelect && !scoreBean.isSelect && !dislikeBean.isSelect) {
                    val imgPath = imagePathRef.element
                    val collect = collectState.collected
                    AndroidLogger.i("LongPress", "hiddenCollectLove imgPath = $imgPath collect = $collect")
                    // A liked image is unliked and an unliked one is liked. The badge and the
                    // database record follow that choice.
                    if (collectState.collected) {
                        // Only paths containing "canvas" or "create" are replaced, for example
                        // ".../create/a.png", and never when skipReplace is true.
                        if (!skipReplace && (imgPath.contains("canvas") || imgPath.contains("create"))) {
                            DataBaseManager.getInstance().replaceArtwork(imgPath)
                        }
                        if (likeBadge.visibility == View.VISIBLE) {
                            likeBadge.visibility = View.GONE
                        }
                        DataBaseManager.getInstance().deleteUserLikeData(imgPath)

                        Analytics.logEvent("unlike")
                        // The analytics parameter joins the path's parent directory and file name
                        // with an underscore.
                        val paramName = imgPath.extractParentDir() + "_" + imgPath.extractFileName()
                        Analytics.logEventParam("pic_unlike", paramName)
                    } else {
                        if (likeBadge.visibility == View.GONE) {
                            likeBadge.visibility = View.VISIBLE
                        }
                        DataBaseManager.getInstance().saveUserLikeData(imgPath)

                        Analytics.logEvent("like")
                        val paramName = imgPath.extractParentDir() + "_" + imgPath.extractFileName()
                        Analytics.logEventParam("pic_like", paramName)
                    }
                    // "other_change" is posted after every like toggle, and "current_change" is
                    // added only when notifyCurrent is set.
                    MiscUtils.postEvent("other_change", null, EventBusManager.getInstance())

                    if (notifyCurrent) {
                        MiscUtils.postEvent("current_change", null, EventBusManager.getInstance())
                    }
                } else if (!collectBean.isSelect && scoreBean.isSelect && !dislikeBean.isSelect) {
                    // The rating dialog needs a FragmentActivity. Any other activity gets nothing
                    // here, not even the "feedback" event.
                    if (activity is FragmentActivity) {
                        Analytics.logEvent("feedback")
                        ShowLongPressScoreDialog(activity, LongPressRateAction(imagePathRef, activity))
                    }
                } else if (!collectBean.isSelect && !scoreBean.isSelect && dislikeBean.isSelect) {
                    // hidden_first stays false until LongPressHiddenAction stores true. So the
                    // first hide asks for confirmation and later hides run at once.
                    val guide = AppPreferences.getInstance().store.getPrefs().getBoolean("hidden_first", false)
                    if (!guide) {
                        // This local shadows the activity field. A plain Activity becomes null, so
                        // it shows no dialog, but "hide" is still logged.
                        val activity = if (activity is FragmentActivity) activity else null
                        activity?.let {
                            it.HiddenDialog(
                                onCancel = null,
                                onConfirm = LongPressHiddenAction(imagePathRef)
                            )
                        }
                        
                        Analytics.logEvent("hide")
                    } else {
                        // Same steps as LongPressHiddenAction except for setting the flag, which
                        // is already true on this path.
                        DataBaseManager.getInstance().saveUserHiddenData(imagePathRef.element)
                        EventBusManager.getInstance().post(
                            NamedValue(
                                "hidden_change",
                                imagePathRef.element
                            )
                        )
                        ListUtil.removeItem(imagePathRef.element)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                dialog.dismiss()
            }
        }
        return true
    }


}
