/* Stand-in for the GroMore mediation manager of a native ad: what the app asks it. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean hasDislike();

    boolean isExpress();
}
