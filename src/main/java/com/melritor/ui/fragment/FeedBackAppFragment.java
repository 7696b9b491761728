/*
 * Feedback form for app issues. It supplies its binding's input field, submit button and email
 * section to the base feedback fragment, which calls back here to submit and to load or save a
 * draft. A submit sends a signed request through the Retrofit service from the RepositoryManager
 * and clears the input without waiting for the reply. The draft is kept in app preferences under
 * the key feed_back_app.
 */
package com.melritor.ui.fragment;

import android.util.Pair;
import android.widget.EditText;

import com.melritor.bean.FeedBackBean;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.melritor.databinding.FragmentFeedBackAppLayoutBinding;
import com.melritor.http.SignedRequestBuilder;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.Analytics;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.RequestResultMapper;
import com.gardebex.free_diy.view.ResponseMapper2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class FeedBackAppFragment extends BaseFeedBackFragment<FragmentFeedBackAppLayoutBinding> {

    public RepositoryManager apiProvider;

    /**
     * Each of these getters returns null until the binding exists.
     */
    @Override
    public final EditText getContentInput() {
        if (binding == null) {
            return null;
        }
        return ((FragmentFeedBackAppLayoutBinding) binding).feedbackEdit;
    }

    @Override
    public final CustomTextView getSubmitView() {
        if (binding == null) {
            return null;
        }
        return ((FragmentFeedBackAppLayoutBinding) binding).submit;
    }

    @Override
    public final FeedbackEmailLayoutBinding getEmailBinding() {
        if (binding == null) {
            return null;
        }
        return ((FragmentFeedBackAppLayoutBinding) binding).feedbackEmailLayout;
    }

    @Override
    public final void submitFeedback(String email) {
        // Without a RepositoryManager nothing is sent, logged or cleared.
        if (apiProvider != null) {
            Analytics.logEvent("setting_feedback_submit", "app_submit");
            DownloadRequest request = (DownloadRequest) apiProvider.obtainRetrofitService(DownloadRequest.class);
            FeedBackBean feedbackData = new FeedBackBean("26.3.1.2",
                    "0", email);
            // Returns a pair: the first element is the request body and the second is the map
            // passed as post's second argument.
            Pair requestData = SignedRequestBuilder.build(1, feedbackData,
                    null, null);
            // The work runs on an IO thread and results arrive on the main thread.
            // RequestResultMapper replaces an error with a fallback stream, so the bare
            // subscribe() has no error callback to reach.
            request.post((RequestBody) requestData.first,
                    (Map) requestData.second)
                    .map(new ResponseMapper2(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new RequestResultMapper(0))
                    .subscribe();
            // Runs right after subscribing, before any response arrives, so a failed send still
            // empties the input.
            clearInput();
        }
    }

    @Override
    public final String loadDraft() {
        // Returns an empty string when no draft has been saved.
        return AppPreferences.getInstance().store.getPrefs().getString("feed_back_app", "");
    }

    @Override
    public final void saveDraft(String text) {
        // In this call the text comes first and the key second.
        AppPreferences.getInstance().store.save(text, "feed_back_app");
    }
}
