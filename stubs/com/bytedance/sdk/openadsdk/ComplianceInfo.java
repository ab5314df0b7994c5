/* Stand-in for the Pangle/GroMore ad SDK's app compliance info (a type the app hands on). */
package com.bytedance.sdk.openadsdk;

public class ComplianceInfo {
}
