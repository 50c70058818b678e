/*
 * Holds what FinalOkGo needs to send one request, and is built only through its Builder. The
 * fields are final, but the maps are kept as the references that were passed in.
 */
package com.seltano.fsxr.httpModule.domain;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: its type ("get", "post" or "downloadFile"), url, parameters and files.
 */
public class OkBase {

    public final String requestType;
    public final String requestUrl;
    public final Map<String, Object> params;
    public final HashMap<String, List<File>> files;

    /**
     * A missing params map becomes an empty HashMap, so FinalOkGo.buildRequest can walk it without
     * a null check; files is left as given and may be null.
     */
    private OkBase(Builder builder) {
        requestType = builder.requestType;
        requestUrl = builder.requestUrl;
        params = builder.params == null ? new HashMap<String, Object>() : builder.params;
        files = builder.files;
    }

    /**
     * Each setter returns the builder so calls can be chained. build checks nothing, so type and
     * url may be left null.
     */
    public static class Builder {
        private String requestType;
        private String requestUrl;
        private Map<String, Object> params;
        private HashMap<String, List<File>> files;

        public Builder setRequestType(String requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setFiles(HashMap<String, List<File>> files) {
            this.files = files;
            return this;
        }

        public OkBase build() {
            return new OkBase(this);
        }
    }
}
