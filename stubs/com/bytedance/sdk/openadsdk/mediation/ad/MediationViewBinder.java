/* Stand-in for the GroMore mediation view binder (a type the app hands on to the SDK). */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
}
