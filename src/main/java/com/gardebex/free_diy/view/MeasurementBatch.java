/*
 * Accumulates filter results for one key and turns them into a payload built with the measurement
 * library's builders. The results are bit flags, a latest timestamp per filter id and a list of
 * timestamps per filter id. addEvent folds each evaluated rule into this shared state, and
 * buildPayload reads it without clearing it. One constructor starts empty and marks the batch as
 * first; the other resumes from earlier bits, timestamps and config and is not first.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.measurement.zzfp;
import com.google.android.gms.internal.measurement.zzfq;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzgh;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgj;
import com.google.android.gms.internal.measurement.zzgk;
import com.google.android.gms.internal.measurement.zzoy;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MeasurementBatch {
    /**
     * Maps a filter id to a list of timestamps in seconds; buildPayload sorts these lists in
     * place.
     */
    public final ArrayMap timestampLists;
    /**
     * Maps a filter id to the latest timestamp in seconds; the map passed to the resuming
     * constructor is stored as is, not copied.
     */
    public final ArrayMap timestamps;
    public final MeasurementService owner;
    public final String key;
    public final boolean first;
    /**
     * Per filter id, the boolean outcome; boolSet marks the ids that produced any result at all.
     */
    public final BitSet boolValues;
    public final BitSet boolSet;
    /**
     * Set only by the resuming constructor, so it stays null for a fresh batch and is then left
     * out of the payload.
     */
    public zzgi config;

    public MeasurementBatch(MeasurementService service, String str, zzgi configData, BitSet bitSet, BitSet bitSet2, ArrayMap arrayMap, ArrayMap arrayMap2) {
        this.owner = service;
        this.key = str;
        this.boolValues = bitSet;
        this.boolSet = bitSet2;
        this.timestamps = arrayMap;
        this.timestampLists = new ArrayMap();
        // Each stored single timestamp seeds a one-element list, so later addEvent calls append to
        // it.
        for (Integer num : (Set<Integer>) arrayMap2.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) arrayMap2.get(num));
            this.timestampLists.put(num, arrayList);
        }
        this.first = false;
        this.config = configData;
    }

    public MeasurementBatch(MeasurementService service, String str) {
        this.owner = service;
        this.key = str;
        this.first = true;
        this.boolValues = new BitSet();
        this.boolSet = new BitSet();
        this.timestamps = new ArrayMap();
        this.timestampLists = new ArrayMap();
    }

    @NonNull
    public final zzfp buildPayload(int i) {
        zzfo payloadBuilder = zzfp.zzb();
        payloadBuilder.zza(i);
        payloadBuilder.zzc(this.first);
        zzgi configData = this.config;
        if (configData != null) {
            payloadBuilder.zzd(configData);
        }
        zzgh resultsBuilder = zzgi.zze();
        // Both bit sets are converted to long arrays through MeasurementUtils.bitSetToLongs.
        resultsBuilder.zzb(MeasurementUtils.bitSetToLongs(this.boolValues));
        resultsBuilder.zzd(MeasurementUtils.bitSetToLongs(this.boolSet));
        ArrayMap arrayMap = this.timestamps;
        ArrayList arrayList = null;
        if (arrayMap != null) {
            ArrayList arrayList2 = new ArrayList(arrayMap.size());
            Iterator it = arrayMap.keySet().iterator();
            while (it.hasNext()) {
                int intValue = ((Integer) it.next()).intValue();
                Long l = (Long) arrayMap.get(Integer.valueOf(intValue));
                // Ids mapped to a null value are skipped, so the payload gets one record per id
                // that has a timestamp.
                if (l != null) {
                    zzfq timestampBuilder = zzfr.zzc();
                    timestampBuilder.zzb(intValue);
                    timestampBuilder.zza(l.longValue());
                    arrayList2.add((zzfr) timestampBuilder.zzaD());
                }
            }
            arrayList = arrayList2;
        }
        if (arrayList != null) {
            resultsBuilder.zza(arrayList);
        }
        ArrayMap arrayMap2 = this.timestampLists;
        List emptyList = Collections.emptyList();
        if (arrayMap2 != null) {
            emptyList = new ArrayList(arrayMap2.size());
            Iterator it2 = arrayMap2.keySet().iterator();
            while (it2.hasNext()) {
                int intValue2 = ((Integer) it2.next()).intValue();
                zzgj sequenceBuilder = zzgk.zzd();
                sequenceBuilder.zzb(intValue2);
                List list = (List) arrayMap2.get(Integer.valueOf(intValue2));
                if (list != null) {
                    // Sorting mutates the stored list, so after buildPayload the lists stay in
                    // ascending order.
                    Collections.sort(list);
                    sequenceBuilder.zza(list);
                }
                emptyList.add((zzgk) sequenceBuilder.zzaD());
            }
        }
        resultsBuilder.zzc(emptyList);
        payloadBuilder.zzb(resultsBuilder);
        return (zzfp) payloadBuilder.zzaD();
    }

    public final void addEvent(@NonNull ArtworkCountBadgeRule artworkCountBadgeRule) {
        int a = artworkCountBadgeRule.getFilterId();
        if (artworkCountBadgeRule.result != null) {
            // A non-null result marks the id in boolSet even when booleanResult is null.
            this.boolSet.set(a, true);
        }
        Boolean bool = artworkCountBadgeRule.booleanResult;
        if (bool != null) {
            this.boolValues.set(a, bool.booleanValue());
        }
        if (artworkCountBadgeRule.eventTimestamp != null) {
            Integer valueOf = Integer.valueOf(a);
            Long l = (Long) this.timestamps.get(valueOf);
            // Stored in seconds, keeping the latest value
            long longValue = artworkCountBadgeRule.eventTimestamp.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                this.timestamps.put(valueOf, Long.valueOf(longValue));
            }
        }
        if (artworkCountBadgeRule.sequenceTimestamp != null) {
            List list = (List) this.timestampLists.get(Integer.valueOf(a));
            if (list == null) {
                list = new ArrayList();
                this.timestampLists.put(Integer.valueOf(a), list);
            }
            // shouldClearSequence empties the list before the new value is added; with
            // DEDUPE_TIMESTAMPS on, isSequenceRestart empties it too.
            if (artworkCountBadgeRule.shouldClearSequence()) {
                list.clear();
            }
            zzoy.zzc();
            MeasurementComponent component = this.owner;
            if (component.host.config.isFlagEnabled(this.key, EmptyLists.DEDUPE_TIMESTAMPS) && artworkCountBadgeRule.isSequenceRestart()) {
                list.clear();
            }
            zzoy.zzc();
            // With the flag on, a value already present is not added again: 12000 ms and 12999 ms
            // both give 12, so only one 12 is kept. With the flag off, duplicates are appended.
            if (component.host.config.isFlagEnabled(this.key, EmptyLists.DEDUPE_TIMESTAMPS)) {
                Long valueOf2 = Long.valueOf(artworkCountBadgeRule.sequenceTimestamp.longValue() / 1000);
                if (list.contains(valueOf2)) {
                    return;
                }
                list.add(valueOf2);
                return;
            }
            list.add(Long.valueOf(artworkCountBadgeRule.sequenceTimestamp.longValue() / 1000));
        }
    }
}
