/*
 * Runs a two-color coloring tutorial. initViews takes the guide image path that an earlier screen
 * left in the shared params map and shows a loading dialog. It builds and initializes a
 * GuideController on an io thread, then on the main thread attaches the drawing and touch views,
 * fills the two color buttons and selects the first. Controller callbacks drive the rest:
 * finishing the first color moves to the second, and finishing the second records completion and
 * shows a finish dialog. onGuideEnd or the skip button opens MainActivity and closes this screen;
 * every rx subscription is kept in disposables and disposed in onDestroy.
 */
package com.melritor.guide.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity;
import com.melritor.guide.dialog.GuideTutorialFinishDialog;
import com.melritor.guide.view.GuideTouchView;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.dialog.NewColorLoadDialog;
import com.melritor.ui.view.AchieveComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.gardebex.free_diy.view.AppPreferences;
import com.melritor.ui.view.CanvasMetrics;
import com.melritor.ui.view.ColorItem;
import com.melritor.ui.view.ComponentImpl;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import com.melritor.ui.view.GuideController;
import com.melritor.ui.view.GuideMode;
import com.melritor.ui.view.GuideModel;
import com.melritor.ui.view.GuideProgress;
import com.melritor.ui.view.GuideView;
import com.melritor.ui.view.ImageSource;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.NetworkStateChecker;
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorAnimationView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorFingerBombView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorUnderView;
import io.reactivex.schedulers.Schedulers;
import com.melritor.ui.view.SelectColorView;
import com.melritor.ui.view.ViewEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ColorGuideActivity extends BaseMyActivity implements GuideController.GuideListener, GuideView {

    /**
     * Assigned inside the background task before initialize runs, so it stays null until that task
     * constructs it; clicks can come earlier, which is why later code checks it for null.
     */
    public GuideController guideController;

    /**
     * Shared map from the component; initViews removes the "guide_image" entry, so each stored
     * path is used by one load only.
     */
    public Map<String, Object> params;

    /**
     * Only a mode that is a GuideProgress makes this screen record the image path, completion
     * state and preferences.
     */
    public GuideModel guideModel;

    /**
     * Handed to the touch view in setup once loading succeeds.
     */
    public NetworkStateChecker touchHelper;

    public NewColorLoadDialog loadDialog;
    /**
     * Holds the load subscription and the dialog timer so onDestroy can dispose both; it stays
     * null when no string path was supplied.
     */
    public List<Disposable> disposables;

    public NewColorDetailView mDetailView;
    public NewColorUnderView mUnderView;
    public NewColorAboveView mAboveView;
    public NewColorPrintView mPrintView;
    public NewColorAnimationView mAnimationView;
    public GuideTouchView mTouchView;
    public NewColorFingerBombView mFingerBombView;
    public SelectColorView mSecondColor;
    public SelectColorView mFirstColor;
    public ImageView mFirstDown;
    public ImageView mSecondDown;
    public View mRootView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_color;
    }

    @Override
    public void inject(AchieveComponent component) {
        if (component == null) {
            throw new NullPointerException();
        }
        ImageLoader.checkBuilderRequirement(component, AchieveComponent.class);
        // Each getter result must be non-null; the cast means an AchieveComponent that is not a
        // ComponentImpl fails here with ClassCastException.
        Map<String, Object> map = ((ComponentImpl) component).params();
        ImageLoader.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
        params = map;
        GuideModel model = ((ComponentImpl) component).guideModel();
        ImageLoader.checkNotNull(model, "Cannot return null from a non-@Nullable component method");
        guideModel = model;
        NetworkStateChecker checker = ((ComponentImpl) component).networkStateChecker();
        ImageLoader.checkNotNull(checker, "Cannot return null from a non-@Nullable component method");
        touchHelper = checker;
    }

    @Override
    public void initViews() {
        // A missing or non-string value skips the whole load, leaving the views empty with no
        // dialog.
        Object path = params.remove("guide_image");
        if (path instanceof String) {
            CanvasMetrics canvasMetrics = new CanvasMetrics();

            // Any earlier dialog is dismissed first, so two loading dialogs are never shown at
            // once.
            dismissLoadDialog();
            loadDialog = new NewColorLoadDialog();
            loadDialog.show(getSupportFragmentManager(), "newColorLoadDialog");

            disposables = new ArrayList<>();
            // load the guide image in the background, then bind it to the views on the main thread
            Disposable disposable = Observable.<Boolean>create(emitter -> {
                // Exceptions are turned into false instead of an rx error, so the doOnNext below
                // runs for success and failure alike.
                try {
                    guideController = new GuideController(canvasMetrics, new ImageSource((String) path));
                    guideController.initialize(-1);
                    emitter.onNext(true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    emitter.onNext(false);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(ok -> {

                        // The dialog is closed 800 ms after the load result arrives, whether or
                        // not it succeeded; the timer goes into disposables so destroying the
                        // screen cancels it.
                        Disposable timerD = Observable.timer(800L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(aLong -> {
                                    dismissLoadDialog();
                                })
                                .subscribe();

                        if(disposables != null){
                            disposables.add(timerD);
                        }

                        if (ok) {

                            if(guideController != null){
                                guideController.setListener(ColorGuideActivity.this);
                                guideController.attachView(mDetailView);

                                mTouchView.setup(null, touchHelper);

                                // The buttons are filled only when there are exactly two source
                                // colors; any other count leaves them with their layout defaults.
                                ArrayList<ColorItem> colorItems = guideController.model.sourceColors;
                                if(colorItems.size() == 2){
                                    ColorItem item1 = colorItems.get(0);
                                    ColorItem item2 = colorItems.get(1);

                                    // The button keeps the palette index, which onColorFinished
                                    // compares against, and the color value, which selectColor
                                    // passes to the controller.
                                    mFirstColor.setColorIndex(item1.index);
                                    mFirstColor.setColor(item1.color);
                                    mFirstColor.invalidate();

                                    mSecondColor.setColorIndex(item2.index);
                                    mSecondColor.setColor(item2.color);
                                    mSecondColor.invalidate();
                                }

                                // The remaining layers are attached after the detail view and the
                                // buttons; the under and above views are then redrawn so they show
                                // the loaded image.
                                guideController.attachView(mUnderView);
                                guideController.attachView(mAboveView);
                                guideController.attachView(mPrintView);
                                guideController.attachView(mAnimationView);
                                guideController.attachView(mFingerBombView);
                                guideController.attachView(mTouchView);

                                mUnderView.invalidate();
                                mAboveView.invalidate();

                                mTouchView.bindViews(mRootView);

                                // In GuideProgress mode, the image path becomes the progress key
                                // and is also stored in AppPreferences.
                                GuideMode mode = guideModel.mode;
                                if(mode instanceof GuideProgress){
                                    String name = guideController.model.imagePath;
                                    GuideProgress progress = (GuideProgress) mode;
                                    progress.progressKey = name;
                                    AppPreferences.getInstance().setGuideImage(name);
                                }

                                // Starting with the first color selected also tells the controller
                                // which color is active.
                                selectFirstColor();
                            }
                        }
                    })
                    .subscribe();

            disposables.add(disposable);
        }
    }

    /**
     * These listener callbacks do nothing here; tutorial progress is handled only in
     * onColorFinished.
     */
    @Override
    public void onPrepare() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onProgress(int color, int count) {

    }

    @Override
    public void onCleanup() {

    }

    @Override
    public void onViewEvent(ViewEvent viewEvent) {

    }

    @Override
    public void onScroll(boolean isTopView, float ratio, int index) {

    }

    @Override
    public void onColorSelected(int color) {

    }

    @Override
    public void onColorsUpdated(List<Integer> colors) {

    }

    @Override
    public void onItemChanged(int index) {

    }

    /**
     * color is a palette index, matched against the indexes stored on the two buttons. When the
     * first index finishes, selection moves to the second color. When the second index finishes,
     * the tutorial completes; an index matching neither button is ignored.
     */
    @Override
    public void onColorFinished(int color) {
        if (color == mFirstColor.getColorIndex()) {
            mFirstColor.setFinish(true);

            selectSecondColor();
            guideController.selectColor(mSecondColor.getColor());
            mFirstDown.setVisibility(View.VISIBLE);

            // A bright button gets the dark flag image, any other color gets the normal one.
            if(mFirstColor.getIsBrightColor()){
                mFirstDown.setImageResource(R.drawable.finish_flag_dark);
            }else{
                mFirstDown.setImageResource(R.drawable.finish_flag);
            }

            mTouchView.showLongMoveGuide();
        } else if (color == mSecondColor.getColorIndex()) {
            // The second color is the last step, so no further color is selected.
            mSecondColor.setFinish(true);
            mSecondDown.setVisibility(View.VISIBLE);
            if(mSecondColor.getIsBrightColor()){
                mSecondDown.setImageResource(R.drawable.finish_flag_dark);
            }else{
                mSecondDown.setImageResource(R.drawable.finish_flag);
            }

            // The finish dialog is shown only when both the controller and the model exist; in
            // GuideProgress mode the controller is marked completed, the state becomes FINISH and
            // the stored guide image is cleared.
            if(guideController != null && guideModel != null){
                GuideMode mode = guideModel.mode;
                if(mode instanceof GuideProgress){
                    guideController.setCompleted(true);
                    ((GuideProgress) mode).setState(GuideProgress.State.FINISH);

                    AppPreferences.getInstance().setGuideImage(null);
                }

                GuideTutorialFinishDialog dialog = new GuideTutorialFinishDialog();
                dialog.setListener(this);
                dialog.show(getSupportFragmentManager(), "guideTutorialFinishDialog");
            }
        }
    }

    /**
     * Back is swallowed, so the screen is left only through skip or onGuideEnd.
     */
    @Override
    public void onBackPressed() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.color_first:
                selectFirstColor();
                break;
            case R.id.color_second:
                selectSecondColor();
                break;
            // Skip marks the controller completed when it exists, so a skip before loading
            // finishes still leaves the screen.
            case R.id.skip: {
                if(guideController != null){
                    guideController.setCompleted(true);
                }
                GuideMode mode = guideModel.mode;
                if(mode instanceof GuideProgress){
                    GuideProgress progress = (GuideProgress) (mode);
                    // Skipping records UN_FINISH_FIRST on the progress.
                    progress.state = GuideProgress.State.UN_FINISH_FIRST;
                    if(progress.state == GuideProgress.State.FINISH){
                        progress.progressKey = null;
                    }
                }
                if(mTouchView != null){
                    mTouchView.resetGuide();
                }
                // Finishing after the start keeps this screen off the back stack.
                startActivity(new Intent(ColorGuideActivity.this, MainActivity.class));
                finish();
                break;
            }
        }
    }

    /**
     * Disposes every stored subscription that is still active; null entries and already disposed
     * ones are passed over.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(disposables != null){
            for(Disposable item : disposables){
                if(item != null && !item.isDisposed()){
                    item.dispose();
                }
            }
        }
    }

    /**
     * The dialog is dismissed once it exists, even while hidden in the background, allowing state
     * loss because the timer can fire after onSaveInstanceState. The reference is kept when the
     * dialog does not exist yet.
     */
    public final void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.getDialog() != null) {
            loadDialog.dismissAllowingStateLoss();
            loadDialog = null;
        }
    }

    /**
     * The two buttons act as a pair: both are cleared, then the first is marked, and both redraw
     * so the highlight moves.
     */
    public final void selectFirstColor() {
        SelectColorView firstColor = mFirstColor;
        SelectColorView secondColor = mSecondColor;
        if(firstColor != null && secondColor != null){
            firstColor.setSelect(false);
            secondColor.setSelect(false);
            firstColor.setSelect(true);

            firstColor.invalidate();
            secondColor.invalidate();

            // guideController is null-checked here, since a click can come before loading
            // completes or after it fails.
            if(guideController != null){
                guideController.selectColor(firstColor.getColor());
            }
        }
    }

    /**
     * Mirror of selectFirstColor for the second button.
     */
    public final void selectSecondColor() {
        SelectColorView firstColor = mFirstColor;
        SelectColorView secondColor = mSecondColor;
        if(firstColor != null && secondColor != null){
            firstColor.setSelect(false);
            secondColor.setSelect(false);
            secondColor.setSelect(true);

            firstColor.invalidate();
            secondColor.invalidate();

            if(guideController != null){
                guideController.selectColor(secondColor.getColor());
            }
        }
    }

    /**
     * success is not read. The screen is left only when both the controller and the model exist;
     * otherwise the call does nothing.
     */
    @Override
    public void onGuideEnd(boolean success) {
        if(guideController != null && guideModel != null){
            if(mTouchView != null){
                mTouchView.resetGuide();
            }
            startActivity(new Intent(ColorGuideActivity.this, MainActivity.class));
            finish();
        }
    }
}
