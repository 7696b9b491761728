/*
 * Builds the drawing state for a DIY canvas on subscription and emits it as a pair of a success
 * flag and a DiyDataHelper. With a size given, it emits a fresh helper of that size. Without one,
 * it looks up the saved work for the path and maps its stored width to a DiySize. It then restores
 * the selected colours and replays each stored step onto the helper's boxes, queuing a Step for
 * redo. The flag is false and the helper null when no work or no matching size is found. Each path
 * makes a single onNext and no onComplete, and a JSON read failure escapes subscribe as an
 * IOException.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.bean.DiySize;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.NewDiyStep;
import com.gardebex.free_diy.common.Step;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DiyLoadSubscriber implements ObservableOnSubscribe<Pair<Boolean, DiyDataHelper>> {
    public final String path;
    public final DiySize size;
    public final LoadingView context;

    public DiyLoadSubscriber(DiySize size, LoadingView activity, String path) {
        this.size = size;
        this.path = path;
        this.context = activity;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<Pair<Boolean, DiyDataHelper>> observableEmitter) throws IOException {
        DiyDataHelper diyDataHelper = null;
        // Lookup from canvas width to DiySize for the four supported levels; a saved width not
        // among them gives null below, so the work is reported as not loaded.
        HashMap hashMap = new HashMap();
        DiySize diySize = DiySize.LEVEL_16;
        hashMap.put(Integer.valueOf(diySize.getWidth()), diySize);
        DiySize diySize2 = DiySize.LEVEL_32;
        hashMap.put(Integer.valueOf(diySize2.getWidth()), diySize2);
        DiySize diySize3 = DiySize.LEVEL_64;
        hashMap.put(Integer.valueOf(diySize3.getWidth()), diySize3);
        DiySize diySize4 = DiySize.LEVEL_128;
        hashMap.put(Integer.valueOf(diySize4.getWidth()), diySize4);
        DiySize diySize5 = this.size;
        if (diySize5 == null) {
            // No size given: restore the saved work from the database
            DiyDrawWork queryDiyPageByPath = DataBaseManager.getInstance().queryDiyPageByPath(this.path);
            AndroidLogger.logMessage("queryDiyPageByPath is " + queryDiyPageByPath);
            if (queryDiyPageByPath != null) {
                diySize5 = (DiySize) hashMap.get(Integer.valueOf(queryDiyPageByPath.getWidth()));
                if (diySize5 != null) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    // Unknown JSON properties are ignored, so stored steps with extra fields still
                    // deserialize.
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    // mSelectColors holds a JSON array read as a List of Integer.
                    List list = (List) objectMapper.readValue(queryDiyPageByPath.getMSelectColors(), objectMapper.getTypeFactory().constructParametricType(List.class, Integer.class));
                    // The helper is created only after the colour list has parsed, so a parse
                    // failure throws before any helper exists.
                    diyDataHelper = new DiyDataHelper(diySize5, (Context) this.context);
                    diyDataHelper.getMSelectColorList().addAll(list);
                    // Each NewDiyStep carries node ids and one colour index; the ids are keys into
                    // the helper's box map.
                    Iterator it = ((List) objectMapper.readValue(queryDiyPageByPath.getMColorData(), objectMapper.getTypeFactory().constructParametricType(List.class, NewDiyStep.class))).iterator();
                    while (it.hasNext()) {
                        NewDiyStep newDiyStep = (NewDiyStep) it.next();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it2 = newDiyStep.getNodes().iterator();
                        while (it2.hasNext()) {
                            // Node ids missing from the box map are skipped, so a Step can hold
                            // fewer entries than its stored node list.
                            DiyBox diyBox = (DiyBox) diyDataHelper.getMBoxMap().get((Integer) it2.next());
                            if (diyBox != null) {
                                // The box is painted with the step's colour right away, and its
                                // mColorIndex is recorded in the same position as the step colour,
                                // keeping the two lists index-aligned.
                                diyBox.setMDrawColor(newDiyStep.getColorIndex());
                                arrayList2.add(Integer.valueOf(diyBox.getMColorIndex()));
                                arrayList3.add(Integer.valueOf(newDiyStep.getColorIndex()));
                            }
                        }
                        // Both lists always have the same length, since each kept node adds one
                        // entry to each.
                        int[] iArr = new int[arrayList2.size()];
                        int[] iArr2 = new int[arrayList3.size()];
                        for (int i = 0; i < arrayList2.size(); i++) {
                            iArr[i] = ((Integer) arrayList2.get(i)).intValue();
                            iArr2[i] = ((Integer) arrayList3.get(i)).intValue();
                        }
                        Step step = new Step(iArr, iArr2, newDiyStep.getColorIndex(), newDiyStep.isBucket());
                        diyDataHelper.setStepCount(queryDiyPageByPath.getShapeType());
                        // Steps are appended in stored order, so the redo list follows the saved
                        // drawing sequence.
                        diyDataHelper.getDbStepRedoData().add(step);
                    }
                }
            } else {
                diyDataHelper = null;
            }
            observableEmitter.onNext(new Pair<>(Boolean.valueOf(diyDataHelper != null), diyDataHelper));
        } else {
            // A size was supplied, so a blank canvas is started and always reported as success.
            observableEmitter.onNext(new Pair<>(Boolean.TRUE, new DiyDataHelper(diySize5, (Context) this.context)));
        }
    }
}
