/*
 * Holds one row of the DRAW_WORK_PROPERTY table for DrawWorkPropertyDao, with numeric fields kept
 * boxed so that a NULL column can be held as null. The eleven-argument constructor takes every
 * column in order and is the one readEntity uses. The ten-argument constructor leaves id null for
 * an object not yet inserted. Most numeric getters turn a null field into 0 and write that 0 back,
 * so calling a getter changes the state that toString prints.
 */
package com.melritor.dao.table;

public class DrawWorkProperty {

    private Long id;
    String clickJson;
    String path;
    Integer currentStep;
    Integer totalStep;
    String colorChangeJson;
    String colorWhJson;
    /**
     * Only the no-arg constructor keeps these defaults; with it, currentStep and totalStep start
     * as null.
     */
    Integer shapeType = 0;
    Integer duration = 0;
    Long updateTime = 0L;
    Integer type = 0;

    public DrawWorkProperty() {
    }

    public DrawWorkProperty(Long id, String clickJson, String path, Integer currentStep, Integer totalStep, String colorChangeJson, String colorWhJson, Integer shapeType, Integer duration, Long updateTime, Integer type) {
        this.id = id;
        this.clickJson = clickJson;
        this.path = path;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        this.colorChangeJson = colorChangeJson;
        this.colorWhJson = colorWhJson;
        this.shapeType = shapeType;
        this.duration = duration;
        this.updateTime = updateTime;
        this.type = type;
    }
    /**
     * Leaves id null, so inserting this object lets SQLite choose the row id, which the DAO then
     * stores through setId.
     */
    public DrawWorkProperty(String clickJson, String path, int currentStep, int totalStep, String colorChangeJson, String colorWhJson, Integer shapeType, int duration, long updateTime, int type) {
        this.clickJson = clickJson;
        this.path = path;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        this.colorChangeJson = colorChangeJson;
        this.colorWhJson = colorWhJson;
        this.shapeType = shapeType;
        this.duration = duration;
        this.updateTime = updateTime;
        this.type = type;
    }

    public String getClickJson() {
        return clickJson;
    }

    public String getColorChangeJson() {
        return colorChangeJson;
    }

    public String getColorWhJson() {
        return colorWhJson;
    }

    /**
     * Returns int, so the null check is what prevents an unboxing exception; the 0 is kept, for
     * example toString shows currentStep=null before this call and currentStep=0 after.
     */
    public int getCurrentStep() {
        if (currentStep == null){
            currentStep = 0;
        }
        return currentStep;
    }

    public int getDuration() {
        if (duration == null){
            duration = 0;
        }
        return duration;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns 0 when shapeType is null, from a NULL column or setShapeType(null), and keeps that 0,
     * so the value bound is never NULL.
     */
    public int getShapeType() {
        if (shapeType == null){
            shapeType = 0;
        }
        return shapeType;
    }

    public int getTotalStep() {
        if (totalStep == null){
            totalStep = 0;
        }
        return totalStep;
    }

    /**
     * Returns Integer, yet never returns null because of the fallback to 0.
     */
    public Integer getType() {
        if (type == null){
            type = 0;
        }
        return type;
    }

    public Long getUpdateTime() {
        if (updateTime == null){
            updateTime = 0L;
        }
        return updateTime;
    }

    public void setClickJson(String clickJson) {
        this.clickJson = clickJson;
    }

    public void setColorChangeJson(String colorChangeJson) {
        this.colorChangeJson = colorChangeJson;
    }

    public void setColorWhJson(String colorWhJson) {
        this.colorWhJson = colorWhJson;
    }

    /**
     * The int setters cannot store null; readEntity resolves to the Integer overloads below,
     * because its conditional expressions are typed Integer.
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Prints the raw fields, so values not yet replaced by a getter's fallback appear as null.
     */
    @Override
    public String toString() {
        return "DrawWorkProperty{" +
                "id=" + id +
                ", clickJson='" + clickJson + '\'' +
                ", path='" + path + '\'' +
                ", currentStep=" + currentStep +
                ", totalStep=" + totalStep +
                ", colorChangeJson='" + colorChangeJson + '\'' +
                ", colorWhJson='" + colorWhJson + '\'' +
                ", shapeType='" + shapeType + '\'' +
                ", duration='" + duration + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    /**
     * These boxed overloads accept null, which readEntity passes for a NULL column; the matching
     * getter later turns it into 0.
     */
    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setShapeType(Integer shapeType) {
        this.shapeType = shapeType;
    }

    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
