/*
 * Holds one row of the DRAW_WORK_PROPERTY table: a drawing's path, its click and color JSON text,
 * and its current and total step counts. DrawWorkPropertyDao maps these fields to columns.
 */
package com.melritor.dao;

public class DrawWorkProperty {
    /**
     * Row key; null until the row is inserted, when the DAO writes the new row id back.
     */
    public Long id;
    public String clickJson;
    public String path;
    public Integer currentStep;

    public Integer totalStep;

    public String colorChangeJson;

    public String colorWhJson;

    /**
     * Full constructor used when reading a row; every field may be null.
     */
    public DrawWorkProperty(Long id, String clickJson, String path,
            Integer currentStep, Integer totalStep, String colorChangeJson,
            String colorWhJson) {
        this.id = id;
        this.clickJson = clickJson;
        this.path = path;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        this.colorChangeJson = colorChangeJson;
        this.colorWhJson = colorWhJson;
    }

    public DrawWorkProperty() {
    }

    /**
     * Constructor for a new row: the id stays null so that insertion assigns one, and the int
     * steps are boxed.
     */
    public DrawWorkProperty(String clickJson, String path, int currentStep, int totalStep, String colorChangeJson, String colorWhJson) {
        this.clickJson = clickJson;
        this.path = path;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        this.colorChangeJson = colorChangeJson;
        this.colorWhJson = colorWhJson;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClickJson() {
        return this.clickJson;
    }

    public void setClickJson(String clickJson) {
        this.clickJson = clickJson;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Turns a null step into 0 and stores it, so reading through the getter also changes the
     * field; a later DAO bind writes 0, not NULL.
     */
    public int getCurrentStep() {
        if (currentStep == null) {
            currentStep = 0;
        }
        return this.currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * Follows the same null-to-0 rule as getCurrentStep, including writing the 0 back into the
     * field.
     */
    public int getTotalStep() {
        if (totalStep == null) {
            totalStep = 0;
        }
        return this.totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }

    public String getColorChangeJson() {
        return this.colorChangeJson;
    }

    public void setColorChangeJson(String colorChangeJson) {
        this.colorChangeJson = colorChangeJson;
    }

    public String getColorWhJson() {
        return this.colorWhJson;
    }

    public void setColorWhJson(String colorWhJson) {
        this.colorWhJson = colorWhJson;
    }

    /**
     * Leaves out clickJson and both color JSON fields.
     */
    @Override
    public String toString() {
        return "DrawWorkProperty{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", currentStep=" + currentStep +
                ", totalStep=" + totalStep +
                '}';
    }
}
