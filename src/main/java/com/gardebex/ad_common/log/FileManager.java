/*
 * Chooses the one file a logger writes to inside a directory given by the subclass, keeping it
 * until it is older than getDays days. File names are the creation time in milliseconds, which
 * initConfigure parses to judge age. Subclasses call initConfigure from their constructors and
 * then write to mLogFile.
 */
package com.gardebex.ad_common.log;

import java.io.File;
import java.io.IOException;

public abstract class FileManager {

    public File mLogFile;

    /**
     * Initialization Log File
     */
    public void initConfigure(){
        try {
            File logFile = new File(getDirFilePath());
            if(!logFile.exists()){
                logFile.mkdirs();
            }
            File[] files = logFile.listFiles();
            if (files != null){
                // With more than one file, the directory is emptied and a single fresh file is
                // made, keeping one file per directory.
                if(files.length > 1){
                    //delete all files
                    for(File file:files){
                        file.delete();
                    }
                    createLogFile();
                }else if(files.length == 1){
                    //check timestamp
                    File oldLogFile = files[0];
                    long firstTime = Long.parseLong(oldLogFile.getName());

                    // For 5 days the limit is 5*24*3600 = 432000 seconds, and times 1000L gives
                    // 432000000 ms. The long factor comes last, so getDays()*24*3600 itself must
                    // fit in an int.
                    if(System.currentTimeMillis()-firstTime > getDays()*24*3600*1000L){
                        // delete old file and create new file
                        oldLogFile.delete();
                        createLogFile();
                    }else{
                        //timestamps are not expired and can be used
                        mLogFile = oldLogFile;
                    }
                }else{
                    createLogFile();
                }
            }
        }catch (Exception e){
            // Any failure here, such as a file name that is not a number, leaves no log file, and
            // the writers then skip output.
            mLogFile = null;
        }
    }

    public final void createLogFile(){
        //create new log file
        mLogFile = new File(getDirFilePath(), String.valueOf(System.currentTimeMillis()));
        if(!mLogFile.exists()){
            try{
                mLogFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
                mLogFile = null;
            }
        }
    }

    public File getLogFile(){
        return mLogFile;
    }

    public abstract String getDirFilePath();
    // Keep log files
    public abstract int getDays();
}
