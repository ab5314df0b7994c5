/*
 * A no-argument Kotlin function object: its shared INSTANCE builds a new WebViewPool, given null,
 * on each invoke call.
 */
package app.codec.json.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewPoolFactory extends Lambda<WebViewPool> implements Function0<WebViewPool> {
   public static final WebViewPoolFactory INSTANCE = new WebViewPoolFactory();
   
   public WebViewPoolFactory() {
      super(0);
   }
   
   @Override
   public final WebViewPool invoke() {
      return new WebViewPool(null);
   }
}
