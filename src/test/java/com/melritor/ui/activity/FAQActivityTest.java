/*
 * Opens the FAQ from Settings, types one question's own text into the search box, and waits until
 * the filtered list holds a single row. It then taps that row and checks that the detail screen
 * shows the same question and its answer.
 */
package com.melritor.ui.activity;

import android.os.Looper;

import com.gardebex.free_diy.view.ViewIds;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.SettingsWalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class FAQActivityTest {
    @Test
    public void aSearchFindsTheAnswer() throws Exception {
        FAQActivity faq = SettingsWalk.click(SettingsWalk.settings().findViewById(ViewIds.setting_faq));
        String question = faq.getString(com.no.color.cn.R.string.faq_question_3);
        faq.binding.faqSearchText.setText(question);
        // the search waits 500 ms after the last key
        for (int s = 0; s < 40 && faq.adapter.getData().size() != 1; s++) {
            // Each round moves real time by 50 ms and the main looper's clock by 100 ms, so the
            // delayed search can fire; 40 rounds allow at most 2 s real and 4 s looper time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, faq.adapter.getData().size());
        // A layout pass at 1080x1920 makes the list create its row views; without it getChildAt(0)
        // has no row to return.
        faq.binding.faqAnswerList.measure(0, 0);
        faq.binding.faqAnswerList.layout(0, 0, 1080, 1920);
        FAQDetailActivity detail = SettingsWalk.click(faq.binding.faqAnswerList.getChildAt(0));
        assertEquals(question, detail.binding.questionText.getText().toString());
        assertEquals(faq.getString(com.no.color.cn.R.string.faq_answer_3), detail.binding.answerText.getText().toString());
    }
}
