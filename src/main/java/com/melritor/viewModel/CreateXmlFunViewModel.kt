/*
 * Handles the user's actions on saved artworks and on the create screen: delete, reset, reopen for
 * colouring, share, take a photo or pick from the gallery, and choose an avatar. Each artwork
 * action finds the artwork's path and branches on two things. One is whether the path contains
 * "canvas". The other, for a DiyJigsawArtWork, is whether it contains "_index_". It then either
 * cleans up files and database rows or starts a screen through an auto bundle. The lateinit fields
 * must be injected before the camera, gallery and avatar-dialog methods run. Avatar changes go
 * through trySetUserHead, which allows at most one change per calendar month through
 * ModifyPermission.
 */
package com.melritor.viewModel

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.ui.decoration.GridDividerItemDecoration
import com.melritor.adapter.LoginUserHeadSelectAdapter
import com.melritor.base.BaseViewModel
import com.melritor.base.asFragmentActivity
import com.melritor.bean.town_data.LoginTownUserHead
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogChooseImportImageBinding
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.log.annotation.LogAfterEvent
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.log.annotation.LogViewEvent
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.mvp.presenter.DiyPresenterAutoBundle
import com.melritor.mvp.presenter.DiySharePresenterAutoBundle
import com.melritor.ui.activity.CreamExtends
import com.melritor.ui.activity.PreActivity
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity
import com.melritor.ui.activity.JigsawShareActivityAutoBundle
import com.melritor.ui.kt_activity.MainBonusActivity
import com.gardebex.ad_common.Source
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.BitmapUtils
import com.gardebex.free_diy.view.ClickHandler7
import com.gardebex.free_diy.view.DialogDismissClickListener2
import com.gardebex.free_diy.view.DateParser
import com.gardebex.free_diy.view.ScreenUtils
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.DisplayUtils
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.DialogClickListener7
import com.gardebex.free_diy.view.HeadItemClickListener
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.LayoutResourceIds
import javax.inject.Provider as LazyList
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TimeSource

open class CreateXmlFunViewModel : BaseViewModel() {


    /**
     * Avatar list source; get() is called again each time the dialog opens, and reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var mLoginUserHeads : LazyList<List<LoginTownUserHead>>
    var lockFunctionManager: LockFunctionManager? = null
    /**
     * Receives "camera_click" or "gallery_click" as true after the matching launch.
     */
    lateinit var mCache : Cache<String, Any>
    /**
     * Camera and gallery launcher; its targetActivityClass is overwritten before every open call.
     */
    lateinit var creamExtends: CreamExtends

