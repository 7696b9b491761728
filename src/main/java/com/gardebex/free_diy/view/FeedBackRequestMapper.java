/*
 * Rx mapping step that turns a list of upload responses into a feedback submission. Each
 * response's FeedBackPicture is sorted by fileType into image paths or log and error paths, and
 * each group is joined with commas. A FeedBackBean is built from a fixed version string, the usage
 * type, the content and both path strings. The bean is then signed and sent through
 * logProductFeedback, with results observed on the io scheduler.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;
import android.util.Pair;

import com.melritor.bean.FeedBackBean;
import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.FeedBackUsageBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.presenter.FeedBackPresenter;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class FeedBackRequestMapper implements Function {
	
	public final FeedBackPresenter presenter;
	
	public final FeedBackUsageBean usage;
	
	public final String content;
	
	public final DownloadRequest api;
	
	public FeedBackRequestMapper(FeedBackPresenter presenter, FeedBackUsageBean usage, String content, DownloadRequest api) {
		this.presenter = presenter;
		this.usage = usage;
		this.content = content;
		this.api = api;
	}
	
	@Override
	public final Object apply(Object obj) {
		String imagePaths;
		String logPaths;
		FeedBackPresenter component = this.presenter;
		FeedBackUsageBean usage = this.usage;
		String content = this.content;
		DownloadRequest downloadRequest = this.api;
		List entityList = (List) obj;
		component.getClass();
		StringBuilder build1 = new StringBuilder();
		StringBuilder build2 = new StringBuilder();
		// An entry is skipped if its data is null, its file type is null or its path is empty. A
		// file type other than imagefile, logfile or errorfile hits continue and is dropped as
		// well.
		for (int i = 0; i < entityList.size(); i++) {
			ResponseMsg msg = (ResponseMsg) entityList.get(i);
			Object data = msg.data;
			if (data != null) {
				FeedBackPicture picture = (FeedBackPicture) data;
				if (picture.fileType != null && !TextUtils.isEmpty(picture.filePath)) {
					if (((FeedBackPicture) msg.data).fileType.equals("imagefile")) {
						build2.append(((FeedBackPicture) msg.data).filePath)
							.append(",");
					}
					else {
						if (!((FeedBackPicture) msg.data)
							.fileType.equals("logfile") && !((FeedBackPicture) msg.data).fileType.equals("errorfile")) continue;
						build1.append(((FeedBackPicture) msg.data).filePath)
							.append(",");
					}
				}
			}
		}
		String res1 = build2.toString();
		if (TextUtils.isEmpty(res1)) {
			imagePaths = null;
		}
		else {
			// Every appended path ends with a comma, so cutting at the last comma removes only the
			// trailing one: "a.png,b.png," becomes "a.png,b.png". An empty builder yields null,
			// not an empty string.
			imagePaths = res1.substring(0, res1.lastIndexOf(","));
		}
		res1 = build1.toString();
		if (TextUtils.isEmpty(res1)) {
			logPaths = null;
		}
		else {
			logPaths = res1.substring(0, res1.lastIndexOf(","));
		}
		// Log paths and image paths are passed in that order, and either can be null when no file
		// of that kind was present.
		FeedBackBean bean = new FeedBackBean("26.3.1.2", usage.usageType, content, logPaths, imagePaths);
		bean.toString();
		// The returned pair's first element is used as the request body and its second as the map
		// argument of the feedback call.
		Pair pair = SignedRequestBuilder.createRequest(1, bean, null, null);
		return downloadRequest
			.logProductFeedback((RequestBody) pair.first, (Map) pair.second)
			.observeOn(Schedulers.io());
	}
}
