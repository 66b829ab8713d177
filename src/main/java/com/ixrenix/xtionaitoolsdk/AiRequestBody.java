package com.ixrenix.xtionaitoolsdk;

import java.util.HashMap;

/**
 * Body of a fake-photo detection request: the image (a URL or Base64 text) and extra options.
 */
public class AiRequestBody {
    private String url;
    private HashMap<String, String> options;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HashMap<String, String> getOptions() {
        return options;
    }

    public void setOptions(HashMap<String, String> options) {
        this.options = options;
    }
}
