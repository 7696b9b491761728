/*
 * Collects a usage-problem feedback report from seven selectable type tabs, a list of attached
 * pictures and a text input whose draft is kept in preferences. initData wires the tabs, the
 * picture list and the collapsible problems panel, and toggleProblems animates that panel open and
 * shut while the animating flag blocks overlapping runs. submitFeedback builds one observable per
 * picture plus one for a file, merges them, and passes the collected results to a request mapper
 * on the presenter. Pictures arrive through onMsgReceive on the event bus and go to the front of
 * the list.
 */
package com.melritor.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.FeedBackUsageBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.melritor.databinding.FragmentFeedBackUsageLayoutBinding;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.ui.activity.CreamExtends;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.FeedbackLogSource;
import com.gardebex.free_diy.view.DimenIds;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.ErrorResumeMapper;
import com.gardebex.free_diy.view.AnimationUpdater;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.FeedbackHeightUpdateListener;
import com.gardebex.free_diy.view.FeedBackRequestMapper;
import com.gardebex.free_diy.view.ActionFunction;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.FragmentAction;
import com.gardebex.free_diy.view.LogUtils;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.PictureClickListener;
import com.gardebex.free_diy.view.ResponseFlatMapper;
import com.gardebex.free_diy.view.StringSink;
import com.gardebex.free_diy.view.LogUploadDoneAction;
import com.gardebex.free_diy.view.RequestResultMapper;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.TabClickListener;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.TransferObservable;
import com.gardebex.free_diy.view.ObservableMapper2;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.ViewPagerClickListener;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackUsageFragment extends BaseFeedBackFragment<FragmentFeedBackUsageLayoutBinding> {
    public FeedbackUsagePictureAdapter adapter;

    public LinearLayoutManager layoutManager;

    public GridDividerItemDecoration itemDecoration;

    /**
     * Read from a dimension resource in initData.
     */
    public float expandHeight;
    /**
     * Flipped by toggleProblems before its animation starts, so it holds the state being animated
     * towards, not the state on screen.
     */
    public boolean expanded = false;
    /**
     * Set when a toggle starts and cleared in the animators' onAnimationEnd; while true,
     * toggleProblems does nothing.
     */
    public boolean animating = false;
    public CreamExtends creamHost;
    public FeedBackPresenter presenter;
    public CustomTextView[] tabViews;

    /**
     * Index into tabViews: refreshTabColors highlights that tab and submitFeedback sends that
     * tab's bean; 0 is the first tab and 5 is the FAQ tab.
     */
    public int selectedIndex = 0;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Without a binding nothing is wired, so tabViews stays null.
        if (binding == null) {
            return;
        }
        // The "feedback_faq" argument preselects index 5, which is feedbackTypeFaq in the array
        // built below.
        if (getArguments() != null && getArguments().getBoolean("feedback_faq")) {
            selectedIndex = 5;
        }
        super.initData(savedInstanceState);
        // Array order fixes each tab's index: feedbackTypeFaq sits at 5, ahead of feedbackType6 at
        // 6, and these indexes are what selectedIndex and the tags use.
        tabViews = new CustomTextView[]{
                binding.fragmentFeedBackUsageProblemsLayout.feedbackType1,
                binding.fragmentFeedBackUsageProblemsLayout.feedbackType2,
                binding.fragmentFeedBackUsageProblemsLayout.feedbackType3,
                binding.fragmentFeedBackUsageProblemsLayout.feedbackType4,
                binding.fragmentFeedBackUsageProblemsLayout.feedbackType5,
                binding.fragmentFeedBackUsageProblemsLayout.feedbackTypeFaq,
                binding.fragmentFeedBackUsageProblemsLayout.feedbackType6,
        };
        for (CustomTextView tabView : tabViews) {
            tabView.setOnClickListener(new TabClickListener(this, 2));
        }
        binding.feedbackPicture.setAdapter(adapter);
        binding.feedbackPicture.setLayoutManager(layoutManager);
        binding.feedbackPicture.addItemDecoration(itemDecoration);
        expandHeight = getActivity().getResources().getDimension(DimenIds.feedback_usage_expand_height);

        setScaledClickListener(new ViewPagerClickListener(this, 2), binding.usageProblems);
        adapter.clickListener = new PictureClickListener(this, 2);

        // Each tab's tag is a FeedBackUsageBean built from its position and view id;
        // submitFeedback reads the selected tab's bean back from this tag.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTag(new FeedBackUsageBean(i, tabViews[i].getId()));
        }

        // Paints the initial selection, including a preselected FAQ tab.
        refreshTabColors();
    }


    /**
     * Expanding runs 0 to 1 over 500 ms and shows the background and mask; collapsing runs 1 to
     * 0.065 and hides them at once, while the panel root is hidden only when the shrink ends.
     */
    public final void toggleProblems() {
        if (binding == null) {
            return;
        }
        // A call during a running animation is dropped, so expanded cannot drift out of step with
        // the panel.
        if (animating) {
            return;
        }
        animating = true;
        expanded = !expanded;
        View mask = null;
        // The mask belongs to the activity's layout, so it is skipped while the fragment is
        // detached.
        if (getActivity() != null) {
            mask = getActivity().findViewById(ViewIds.question_mask_bg);
        }
        ValueAnimator valueAnimator;
        if (expanded) {
            binding.problemBg.setVisibility(View.VISIBLE);
            if (mask != null) {
                mask.setVisibility(View.VISIBLE);
            }
            binding.feedbackProblemsDownOrUp.setImageResource(DrawableIds.feedback_problems_up);
            valueAnimator = ValueAnimator.ofFloat(0, 1f);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new FeedbackHeightUpdateListener(this));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationStart(Animator animation) {
                    if (binding == null) {
                        return;
                    }
                    // Made visible at the start so the growth is seen from the first frame.
                    binding.fragmentFeedBackUsageProblemsLayout.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public final void onAnimationEnd(Animator animation) {
                    animating = false;
                }
            });
            // Recolours the tabs each time the panel opens, so the highlight matches
            // selectedIndex.
            refreshTabColors();
        } else {
            binding.problemBg.setVisibility(View.GONE);
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
            binding.feedbackProblemsDownOrUp.setImageResource(DrawableIds.feedback_problems_down);
            valueAnimator = ValueAnimator.ofFloat(1f, 0.065f);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new AnimationUpdater(this, 1));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    if (binding == null) {
                        return;
                    }
                    // The binding is checked again because the view may be destroyed before the
                    // 500 ms shrink ends.
                    binding.fragmentFeedBackUsageProblemsLayout.getRoot().setVisibility(View.GONE);
                    animating = false;
                }
            });

        }
        valueAnimator.start();

        // The usageProblems view's selected state mirrors expanded.
        binding.usageProblems.setSelected(expanded);
    }


    /**
     * Draft text is stored under "feed_back_usage"; an empty string comes back when none was
     * saved.
     */
    @Override
    public final String loadDraft() {
        return AppPreferences.getInstance().store.getPreferences().getString("feed_back_usage", "");
    }

    @Override
    public final void saveDraft(String inputText) {
        // The value comes first and the key second, matching the key read in loadDraft.
        AppPreferences.getInstance().store.put(inputText, "feed_back_usage");
    }


    /**
     * Opts into the event bus; onMsgReceive is the handler that receives the picture paths.
     */
    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * This accessor and the two after it return null once the binding is gone.
     */
    @Override
    public final FeedbackEmailLayoutBinding getEmailBinding() {
        if (binding == null) {
            return null;
        }
        return binding.feedbackEmailLayout;
    }

    @Override
    public final EditText getContentInput() {
        if (binding == null) {
            return null;
        }
        return binding.feedbackEdit;
    }

    @Override
    public final CustomTextView getSubmitView() {
        if (binding == null) {
            return null;
        }
        return binding.submit;
    }



    @Override
    public final void submitFeedback(String inputText) {
        List<FeedBackPicture> photos = adapter.getData();
        // An out-of-range index returns before the analytics event is logged, so nothing is
        // recorded or sent.
        if (selectedIndex < 0 || selectedIndex >= tabViews.length) {
            return;
        }
        Analytics.logEvent("setting_feedback_submit", "usage_submit");
        Object tag = tabViews[selectedIndex].getTag();
        if (!(tag instanceof FeedBackUsageBean)) {
            return;
        }
        Logger.info("zjx", "Build.VERSION.RELEASE is " + Build.VERSION.RELEASE + " sdk : " + Build.VERSION.SDK_INT);
        LogUtils.log(new StringBuilder("device is ").append(Build.BRAND).append(" "), Build.MODEL, "zjx");
        FeedBackPresenter presenter = this.presenter;
        FeedBackUsageBean bean = (FeedBackUsageBean) tag;
        DownloadRequest api = presenter.mRetrofitManager.obtainRetrofitService(DownloadRequest.class);
        // usage types 2, 3, 4 and 6 are zipped with the transfer data
        boolean withTransfer = bean.usageType.equals("2") || bean.usageType.equals("3")
                || bean.usageType.equals("6") || bean.usageType.equals("4");
        // One slot per picture plus a last slot for the file observable; with two pictures, slots
        // 0 and 1 hold uploads and slot 2 the file.
        Observable[] observables = new Observable[photos.size() + 1];
        for (int i = 0; i < photos.size(); i++) {
            FeedBackPicture picture = photos.get(i);
            if (picture.filePath == null) {
                // a picture without a file gets a local success response instead of an upload
                ResponseMsg<FeedBackPicture> msg = new ResponseMsg<>();
                msg.code = "1";
                msg.success = true;
                msg.message = "\u64cd\u4f5c\u6210\u529f: \u8fd9\u662f\u4e00\u4e2a\u5047\u6570\u636e";
                msg.data = new FeedBackPicture("");
                observables[i] = Observable.just(msg).subscribeOn(Schedulers.io());
            } else {
                File file = new File(picture.filePath);
                // Each picture goes out as a multipart "file" part with a "text/plain" part
                // "imagefile" and signed headers, subscribed on the io scheduler.
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                observables[i] = api.uploadFeedbackPicture(MultipartBody.Part.createFormData("file", file.getName(), body),
                        RequestBody.create(MediaType.parse("text/plain"), "imagefile"),
                        SignedRequestBuilder.buildSignedHeaders(1, null, null, null)).subscribeOn(Schedulers.io());
            }
        }
        int size = photos.size();
        Observable source = Observable.create(new FeedbackLogSource());
        Observable fileObservable;
        // With transfer data, the log source's item is zipped with the transfer model's item,
        // paired by FilePairFunction and passed through two presenter mappers; otherwise the
        // source item is mapped and uploaded by presenter.uploadFile.
        if (withTransfer) {
            NewLoginTransferModel transferModel = presenter.transferModel;
            fileObservable = Observable.zip(source,
                    Observable.create(new TransferObservable(transferModel, 1)).subscribeOn(Schedulers.io()),
                    new FilePairFunction())
                    .flatMap(new ErrorResumeMapper(presenter, 2)).flatMap(new ObservableMapper2(presenter, 0))
                    .subscribeOn(Schedulers.io());
        } else {
            // The cast needs ActionFunction to emit a File, or the upload step fails with a
            // ClassCastException.
            fileObservable = source.flatMap(new ActionFunction(presenter, 1))
                    .flatMap(result -> presenter.uploadFile((File) result))
                    .subscribeOn(Schedulers.io());
        }
        observables[size] = fileObservable;
        // mergeArrayDelayError lets every upload run and holds back any error until all finish;
        // toList gathers results in arrival order, not array order, and FeedBackRequestMapper
        // builds the final request from them with the bean, text and api, while errors fall to
        // RequestResultMapper.
        Observable.mergeArrayDelayError(observables).toList()
                .flatMapObservable(new FeedBackRequestMapper(presenter, bean, inputText, api))
                .flatMap(new ResponseFlatMapper(0)).onErrorResumeNext(new RequestResultMapper(0))
                .doOnNext(new StringSink())
                .observeOn(AndroidSchedulers.mainThread()).doOnComplete(new LogUploadDoneAction()).subscribe();
        // A separate chain, so FragmentAction runs on the main thread without waiting for the
        // uploads to finish.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).doOnComplete(new FragmentAction(this, 1))
                .subscribe();

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregisterActivityCallBack in onDestroy.
        creamHost.registerActivityCallBack(this, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        creamHost.unregisterActivityCallBack();
    }

    /**
     * Only "cream_add_tag" is handled and its value must be a String path; other names are
     * ignored, and the path is dropped if the adapter is null.
     */
    @Subscribe
    public void onMsgReceive(NamedValue param) {
        String key = param.name;
        switch (key) {
            case "cream_add_tag":
                String path = (String) param.value;
                if (adapter != null) {
                    List<FeedBackPicture> uriList = adapter.getData();
                    // Index 0 puts the newest picture first; notifyDataSetChanged redraws the
                    // whole list.
                    uriList.add(0, new FeedBackPicture(path));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The tab at selectedIndex gets accent text and tint, the others neutral colours, each chosen
     * by night mode; the title then copies the selected tab's text and stays unchanged if no index
     * matches.
     */
    public final void refreshTabColors() {
        if (binding == null) {
            return;
        }
        boolean isNightMode = ThemeUtils.isNightMode(getActivity());
        AppCompatTextView selected = null;
        for (int i = 0; i < tabViews.length; i++) {
            CustomTextView tabView = tabViews[i];
            if (selectedIndex != i) {
                if (isNightMode) {
                    tabView.setTextColor(Color.parseColor("#E1E1E1"));
                    tabView.setBackgroundColor(Color.parseColor("#313540"));
                } else {
                    tabView.setTextColor(Color.parseColor("#3C3C3C"));
                    tabView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            } else {
                if (isNightMode) {
                    tabView.setTextColor(Color.parseColor("#5670CC"));
                    // Eight-digit values are #AARRGGBB, so the background is a translucent tint of
                    // the same colour as the text.
                    tabView.setBackgroundColor(Color.parseColor("#1A5670CC"));
                } else {
                    tabView.setTextColor(Color.parseColor("#6B8CFF"));
                    tabView.setBackgroundColor(Color.parseColor("#1A6B8CFF"));
                }
                selected = tabView;
            }
        }
        if (selected != null) {
            binding.problemTitle.setText(selected.getText().toString());
        }
    }

}
