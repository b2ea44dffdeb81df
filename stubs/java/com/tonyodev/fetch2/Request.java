// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves.
package com.tonyodev.fetch2;

import java.util.HashMap;
import java.util.Map;

public class Request {

    final String url;
    final String file;
    final Map<String, String> headers = new HashMap<>();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * Ignored here; the library orders its queue by priority.
     */
    public void setPriority(Priority priority) {
    }

    public void setNetworkType(NetworkType networkType) {
    }
}
