/*
 * Holds a preview status code and a PDF URL. pdfStatus is 0 and pdfUrl is null until set, and no
 * code here checks the status before the URL is read.
 */
package com.braretia.android.packet.response.body;

public class FilePreviewDto {

    /**
     * pdfStatus : 0
     * pdfUrl :
     */

    private int pdfStatus;
    private String pdfUrl;

    public int getPdfStatus() {
        return pdfStatus;
    }

    public void setPdfStatus(int pdfStatus) {
        this.pdfStatus = pdfStatus;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }
}
