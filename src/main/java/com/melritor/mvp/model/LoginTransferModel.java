/*
 * Moves a user's saved progress between the local store and the Upload* transfer beans, in both
 * directions. collectUploadData gathers coins, badges, likes, towns, puzzles, challenges, avatar
 * and preference values into one UploadUserData. saveUserData and fillUserPicData take such beans
 * apart and write them back as JSON columns, table rows, image files and preferences. Times are
 * seconds in the beans and milliseconds locally, and colours travel as unsigned ARGB longs through
 * colorToLong and longsToColorInts. downloadResources passes the path sets emitted by a
 * TransferOnSubscribe built on this model into downloads of artwork files not yet on disk; the
 * four public fields are never assigned here and must be set before use.
 */
package com.melritor.mvp.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelix.vick.mvp.BaseModel;
import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.DataBean;
import com.melritor.bean.UserConfigProperty;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.pinTu_data.PinTuBean;
import com.melritor.bean.pinTu_data.PinTuData;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.upload_data.UploadBadgeCumulative;
import com.melritor.bean.upload_data.UploadBadgeLevel;
import com.melritor.bean.upload_data.UploadChallenge;
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics;
import com.melritor.bean.upload_data.UploadDiyJigsawPicBean;
import com.melritor.bean.upload_data.UploadDiyStep;
import com.melritor.bean.upload_data.UploadPicBean;
import com.melritor.bean.upload_data.UploadPinTuData;
import com.melritor.bean.upload_data.UploadTaskData;
import com.melritor.bean.upload_data.UploadTaskPic;
import com.melritor.bean.upload_data.UploadTownBean;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.data.LikeAndHateData;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.CommunityArtwork;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.TownItem;
import com.melritor.log.annotation.LogTimeEvent;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.utils.CommunityLockUtil;
import com.melritor.utils.Utils;
import com.melritor.utils.NetworkTimeManager;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;
import com.melritor.utils.kotlin_utils.PicType;
import com.gardebex.free_diy.view.ErrorFallbackFunction;
import com.gardebex.free_diy.view.JigsawImageSaver;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ListUtil;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.AndroidLogger;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.ByteStrings;
import com.gardebex.free_diy.view.DownloadRequest;
import com.melritor.badges.badge.IBadge;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.ColorCountComparator;
import com.gardebex.free_diy.view.SortComparator;
import com.gardebex.free_diy.view.TransferOnSubscribe;
import com.melritor.badges.processor.IBaseBadgeProcessor;
import com.gardebex.free_diy.view.PixelConfig;
import com.gardebex.free_diy.view.ListToObservable;
import com.gardebex.free_diy.view.DateParser;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Deflater;

import okhttp3.ResponseBody;

/**
 * Holds no state of its own beyond the four public fields. Each field is read directly by the
 * methods below, so a null field surfaces as a NullPointerException in the first method that
 * touches it.
 */
public class LoginTransferModel  extends BaseModel {

	/**
	 * Read for its badge list when collecting, and given the rebuilt badge rows through
	 * clearAchieveBadge when restoring.
	 */
	public AchieveBadgeManager achieveBadgeManager;
	/**
	 * Used only in downloadMissingArtworks, to obtain the DownloadRequest service for each missing
	 * file.
	 */
	public RepositoryManager apiClient;
	/**
	 * Read only by getTaskData; its mUserTask may be null, which leaves the task count at the
	 * bean's default.
	 */
	public TaskManager taskHolder;
	/**
	 * Looked up under the key "data_bean"; when that entry is not a DataBean, both challenge
	 * restore and challenge collection stop without touching challenge data.
	 */
	public Cache<String, Object> dataMap;

	/**
	 * Restores one downloaded UploadUserData. Badges, towns, puzzles, challenges and the avatar
	 * file are written as soon as they are reached. Everything else is first turned into JSON
	 * strings and written together by saveUserAllData at the end. needDownLoad only receives paths
	 * from the collect list; isSelf is passed through to the final save.
	 */
	public final void saveUserData(UploadUserData uploadUserData, boolean isSelf, HashSet<String> needDownLoad) {
		// Runs first and on its own; when the upload has no cumulative badge array it returns
		// without clearing the local badges.
		fillUserAchieveData(uploadUserData.getAchievementCumulative(), uploadUserData.getAchievementLevel());

		// One Gson instance serves every section below; a section that is null stays a null string
		// and is saved as null.
		Gson gson = new Gson();
		String tools = null;
		if (uploadUserData.getTools() != null) {
			tools = gson.toJson(uploadUserData.getTools());
		}

		// Only collects feed needDownLoad; hides pass null so a hidden jigsaw or challenge picture
		// is never queued for download.
		String collect = fillUserLikeOrHateData(uploadUserData.getCollects(), gson, needDownLoad);
		String hides = fillUserLikeOrHateData(uploadUserData.getHides(), gson, null);
		String pkg = null;
		if (uploadUserData.getPackages() != null) {
			pkg = gson.toJson(uploadUserData.getPackages());
		}

		String history = null;
		if (uploadUserData.getBonus() != null) {
			history = gson.toJson(uploadUserData.getBonus());
		}

		// Towns and puzzle data go straight to their own tables here, not through saveUserAllData.
		fillUserTownData(uploadUserData.getTowns());

		fillUserPinTuData(uploadUserData.getPinTuData());

		// The avatar arrives as Base64 image bytes; it is decoded and written over the file at the
		// head path.
		if (uploadUserData.getUserHead() != null) {
			byte[] byteArrayHead = Base64.decode(uploadUserData.getUserHead(), Base64.DEFAULT);
			Bitmap headBitmap = BitmapFactory.decodeByteArray(byteArrayHead, 0, byteArrayHead.length);
			BitmapUtils.saveToPath(headBitmap, HeadEditActivity.getHeadPath());
		}

		String taskPicJson = null;
		if (uploadUserData.getTaskPic() != null &&
				uploadUserData.getTaskPic().length > 0) {
			List<TaskPic> taskPics = new ArrayList<>();
			for (UploadTaskPic uploadTaskPic : uploadUserData.getTaskPic()) {
				TaskPic taskPic = new TaskPic();
				taskPic.path = uploadTaskPic.path;
				// Upload times are seconds as a fraction; 1.25 becomes 1250 ms after the cast
				// truncates.
				taskPic.time = (long) (uploadTaskPic.time * 1000.0);
				taskPics.add(taskPic);
			}
			taskPicJson = gson.toJson(taskPics);
		}

		String dailyMonths = null;
		if (uploadUserData.getBuyDailyMonths() != null &&
				uploadUserData.getBuyDailyMonths().length > 0) {
			dailyMonths = gson.toJson(uploadUserData.getBuyDailyMonths());
		}
		// A null challenge array still writes an empty challenge list, unlike most sections which
		// are skipped when null.
		fillUserChallengeData(uploadUserData.getChallenges(), uploadUserData.getFirstChallengeDate());

		String vipJsonString = null;
		if(uploadUserData.getVipImages() != null){
			vipJsonString = gson.toJson(uploadUserData.getVipImages());
		}
		String gemTaskIdJsonString = null;
		if(uploadUserData.getGemTaskIds() != null){
			gemTaskIdJsonString = gson.toJson(uploadUserData.getGemTaskIds());
		}
		// The config starts empty and takes only the four flags from the upload; userVersion is
		// copied from the current local config so the download does not overwrite it.
		UserConfigProperty configProperty = UserConfigProperty.getEmptyUserConfigProperty();
		configProperty.findDifferenceInstallStatus = uploadUserData.getFindDifferenceInstallStatus();
		configProperty.jigsawTilesInstallStatus = uploadUserData.getJigsawTilesInstallStatus();
		configProperty.unlockTown = uploadUserData.isUnlockTown();
		configProperty.unlockCommunity = uploadUserData.isUnlockCommunity();
		configProperty.userVersion = DataBaseManager.getInstance().getUserConfigProperty().userVersion;
		// The prism count and its update time go to preferences before the database save. putInt
		// takes the value before the key, matching getInt in collectUploadData.
		CoroutinePrefHelper.putInt(PremiumState.getContext(), uploadUserData.getVipDailyPrism(), "vipDailyPrism");
		CoroutinePrefHelper.putLong(PremiumState.getContext(), "vipDailyPrismUpdateTime", uploadUserData.getVipDailyPrismUpdateTime());
		// The arguments are positional, so their order must match saveUserAllData exactly;
		// promotions are converted from seconds to milliseconds, so 3.5 becomes 3500.
		DataBaseManager.getInstance().saveUserAllData(
				uploadUserData.getCoin(),
				tools,
				collect,
				hides,
				pkg,
				history,
				uploadUserData.getRole(),
				(long) (uploadUserData.getPromotions() * 1000.0),
				uploadUserData.isFirstTopUp(),
				uploadUserData.getUserName(), uploadUserData.getInvitedUserId(),
				uploadUserData.getInvitedCount(), uploadUserData.getInvitedTaskClaim(),
				uploadUserData.getInvitedUnlock(),taskPicJson,dailyMonths, isSelf,vipJsonString,gemTaskIdJsonString,
				uploadUserData.getPaintInstallStatus(),
				uploadUserData.getArDrawingInstallStatus(),
				uploadUserData.getFtcInstallStatus(),
				null,
				UserConfigProperty.getUserConfigPropertyString(configProperty),
				null
		);
	}

	/**
	 * Each item TransferOnSubscribe emits is a set of relative paths handed to
	 * downloadMissingArtworks. toList waits until every download stream completes, so nothing
	 * reaches the subscriber until all files are handled. ListToObservable then re-emits the
	 * collected list, and any error is handed to ErrorFallbackFunction(0) instead of ending the
	 * chain with an error.
	 */
	public final Observable downloadResources(String progressJson, final boolean isSelf) {
		return Observable.create(new TransferOnSubscribe(this, progressJson, isSelf))
						 .flatMap(this::downloadMissingArtworks)
						 .toList()
						 .flatMapObservable(new ListToObservable())
						 .onErrorResumeNext(new ErrorFallbackFunction(0));
	}

