package com.ixrenix.xtionaitoolsdk;

/**
 * Reply of the detection service: status "0" is a failure whose data holds errorCode and
 * errorMsg; otherwise data is the detection result.
 */
public class AiResponseBody {
    private String status;
    private Object data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
