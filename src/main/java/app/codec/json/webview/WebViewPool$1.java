package app.codec.json.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewPool$1 extends Lambda<WebViewPool> implements Function0<WebViewPool> {
   public static final WebViewPool$1 delegate = new WebViewPool$1();
   
   public WebViewPool$1() {
      super(0);
   }
   
   @Override
   public final WebViewPool invoke() {
      return new WebViewPool(null);
   }
}
