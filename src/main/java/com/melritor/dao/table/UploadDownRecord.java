/*
 * Holds one upload or download progress record: file and object names, an upload id, a status code
 * taken from the constants below, and a download size and file count. Plain getters and setters
 * expose each field, and UploadDownRecordDao stores the record in the UPLOAD_DOWN_RECORD table.
 */
package com.melritor.dao.table;

public class UploadDownRecord {
	
	/**
	 * The fixed primary key that the no-argument constructor assigns, so every record created that
	 * way refers to the same table row.
	 */
	public static final long UploadDownRecordKey = 123456789;

	public Long id;

	private String  fileName;//上传下载的文件名

	/**
	 * Expected to hold one of UPLOAD_UN_START, UPLOAD_START, DOWN_START or DOWN_PARSE, which cover
	 * the values 3 to 6.
	 */
	private int typeStatus;//类型 参考常量

	public static final int UPLOAD_UN_START = 3;//上传未开始

	public static final int UPLOAD_START = 4;//上传开启了步骤；

	public static final int DOWN_START = 5;//下载开启了步骤；
	public static final int DOWN_PARSE = 6;//下载解析步骤；


	private String objectName;


	private String uploadId;//上传id


	private long downLoadFileSize;//下载文件大小


	private int downloadDataFiles; //下载文件个数

	
	
	
	/**
	 * Sets id to UploadDownRecordKey instead of leaving it null, so the DAO binds that key rather
	 * than letting SQLite pick one.
	 */
	public UploadDownRecord() {
		super();
		this.id = UploadDownRecordKey;
	}


	
	/**
	 * Used by UploadDownRecordDao.readEntity, which passes the cursor columns in this argument
	 * order.
	 */
	public UploadDownRecord(Long id, String fileName, int typeStatus,
                            String objectName, String uploadId, long downLoadFileSize,
                            int downloadDataFiles) {
		super();
		this.id = id;
		this.fileName = fileName;
		this.typeStatus = typeStatus;
		this.objectName = objectName;
		this.uploadId = uploadId;
		this.downLoadFileSize = downLoadFileSize;
		this.downloadDataFiles = downloadDataFiles;
	}



	public long getDownLoadFileSize() {
		return downLoadFileSize;
	}

	public int getDownloadDataFiles() {
		return downloadDataFiles;
	}

	public String getFileName() {
		return fileName;
	}

	public Long getId() {
		return id;
	}

	public String getObjectName() {
		return objectName;
	}

	public int getTypeStatus() {
		return typeStatus;
	}

	public String getUploadId() {
		return uploadId;
	}

	public void setDownLoadFileSize(long downLoadFileSize) {
		this.downLoadFileSize = downLoadFileSize;
	}

	public void setDownloadDataFiles(int downloadDataFiles) {
		this.downloadDataFiles = downloadDataFiles;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setTypeStatus(int typeStatus) {
		this.typeStatus = typeStatus;
	}

	public void setUploadId(String uploadId) {
		this.uploadId = uploadId;
	}


	@Override
	public String toString() {
		return "UploadDownRecord{" +
				"id=" + id +
				", fileName='" + fileName + '\'' +
				", typeStatus=" + typeStatus +
				", objectName='" + objectName + '\'' +
				", uploadId='" + uploadId + '\'' +
				", downLoadFileSize=" + downLoadFileSize +
				'}';
	}
}
