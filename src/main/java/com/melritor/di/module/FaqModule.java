/*
 * Provides the FAQ screen's list, adapter and layout: twelve question and answer string resources
 * are resolved into FAQ objects, that list is wrapped in a FaqAdapter, and a vertical
 * LinearLayoutManager lays it out. The strings are read once, when the list is provided, so an
 * already-built list keeps the text resolved at that time.
 */
package com.melritor.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.adapter.FaqAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class FaqModule {

    @Provides
    public List<FAQ> provideFaqQuestions(Application context) {
        // The order of the add calls is the order of the list handed to the adapter; adding an
        // entry needs a new pair of string resources and a line here.
        List<FAQ> data = new ArrayList<>();
        data.add(new FAQ(context, R.string.faq_question_1, R.string.faq_answer_1));
        data.add(new FAQ(context, R.string.faq_question_2, R.string.faq_answer_2));
        data.add(new FAQ(context, R.string.faq_question_3, R.string.faq_answer_3));
        data.add(new FAQ(context, R.string.faq_question_4, R.string.faq_answer_4));
        data.add(new FAQ(context, R.string.faq_question_5, R.string.faq_answer_5));
        data.add(new FAQ(context, R.string.faq_question_6, R.string.faq_answer_6));
        data.add(new FAQ(context, R.string.faq_question_7, R.string.faq_answer_7));
        data.add(new FAQ(context, R.string.faq_question_8, R.string.faq_answer_8));
        data.add(new FAQ(context, R.string.faq_question_9, R.string.faq_answer_9));
        data.add(new FAQ(context, R.string.faq_question_10, R.string.faq_answer_10));
        data.add(new FAQ(context, R.string.faq_question_11, R.string.faq_answer_11));
        data.add(new FAQ(context, R.string.faq_question_12, R.string.faq_answer_12));
        return data;
    }

    @Provides
    public FaqAdapter provideAdapter(List<FAQ> data) {
        // The list from provideFaqQuestions is passed in directly, not copied.
        return new FaqAdapter(0, data);
    }

    @Provides
    public LinearLayoutManager provideManager(Application application) {
        // false means the items run in normal order rather than reversed.
        return new LinearLayoutManager(application, RecyclerView.VERTICAL, false);
    }

    /**
     * Holds one question and its answer as plain strings resolved in the constructor, so it keeps
     * no reference to the Context.
     */
    public static class FAQ {
        public String question;
        public String answer;

        public FAQ(Context context, @StringRes int questionRes, @StringRes int answerRes) {
            // getString throws Resources.NotFoundException if either id has no string resource.
            question = context.getString(questionRes);
            answer = context.getString(answerRes);
        }
    }
}
