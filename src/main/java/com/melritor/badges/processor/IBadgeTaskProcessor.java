/*
 * Lists one task-event hook per kind of game action, each a no-op by default, so a processor
 * overrides only the events its badge counts.
 */
package com.melritor.badges.processor;

public interface IBadgeTaskProcessor {

    default void bucketProcessor(int count) {

    }

    default void wandProcessor(int count) {

    }

    default void bombProcessor(int count) {

    }

    default void shareProcessor(int count) {

    }

    default void loginProcess(int loginCount, long loginGapDays) {

    }

    default void colorFinishProcess(String cateId, int finishedCount) {

    }

    default void colorChangeProcessor(int count) {

    }

    default void jigsawProcessor(int count) {

    }

    default void addictedProcess() {

    }
}
