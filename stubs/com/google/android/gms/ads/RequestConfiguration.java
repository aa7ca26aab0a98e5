// Stand-in for the ad service (not served, not rebuilt): called members only.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public List<String> testDeviceIds;

    public static class Builder {
        private final RequestConfiguration c = new RequestConfiguration();
        public Builder setTestDeviceIds(List<String> ids) { c.testDeviceIds = ids; return this; }
        public RequestConfiguration build() { return c; }
    }
}
