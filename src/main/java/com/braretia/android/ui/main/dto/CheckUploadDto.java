/*
 * Mutable holder for one check upload: two File references, a zip flag and a list of MipExamine
 * records, each read and written through its own getter and setter with no checks.
 */
package com.braretia.android.ui.main.dto;

import com.braretia.android.ui.check.body.MipExamine;

import java.io.File;
import java.util.List;

public class CheckUploadDto {
    private File desFile;
    private File resFile;
    /**
     * Defaults to false until setZip is called; the two File fields and the list start null.
     */
    private boolean zip;
    private List<MipExamine> mipExamineList;

    public boolean isZip() {
        return zip;
    }

    public void setZip(boolean zip) {
        this.zip = zip;
    }

    public File getDesFile() {
        return desFile;
    }

    public void setDesFile(File desFile) {
        this.desFile = desFile;
    }

    public File getResFile() {
        return resFile;
    }

    public void setResFile(File resFile) {
        this.resFile = resFile;
    }

    public List<MipExamine> getMipExamineList() {
        return mipExamineList;
    }

    public void setMipExamineList(List<MipExamine> mipExamineList) {
        this.mipExamineList = mipExamineList;
    }
}