    /**
     * Deletes the saved bitmap first, then cleans up by kind. A non-canvas jigsaw loses every
     * piece's file and row plus its own files. Any other non-canvas work loses its like data and
     * user page. A canvas work loses its diy-work row.
     */
    @LogBeforeEvent
    open fun diyColorDelete(artWork: ArtWork, isInProgress: Boolean, context: Context) {
        val path = artWork.path
        AndroidLogger.info("qrs", "diyColorDelete path " + path)
        BitmapUtils.deleteFile(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path))
        // The branch markers in diyColorPaint label non-canvas paths as non-DIY and canvas paths
        // as DIY.
        if (!path.contains("canvas")) {
            if (artWork is DiyJigsawArtWork) {
                val allSmallPathByBigPath = DiyJigsawArtWork.getAllSmallPathByBigPath(path)
                for (piecePath in allSmallPathByBigPath) {
                    // Each piece has its own try, so one failing lookup or delete is logged and
                    // the loop goes on to the rest.
                    try {
                        val name = DataBaseManager.getInstance().getSavedArtworkName(piecePath)
                        BitmapUtils.deleteFile(PremiumState.getContext(), name)
                    } catch (e: Exception) {
                        DisplayUtils.logInfo("diyColorDelete error path ", piecePath, "qrs")
                    }
                }
                // Rows are removed after the file loop whatever happened to the files, so a piece
                // whose file failed to delete still loses its row.
                DataBaseManager.getInstance().deletePagesByPaths(allSmallPathByBigPath)
                DiyJigsawArtWork.deleteDiyJigsawArtWorkAllFile(artWork.path)
            } else {
                DataBaseManager.getInstance().deleteUserLikeData(path)
                DataBaseManager.getInstance().deleteUserPageByOriginalPath(path)
            }
        } else {
            DataBaseManager.getInstance().deleteDiyWorkByPath(path)
        }
        // Only a MainBonusActivity host has its mine list refreshed; other contexts get no
        // refresh.
        if (context is MainBonusActivity) {
            context.refreshMineFragment()
        }
    }

    /**
     * Does nothing if the context does not resolve to a FragmentActivity. A jigsaw uses its
     * current picture path, so the piece shown now is the one opened.
     */
    @LogBeforeEvent
    fun diyColorPaint(artWork: ArtWork, isFromOtherCommunity: Boolean, isInProgress: Boolean, context: Context) {
        val activity = context.asFragmentActivity()
        if (activity != null) {
            val path = if (artWork is DiyJigsawArtWork) {
                artWork.getCurrentPicPath()
            } else {
                artWork.path
            }
            if (!path.contains("canvas")) { // 非diy
                val presenterBundle = NewColorPresenterAutoBundle()
                presenterBundle.filePath = path
                // inProgress is set only when true, so otherwise the bundle's own default stays,
                // and the Comp_Color event is logged only for in-progress works.
                if (isInProgress) {
                    Analytics.logEvent("Comp_Color")
                    presenterBundle.inProgress = true
                }
                presenterBundle.fromOtherCommunity = isFromOtherCommunity
                presenterBundle.startActivity(activity)
            } else { // diy
                // An unfinished DIY work reopens in the editor; a finished one opens the share
                // screen.
                if (isInProgress) {
                    val bundle = DiyPresenterAutoBundle()
                    bundle.filePath = path
                    bundle.startActivity(activity)
                } else {
                    val bundle = DiySharePresenterAutoBundle()
                    bundle.filePath = path
                    // Always true here, because this branch runs only when isInProgress is false.
                    bundle.showCommunity = !isInProgress
                    bundle.inProgress = true
                    bundle.startActivity(activity)
                }
            }
        }
    }

    /**
     * For a jigsaw, a path without "_index_" stands for the whole set of pieces. Every piece file
     * is deleted, all rows are reset and the in-memory artwork is reset too. A path with "_index_"
     * resets only that one piece. The non-jigsaw branch is the only one that refreshes
     * MainBonusActivity.
     */
    @LogBeforeEvent
    open fun diyColorReset(artWork: ArtWork, context: Context, isInProgress: Boolean) {
        if (artWork is DiyJigsawArtWork) {
            var diySmallPagePath = artWork.getCurrentPicPath()
            DisplayUtils.logInfo("diyColorReset path ", diySmallPagePath, "qrs")
            if (!diySmallPagePath.contains("_index_")) { // path是所有小图的
                val allPagePaths =
                    DiyJigsawArtWork.getAllSmallPathByBigPath(diySmallPagePath)
                for (oldPagePath in allPagePaths) {
                    try {
                        val diyFileName = DataBaseManager.getInstance()
                            .getSavedArtworkName(oldPagePath)
                        val result = BitmapUtils.deleteFile(
                            PremiumState.getContext(), diyFileName
                        )
                    } catch (e: Exception) {
                        DisplayUtils.logInfo(
                            "diyColorReset error path ",
                            oldPagePath,
                            "qrs"
                        )
                    }
                }
                // The list overload of updatePagesToReset resets all the pieces; the single-path
                // one at the else branch resets one.
                DataBaseManager.getInstance().updatePagesToReset(allPagePaths, artWork.getType())
                // Runs after the database reset so the object's state follows the stored rows.
                artWork.resetArtwork()
            } else {
                try {
                    val diyFileName =
                        DataBaseManager.getInstance().getSavedArtworkName(diySmallPagePath)
                    val result = BitmapUtils.deleteFile(
                        context, diyFileName
                    )
                } catch (e: Exception) {
                    AndroidLogger.info(
                        "qrs",
                        "diyColorReset error path "+diySmallPagePath
                    )
                }
                DataBaseManager.getInstance().updatePagesToReset(diySmallPagePath, artWork.getType())
            }
        } else {
            // Lookup and delete are not wrapped here, so an exception skips the row reset and the
            // refresh and reaches the caller.
            val diySmallPagePath = artWork.path
            AndroidLogger.info("qrs", "diyColorReset path $diySmallPagePath")
            val diyFileName = DataBaseManager.getInstance().getSavedArtworkName(artWork.path)
            val result = BitmapUtils.deleteFile(context, diyFileName)
            DataBaseManager.getInstance().updatePagesToReset(artWork.path, artWork.type)
            if (context is MainBonusActivity) {
                context.refreshMineFragment()
            }
        }
    }

    /**
     * The private setter only stops this object from being replaced from outside; callers can
     * still change intValue.
     */
    var selectedIndex = mutableIntStateOf(0)
        private set

    /**
     * Compose-observed strings, all starting empty; outside code can change their value but not
     * swap the state holder.
     */
    var userNameState = mutableStateOf("")
        private set

    var userHeadState = mutableStateOf("")
        private set

    var avatarState = mutableStateOf("")
        private set

    /**
     * Picks the share screen from the path. A full-set jigsaw (no "canvas", no "_index_") goes to
     * the jigsaw share screen, with publishing allowed by showCommunity. Any other non-canvas path
     * goes to the colouring screen with showCommunity forced true. A canvas path goes to the DIY
     * share screen with fromOtherCommunity forced false.
     */
    @LogBeforeEvent
    fun diyColorShare(
        artWork: ArtWork,
        context: Context,
        showCommunity: Boolean,
        isFromOtherCommunity: Boolean
    ) {
        AndroidLogger.info("qrs", "diyColorShare $artWork")
        val activity = context.asFragmentActivity()
        if (activity != null) {
            // Kept apart from the path because the jigsaw-share branch needs both the type and the
            // "_index_" test.
            val isJigsawWork = artWork is DiyJigsawArtWork
            val path = if (artWork is DiyJigsawArtWork) {
                artWork.getCurrentPicPath()
            } else {
                artWork.path
            }
            if (!path.contains("canvas")) {
                if (isJigsawWork && !path.contains("_index_")) {
                    val bundle = JigsawShareActivityAutoBundle()
                    bundle.fileName = path
                    bundle.diyJigsaw = true
                    bundle.canPublish = showCommunity
                    bundle.fromOtherCommunity = isFromOtherCommunity
                    bundle.startActivity(activity)
                } else {
                    val presenterBundle = NewColorPresenterAutoBundle()
                    presenterBundle.filePath = path
                    presenterBundle.showCommunity = true
                    presenterBundle.fromOtherCommunity = isFromOtherCommunity
                    presenterBundle.startActivity(activity)
                }
            } else {
                val bundle = DiySharePresenterAutoBundle()
                bundle.filePath = path
                bundle.showCommunity = showCommunity
                bundle.fromOtherCommunity = false
                bundle.inProgress = true
                bundle.startActivity(activity)
            }
        }
    }

    /**
     * Empty here; trySetUserHead sends its avatar changes here with updateType 3, so any saving
     * happens only where a subclass overrides it.
     */
    open fun updateUserInfo (
        updateType: Int, userName: String = "", userHead: String = "",
    ) {

    }

    /**
     * When the monthly rule allows it, logs the choice and calls updateUserInfo with the VIP flag,
     * as "true" or "false", in the userName slot and the head in userHead. Otherwise it shows a
     * long toast. The dialog is dismissed either way.
     */
    fun trySetUserHead(loginDialog: MaterialDialog, selectUserHead: String, isVip: Boolean) {
        if (ModifyPermission.canModifyUserHead()) {
            Analytics.logEventWithValue("mywork_avatar_choose", selectUserHead)
            updateUserInfo(3, isVip.toString(), selectUserHead)
        } else {
            Toast.makeText(PremiumState.getContext(), StringResources.modifier_change, Toast.LENGTH_LONG)
                .show()
        }
        loginDialog.dismiss()
    }

    @LogViewEvent(prefix = "NewCreateFragment")
    fun onAiDesignClick(activity: FragmentActivity, enterType: Int) {
        AiDesignActivity.startActivity(activity,enterType)
    }

    @LogViewEvent(prefix = "NewCreateFragment")
    fun onCameraClick(activity : FragmentActivity) {
        // Set before opening so the launched flow targets PreActivity; it stays set on the shared
        // creamExtends afterwards.
        creamExtends.targetActivityClass = PreActivity::class.java
        creamExtends
            .openCamera(Source.OPEN_CAMERA_FROM_CREATE)
        Analytics.logEventWithValue("create_click", "camera")
        mCache.put("camera_click", true)
    }

    @LogViewEvent(prefix = "NewCreateFragment")
    fun onGalleryClick(activity: FragmentActivity){
        // Same target set-up as the camera path, then opens the gallery with the activity and the
        // same source constant.
        creamExtends.targetActivityClass = PreActivity::class.java
        creamExtends
            .openGallery(activity, 3, Source.OPEN_CAMERA_FROM_CREATE)
        Analytics.logEventWithValue("create_click", "gallery")
        mCache.put("gallery_click", true)
    }

    /**
     * Builds a fresh avatar dialog on each call. If the custom view is null, no buttons or grid
     * are bound, but the dialog is still shown.
     */
    @LogAfterEvent
    fun showHeadSelectDialog(activity: FragmentActivity) {
            val loginDialog = DialogUtils.createWidthScaledDialog(
                activity, LayoutResourceIds.dialog_choose_import_image,
                DrawableIds.dialog_change_avatar_bg, 300f
            )
            loginDialog.getCustomView()?.let { view ->
                val binding = DialogChooseImportImageBinding.bind(view)
                // The camera and gallery handlers get the dialog and this view model, so they can
                // close it and act after a click.
                ScreenUtils.applyTouchFeedback(
                    ClickHandler7(0, loginDialog, this),
                    binding.btnCamera
                )
                ScreenUtils.applyTouchFeedback(
                    DialogClickListener7(loginDialog, this, activity, 0),
                    binding.btnGallery
                )
                binding.closeButton.setOnClickListener(DialogDismissClickListener2(loginDialog, 0))
                binding.headSelectRecycleView.apply {
                    val itemSpace = ScreenUtils.dpToPx(activity, 13f)
                    // Read once so the adapter and the click listener share one list, keeping the
                    // clicked position in step with the list the listener holds.
                    val userHeads = mLoginUserHeads.get()
                    // The 0 matches the value given to ClickHandler7, DialogClickListener7 and
                    // DialogDismissClickListener2.
                    adapter = LoginUserHeadSelectAdapter(
                        0,
                        userHeads
                    ).apply {
                        setOnItemClickListener(HeadItemClickListener(
                            userHeads,
                            this@CreateXmlFunViewModel,
                            activity,
                            loginDialog
                        ))
                    }
                    // Three columns, matching the 3 passed to GridDividerItemDecoration; the 13dp
                    // spacing is converted to pixels once and used for both gaps.
                    layoutManager = GridLayoutManager(activity, 3)
                    addItemDecoration(
                        GridDividerItemDecoration(
                            1, 3,
                            itemSpace, itemSpace,
                            ScreenUtils.dpToPx(activity, 10f),
                            ScreenUtils.dpToPx(activity, 16f)
                        )
                    )
                }
            }
            loginDialog.show()
    }

    object ModifyPermission {
        @JvmStatic
        fun canModifyUserName() : Boolean {
            // The current time comes from TimeSource's getNetTime, not from the local clock.
            val currentTime = TimeSource.getInstance().getNetTime()
            val userCommunityProperty = DataBaseManager.getInstance().userCommunityProperty
            val modifyTIme = userCommunityProperty.lastUserNameModifierTime
            AndroidLogger.info("qrs", "currentTime = " + currentTime + "  modifyTIme : " + modifyTIme)
            val currentYearMonth = DateParser.parseYearMonth(currentTime)
            val modifyYearMonth = DateParser.parseYearMonth(userCommunityProperty.lastUserNameModifierTime)
            val lastModifyYear = modifyYearMonth.first
            val currentYear = currentYearMonth.first
            val lastModifyMonth = modifyYearMonth.second
            val currentMonth = currentYearMonth.second
            AndroidLogger.info("qrs", "canModifierUserName lastModifyYear,lastModifyMonth = $lastModifyYear:$lastModifyMonth currentYear,currentMonth = $currentYear : $currentMonth")
            // If the stored time is later than the current one, both tests fail and the change is
            // refused.
            return currentYear > lastModifyYear || (currentYear == lastModifyYear && currentMonth > lastModifyMonth)
        }

        @JvmStatic
        fun canModifyUserHead() : Boolean {
            val userCommunityProperty = DataBaseManager.getInstance().userCommunityProperty
            val currentTime = TimeSource.getInstance().getNetTime()
            val modifyTIme = userCommunityProperty.lastUserHeadModifierTime
            AndroidLogger.info("qrs", "currentTime = " + currentTime + "  modifyTIme : " + modifyTIme)
            val currentYearMonth = DateParser.parseYearMonth(currentTime)
            val modifyYearMonth = DateParser.parseYearMonth(userCommunityProperty.lastUserHeadModifierTime)
            val lastModifyyear = modifyYearMonth.first
            val currentYear = currentYearMonth.first
            val lastModifyMonth = modifyYearMonth.second
            val currentModify = currentYearMonth.second
            AndroidLogger.info("qrs", "canModifierUserHead lastModifyYear,lastModifyMonth = $lastModifyyear:$lastModifyMonth currentYear,currentMonth = $currentYear : $currentModify")
            return currentYear > lastModifyyear || (currentYear == lastModifyyear && currentModify > lastModifyMonth)
        }
    }

}
