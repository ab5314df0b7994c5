/* Stand-in for the Pangle/GroMore ad SDK's dislike dialog (a type the app hands on). */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
    }
}
