/*
 * Signs in a new user who publishes a tagged post, then opens MainActivity's Create tab. It waits
 * until the for-you list of the tab's view model is non-empty, then checks that the first listed
 * post is by that user and has type 4.
 */
package com.melritor.ui.compose_fragment;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.table.PostBean;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.viewModel.CreateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A user publishes a post; the community feed ("for you"), on the Create tab from the start, lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CommunityFeedTest {
    @Test
    public void theFeedListsPosts() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        UserProfile author = CommunityFromStart.publish("ada", "cat");
        CreateViewModel model = CommunityFromStart.createTab(main);
        CommunityFromStart.until(() -> !model.getForYouData().getItems().isEmpty());
        PostBean first = model.getForYouData().getItems().get(0);
        // The creator id is numeric, so it is turned into a string to match the profile's server
        // id.
        assertEquals(author.getUserServerId(), String.valueOf(first.getCreatorId()));
        assertEquals(4, first.getType());
    }
}
