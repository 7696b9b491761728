/*
 * Emits data into RxJava observables in one of three ways chosen by type. It also acts as a
 * touch-exploration listener that makes a search bar focusable in touch mode only while touch
 * exploration is on. Type 0 gathers image names from the bonus fragment's rewards and emits which
 * artworks are finished. Type 1 emits nothing itself; it attaches to the FAQ search field a text
 * watcher that holds the emitter. Any other type emits a DataBean filled from local data.
 */
package com.gardebex.free_diy.view;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.search.SearchBar;
import com.melritor.bean.DataBean;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityFaqLayoutBinding;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.SearchTextWatcher;
import com.melritor.ui.fragment.BonusFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class DataEmitter implements ObservableOnSubscribe, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
   public final int type;
   /**
    * A SearchBar for the touch listener, or the BonusFragment or FAQActivity used by subscribe,
    * depending on how the instance is built.
    */
   public final Object target;

   public DataEmitter(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void onTouchExplorationStateChanged(boolean enabled) {
      ((SearchBar) this.target).setFocusableInTouchMode(enabled);
   }

   @Override
   public void subscribe(ObservableEmitter emitter) {
      Object target = this.target;
      switch (type) {
         case 0: {
            BonusFragment fragment = (BonusFragment) target;
            ArrayList list = new ArrayList<>();
            BaseQuickAdapter adapter = fragment.adapter;
            // Without an adapter an empty list is emitted, so subscribers still get one value.
            if (adapter == null) {
               emitter.onNext(list);
            } else {
               // Adapter data holds keys; keys with no bean, reward or image list add nothing.
               for (String key : (List<String>) adapter.getData()) {
                  BonusBean bean = fragment.adapter.getBonusBean(key);
                  if (bean != null) {
                     RewardBean reward = bean.reward;
                     if (reward != null) {
                        List<String> imgList = reward.imgList;
                        if (imgList != null) {
                           list.addAll(imgList);
                        }
                     }
                  }
               }
               // Short lists are checked by name; long ones use the full finished list
               if (list.size() < 499) {
                  // For example, 498 names use the per-name check, while 499 or more use the full
                  // finished list.
                  emitter.onNext(DataBaseManager.getInstance().checkArtworksFinishedList(list));
               } else {
                  emitter.onNext(DataBaseManager.getInstance().checkArtworksFinishedList());
               }
            }
            return;
         }
         case 1: {
            FAQActivity activity = (FAQActivity) target;
            ViewBinding binding = activity.binding;
            // If the binding is null no watcher is attached, and the observable emits nothing.
            if (binding != null) {
               ActivityFaqLayoutBinding faqBinding = (ActivityFaqLayoutBinding) binding;
               SearchTextWatcher watcher = new SearchTextWatcher(activity, emitter);
               faqBinding.faqSearchText.addTextChangedListener(watcher);
            }
            return;
         }
         default: {
            AndroidLogger.i("zjx", " onDownloadFileError detail loaded local main data in " + Thread.currentThread());
            DataBean bean = new DataBean();
            DataBeanCallback.fill(bean);
            emitter.onNext(bean);
            return;
         }
      }
   }
}
