/*
 * Holds one row of the CREATE_GIFT table as CreateGiftDao reads and writes it: an id, a path, a
 * database name and two claim flags.
 */
package com.melritor.dao.table;

public class CreateGift {

  public Long id;
  private String path;
  private String dataBaseName;
  private boolean isClaimed;
  /**
   * Boxed so that a NULL IS_SECOND_CLAIMED column can be held as null.
   */
  private Boolean isSecondClaimed;

  public CreateGift() {
  }

  public CreateGift(Long id, String path,String dataBaseName, boolean isClaimed,Boolean isSecondClaimed) {
    this.id = id;
    this.path = path;
    this.dataBaseName = dataBaseName;
    this.isClaimed = isClaimed;
    this.isSecondClaimed = isSecondClaimed;
  }

  public String getDataBaseName() {
    return this.dataBaseName;
  }

  public void setDataBaseName(String dataBaseName) {
    this.dataBaseName = dataBaseName;
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public boolean getIsClaimed() {
    return this.isClaimed;
  }

  public void setIsClaimed(boolean isClaimed) {
    this.isClaimed = isClaimed;
  }

  public boolean getIsSecondClaimed() {
    // The getter stores false into the field when it finds null, so after any read, including one
    // by bindValues, the field stays false until set again.
    if (isSecondClaimed == null) {
      isSecondClaimed = false;
    }
    return this.isSecondClaimed;
  }

  public void setIsSecondClaimed(Boolean isSecondClaimed) {
    this.isSecondClaimed = isSecondClaimed;
  }

  public String getPath() {
    return this.path;
  }

  public void setPath(String path) {
    this.path = path;
  }

}