	/**
	 * Fills the given bean from local state for upload. It also writes one change back: when the
	 * community lock check reports unlocked but the stored flag says locked, the flag is set and
	 * saved. jigsawCommunityArtworkMap must be keyed by absolute path under the app files
	 * directory.
	 */
	public final void collectUploadData(UploadUserData uploadUserData, HashMap<String, CommunityArtwork> jigsawCommunityArtworkMap){
		// Bonus ids are only set when the list is non-empty, so an empty list leaves the bean's
		// field as it was.
		List<Integer> bonus = DataBaseManager.getInstance().getBonusIds();
		if (ListUtil.isNotEmpty(bonus)) {
			Integer[] bonusInteger = toTypedArray(Integer.class, bonus);
			uploadUserData.setBonus(bonusInteger);
		}
		uploadUserData.setTools(DataBaseManager.getInstance().getTools());
		// first holds per-level records and second the per-badge totals, both built from the badge
		// manager.
		Pair<List<UploadBadgeLevel>, List<UploadBadgeCumulative>> badge = getUserBadgeUploadBadgeLevelAndCumulative();
		if (ListUtil.isNotEmpty(badge.first)) {
			UploadBadgeLevel[] array = toTypedArray(UploadBadgeLevel.class, badge.first);
			uploadUserData.setAchievementLevel(array);
		}
		if (ListUtil.isNotEmpty(badge.second)) {
			UploadBadgeCumulative[] array = toTypedArray(UploadBadgeCumulative.class, badge.second);
			uploadUserData.setAchievementCumulative(array);
		}

		uploadUserData.setTask(getTaskData());

		List<String> hiddenList = DataBaseManager.getInstance().getAllHiddenListData(false);
		if (ListUtil.isNotEmpty(hiddenList)) {
			String[] hiddenListArray = toTypedArray(String.class, hiddenList);
			uploadUserData.setHides(hiddenListArray);
		}
		// The like list is iterated without a null check, so getAllLikeList must return a list. A
		// liked picture that was posted to the community is re-keyed to its post file name under
		// its folder; other likes pass through unchanged.
		List<String> likeList = DataBaseManager.getInstance().getAllLikeList(false);
		ArrayList<String> communityLikeList = new ArrayList<>();
		for(String like : likeList){
			AndroidLogger.log("path = " + like);
			// Likes are stored relative to the files directory, so the map key is rebuilt as
			// filesDir plus separator plus the like path.
			CommunityArtwork communityArtwork = jigsawCommunityArtworkMap.get(PremiumState.getContext().getFilesDir() + File.separator + like);
			if(communityArtwork != null){
				String info = communityArtwork.getPostUrl();
				// Keeps the text after the last slash of the post URL; a URL with no slash is kept
				// whole because lastIndexOf gives -1. For example "create/a1" posted at
				// ".../p/x9.png" becomes "create/x9.png".
				String likePath = info.substring(info.lastIndexOf("/") + 1);
				AndroidLogger.info("tqm", "likePath = " + likePath);
				// "create" is tested before "canvas", so a path containing both gets the create
				// prefix.
				if(like.contains("create")){
					communityLikeList.add("create" + File.separator + likePath);
				}else if(like.contains("canvas")){
					communityLikeList.add("canvas" + File.separator + likePath);
				}else{
					communityLikeList.add(like);
				}
			}else{
				communityLikeList.add(like);
			}
		}
		if (ListUtil.isNotEmpty(communityLikeList)) {
			String[] likeListArray = toTypedArray(String.class, communityLikeList);
			uploadUserData.setCollects(likeListArray);
		}
		uploadUserData.setCoin(DataBaseManager.getInstance().getCoinTotal());
		List<String> pkgList = DataBaseManager.getInstance().getPackageBuyPaths();
		if (ListUtil.isNotEmpty(pkgList)) {
			String[] pkgListArray = toTypedArray(String.class, pkgList);
			uploadUserData.setPackages(pkgListArray);
		}
		uploadUserData.setRole(DataBaseManager.getInstance().getUserTownHead());
		// Stored milliseconds become fractional seconds, so 90500 becomes 90.5.
		uploadUserData.setPromotions(DataBaseManager.getInstance().getUserPromotionTime() / 1000.0);
		uploadUserData.setFirstTopUp(DataBaseManager.getInstance().isUserFirstBuy());
		uploadUserData.setUserName(DataBaseManager.getInstance().getUserName());

		// The avatar image is sent only when the stored head value does not start with "town"; if
		// the head file is missing or undecodable the bitmap is null and no image is sent.
		if (!DataBaseManager.getInstance().getUserHead().startsWith("town")) {
			Bitmap bitmap = BitmapFactory.decodeFile(HeadEditActivity.getHeadPath());
			if (bitmap != null) {
				uploadUserData.setUserHead(BitmapUtils.bitmapToBase64(bitmap));
			}
		}
		List<UploadTownBean> townList = getTownData();
		if (ListUtil.isNotEmpty(townList)) {
			UploadTownBean[] townArray = toTypedArray(UploadTownBean.class, townList);
			uploadUserData.setTowns(townArray);
		}

		uploadUserData.setInvitedUserId(DataBaseManager.getInstance().getInvitedId());
		uploadUserData.setInvitedCount(DataBaseManager.getInstance().getInvitedCount());
		uploadUserData.setInvitedTaskClaim(DataBaseManager.getInstance().getUserInvitedTaskClaim());
		uploadUserData.setInvitedUnlock(DataBaseManager.getInstance().getUserInvitedUnlock());

		uploadUserData.setPinTuData(getPinTuData());

		// Unlike bonus or hides, these use a null check only, so an empty local list produces an
		// empty array in the bean.
		List<String> vipJson = DataBaseManager.getInstance().getVipJsonList();
		if (vipJson != null) {
			String[] vipJsonArray = toTypedArray(String.class, vipJson);
			uploadUserData.setVipImages(vipJsonArray);
		}
		List<Integer> gemJson = DataBaseManager.getInstance().getGemTaskIdList();
		if (gemJson != null) {
			Integer[] gemJsonArray = toTypedArray(Integer.class, gemJson);
			uploadUserData.setGemTaskIds(gemJsonArray);
		}


		// No check here; toTypedArray needs a non-null list, and an empty list gives an empty
		// array.
		String[] buyDailyArray = toTypedArray(String.class, DataBaseManager.getInstance().getDailyBuyMonth());
		uploadUserData.setBuyDailyMonths(buyDailyArray);
		List<TaskPic> taskPicList = DataBaseManager.getInstance().getTaskPic();
		if(taskPicList != null && taskPicList.size() > 0){
			UploadTaskPic[] uploadTaskPics = new UploadTaskPic[taskPicList.size()];
			for(int i = 0 ; i < taskPicList.size() ; i++){
				TaskPic taskPic = taskPicList.get(i);
				// Milliseconds to seconds as a float, so 2500 becomes 2.5; saveUserData multiplies
				// by 1000 on the way back.
				float second = taskPic.time * 1.0f / 1000;
				UploadTaskPic uploadTaskPic = new UploadTaskPic(taskPic.path, second);
				uploadTaskPics[i] = uploadTaskPic;
			}
			uploadUserData.setTaskPic(uploadTaskPics);
		}
		// Adds challenge months, and the first challenge date, when "data_bean" and stored
		// challenge rows are present.
		transChallengeData(uploadUserData);
		uploadUserData.setPaintInstallStatus(DataBaseManager.getInstance().getPaintInstallStatus());
		uploadUserData.setArDrawingInstallStatus(DataBaseManager.getInstance().getArDrawingInstallStatus());
		uploadUserData.setFtcInstallStatus(DataBaseManager.getInstance().getFtcInstallStatus());
		uploadUserData.setFindDifferenceInstallStatus(DataBaseManager.getInstance().getUserConfigProperty().findDifferenceInstallStatus);
		uploadUserData.setJigsawTilesInstallStatus(DataBaseManager.getInstance().getUserConfigProperty().jigsawTilesInstallStatus);
		// Brings the stored community flag up to date before sending; saveUserConfigProperty runs
		// whether or not the flag changed.
		if (!DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity &&
				CommunityLockUtil.isUnlocked(false)) {
			DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity = true;
		}
		DataBaseManager.getInstance().saveUserConfigProperty();
		uploadUserData.setUnlockTown(DataBaseManager.getInstance().getUserConfigProperty().unlockTown);
		uploadUserData.setUnlockCommunity(DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity);
		// Both preference reads fall back to 0 when nothing was stored.
		uploadUserData.setVipDailyPrism(CoroutinePrefHelper.INSTANCE.getInt(PremiumState.getContext(), 0, "vipDailyPrism"));
		uploadUserData.setVipDailyPrismUpdateTime(CoroutinePrefHelper.INSTANCE.getLong(PremiumState.getContext(), "vipDailyPrismUpdateTime"));
	}


	
	/**
	 * Builds the upload bean for one colouring work. The palette comes from the stored colour JSON
	 * or, when that is empty, from scanning the image. Any exception makes the result null, and a
	 * missing image leaves a bean carrying only its type. fillUploadPicBean also clears the
	 * property's click JSON.
	 */
	public static UploadPicBean toUploadPicBean(DrawWorkProperty drawWorkProperty, boolean backUp){
		UploadPicBean uploadPicBean = new UploadPicBean();
		try{
			uploadPicBean.setType(drawWorkProperty.getType());
			// 获取色表
			HashMap<String, Integer> changedColorMap = null;
			// Unknown JSON fields are ignored so extra keys in stored JSON do not fail the parse.
			ObjectMapper mapper = new ObjectMapper();
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			// The change map is keyed by the decimal text of the original colour int and gives its
			// replacement colour; fillUploadPicBean looks colours up with String.valueOf for that
			// reason.
			if(drawWorkProperty.getColorChangeJson() != null){
				JavaType type = mapper.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.class);
				changedColorMap = mapper.readValue(drawWorkProperty.getColorChangeJson(), type);
			}
			ArrayList<Integer> wholeSelectColorList = null;
			// An empty stored palette is rebuilt from the picture; the stored JSON uses the same
			// layout of colours followed by width and height.
			if(TextUtils.isEmpty(drawWorkProperty.getColorWhJson())){
				String[] paths = new String[]{drawWorkProperty.getPath()};
				wholeSelectColorList = extractColorPalette(paths[0]);
			}else{
				wholeSelectColorList = mapper.readValue(drawWorkProperty.getColorWhJson(), mapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));
			}
			if(wholeSelectColorList != null){
				fillUploadPicBean(drawWorkProperty, uploadPicBean, changedColorMap, wholeSelectColorList, mapper, backUp);
			}


		}catch (Exception e){
			e.printStackTrace();
			uploadPicBean = null;
		}
		return uploadPicBean;
	}

	/**
	 * Returns the image's distinct colours, ordered by ColorCountComparator, followed by the image
	 * width and then its height. For a 20 by 30 image with three colours the list has five entries
	 * ending in 20, 30. Returns null when the image cannot be loaded from the path or from its
	 * saved name under the files directory.
	 */
	public static ArrayList<Integer> extractColorPalette(String path) {
			Bitmap bitmap = BitmapUtils.loadBitmap(path);
			if (bitmap == null) {
				bitmap = BitmapUtils.loadBitmap(PremiumState.getContext().getFilesDir().getAbsolutePath() + "/" +
						DataBaseManager.getInstance().getSavedArtworkName(path));
			}
			if (bitmap != null) {
				// getPixels fills the array row by row, so a pixel at column c and row r sits at r
				// times width plus c.
				int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
				bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
						bitmap.getHeight());

				HashMap<Integer, Integer> integerIntegerHashMap = new HashMap<>();
				for (int col = 0; col < bitmap.getWidth(); col++) {
					for (int row = 0; row < bitmap.getHeight(); row++) {
						int cheackcolor = pixels[row * bitmap.getWidth() + col];
						// Skips 0, which is fully transparent, -1, which is opaque white
						// 0xFFFFFFFF, and any colour whose red, green and blue are all 250 or more
						// regardless of alpha; 0xFFFAFBFC is therefore skipped.
						if (cheackcolor != 0 &&
								cheackcolor != -1 &&
								!(
										Color.red(cheackcolor) >= 250 &&
												Color.green(cheackcolor) >= 250 &&
												Color.blue(cheackcolor) >= 250
								)
						) {
							Integer integer = integerIntegerHashMap.get(cheackcolor);
							if (integer == null) {
								integer = 0;
							}
							// Counts how many pixels use each kept colour; the comparator orders
							// by these counts.
							integerIntegerHashMap.put(cheackcolor, integer + 1);
						}
					}
				}
				ArrayList<Map.Entry<Integer, Integer>> entries = new ArrayList<>(integerIntegerHashMap.entrySet());
				Collections.sort(entries, new ColorCountComparator());

				ArrayList<Integer> colorList = new ArrayList<>();
				for (Map.Entry<Integer, Integer> integerIntegerEntry : entries) {
					colorList.add(integerIntegerEntry.getKey());
				}
				// Width and height go last; fillUploadPicBean reads them from the final two slots
				// and treats everything before as colours.
				colorList.add(bitmap.getWidth());
				colorList.add(bitmap.getHeight());
				return colorList;
			}
		return null;
	}

	/**
	 * Fills size, step data, colours and image for one work. The list must hold at least two
	 * entries, the trailing width and height, or the array sizes below go negative.
	 * originColorArray and colorArray are parallel: slot i holds a palette colour and the colour
	 * it was changed to, or itself when unchanged.
	 */
	public static void fillUploadPicBean(DrawWorkProperty drawWorkProperty, UploadPicBean uploadPicBean, HashMap<String, Integer> changedColorMap, ArrayList<Integer> wholeSelectColorList, ObjectMapper mapper, boolean backUp) {
		Long[] originColorArray = new Long[wholeSelectColorList.size() - 2];
		Long[] colorArray = new Long[wholeSelectColorList.size() - 2];
		for(int i = 0 ; i < wholeSelectColorList.size() - 2 ; i++){
			Integer selectColor = wholeSelectColorList.get(i);
			originColorArray[i] = colorToLong(selectColor);
			if(changedColorMap != null){
				// The lookup key is the decimal text of the colour int, the same form the stored
				// change map uses.
				Integer changedColorInt = changedColorMap.get(String.valueOf(selectColor));
				if(changedColorInt != null){
					colorArray[i] = colorToLong(changedColorInt);
				}else{
					colorArray[i] = colorToLong(selectColor);
				}
			}else{
				colorArray[i] = colorToLong(selectColor);
			}
		}
		// 宽
		int outArrWidth =  wholeSelectColorList.get(wholeSelectColorList.size() - 2);
		// 高
		int outArrHeight =  wholeSelectColorList.get(wholeSelectColorList.size() - 1);

		uploadPicBean.setWidth(outArrWidth);
		uploadPicBean.setHeight(outArrHeight);
		uploadPicBean.setPixelCount(drawWorkProperty.getTotalStep());
		// The click JSON is sent in one of two forms. Normally it is encoded by ByteStrings,
		// deflated, and sent as newData with the current step. If encoding throws, compress stays
		// null and the JSON is parsed as an integer list and sent as data without a current step.
		if(drawWorkProperty.getClickJson() != null){
			byte[] compress = null;
			String clickString = drawWorkProperty.getClickJson();
			{
				try {
					Charset charset = StandardCharsets.UTF_8;
					byte[] bytes = clickString.getBytes(charset);
					// Any exception here leaves compress null, which selects the integer-list
					// branch below.
					compress = ByteStrings.encode(bytes);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(compress != null) {
				ByteArrayOutputStream output = new ByteArrayOutputStream();

				// Deflates in 2048-byte chunks until the deflater reports finished; the zero-count
				// break stops the loop if no bytes come out. end() in finally frees the deflater's
				// native memory even when writing fails.
				Deflater compresser = new Deflater();
				try {
					compresser.setInput(compress);
					compresser.finish();
					byte[] buf = new byte[2048];
					while (!compresser.finished()) {
						int count = compresser.deflate(buf);
						if (count == 0) {
							break;
						}
						output.write(buf, 0, count);
					}
				} finally {
					compresser.end();
				}
				byte[] array = output.toByteArray();
				// fillUserPicData reads this back with ByteStrings.decode and turns it into UTF-8
				// text.
				uploadPicBean.setNewData(array);
				uploadPicBean.setPixelCurrent(drawWorkProperty.getCurrentStep());
			}else{
				try {
					JavaType javaType = mapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class);
					List<Integer> dataList = mapper.readValue(drawWorkProperty.getClickJson(), javaType);
					Integer[] array = toTypedArray(Integer.class, dataList);
					uploadPicBean.setData(array);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		uploadPicBean.setDuration(drawWorkProperty.getDuration());
		uploadPicBean.setOrgColors(originColorArray);
		uploadPicBean.setRgbColors(colorArray);
		uploadPicBean.setShape(drawWorkProperty.getShapeType());
		String path = drawWorkProperty.getPath();
		// Paths containing "create" are user-made works. The internal create directory is replaced
		// by "create" in the sent path, and the picture itself is attached as Base64 because it
		// cannot be downloaded later.
		if (path.contains("create")) {
			path = path.replace(PixelConfig.internalCreateDir, "create");
			uploadPicBean.setPath(path);
			// The image is loaded from the full path, not the rewritten one.
			Bitmap bitmap = BitmapUtils.loadBitmap(drawWorkProperty.getPath());
			// During backup, works whose path contains "_DiyJigsaw" are sent without image bytes;
			// all other created works carry their image.
			if(!backUp || !drawWorkProperty.getPath().contains("_DiyJigsaw")){
				uploadPicBean.setImgData(BitmapUtils.bitmapToBase64(bitmap));
			}
			ExploreAtyJigsawItem.recycleBitmap(bitmap);

			// 存在扩展图, 则使用扩展图
			File rectFile = new File(drawWorkProperty.getPath() + "_rectangle");
			// A sibling file with the "_rectangle" suffix is sent as the original image when it
			// exists; fillUserPicData writes it back to the same suffix.
			if (rectFile.exists()) {
				Bitmap rectBitmap = BitmapUtils.loadBitmap(rectFile.getAbsolutePath());
				uploadPicBean.setOriginalImgData(BitmapUtils.bitmapToBase64(rectBitmap));
				ExploreAtyJigsawItem.recycleBitmap(rectBitmap);
			}
		} else {
			// Non-created works are sent relative to the download base directory, for example
			// baseDir + "/jigsaw/a.png" becomes "jigsaw/a.png".
			path = path.replace(DownloadPaths.baseDir + "/", "");
			uploadPicBean.setPath(path);
		}
		// Clears the click JSON on the caller's object, so a second call on the same property
		// sends no click data.
		drawWorkProperty.setClickJson(null);
	}

	/**
	 * Converts each colouring work and drops those that convert to null. Gift claim flags are
	 * copied from createGiftHashMap by path: both flags for created works, only the 60 percent
	 * flag for scenery, painting and jigsaw works. A posted work replaces its path with the post
	 * URL and gains its post id. The input list is emptied before returning.
	 */
	@LogTimeEvent
	public List<UploadPicBean> getPicDataFromDrawWorks(List<DrawWorkProperty> drawWorkPropertyList, HashMap<String, CreateGift> createGiftHashMap, Map<String, CommunityArtwork> jigsawCommunityArtworkMap) {
		List<UploadPicBean> uploadPicBean = new ArrayList<>();
		UploadPicBean uploadPicBean1;
		for(int i = 0; i < drawWorkPropertyList.size(); i++){
			DrawWorkProperty drawWorkProperty = drawWorkPropertyList.get(i);
			uploadPicBean1 = toUploadPicBean(drawWorkProperty, false);
			if(uploadPicBean1 != null){
				uploadPicBean.add(uploadPicBean1);
				String path = drawWorkProperty.getPath();
				// "create" is tested first, so a created work whose path also contains "jigsaw"
				// gets the created-work flags.
				if(path.contains("create")){
					CreateGift createGift = createGiftHashMap.get(path);
					if(createGift != null){
						uploadPicBean1.setDiyProgressAward(createGift.getIsClaimed());
						uploadPicBean1.setDiyTurntable(createGift.getIsSecondClaimed());
					}
				}else if(path.contains("scenery") || path.contains("painting") || path.contains("jigsaw")){
					CreateGift createGift = createGiftHashMap.get(path);
					if(createGift != null){
						uploadPicBean1.setPercent60Award(createGift.getIsClaimed());
					}
				}
				// Looked up by the full local path, so the map must be keyed by full paths.
				CommunityArtwork communityArtwork = jigsawCommunityArtworkMap.get(drawWorkProperty.getPath());
				if(communityArtwork != null){
					uploadPicBean1.setPostId(communityArtwork.getPostId());
					uploadPicBean1.setPath(communityArtwork.getPostUrl());
				}
			}
		}
		drawWorkPropertyList.clear();
		return uploadPicBean;
	}

	/**
	 * Backup form of getPicDataFromDrawWorks. backUp is true, so "_DiyJigsaw" works are sent
	 * without image bytes. Each such work adds one UploadDiyJigsawPicBean for its big picture to
	 * uploadDataDiyJigsawPics, whether or not that picture was posted. Other works take post data
	 * as in the plain form and also carry the mySelf flag.
	 */
	@LogTimeEvent
	public List<UploadPicBean> getPicDataFromDrawWorksByBackup(List<DrawWorkProperty> drawWorkPropertyList, HashMap<String, CreateGift> createGiftHashMap,
														 Map<String, CommunityArtwork> jigsawCommunityArtworkMap, UploadDataDiyJigsawPics uploadDataDiyJigsawPics) {
		List<UploadPicBean> uploadPicBean = new ArrayList<>();
		UploadPicBean uploadPicBean1;
		for(int i = 0; i < drawWorkPropertyList.size(); i++){
			DrawWorkProperty drawWorkProperty = drawWorkPropertyList.get(i);
			uploadPicBean1 = toUploadPicBean(drawWorkProperty, true);
			if(uploadPicBean1 != null){
				uploadPicBean.add(uploadPicBean1);
				String path = drawWorkProperty.getPath();
				if(path.contains("create")){
					CreateGift createGift = createGiftHashMap.get(path);
					if(createGift != null){
						uploadPicBean1.setDiyProgressAward(createGift.getIsClaimed());
						uploadPicBean1.setDiyTurntable(createGift.getIsSecondClaimed());
					}
				}else if(path.contains("scenery") || path.contains("painting") || path.contains("jigsaw")){
					CreateGift createGift = createGiftHashMap.get(path);
					if(createGift != null){
						uploadPicBean1.setPercent60Award(createGift.getIsClaimed());
					}
				}

				if(path.contains("_DiyJigsaw")){
					// The community record for a DIY jigsaw piece is looked up under its big
					// picture's path, not the piece's path.
					String bigPath = DiyJigsawArtWork.Companion.getBigPathBySmallPath(drawWorkProperty.getPath());
					String uploadBigPath = bigPath.replace(PixelConfig.internalCreateDir, "create");
					UploadDiyJigsawPicBean uploadDiyJigsawPicBean = new UploadDiyJigsawPicBean();
					uploadDiyJigsawPicBean.setBigPath(uploadBigPath);
					uploadPicBean1.setBigPath(uploadBigPath);
					CommunityArtwork communityArtwork = jigsawCommunityArtworkMap.get(bigPath);
					if(communityArtwork != null){
						uploadDiyJigsawPicBean.setPostId(communityArtwork.getPostId());
						uploadPicBean1.setPostId(communityArtwork.getPostId());
						uploadDiyJigsawPicBean.setNetPath(communityArtwork.getPostUrl());
						// Type 1 is sent as not the user's own post and any other type as their
						// own; fillUserPicData maps mySelf back to 2 and otherwise to 1.
						uploadDiyJigsawPicBean.setMySelf(communityArtwork.getType() == 1 ? false : true);
					}
					uploadDataDiyJigsawPics.add(uploadDiyJigsawPicBean);
				}else{
					CommunityArtwork communityArtwork = jigsawCommunityArtworkMap.get(drawWorkProperty.getPath());
					if(communityArtwork != null){
						uploadPicBean1.setMySelf(communityArtwork.getType() == 1 ? false : true);
						uploadPicBean1.setPostId(communityArtwork.getPostId());
						uploadPicBean1.setPath(communityArtwork.getPostUrl());
					}
				}
			}
		}
		drawWorkPropertyList.clear();
		return uploadPicBean;
	}


	/**
	 * Restores uploaded works. Beans without steps become colouring works and beans with steps
	 * become canvas works. Gift rows and community rows are collected along the way, and the four
	 * lists are inserted together at the end, each with isSelf. A bean that throws while
	 * converting is logged and left out of its list.
	 */
	@LogTimeEvent
	public void fillUserPicData(UploadPicBean[] uploadPicBeanVar, Set<String> jigsawPaths, boolean isSelf, Map<String, CommunityArtwork> jigsawCommunityArtworkMap) {
		if(uploadPicBeanVar == null){
			return;
		}
		ArrayList<CommunityArtwork> daoArtworkList = new ArrayList<>();
		ArrayList<DrawWorkProperty> drawWorkPropertyList = new ArrayList<>();
		ArrayList<DiyDrawWork> diyDrawWorkList = new ArrayList<>();
		ArrayList<CreateGift> createGiftList = new ArrayList<>();
		String tableName = DataBaseManager.getInstance().getUserTableName();
		for(UploadPicBean uploadPicBean : uploadPicBeanVar){
			String path = uploadPicBean.getPath();
			// A path that is a URL is turned into a local relative path: "canvas/" plus the file
			// name for completed canvas works, otherwise "create/" plus the file name. The local
			// variable path keeps the URL and is stored later as the post URL.
			if(path.contains("http")){
				String artworkName = path.substring(path.lastIndexOf("/") + 1);
				if(uploadPicBean.isCanvasComplete()){
					uploadPicBean.setPath("canvas" + File.separator + artworkName);
				}else{
					uploadPicBean.setPath("create" + File.separator + artworkName);
				}
			}
			// No steps means a colouring work; a non-empty step array means a canvas work handled
			// in the else branch.
			if(uploadPicBean.getStep() == null || uploadPicBean.getStep().length == 0){
				{
					// For a DIY jigsaw piece whose big picture was posted, the big-picture part of
					// the path is swapped for the last two segments of the local community path.
					// For example ".../files/create/b7" gives "create/b7". That path needs at
					// least two segments.
					if(!TextUtils.isEmpty(uploadPicBean.getBigPath())){
						CommunityArtwork communityArtwork = jigsawCommunityArtworkMap.get(uploadPicBean.getBigPath());
						if(communityArtwork != null){
							String newPath = communityArtwork.getPath();
							String[] paths = newPath.split("/");
							newPath = paths[paths.length - 2] + File.separator + paths[paths.length - 1];
							uploadPicBean.setPath(uploadPicBean.getPath().replace(uploadPicBean.getBigPath(), newPath));
						}
					}
					DrawWorkProperty drawWorkProperty = new DrawWorkProperty();
					HashMap<Integer, Integer> changedColorMap = new HashMap<>();
					ObjectMapper mapper = new ObjectMapper();
					mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
					try{
						// 获取path
						String picPath = uploadPicBean.getPath();
						// Original and current colours are parallel lists; only entries that
						// differ go into changedColorMap, keyed by the original colour.
						// changeColors must be at least as long as orgColors.
						ArrayList<Integer> orgColors = longsToColorInts(uploadPicBean.getOrgColors());
						Long[] selectColor = uploadPicBean.getRgbColors();
						ArrayList<Integer> changeColors = longsToColorInts(selectColor);

						if(orgColors != null && changeColors != null){
							for(int i = 0 ; i < orgColors.size() ; i++){
								Integer selectColorInt = orgColors.get(i);
								if(selectColorInt.intValue() != changeColors.get(i).intValue()){
									changedColorMap.put(selectColorInt, changeColors.get(i));
								}
							}
						}
						// 点击数据
						String clickJson = "{}";
						// 步数
						int pixelCurrent = 0;
						// 步骤
						Integer[] dataInt = uploadPicBean.getData();
						byte[] data = uploadPicBean.getNewData();
						// data is the plain step list and its length is the current step count;
						// newData is the encoded form and carries its own current step. When
						// neither is present, clickJson stays "{}" and the step count 0.
						if(dataInt != null && dataInt.length > 0){
							pixelCurrent = dataInt.length;
							clickJson = mapper.writeValueAsString(dataInt);
						}else if(data != null && data.length > 0){
							clickJson = ByteStrings.newString("UTF-8", ByteStrings.decode(data));
							pixelCurrent = uploadPicBean.getPixelCurrent();
						}
						drawWorkProperty.setTotalStep(uploadPicBean.getPixelCount());
						drawWorkProperty.setCurrentStep(pixelCurrent);
						drawWorkProperty.setClickJson(clickJson);
						drawWorkProperty.setShapeType(uploadPicBean.getShape());
						drawWorkProperty.setType(uploadPicBean.getType());
						drawWorkProperty.setDuration(uploadPicBean.getDuration());
						// Update time comes from the network-corrected clock rather than the
						// device clock.
						drawWorkProperty.setUpdateTime(NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getCorrectedTime());
						// Works are checked against the download base directory unless they are
						// created works, which use the files directory.
						String picBaseDir = String.valueOf(DownloadPaths.baseDir);
						// Puzzle names get "_index_" by replacing every underscore, so
						// "pintu/p_3.png" becomes "pintu/p_index_3.png"; names already containing
						// "index" are kept.
						if (picPath.contains("pintu")) {
							if(!picPath.contains("index")){
								picPath = picPath.replace("_", "_index_");
							}
							drawWorkProperty.setPath(DownloadPaths.baseDir + "/" + picPath);
						} else if (picPath.contains("jigsaw")) {
							if(!picPath.contains("index")){
								// A jigsaw name ending in a digit becomes an indexed png one
								// higher, for example "jigsaw/cat_0" becomes
								// "jigsaw/cat_index_1.png".
								picPath = toIndexedPngName(picPath);
								AndroidLogger.info("tqm", "jigsawPath = " + picPath);
							}
							drawWorkProperty.setPath(DownloadPaths.baseDir + "/" + picPath);
							// The index suffix is stripped before adding, so
							// "jigsaw/cat_index_1.png" adds "jigsaw/cat.png" to the caller's set.
							jigsawPaths.add(picPath.replaceAll("_index_[1-4]", ""));
						}else if(picPath.contains("challenge")){
							// A name ending in _0 to _3, with or without .png, is given its
							// indexed png name.
							if(!picPath.contains("_index_") && picPath.matches(".*_[0-3](\\.png)?")){
								picPath = toIndexedPngName(picPath);
							}
							drawWorkProperty.setPath(DownloadPaths.baseDir + "/" + picPath);
							// Challenge pictures go into the same caller's set, stripped the same
							// way.
							jigsawPaths.add(picPath.replaceAll("_index_[1-4]", ""));
						}else if (picPath.contains("create")) {
							picBaseDir = PremiumState.getContext().getFilesDir().getPath();
							// For DIY jigsaw pieces every ".png" is removed from the name, since
							// local piece files are stored without it.
							if(picPath.contains("_DiyJigsaw") && picPath.contains(".png")){
								drawWorkProperty.setPath(PremiumState.getContext().getFilesDir() + File.separator + picPath.replace(".png", ""));
							}else{
								drawWorkProperty.setPath(PremiumState.getContext().getFilesDir() + File.separator + picPath);
							}
						} else {
							drawWorkProperty.setPath(DownloadPaths.baseDir + "/" + picPath);
						}
						picPath = drawWorkProperty.getPath();
						// Canonical paths resolve ".." and links, so a name like "../x" that lands
						// outside the base directory throws here. The catch below then drops the
						// whole entry before any image is written.
						if (!isWithinDir(picBaseDir, picPath)) {
							throw new IOException("path outside base directory: " + picPath);
						}
						// The image, when present, is written to the final local path; the
						// rectangle image goes beside it with the "_rectangle" suffix.
						String imgData = uploadPicBean.getImgData();
						if (!TextUtils.isEmpty(imgData)) {
							byte[] imgArray = Base64.decode(imgData, Base64.DEFAULT);
							Bitmap jigsawBitmap = BitmapFactory.decodeByteArray(imgArray, 0, imgArray.length);
							Utils.saveBitmapToFile(jigsawBitmap, picPath);
							ExploreAtyJigsawItem.recycleBitmap(jigsawBitmap); // 回收内存
						}

						String originalData = uploadPicBean.getOriginalImgData();
						if (!TextUtils.isEmpty(originalData)) {
							byte[] originalByte = Base64.decode(originalData, Base64.DEFAULT);
							Bitmap originalBitmap = BitmapFactory.decodeByteArray(originalByte, 0, originalByte.length);
							Utils.saveBitmapToFile(originalBitmap, picPath + "_rectangle"); // 存储扩展图
							ExploreAtyJigsawItem.recycleBitmap(originalBitmap); // 回收内存
						}
						// 换色json
						if(changedColorMap.size() != 0){
							drawWorkProperty.setColorChangeJson(mapper.writeValueAsString(changedColorMap));
						}
						// 选择color
						orgColors.add(uploadPicBean.getWidth());
						orgColors.add(uploadPicBean.getHeight());
						drawWorkProperty.setColorWhJson(mapper.writeValueAsString(orgColors));
						// The converted step arrays are removed from the bean so it no longer
						// holds them after conversion.
						uploadPicBean.setData(null);
						uploadPicBean.setNewData(null);
					}catch (Exception e){
						AndroidLogger.error("tqm", "fillUserGeneralData error ", e);
						drawWorkProperty = null;
					}
					if (drawWorkProperty != null) {
						drawWorkPropertyList.add(drawWorkProperty);
						// Two separate gift rows can be made for one path: one for the DIY
						// progress and turntable flags, one for the 60 percent award.
						if(uploadPicBean.isDiyProgressAward() || uploadPicBean.isDiyTurntable()){
							CreateGift createGift = new CreateGift();
							createGift.setPath(drawWorkProperty.getPath());
							createGift.setIsClaimed(uploadPicBean.isDiyProgressAward());
							createGift.setIsSecondClaimed(uploadPicBean.isDiyTurntable());
							createGift.setDataBaseName(tableName);
							createGiftList.add(createGift);
						}
						if(uploadPicBean.isPercent60Award()){
							CreateGift createGift = new CreateGift();
							createGift.setPath(drawWorkProperty.getPath());
							createGift.setIsClaimed(uploadPicBean.isPercent60Award());
							createGift.setDataBaseName(tableName);
							createGiftList.add(createGift);
						}
					}
				}
			}else{
				// Canvas works are stored under the files directory. In the upload, each step's
				// colorIndex is a position in rgbColors; here it is replaced by the colour int at
				// that position, the reverse of getDiyData. An index past the end throws and the
				// work is dropped.
				DiyDrawWork diyDrawWork = new DiyDrawWork();
				try {
					diyDrawWork.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
					diyDrawWork.setHeight(uploadPicBean.getHeight());
					diyDrawWork.setWidth(uploadPicBean.getWidth());
					diyDrawWork.setShapeType(uploadPicBean.getShape());
					diyDrawWork.setIsFinished(uploadPicBean.isCanvasComplete());
					String newPath = uploadPicBean.getPath();
					diyDrawWork.setPath(PremiumState.getContext().getFilesDir() + File.separator + newPath);
					ArrayList<Integer> orgColors = longsToColorInts(uploadPicBean.getOrgColors());
					ObjectMapper mapper = new ObjectMapper();
					mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
					diyDrawWork.setMSelectColors(mapper.writeValueAsString(orgColors));
					// color
					ArrayList<Integer> changeColors = longsToColorInts(uploadPicBean.getRgbColors());
					UploadDiyStep[] uploadDiyStepSteps = uploadPicBean.getStep();
					for (UploadDiyStep uploadDiyStepStep : uploadDiyStepSteps) {
						uploadDiyStepStep.setColorIndex(changeColors.get(uploadDiyStepStep.getColorIndex()));
					}
					diyDrawWork.setMColorData(mapper.writeValueAsString(uploadDiyStepSteps));
				}catch (Exception e){
					AndroidLogger.error("tqm", "fillUserCanvasData error ", e);
					diyDrawWork = null;
				}
				if(diyDrawWork != null){
					diyDrawWorkList.add(diyDrawWork);
				}
			}
			String postId = uploadPicBean.getPostId();
			// A community row is made for any post id, except when the path contains
			// "_DiyJigsaw_index_". mySelf is stored as type 2 and otherwise as 1. The post URL is
			// the path as uploaded, before any URL rewrite.
			if(postId != null && postId.length() > 0  && !uploadPicBean.getPath().contains("_DiyJigsaw_index_")){
				CommunityArtwork daoArtwork = new CommunityArtwork();
				daoArtwork.setPostUrl(path);
				if(uploadPicBean.isMySelf()){
					daoArtwork.setType(2);
				}else{
					daoArtwork.setType(1);
				}
				daoArtwork.setPath(PremiumState.getContext().getFilesDir() + File.separator + uploadPicBean.getPath());
				daoArtwork.setDataBaseName(tableName);
				daoArtwork.setPostId(postId);
				daoArtworkList.add(daoArtwork);
			}
		}
		// The inserts run once, after every bean is processed, in the order gifts, canvas works,
		// colouring works, community rows.
		DataBaseManager.getInstance().insertAllCreateGift(createGiftList, isSelf);
		DataBaseManager.getInstance().insertDiyDownloadData(diyDrawWorkList, isSelf);
		DataBaseManager.getInstance().insertPicDownloadData(drawWorkPropertyList, isSelf);
		DataBaseManager.getInstance().insertAllCommunityArtWork(daoArtworkList, isSelf);
	}

	/**
	 * Both paths are made canonical before comparing. The base is given a trailing separator, so a
	 * base of "/data/files" does not accept "/data/files2/x" but does accept "/data/files/x" and
	 * the base itself. getCanonicalPath can throw IOException, which the caller treats like a
	 * rejected path.
	 */
	private static boolean isWithinDir(String baseDir, String path) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}

	/**
	 * Builds an array whose runtime component type is the given class, so the result can be stored
	 * in fields typed as that array. An empty list gives a zero-length array; a null list throws.
	 */
	public static <T> T[] toTypedArray(Class<T> type, List<T> list) {
		T[] array = (T[]) Array.newInstance(type, list.size());
		for (int i = 0 ; i < list.size() ; i++) {
			array[i] = list.get(i);
		}
		return array;
	}

	/**
	 * Gives the colour as an unsigned 32-bit ARGB value in a long. Alpha is left unpadded because
	 * it leads the hex text and so cannot shift the other digits. For example 0xFF112233 gives
	 * "ff112233", that is 4279312947.
	 */
	public static long colorToLong(int originalColor) {
		int mColorAlpha = Color.alpha(originalColor);
		int mColorRed = Color.red(originalColor);
		int mColorGreen = Color.green(originalColor);
		int mColorBlue = Color.blue(originalColor);
		String mColorAlphaHex = Integer.toHexString(mColorAlpha);
		String mColorRedHex = Integer.toHexString(mColorRed);
		mColorRedHex = padHex(mColorRedHex);
		String mColorGreenHex = Integer.toHexString(mColorGreen);
		mColorGreenHex = padHex(mColorGreenHex);
		String mColorBlueHex = Integer.toHexString(mColorBlue);
		mColorBlueHex = padHex(mColorBlueHex);
		return Long.parseLong(mColorAlphaHex + mColorRedHex + mColorGreenHex + mColorBlueHex, 16);
	}

	/**
	 * Pads a byte's hex text to two digits: "a" becomes "0a", empty becomes "00", and two-digit
	 * text is returned as is.
	 */
	public static String padHex(String colorHex) {
		if (colorHex.length() == 0) {
			colorHex = "00";
		} else if (colorHex.length() == 1) {
			colorHex = "0" + colorHex;
		}
		return colorHex;
	}

	// 16进制紧凑表示转换为颜色
	public static ArrayList<Integer> longsToColorInts(Long[] longs) {
		// Null input gives null, which fillUserPicData depends on to tell absent colours apart.
		// Each value is left-padded to eight hex digits and split into alpha, red, green and blue.
		// For example 0x112233 becomes "00112233", a colour with alpha 0.
		if(longs == null){
			return null;
		}
		ArrayList<Integer> colorInts = new ArrayList<>();
		for (Long aLong : longs) {
			String substring = Long.toHexString(aLong);
			if (substring.length() == 7) {
				substring = "0" + substring;
			} else if (substring.length() == 6) {
				substring = "00" + substring;
			} else if (substring.length() == 5) {
				substring = "000" + substring;
			} else if (substring.length() == 4) {
				substring = "0000" + substring;
			} else if (substring.length() == 3) {
				substring = "00000" + substring;
			} else if (substring.length() == 2) {
				substring = "000000" + substring;
			} else if (substring.length() == 1) {
				substring = "0000000" + substring;
			}
			colorInts.add(Color.argb(Integer.valueOf(substring.substring(0, 2), 16), Integer.valueOf(substring.substring(2, 4), 16), Integer.valueOf(substring.substring(4, 6), 16), Integer.valueOf(substring.substring(6, 8), 16)));
		}
		return colorInts;
	}


	/**
	 * Indexes every stored gift row by its path; when two rows share a path, the later one in the
	 * list wins.
	 */
	@NonNull
	public static HashMap findCreateGiftMap() {
		List<CreateGift> createGiftList = DataBaseManager.getInstance().findAllCreateGift();
		HashMap<String, CreateGift> createGiftDbHashMap = new HashMap<>();
		for(CreateGift createGift : createGiftList){
			createGiftDbHashMap.put(createGift.getPath(), createGift);
		}
		return createGiftDbHashMap;
	}

	/**
	 * Builds upload beans for every canvas work. Posted works send their post URL and id, others
	 * their path with the canvas directory replaced by "canvas/". Stored steps carry a colour int
	 * in colorIndex; these are rewritten to positions in a palette built in first-seen order. If
	 * parsing throws, the error is logged and the bean is still added without colours or steps.
	 */
	@LogTimeEvent
	public List<UploadPicBean> getDiyData(Map<String, CommunityArtwork> jigsawCommunityArtworkMap) {
		List<UploadPicBean> pictures = new ArrayList<>();
		List<DiyDrawWork> drawWorks = DataBaseManager.getInstance().findAllDiyWorks();
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		for(DiyDrawWork drawWork : drawWorks){
			UploadPicBean uploadPicBean = new UploadPicBean();
			uploadPicBean.setShape(drawWork.getShapeType());
			uploadPicBean.setType(PicType.Normal.getValue());
			uploadPicBean.setHeight(drawWork.getHeight());
			uploadPicBean.setWidth(drawWork.getWidth());
			CommunityArtwork communityArtwork = jigsawCommunityArtworkMap.get(drawWork.getPath());
			if(communityArtwork != null){
				uploadPicBean.setPath(communityArtwork.getPostUrl());
				uploadPicBean.setPostId(communityArtwork.getPostId());
			}else{
				String path = drawWork.getPath();
				uploadPicBean.setPath(path.replace(DownloadPaths.canvasPath, "canvas" + File.separator));
			}
			uploadPicBean.setCanvasComplete(drawWork.getIsFinished());
			try {
				List<Integer> orgColors = mapper.readValue(drawWork.getMSelectColors(), mapper.getTypeFactory().constructParametricType(List.class, Integer.class));
				Long[] orgLongList = new Long[orgColors.size()];
				for (int i = 0 ; i < orgColors.size() ; i++) {
					orgLongList[i] = colorToLong(orgColors.get(i));
				}
				uploadPicBean.setOrgColors(orgLongList);

				// Insertion order keeps keySet in the order indices were handed out. For step
				// colours A, B, A the steps get 0, 1, 0 and rgbColors is [A, B].
				Map<Long, Integer> colorSelectMap = new LinkedHashMap<>();
				int colorParamsIndex = 0;
				List<UploadDiyStep> steps = mapper.readValue(drawWork.getMColorData(), mapper.getTypeFactory().constructParametricType(List.class, UploadDiyStep.class));
				for (UploadDiyStep step : steps) {
					Long longColor = colorToLong(step.getColorIndex());
					Integer colorIndex = colorSelectMap.get(longColor);
					if (colorIndex == null) {
						colorSelectMap.put(longColor, colorParamsIndex);
						step.setColorIndex(colorParamsIndex);
						colorParamsIndex++;
					} else {
						step.setColorIndex(colorIndex);
					}
				}
				uploadPicBean.setRgbColors(colorSelectMap.keySet().toArray(new Long[0]));
				uploadPicBean.setStep(toTypedArray(UploadDiyStep.class, steps));
			} catch (Exception e) {
				AndroidLogger.error("tqm", "getDiyData error ", e);
			}
			pictures.add(uploadPicBean);
		}
		return pictures;
	}

	/**
	 * Reads only the single character after the last underscore and adds one. "cat_2.png" becomes
	 * "cat_index_3.png", and "cat_12" becomes "cat_index_2.png". A name with no underscore, or a
	 * non-digit there, throws.
	 */
	@NonNull
	public static String toIndexedPngName(String s) {
		int underscoreIndex = s.lastIndexOf("_");
		String base = s.substring(0, underscoreIndex);
		String numStr = s.substring(underscoreIndex + 1, underscoreIndex + 2);
		int num = Integer.parseInt(numStr);
		num++;
		return base + "_index_" + num + ".png";
	}

	/**
	 * Replaces town rows from the upload. Each element with unlock set goes into the ad list and
	 * each with buy set into the coin list, so an element with both lands in both. A town with no
	 * elements leaves both JSON columns unset.
	 */
	@LogTimeEvent
	private void fillUserTownData(UploadTownBean[] uploadTownBeanVar) {
		if(uploadTownBeanVar == null){
			return;
		}
		Gson gson = new Gson();
		ArrayList<TownItem> allTownList = new ArrayList<>();
		for(UploadTownBean uploadTownBean : uploadTownBeanVar){
			TownItem townItem = new TownItem();
			townItem.setUuid(uploadTownBean.uuid);
			townItem.setCurrent(uploadTownBean.current);
			townItem.setTotal(uploadTownBean.total);
			townItem.setFirstClaimed(uploadTownBean.award30);
			townItem.setSecondClaimed(uploadTownBean.award60);
			townItem.setThirdClaimed(uploadTownBean.award100);
			townItem.setLock(uploadTownBean.unlock);
			// Upload times are in seconds; the long literal makes the multiplication happen in
			// long arithmetic so large second counts do not overflow an int.
			townItem.setCompleteTime(1000L * uploadTownBean.completeTime);
			townItem.setStartDownLockTime(1000L * uploadTownBean.countdownTime);
			townItem.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
			if(uploadTownBean.elements != null){
				ArrayList<String> adOrAdList = new ArrayList<>();
				ArrayList<String> coinOrAdList = new ArrayList<>();
				for(UploadTownBean.UploadElement element : uploadTownBean.elements){
					if(element.unlock){
						adOrAdList.add(element.assets);
					}
					if(element.buy){
						coinOrAdList.add(element.assets);
					}
				}
				townItem.setAdJson(gson.toJson(adOrAdList));
				townItem.setCoinJson(gson.toJson(coinOrAdList));
			}
			allTownList.add(townItem);
		}
		DataBaseManager.getInstance().insertAllTownItem(allTownList);
	}
	/**
	 * Lists every badge with a count above zero. In the processor map, the key Integer.MAX_VALUE
	 * holds the cumulative update time, and keys 1 up to the number of levels hold each reached
	 * level's time and claimed flag. Times go from milliseconds to seconds. A badge id not listed
	 * in the switch is sent with a null name.
	 */
	@LogTimeEvent
	public Pair<List<UploadBadgeLevel>, List<UploadBadgeCumulative>> getUserBadgeUploadBadgeLevelAndCumulative(){
		List<UploadBadgeLevel> badgeLevelList = new ArrayList<>();
		List<UploadBadgeCumulative> badgeCumulativeList = new ArrayList<>();
		String name;
		for(IBadge badge : achieveBadgeManager.badges){
			if(badge.mBadgeCount > 0){
				Map<Integer, Pair<Long, Boolean>> badgeMap = badge.getBadgeProcessor().getLevelTimeClimMap();
				UploadBadgeCumulative badgeCumulative = new UploadBadgeCumulative();
				switch (badge.getBadgeId()){
					case "achieve_growth_artist":
						name = "artist";
						break;
					case "achieve_growth_bomb":
						name = "bomber";
						break;
					case "achieve_growth_vehicle":
						name = "driver";
						break;
					case "achieve_growth_food":
						name = "e_cook";
						break;
					case "achieve_challenge_addicted":
						name = "addicted";
						break;
					case "achieve_growth_jigsaw":
						name = "jigsaw";
						break;
					case "achieve_growth_cute":
						name = "lovely";
						break;
					case "achieve_growth_fashion":
						name = "fashion";
						break;
					case "achieve_growth_bucket":
						name = "fastPainter";
						break;
					case "achieve_growth_sports":
						name = "sports";
						break;
					case "achieve_challenge_change_color":
						name = "pioneer";
						break;
					case "achieve_growth_diy":
						name = "pixelated";
						break;
					case "achieve_growth_mystery":
						name = "magician";
						break;
					case "achieve_challenge_diy":
						name = "pixelWorld";
						break;
					case "achieve_growth_flowers":
						name = "blossom";
						break;
					case "achieve_growth_animals":
						name = "zoo";
						break;
					case "achieve_growth_game":
						name = "game";
						break;
					case "achieve_growth_love":
						name = "love";
						break;
					case "achieve_growth_music":
						name = "music";
						break;
					case "achieve_growth_dog":
						name = "puppy";
						break;
					case "achieve_growth_cartoon":
						name = "cartoon";
						break;
					case "achieve_growth_people":
						name = "minecraft";
						break;
					case "achieve_growth_portrait":
						name = "portrait";
						break;
					case "achieve_growth_share":
						name = "loveToShare";
						break;
					case "achieve_growth_birthday":
						name = "birthday";
						break;
					case "achieve_growth_loyal":
						name = "loyalFans";
						break;
					case "achieve_growth_painting":
						name = "painting";
						break;
					case "achieve_challenge_painting":
						name = "immersive";
						break;
					case "achieve_challenge_travel":
						name = "traveling";
						break;
					case "achieve_growth_daily":
						name = "dailyNew";
						break;
					case "achieve_growth_wand":
						name = "magicPaint";
						break;
					case "achieve_growth_bonus":
						name = "bountyHunter";
						break;
					case "achieve_growth_scenery":
						name = "scenery";
						break;
					default:
						name = null;
						break;
				}
				badgeCumulative.setName(name);
				// The count is cast to int for the upload bean.
				badgeCumulative.setCumulative((int) badge.mBadgeCount);
				Pair<Long, Boolean> update = badgeMap.get(Integer.MAX_VALUE);
				if(update != null){
					Long updateTime = update.first;
					double doubleSecond = updateTime / 1000.0;
					badgeCumulative.setUpdateDate(doubleSecond);
				}
				// 存入
				badgeCumulativeList.add(badgeCumulative);
				// Levels run from 1 through the processor's level count inclusive; levels missing
				// from the map were not reached and are not sent.
				for(int level = 1 ; level < ((IBaseBadgeProcessor) badge.getBadgeProcessor()).getBadgeLevels().length + 1 ; level++){
					Pair<Long, Boolean> levelPair = badgeMap.get(level);
					if(levelPair != null){
						UploadBadgeLevel badgeLevel = new UploadBadgeLevel();
						badgeLevel.setLevel(level);
						badgeLevel.setName(name);
						badgeLevel.setAward(levelPair.second);
						Long updateTime = levelPair.first;
						double doubleSecond = updateTime / 1000.0;
						badgeLevel.setGetDate(doubleSecond);
						badgeLevelList.add(badgeLevel);
					}
				}
			}
		}
		return new Pair<>(badgeLevelList, badgeCumulativeList);
	}

	/**
	 * Rebuilds badge rows from the upload and hands them all to clearAchieveBadge. Each badge's
	 * JSON maps a millisecond time string to 0 for an awarded level or -1 otherwise, plus the
	 * update time mapped to Integer.MAX_VALUE. Levels at 10.5 s awarded, 20 s not and an update at
	 * 30 s give {"10500":0,"20000":-1,"30000":2147483647}. Equal times collapse into one key.
	 */
	@LogTimeEvent
	private void fillUserAchieveData(UploadBadgeCumulative[] achievementCumulative, UploadBadgeLevel[] achievementLevel) {
		if(achievementCumulative == null){
			return;
		}
		if(achievementLevel == null){
			achievementLevel = new UploadBadgeLevel[0];
		}
		ArrayList<AchieveBadge> badges = new ArrayList<>();
		String level5Id = null;
		List<UploadBadgeLevel> achieveLevelList = new ArrayList<>();
		String badgeLevelJson;
		Gson gson = new Gson();
		for(UploadBadgeCumulative cumulative : achievementCumulative){
			AchieveBadge badge = new AchieveBadge();
			// The switch reverses the name mapping in getUserBadgeUploadBadgeLevelAndCumulative;
			// an unknown name gives a null id, and a null name throws from the switch.
			switch (cumulative.getName()){
				case "artist":
					level5Id = "achieve_growth_artist";
					break;
				case "bomber":
					level5Id = "achieve_growth_bomb";
					break;
				case "driver":
					level5Id = "achieve_growth_vehicle";
					break;
				case "e_cook":
					level5Id = "achieve_growth_food";
					break;
				case "addicted":
					level5Id = "achieve_challenge_addicted";
					break;
				case "jigsaw":
					level5Id = "achieve_growth_jigsaw";
					break;
				case "lovely":
					level5Id = "achieve_growth_cute";
					break;
				case "fashion":
					level5Id = "achieve_growth_fashion";
					break;
				case "fastPainter":
					level5Id = "achieve_growth_bucket";
					break;
				case "sports":
					level5Id = "achieve_growth_sports";
					break;
				case "pioneer":
					level5Id = "achieve_challenge_change_color";
					break;
				case "pixelated":
					level5Id = "achieve_growth_diy";
					break;
				case "magician":
					level5Id = "achieve_growth_mystery";
					break;
				case "pixelWorld":
					level5Id = "achieve_challenge_diy";
					break;
				case "blossom":
					level5Id = "achieve_growth_flowers";
					break;
				case "zoo":
					level5Id = "achieve_growth_animals";
					break;
				case "game":
					level5Id = "achieve_growth_game";
					break;
				case "love":
					level5Id = "achieve_growth_love";
					break;
				case "music":
					level5Id = "achieve_growth_music";
					break;
				case "puppy":
					level5Id = "achieve_growth_dog";
					break;
				case "cartoon":
					level5Id = "achieve_growth_cartoon";
					break;
				case "minecraft":
					level5Id = "achieve_growth_people";
					break;
				case "portrait":
					level5Id = "achieve_growth_portrait";
					break;
				case "loveToShare":
					level5Id = "achieve_growth_share";
					break;
				case "birthday":
					level5Id = "achieve_growth_birthday";
					break;
				case "loyalFans":
					level5Id = "achieve_growth_loyal";
					break;
				case "painting":
					level5Id = "achieve_growth_painting";
					break;
				case "immersive":
					level5Id = "achieve_challenge_painting";
					break;
				case "traveling":
					level5Id = "achieve_challenge_travel";
					break;
				case "dailyNew":
					level5Id = "achieve_growth_daily";
					break;
				case "magicPaint":
					level5Id = "achieve_growth_wand";
					break;
				case "bountyHunter":
					level5Id = "achieve_growth_bonus";
					break;
				case "scenery":
					level5Id = "achieve_growth_scenery";
					break;
				default:
					level5Id = null;
					break;
			}
			badge.setAchieveId(level5Id);
			badge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
			badge.setBadgeCount(cumulative.getCumulative());
			// 获得的等级加入badge
			achieveLevelList.clear();
			for(UploadBadgeLevel level : achievementLevel){
				if(level.getName().equals(cumulative.getName())){
					achieveLevelList.add(level);
				}
			}
			// The current level is taken from the last entry after this sort.
			Collections.sort(achieveLevelList, new SortComparator(1));
			LinkedHashMap<String, Integer> levelJsonMap = new LinkedHashMap<>();
			for(UploadBadgeLevel level : achieveLevelList){
				String timeString = String.valueOf((long) (level.getGetDate() * 1000));
				levelJsonMap.put(timeString,level.getIsAward() ? 0 : -1);
			}
			if(achieveLevelList.size() > 0){
				badge.setCurrentLevel(achieveLevelList.get(achieveLevelList.size() - 1).getLevel());
			}else{
				badge.setCurrentLevel(0);
			}
			// Only a positive update date adds the Integer.MAX_VALUE entry.
			if(cumulative.getUpdateDate() > 0){
				String timeString = String.valueOf((long) (cumulative.getUpdateDate() * 1000));
				levelJsonMap.put(timeString,Integer.MAX_VALUE);
			}
			badgeLevelJson = gson.toJson(levelJsonMap);
			badge.setFinishTimeWithClaimJson(badgeLevelJson);
			badges.add(badge);

		}
		achieveBadgeManager.clearAchieveBadge(badges);
	}

	/**
	 * Rebuilds challenge months from the upload, keeping only months the local challenge data
	 * knows. Months without a match are skipped. A null array writes an empty list, while a
	 * missing "data_bean" returns before writing anything. Unparseable dates fall back to the
	 * current time.
	 */
	@LogTimeEvent
	private void fillUserChallengeData(UploadChallenge[] challenge, String firstChallengeDate) {
		if(challenge == null){
			DataBaseManager.getInstance().insertAllChallengeData(new ArrayList<>());
			return;
		}
		Object object = dataMap.get("data_bean");
		if(!(object instanceof DataBean)){
			return;
		}
		DataBean bean = (DataBean) object;
		Gson gson = new Gson();
		ArrayList<ChallengeMonth> challengeMonthArrayList = new ArrayList<>();
		long currentTime = System.currentTimeMillis();
		long firstChallengeTime = currentTime;
		try {
			firstChallengeTime = DateParser.parse(firstChallengeDate);
		}catch (Exception e){
			AndroidLogger.error("tqm", "fillUserChallengeData error", e);
		}
		for(UploadChallenge uploadChallenge : challenge){
			ChallengeBean.ChallengeMonthBean monthBean = bean.mChallengeData.getChallengeByYearAndMonth(uploadChallenge.getYear(), uploadChallenge.getMonth());
			if(monthBean == null){
				continue;
			}
			ChallengeMonth challengeMonth = new ChallengeMonth();
			int fullLevel = 0;
			// Each level at position i encodes its state in finishLevel: 2i when lost, 2i+1 when
			// started, 2i+2 when sealed. Later checks and later levels overwrite earlier ones.
			// With levels simple, jigsaw, mystery, full, a sealed jigsaw gives 4 and a started
			// full then gives 7.
			for(int i = 0 ; i < monthBean.levels.size() ; i++){
				ChallengeBean.ChallengeLevel level = monthBean.levels.get(i);
				if("full".equals(level.name)){
					UploadChallenge.UploadChallengeLevel challengeLevel = uploadChallenge.getFull();
					challengeMonth.setFullTime(challengeLevel.getRemainingDuration());
					challengeMonth.setFullLockJson(gson.toJson(challengeLevel.getUnlock()));
					challengeMonth.setFullTimePlusCount(challengeLevel.getAdCount());
					challengeMonth.setFullGemCount(challengeLevel.getGemCount());
					if(challengeLevel.isStart()){
						fullLevel = i * 2 + 1;
					}
					if(challengeLevel.isLose()){
						fullLevel = i * 2 ;
					}
					if(challengeLevel.isSeal()){
						fullLevel = i * 2 + 2;
					}
				}else if("jigsaw".equals(level.name)){
					UploadChallenge.UploadChallengeLevel challengeLevel = uploadChallenge.getJigsaw();
					challengeMonth.setJigsawTime(challengeLevel.getRemainingDuration());
					challengeMonth.setJigsawLockJson(gson.toJson(challengeLevel.getUnlock()));
					challengeMonth.setJigsawTimePlusCount(challengeLevel.getAdCount());
					challengeMonth.setJigsawGemCount(challengeLevel.getGemCount());
					if(challengeLevel.isStart()){
						fullLevel = i * 2 + 1;
					}
					if(challengeLevel.isLose()){
						fullLevel = i * 2 ;
					}
					if(challengeLevel.isSeal()){
						fullLevel = i * 2 + 2;
					}
				}else if("mystery".equals(level.name)){
					UploadChallenge.UploadChallengeLevel challengeLevel = uploadChallenge.getMystery();
					challengeMonth.setMysteryTime(challengeLevel.getRemainingDuration());
					challengeMonth.setMysteryLockJson(gson.toJson(challengeLevel.getUnlock()));
					challengeMonth.setMysteryTimePlusCount(challengeLevel.getAdCount());
					challengeMonth.setMysteryGemCount(challengeLevel.getGemCount());
					if(challengeLevel.isStart()){
						fullLevel = i * 2 + 1;
					}
					if(challengeLevel.isLose()){
						fullLevel = i * 2 ;
					}
					if(challengeLevel.isSeal()){
						fullLevel = i * 2 + 2;
					}
				}else if("simple".equals(level.name)){
					UploadChallenge.UploadChallengeLevel challengeLevel = uploadChallenge.getSimple();
					challengeMonth.setSimpleTime(challengeLevel.getRemainingDuration());
					challengeMonth.setSimpleLockJson(gson.toJson(challengeLevel.getUnlock()));
					challengeMonth.setSimpleTimePlusCount(challengeLevel.getAdCount());
					challengeMonth.setSimpleGemCount(challengeLevel.getGemCount());
					if(challengeLevel.isStart()){
						fullLevel = i * 2 + 1;
					}
					if(challengeLevel.isLose()){
						fullLevel = i * 2;
					}
					if(challengeLevel.isSeal()){
						fullLevel = i * 2 + 2;
					}
				}
			}
			challengeMonth.setFirstChallengeDate(firstChallengeTime);
			challengeMonth.setYear(uploadChallenge.getYear());
			challengeMonth.setMonth(uploadChallenge.getMonth());
			// Paths already naming a challenge folder get only the base directory prefix. Others
			// go under "challenge/", and jigsaw names are indexed first, so "jigsaw_2" becomes
			// baseDir + "/challenge/jigsaw_index_3.png".
			String recentPath = uploadChallenge.getLastImg();
			if(recentPath != null){
				if(recentPath.contains("challenge")){
					recentPath = DownloadPaths.baseDir + "/" + recentPath;
				}else{
					if (recentPath.contains("jigsaw")) {
						recentPath = toIndexedPngName(recentPath);
					}
					recentPath = DownloadPaths.baseDir + "/challenge/" + recentPath;
				}
				challengeMonth.setRecentPath(recentPath);
			}
			long homeShowTime = currentTime;
			try {
				homeShowTime = DateParser.parse(uploadChallenge.getHomeShowDate());
			}catch (Exception e){
				AndroidLogger.error("tqm", "home show time parse ", e);
			}
			challengeMonth.setHomeShowDate(homeShowTime);
			challengeMonth.setFinishLevel(fullLevel);
			challengeMonth.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
			challengeMonthArrayList.add(challengeMonth);
		}
		DataBaseManager.getInstance().insertAllChallengeData(challengeMonthArrayList);
	}

	/**
	 * Groups paths into a JSON object mapping each category to its file names, using
	 * LikeAndHateData to split each path. Duplicate paths stay duplicated in their list. When
	 * needDownLoad is given, each full path containing "jigsaw" or "challenge" is added to it.
	 * Null data returns null.
	 */
	@LogTimeEvent
	public String fillUserLikeOrHateData(String[] data, Gson gson, Set<String> needDownLoad) {
		if(data == null){
			return null;
		}
		Map<String, List<String>> likeOrHateMap = new ArrayMap<>();
		for(String path : data) {
			if(needDownLoad != null && (path.contains("jigsaw") || path.contains("challenge"))){
				needDownLoad.add(path);
			}
			Pair<String, String> picInfo = LikeAndHateData.getFileNameAndCategoryByPath(path);
			List<String> pathList = likeOrHateMap.get(picInfo.second);
			if(pathList == null){
				pathList = new ArrayList<>();
				likeOrHateMap.put(picInfo.second, pathList);
			}
			pathList.add(picInfo.first);
		}
		return gson.toJson(likeOrHateMap);
	}

	/**
	 * Sends the current task index for a user whose isNewUser is 0 and the cumulative day count
	 * otherwise; with no user task the count keeps the bean's default.
	 */
	@LogTimeEvent
	private UploadTaskData getTaskData(){
		UploadTaskData taskData = new UploadTaskData();
		UserTask userTask = taskHolder.mUserTask;
		if(userTask != null){
			// 普通用户
			if(userTask.isNewUser == 0){
				taskData.setCount(userTask.currentTaskIndex);
			}else{
				// 新用户
				taskData.setCount(userTask.cumulativeDay);
			}
		}
		return taskData;
	}

	/**
	 * Builds upload beans from the town rows, the reverse of fillUserTownData. Times are divided
	 * by 1000, so 1999 ms becomes 1 s. Each ad asset and each coin asset becomes its own element,
	 * so an asset in both lists gives two elements, and these map back to the same two lists on
	 * restore.
	 */
	@LogTimeEvent
	private List<UploadTownBean> getTownData(){
		Gson gson = new Gson();
		ArrayList<UploadTownBean> townList = new ArrayList<>();
		List<TownItem> townItemList = DataBaseManager.getInstance().findAllItemTowns();
		for(TownItem townItem : townItemList){
			UploadTownBean townBean = new UploadTownBean();
			townBean.uuid = townItem.getUuid();
			townBean.award30 = townItem.getFirstClaimed();
			townBean.award60 = townItem.getSecondClaimed();
			townBean.award100 = townItem.getThirdClaimed();
			townBean.unlock = townItem.getLock();

			townBean.current = townItem.getCurrent();
			townBean.total = townItem.getTotal();
			townBean.completeTime = townItem.getCompleteTime() / 1000;
			townBean.countdownTime = townItem.getStartDownLockTime() / 1000;

			String adJson = townItem.getAdJson();
			if(!TextUtils.isEmpty(adJson)){
				List<String> adList = gson.fromJson(adJson, new TypeToken<List<String>>(){}.getType());
				if(ListUtil.isNotEmpty(adList)){
					if(townBean.elements == null){
						townBean.elements = new ArrayList<>();
					}
					for(String asset : adList){
						UploadTownBean.UploadElement element = new UploadTownBean.UploadElement();
						element.unlock = true;
						element.assets = asset;
						townBean.elements.add(element);
					}
				};
			}
			String coinJson = townItem.getCoinJson();
			if(!TextUtils.isEmpty(coinJson)){
				List<String> coinList = gson.fromJson(coinJson, new TypeToken<List<String>>(){}.getType());
				if(ListUtil.isNotEmpty(coinList)){
					if(townBean.elements == null){
						townBean.elements = new ArrayList<>();
					}
					for(String asset : coinList){
						UploadTownBean.UploadElement element = new UploadTownBean.UploadElement();
						element.buy = true;
						element.assets = asset;
						townBean.elements.add(element);
					}
				};
			}
			townList.add(townBean);
		}
		return townList;
	}

	/**
	 * Skips rows whose indexLock is -1, the value fillUserPinTuData gives puzzles absent from an
	 * upload. Paths are rebuilt as "pintu/" plus the extracted file name plus ".png". The unlock
	 * time goes from milliseconds to float seconds. The result is an array, empty when nothing
	 * qualifies.
	 */
	@LogTimeEvent
	public UploadPinTuData[] getPinTuData(){
		List<PinTuDb> pinTuDbList = DataBaseManager.getInstance().findAllPinTuData();
		List<UploadPinTuData> pinTuDataList = new ArrayList<>();
		for(PinTuDb pinTuDb : pinTuDbList){
			if(pinTuDb.getIndexLock() == -1){
				continue;
			}
			UploadPinTuData pinTuData = new UploadPinTuData();
			pinTuData.setAdLock(pinTuDb.getPreviousLock());
			pinTuData.setIndexClick(pinTuDb.getIndexClick());
			pinTuData.setLastUnLockTime(pinTuDb.getCurrentIndexLockTime() / 1000.0f);
			pinTuData.setIndexLock(pinTuDb.getIndexLock());
			String fileName = Analytics.extractFileName(pinTuDb.getPath());
			fileName = "pintu" + File.separator + fileName + ".png";
			pinTuData.setPath(fileName);
			// A null parse result leaves the bean's position order unset.
			List<Integer> pintuList = (List<Integer>) JsonFileUtils.fromJson(pinTuDb.getPositionSort(), new TypeToken<List<Integer>>(){}.getType());
			if(pintuList != null){
				Integer[] pintuArray = toTypedArray(Integer.class, pintuList);
				pinTuData.setPositionSort(pintuArray);
			}
			pinTuDataList.add(pinTuData);
		}

		return toTypedArray(UploadPinTuData.class, pinTuDataList);
	}

	/**
	 * Writes one row for every puzzle in the local puzzle data, matching uploaded entries by
	 * "pintu/" plus the image name. Puzzles without an uploaded entry get sixteen -1 positions and
	 * indexLock -1. Nothing is written when the upload array is empty or the local data has no
	 * list.
	 */
	@LogTimeEvent
	private void fillUserPinTuData(UploadPinTuData[] uploadPinTuDatas) {
		if(uploadPinTuDatas == null || uploadPinTuDatas.length == 0){
			return;
		}
		PinTuData localPinTuData = PinTuBean.getLocalPinTuDataBean();
		if(localPinTuData.data == null){
			return;
		}
		List<PinTuDb> pinTuDbList = new ArrayList<>();
		Gson gson = new Gson();
		ArrayList<Integer> indexSortList = new ArrayList<>();
		for (int i = 0 ; i < 16 ; i++) {
			indexSortList.add(-1);
		}
		String basePath = DownloadPaths.baseDir + File.separator;
		for(PinTuData.PinTuDetail detail : localPinTuData.data){
			String path = basePath + "pintu" + File.separator + detail.img;
			UploadPinTuData pinTuData = null;
			for(UploadPinTuData data : uploadPinTuDatas){
				if(data.getPath().equals("pintu" + File.separator + detail.img)){
					pinTuData = data;
					break;
				}
			}
			PinTuDb pinTuDb = new PinTuDb();
			pinTuDb.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
			pinTuDb.setPath(path);
			boolean pintuIsFinish = false;
			if(pinTuData == null){
				String positionJson = gson.toJson(indexSortList);
				pinTuDb.setPositionSort(positionJson);
				pinTuDb.setIndexLock(-1);
			}else{
				pinTuDb.setCurrentIndexLockTime((long) (pinTuData.getLastUnLockTime() * 1000.0));
				pinTuDb.setIndexLock(pinTuData.getIndexLock());
				pinTuDb.setIndexClick(pinTuData.getIndexClick());
				Integer[] integers = pinTuData.getPositionSort();
				if(integers != null){
					pintuIsFinish = true;
					// A puzzle counts as finished when every slot holds its own index, so
					// [0,1,2,3] is finished and [1,0,2,3] is not; an empty array counts as
					// finished.
					for(int i = 0 ; i < integers.length ; i++){
						if(i != integers[i]){
							pintuIsFinish = false;
							break;
						}
					}
					pinTuDb.setIsSortFinished(pintuIsFinish);
					pinTuDb.setPositionSort(gson.toJson(integers));
				}
			}
			// Called once per local puzzle, with 1 or 0 for that puzzle.
			DataBaseManager.getInstance().updatePinTuFinish(pintuIsFinish ? 1 : 0);
			pinTuDbList.add(pinTuDb);
		}
		DataBaseManager.getInstance().insertAllPinTuData(pinTuDbList);
	}



	@LogTimeEvent
	private void transChallengeData(UploadUserData uploadUserData){
		transChallengeData$$dd07ffeda156ec5ca7b75b8eaea78582$$AndroidAOP(uploadUserData);
	}

	// The method's body under the name the AOP dispatcher (AopDispatcher kind 3) calls.
	public void transChallengeData$$dd07ffeda156ec5ca7b75b8eaea78582$$AndroidAOP(UploadUserData uploadUserData){
		// Without a DataBean under "data_bean", no challenges or first challenge date are set on
		// the bean.
		Object object = dataMap.get("data_bean");
		if(!(object instanceof DataBean)){
			return;
		}
		DataBean bean = (DataBean) object;
		List<ChallengeMonth> challengeMonthList = DataBaseManager.getInstance().getAllChallengeMonthList();
		ArrayList<ChallengeMonth> finalChallengeMonthList = new ArrayList<>();
		// Rows without a positive id are left out.
		for(ChallengeMonth challengeMonth : challengeMonthList){
			if(challengeMonth.getId() != null && challengeMonth.getId() > 0){
				finalChallengeMonthList.add(challengeMonth);
			}
		}
		if(finalChallengeMonthList.size() > 0){
			// The first challenge date comes from the first kept row; with no kept rows the method
			// returns without setting challenges.
			uploadUserData.setFirstChallengeDate(DateParser.format(finalChallengeMonthList.get(0).getFirstChallengeDate()));
		}else{
			return;
		}
		ArrayList<UploadChallenge> uploadChallengeArrayList = new ArrayList<>();
		for(ChallengeMonth challengeMonth : finalChallengeMonthList){
			UploadChallenge uploadChallenge = null;
			ChallengeBean.ChallengeMonthBean monthBean = bean.mChallengeData.getChallengeByYearAndMonth(challengeMonth.getYear(), challengeMonth.getMonth());
			if(monthBean != null){
				int simplePos = 0;
				int jigsawPos = 0;
				int mysteryPos = 0;
				int fullPos = 0;
				// Finds each level's position in the month's list; a level name that is absent
				// leaves its position at 0.
				for(int i = 0 ; i < monthBean.levels.size() ; i++){
					ChallengeBean.ChallengeLevel level = monthBean.levels.get(i);
					if("full".equals(level.name)){
						fullPos = i;
					}else if("jigsaw".equals(level.name)){
						jigsawPos = i;
					}else if("mystery".equals(level.name)){
						mysteryPos = i;
					}else if("simple".equals(level.name)){
						simplePos = i;
					}
				}
				int finishLevel = challengeMonth.getFinishLevel();

				uploadChallenge = new UploadChallenge();
				uploadChallenge.setYear(challengeMonth.getYear());
				uploadChallenge.setMonth(challengeMonth.getMonth());
				String recentPath = challengeMonth.getRecentPath();
				if(recentPath != null){
					uploadChallenge.setLastImg(recentPath.replace(DownloadPaths.baseDir + "/", ""));
				}
				uploadChallenge.setHomeShowDate(DateParser.format(challengeMonth.getHomeShowDate()));
				// The month award is set once finishLevel reaches 8.
				uploadChallenge.setAward(finishLevel >= 8);
				{
					UploadChallenge.UploadChallengeLevel challengeLevel = new UploadChallenge.UploadChallengeLevel();
					challengeLevel.setAdCount(challengeMonth.getSimpleTimePlusCount());
					challengeLevel.setUnlock(toTypedArray(Boolean.class, challengeMonth.getSimpleLockList()));
					challengeLevel.setRemainingDuration((int) challengeMonth.getSimpleTime());
					// Decodes the finishLevel set by fillUserChallengeData: started from 2p+1,
					// sealed from 2p+2 for position p. Lost is taken from a remaining time of 0,
					// not from finishLevel. With simple at position 0 and finishLevel 4, simple is
					// started and sealed.
					challengeLevel.setStart(finishLevel >= simplePos * 2 + 1);
					challengeLevel.setLose(challengeMonth.getSimpleTime() == 0);
					challengeLevel.setSeal(finishLevel >= simplePos * 2 + 2);
					challengeLevel.setGemCount(challengeMonth.getSimpleGemCount());
					uploadChallenge.setSimple(challengeLevel);
				}
				{
					UploadChallenge.UploadChallengeLevel challengeLevel = new UploadChallenge.UploadChallengeLevel();
					challengeLevel.setAdCount(challengeMonth.getJigsawTimePlusCount());
					challengeLevel.setUnlock(toTypedArray(Boolean.class, challengeMonth.getJigsawLockList()));
					challengeLevel.setRemainingDuration((int) challengeMonth.getJigsawTime());
					challengeLevel.setStart(finishLevel >= jigsawPos * 2 + 1);
					challengeLevel.setLose(challengeMonth.getJigsawTime() == 0);
					challengeLevel.setSeal(finishLevel >= jigsawPos * 2 + 2);
					challengeLevel.setGemCount(challengeMonth.getJigsawGemCount());
					uploadChallenge.setJigsaw(challengeLevel);
				}
				{
					UploadChallenge.UploadChallengeLevel challengeLevel = new UploadChallenge.UploadChallengeLevel();
					challengeLevel.setAdCount(challengeMonth.getMysteryTimePlusCount());
					challengeLevel.setUnlock(toTypedArray(Boolean.class, challengeMonth.getMysteryLockList()));
					challengeLevel.setRemainingDuration((int) challengeMonth.getMysteryTime());
					challengeLevel.setStart(finishLevel >= mysteryPos * 2 + 1);
					challengeLevel.setLose(challengeMonth.getMysteryTime() == 0);
					challengeLevel.setSeal(finishLevel >= mysteryPos * 2 + 2);
					challengeLevel.setGemCount(challengeMonth.getMysteryGemCount());
					uploadChallenge.setMystery(challengeLevel);
				}
				{
					UploadChallenge.UploadChallengeLevel challengeLevel = new UploadChallenge.UploadChallengeLevel();
					challengeLevel.setAdCount(challengeMonth.getFullTimePlusCount());
					challengeLevel.setUnlock(toTypedArray(Boolean.class, challengeMonth.getFullLockList()));
					challengeLevel.setRemainingDuration((int) challengeMonth.getFullTime());
					challengeLevel.setStart(finishLevel >= fullPos * 2 + 1);
					challengeLevel.setLose(challengeMonth.getFullTime() == 0);
					challengeLevel.setSeal(finishLevel >= fullPos * 2 + 2);
					challengeLevel.setGemCount(challengeMonth.getFullGemCount());
					uploadChallenge.setFull(challengeLevel);
				}
			}
			if(uploadChallenge != null){
				uploadChallengeArrayList.add(uploadChallenge);
			}
		}
		uploadUserData.setChallenges(toTypedArray(UploadChallenge.class, uploadChallengeArrayList));
	}

	/**
	 * Requests each relative path whose file is not already under the download base directory. The
	 * requests run together and errors are held until all finish. When nothing needs downloading,
	 * a single empty BeanResponseBody is emitted so the chain still gets one item.
	 * JigsawImageSaver runs on every response body, the empty one included.
	 */
	public final Observable<ResponseBody> downloadMissingArtworks(Set<String> artworkPaths) {
		ArrayList<Observable> downloadTasks = new ArrayList<>();
		if (artworkPaths.size() > 0) {
			for (String relativePath : artworkPaths) {
				String fullPath = DownloadPaths.baseDir + File.separator + relativePath;
				if (!ExploreAtyJigsawItem.bigArtWorkIsExist(fullPath)) {
					downloadTasks.add(apiClient.obtainRetrofitService(DownloadRequest.class).download(relativePath));
				}
			}
		}
		if(downloadTasks.size() == 0){
			downloadTasks.add(Observable.just(new BeanResponseBody(null)));
		}
		Observable<ResponseBody> mergedDownloads =
				Observable.mergeArrayDelayError(downloadTasks.toArray(new Observable[0]));
		return mergedDownloads.doOnNext(new JigsawImageSaver());
	}


}
