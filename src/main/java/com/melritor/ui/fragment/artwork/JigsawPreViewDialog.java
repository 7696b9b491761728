/*
 * Shows a jigsaw preview in a cover-flow pager. Page 0 is the whole jigsaw and pages 1 to 4 are
 * its four pieces, at paths of the form "<prefix>_index_N.png". setupViews builds the pages and
 * the parallel artworkPaths list. On each page change, updateForPage shows, selects and spaces the
 * paint, share, reset and delete buttons. The click handlers then read currentIndex and each
 * button's selected state to act on either the whole jigsaw or a single piece. The button and
 * pager fields come from the binding class, so setupViews depends on binding having run first.
 */
package com.melritor.ui.fragment.artwork;

import com.gardebex.free_diy.view.NamedValue;
import com.telbelix.vick.integration.EventBusManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.IDataBase;
import com.melritor.ui.activity.JigsawShareActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.AssetPaths;
import com.melritor.ui.view.CacheKey;
import com.melritor.ui.view.CoverFlowViewPager;
import com.melritor.ui.view.DownloadImageListener;
import com.melritor.ui.view.ImageDefaults;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.ImageRequestBuilder;
import com.melritor.ui.view.Logger;
import com.melritor.ui.view.PremiumManager;
import com.melritor.ui.view.PreviewMode;
import com.melritor.ui.view.SavedImageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JigsawPreViewDialog extends BasePreViewDialog {
    /**
     * Thumbnail view ids in the first page's layout; piece page i fills the thumbnail at
     * thumbIds[i - 1].
     */
    public int[] thumbIds = new int[]{R.id.first, R.id.second, R.id.third, R.id.fourth};
    /**
     * Index 0 holds the whole-jigsaw path and indexes 1 to 4 hold the piece paths, so an index
     * here matches the pager page with the same index.
     */
    public List<String> artworkPaths;
    /**
     * Selected pager page; 0 means the whole jigsaw, and 1 to 4 mean a single piece.
     */
    public int currentIndex = 0;

    public CoverFlowViewPager jigsawArtWorkViewPager;
    public LinearLayout mPaint;
    public LinearLayout mShare;
    public LinearLayout mReset;
    public LinearLayout mDelete;

    public JigsawPreViewDialog(String artworkPath, PreviewMode previewMode) {
        super(artworkPath, previewMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_artwork_preview_dialog_layout;
    }

    @Override
    public int getDialogHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_pre_view_dialog_height);
    }

    @Override
    public void setupViews() {
        JigsawBean jigsawBean = AssetPaths.getJigsawBean();
        jigsawBean.disposeData();
        Map<String, List<Integer>> mLockedMap = jigsawBean.mLockedMap;

        List<View> viewList = new ArrayList<View>();
        LayoutInflater mInflater = LayoutInflater.from(context);
        View rootView;
        // In Saved mode the first page is the small layout, whose four thumbnails are filled by
        // the piece loads below; in other modes the first page shows the full artwork image
        // instead.
        if (mode instanceof PreviewMode.Saved) {
            ImageLoader.logEvent("analytics_ji7");
            rootView = mInflater.inflate(R.layout.jigsaw_artwork_small_preview_layout, null);
        } else {
            ImageLoader.logEvent("analytics_ji8");
            rootView = mInflater.inflate(R.layout.jigsaw_artwork_big_preview_layout, null);
            ImageView imageView = rootView.findViewById(R.id.content);
            ImageLoader.with(context).asBitmap().load(artworkPath).override(Integer.MIN_VALUE).into(imageView);
        }
        viewList.add(rootView);

        // The piece paths are built from this prefix: a prefix "p" gives "p_index_1.png" through
        // "p_index_4.png".
        String artworkPrefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(artworkPath);
        artworkPaths = new ArrayList<>();
        artworkPaths.add(artworkPath);
        String firstPath = artworkPrefix + "_index_" + 1 + ".png";
        String secondPath = artworkPrefix + "_index_" + 2 + ".png";
        String thirdPath = artworkPrefix + "_index_" + 3 + ".png";
        String fourthPath = artworkPrefix + "_index_" + 4 + ".png";
        artworkPaths.add(firstPath);
        artworkPaths.add(secondPath);
        artworkPaths.add(thirdPath);
        artworkPaths.add(fourthPath);
        // Runs for i = 1 to 4 and adds one pager page per piece, so the views end up at the same
        // indexes as artworkPaths.
        for (int i = 1; i < 5; i++) {
            View cloudRootView = mInflater.inflate(R.layout.jigsaw_artwork_big_preview_layout, null);
            String fileName = artworkPaths.get(i);
            ImageView contentImageView = cloudRootView.findViewById(R.id.content);
            ImageView thumbImageView = rootView.findViewById(thumbIds[i - 1]);
            try {
                Context context = contentImageView.getContext();
                String saveName = DataBaseManager.getInstance().getSavedArtworkName(fileName);
                // A saved colored copy in the app files directory takes precedence; otherwise the
                // raw piece file is loaded if it exists, and if neither exists the page stays
                // blank. Both listeners receive the page image and the thumbnail, so one load can
                // fill both.
                if (ImageLoader.isSavedArtwork(context, saveName)) {
                    ImageLoader.with(context).asBitmap().load(context.getFilesDir().getAbsolutePath() + "/" + saveName).
                            skipMemoryCache(true).placeholder(ImageDefaults.PLACEHOLDER).into(new SavedImageListener(contentImageView, thumbImageView));
                } else if (new File(fileName).exists()) {
                    ((ImageRequestBuilder) ImageLoader.with(context).asBitmap().load(fileName).override(Integer.MIN_VALUE).signature(new CacheKey(fileName, false), true))
                            .into(new DownloadImageListener(contentImageView, thumbImageView));
                }
            } catch (Exception e) {
                // A failed load is only printed; the page is still added below, which keeps page
                // indexes aligned with artworkPaths.
                e.printStackTrace();
            }
            PremiumManager.getInstance().refresh();
            viewList.add(cloudRootView);
        }

        jigsawArtWorkViewPager.setViewList(viewList);
        jigsawArtWorkViewPager.setOnPageSelectListener(this::updateForPage);
        // Calling this once directly sets up the buttons for the starting page.
        updateForPage(currentIndex);
    }

    public final void updateForPage(int position) {
        // Returns early until the pager is bound and a mode is set, leaving the buttons unchanged.
        if (jigsawArtWorkViewPager == null || mode == null) {
            return;
        }
        currentIndex = position;

        // Page 0 (the whole jigsaw) never offers paint but always offers delete and reset; share
        // appears only outside Saved mode.
        if (currentIndex == 0) {
            mPaint.setVisibility(View.GONE);
            mDelete.setVisibility(View.VISIBLE);
            mReset.setVisibility(View.VISIBLE);
            mReset.setSelected(true);
            if (mode instanceof PreviewMode.Saved) {
                mShare.setVisibility(View.GONE);
            } else {
                mShare.setVisibility(View.VISIBLE);
                mShare.setSelected(true);
            }
        } else {
            // Guards the get below when setupViews has not filled the path list yet.
            if (artworkPaths == null || artworkPaths.size() == 0) {
                return;
            }
            String path = artworkPaths.get(currentIndex);
            mShare.setVisibility(View.VISIBLE);
            mReset.setVisibility(View.VISIBLE);
            if (mode instanceof PreviewMode.Saved) {
                mPaint.setVisibility(View.VISIBLE);
                mDelete.setVisibility(View.GONE);
                IDataBase dataBase = DataBaseManager.getInstance();
                // Whether a piece is finished is judged by the saved name mapped from the piece
                // path, not by the path itself.
                path = dataBase.getSavedArtworkName(path);
                boolean isFinished = ImageLoader.isSavedArtwork(context, path);
                if (isFinished) {
                    mPaint.setSelected(true);
                    mShare.setSelected(true);
                    mReset.setSelected(true);
                } else {
                    // For an unfinished piece, share and reset are deselected, so share() and
                    // reset() return immediately when tapped, while paint stays usable.
                    mPaint.setSelected(true);
                    mShare.setSelected(false);
                    mReset.setSelected(false);
                }
            } else {
                mPaint.setVisibility(View.VISIBLE);
                mDelete.setVisibility(View.GONE);
                mPaint.setSelected(true);
                mShare.setSelected(true);
                mReset.setSelected(true);
            }
        }

        // Left margins are set to match which buttons are visible: 32dp or 30dp go before the
        // visible buttons, and the first visible one gets 0 in the cases handled here.
        if (mode instanceof PreviewMode.Saved) {
            if (currentIndex == 0) {
                int margin = ImageLoader.dpToPx(context, 32.0F);
                ((LinearLayout.LayoutParams) mDelete.getLayoutParams()).leftMargin = margin;
                ((LinearLayout.LayoutParams) mReset.getLayoutParams()).leftMargin = 0;
            } else {
                int margin = ImageLoader.dpToPx(context, 30.0F);
                ((LinearLayout.LayoutParams) mShare.getLayoutParams()).leftMargin = margin;
                ((LinearLayout.LayoutParams) mReset.getLayoutParams()).leftMargin = margin;
            }
        } else {
            int margin = ImageLoader.dpToPx(context, 30.0F);
            ((LinearLayout.LayoutParams) mReset.getLayoutParams()).leftMargin = margin;
            // Delete is visible here only on page 0, where it takes the margin and share moves
            // flush to the start.
            if (mDelete.getVisibility() == View.VISIBLE) {
                ((LinearLayout.LayoutParams) mDelete.getLayoutParams()).leftMargin = margin;
                ((LinearLayout.LayoutParams) mShare.getLayoutParams()).leftMargin = 0;
            } else {
                ((LinearLayout.LayoutParams) mShare.getLayoutParams()).leftMargin = margin;
            }
        }
    }

    public void delete() {
        runTask(() -> {
            // Acts only on page 0 and removes the saved files and database pages of all four
            // pieces at once.
            if (currentIndex != 0) {
                return;
            }

            Logger.startMessage("remove path = ").append(artworkPath).toString();
            if (mode instanceof PreviewMode.Saved) {
                ImageLoader.logEvent("analytics_ji24");
            } else {
                ImageLoader.logEvent("analytics_ji27");
            }
            // Starts at 1 to skip the whole-jigsaw path; a failure on one piece is printed and the
            // loop moves on to the next.
            for (int i = 1; i < artworkPaths.size(); i++) {
                try {
                    String saveName = DataBaseManager.getInstance().getSavedArtworkName(artworkPaths.get(i));
                    ImageLoader.deleteArtworkFile(MyApp.context, saveName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // subList(1, size) passes only the four piece paths, matching the files removed above.
            DataBaseManager.getInstance().deletePagesByPaths(artworkPaths.subList(1, artworkPaths.size()));
        });
    }

    public void paint(View v) {
        // The selected state set by updateForPage gates the action; a deselected button does
        // nothing.
        if (!v.isSelected()) {
            return;
        }

        // Page 0 has no paint action, and the size check below protects the views lookup.
        if (currentIndex <= 0) {
            return;
        }
        if (jigsawArtWorkViewPager == null
                || currentIndex >= jigsawArtWorkViewPager.views.size()) {
            return;
        }

        View rootView = jigsawArtWorkViewPager.views.get(currentIndex);
        if (rootView == null) {
            return;
        }

        String artworkPath = artworkPaths.get(currentIndex);
        View adView = rootView.findViewById(R.id.jigsaw_preview_ad);
        // A visible ad view on the piece page marks it as locked. In that case the dialog closes
        // and an unlock event carrying the piece path is posted; otherwise the piece opens for
        // coloring.
        if (adView.getVisibility() == View.VISIBLE) {
            ImageLoader.logEvent("analytics_ji17");
            //隐藏预览dialog
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            EventBusManager.Companion.getInstance().post(new NamedValue("jigsaw_ad_unlock", artworkPath));
        } else {
            IDataBase dataBase = DataBaseManager.getInstance();
            String artworkName = dataBase.getSavedArtworkName(artworkPath);
            boolean isFinished = ImageLoader.isSavedArtwork(context, artworkName);
            if (isFinished) {
                ImageLoader.logEvent("analytics_ji18");
            } else {
                ImageLoader.logEvent("analytics_ji16");
            }
            openArtwork(artworkPath);
        }
    }

    public void reset(View v) {
        if (!v.isSelected()) {
            return;
        }
        runTaskWithRefresh(() -> {
            Logger.startMessage("reset path = ").append(artworkPath).append(" mCurrentIndex = ").append(currentIndex).toString();
            // On page 0 all four pieces are reset; on a piece page only that piece is reset.
            if (currentIndex == 0) {
                if (mode instanceof PreviewMode.Saved) {
                    ImageLoader.logEvent("analytics_ji23");
                } else {
                    ImageLoader.logEvent("analytics_ji26");
                }
                for (int i = 1; i < artworkPaths.size(); i++) {
                    try {
                        String saveName = DataBaseManager.getInstance().getSavedArtworkName(artworkPaths.get(i));
                        ImageLoader.deleteArtworkFile(MyApp.context, saveName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Pieces are marked reset in the database rather than deleted, unlike delete().
                DataBaseManager.getInstance().updatePagesToReset(artworkPaths.subList(1, artworkPaths.size()));
            } else {
                // Starts as null; if reading the path throws, the reset call below receives null.
                String savedArtworkPath = null;
                try {
                    savedArtworkPath = artworkPaths.get(currentIndex);
                    if (mode instanceof PreviewMode.Saved) {
                        ImageLoader.logEvent("analytics_ji20");
                    } else {
                        if (DataBaseManager.getInstance().isArtworkFinished(savedArtworkPath)) {
                            ImageLoader.logEvent("analytics_ji29");
                        } else {
                            ImageLoader.logEvent("analytics_ji22");
                        }
                    }
                    String saveName = DataBaseManager.getInstance().getSavedArtworkName(savedArtworkPath);
                    ImageLoader.deleteArtworkFile(MyApp.context, saveName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DataBaseManager.getInstance().updatePagesToReset(savedArtworkPath);
            }
        });
    }


    public void share(View v) {
        if (!v.isSelected()) {
            return;
        }
        Activity activity = MyApp.getCurrentActivity();
        // With no current activity nothing happens, and the dialog stays open.
        if (activity != null) {
            //隐藏预览dialog
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            // The whole jigsaw opens the jigsaw share screen; a piece opens the color screen with
            // show_share set to true, passing the piece path as file_name.
            if (currentIndex == 0) {
                ImageLoader.logEvent("analytics_ji25");
                Intent intent = new Intent(activity, JigsawShareActivity.class);
                intent.putExtra("file_name", artworkPaths.get(currentIndex));
                activity.startActivity(intent);
            } else {
                String savedArtworkPath = artworkPaths.get(currentIndex);
                if (DataBaseManager.getInstance().isArtworkFinished(savedArtworkPath)) {
                    if (mode instanceof PreviewMode.Saved) {
                        ImageLoader.logEvent("analytics_ji21");
                    } else {
                        ImageLoader.logEvent("analytics_ji28");
                    }
                } else {
                    ImageLoader.logEvent("analytics_ji19");
                }
                Intent intent = new Intent(activity, NewColorActivity.class);
                intent.putExtra("show_share", true);
                intent.putExtra("file_name", savedArtworkPath);
                activity.startActivity(intent);
            }
        }
    }
}
