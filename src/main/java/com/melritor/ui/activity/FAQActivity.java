/*
 * Shows a searchable FAQ list. initData binds the adapter and layout manager, adds an empty view
 * whose go button gets a click handler, and wires the close button and item clicks. Values from a
 * DataEmitter source go through an Rx chain: a 500 ms debounce, mapping by SearchMapper, then
 * SearchResultConsumer on the main thread. Scrolling the list while the search field has focus
 * hides the soft keyboard and clears that focus.
 */
package com.melritor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.adapter.FaqAdapter;
import com.melritor.databinding.ActivityFaqLayoutBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.ActivityCallback;
import com.gardebex.free_diy.view.DataEmitter;
import com.melritor.di.module.FaqModule;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.HeadBackClickListener;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.MultiCallbackHandler;
import com.gardebex.free_diy.view.SearchFocusListener;
import com.gardebex.free_diy.view.SearchMapper;
import com.gardebex.free_diy.view.SearchResultConsumer;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FAQActivity extends BaseVbActivity<FragmentActivityListener, ActivityFaqLayoutBinding> implements ActivityCallback, LoadingView {

    public FaqAdapter adapter;
    public List<FaqModule.FAQ> items;
    public LinearLayoutManager layoutManager;


    @Override
    public final void initData(@Nullable Bundle bundle) {
        if (binding == null) {
            return;
        }
        binding.faqAnswerList.setAdapter(adapter);
        binding.faqAnswerList.setLayoutManager(layoutManager);
        adapter.setEmptyView(LayoutResourceIds.faq_empty_layout, binding.faqAnswerList);
        View emptyView = adapter.getEmptyView();
        // getEmptyView may return null, and the go button is wired only when an empty view exists.
        if(emptyView != null){
            View goView = emptyView.findViewById(ViewIds.faqGo);
            setScaledClickListener(new MultiActionClickListener2(this, 4), goView);
        }
        binding.faqHeadLayout.close.setOnClickListener(new HeadBackClickListener(this, 1));
        adapter.setOnItemClickListener(new MultiCallbackHandler(this));
        // debounce passes on a value only after 500 ms with no newer value, so typing a, ab, abc
        // quickly yields just abc. Without a scheduler argument, debounce emits on RxJava's
        // computation scheduler, so map runs there and not on the IO scheduler given to
        // subscribeOn. observeOn then moves doOnNext to the main thread.
        Observable.create(new DataEmitter(this, 1))
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                .subscribeOn(Schedulers.io())
                .map(new SearchMapper(this, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new SearchResultConsumer(this, 1))
                .subscribe();

        binding.faqSearchText.setOnFocusChangeListener(new SearchFocusListener(this));
        binding.faqAnswerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (binding == null) {
                    return;
                }
                // The dy != 0 test skips scroll callbacks with no vertical movement, such as the
                // zero-delta call RecyclerView makes after a layout pass.
                if (binding.faqSearchText.hasFocus() && dy != 0) {
                    InputMethodManager imm = (InputMethodManager) FAQActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Passes the decor view's window token, so the keyboard is hidden for the
                    // window whichever view holds focus.
                    imm.hideSoftInputFromWindow(FAQActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    // Once focus is cleared, later scrolls skip this branch until the field is
                    // focused again.
                    binding.faqSearchText.clearFocus();
                }
            }
        });

    }
}
