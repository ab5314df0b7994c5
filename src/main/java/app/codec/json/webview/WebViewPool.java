/*
 * Process-wide pool of pre-built LpWebView instances, each created on its own
 * MutableContextWrapper so it can later be rebound to another context. The pool array is built on
 * the first acquire call, or by setPoolSize. acquire hands out the first pooled view, or a new
 * unpooled one when none is free, and points its wrapper at the caller's context. addPage takes a
 * view back and refills an empty slot with a newly created view. The pages array must be allocated
 * before any slot is read.
 */
package app.codec.json.webview;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.trade.lazyprofit.web.LpWebView;

import app.codec.json.logging.PoolLog;
import app.common.util.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPool {
   public static final String TAG = StringDecoder.decode("");
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * The SYNCHRONIZED lazy runs the factory at most once across threads, and getInstance returns
    * that single pool.
    */
   public static final Lazy<WebViewPool> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WebViewPoolFactory.INSTANCE);
   public LpWebView[] pages;
   /**
    * A zero-length array used only as the monitor for acquire.
    */
   public final byte[] lock = new byte[0];
   /**
    * The default size is the core count capped at 3, for example 3 on an 8-core device and 2 on a
    * dual-core one.
    */
   public int poolSize = Math.min(Runtime.getRuntime().availableProcessors(), 3);
   
   public WebViewPool() {
   }

   public WebViewPool(DefaultConstructorMarker marker) {
      this();
   }

   public static final Lazy getLazyInstance() {
      return instance;
   }
   
   /**
    * Bit 2 of mask means no size was given, so the current poolSize is used. acquire passes size 0
    * with mask 2, which means the default size applies.
    */
   public static void initDefaults$default(WebViewPool pool, Context context, int size, int mask, Object unused) {
      if((mask & 2) != 0) {
         size = pool.poolSize;
      }
      
      pool.setPoolSize(context, size);
   }
   
   // Detaches the view from its context and fills the first empty slot with a fresh view on the same wrapper.
   public final void addPage(LpWebView view) {
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
      view.recycle();
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
      // This cast holds for views built by this pool, since acquire and fillPool both create views
      // on a MutableContextWrapper.
      MutableContextWrapper wrapper = (MutableContextWrapper)context;
      // This repoints the wrapper at the application context, so the view stops holding the
      // context it was last bound to.
      wrapper.setBaseContext(view.getContext().getApplicationContext());
      int size = this.poolSize;
      
      // If every slot is occupied, the loop ends without storing anything.
      for(int i = 0; i < size; ++i) {
         LpWebView[] views = this.pages;
         if(views == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
         }
         
         if(views[i] == null) {
            views[i] = this.createView(wrapper);
            return;
         }
      }
   }
   
   // Takes a pooled view if one is free, otherwise creates one, and binds it to the given context.
   public final LpWebView acquire(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      LpWebView view = null;
      // The first acquire allocates and fills the pool before taking the lock.
      if(this.pages == null) {
         initDefaults$default(this, context, 0, 2, (Object)null);
      }
      
      synchronized(this.lock) {
         int size = this.poolSize;

         // The first occupied slot is taken and set to null, which leaves it free for addPage to
         // refill.
         for(int i = 0; i < size; ++i) {
            LpWebView[] views = this.pages;
            if(views == null) {
               Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
               throw null;
            }

            LpWebView pooled = views[i];
            if(pooled != null) {
               LpWebView[] current = this.pages;
               if(current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                  throw null;
               }
               current[i] = null;
               PoolLog.log(StringDecoder.decode(""), TAG);
               view = pooled;
               break;
            }
         }

         // When the pool is empty, a new view is built on a fresh wrapper and is not stored in the
         // pool.
         if(view == null) {
            view = this.createView(new MutableContextWrapper(context));
            PoolLog.log(StringDecoder.decode(""), TAG);
         }

         if(view.getContext() instanceof MutableContextWrapper) {
            Context viewContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, StringDecoder.decode(""));
            ((MutableContextWrapper)viewContext).setBaseContext(context);
         }

         return view;
      }
   }
   
   public final LpWebView createView(Context context) {
      // Every view gets the pool's own chrome client and web view client.
      LpWebView view = new LpWebView(context, null, 2, null);
      view.setWebChromeClient(new PoolChromeClient(null, 1, null));
      view.setWebViewClient(new PoolWebViewClient(null, 1, null));
      return view;
   }
   
   public final void fillPool(Context context) {
      int size = this.poolSize;
      
      // Every slot is overwritten, so pages must already have poolSize entries.
      for(int i = 0; i < size; ++i) {
         LpWebView[] views = this.pages;
         if(views == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
         }
         
         views[i] = this.createView(new MutableContextWrapper(context));
      }
   }
   
   public final void setPoolSize(Context context, int size) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      // Any views in the previous array are dropped. A size of 0 leaves the pool empty, so each
      // acquire creates a new view.
      this.poolSize = size;
      PoolLog.log(StringDecoder.decode("") + this.poolSize, TAG);
      this.pages = new LpWebView[this.poolSize];
      this.fillPool(context);
   }
   
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
      
      public final WebViewPool getInstance() {
         return (WebViewPool)WebViewPool.getLazyInstance().getValue();
      }
   }
}
